/*
 * Exposes an android.graphics.Canvas to B4A under the name ARCanvas. Initialize or Initialize2
 * creates the canvas, and every other method forwards its arguments and result unchanged to it.
 * Drawing passes through the current matrix and clip, which the save family, the transforms and
 * the clip methods change as a stack, so each save or saveLayer should be balanced by a restore or
 * restoreToCount.
 */
package ir.torrovik.stickerview.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DrawFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Picture;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

@BA.ShortName("ARCanvas")
public class ARCanvas extends AbsObjectWrapper<Canvas> {
    /**
     * Creates a canvas with no backing bitmap, so setBitmap must supply one before drawing has
     * anywhere to go.
     */
    public void Initialize() {
        setObject(new Canvas());
    }
    
    /**
     * Draws straight into the pixels of the wrapped bitmap, and the Canvas constructor throws
     * IllegalStateException if that bitmap is immutable.
     */
    public void Initialize2(CanvasWrapper.BitmapWrapper bitmap) {
        setObject(new Canvas(bitmap.getObject()));
    }


    public boolean isHardwareAccelerated() {
        return getObject().isHardwareAccelerated();
    }


    public void setBitmap(Bitmap bitmap) {
        getObject().setBitmap(bitmap);
    }

    public boolean isOpaque() {
        return getObject().isOpaque();
    }

    public int getWidth() {
        return getObject().getWidth();
    }

    public int getHeight() {
        return getObject().getHeight();
    }

    public int getDensity() {
        return getObject().getDensity();
    }

    public void setDensity(int density) {
        getObject().setDensity(density);
    }


    public int getMaximumBitmapWidth() {
        return getObject().getMaximumBitmapWidth();
    }


    public int getMaximumBitmapHeight() {
        return getObject().getMaximumBitmapHeight();
    }

    /**
     * Returns the save count from before this push, which restoreToCount takes to undo this save
     * and any later ones; a new canvas starts at a count of 1.
     */
    public int save() {
        return getObject().save();
    }


    public int save(int saveFlags) {
        return getObject().save(saveFlags);
    }


    /**
     * Pushes like save but redirects drawing to an offscreen buffer, which the matching restore
     * composites back using the paint's alpha, color filter and transfer mode; null bounds mean
     * the whole canvas.
     */
    public int saveLayer(RectF bounds, Paint paint, int saveFlags) {
        return getObject().saveLayer(bounds, paint, saveFlags);
    }



    public int saveLayer(RectF bounds, Paint paint) {
        return getObject().saveLayer(bounds, paint);
    }



    public int saveLayer(float left, float top, float right, float bottom,
                         Paint paint, int saveFlags) {
        return getObject().saveLayer(left, top, right, bottom, paint, saveFlags);
    }



    public int saveLayer(float left, float top, float right, float bottom,
                         Paint paint) {
        return getObject().saveLayer(left, top, right, bottom, paint);
    }


    /**
     * Like saveLayer, but the buffer is drawn back on restore at the given alpha, from 0
     * (invisible) to 255 (opaque).
     */
    public int saveLayerAlpha(RectF bounds, int alpha,
                              int saveFlags) {
        return getObject().saveLayerAlpha(bounds, alpha, saveFlags);
    }


    public int saveLayerAlpha(RectF bounds, int alpha) {
        return getObject().saveLayerAlpha(bounds, alpha);
    }



    public int saveLayerAlpha(float left, float top, float right, float bottom,
                              int alpha, int saveFlags) {
        return getObject().saveLayerAlpha(left, top, right, bottom, alpha, saveFlags);
    }


    public int saveLayerAlpha(float left, float top, float right, float bottom,
                              int alpha) {
        return getObject().saveLayerAlpha(left, top, right, bottom, alpha);
    }


    /**
     * Pops one saved state; calling it more often than save throws IllegalStateException.
     */
    public void restore() {
        getObject().restore();
    }

    public int getSaveCount() {
        return getObject().getSaveCount();
    }


    /**
     * Pops states until the count equals saveCount, and a value below 1 throws
     * IllegalArgumentException. Example: after two saves on a new canvas the count is 3, and
     * restoreToCount(1) undoes both.
     */
    public void restoreToCount(int saveCount) {
        getObject().restoreToCount(saveCount);
    }


