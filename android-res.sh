#!/bin/bash
# Build step (generate-sources): unpacks the aar dependencies, compiles resources with aapt, writes Robolectric's test config
# and makes the payment gateway stand-in's certificate.
set -e
T=target
mkdir -p $T/classes $T/generated-sources/r $T/aar-res
pkgs=""; res=""
for a in $T/aar/*.aar; do rm -rf ${a%.aar}; unzip -q -o $a -d ${a%.aar}; done
for d in $T/aar/*/; do
  n=$(basename $d)
  [ -f $d/classes.jar ] && (cd $T/classes && unzip -o -q ../../$d/classes.jar -x 'META-INF/*')
  if [ -d $d/res ] && [ -n "$(ls $d/res)" ]; then
    rm -rf $T/aar-res/$n; cp -r $d/res $T/aar-res/$n
    grep -rl 'android:lStar\|<id ' $T/aar-res/$n | xargs -r sed -i 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#; s#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g'
    res="$res -S $T/aar-res/$n"
    pkgs="$pkgs:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)"
  fi
done
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res $res -A src/main/assets --auto-add-overlay \
  --extra-packages ${pkgs#:}:com.mitavo.sundatepicker:ir.torrovik.stickerview -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_
mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<EOP
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
EOP
[ -f stubs/make-cert.sh ] && bash stubs/make-cert.sh "$PWD" || true
