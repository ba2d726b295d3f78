// Stand-in for Google's User Messaging Platform ConsentRequestParameters.
package com.google.android.ump;

public class ConsentRequestParameters {
    private final boolean tagForUnderAgeOfConsent;
    private final ConsentDebugSettings debugSettings;

    private ConsentRequestParameters(boolean tag, ConsentDebugSettings debug) { tagForUnderAgeOfConsent = tag; debugSettings = debug; }
    public boolean isTagForUnderAgeOfConsent() { return tagForUnderAgeOfConsent; }
    public ConsentDebugSettings getConsentDebugSettings() { return debugSettings; }

    public static class Builder {
        private boolean tag;
        private ConsentDebugSettings debug;

        public Builder setTagForUnderAgeOfConsent(boolean tag) { this.tag = tag; return this; }
        public Builder setConsentDebugSettings(ConsentDebugSettings debug) { this.debug = debug; return this; }
        public ConsentRequestParameters build() { return new ConsentRequestParameters(tag, debug); }
    }
}
