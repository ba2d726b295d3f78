#!/bin/sh
# Makes the self-signed certificate of the payment gateway stand-in (www.zarinpal.com) at build time:
# <project>/target/standin/keystore.p12 (server key), truststore.p12 (its certificate), zarinpal.cer (PEM); password "changeit".
# Usage: make-cert.sh [project dir, default $PWD]. Does nothing when both stores exist.
set -e
DIR="${1:-$PWD}/target/standin"
KS="$DIR/keystore.p12"; TS="$DIR/truststore.p12"
[ -f "$KS" ] && [ -f "$TS" ] && exit 0
KT=keytool; [ -n "$JAVA_HOME" ] && [ -x "$JAVA_HOME/bin/keytool" ] && KT="$JAVA_HOME/bin/keytool"
mkdir -p "$DIR"
rm -f "$KS" "$TS" "$DIR/zarinpal.cer"
"$KT" -genkeypair -alias zarinpal -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=www.zarinpal.com" \
  -ext "SAN=dns:www.zarinpal.com,dns:localhost,ip:127.0.0.1" -storetype PKCS12 -keystore "$KS" \
  -storepass changeit -keypass changeit
"$KT" -exportcert -rfc -alias zarinpal -keystore "$KS" -storetype PKCS12 -storepass changeit -file "$DIR/zarinpal.cer"
"$KT" -importcert -noprompt -alias zarinpal -file "$DIR/zarinpal.cer" -storetype PKCS12 -keystore "$TS" -storepass changeit