    /**
     * Translate, scale, rotate and skew each pre-concatenate onto the current matrix, so the last
     * call applies first to the coordinates of later drawing.
     */
    public void translate(float dx, float dy) {
        getObject().translate(dx, dy);
    }


    public void scale(float sx, float sy) {
        getObject().scale(sx, sy);
    }


    /**
     * Equivalent to translate(px, py), scale(sx, sy), translate(-px, -py), so the pivot stays
     * fixed. Example: scale 2 about (10, 10) keeps (10, 10) in place and moves (20, 10) to (30,
     * 10).
     */
    public void scale(float sx, float sy, float px, float py) {
        getObject().scale(sx, sy, px, py);
    }


    /**
     * Positive degrees turn drawing clockwise on screen, about the origin here and about (px, py)
     * in the next overload.
     */
    public void rotate(float degrees) {
        getObject().rotate(degrees);
    }

    public void rotate(float degrees, float px, float py) {
        getObject().rotate(degrees, px, py);
    }

    public void skew(float sx, float sy) {
        getObject().skew(sx, sy);
    }


    /**
     * Pre-multiplies the given matrix onto the current one, whereas setMatrix replaces the current
     * matrix outright.
     */
    public void concat(Matrix matrix) {
        getObject().concat(matrix);
    }


    public void setMatrix(Matrix matrix) {
        getObject().setMatrix(matrix);
    }


    /**
     * Copies the current matrix into ctm; the no-argument form returns a new Matrix copy instead.
     */
    public void getMatrix(Matrix ctm) {
        getObject().getMatrix(ctm);
    }


    public Matrix getMatrix() {
        return getObject().getMatrix();
    }


    /**
     * Returns true when the resulting clip is not empty; the overloads without an op intersect
     * with the current clip.
     */
    public boolean clipRect(RectF rect, Region.Op op) {
        return getObject().clipRect(rect, op);
    }


    public boolean clipRect(Rect rect, Region.Op op) {
        return getObject().clipRect(rect, op);
    }


    public boolean clipRect(RectF rect) {
        return getObject().clipRect(rect);
    }

    public boolean clipRect(Rect rect) {
        return getObject().clipRect(rect);
    }

    public boolean clipRect(float left, float top, float right, float bottom, Region.Op op) {
        return getObject().clipRect(left, top, right, bottom, op);
    }

    public boolean clipRect(float left, float top, float right, float bottom) {
        return getObject().clipRect(left, top, right, bottom);
    }

    public boolean clipRect(int left, int top, int right, int bottom) {
        return getObject().clipRect(left, top, right, bottom);
    }


    public boolean clipPath(Path path, Region.Op op) {
        return getObject().clipPath(path, op);
    }


    public boolean clipPath(Path path) {
        return getObject().clipPath(path);
    }

    public DrawFilter getDrawFilter() {
        return getObject().getDrawFilter();
    }


    public void setDrawFilter(DrawFilter filter) {
        getObject().setDrawFilter(filter);
    }


    /**
     * Returns true when the shape, mapped through the current matrix, lies wholly outside the
     * clip, so drawing it can be skipped; false does not promise that anything is visible.
     */
    public boolean quickReject(RectF rect, Canvas.EdgeType type) {
        return getObject().quickReject(rect, type);
    }


    public boolean quickReject(Path path, Canvas.EdgeType type) {
        return getObject().quickReject(path, type);
    }


    public boolean quickReject(float left, float top, float right, float bottom,
                               Canvas.EdgeType type) {
        return getObject().quickReject(left, top, right, bottom, type);
    }


    /**
     * Fills bounds with the clip in local coordinates and returns false when the clip is empty;
     * the no-argument form returns a new Rect.
     */
    public boolean getClipBounds(Rect bounds)
    {
        return getObject().getClipBounds(bounds);
    }


    public Rect getClipBounds()
    {
        return getObject().getClipBounds();
    }

    /**
     * Fills the whole clip with an opaque color using source-over; drawARGB adds alpha, and each
     * channel runs from 0 to 255.
     */
    public void drawRGB(int r, int g, int b) {
        getObject().drawRGB(r, g, b);
    }


