/*
 * Wraps an android.graphics.Paint so B4A code can set colors, strokes, gradients, shadows and text
 * styling, then measure text with the same settings. A paint is attached by one of the Initialize
 * methods or wrapped directly with of, and every other method reads or changes that one stored
 * Paint. Short helpers such as stroking, filling, stroke, shadowLayer and LinearGradient forward
 * to the same Paint calls as their longer counterparts.
 */
package ir.torrovik.stickerview.view;

import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.MaskFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.Xfermode;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@BA.ShortName("ARPaint")
public class ARPaint extends AbsObjectWrapper<Paint> {


    /**
     * Keeps the given Paint itself without copying, so changes made through the wrapper show up in
     * the caller's Paint and the other way round. Initialize3 gives a separate copy instead.
     */
    public static ARPaint of(Paint paint) {
        ARPaint result = new ARPaint();
        result.setObject(paint);
        return result;
    }


    public void shadowLayer(float radius, float dx, float dy, int color) {
        getObject().setShadowLayer(radius, dx, dy, color);
    }

    public void shader(Shader shader) {
        getObject().setShader(shader);
    }

    /**
     * stroking and filling switch only the style and leave stroke width, color and shader
     * untouched. In this class, FILL_AND_STROKE can be set only through setStyle.
     */
    public void stroking() {
        getObject().setStyle(Paint.Style.STROKE);
    }

    public void filling() {
        getObject().setStyle(Paint.Style.FILL);
    }

    public void clearShadow() {
        getObject().clearShadowLayer();
    }

    public void stroke(float strokeWidth) {
        getObject().setStrokeWidth(strokeWidth);
    }

    /**
     * Replaces any current shader with a gradient along the line from (x0, y0) to (x1, y1). The
     * color and pos arrays pair up entry by entry, pos may be null to space the colors evenly, and
     * tilemode is decoded by modeOf.
     */
    public void LinearGradient(float x0, float y0, float x1, float y1, int[] color, float[] pos, int tilemode) {
        shader(new LinearGradient(x0, y0, x1, y1, color, pos, modeOf(tilemode)));
    }

    /**
     * Two-color form of the gradient: color0 sits at (x0, y0) and color1 at (x1, y1). The tile
     * value is also decoded by modeOf.
     */
    public void LinearGradient2(float x0, float y0, float x1, float y1, int color0, int color1, int tile) {
        shader(new LinearGradient(x0, y0, x1, y1, color0, color1, modeOf(tile)));
    }

    /**
     * Maps the integer codes from B4A: 0 is CLAMP, 1 is REPEAT and 2 is MIRROR. Any other value,
     * such as 3 or -1, falls through the switch and also yields CLAMP, so an unknown code never
     * throws.
     */
    private Shader.TileMode modeOf(int tilemode) {
        switch (tilemode) {
            case 0:
                return Shader.TileMode.CLAMP;
            case 1:
                return Shader.TileMode.REPEAT;
            case 2:
                return Shader.TileMode.MIRROR;
        }
        return Shader.TileMode.CLAMP;
    }

    public void Initialize() {
        setObject(new Paint());
    }

    /**
     * flags is a bit set of Paint flags, for example Paint.ANTI_ALIAS_FLAG combined with
     * Paint.DITHER_FLAG by bitwise or.
     */
    public void Initialize2(int flags) {
        setObject(new Paint(flags));
    }

    /**
     * Copies every attribute of paint into a new Paint, so the wrapper and the source change
     * independently afterwards.
     */
    public void Initialize3(Paint paint) {
        setObject(new Paint(paint));
    }

    /**
     * Returns this Paint to its default attributes. set, below, overwrites them with the
     * attributes of src instead.
     */
    public void reset() {
        getObject().reset();
    }

    public void set(Paint src) {
        getObject().set(src);
    }

    public int getFlags() {
        return getObject().getFlags();
    }

    /**
     * Replaces the whole flag set, so setFlags(0) also turns off antialiasing and dithering set
     * earlier. The single-flag setters below change one bit each.
     */
    public void setFlags(int flags) {
        getObject().setFlags(flags);
    }

