// Stand-in for the Adivery ad SDK's B4A wrapper (ad services are not rebuilt): keeps the app id that
// banners need.
package com.adivery.b4a;

import anywheresoftware.b4a.BA;

public class Adivery {
    static String appId = "";
    static boolean logging;

    public static void Initialize(BA ba, String appId) { Adivery.appId = appId == null ? "" : appId; }
    public static void SetLoggingEnabled(BA ba, boolean enabled) { logging = enabled; }
}