    public void drawARGB(int a, int r, int g, int b) {
        getObject().drawARGB(a, r, g, b);
    }



    public void drawColor(int color) {
        getObject().drawColor(color);
    }

    public void drawColor(int color, PorterDuff.Mode mode) {
        getObject().drawColor(color, mode);
    }

    public void drawPaint(Paint paint) {
        getObject().drawPaint(paint);
    }


    /**
     * pts holds x, y pairs, and offset and count are measured in floats, not points. Example:
     * offset 2 and count 4 draw (pts[2], pts[3]) and (pts[4], pts[5]).
     */
    public void drawPoints(float[] pts, int offset, int count,
                           Paint paint) {
        getObject().drawPoints(pts, offset, count, paint);
    }


    public void drawPoints(float[] pts, Paint paint) {
        getObject().drawPoints(pts, paint);
    }


    public void drawPoint(float x, float y, Paint paint) {
        getObject().drawPoint(x, y, paint);
    }


    public void drawLine(float startX, float startY, float stopX, float stopY,
                         Paint paint) {
        getObject().drawLine(startX, startY, stopX, stopY, paint);
    }


    /**
     * Each line takes four floats (startX, startY, stopX, stopY), and count is also in floats, so
     * count 8 draws two lines.
     */
    public void drawLines(float[] pts, int offset, int count, Paint paint) {
        getObject().drawLines(pts, offset, count, paint);
    }


    public void drawLines(float[] pts, Paint paint) {
        getObject().drawLines(pts, paint);
    }


    public void drawRect(RectF rect, Paint paint) {
        getObject().drawRect(rect, paint);
    }


    public void drawRect(Rect r, Paint paint) {
        getObject().drawRect(r, paint);
    }

    public void drawRect(float left, float top, float right, float bottom,
                         Paint paint) {
        getObject().drawRect(left, top, right, bottom, paint);
    }


    public void drawOval(RectF oval, Paint paint) {
        getObject().drawOval(oval, paint);
    }


    public void drawOval(float left, float top, float right, float bottom,
                         Paint paint) {
        getObject().drawOval(left, top, right, bottom, paint);
    }


    public void drawCircle(float cx, float cy, float radius, Paint paint) {
        getObject().drawCircle(cx, cy, radius, paint);
    }


    /**
     * Angles are in degrees, with 0 at three o'clock and positive sweep clockwise; useCenter
     * closes the arc through the oval's center into a wedge.
     */
    public void drawArc(RectF oval, float startAngle, float sweepAngle,
                        boolean useCenter, Paint paint) {
        getObject().drawArc(oval, startAngle, sweepAngle, useCenter, paint);
    }


    public void drawArc(float left, float top, float right, float bottom, float startAngle,
                        float sweepAngle, boolean useCenter, Paint paint) {
        getObject().drawArc(left, top, right, bottom, startAngle, sweepAngle, useCenter, paint);
    }