    public int getHinting() {
        return getObject().getHinting();
    }

    public void setHinting(int mode) {
        getObject().setHinting(mode);
    }

    public boolean isAntiAlias() {
        return getObject().isAntiAlias();
    }

    public void setAntiAlias(boolean aa) {
        getObject().setAntiAlias(aa);
    }

    public boolean isDither() {
        return getObject().isDither();
    }

    public void setDither(boolean dither) {
        getObject().setDither(dither);
    }

    public boolean isLinearText() {
        return getObject().isLinearText();
    }

    public void setLinearText(boolean linearText) {
        getObject().setLinearText(linearText);
    }

    public boolean isSubpixelText() {
        return getObject().isSubpixelText();
    }

    public void setSubpixelText(boolean subpixelText) {
        getObject().setSubpixelText(subpixelText);
    }

    public boolean isUnderlineText() {
        return getObject().isUnderlineText();
    }

    public void setUnderlineText(boolean underlineText) {
        getObject().setUnderlineText(underlineText);
    }

    public boolean isStrikeThruText() {
        return getObject().isStrikeThruText();
    }

    public void setStrikeThruText(boolean strikeThruText) {
        getObject().setStrikeThruText(strikeThruText);
    }

    public boolean isFakeBoldText() {
        return getObject().isFakeBoldText();
    }

    public void setFakeBoldText(boolean fakeBoldText) {
        getObject().setFakeBoldText(fakeBoldText);
    }

    public boolean isFilterBitmap() {
        return getObject().isFilterBitmap();
    }

    public void setFilterBitmap(boolean filterBitmap) {
        getObject().setFilterBitmap(filterBitmap);
    }

    public Paint.Style getStyle() {
        return getObject().getStyle();
    }

    public void setStyle(Paint.Style style) {
        getObject().setStyle(style);
    }

    public int getColor() {
        return getObject().getColor();
    }

    /**
     * The color includes alpha, so setColor(0x80FF0000) makes getAlpha return 128. Calling
     * setAlpha afterwards changes only that byte, in the range 0 to 255.
     */
    public void setColor(int color) {
        getObject().setColor(color);
    }

    public int getAlpha() {
        return getObject().getAlpha();
    }

    public void setAlpha(int a) {
        getObject().setAlpha(a);
    }

    /**
     * Each component runs from 0 to 255, so setARGB(255, 0, 0, 255) gives opaque blue.
     */
    public void setARGB(int a, int r, int g, int b) {
        getObject().setARGB(a, r, g, b);
    }

    public float getStrokeWidth() {
        return getObject().getStrokeWidth();
    }

    /**
     * The width is in pixels, and a width of 0 draws a one-pixel hairline whatever the canvas
     * scale.
     */
    public void setStrokeWidth(float width) {
        getObject().setStrokeWidth(width);
    }

    public float getStrokeMiter() {
        return getObject().getStrokeMiter();
    }

    public void setStrokeMiter(float miter) {
        getObject().setStrokeMiter(miter);
    }

    public Paint.Cap getStrokeCap() {
        return getObject().getStrokeCap();
    }

    public void setStrokeCap(Paint.Cap cap) {
        getObject().setStrokeCap(cap);
    }

    public Paint.Join getStrokeJoin() {
        return getObject().getStrokeJoin();
    }

    public void setStrokeJoin(Paint.Join join) {
        getObject().setStrokeJoin(join);
    }

    /**
     * Writes into dst the outline that drawing src with this paint would cover. It returns true if
     * dst should be filled, or false if it should be drawn as a hairline.
     */
    public boolean getFillPath(Path src, Path dst) {
        return getObject().getFillPath(src, dst);
    }

    public Shader getShader() {
        return getObject().getShader();
    }

    /**
     * Passing null removes the shader, so plain color drawing resumes. The same null rule applies
     * to the color filter, xfermode, path effect, mask filter and typeface setters.
     */
    public Shader setShader(Shader shader) {
        return getObject().setShader(shader);
    }

