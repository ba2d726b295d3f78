/*
 * Raises the B4A event name_eventName in lower case, so Sticker and Click give sticker_click.
 */
package ir.torrovik.stickerview.view;

import anywheresoftware.b4a.BA;

public class Raiser {

    public static void raise(BA ba, Object sender, String name, String eventName, Object... params) {
        ba.raiseEventFromUI(sender, name.toLowerCase() + "_" + eventName.toLowerCase(), params);
    }
}