    public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
        getObject().drawRoundRect(rect, rx, ry, paint);
    }


    public void drawRoundRect(float left, float top, float right,
                              float bottom, float rx, float ry, Paint paint) {
        getObject().drawRoundRect(left, top, right, bottom, rx, ry, paint);
    }

    public void drawPath(Path path, Paint paint) {
        getObject().drawPath(path, paint);
    }


    public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
        getObject().drawBitmap(bitmap, left, top, paint);
    }


    /**
     * A null src draws the whole bitmap, scaled to fill dst.
     */
    public void drawBitmap(Bitmap bitmap, Rect src, RectF dst, Paint paint) {
        getObject().drawBitmap(bitmap, src, dst, paint);
    }


    public void drawBitmap(Bitmap bitmap, Rect src, Rect dst, Paint paint) {
        getObject().drawBitmap(bitmap, src, dst, paint);
    }


    /**
     * Draws pixels straight from colors, reading width entries per row and stepping stride entries
     * between rows, so stride must be at least width in magnitude.
     */
    public void drawBitmap(int[] colors, int offset, int stride, float x, float y,
                           int width, int height, boolean hasAlpha, Paint paint) {
        getObject().drawBitmap(colors, offset, stride, x, y, width, height, hasAlpha, paint);
    }


    public void drawBitmap(int[] colors, int offset, int stride, int x, int y,
                           int width, int height, boolean hasAlpha, Paint paint) {
        getObject().drawBitmap(colors, offset, stride, x, y, width, height, hasAlpha, paint);
    }


    public void drawBitmap(Bitmap bitmap, Matrix matrix, Paint paint) {
        getObject().drawBitmap(bitmap, matrix, paint);
    }


    /**
     * verts needs (meshWidth + 1) x (meshHeight + 1) x, y pairs after vertOffset. Example: a 2 by
     * 1 mesh needs 6 vertices, which is 12 floats. colors may be null or give one color per
     * vertex.
     */
    public void drawBitmapMesh(Bitmap bitmap, int meshWidth, int meshHeight,
                               float[] verts, int vertOffset, int[] colors, int colorOffset,
                               Paint paint) {
        getObject().drawBitmapMesh(bitmap, meshWidth, meshHeight, verts, vertOffset, colors, colorOffset, paint);
    }


    /**
     * vertexCount counts floats in verts, two per vertex, so it must be even; indices, when given,
     * pick the vertices in draw order.
     */
    public void drawVertices(Canvas.VertexMode mode, int vertexCount, float[] verts,
                             int vertOffset, float[] texs, int texOffset, int[] colors, int colorOffset,
                             short[] indices, int indexOffset, int indexCount, Paint paint) {
        getObject().drawVertices(mode, vertexCount, verts, vertOffset, texs, texOffset, colors, colorOffset, indices,
                indexOffset, indexCount, paint);
    }



    /**
     * x is the start of the text as set by the paint's alignment, and y is the baseline, not the
     * top.
     */
    public void drawText(char[] text, int index, int count, float x, float y,
                         Paint paint) {
        getObject().drawText(text, index, count, x, y, paint);
    }


    public void drawText(String text, float x, float y, Paint paint) {
        getObject().drawText(text, x, y, paint);
    }


    /**
     * end is exclusive, so start 0 and end 3 draw the first three characters.
     */
    public void drawText(String text, int start, int end, float x, float y,
                         Paint paint) {
        getObject().drawText(text, start, end, x, y, paint);
    }


    public void drawText(CharSequence text, int start, int end, float x,
                         float y, Paint paint) {
        getObject().drawText(text, start, end, x, y, paint);
    }


    /**
     * Shapes the text using the surrounding context range, which must enclose the drawn range, and
     * lays it out in the direction isRtl gives.
     */
    public void drawTextRun(char[] text, int index, int count, int contextIndex, int contextCount,
                            float x, float y, boolean isRtl, Paint paint) {
        getObject().drawTextRun(text, index, count, contextIndex, contextCount, x, y, isRtl, paint);
    }


    public void drawTextRun(CharSequence text, int start, int end, int contextStart, int contextEnd,
                            float x, float y, boolean isRtl, Paint paint) {
        getObject().drawTextRun(text, start, end, contextStart, contextEnd, x, y, isRtl, paint);
    }


    /**
     * pos gives one x, y pair per character, so it holds twice count floats.
     */
    public void drawPosText(char[] text, int index, int count, float[] pos, Paint paint) {
        getObject().drawPosText(text, index, count, pos, paint);
    }


    public void drawPosText(String text, float[] pos, Paint paint) {
        getObject().drawPosText(text, pos, paint);
    }


    /**
     * hOffset moves the text along the path from its start, and vOffset moves it off the path,
     * with positive values going below.
     */
    public void drawTextOnPath(char[] text, int index, int count, Path path,
                               float hOffset, float vOffset, Paint paint) {
        getObject().drawTextOnPath(text, index, count, path, hOffset, vOffset, paint);
    }



    public void drawTextOnPath(String text, Path path, float hOffset,
                               float vOffset, Paint paint) {
        getObject().drawTextOnPath(text, path, hOffset, vOffset, paint);
    }


    public void drawPicture(Picture picture) {
        getObject().drawPicture(picture);
    }


    public void drawPicture(Picture picture, RectF dst) {
        getObject().drawPicture(picture, dst);
    }


    public void drawPicture(Picture picture, Rect dst) {
        getObject().drawPicture(picture, dst);
    }
}
