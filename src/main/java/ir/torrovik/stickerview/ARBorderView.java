/*
 * Wraps a BorderView for B4A code: Initialize builds a fresh one, of wraps an existing border such
 * as the one inside a Sticker, and getPaint passes its Paint to ARPaint.
 */
package ir.torrovik.stickerview;

import anywheresoftware.b4a.BA;

import ir.torrovik.stickerview.view.ARPaint;
import ir.torrovik.stickerview.view.ARView;

@BA.ShortName("ARStickerView")
public class ARBorderView extends ARView<BorderView> {

    public void Initialize(BA ba, String event) {
        super.init(ba, event, new BorderView(ba.context));
    }

    @SuppressWarnings("unused")
    public static ARBorderView of(BA ba, String event, BorderView borderView) {
        ARBorderView v = new ARBorderView();
        v.init(ba, event, borderView);
        return v;
    }

    public ARPaint getPaint() {
        return ARPaint.of(getObject().getPaint());
    }

}
