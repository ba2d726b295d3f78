/*
 * Exposes an Android TextView to B4A code by wrapping it in the generic ARView base and forwarding
 * calls to it. A wrapper gets its view in one of two ways: Initialize builds a fresh TextView from
 * the BA context, while of wraps a TextView that already exists; both hand ba, the event string
 * and the view to init. Every other member takes the view from getObject(), passes its arguments
 * straight through and returns whatever the TextView returns. The class has no fields, so text,
 * layout, input-method and drawable state all live in the wrapped view. The overriding members
 * send View callbacks that ARView declares on to the wrapped view.
 */
package ir.torrovik.stickerview.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Layout;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.text.method.MovementMethod;
import android.text.method.TransformationMethod;
import android.text.style.URLSpan;
import android.view.ActionMode;
import android.view.DragEvent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.PointerIcon;
import android.view.ViewStructure;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.CorrectionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.widget.Scroller;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The B4A ShortName annotation sets the type name B4A code sees, which here matches the Java class
 * name.
 */
@BA.ShortName("ARTextView")
public class ARTextView extends ARView<TextView> {

    /**
     * Builds a new TextView on ba.context and hands it to init along with ba and event unchanged;
     * the new view has no parent yet, so it shows nothing until it is added to a layout.
     */
    public void Initialize(final BA ba, final String event) {
        init(ba, event, new TextView(ba.context));
    }

    /**
     * Static counterpart to Initialize for a TextView that already exists, for example one
     * inflated from a layout. It makes a fresh wrapper and runs the same init. Calling it twice
     * for one view gives two wrappers that drive the same TextView.
     */
    public static ARTextView of(final BA ba, final String event, final TextView textView) {
        ARTextView result = new ARTextView();
        result.init(ba, event, textView);
        return result;
    }

    /**
     * Overrides the ARView version so the enabled state lands on the wrapped TextView; a disabled
     * TextView draws with its disabled color states and does not act on clicks.
     */
    @Override
    public void setEnabled(boolean enabled) {
        getObject().setEnabled(enabled);
    }

    /**
     * When tf lacks the requested style, TextView synthesizes it: bold by setting fake-bold on the
     * paint, and italic by skewing the text by -0.25. A null tf falls back to the platform default
     * typeface for that style.
     */
    public void setTypeface(Typeface tf, int style) {
        getObject().setTypeface(tf, style);
    }

    /**
     * The returned object may be a plain String, a Spanned or an Editable, depending on the buffer
     * type the last setText produced.
     */
    public CharSequence getText() {
        return getObject().getText();
    }

    /**
     * Counts UTF-16 chars, so an emoji stored as a surrogate pair counts as 2.
     */
    public int length() {
        return getObject().length();
    }

    /**
     * Returns null unless the buffer is Editable, for example after setText(text,
     * BufferType.EDITABLE) or after append.
     */
    public Editable getEditableText() {
        return getObject().getEditableText();
    }

    public int getLineHeight() {
        return getObject().getLineHeight();
    }

    /**
     * Null until the view has been measured and laid out; getLineCount, getBaseline and
     * getOffsetForPosition fall back to defaults while it is null.
     */
    public Layout getLayout() {
        return getObject().getLayout();
    }

    public KeyListener getKeyListener() {
        return getObject().getKeyListener();
    }

    /**
     * A non-null listener makes the text editable and focusable and sets the input type from the
     * listener; null makes the view read-only.
     */
    public void setKeyListener(KeyListener input) {
        getObject().setKeyListener(input);
    }

    public MovementMethod getMovementMethod() {
        return getObject().getMovementMethod();
    }

    /**
     * A LinkMovementMethod is what makes URL spans respond to taps; setTextIsSelectable and
     * setLinksClickable can also install a method.
     */
    public void setMovementMethod(MovementMethod movement) {
        getObject().setMovementMethod(movement);
    }

    public TransformationMethod getTransformationMethod() {
        return getObject().getTransformationMethod();
    }

    /**
     * Changes only what is drawn, not getText(); with a password transformation the buffer still
     * holds the real characters while dots are shown.
     */
    public void setTransformationMethod(TransformationMethod method) {
        getObject().setTransformationMethod(method);
    }

    /**
     * Compound padding is the view padding plus the drawable size and the drawable padding on that
     * side; for example, top padding 8, a 24 px top drawable and drawable padding 4 give 36.
     */
    public int getCompoundPaddingTop() {
        return getObject().getCompoundPaddingTop();
    }

    public int getCompoundPaddingBottom() {
        return getObject().getCompoundPaddingBottom();
    }

    public int getCompoundPaddingLeft() {
        return getObject().getCompoundPaddingLeft();
    }

    public int getCompoundPaddingRight() {
        return getObject().getCompoundPaddingRight();
    }

    public int getCompoundPaddingStart() {
        return getObject().getCompoundPaddingStart();
    }

    public int getCompoundPaddingEnd() {
        return getObject().getCompoundPaddingEnd();
    }

