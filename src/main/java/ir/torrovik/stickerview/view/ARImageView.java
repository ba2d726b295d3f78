package ir.torrovik.stickerview.view;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;

/**
 * ImageView wrapper under the name "ARImageView"; most methods forward straight to the wrapped
 * view.
 */
@BA.ShortName("ARImageView")
public class ARImageView extends ARView<ImageView> {
    /**
     * Creates a new ImageView in the BA context; events are raised under eventName.
     */
    public void Initialize(BA ba, String eventName) {
        init(ba, eventName, new ImageView(ba.context));
    }

    /**
     * Wraps an existing ImageView, for example one from a layout, rather than creating a new one.
     */
    public static ARImageView of(BA ba, String eventName, ImageView obj) {
        ARImageView o = new ARImageView();
        o.init(ba, eventName, obj);
        return o;
    }



    @Override
    public void jumpDrawablesToCurrentState() {
        getObject().jumpDrawablesToCurrentState();
    }


    @Override
    public void invalidateDrawable(Drawable who) {
        getObject().invalidateDrawable(who);
    }


    @Override
    public boolean hasOverlappingRendering() {
        return getObject().hasOverlappingRendering();
    }

    public boolean getAdjustViewBounds() {
        return getObject().getAdjustViewBounds();
    }

    public void setAdjustViewBounds(boolean adjustViewBounds) {
        getObject().setAdjustViewBounds(adjustViewBounds);
    }

    public int getMaxWidth() {
        return getObject().getMaxWidth();
    }

    /**
     * Takes effect only while adjustViewBounds is true.
     */
    public void setMaxWidth(int maxWidth) {
        getObject().setMaxWidth(maxWidth);
    }

    public int getMaxHeight() {
        return getObject().getMaxHeight();
    }

    /**
     * An optional argument to supply a maximum height for this view. Only valid if
     * {@link #setAdjustViewBounds(boolean)} has been set to true. To set an image to be a
     * maximum of 100 x 100 while preserving the original aspect ratio, do the following: 1) set
     * adjustViewBounds to true 2) set maxWidth and maxHeight to 100 3) set the height and width
     * layout params to WRAP_CONTENT.
     * <p>
     * <p>
     * Note that this view could be still smaller than 100 x 100 using this approach if the original
     * image is small. To set an image to a fixed size, specify that size in the layout params and
     * then use {@link #setScaleType(android.widget.ImageView.ScaleType)} to determine how to fit
     * the image within the bounds.
     * </p>
     *
     * @param maxHeight maximum height for this view
     */
    public void setMaxHeight(int maxHeight) {
        getObject().setMaxHeight(maxHeight);
    }

    public Drawable getDrawable() {
        return getObject().getDrawable();
    }

    /**
     * Decodes on the UI thread; large images are better loaded elsewhere and passed to
     * setImageBitmap.
     */
    public void setImageResource(int resourceId) {
        getObject().setImageResource(resourceId);
    }

    /**
     * Also loads on the UI thread; a URI that cannot be opened leaves no image shown.
     */
    public void setImageURI(Uri uri) {
        getObject().setImageURI(uri);
    }

    /**
     * Replaces the current drawable; the same drawable should not be attached to two views at
     * once.
     */
    public void setImageDrawable(Drawable drawable) {
        getObject().setImageDrawable(drawable);
    }

    public void setImageIcon(Icon icon) {
        getObject().setImageIcon(icon);
    }


    public void setImageTintList(ColorStateList tint) {
        getObject().setImageTintList(tint);
    }


    public ColorStateList getImageTintList() {
        return getObject().getImageTintList();
    }


    public void setImageTintMode(PorterDuff.Mode tintMode) {
        getObject().setImageTintMode(tintMode);
    }


    public PorterDuff.Mode getImageTintMode() {
        return getObject().getImageTintMode();
    }


    public void setImageBitmap(Bitmap bm) {
        getObject().setImageBitmap(bm);
    }


    /**
     * With merge true the given states are added to the view's own state, otherwise they replace
     * it.
     */
    public void setImageState(int[] state, boolean merge) {
        getObject().setImageState(state, merge);
    }


    @Override
    public void setSelected(boolean selected) {
        getObject().setSelected(selected);
    }


    /**
     * Picks the drawable's level, for example a level-list entry; the level runs from 0 to 10000.
     */
    public void setImageLevel(int level) {
        getObject().setImageLevel(level);
    }


    public void setScaleType(ImageView.ScaleType scaleType) {
        getObject().setScaleType(scaleType);
    }

    public ImageView.ScaleType getScaleType() {
        return getObject().getScaleType();
    }


    public Matrix getImageMatrix() {
        return getObject().getImageMatrix();
    }


    /**
     * Has a visible effect only when the scale type is MATRIX.
     */
    public void setImageMatrix(Matrix matrix) {
        getObject().setImageMatrix(matrix);
    }


    public boolean getCropToPadding() {
        return getObject().getCropToPadding();
    }


    public void setCropToPadding(boolean cropToPadding) {
        getObject().setCropToPadding(cropToPadding);
    }


    /**
     * extraSpace reserves room in the returned array for states the caller adds after it.
     */
    public int[] onCreateDrawableState(int extraSpace) {
        return getObject().onCreateDrawableState(extraSpace);
    }


    @Override
    public void onRtlPropertiesChanged(int layoutDirection) {
        getObject().onRtlPropertiesChanged(layoutDirection);
    }

    @Override
    public void drawableHotspotChanged(float x, float y) {
        getObject().drawableHotspotChanged(x, y);
    }

    @Override
    public int getBaseline() {
        return getObject().getBaseline();
    }

    /**
     * An offset in pixels from the view's top; ignored while baselineAlignBottom is true.
     */
    public void setBaseline(int baseline) {
        getObject().setBaseline(baseline);
    }

    public void setBaselineAlignBottom(boolean aligned) {
        getObject().setBaselineAlignBottom(aligned);
    }

    public boolean getBaselineAlignBottom() {
        return getObject().getBaselineAlignBottom();
    }

    /**
     * Applies a single color tint through the given blend mode, replacing any earlier filter.
     */
    public void setColorFilter(int color, PorterDuff.Mode mode) {
        getObject().setColorFilter(color, mode);
    }


    public void setColorFilter(int color) {
        getObject().setColorFilter(color);
    }


    public void clearColorFilter() {
        getObject().clearColorFilter();
    }


    public ColorFilter getColorFilter() {
        return getObject().getColorFilter();
    }

    public void setColorFilter(ColorFilter cf) {
        getObject().setColorFilter(cf);
    }

    public int getImageAlpha() {
        return getObject().getImageAlpha();
    }

    /**
     * Alpha runs from 0 to 255 and affects only the image, not the background.
     */
    public void setImageAlpha(int alpha) {
        getObject().setImageAlpha(alpha);
    }

    /**
     * Deprecated on ImageView in favour of setImageAlpha; it changes the image alpha, not the view
     * alpha.
     */
    public void setAlpha(int alpha) {
        getObject().setAlpha(alpha);
    }


    @Override
    public boolean isOpaque() {
        return getObject().isOpaque();
    }


    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        getObject().onVisibilityAggregated(isVisible);
    }

    @Override
    public void setVisibility(int visibility) {
        getObject().setVisibility(visibility);
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return getObject().getAccessibilityClassName();
    }
}