    public ColorFilter getColorFilter() {
        return getObject().getColorFilter();
    }

    public ColorFilter setColorFilter(ColorFilter filter) {
        return getObject().setColorFilter(filter);
    }

    public Xfermode getXfermode() {
        return getObject().getXfermode();
    }

    public Xfermode setXfermode(Xfermode xfermode) {
        return getObject().setXfermode(xfermode);
    }

    public PathEffect getPathEffect() {
        return getObject().getPathEffect();
    }

    public PathEffect setPathEffect(PathEffect effect) {
        return getObject().setPathEffect(effect);
    }

    public MaskFilter getMaskFilter() {
        return getObject().getMaskFilter();
    }

    public MaskFilter setMaskFilter(MaskFilter maskfilter) {
        return getObject().setMaskFilter(maskfilter);
    }

    public Typeface getTypeface() {
        return getObject().getTypeface();
    }

    public Typeface setTypeface(Typeface typeface) {
        return getObject().setTypeface(typeface);
    }

    /**
     * A radius of 0 removes the shadow, and dx and dy offset it in pixels.
     */
    public void setShadowLayer(float radius, float dx, float dy, int color) {
        getObject().setShadowLayer(radius, dx, dy, color);
    }

    public void clearShadowLayer() {
        getObject().clearShadowLayer();
    }

    public Paint.Align getTextAlign() {
        return getObject().getTextAlign();
    }

    public void setTextAlign(Paint.Align align) {
        getObject().setTextAlign(align);
    }

    public java.util.Locale getTextLocale() {
        return getObject().getTextLocale();
    }

    public android.os.LocaleList getTextLocales() {
        return getObject().getTextLocales();
    }

    public void setTextLocale(java.util.Locale locale) {
        getObject().setTextLocale(locale);
    }

    public void setTextLocales(android.os.LocaleList locales) {
        getObject().setTextLocales(locales);
    }

    public boolean isElegantTextHeight() {
        return getObject().isElegantTextHeight();
    }

    public void setElegantTextHeight(boolean elegant) {
        getObject().setElegantTextHeight(elegant);
    }

    /**
     * The text size is in pixels, so a size given in density units has to be converted by the
     * caller first.
     */
    public float getTextSize() {
        return getObject().getTextSize();
    }

    public void setTextSize(float textSize) {
        getObject().setTextSize(textSize);
    }

    public float getTextScaleX() {
        return getObject().getTextScaleX();
    }

    public void setTextScaleX(float scaleX) {
        getObject().setTextScaleX(scaleX);
    }

    public float getTextSkewX() {
        return getObject().getTextSkewX();
    }

    public void setTextSkewX(float skewX) {
        getObject().setTextSkewX(skewX);
    }

    public float getLetterSpacing() {
        return getObject().getLetterSpacing();
    }

    /**
     * Spacing is in em units, so 0.1 at text size 40 adds about 4 pixels between letters.
     */
    public void setLetterSpacing(float letterSpacing) {
        getObject().setLetterSpacing(letterSpacing);
    }

    public String getFontFeatureSettings() {
        return getObject().getFontFeatureSettings();
    }

    public void setFontFeatureSettings(String settings) {
        getObject().setFontFeatureSettings(settings);
    }

    /**
     * ascent is negative, measured upward from the baseline, and descent is positive. Their
     * difference gives the text height, so -30 and 8 give 38.
     */
    public float ascent() {
        return getObject().ascent();
    }

    public float descent() {
        return getObject().descent();
    }

    public float getFontMetrics(Paint.FontMetrics metrics) {
        return getObject().getFontMetrics(metrics);
    }

    public Paint.FontMetrics getFontMetrics() {
        return getObject().getFontMetrics();
    }

    public int getFontMetricsInt(Paint.FontMetricsInt fmi) {
        return getObject().getFontMetricsInt(fmi);
    }

    public Paint.FontMetricsInt getFontMetricsInt() {
        return getObject().getFontMetricsInt();
    }

    public float getFontSpacing() {
        return getObject().getFontSpacing();
    }