    /**
     * Equals compound padding unless maxLines limits the text. In that case, it adds the offset
     * that vertical gravity gives to the shorter text block.
     */
    public int getExtendedPaddingTop() {
        return getObject().getExtendedPaddingTop();
    }

    public int getExtendedPaddingBottom() {
        return getObject().getExtendedPaddingBottom();
    }

    /**
     * Left, right, start and end total padding equal their compound padding; top and bottom add
     * the vertical gravity offset to extended padding.
     */
    public int getTotalPaddingLeft() {
        return getObject().getTotalPaddingLeft();
    }

    public int getTotalPaddingRight() {
        return getObject().getTotalPaddingRight();
    }

    public int getTotalPaddingStart() {
        return getObject().getTotalPaddingStart();
    }

    public int getTotalPaddingEnd() {
        return getObject().getTotalPaddingEnd();
    }

    public int getTotalPaddingTop() {
        return getObject().getTotalPaddingTop();
    }

    public int getTotalPaddingBottom() {
        return getObject().getTotalPaddingBottom();
    }

    /**
     * Each drawable must already have bounds from setBounds, otherwise it draws at zero size; null
     * leaves that side empty.
     */
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        getObject().setCompoundDrawables(left, top, right, bottom);
    }

    /**
     * Takes drawable resource ids, where 0 means no drawable on that side; bounds come from each
     * drawable's intrinsic size.
     */
    public void setCompoundDrawablesWithIntrinsicBounds(int left, int top, int right, int bottom) {
        getObject().setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    /**
     * Sets each non-null drawable's bounds to 0,0 through its intrinsic width and height,
     * replacing bounds set before.
     */
    public void setCompoundDrawablesWithIntrinsicBounds(
            Drawable left, Drawable top, Drawable right, Drawable bottom) {
        getObject().setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    /**
     * Start and end follow layout direction, so in a right-to-left layout start is the right edge;
     * relative drawables take precedence over left and right ones.
     */
    public void setCompoundDrawablesRelative(
            Drawable start, Drawable top, Drawable end, Drawable bottom) {
        getObject().setCompoundDrawablesRelative(start, top, end, bottom);
    }

    public void setCompoundDrawablesRelativeWithIntrinsicBounds(
            int start, int top, int end, int bottom) {
        getObject().setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
    }

    public void setCompoundDrawablesRelativeWithIntrinsicBounds(Drawable start, Drawable top,
                                                                Drawable end, Drawable bottom) {
        getObject().setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
    }

    /**
     * Four-element array in left, top, right, bottom order, with null for empty sides; the
     * relative form uses start, top, end, bottom.
     */
    public Drawable[] getCompoundDrawables() {
        return getObject().getCompoundDrawables();
    }

    public Drawable[] getCompoundDrawablesRelative() {
        return getObject().getCompoundDrawablesRelative();
    }

    /**
     * Gap in pixels between each compound drawable and the text; it is part of compound padding.
     */
    public void setCompoundDrawablePadding(int pad) {
        getObject().setCompoundDrawablePadding(pad);
    }

    public int getCompoundDrawablePadding() {
        return getObject().getCompoundDrawablePadding();
    }

    /**
     * Applies to every compound drawable, including drawables set after this call.
     */
    public void setCompoundDrawableTintList(ColorStateList tint) {
        getObject().setCompoundDrawableTintList(tint);
    }

    public ColorStateList getCompoundDrawableTintList() {
        return getObject().getCompoundDrawableTintList();
    }

    /**
     * Blend mode for the compound drawable tint; when none is set, drawable tinting uses SRC_IN.
     */
    public void setCompoundDrawableTintMode(PorterDuff.Mode tintMode) {
        getObject().setCompoundDrawableTintMode(tintMode);
    }

    public PorterDuff.Mode getCompoundDrawableTintMode() {
        return getObject().getCompoundDrawableTintMode();
    }

    /**
     * Overrides ARView so the padding is set on the TextView itself; it moves both the text and
     * the compound drawables and feeds every padding getter above.
     */
    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        getObject().setPadding(left, top, right, bottom);
    }

    /**
     * Start and end resolve against layout direction, so in right-to-left text start becomes the
     * right padding.
     */
    @Override
    public void setPaddingRelative(int start, int top, int end, int bottom) {
        getObject().setPaddingRelative(start, top, end, bottom);
    }

    /**
     * Bit mask of Linkify flags; for example, WEB_URLS (1) combined with EMAIL_ADDRESSES (2) gives
     * 3.
     */
    public int getAutoLinkMask() {
        return getObject().getAutoLinkMask();
    }

    /**
     * Needs API 23; applies size, color, typeface and other text attributes from a style resource,
     * overriding values set earlier through the individual setters.
     */
    public void setTextAppearance(int resid) {
        getObject().setTextAppearance(resid);
    }

    /**
     * Older form that resolves the style through the given context, deprecated in favor of the
     * one-argument form.
     */
    public void setTextAppearance(Context context, int resid) {
        getObject().setTextAppearance(context, resid);
    }

    public Locale getTextLocale() {
        return getObject().getTextLocale();
    }

    /**
     * The locale list, available from API 24, guides font fallback and line breaking;
     * getTextLocale returns its first entry.
     */
    public LocaleList getTextLocales() {
        return getObject().getTextLocales();
    }

    public void setTextLocale(Locale locale) {
        getObject().setTextLocale(locale);
    }

    public void setTextLocales(LocaleList locales) {
        getObject().setTextLocales(locales);
    }

    public float getTextSize() {
        return getObject().getTextSize();
    }

    /**
     * The size is in scaled pixels (sp), while getTextSize reports pixels. At density 2 and font
     * scale 1, setTextSize(14) reads back as 28.
     */
    public void setTextSize(float size) {
        getObject().setTextSize(size);
    }

    /**
     * unit is a TypedValue COMPLEX_UNIT_ constant; COMPLEX_UNIT_PX uses raw pixels that ignore the
     * user's font scale.
     */
    public void setTextSize(int unit, float size) {
        getObject().setTextSize(unit, size);
    }

    public float getTextScaleX() {
        return getObject().getTextScaleX();
    }

    /**
     * Horizontal stretch of the glyphs: 1 is normal, 2 doubles their width and values below 1
     * condense them.
     */
    public void setTextScaleX(float size) {
        getObject().setTextScaleX(size);
    }

    /**
     * Sets tf on the text paint without synthesizing a missing style; null selects the default
     * typeface.
     */
    public void setTypeface(Typeface tf) {
        getObject().setTypeface(tf);
    }

    public Typeface getTypeface() {
        return getObject().getTypeface();
    }

    /**
     * Chooses the taller elegant font variants for scripts that have them, which can need more
     * vertical space than compact metrics.
     */
    public void setElegantTextHeight(boolean elegant) {
        getObject().setElegantTextHeight(elegant);
    }

    public float getLetterSpacing() {
        return getObject().getLetterSpacing();
    }

    /**
     * Measured in ems, so 0.1 at a 20 px text size adds about 2 px between characters; the default
     * is 0.
     */
    public void setLetterSpacing(float letterSpacing) {
        getObject().setLetterSpacing(letterSpacing);
    }

    /**
     * An OpenType feature string in CSS font-feature-settings syntax, such as "smcp" for small
     * caps; null when none is set.
     */
    public String getFontFeatureSettings() {
        return getObject().getFontFeatureSettings();
    }

    /**
     * Set break strategy, useful for selecting high quality or balanced paragraph layout
     * options.
     */
    public void setBreakStrategy(int breakStrategy) {
        // Takes a Layout.BREAK_STRATEGY_ constant: simple, high quality or balanced.
        getObject().setBreakStrategy(breakStrategy);
    }

    /**
     * Return current break strategy.
     */
    public int getBreakStrategy() {
        return getObject().getBreakStrategy();
    }

    /**
     * Set the hyphenation frequency, to control the amount of automatic hyphenation used.
     */
    public void setHyphenationFrequency(int hyphenationFrequency) {
        // Takes a Layout.HYPHENATION_FREQUENCY_ constant: none, normal or full.
        getObject().setHyphenationFrequency(hyphenationFrequency);
    }

    /**
     * Return the current hyphenation frequency, to control the amount of automatic hyphenation
     * used.
     */
    public int getHyphenationFrequency() {
        return getObject().getHyphenationFrequency();
    }

    public void setFontFeatureSettings(String fontFeatureSettings) {
        getObject().setFontFeatureSettings(fontFeatureSettings);
    }

    /**
     * A packed ARGB int whose alpha byte counts, so 0x00FF0000 is fully transparent red; it
     * replaces any ColorStateList set before.
     */
    public void setTextColor(int color) {
        getObject().setTextColor(color);
    }

    /**
     * The list picks a color by view state, such as disabled or pressed; getCurrentTextColor
     * reports the color for the current state.
     */
    public void setTextColor(ColorStateList colors) {
        getObject().setTextColor(colors);
    }

    public ColorStateList getTextColors() {
        return getObject().getTextColors();
    }

    public int getCurrentTextColor() {
        return getObject().getCurrentTextColor();
    }

    /**
     * The color drawn behind selected text.
     */
    public void setHighlightColor(int color) {
        getObject().setHighlightColor(color);
    }

    public int getHighlightColor() {
        return getObject().getHighlightColor();
    }

    /**
     * When false, focusing the view does not open the soft keyboard, though the view still takes
     * focus.
     */
    public void setShowSoftInputOnFocus(boolean show) {
        getObject().setShowSoftInputOnFocus(show);
    }

    public boolean getShowSoftInputOnFocus() {
        return getObject().getShowSoftInputOnFocus();
    }

    /**
     * A radius of 0 removes the shadow. dx and dy offset it in pixels, so radius 4 with dx 2 and
     * dy 2 draws a blurred copy down and to the right.
     */
    public void setShadowLayer(float radius, float dx, float dy, int color) {
        getObject().setShadowLayer(radius, dx, dy, color);
    }

    public float getShadowRadius() {
        return getObject().getShadowRadius();
    }

    public float getShadowDx() {
        return getObject().getShadowDx();
    }

    public float getShadowDy() {
        return getObject().getShadowDy();
    }

    public int getShadowColor() {
        return getObject().getShadowColor();
    }

    /**
     * This is the live paint the view draws with. Editing it directly skips the relayout and
     * redraw that the setters trigger.
     */
    public TextPaint getPaint() {
        return getObject().getPaint();
    }

    /**
     * Takes effect on the next setText, not on the text already shown.
     */
    public void setAutoLinkMask(int mask) {
        getObject().setAutoLinkMask(mask);
    }

    /**
     * Used with autolink; it decides whether a link movement method is installed for the links
     * found.
     */
    public void setLinksClickable(boolean whether) {
        getObject().setLinksClickable(whether);
    }

    public boolean getLinksClickable() {
        return getObject().getLinksClickable();
    }

    /**
     * Returns the URLSpan objects in the current text, or an empty array when the text is not
     * Spanned.
     */
    public URLSpan[] getUrls() {
        return getObject().getUrls();
    }

    /**
     * Used only while the text is empty and the hint is showing.
     */
    public void setHintTextColor(int color) {
        getObject().setHintTextColor(color);
    }

    public void setHintTextColor(ColorStateList colors) {
        getObject().setHintTextColor(colors);
    }

    public ColorStateList getHintTextColors() {
        return getObject().getHintTextColors();
    }

    public int getCurrentHintTextColor() {
        return getObject().getCurrentHintTextColor();
    }

    public void setLinkTextColor(int color) {
        getObject().setLinkTextColor(color);
    }

    public void setLinkTextColor(ColorStateList colors) {
        getObject().setLinkTextColor(colors);
    }

    public ColorStateList getLinkTextColors() {
        return getObject().getLinkTextColors();
    }

    /**
     * Mixes horizontal and vertical Gravity flags. If one axis is left out, TextView adds START or
     * TOP for it, so Gravity.CENTER_VERTICAL alone still aligns to the start.
     */
    public void setGravity(int gravity) {
        getObject().setGravity(gravity);
    }

    public int getGravity() {
        return getObject().getGravity();
    }

    public int getPaintFlags() {
        return getObject().getPaintFlags();
    }

    /**
     * Replaces all paint flag bits; to add one such as Paint.UNDERLINE_TEXT_FLAG without losing
     * others, OR it into getPaintFlags().
     */
    public void setPaintFlags(int flags) {
        getObject().setPaintFlags(flags);
    }

    /**
     * When true, lines do not wrap at the view width, and the text can scroll sideways.
     */
    public void setHorizontallyScrolling(boolean whether) {
        getObject().setHorizontallyScrolling(whether);
    }

    /**
     * A minimum in lines and setMinHeight share one setting, so the last call wins; getMinLines
     * returns -1 when the minimum is in pixels.
     */
    public void setMinLines(int minLines) {
        getObject().setMinLines(minLines);
    }

    public int getMinLines() {
        return getObject().getMinLines();
    }

    public void setMinHeight(int minHeight) {
        getObject().setMinHeight(minHeight);
    }

    public int getMinHeight() {
        return getObject().getMinHeight();
    }

    /**
     * setMaxLines and setMaxHeight share one limit, so the last call wins; getMaxLines returns -1
     * when the limit is in pixels.
     */
    public void setMaxLines(int maxLines) {
        getObject().setMaxLines(maxLines);
    }

    public int getMaxLines() {
        return getObject().getMaxLines();
    }

    public void setMaxHeight(int maxHeight) {
        getObject().setMaxHeight(maxHeight);
    }

    public int getMaxHeight() {
        return getObject().getMaxHeight();
    }

    /**
     * Sets both the minimum and maximum to this many lines, which fixes the height at 3 lines'
     * worth for an argument of 3.
     */
    public void setLines(int lines) {
        getObject().setLines(lines);
    }

    /**
     * Sets both the minimum and maximum height to this many pixels.
     */
    public void setHeight(int pixels) {
        getObject().setHeight(pixels);
    }

    /**
     * setMinEms and setMinWidth share one minimum, so getMinEms returns -1 after a pixel minimum
     * is set.
     */
    public void setMinEms( int minems) {
        getObject().setMinEms(minems);
    }

    public int getMinEms() {
        return getObject().getMinEms();
    }

    public void setMinWidth(int minpixels) {
        getObject().setMinWidth(minpixels);
    }

    public int getMinWidth() {
        return getObject().getMinWidth() ;
    }

    public void setMaxEms(int maxems) {
        getObject().setMaxEms(maxems);
    }

    public int getMaxEms() {
        return getObject().getMaxEms();
    }

    /**
     * setMaxWidth and setMaxEms share one maximum, so the last call decides the limit.
     */
    public void setMaxWidth(int maxpixels) {
        getObject().setMaxWidth(maxpixels);
    }

    public int getMaxWidth() {
        return getObject().getMaxWidth();
    }

    /**
     * Sets both the minimum and maximum width in ems, so the width stops following the text
     * length.
     */
    public void setEms(int ems) {
        getObject().setEms(ems);
    }

    public void setWidth(int pixels) {
        getObject().setWidth(pixels);
    }

    /**
     * Each line height becomes height × mult + add; for example, 20 px lines with mult 1.5 and add
     * 2 become 32 px. The defaults are add 0 and mult 1.
     */
    public void setLineSpacing(float add, float mult) {
        getObject().setLineSpacing(add, mult);
    }

    public float getLineSpacingMultiplier() {
        return getObject().getLineSpacingMultiplier();
    }

    public float getLineSpacingExtra() {
        return getObject().getLineSpacingExtra();
    }

    /**
     * If the buffer is not Editable, TextView first resets it as Editable, so getEditableText is
     * non-null afterward.
     */
    public void append(CharSequence text) {
        getObject().append(text);
    }

    /**
     * Appends only text from start up to, but not including, end.
     */
    public void append(CharSequence text, int start, int end) {
        getObject().append(text, start, end);
    }

    /**
     * Moves the hotspot of the TextView's drawables, such as a ripple, to x, y in view
     * coordinates.
     */
    @Override
    public void drawableHotspotChanged(float x, float y) {
        getObject().drawableHotspotChanged( x , y );
    }

    /**
     * The text goes into the saved state only when getFreezesText is true; pass the result back to
     * onRestoreInstanceState.
     */
    public Parcelable onSaveInstanceState() {
        return getObject().onSaveInstanceState();
    }

    public void onRestoreInstanceState(Parcelable state) {
        getObject().onRestoreInstanceState(state);
    }

    public void setFreezesText(boolean freezesText) {
        getObject().setFreezesText(freezesText);
    }

    public boolean getFreezesText() {
        return getObject().getFreezesText();
    }

    /**
     * The factory builds the buffer for later setText calls of the Editable type; text already set
     * stays as it is.
     */
    public void setEditableFactory(Editable.Factory factory) {
        getObject().setEditableFactory(factory);
    }

    public void setSpannableFactory(Spannable.Factory factory) {
        getObject().setSpannableFactory(factory);
    }

    public void setText(CharSequence text) {
        getObject().setText(text);
    }

    /**
     * Works like setText but restores the selection, clamped to the new length; a cursor at 10 in
     * new text of length 6 ends at 6.
     */
    public void setTextKeepState(CharSequence text) {
        getObject().setTextKeepState(text);
    }

    public void setText(CharSequence text, TextView.BufferType type) {
        getObject().setText(text, type);
    }

    /**
     * Uses len chars of text beginning at start; a negative start or len, or start + len past the
     * array end, throws IndexOutOfBoundsException.
     */
    public void setText(char[] text, int start, int len) {
        getObject().setText(text, start, len);
    }

    public void setTextKeepState(CharSequence text, TextView.BufferType type) {
        getObject().setTextKeepState(text, type);
    }

    /**
     * Loads the string resource through the view's context.
     */
    public void setText(int resid) {
        getObject().setText(resid);
    }

    public void setText(int resid, TextView.BufferType type) {
        getObject().setText(resid, type);
    }

    public void setHint(CharSequence hint) {
        getObject().setHint(hint);
    }

    public void setHint(int resid) {
        getObject().setHint(resid);
    }

    public CharSequence getHint() {
        return getObject().getHint();
    }

    /**
     * Also changes the key listener and transformation to match; a password class, for example,
     * hides characters. setRawInputType only records the type for the input method.
     */
    public void setInputType(int type) {
        getObject().setInputType(type);
    }

    public void setRawInputType(int type) {
        getObject().setRawInputType(type);
    }

    public int getInputType() {
        return getObject().getInputType();
    }

    /**
     * Takes EditorInfo IME_ flags such as IME_ACTION_DONE, which shape the keyboard's action key.
     */
    public void setImeOptions(int imeOptions) {
        getObject().setImeOptions(imeOptions);
    }

    public int getImeOptions() {
        return getObject().getImeOptions();
    }

    /**
     * The custom label replaces the action key text, and actionId is what the editor action
     * listener receives when that key is pressed.
     */
    public void setImeActionLabel(CharSequence label, int actionId) {
        getObject().setImeActionLabel(label, actionId);
    }

    public CharSequence getImeActionLabel() {
        return getObject().getImeActionLabel();
    }

    public int getImeActionId() {
        return getObject().getImeActionId();
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener l) {
        getObject().setOnEditorActionListener(l);
    }

    /**
     * Simulates the action key: the listener runs first, and if it returns false, default handling
     * such as moving focus for IME_ACTION_NEXT applies.
     */
    public void onEditorAction(int actionCode) {
        getObject().onEditorAction(actionCode);
    }

    public void setPrivateImeOptions(String type) {
        getObject().setPrivateImeOptions(type);
    }

    public String getPrivateImeOptions() {
        return getObject().getPrivateImeOptions();
    }

    /**
     * Parses an XML resource into the extras bundle; parser or read failures surface through the
     * declared Exception.
     */
    public void setInputExtras(int xmlResId) throws Exception {
        getObject().setInputExtras(xmlResId);
    }

    /**
     * With create false, the result is null if no extras exist yet; true makes an empty bundle.
     */
    public Bundle getInputExtras(boolean create) {
        return getObject().getInputExtras(create);
    }

    /**
     * Set explicit locale hints to be used to improve text editing.
     * @param locales List of the languages that the user is supposed to speak.
     */
    public void setImeHintLocales(LocaleList locales) {
        getObject().setImeHintLocales(locales);
    }

    /**
     * @return returns {@link LocaleList} explicitly set by
     * {@link #setImeHintLocales(LocaleList)}.
     */
    public LocaleList getImeHintLocales() {
        return getObject().getImeHintLocales();
    }

    public CharSequence getError() {
        return getObject().getError();
    }

    /**
     * A null error clears the message and icon; a non-null one shows the error icon and, while
     * focused, a popup.
     */
    public void setError(CharSequence error) {
        getObject().setError(error);
    }

    /**
     * The icon needs its bounds set before the call, and null shows no icon.
     */
    public void setError(CharSequence error, Drawable icon) {
        getObject().setError(error, icon);
    }

    /**
     * Replaces the previous filters. They run in array order on every change, including setText,
     * so an InputFilter.LengthFilter(5) cuts text past 5 chars.
     */
    public void setFilters(InputFilter[] filters) {
        getObject().setFilters(filters);
    }

    public InputFilter[] getFilters() {
        return getObject().getFilters();
    }

    /**
     * Runs the TextView's own pre-draw step, which handles pending scrolling to the cursor.
     */
    public boolean onPreDraw() {
        return getObject().onPreDraw();
    }

    @Override
    public void onScreenStateChanged(int screenState) {
        getObject().onScreenStateChanged( screenState );
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        getObject().jumpDrawablesToCurrentState();
    }

    @Override
    public void invalidateDrawable(Drawable drawable) {
        getObject().invalidateDrawable( drawable );
    }

    /**
     * The answer comes from the TextView's own background, text and drawables, and tells the
     * renderer whether alpha needs an offscreen layer.
     */
    @Override
    public boolean hasOverlappingRendering() {
        return getObject().hasOverlappingRendering();
    }

    /**
     * Returns whether the text is selectable.
     */
    public boolean isTextSelectable() {
        return getObject().isTextSelectable();
    }

    /**
     * Sets whether the content of this view is selectable by the user.
     */
    public void setTextIsSelectable(boolean selectable) {
        // Turning it on makes the view focusable and long-clickable and installs a movement method
        // that allows selection.
        getObject().setTextIsSelectable(selectable);
    }

    /**
     * Fills r with the cursor or selection area rather than the whole view, so scrolling can keep
     * the caret on screen.
     */
    @Override
    public void getFocusedRect(Rect r) {
        getObject().getFocusedRect( r );
    }

    /**
     * Return the number of lines of text.
     */
    public int getLineCount() {
        // Returns 0 while there is no layout.
        return getObject().getLineCount();
    }

    /**
     * Return the baseline for the specified line.
     * @param line which line to examine
     * @param bounds if not null, receives the extent of the line
     * @return the Y-coordinate of the baseline
     */
    public int getLineBounds(int line, Rect bounds) {
        // The line must be in the range 0 to getLineCount() - 1.
        return getObject().getLineBounds(line, bounds);
    }

    /**
     * The Y offset of the first line's baseline from the view top, including top padding; -1 while
     * there is no layout.
     */
    @Override
    public int getBaseline() {
        return getObject().getBaseline();
    }

    @Override
    public PointerIcon onResolvePointerIcon(MotionEvent event, int pointerIndex) {
        return getObject().onResolvePointerIcon(event, pointerIndex);
    }

    /**
     * Sees keys before the input method does, for example BACK while a selection is active.
     */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        return getObject().onKeyPreIme(keyCode, event);
    }

    /**
     * Returns true when the TextView consumed the key through its key listener or movement method.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return getObject().onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
        return getObject().onKeyMultiple(keyCode, repeatCount, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return getObject().onKeyUp(keyCode, event)   ;
    }

    /**
     * True when the TextView is editable; input methods use it to decide whether to connect.
     */
    @Override
    public boolean onCheckIsTextEditor() {
        return getObject().onCheckIsTextEditor();
    }

    /**
     * Returns null unless the view is editable; otherwise it fills outAttrs with the input type,
     * IME options and selection.
     */
    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        return getObject().onCreateInputConnection(outAttrs);
    }

    /**
     * Copies the requested text into outText for full-screen input method editing; false means
     * nothing could be extracted.
     */
    public boolean extractText(ExtractedTextRequest request, ExtractedText outText) {
        return getObject().extractText(request, outText);
    }

    public void setExtractedText(ExtractedText text) {
        getObject().setExtractedText(text);
    }

    public void onCommitCompletion(CompletionInfo text) {
        getObject().onCommitCompletion(text);
    }

    public void onCommitCorrection(CorrectionInfo correctionInfo) {
        getObject().onCommitCorrection( correctionInfo );
    }

    /**
     * Must be balanced by endBatchEdit. Nested calls are counted, and changes made in between
     * reach the input method as one update.
     */
    public void beginBatchEdit() {
        getObject().beginBatchEdit();
    }

    public void endBatchEdit() {
        getObject().endBatchEdit();
    }

    public void onBeginBatchEdit() {
        getObject().onBeginBatchEdit();
    }

    public void onEndBatchEdit() {
        getObject().onEndBatchEdit();
    }

    /**
     * Handles app-private commands sent by the input method; the plain TextView returns false.
     */
    public boolean onPrivateIMECommand(String action, Bundle data) {
        return getObject().onPrivateIMECommand( action, data);
    }

    /**
     * Sets whether the TextView should include extra padding around font
     * bounds for ascent and descent.
     *
     * @param includePad whether to include extra space beyond font ascent
     *                   and descent
     *
     * @see #getIncludeFontPadding()
     */
    public void setIncludeFontPadding(boolean includePad) {
        getObject().setIncludeFontPadding(includePad);
    }

    /**
     * Gets whether the TextView includes extra padding around font
     * bounds for ascent and descent.
     *
     * @see #setIncludeFontPadding(boolean)
     */
    public boolean getIncludeFontPadding() {
        return getObject().getIncludeFontPadding();
    }

    /**
     * Scrolls so the char at offset is visible, returning true if it scrolled.
     */
    public boolean bringPointIntoView(int offset) {
        return getObject().bringPointIntoView(offset);
    }

    /**
     * Moves an off-screen cursor into the visible region, returning true when the selection
     * changed.
     */
    public boolean moveCursorToVisibleOffset() {
        return getObject().moveCursorToVisibleOffset();
    }

    /**
     * Advances the TextView's Scroller animation by one frame.
     */
    @Override
    public void computeScroll() {
        getObject().computeScroll();
    }

    public void debug(int depth) {
        getObject().debug( depth );
    }

    /**
     * -1 when the text has no selection or cursor; start exceeds end when the selection was made
     * backward.
     */
    public int getSelectionStart() {
        return getObject().getSelectionStart();
    }

    public int getSelectionEnd() {
        return getObject().getSelectionEnd();
    }

    /**
     * True only for a non-empty range, so a bare cursor gives false.
     */
    public boolean hasSelection() {
        return getObject().hasSelection();
    }

    /**
     * Same as setSingleLine(true): one line with horizontal scrolling, and newlines shown as
     * spaces.
     */
    public void setSingleLine() {
        getObject().setSingleLine();
    }

    /**
     * Upper-cases only what is drawn, through a transformation, so getText keeps the original
     * case; a later setTransformationMethod replaces it.
     */
    public void setAllCaps(boolean allCaps) {
        getObject().setAllCaps(allCaps);
    }

    public void setSingleLine(boolean singleLine) {
        getObject().setSingleLine(singleLine);
    }

    /**
     * MARQUEE scrolls only on a single-line view that is selected or focused; START, MIDDLE and
     * END cut the text with an ellipsis.
     */
    public void setEllipsize(TextUtils.TruncateAt where) {
        getObject().setEllipsize(where);
    }

    /**
     * -1 repeats the marquee without end; any other value is a count of repeats.
     */
    public void setMarqueeRepeatLimit(int marqueeLimit) {
        getObject().setMarqueeRepeatLimit(marqueeLimit);
    }

    public int getMarqueeRepeatLimit() {
        return getObject().getMarqueeRepeatLimit();
    }

    public TextUtils.TruncateAt getEllipsize() {
        return getObject().getEllipsize();
    }

    public void setSelectAllOnFocus(boolean selectAllOnFocus) {
        getObject().setSelectAllOnFocus(selectAllOnFocus);
    }

    public void setCursorVisible(boolean visible) {
        getObject().setCursorVisible(visible);
    }

    public boolean isCursorVisible() {
        return getObject().isCursorVisible();
    }

    /**
     * Watchers run in the order added on every change, including setText. A watcher added twice
     * runs twice, and each remove takes out one occurrence.
     */
    public void addTextChangedListener(TextWatcher watcher) {
        getObject().addTextChangedListener(watcher);
    }

    public void removeTextChangedListener(TextWatcher watcher) {
        getObject().removeTextChangedListener(watcher);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        getObject().onWindowFocusChanged(hasWindowFocus);
    }

    /**
     * Removes composing spans from the editable text, which ends the input method's current
     * composition.
     */
    public void clearComposingText() {
        getObject().clearComposingText();
    }

    /**
     * Besides the selected state, this starts or stops a MARQUEE ellipsize.
     */
    @Override
    public void setSelected(boolean selected) {
        getObject().setSelected(selected);
    }

    /**
     * Depending on the movement method, the TextView moves the cursor, selects text or follows
     * links, and the return value reports whether it handled the event.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return getObject().onTouchEvent(event);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        return getObject().onGenericMotionEvent(event);
    }

    @Override
    public boolean showContextMenu() {
        return getObject().showContextMenu();
    }

    @Override
    public boolean showContextMenu(float x, float y) {
        return getObject().showContextMenu(x, y);
    }

    /**
     * If provided, this ActionMode.Callback will be used to create the ActionMode when text
     * selection is initiated in this View.
     *
     * @param actionModeCallback The ActionMode.Callback used to customize the ActionMode for
     *     text selection.
     */
    public void setCustomSelectionActionModeCallback(ActionMode.Callback actionModeCallback){
        getObject().setCustomSelectionActionModeCallback(actionModeCallback);
    }


    /**
     * Retrieves the value previously set by
     * {@link #setCustomSelectionActionModeCallback(ActionMode.Callback)}.
     *
     * @return The ActionMode.Callback used for text selection.
     */
    public ActionMode.Callback getCustomSelectionActionModeCallback() {
        return getObject().getCustomSelectionActionModeCallback();
    }

    /**
     * If provided, this ActionMode.Callback will be used to create the ActionMode when the
     * insertion cursor is tapped.
     *
     * @param actionModeCallback The ActionMode.Callback used to customize the ActionMode for
     *     insertion editing.
     */
    public void setCustomInsertionActionModeCallback(ActionMode.Callback actionModeCallback) {
        getObject().setCustomInsertionActionModeCallback(actionModeCallback);
    }

    /**
     * Retrieves the value previously set by
     * {@link #setCustomInsertionActionModeCallback(ActionMode.Callback)}.
     *
     * @return The ActionMode.Callback used for cursor insertion.
     */
    public ActionMode.Callback getCustomInsertionActionModeCallback() {
        return getObject().getCustomInsertionActionModeCallback();
    }

    /**
     * True when the last touch gave the view focus and selectAllOnFocus then selected all the
     * text.
     */
    public boolean didTouchFocusSelect() {
        return getObject().didTouchFocusSelect();
    }

    @Override
    public void cancelLongPress() {
        getObject().cancelLongPress();
    }

    @Override
    public boolean onTrackballEvent(MotionEvent event) {
        return getObject().onTrackballEvent(event);
    }

    /**
     * Replaces the Scroller used for smooth scrolling; computeScroll advances it.
     */
    public void setScroller(Scroller s) {
        getObject().setScroller(s);
    }

    /**
     * Forwards the search to the wrapped view. Matching views are added to outViews, and flags
     * carries the search flags.
     */
    @Override
    public void findViewsWithText( ArrayList outViews  , CharSequence searched , int flags) {
        getObject().findViewsWithText( outViews , searched , flags );
    }

    /**
     * Handles Ctrl shortcuts such as cut, copy, paste and select all when the text allows them.
     */
    @Override
    public boolean onKeyShortcut(int keyCode, KeyEvent event) {
        return getObject().onKeyShortcut(keyCode, event);
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return getObject().getAccessibilityClassName();
    }

    /**
     * Fills structure with the text, selection and styling for assist and autofill services.
     */
    @Override
    public void onProvideStructure(ViewStructure structure) {
        getObject().onProvideStructure( structure );
    }

    public boolean isInputMethodTarget() {
        return getObject().isInputMethodTarget();
    }

    /**
     * id is an android.R.id value such as cut, copy, paste or selectAll; true means the TextView
     * handled it.
     */
    public boolean onTextContextMenuItem(int id) {
        return getObject().onTextContextMenuItem(id);
    }

    @Override
    public boolean performLongClick() {
        return getObject().performLongClick();
    }


    /**
     * Follows the input type: false when TYPE_TEXT_FLAG_NO_SUGGESTIONS is set or the class is not
     * text.
     */
    public boolean isSuggestionsEnabled() {
        return getObject().isSuggestionsEnabled();
    }

    /**
     * Maps view coordinates to the nearest char offset, or -1 while there is no layout.
     */
    public int getOffsetForPosition(float x, float y) {
        return getObject().getOffsetForPosition(x, y);
    }

    /**
     * An editable TextView accepts dropped text at the position under the drag.
     */
    @Override
    public boolean onDragEvent(DragEvent event) {
        return getObject().onDragEvent(event);
    }

    @Override
    public void onRtlPropertiesChanged(int layoutDirection) {
        getObject().onRtlPropertiesChanged( layoutDirection );
    }
}
