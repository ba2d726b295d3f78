/*
 * Exposes a Sticker to B4A code. InitSticker builds an anonymous Sticker around the caller's view.
 * Each callback override runs the Sticker behaviour first and then reports a named event through
 * Raiser. The icon and border getters wrap the sticker's child views with an empty event name, so
 * they give access to those views only.
 */
package ir.torrovik.stickerview;

import android.view.View;

import anywheresoftware.b4a.BA;

import ir.torrovik.stickerview.view.ARImageView;
import ir.torrovik.stickerview.view.ARView;
import ir.torrovik.stickerview.view.Raiser;

@BA.ShortName("ARSticker")
@BA.Version(1.00f)
@BA.Author("Sample Author")
public class ARStickerView extends ARView<Sticker> {

    public void InitSticker(BA ba, String event, View view, boolean useScale) {
        // Sticker's constructor calls getView and scaleEnabled while it builds its children, so
        // these overrides return only the captured parameters.
        super.init(ba, event, new Sticker(ba.context) {

            @Override
            public View getView() {
                return view;
            }

            @Override
            public boolean scaleEnabled() {
                return useScale;
            }

            @Override
            protected void onDelete() {
                super.onDelete();
                // super.onDelete has already removed the sticker from its parent by the time this
                // event is raised.
                Raiser.raise(ba, getObject(), event, "onDelete");
            }

            @Override
            protected void onStickerClick() {
                super.onStickerClick();
                Raiser.raise(ba, getObject(), event, "onStickerTouch");
            }

            @Override
            protected void onFlip() {
                super.onFlip();
                Raiser.raise(ba, getObject(), event, "onFlip");
            }

            @Override
            protected void onLock() {
                super.onLock();
                Raiser.raise(ba, getObject(), event, "onLock");
            }

            @Override
            protected void onUnlock() {
                super.onUnlock();
                Raiser.raise(ba, getObject(), event, "onUnlock");
            }

        });
    }

    /**
     * Returns the bottom-left button, which shows the scale icon when scaling is enabled and the
     * flip icon otherwise.
     */
    public ARImageView getIconScale() {
        return ARImageView.of(ba, "", getObject().flip);
    }

    public ARImageView getIconDelete() {
        return ARImageView.of(ba, "", getObject().delete);
    }

    public ARImageView getIconRotate() {
        return ARImageView.of(ba, "", getObject().rotate);
    }

    public ARImageView getIconLock() {
        return ARImageView.of(ba, "", getObject().lock);
    }

    public ARBorderView getBorder() {
        return ARBorderView.of(ba, "", getObject().border);
    }

    public void showControls() {
        getObject().showControls();
    }

    public void hideControls() {
        getObject().hideControls();
    }

}