    /**
     * This overload takes a start index and a count, while the String forms take a start and an
     * exclusive end. For "Hello", index 1 with count 3 measures "ell", but start 1 with end 3
     * measures "el".
     */
    public float measureText(char[] text, int index, int count) {
        return getObject().measureText(text, index, count);
    }

    public float measureText(String text, int start, int end) {
        return getObject().measureText(text, start, end);
    }

    public float measureText(String text) {
        return getObject().measureText(text);
    }

    public float measureText(CharSequence text, int start, int end) {
        return getObject().measureText(text, start, end);
    }

    /**
     * Returns how many characters fit within maxWidth. If measuredWidth is non-null, their total
     * width is stored in measuredWidth[0], and measureForwards set to false counts from the end of
     * the text.
     */
    public int breakText(char[] text, int index, int count, float maxWidth, float[] measuredWidth) {
        return getObject().breakText(text, index, count, maxWidth, measuredWidth);
    }

    public int breakText(CharSequence text, int start, int end, boolean measureForwards, float maxWidth, float[] measuredWidth) {
        return getObject().breakText(text, start, end, measureForwards, maxWidth, measuredWidth);
    }

    public int breakText(String text, boolean measureForwards, float maxWidth, float[] measuredWidth) {
        return getObject().breakText(text, measureForwards, maxWidth, measuredWidth);
    }

    /**
     * widths must hold at least one float per character measured, and the return value is how many
     * entries were written.
     */
    public int getTextWidths(char[] text, int index, int count, float[] widths) {
        return getObject().getTextWidths(text, index, count, widths);
    }

    public int getTextWidths(CharSequence text, int start, int end, float[] widths) {
        return getObject().getTextWidths(text, start, end, widths);
    }

    public int getTextWidths(String text, int start, int end, float[] widths) {
        return getObject().getTextWidths(text, start, end, widths);
    }

    public int getTextWidths(String text, float[] widths) {
        return getObject().getTextWidths(text, widths);
    }

    /**
     * Fills path with the outlines of the glyphs, with the baseline starting at (x, y).
     */
    public void getTextPath(char[] text, int index, int count, float x, float y, Path path) {
        getObject().getTextPath(text, index, count, x, y, path);
    }

    public void getTextPath(String text, int start, int end, float x, float y, Path path) {
        getObject().getTextPath(text, start, end, x, y, path);
    }

    /**
     * The bounds are relative to a baseline origin at (0, 0), so top is usually negative. The
     * String form takes an exclusive end and the char[] form takes a count.
     */
    public void getTextBounds(String text, int start, int end, Rect bounds) {
        getObject().getTextBounds(text, start, end, bounds);
    }

    public void getTextBounds(char[] text, int index, int count, Rect bounds) {
        getObject().getTextBounds(text, index, count, bounds);
    }

    public boolean hasGlyph(String string) {
        return getObject().hasGlyph(string);
    }

    /**
     * Returns the width of the run from start up to offset, using the context range for shaping.
     * getOffsetForAdvance does the reverse and finds the offset nearest a given width.
     */
    public float getRunAdvance(char[] text, int start, int end, int contextStart, int contextEnd, boolean isRtl, int offset) {
        return getObject().getRunAdvance(text, start, end, contextStart, contextEnd, isRtl, offset);
    }

    public float getRunAdvance(CharSequence text, int start, int end, int contextStart, int contextEnd, boolean isRtl, int offset) {
        return getObject().getRunAdvance(text, start, end, contextStart, contextEnd, isRtl, offset);
    }

    public int getOffsetForAdvance(char[] text, int start, int end, int contextStart, int contextEnd, boolean isRtl, float advance) {
        return getObject().getOffsetForAdvance(text, start, end, contextStart, contextEnd, isRtl, advance);
    }

    public int getOffsetForAdvance(CharSequence text, int start, int end, int contextStart, int contextEnd, boolean isRtl, float advance) {
        return getObject().getOffsetForAdvance(text, start, end, contextStart, contextEnd, isRtl, advance);
    }
}
