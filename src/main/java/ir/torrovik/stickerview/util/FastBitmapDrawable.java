package ir.torrovik.stickerview.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * A Drawable that draws one bitmap stretched into its bounds; its intrinsic size is the bitmap's.
 * The tag holds the resource id the bitmap came from (Sticker reads it back to resize the icon).
 */
public class FastBitmapDrawable extends Drawable {
    private final Bitmap bitmap;
    /**
     * Bitmap filtering smooths the scaling when the bitmap is stretched to the bounds.
     */
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Object tag;

    public FastBitmapDrawable(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    @Override
    public void draw(Canvas canvas) {
        // A null bitmap draws nothing.
        if (bitmap != null)
            canvas.drawBitmap(bitmap, null, getBounds(), paint);
    }

    @Override
    public int getIntrinsicWidth() {
        // -1 tells Drawable users there is no intrinsic size.
        return bitmap == null ? -1 : bitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmap == null ? -1 : bitmap.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        // Redraws so the new alpha shows.
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // The bitmap may contain transparency, and setAlpha can add more.
        return PixelFormat.TRANSLUCENT;
    }
}
