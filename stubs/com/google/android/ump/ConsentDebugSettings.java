// Stand-in for Google's User Messaging Platform ConsentDebugSettings (kept, no effect on the stand-in's answers).
package com.google.android.ump;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ConsentDebugSettings {
    public static final int DEBUG_GEOGRAPHY_DISABLED = 0, DEBUG_GEOGRAPHY_EEA = 1, DEBUG_GEOGRAPHY_NOT_EEA = 2;
    private final int debugGeography;
    private final List<String> testDeviceHashedIds;

    private ConsentDebugSettings(int debugGeography, List<String> ids) { this.debugGeography = debugGeography; this.testDeviceHashedIds = ids; }
    public int getDebugGeography() { return debugGeography; }
    public List<String> getTestDeviceHashedIds() { return testDeviceHashedIds; }

    public static class Builder {
        private int debugGeography;
        private final List<String> ids = new ArrayList<>();

        public Builder(Context context) {}
        public Builder setDebugGeography(int debugGeography) { this.debugGeography = debugGeography; return this; }
        public Builder addTestDeviceHashedId(String id) { ids.add(id); return this; }
        public ConsentDebugSettings build() { return new ConsentDebugSettings(debugGeography, new ArrayList<>(ids)); }
    }
}
