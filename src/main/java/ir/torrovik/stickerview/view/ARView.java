/*
 * Exposes an Android View to B4A code through an AbsObjectWrapper: most methods read the wrapped
 * view with getObject() and forward their arguments and result unchanged. InitView or of() must
 * run first, because both go through init, which stores the event prefix and BA and then sets the
 * wrapped object. The listener setters install anonymous View listeners. When the view fires one,
 * it hands the BA, the view, the current prefix, a callback name and the callback's arguments to
 * Raiser.raise. Methods that return another view wrap it with of(), while getParent and the static
 * helpers return plain framework values.
 */
package ir.torrovik.stickerview.view;

import android.animation.StateListAnimator;
import android.content.ClipData;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.ContextMenu;
import android.view.Display;
import android.view.DragEvent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.PointerIcon;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewOverlay;
import android.view.ViewParent;
import android.view.ViewPropertyAnimator;
import android.view.ViewStructure;
import android.view.ViewTreeObserver;
import android.view.WindowId;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;

/**
 * The type parameter lets of() return a wrapper typed to the caller's own view class, while
 * InitView always fills it with a plain View instance.
 */
@BA.ShortName("ARView")
public class ARView<T extends View> extends AbsObjectWrapper<T> {
    /**
     * Prefix passed to Raiser.raise with every callback name. The listeners read this field when
     * they fire, not when they are registered, so a later change also renames events from
     * listeners that are already installed.
     */
    protected String event;
    /**
     * BA saved by init and passed on by the view-returning lookups, such as findFocus, to the
     * wrappers they build. The listener setters do not read it; they close over the BA given as
     * their own parameter.
     */
    protected BA ba;

    /**
     * Builds a bare View from the BA's context, with no parent and no layout params, and routes it
     * through init so the prefix and BA are stored before any listener is set.
     */
    public  void InitView(final BA ba, String Event) {
        this.init(ba, Event, (T) new View(ba.context));
    }
    /**
     * The shared setup for InitView and of(): it stores the event prefix and the BA, then makes view
     * the wrapped object. The listener setters below read the object through getObject(), so they
     * should be called after this.
     */
    protected void init(final BA ba, String Event, T view) {
        this.event = Event;
        this.ba = ba;
        setObject(view);
    }

    /**
     * Wraps an existing view without creating one, so the caller keeps its own typed reference to
     * view while raising events under the given prefix.
     */
    public static <T extends View> ARView<T> of(BA ba,String Event,T view)
    {
        ARView<T> nv=new ARView<T>();
        // Each call makes a separate wrapper. Two wrappers around one view keep their own
        // prefixes, but the view holds only one click, long-click, focus or scroll listener, so
        // setting the same kind through either wrapper replaces the earlier one.
        nv.init(ba,Event,view);
        return nv;
    }
    @Override
    public String toString() {
        // Gives the wrapped view's own string form, so logging the wrapper prints the view rather
        // than the wrapper.
        return getObject().toString();
    }

    public  int getVerticalFadingEdgeLength(){
        return getObject().getVerticalFadingEdgeLength();
    }

    /**
     * One length is applied to both the horizontal and the vertical fading edges. The per-axis
     * getters report it back, and they return zero for an axis whose fading edge is disabled.
     */
    public  void setFadingEdgeLength(int length){
        getObject().setFadingEdgeLength(length);
    }

    public  int getHorizontalFadingEdgeLength(){
        return getObject().getHorizontalFadingEdgeLength();
    }

    public  int getVerticalScrollbarWidth(){
        return getObject().getVerticalScrollbarWidth();
    }

    public  void setVerticalScrollbarPosition(int position){
        getObject().setVerticalScrollbarPosition(position);
    }

    public  int getVerticalScrollbarPosition(){
        return getObject().getVerticalScrollbarPosition();
    }

    /**
     * Replaces the whole set of indicator bits; use the two-argument form to change only some of
     * them.
     */
    public  void setScrollIndicators(int indicators){
        getObject().setScrollIndicators(indicators);
    }

    /**
     * Only the bits present in mask change. Example: with top and bottom enabled, indicators =
     * left and mask = top|left turn top off and left on, and leave bottom on.
     */
    public  void setScrollIndicators(int indicators,  int mask){
        getObject().setScrollIndicators(indicators, mask);
    }

    public  int getScrollIndicators(){
        return getObject().getScrollIndicators();
    }

    /**
     * Raises onScrollChange with the new position first and the previous one second: scrollX,
     * scrollY, oldScrollX, oldScrollY. A later call replaces this listener.
     */
    public  void setOnScrollChangeListener(final BA ba){
        getObject().setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange( View v,  int scrollX,  int scrollY, int oldScrollX, int oldScrollY) {
                Raiser.raise(ba, v, event, "onScrollChange",scrollX,scrollY,oldScrollX, oldScrollY);
            }
        });
    }

    /**
     * Raises onFocusChange with one boolean, true when the view gained focus and false when it
     * lost it.
     */
    public  void setOnFocusChangeListener(final BA ba){
    getObject().setOnFocusChangeListener(new View.OnFocusChangeListener() {
        public void onFocusChange( View v,  boolean hasFocus) {
            Raiser.raise(ba, v,  event, "onFocusChange", hasFocus);
        }
      });
    }

    /**
     * Raises onClick with no extra arguments. Installing a click listener also makes the view
     * clickable, so hasOnClickListeners reports true afterwards.
     */
    public  void setOnClickListener(final BA ba) {
    getObject().setOnClickListener(new View.OnClickListener() {
        public void onClick(View v) {
            Raiser.raise(ba, v,  event, "onClick");
        }
      });
    }


    public  boolean hasOnClickListeners(){
        return getObject().hasOnClickListeners();
    }

    public  void setOnLongClickListener(final BA ba){
        getObject().setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                Raiser.raise(ba, v,  event, "onLongClick");
                // Returning true marks the long press as consumed, so the view does not also
                // perform a normal click when the finger lifts, whatever the B4A handler does.
                return true;
            }
        });
    }

    public  void setOnContextClickListener(final BA ba){
        getObject().setOnContextClickListener(new View.OnContextClickListener() {
            public boolean onContextClick(View v) {
                Raiser.raise(ba, v,  event, "onContextClick");
                // Always reports the context click as handled, in the same way as the long-click
                // listener above.
                return true;
            }
        });
    }

    public  void setOnCreateContextMenuListener(final BA ba){
        getObject().setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
            public void onCreateContextMenu( final ContextMenu menu,  final  View v, final ContextMenu.ContextMenuInfo menuInfo) {
                // The menu and menuInfo are passed straight through, so the handler can add items
                // to the menu being built. menuInfo may be null when the view supplies none.
                Raiser.raise(ba, v,  event, "onCreateContextMenu",menu,menuInfo);
            }
        });
    }

    /**
     * Runs the view's full click behaviour, including sound and accessibility reporting. Returns
     * true only when a click listener was called, which here is the one that raises onClick.
     */
    public  boolean performClick(){
        return getObject().performClick();
    }

    /**
     * Calls only the attached click listener and skips the sound and accessibility reporting that
     * performClick adds. Returns false when no listener is set.
     */
    public  boolean callOnClick(){
        return getObject().callOnClick();
    }

    public  boolean performLongClick(){
        return getObject().performLongClick();
    }

    /**
     * x and y are in the view's own coordinates and anchor any context menu shown as a result of
     * the long press.
     */
    public  boolean performLongClick( float x,  float y){
        return getObject().performLongClick(x, y);
    }

    public  boolean performContextClick( float x,  float y){
        return getObject().performContextClick(x, y);
    }

    public  boolean performContextClick(){
        return getObject().performContextClick();
    }

    public  boolean showContextMenu(){
        return getObject().showContextMenu();
    }

    /**
     * Asks for the menu to be anchored at x, y in view coordinates; the no-argument form lets the
     * framework choose the position.
     */
    public  boolean showContextMenu( float x,  float y){
        return getObject().showContextMenu(x, y);
    }
    /**
     * The callback drives the mode's lifecycle; the result is null when no mode was started.
     */
    public  ActionMode startActionMode( ActionMode.Callback callback){
        return getObject().startActionMode(callback);
    }

    /**
     * type selects the kind of mode, such as a primary bar or a floating toolbar, using the
     * ActionMode TYPE constants.
     */
    public  ActionMode startActionMode( ActionMode.Callback callback, int type){
        return getObject().startActionMode(callback,type);
    }

    /**
     * Changes the prefix for all later callbacks, including those of listeners set before this
     * call; the view itself is not touched.
     */
    public  void setEvent(String Event) {
        this.event=Event;
    }

    public  boolean getRevealOnFocusHint(){
        return getObject().getRevealOnFocusHint();
    }

    /**
     * rectangle is in the view's coordinates. Parents scroll to bring it on screen, and the result
     * says whether any of them scrolled.
     */
    public  boolean requestRectangleOnScreen( Rect rectangle){
        return getObject().requestRectangleOnScreen(rectangle);
    }

    /**
     * With immediate true, the parents jump to the new position instead of animating the scroll.
     */
    public  boolean requestRectangleOnScreen( Rect rectangle, boolean immediate){
        return getObject().requestRectangleOnScreen(rectangle, immediate);
    }

    public  void clearFocus(){
        getObject().clearFocus();
    }

    /**
     * True when this view or any descendant holds focus, unlike isFocused, which checks this view
     * alone.
     */
    public  boolean hasFocus(){
        return getObject().hasFocus();
    }

    public boolean hasFocusable(){
    return getObject().hasFocusable();
    }

    /**
     * eventType is one of the AccessibilityEvent TYPE constants; nothing is sent while
     * accessibility is turned off.
     */
    public  void sendAccessibilityEvent(int eventType){
       getObject().sendAccessibilityEvent(eventType);
    }

    public  void announceForAccessibility( CharSequence text){
        getObject().announceForAccessibility(text);
    }

    /**
     * Sends the given event without first checking whether accessibility is enabled, so callers
     * should check this themselves.
     */
    public  void sendAccessibilityEventUnchecked( AccessibilityEvent event){
        getObject().sendAccessibilityEventUnchecked(event);
    }
    public  boolean dispatchPopulateAccessibilityEvent( AccessibilityEvent event){
        return getObject().dispatchPopulateAccessibilityEvent(event);
    }

    public  void onPopulateAccessibilityEvent( AccessibilityEvent event){
        getObject().onPopulateAccessibilityEvent(event);
    }

    public  void onInitializeAccessibilityEvent( AccessibilityEvent event){
        getObject().onInitializeAccessibilityEvent(event);
    }

    public  AccessibilityNodeInfo createAccessibilityNodeInfo(){
        return getObject().createAccessibilityNodeInfo();
    }

    public  void onInitializeAccessibilityNodeInfo( AccessibilityNodeInfo info){
        getObject().onInitializeAccessibilityNodeInfo(info);
    }

    public  CharSequence getAccessibilityClassName(){
        return getObject().getAccessibilityClassName();
    }

    public  void onProvideStructure(  ViewStructure structure){
        getObject().onProvideStructure(structure);
    }

    public  void onProvideVirtualStructure(ViewStructure structure){
        getObject().onProvideVirtualStructure(structure);
    }

    public  void dispatchProvideStructure(  ViewStructure structure){
        getObject().dispatchProvideStructure(structure);
    }
    public  void setAccessibilityDelegate( View.AccessibilityDelegate delegate){
        getObject().setAccessibilityDelegate(delegate);
    }
    public  AccessibilityNodeProvider getAccessibilityNodeProvider(){
        return getObject().getAccessibilityNodeProvider();
    }

    public  CharSequence getContentDescription(){
        return getObject().getContentDescription();
    }

    /**
     * Text that accessibility services read in place of the view's visual content; passing null
     * removes it.
     */
    public  void setContentDescription( CharSequence contentDescription){
        getObject().setContentDescription(contentDescription);

    }

    /**
     * beforeId and afterId are view ids, not indexes. Accessibility traversal visits this view
     * before, or after, the view that carries that id.
     */
    public  void setAccessibilityTraversalBefore(int beforeId){
        getObject().setAccessibilityTraversalBefore(beforeId);
    }

    public  int getAccessibilityTraversalBefore(){
        return getObject().getAccessibilityTraversalBefore();
    }

    public  void setAccessibilityTraversalAfter( int afterId){
        getObject().setAccessibilityTraversalAfter(afterId);
    }

    public  int getAccessibilityTraversalAfter(){
        return getObject().getAccessibilityTraversalAfter();
    }

    /**
     * Returns the id of the view that this one labels, or View.NO_ID when it labels none.
     */
    public  int getLabelFor(){
        return getObject().getLabelFor();
    }

    public  void setLabelFor(int id){
        getObject().setLabelFor(id);
    }

    public  boolean isFocused(){
        return getObject().isFocused();
    }

    /**
     * Returns a wrapper of the view that findFocus located (not initialized when there is none).
     */
    public  ARView findFocus(){
        // The result carries this wrapper's BA but an empty prefix, so call setEvent on it before
        // setting listeners. focusSearch, getRootView, findViewById and findViewWithTag build
        // their results the same way.
        return ARView.of(ba, "", getObject().findFocus());
    }

    public  boolean isScrollContainer(){
        return getObject().isScrollContainer();
    }

    public  void setScrollContainer(boolean isScrollContainer){
        getObject().setScrollContainer(isScrollContainer);
    }

    public  int getDrawingCacheQuality(){
        return getObject().getDrawingCacheQuality();
    }

    /**
     * Quality is one of the DRAWING_CACHE_QUALITY constants and only matters while the drawing
     * cache is in use.
     */
    public  void setDrawingCacheQuality(int quality){
        getObject().setDrawingCacheQuality(quality);
    }

    public  boolean getKeepScreenOn(){
        return getObject().getKeepScreenOn();
    }

    /**
     * The screen stays on only while this view is visible in an attached window with the flag set.
     */
    public  void setKeepScreenOn(boolean keepScreenOn){
        getObject().setKeepScreenOn(keepScreenOn);
    }

    public  int getNextFocusLeftId(){
        return getObject().getNextFocusLeftId();
    }

    /**
     * Each next-focus id names the view that takes focus when the user moves in that direction;
     * View.NO_ID leaves the choice to the framework's own search.
     */
    public  void setNextFocusLeftId(int nextFocusLeftId){
        getObject().setNextFocusLeftId(nextFocusLeftId);
    }

    public  int getNextFocusRightId(){
        return getObject().getNextFocusRightId();
    }

    public  void setNextFocusRightId( int nextFocusRightId){
        getObject().setNextFocusRightId(nextFocusRightId);
    }

    public  int getNextFocusUpId(){
        return getObject().getNextFocusUpId();
    }

    public  void setNextFocusUpId( int nextFocusUpId){
        getObject().setNextFocusUpId(nextFocusUpId);
    }

    public  int getNextFocusDownId(){
        return getObject().getNextFocusDownId();
    }

    public  void setNextFocusDownId( int nextFocusDownId){
     getObject().setNextFocusDownId(nextFocusDownId);
    }

    public  int getNextFocusForwardId(){
       return getObject().getNextFocusForwardId();
    }

    public  void setNextFocusForwardId( int nextFocusForwardId){
        getObject().setNextFocusForwardId(nextFocusForwardId);
    }

    /**
     * True only when this view and every ancestor are VISIBLE and the chain reaches a window, so a
     * visible view inside a GONE parent reports false.
     */
    public  boolean isShown(){
        return getObject().isShown();
    }

    /**
     * Called by dispatchApplyWindowInsets; returns the insets left over for others after this view
     * applies what it uses.
     */
    public  WindowInsets onApplyWindowInsets(WindowInsets insets){
        return getObject().onApplyWindowInsets(insets);
    }


    public  WindowInsets dispatchApplyWindowInsets(WindowInsets insets){
        return getObject().dispatchApplyWindowInsets(insets);
    }

    /**
     * Null while the view is not attached to a window.
     */
    public  WindowInsets getRootWindowInsets(){
        return getObject().getRootWindowInsets();
    }

    public  WindowInsets computeSystemWindowInsets(WindowInsets in,Rect outLocalInsets){
        return getObject().computeSystemWindowInsets(in, outLocalInsets);
    }

    /**
     * When true, the view pads itself for system windows such as the status bar instead of drawing
     * under them.
     */
    public  void setFitsSystemWindows( boolean fitSystemWindows) {
        getObject().setFitsSystemWindows(fitSystemWindows);
    }



    public  boolean getFitsSystemWindows(){
        return getObject().getFitsSystemWindows();
    }

    public  void requestFitSystemWindows(){
        getObject().requestFitSystemWindows();
    }

    public  void requestApplyInsets(){
        getObject().requestApplyInsets();
    }

    public  int getVisibility(){
        return getObject().getVisibility();
    }

    /**
     * Values are VISIBLE (0), INVISIBLE (4) or GONE (8). INVISIBLE keeps the view's layout space,
     * while GONE removes the view from layout.
     */
    public  void setVisibility(int visibility){
        getObject().setVisibility(visibility);
    }


    public  boolean isEnabled(){
        return getObject().isEnabled();
    }

    /**
     * A disabled view still receives touches but does not run its click handling, so the onClick
     * and onLongClick events set above are not raised.
     */
    public  void setEnabled( boolean enabled){
        getObject().setEnabled(enabled);
    }

    public  void setFocusable( boolean focusable){
        getObject().setFocusable(focusable);
    }

    /**
     * Setting this to true also makes the view focusable, so a touch can move focus to it.
     */
    public  void setFocusableInTouchMode(boolean focusableInTouchMode){
        getObject().setFocusableInTouchMode(focusableInTouchMode);
    }

    public  void setSoundEffectsEnabled( boolean soundEffectsEnabled){
        getObject().setSoundEffectsEnabled(soundEffectsEnabled);
    }

    public  boolean isSoundEffectsEnabled(){
        return getObject().isSoundEffectsEnabled();
    }

    public  void setHapticFeedbackEnabled(boolean hapticFeedbackEnabled){
        getObject().setHapticFeedbackEnabled(hapticFeedbackEnabled);
    }

    public  boolean isHapticFeedbackEnabled(){
        return getObject().isHapticFeedbackEnabled();
    }

    public  void setLayoutDirection( int layoutDirection){
        getObject().setLayoutDirection(layoutDirection);
    }

    public  int getLayoutDirection(){
        return getObject().getLayoutDirection();
    }

    public  boolean hasTransientState(){
        return getObject().hasTransientState();
    }

    /**
     * Calls are counted, so each true must be matched by a false before hasTransientState returns
     * false.
     */
    public  void setHasTransientState( boolean hasTransientState){
        getObject().setHasTransientState(hasTransientState);
    }

    public  boolean isAttachedToWindow(){
        return getObject().isAttachedToWindow();
    }

    /**
     * True once the view has been laid out at least once since it was last attached.
     */
    public  boolean isLaidOut(){
        return getObject().isLaidOut();
    }

    /**
     * Setting true skips the view's own onDraw. Only views that draw nothing themselves should use
     * it.
     */
    public  void setWillNotDraw( boolean willNotDraw){
        getObject().setWillNotDraw(willNotDraw);
    }

    public  boolean willNotDraw(){
        return getObject().willNotDraw();
    }

    public  void setWillNotCacheDrawing( boolean willNotCacheDrawing){
        getObject().setWillNotCacheDrawing(willNotCacheDrawing);
    }

    public  boolean willNotCacheDrawing(){
        return getObject().willNotCacheDrawing();
    }

    public  boolean isClickable(){
        return getObject().isClickable();
    }

    /**
     * setOnClickListener above already turns this on; setLongClickable is likewise turned on by
     * setOnLongClickListener.
     */
    public void setClickable(boolean clickable) {
        getObject().setClickable(clickable);
    }

    public  boolean isLongClickable(){
        return getObject().isLongClickable();
    }

    public  void setLongClickable(boolean longClickable){
        getObject().setLongClickable(longClickable);
    }

    public  boolean isContextClickable(){
        return getObject().isContextClickable();
    }

    public  void setContextClickable( boolean contextClickable){
        getObject().setContextClickable(contextClickable);
    }

    /**
     * Forcing the pressed state changes only the drawable state used for visuals; it does not
     * perform a click.
     */
    public  void setPressed(boolean pressed){
        getObject().setPressed(pressed);
    }

    public  boolean isPressed(){
        return getObject().isPressed();
    }

    public  boolean isSaveEnabled(){
        return getObject().isSaveEnabled();
    }

    /**
     * When false, saveHierarchyState skips this view's own state, but its children can still be
     * saved.
     */
    public  void setSaveEnabled( boolean enabled){
        getObject().setSaveEnabled(enabled);
    }

    public  boolean getFilterTouchesWhenObscured(){
        return getObject().getFilterTouchesWhenObscured();
    }

    /**
     * When true, touches that arrive while another window covers the view are dropped through
     * onFilterTouchEventForSecurity.
     */
    public  void setFilterTouchesWhenObscured(boolean enabled){
        getObject().setFilterTouchesWhenObscured(enabled);
    }

    public boolean isSaveFromParentEnabled(){
        return getObject().isSaveFromParentEnabled();
    }

    /**
     * When false, this view and its children are skipped when a parent saves state; calling
     * saveHierarchyState on the view itself still saves them.
     */
    public  void setSaveFromParentEnabled( boolean enabled){
        getObject().setSaveFromParentEnabled(enabled);
    }

    public  boolean isFocusable(){
        return getObject().isFocusable();
    }

    public  boolean isFocusableInTouchMode(){
        return getObject().isFocusableInTouchMode();
    }

    /**
     * Returns a wrapper of the view that focusSearch located (not initialized when there is none).
     */
    public  ARView focusSearch(int direction){
        // direction is a View FOCUS_ constant such as FOCUS_DOWN, and the search starts from this
        // view.
        return ARView.of(ba, "", getObject().focusSearch(direction));
    }

    public  boolean dispatchUnhandledMove( View focused, int direction){
       return getObject().dispatchUnhandledMove(focused, direction);
    }
    /**
     * Returns a new list of the focusable views under this one, including this view when it is
     * focusable itself.
     */
    public  ArrayList getFocusables(int direction){
        return getObject().getFocusables(direction);
    }
    /**
     * Appends to the caller's list instead of replacing its contents.
     */
    public  void addFocusables(ArrayList views, int direction){
     getObject().addFocusables(views, direction);

    }

    /**
     * focusableMode chooses between all focusables and only those focusable in touch mode
     * (FOCUSABLES_ALL or FOCUSABLES_TOUCH_MODE).
     */
    public  void addFocusables( ArrayList views,  int direction,  int focusableMode){
        getObject().addFocusables(views,direction,focusableMode);

    }

    /**
     * Matches are added to outViews. flags pick whether the view's text, its content description
     * or both are compared.
     */
    public  void findViewsWithText(  ArrayList outViews,  CharSequence searched,   int flags){
       getObject().findViewsWithText(outViews,searched,flags);
    }

    public  ArrayList getTouchables(){
        return getObject().getTouchables();
    }
    public  void addTouchables(ArrayList views){
    getObject().addTouchables(views);
    }
    public  boolean isAccessibilityFocused(){
        return getObject().isAccessibilityFocused();
    }
    /**
     * Returns true when focus landed on this view or a descendant. Views that are not focusable
     * refuse it, and so do views not focusable in touch mode while the device is in touch mode.
     */
    public  boolean  requestFocus(){
        return getObject().requestFocus();
    }
    public  boolean  requestFocus( int direction){
        return getObject().requestFocus(direction);
    }
    /**
     * previouslyFocusedRect, which may be null, hints where focus came from, in this view's
     * coordinates.
     */
    public  boolean  requestFocus( int direction,  Rect previouslyFocusedRect){
        return getObject().requestFocus(direction,previouslyFocusedRect);
    }

    /**
     * Takes the device out of touch mode first, so a view that is focusable only outside touch
     * mode can still take focus.
     */
    public  boolean  requestFocusFromTouch(){
        return getObject().requestFocusFromTouch();
    }

    public  int getImportantForAccessibility(){
        return getObject().getImportantForAccessibility();
    }

    /**
     * The live-region mode decides whether accessibility services announce content changes of this
     * view: none, polite or assertive.
     */
    public  void setAccessibilityLiveRegion(int mode){
        getObject().setAccessibilityLiveRegion(mode);
    }

    public  int getAccessibilityLiveRegion(){
       return getObject().getAccessibilityLiveRegion();
    }

    /**
     * Uses the IMPORTANT_FOR_ACCESSIBILITY constants. AUTO leaves the decision to the framework,
     * and isImportantForAccessibility reports the outcome.
     */
    public  void setImportantForAccessibility(int mode){
        getObject().setImportantForAccessibility(mode);

    }

    public  boolean isImportantForAccessibility(){
        return getObject().isImportantForAccessibility();
    }

    public  ViewParent getParentForAccessibility(){
        return getObject().getParentForAccessibility();
    }

    public  void addChildrenForAccessibility( ArrayList children){
         getObject().addChildrenForAccessibility(children);
    }

      public boolean dispatchNestedPrePerformAccessibilityAction(  int action,  Bundle arguments){
        return getObject().dispatchNestedPrePerformAccessibilityAction(action, arguments);
    }

    /**
     * action is an AccessibilityNodeInfo ACTION_ value; arguments may be null for actions that
     * take none.
     */
    public  boolean performAccessibilityAction(  int action,  Bundle arguments){
        return getObject().performAccessibilityAction(action, arguments);
    }
    public  boolean isTemporarilyDetached(){
        return getObject().isTemporarilyDetached();
    }
    /**
     * The dispatch forms notify this view and, for a view group, its children; the on-prefixed
     * forms act on this view alone.
     */
    public  void dispatchStartTemporaryDetach(){
     getObject().dispatchStartTemporaryDetach();
    }
    public  void onStartTemporaryDetach(){
        getObject().onStartTemporaryDetach();
    }
    public  void dispatchFinishTemporaryDetach() {
        getObject().dispatchFinishTemporaryDetach();
    }

    public  void onFinishTemporaryDetach(){
        getObject().onFinishTemporaryDetach();
    }

    public  KeyEvent.DispatcherState getKeyDispatcherState(){
        return getObject().getKeyDispatcherState();
    }

    /**
     * Runs before the input method sees the key, so returning true keeps the key from reaching the
     * IME.
     */
    public  boolean dispatchKeyEventPreIme( KeyEvent event){
        return getObject().dispatchKeyEventPreIme(event);
    }

    /**
     * Sends the key through the view's full pipeline, including any OnKeyListener, whereas the
     * onKeyDown family below calls only the view's own handler.
     */
    public  boolean dispatchKeyEvent( KeyEvent event){
        return getObject().dispatchKeyEvent(event);
    }

    public  boolean dispatchKeyShortcutEvent( KeyEvent event){
        return getObject().dispatchKeyShortcutEvent(event);
    }

    /**
     * Goes through the whole touch pipeline, including the security filter and any
     * OnTouchListener, whereas onTouchEvent below calls the handler directly.
     */
    public  boolean dispatchTouchEvent( MotionEvent event){
        return getObject().dispatchTouchEvent(event);
    }

    /**
     * Returns false, dropping the event, when touch filtering is on and the window was obscured.
     */
    public  boolean onFilterTouchEventForSecurity( MotionEvent event){
        return getObject().onFilterTouchEventForSecurity(event);
    }

    public  boolean dispatchTrackballEvent( MotionEvent event){
        return getObject().dispatchTrackballEvent(event);
    }

    public  boolean dispatchGenericMotionEvent( MotionEvent event){
        return getObject().dispatchGenericMotionEvent(event);
    }

    /**
     * hasFocus is the window's focus, not the view's.
     */
    public  void dispatchWindowFocusChanged( boolean hasFocus){
        getObject().dispatchWindowFocusChanged(hasFocus);
    }

    public  void onWindowFocusChanged( boolean hasWindowFocus){
    getObject().onWindowFocusChanged(hasWindowFocus);
    }

    public  boolean hasWindowFocus(){
    return getObject().hasWindowFocus();
    }

    public  void dispatchDisplayHint(int hint){
        getObject().dispatchDisplayHint(hint);
    }

    /**
     * visibility is VISIBLE, INVISIBLE or GONE for the window that holds the view.
     */
    public  void dispatchWindowVisibilityChanged( int visibility){
        getObject().dispatchWindowVisibilityChanged(visibility);
    }

    public  void onVisibilityAggregated( boolean isVisible){
        getObject().onVisibilityAggregated(isVisible);
    }

    public  int getWindowVisibility(){
        return getObject().getWindowVisibility();
    }

    /**
     * Fills outRect, in screen coordinates, with the part of the window that system decorations
     * leave visible.
     */
    public  void getWindowVisibleDisplayFrame( Rect outRect){
        getObject().getWindowVisibleDisplayFrame(outRect);
    }

    public  void dispatchConfigurationChanged( Configuration newConfig){
    getObject().dispatchConfigurationChanged(newConfig);
    }

    public  boolean isInTouchMode(){
        return getObject().isInTouchMode();
    }

    /**
     * Returns the view's own context, which can differ from ba.context when the view was wrapped
     * through of().
     */
    public  Context getContext(){
        return getObject().getContext();
    }

    public  boolean onKeyPreIme(  int keyCode,  KeyEvent event){
    return getObject().onKeyPreIme(keyCode,event);
    }

    /**
     * These call the view's key handlers directly, so the return value only reports whether that
     * handler consumed the key.
     */
    public  boolean onKeyDown(  int keyCode,  KeyEvent event){
        return getObject().onKeyDown(keyCode,event);
    }

    public  boolean onKeyLongPress(  int keyCode,  KeyEvent event){
        return getObject().onKeyLongPress(keyCode,event);
    }

    public  boolean onKeyUp(  int keyCode,  KeyEvent event){
        return getObject().onKeyUp(keyCode,event);
    }

    public  boolean onKeyMultiple(  int keyCode,  int repeatCount,  KeyEvent event){
        return getObject().onKeyMultiple(keyCode,repeatCount,event);
    }

    public  boolean onKeyShortcut(  int keyCode,  KeyEvent event){
    return getObject().onKeyShortcut(keyCode,event);
    }

    public  boolean onCheckIsTextEditor(){
    return getObject().onCheckIsTextEditor();
    }

    /**
     * The view fills outAttrs; a view that is not a text editor returns null.
     */
    public  InputConnection onCreateInputConnection(  EditorInfo outAttrs){
        return getObject().onCreateInputConnection(outAttrs);
    }

    public  boolean checkInputConnectionProxy( View view){
        return getObject().checkInputConnectionProxy(view);
    }

    public  void createContextMenu( ContextMenu menu){
    getObject().createContextMenu(menu);
    }

    public  boolean onTrackballEvent(MotionEvent event){
    return getObject().onTrackballEvent(event);
    }

    public  boolean onGenericMotionEvent( MotionEvent event){
    return getObject().onGenericMotionEvent(event);
    }

    public  boolean onHoverEvent( MotionEvent event){
        return getObject().onHoverEvent(event);
    }

    public  boolean isHovered(){
        return getObject().isHovered();
    }

    public  void setHovered( boolean hovered){
    getObject().setHovered(hovered);
    }

    public  void onHoverChanged(boolean hovered){
        getObject().onHoverChanged(hovered);
    }
    /**
     * Calls the handler directly and skips any OnTouchListener and the security filter that
     * dispatchTouchEvent applies.
     */
    public  boolean onTouchEvent(MotionEvent event){
        return getObject().onTouchEvent(event);
    }
    /**
     * Stops a pending long press, so onLongClick is not raised for the current touch.
     */
    public  void cancelLongPress(){
    getObject().cancelLongPress();
    }
    /**
     * The delegate receives touches that land in its area, giving a small child a larger touch
     * target; null removes it.
     */
    public  void setTouchDelegate( TouchDelegate delegate){
    getObject().setTouchDelegate(delegate);
    }
    public  TouchDelegate getTouchDelegate(){
    return getObject().getTouchDelegate();
    }
    public  void requestUnbufferedDispatch(MotionEvent event){
    getObject().requestUnbufferedDispatch(event);
    }
    /**
     * Moves the view to the end of its parent's child list, so it draws on top, and asks for a new
     * layout.
     */
    public  void bringToFront(){
      getObject().bringToFront();
    }
    /**
     * Returns the raw parent, not a wrapper as getRootView does; the result is null when the view
     * has no parent.
     */
    public  ViewParent getParent(){
       return getObject().getParent();
    }
    /**
     * Scroll offsets shift the view's content, not the view itself. setScrollX(v) equals
     * scrollTo(v, current scrollY).
     */
    public  void setScrollX(int value){
       getObject().setScrollX(value);
    }
    public  void setScrollY(int value){
     getObject().setScrollY(value);
    }
    public   int getScrollX(){
       return getObject().getScrollX();
    }
    public   int getScrollY(){
       return getObject().getScrollY();
    }
    /**
     * Width from the last layout, right minus left. The measured sizes below are what the view
     * asked for in its last measure pass and can differ; all are 0 before the first layout.
     */
    public   int getWidth(){
       return getObject().getWidth();
    }
    public   int getHeight(){
       return getObject().getHeight();
    }
    public   void getDrawingRect( Rect outRect){
        getObject().getDrawingRect( outRect);
    }
    public   int getMeasuredWidth(){
        return getObject().getMeasuredWidth();
    }
    /**
     * Keeps the MEASURED_STATE_TOO_SMALL bit above the size; mask with MEASURED_SIZE_MASK to get
     * the plain size.
     */
    public   int getMeasuredWidthAndState(){
       return getObject().getMeasuredWidthAndState();
    }
    public   int getMeasuredHeight(){
        return getObject().getMeasuredHeight();
    }
    public   int getMeasuredHeightAndState(){
       return getObject().getMeasuredHeightAndState();
    }
    /**
     * Puts the width state in its usual high bits and the height state shifted into lower bits, so
     * the two can be told apart.
     */
    public   int getMeasuredState(){
       return getObject().getMeasuredState();
    }
    /**
     * Combines rotation, scale and translation around the pivot and is identity when none are set.
     * The matrix belongs to the view and should not be changed by the caller.
     */
    public   Matrix getMatrix(){
        return getObject().getMatrix();
    }
    public   float getCameraDistance(){
       return getObject().getCameraDistance();
    }
    /**
     * Distance along the z axis from the camera, in pixels, used for the perspective of rotationX
     * and rotationY.
     */
    public   void setCameraDistance( float distance){
    getObject().setCameraDistance(distance);
    }
    public   float getRotation(){
       return getObject().getRotation();
    }
    /**
     * Degrees clockwise around the pivot, which defaults to the view's center.
     */
    public   void setRotation( float rotation){
    getObject().setRotation(rotation);
    }
    public   float getRotationY(){
       return getObject().getRotationY();
    }
    public   void setRotationY( float rotationY){
    getObject().setRotationY(rotationY);
    }
    public   float getRotationX(){
       return getObject().getRotationX();
    }
    public   void setRotationX( float rotationX){
    getObject().setRotationX(rotationX);
    }
    public   float getScaleX(){
       return getObject().getScaleX();
    }
    public   void setScaleX( float scaleX){
    getObject().setScaleX(scaleX);
    }
    public   float getScaleY(){
       return getObject().getScaleY();
    }
    public   void setScaleY( float scaleY){
    getObject().setScaleY(scaleY);
    }
    public   float getPivotX(){
        return getObject().getPivotX();
    }
    public   void setPivotX( float pivotX){
    getObject().setPivotX(pivotX);
    }
    public   float getPivotY(){
       return getObject().getPivotY();
    }
    public   void setPivotY( float pivotY){
    getObject().setPivotY(pivotY);
    }
    public   float getAlpha(){
        return getObject().getAlpha();
    }
    /**
     * Overrides what hasOverlappingRendering reports, which decides whether an alpha below 1 is
     * drawn through an offscreen buffer.
     */
    public   void forceHasOverlappingRendering(boolean hasOverlappingRendering){
        getObject().forceHasOverlappingRendering(hasOverlappingRendering);
    }
    public   boolean getHasOverlappingRendering(){
       return getObject().getHasOverlappingRendering();
    }
    public   boolean hasOverlappingRendering(){
       return getObject().hasOverlappingRendering();
    }
    /**
     * Ranges from 0, fully transparent, to 1, opaque. A view at 0 is still laid out and still
     * receives touches.
     */
    public   void setAlpha(float alpha){
    getObject().setAlpha(alpha);
    }
    public   int getTop(){
       return getObject().getTop();
    }
    /**
     * Setting an edge directly changes the size without requesting layout, so the next layout pass
     * can overwrite it.
     */
    public   void setTop(int top){
     getObject().setTop(top);
    }
    public   int getBottom(){
       return getObject().getBottom();
    }
    /**
     * True when the view has been invalidated and not yet redrawn.
     */
    public   boolean isDirty(){
       return getObject().isDirty();
    }
    public   void setBottom(int bottom){
     getObject().setBottom(bottom);
    }
    public   int getLeft(){
       return getObject().getLeft();
    }
    public   void setLeft(int left){
     getObject().setLeft(left);
    }
    public   int getRight(){
       return getObject().getRight();
    }
    public   void setRight(int right){
     getObject().setRight(right);
    }
    public   float getX(){
       return getObject().getX();
    }
    /**
     * x is left plus translationX, so setX only changes translationX. With left 100, setX(130)
     * sets translationX to 30.
     */
    public   void setX( float x){
    getObject().setX(x);
    }
    public   float getY(){
       return getObject().getY();
    }
    public   void setY( float y){
    getObject().setY(y);
    }
    public   float getZ(){
       return getObject().getZ();
    }
    /**
     * z is elevation plus translationZ, and setZ adjusts translationZ in the same way that setX
     * adjusts translationX.
     */
    public   void setZ( float z){
     getObject().setZ(z);
    }
    public   float getElevation(){
       return getObject().getElevation();
    }
    /**
     * Elevation in pixels sets the view's shadow and its drawing order relative to siblings.
     */
    public   void setElevation( float elevation){
     getObject().setElevation(elevation);
    }
    public   float getTranslationX(){
       return getObject().getTranslationX();
    }
    public   void setTranslationX( float translationX){
     getObject().setTranslationX(translationX);
    }
    public   float getTranslationY(){
       return getObject().getTranslationY();
    }
    public   void setTranslationY( float translationY){
     getObject().setTranslationY(translationY);
    }
    public   float getTranslationZ(){
       return getObject().getTranslationZ();
    }
    public   void setTranslationZ( float translationZ){
     getObject().setTranslationZ(translationZ);
    }
    public   StateListAnimator getStateListAnimator(){
     return getObject().getStateListAnimator();
    }
    /**
     * The animator runs on drawable-state changes such as a press; null removes it.
     */
    public   void setStateListAnimator(StateListAnimator stateListAnimator){
     getObject().setStateListAnimator(stateListAnimator);
    }
    public  boolean getClipToOutline(){
     return getObject().getClipToOutline();
    }
        /**
         * Clipping uses the shape from the outline provider and only applies to outlines the
         * framework can clip to.
         */
        public  void setClipToOutline( boolean clipToOutline){
       getObject().setClipToOutline(clipToOutline);
    }
        public  void setOutlineProvider( ViewOutlineProvider provider){
     getObject().setOutlineProvider(provider);
    }
        public  ViewOutlineProvider getOutlineProvider(){
     return getObject().getOutlineProvider();
    }
        /**
         * Call this after anything the provider reads has changed, so the shadow and clip follow
         * the new shape.
         */
        public  void invalidateOutline(){
     getObject().invalidateOutline();
    }
        /**
         * Fills outRect in the parent's coordinates, with the view's transforms applied.
         */
        public  void  getHitRect( Rect outRect){
     getObject().getHitRect(outRect);
    }
        public  void  getFocusedRect( Rect r){
     getObject().getFocusedRect(r);
    }
        /**
         * Returns false when no part of the view is visible. Otherwise r holds the visible part in
         * root coordinates, and globalOffset, if not null, receives the offset of the view's
         * origin.
         */
        public  boolean getGlobalVisibleRect( Rect r,  Point globalOffset){
         return getObject().getGlobalVisibleRect(r,globalOffset);
    }
        public  boolean getGlobalVisibleRect( Rect r){
         return getObject().getGlobalVisibleRect(r);
    }
        /**
         * Works like the global form, but the result is shifted into the view's own coordinates.
         */
        public  boolean getLocalVisibleRect( Rect r){
         return getObject().getLocalVisibleRect(r);
    }
        /**
         * Shifts both edges by offset without a layout pass. An offset of 20 turns top 100, bottom
         * 200 into 120 and 220.
         */
        public  void  offsetTopAndBottom(  int offset){
     getObject().offsetTopAndBottom(offset);
    }
        public  void  offsetLeftAndRight(  int offset){
     getObject().offsetLeftAndRight(offset);
    }
        public  ViewGroup.LayoutParams getLayoutParams(){
         return getObject().getLayoutParams();
    }
        /**
         * Triggers a new layout. params should be of the parent's LayoutParams type for the parent
         * to honour them.
         */
        public  void  setLayoutParams( ViewGroup.LayoutParams params){
     getObject().setLayoutParams(params);
    }
        public  void  scrollTo(  int x,  int y){
     getObject().scrollTo(x,y);
    }
        /**
         * Adds to the current offsets: with scrollX at 10, scrollBy(5, 0) moves it to 15.
         */
        public  void  scrollBy(  int x,  int y){
     getObject().scrollBy(x,y);
    }
        /**
         * Rects are in view coordinates. On hardware-accelerated windows the whole view may still
         * be redrawn.
         */
        public  void  invalidate( Rect dirty){
     getObject().invalidate(dirty);
    }
        public  void  invalidate(  int l,  int t,  int r,  int b){
     getObject().invalidate(l,t,r,b);
    }
        public  void  invalidate(){
     getObject().invalidate();
    }
        public  boolean isOpaque(){
         return getObject().isOpaque();
    }


        public  Handler getHandler(){
         return getObject().getHandler();
    }



        /**
         * The action runs on the view's UI thread, and the result tells whether it was queued.
         */
        public  boolean post( Runnable action){
         return getObject().post(action);
    }

        /**
         * delayMillis is counted from now, and a queued action can be removed with
         * removeCallbacks.
         */
        public  boolean postDelayed( Runnable action,   long delayMillis){
         return getObject().postDelayed(action,delayMillis);
    }


        /**
         * Runs the action at the next animation frame instead of as soon as possible.
         */
        public  void postOnAnimation( Runnable action){
     getObject().postOnAnimation(action);
    }


        public  void postOnAnimationDelayed( Runnable action,   long delayMillis){
     getObject().postOnAnimationDelayed(action,delayMillis);
    }


        /**
         * Removes pending runs of this exact Runnable instance that were queued through the post
         * methods above.
         */
        public  boolean removeCallbacks( Runnable action){
         return getObject().removeCallbacks(action);
    }


        /**
         * Unlike invalidate, the postInvalidate forms may be called from any thread; the redraw
         * happens later on the UI thread.
         */
        public  void postInvalidate(){
     getObject().postInvalidate();
    }


        public  void postInvalidate(  int left,  int top,  int right,  int bottom){
     getObject().postInvalidate(left,top,right,bottom);
    }


        public  void postInvalidateDelayed(  long delayMilliseconds){
     getObject().postInvalidateDelayed(delayMilliseconds);
    }


        public  void postInvalidateDelayed(  long delayMilliseconds,     int left,     int top,     int right,     int bottom){
        getObject().postInvalidateDelayed(delayMilliseconds,left,top,right,bottom);
    }


        public  void postInvalidateOnAnimation(){
     getObject().postInvalidateOnAnimation();
    }


        public  void postInvalidateOnAnimation(  int left,  int top,  int right,  int bottom){
     getObject().postInvalidateOnAnimation(left,top,right,bottom);
    }




        /**
         * Hook that a Scroller uses during drawing to update scroll offsets; the base View version
         * does nothing.
         */
        public  void  computeScroll(){
     getObject().computeScroll();

    }


        public  boolean isHorizontalFadingEdgeEnabled(){
         return getObject().isHorizontalFadingEdgeEnabled();
    }


        public  void setHorizontalFadingEdgeEnabled(  boolean horizontalFadingEdgeEnabled){
     getObject().setHorizontalFadingEdgeEnabled(horizontalFadingEdgeEnabled);
    }



        public  boolean isVerticalFadingEdgeEnabled(){
         return getObject().isVerticalFadingEdgeEnabled();
    }


        public  void setVerticalFadingEdgeEnabled(  boolean verticalFadingEdgeEnabled){
     getObject().setVerticalFadingEdgeEnabled(verticalFadingEdgeEnabled);
    }


        public  boolean isHorizontalScrollBarEnabled(){
         return getObject().isHorizontalScrollBarEnabled();
    }



        public  void setHorizontalScrollBarEnabled(  boolean horizontalScrollBarEnabled){
     getObject().setHorizontalScrollBarEnabled(horizontalScrollBarEnabled);
    }


        public  boolean isVerticalScrollBarEnabled(){
         return getObject().isVerticalScrollBarEnabled();
    }



        public  void setVerticalScrollBarEnabled(  boolean verticalScrollBarEnabled){
     getObject().setVerticalScrollBarEnabled(verticalScrollBarEnabled);
    }


        /**
         * When false, scrollbars stay drawn instead of fading out after the delay set below.
         */
        public  void setScrollbarFadingEnabled(  boolean fadeScrollbars){
     getObject().setScrollbarFadingEnabled(fadeScrollbars);
    }



        public  boolean isScrollbarFadingEnabled(){
         return getObject().isScrollbarFadingEnabled();
    }


        /**
         * The delay and the fade duration are both in milliseconds.
         */
        public  int getScrollBarDefaultDelayBeforeFade(){
         return getObject().getScrollBarDefaultDelayBeforeFade();
    }


        public  void setScrollBarDefaultDelayBeforeFade(  int scrollBarDefaultDelayBeforeFade){
     getObject().setScrollBarDefaultDelayBeforeFade(scrollBarDefaultDelayBeforeFade);
    }


        public  int getScrollBarFadeDuration(){
         return getObject().getScrollBarFadeDuration();
    }


        public  void setScrollBarFadeDuration(  int scrollBarFadeDuration){
     getObject().setScrollBarFadeDuration(scrollBarFadeDuration);
    }


        public  int getScrollBarSize(){
         return getObject().getScrollBarSize();
    }


        public  void setScrollBarSize(  int scrollBarSize){
     getObject().setScrollBarSize(scrollBarSize);
    }


        /**
         * style chooses whether scrollbars sit inside or outside the padding and whether they
         * overlay the content.
         */
        public  void setScrollBarStyle(  int style){
     getObject().setScrollBarStyle(style);
    }



        public  int getScrollBarStyle(){
         return getObject().getScrollBarStyle();
    }


        /**
         * A negative direction checks scrolling toward the start (left or up), and a positive one
         * checks toward the end.
         */
        public  boolean canScrollHorizontally(  int direction){
         return getObject().canScrollHorizontally(direction);
    }


        public  boolean canScrollVertically(  int direction){
         return getObject().canScrollVertically(direction);
    }


        public  void onScreenStateChanged(  int screenState){
     getObject().onScreenStateChanged(screenState);
    }



        public  void onRtlPropertiesChanged(   int layoutDirection){
     getObject().onRtlPropertiesChanged(layoutDirection);
    }


        public  boolean canResolveLayoutDirection(){
         return getObject().canResolveLayoutDirection();
    }


        public  boolean isLayoutDirectionResolved(){
         return getObject().isLayoutDirectionResolved();
    }


        /**
         * Null while the view is not attached. The application form gives the token of the app's
         * top-level window, even when this view sits in a child window such as a panel.
         */
        public  IBinder getWindowToken(){
         return getObject().getWindowToken();
    }


        public  WindowId getWindowId(){
         return getObject().getWindowId();
    }


        public  IBinder getApplicationWindowToken(){
         return getObject().getApplicationWindowToken();
    }


        public  Display getDisplay(){
         return getObject().getDisplay();
    }

        public  void cancelPendingInputEvents(){
     getObject().cancelPendingInputEvents();
    }




        public  void onCancelPendingInputEvents(){
     getObject().onCancelPendingInputEvents();
    }


        /**
         * State is stored by view id, so views with View.NO_ID or with saving disabled are
         * skipped. Restoring expects the same ids.
         */
        public  void saveHierarchyState(  SparseArray container){
     getObject().saveHierarchyState(container);
    }


        public  void restoreHierarchyState(  SparseArray container){
     getObject().restoreHierarchyState(container);
    }




        public  long getDrawingTime(){
         return getObject().getDrawingTime();
    }


        /**
         * When true, the view takes its drawable state from its parent instead of its own, so
         * pressing the parent shows this view as pressed too.
         */
        public  void setDuplicateParentStateEnabled(  boolean enabled){
     getObject().setDuplicateParentStateEnabled(enabled);
    }


        public  boolean isDuplicateParentStateEnabled(){
         return getObject().isDuplicateParentStateEnabled();
    }


        /**
         * layerType is LAYER_TYPE_NONE, SOFTWARE or HARDWARE. paint, which may be null, supplies
         * the alpha, color filter and blend mode used when compositing the layer.
         */
        public  void setLayerType(  int layerType,   Paint paint){
     getObject().setLayerType(layerType,paint);
    }



        /**
         * Only has an effect for a view that already has a layer.
         */
        public  void setLayerPaint(  Paint paint){
     getObject().setLayerPaint(paint);
    }


        public  int getLayerType(){
         return getObject().getLayerType();
    }


        /**
         * Builds the layer now rather than at the next draw; it throws when the view is not
         * attached.
         */
        public  void buildLayer(){
     getObject().buildLayer();
    }


        /**
         * The drawing cache is deprecated in favour of hardware layers, but these calls still
         * reach the view.
         */
        public  void setDrawingCacheEnabled(  boolean enabled){
    getObject().setDrawingCacheEnabled(enabled);
    }



        public  boolean isDrawingCacheEnabled(){
         return getObject().isDrawingCacheEnabled();
    }


        public  Bitmap getDrawingCache(){
         return getObject().getDrawingCache();
    }


        /**
         * autoScale true scales the bitmap to the screen density when it differs from the app's.
         */
        public  Bitmap getDrawingCache( boolean autoScale){
         return getObject().getDrawingCache(autoScale);
    }


        /**
         * Frees the cached bitmap; the next request rebuilds it while caching is enabled.
         */
        public  void destroyDrawingCache(){
     getObject().destroyDrawingCache();
    }


        public  void setDrawingCacheBackgroundColor(  int color){
     getObject().setDrawingCacheBackgroundColor(color);
    }


        public  int getDrawingCacheBackgroundColor(){
         return getObject().getDrawingCacheBackgroundColor();
    }


        public  void buildDrawingCache(){
     getObject().buildDrawingCache();
    }


        public  void buildDrawingCache( boolean autoScale){
     getObject().buildDrawingCache(autoScale);
    }


        public  boolean isInEditMode(){
         return getObject().isInEditMode();
    }


        public  boolean isHardwareAccelerated(){
         return getObject().isHardwareAccelerated();
    }


        /**
         * clipBounds is in view coordinates, and null turns clipping off. The one-argument getter
         * fills outRect and returns false when no clip is set.
         */
        public  void setClipBounds(  Rect clipBounds){
     getObject().setClipBounds(clipBounds);
    }


        public  Rect getClipBounds(){
         return getObject().getClipBounds();
    }


        public  boolean getClipBounds(  Rect outRect){
         return getObject().getClipBounds(outRect);
    }


        /**
         * Draws the whole view, including its background and children, onto the given canvas, so a
         * laid-out view can be rendered into a Bitmap-backed canvas.
         */
        public  void draw(  Canvas canvas){
     getObject().draw(canvas);
    }



        /**
         * Drawables added to the overlay draw above the view's content and do not take part in
         * layout.
         */
        public  ViewOverlay getOverlay(){
         return getObject().getOverlay();
    }


        public  int getSolidColor(){
         return getObject().getSolidColor();
    }



        public  boolean isLayoutRequested(){
         return getObject().isLayoutRequested();
    }


        /**
         * Sets the view's edges in parent coordinates directly and calls its onLayout; normally
         * the parent does this after measuring.
         */
        public  void layout(  int l,  int t,  int r,  int b){
     getObject().layout(l,t,r,b);
    }



        public  Resources getResources(){
         return getObject().getResources();
    }


        public  void invalidateDrawable(  Drawable drawable){
     getObject().invalidateDrawable(drawable);
    }


        /**
         * when is a SystemClock.uptimeMillis time, not a delay.
         */
        public  void scheduleDrawable(  Drawable who,  Runnable what,   long when){
     getObject().scheduleDrawable(who,what,when);
    }


        public  void unscheduleDrawable(  Drawable who,  Runnable what){
     getObject().unscheduleDrawable(who,what);
    }


        public  void unscheduleDrawable(  Drawable who){
     getObject().unscheduleDrawable(who);
    }



        public  void drawableHotspotChanged(  float x,   float y){
     getObject().drawableHotspotChanged(x,y);
    }



        public  void dispatchDrawableHotspotChanged(  float x,   float y){
     getObject().dispatchDrawableHotspotChanged(x,y);
    }


        public  void refreshDrawableState(){
     getObject().refreshDrawableState();
    }


        public  int[] getDrawableState(){
         return getObject().getDrawableState();
    }


        public  void jumpDrawablesToCurrentState(){
     getObject().jumpDrawablesToCurrentState();
    }


        /**
         * Replaces the background with a color; a later setBackgroundResource or setBackground
         * replaces it again.
         */
        public  void setBackgroundColor(  int color){
     getObject().setBackgroundColor(color);
    }


        /**
         * A resid of 0 removes the background.
         */
        public  void setBackgroundResource(  int resid){
     getObject().setBackgroundResource(resid);
    }


        public  void setBackground(  Drawable background){
     getObject().setBackground(background);
    }



        /**
         * Older, deprecated name for setBackground.
         */
        public  void setBackgroundDrawable(  Drawable background){
     getObject().setBackgroundDrawable(background);
    }




        public  Drawable getBackground(){
         return getObject().getBackground();
    }


        /**
         * The tint applies to the current background and is kept when a new background is set.
         */
        public  void setBackgroundTintList(  ColorStateList tint){
     getObject().setBackgroundTintList(tint);
    }



        public  ColorStateList getBackgroundTintList(){
         return getObject().getBackgroundTintList();
    }



        public  void setBackgroundTintMode(  PorterDuff.Mode tintMode){
     getObject().setBackgroundTintMode(tintMode);
    }



        public  PorterDuff.Mode getBackgroundTintMode(){
         return getObject().getBackgroundTintMode();
    }


        public  Drawable getForeground(){
         return getObject().getForeground();
    }


        /**
         * The foreground drawable draws over the view's content.
         */
        public  void setForeground(  Drawable foreground){
     getObject().setForeground(foreground);
    }


        public  int getForegroundGravity(){
         return getObject().getForegroundGravity();
    }


        public  void setForegroundGravity(  int gravity){
     getObject().setForegroundGravity(gravity);
    }



        public  void setForegroundTintList(  ColorStateList tint){
     getObject().setForegroundTintList(tint);
    }



        public  ColorStateList getForegroundTintList(){
         return getObject().getForegroundTintList();
    }



        public  void setForegroundTintMode(  PorterDuff.Mode tintMode){
     getObject().setForegroundTintMode(tintMode);
    }



        public  PorterDuff.Mode getForegroundTintMode(){
         return getObject().getForegroundTintMode();
    }


        public  void onDrawForeground(  Canvas canvas){
     getObject().onDrawForeground(canvas);
    }


        /**
         * Padding in pixels on each side. The relative form below places start and end by layout
         * direction, so in a right-to-left layout start becomes the right side.
         */
        public  void setPadding(  int left,  int top,  int right,  int bottom){
     getObject().setPadding(left,top,right,bottom);
    }



        public  void setPaddingRelative(  int start,  int top,  int end,  int bottom){
     getObject().setPaddingRelative(start,top,end,bottom);
    }


        public  int getPaddingTop(){
         return getObject().getPaddingTop();
    }


        public  int getPaddingBottom(){
         return getObject().getPaddingBottom();
    }


        /**
         * getPaddingLeft and getPaddingStart agree in left-to-right layouts; in right-to-left
         * ones, start matches right and end matches left.
         */
        public  int getPaddingLeft(){
         return getObject().getPaddingLeft();
    }



        public  int getPaddingStart(){
         return getObject().getPaddingStart();
    }


        public  int getPaddingRight(){
         return getObject().getPaddingRight();
    }



        public  int getPaddingEnd(){
         return getObject().getPaddingEnd();
    }


        public  boolean isPaddingRelative(){
         return getObject().isPaddingRelative();
    }


        /**
         * Selected and activated are drawable states shown through state-dependent backgrounds,
         * and both pass down to children.
         */
        public  void setSelected(  boolean selected){
     getObject().setSelected(selected);
    }



        public  boolean isSelected(){
         return getObject().isSelected();
    }


        public  void setActivated(  boolean activated){
     getObject().setActivated(activated);
    }



        public  boolean isActivated(){
         return getObject().isActivated();
    }


        /**
         * The observer can go stale when the view is attached to a window, so check isAlive before
         * using one that was stored.
         */
        public  ViewTreeObserver getViewTreeObserver(){
         return getObject().getViewTreeObserver();
    }



        /**
         * Returns a wrapper of the root view.
         */
        public  ARView getRootView(){
         return ARView.of(ba, "", getObject().getRootView());
    }


        /**
         * outLocation must have at least two slots; index 0 receives x and index 1 receives y.
         */
        public  void getLocationOnScreen(  int[] outLocation){
     getObject().getLocationOnScreen(outLocation);
    }


        public  void getLocationInWindow(  int[] outLocation){
     getObject().getLocationInWindow(outLocation);
    }


        /**
         * Returns a wrapper of the view found for the id (not initialized when there is none).
         */
        public  ARView findViewById( int id){
         // Searches this view and its descendants and wraps the first view found with that id.
         return ARView.of(ba, "", getObject().findViewById(id));
    }


        /**
         * Returns a wrapper of the view found for the tag (not initialized when there is none).
         */
        public  ARView findViewWithTag(  Object tag){
         return ARView.of(ba, "", getObject().findViewWithTag(tag));
    }


        /**
         * Ids need not be unique, but findViewById returns only the first match. generateViewId
         * below gives an id that avoids clashes.
         */
        public  void setId(   int id){
     getObject().setId(id);
    }


        public  int getId(){
         return getObject().getId();
    }


        public  Object getTag(){
         return getObject().getTag();
    }


        public  void setTag(  Object tag){
     getObject().setTag(tag);
    }


        public  Object getTag(  int key){
         return getObject().getTag(key);
    }


        /**
         * key must be an id declared in resources, or the framework throws
         * IllegalArgumentException. Keyed tags are stored apart from the plain tag.
         */
        public  void setTag(  int key,  Object tag){
     getObject().setTag(key,tag);
    }


        /**
         * Offset of the text baseline from the top of the view, or -1 for views without one.
         */
        public  int getBaseline(){
         return getObject().getBaseline();
    }



        public  boolean isInLayout(){
         return getObject().isInLayout();
    }


        /**
         * requestLayout marks this view and asks each parent in turn to lay out again. forceLayout
         * below marks only this view, so it is laid out at the next pass started by some other
         * request.
         */
        public  void requestLayout(){
     getObject().requestLayout();
    }


        public  void forceLayout(){
     getObject().forceLayout();
    }


        /**
         * The arguments are MeasureSpec values that pack a mode and a size, not plain pixels. The
         * results come back through getMeasuredWidth and getMeasuredHeight.
         */
        public  void measure(  int widthMeasureSpec,  int heightMeasureSpec){
     getObject().measure(widthMeasureSpec,heightMeasureSpec);
    }


        /**
         * Static helper that needs no wrapped view. With an AT_MOST spec of 80 and a size of 100,
         * it returns 80 with MEASURED_STATE_TOO_SMALL set; childMeasuredState bits are added to
         * the result.
         */
        public  static int resolveSizeAndState(  int size,  int measureSpec,  int childMeasuredState){
        return  View.resolveSizeAndState(size,measureSpec,childMeasuredState);
    }

        /**
         * Bitwise OR of the two states, so a TOO_SMALL flag from either one survives.
         */
        public  static int combineMeasuredStates(  int curState,  int newState){
        return  View.combineMeasuredStates(curState,newState);
    }

        /**
         * Same as resolveSizeAndState with the state bits masked off. Size 100 gives 80 with
         * AT_MOST 80, 50 with EXACTLY 50, and 100 with UNSPECIFIED.
         */
        public  static int resolveSize(  int size,  int measureSpec){
        return  View.resolveSize(size,measureSpec);
    }

        /**
         * Returns size for UNSPECIFIED and the spec's size otherwise. So size 100 with AT_MOST 120
         * gives 120, where resolveSize gives 100.
         */
        public  static int getDefaultSize(  int size,  int measureSpec){
        return  View.getDefaultSize(size,measureSpec);
    }


        public  int getMinimumHeight(){
         return getObject().getMinimumHeight();
    }


        /**
         * A floor used while measuring; layout params or parent rules can still make the view
         * smaller.
         */
        public  void setMinimumHeight(   int minHeight){
     getObject().setMinimumHeight(minHeight);
    }


        public  int getMinimumWidth(){
         return getObject().getMinimumWidth();
    }


        public  void setMinimumWidth(   int minWidth){
     getObject().setMinimumWidth(minWidth);
    }




        public  Animation getAnimation(){
         return getObject().getAnimation();
    }


        /**
         * startAnimation starts at once and triggers a redraw, whereas setAnimation only attaches
         * the animation so it runs from its own start time.
         */
        public  void startAnimation(  Animation animation){
     getObject().startAnimation(animation);
    }


        public  void clearAnimation(){
     getObject().clearAnimation();
    }


        public  void setAnimation(  Animation animation){
     getObject().setAnimation(animation);
    }


        public  void playSoundEffect(  int soundConstant){
     getObject().playSoundEffect(soundConstant);
    }


        /**
         * feedbackConstant is a HapticFeedbackConstants value. Nothing happens and false is
         * returned while haptic feedback is disabled for the view, unless flags ask to ignore that
         * setting.
         */
        public  boolean performHapticFeedback(  int feedbackConstant){
         return getObject().performHapticFeedback(feedbackConstant);
    }



        public  boolean performHapticFeedback(  int feedbackConstant,  int flags){
         return getObject().performHapticFeedback(feedbackConstant,flags);
    }

        /**
         * Flags are SYSTEM_UI_FLAG_ values combined with OR. The framework has deprecated this API
         * in favour of window insets control.
         */
        public  void setSystemUiVisibility(  int visibility){
     getObject().setSystemUiVisibility(visibility);
    }



        public  int getSystemUiVisibility(){
         return getObject().getSystemUiVisibility();
    }


        public  int getWindowSystemUiVisibility(){
         return getObject().getWindowSystemUiVisibility();
    }


        public  void onWindowSystemUiVisibilityChanged(  int visible){
     getObject().onWindowSystemUiVisibilityChanged(visible);
    }


        public  void dispatchWindowSystemUiVisiblityChanged(  int visible){
     getObject().dispatchWindowSystemUiVisiblityChanged(visible);
    }


        /**
         * Takes a listener object directly, unlike the setters at the top, so no B4A event is
         * raised for it.
         */
        public  void setOnSystemUiVisibilityChangeListener(  View.OnSystemUiVisibilityChangeListener l){
     getObject().setOnSystemUiVisibilityChangeListener(l);
    }


        public  void dispatchSystemUiVisibilityChanged(  int visibility){
     getObject().dispatchSystemUiVisibilityChanged(visibility);
    }

        /**
         * startDrag is the older name of startDragAndDrop. Both take the same arguments and return
         * false when the drag could not start.
         */
        public  boolean startDrag(  ClipData data,  View.DragShadowBuilder shadowBuilder,  Object myLocalState,  int flags){
         return getObject().startDrag(data,shadowBuilder,myLocalState,flags);
    }


        public  boolean startDragAndDrop(  ClipData data,  View.DragShadowBuilder shadowBuilder,  Object myLocalState,  int flags){
         return getObject().startDragAndDrop(data,shadowBuilder,myLocalState,flags);
    }


        public  void cancelDragAndDrop(){
     getObject().cancelDragAndDrop();
    }


        public  void updateDragShadow(  View.DragShadowBuilder shadowBuilder){
     getObject().updateDragShadow(shadowBuilder);
    }




        public  boolean onDragEvent(  DragEvent event){
         return getObject().onDragEvent(event);
    }


        public  boolean dispatchDragEvent(  DragEvent event){
         return getObject().dispatchDragEvent(event);
    }

        /**
         * Static. When root is not null, the inflated layout is attached to root and root is
         * returned; otherwise the new view itself is returned, unwrapped.
         */
        public  static   View inflate(  Context context,  int resource,  ViewGroup root){
        return  View.inflate(context,resource,root);
    }



        public  int getOverScrollMode(){
         return getObject().getOverScrollMode();
    }


        /**
         * One of OVER_SCROLL_ALWAYS, OVER_SCROLL_IF_CONTENT_SCROLLS or OVER_SCROLL_NEVER.
         */
        public  void setOverScrollMode(  int overScrollMode){
     getObject().setOverScrollMode(overScrollMode);
    }


        public  void setNestedScrollingEnabled(  boolean enabled){
     getObject().setNestedScrollingEnabled(enabled);
    }


        public  boolean isNestedScrollingEnabled(){
         return getObject().isNestedScrollingEnabled();
    }


        /**
         * axes are SCROLL_AXIS_ flags. Returns true when a cooperating parent was found;
         * stopNestedScroll ends the sequence.
         */
        public  boolean startNestedScroll(  int axes){
         return getObject().startNestedScroll(axes);
    }


        public  void stopNestedScroll(){
     getObject().stopNestedScroll();
    }


        public  boolean hasNestedScrollingParent(){
         return getObject().hasNestedScrollingParent();
    }

        /**
         * Reports the part of a scroll this view used and the part left over. offsetInWindow, if
         * not null, receives how far the view moved as a result.
         */
        public  boolean dispatchNestedScroll(  int dxConsumed,  int dyConsumed,  int dxUnconsumed,  int dyUnconsumed,   int[] offsetInWindow){
         return getObject().dispatchNestedScroll(dxConsumed,dyConsumed,dxUnconsumed,dyUnconsumed,offsetInWindow);
    }


        /**
         * consumed, if not null, has two slots that receive how much of dx and dy the parent took
         * before this view scrolls.
         */
        public  boolean dispatchNestedPreScroll(  int dx,  int dy,   int[] consumed,   int[] offsetInWindow){
         return getObject().dispatchNestedPreScroll(dx,dy,consumed,offsetInWindow);
    }


        /**
         * Velocities are in pixels per second; consumed tells the parent whether this view
         * performed the fling itself.
         */
        public  boolean dispatchNestedFling(  float velocityX,  float velocityY,  boolean consumed){
         return getObject().dispatchNestedFling(velocityX,velocityY,consumed);
    }


        public  boolean dispatchNestedPreFling(  float velocityX,  float velocityY){
         return getObject().dispatchNestedPreFling(velocityX,velocityY);
    }

        /**
         * Direction and alignment may be set to inherit; canResolve and isResolved report whether
         * the inherited value can be, or already has been, worked out.
         */
        public  void setTextDirection(  int textDirection){
     getObject().setTextDirection(textDirection);
    }


        public  int getTextDirection(){
         return getObject().getTextDirection();
    }


        public  boolean canResolveTextDirection(){
         return getObject().canResolveTextDirection();
    }


        public  boolean isTextDirectionResolved(){
         return getObject().isTextDirectionResolved();
    }


        public  void setTextAlignment(   int textAlignment){
     getObject().setTextAlignment(textAlignment);
    }


        public  int getTextAlignment(){
         return getObject().getTextAlignment();
    }


        public  boolean canResolveTextAlignment(){
         return getObject().canResolveTextAlignment();
    }


        public  boolean isTextAlignmentResolved(){
         return getObject().isTextAlignmentResolved();
    }


        /**
         * Static; returns a fresh id for setId that does not clash with ids generated by aapt.
         */
        public  static int generateViewId(){
        return View.generateViewId();
    }


        public  PointerIcon onResolvePointerIcon(  MotionEvent event,  int pointerIndex){
         return getObject().onResolvePointerIcon(event,pointerIndex);
    }

        /**
         * The icon shown while a mouse pointer hovers over the view; null uses the default icon.
         */
        public  void setPointerIcon(  PointerIcon pointerIcon){
     getObject().setPointerIcon(pointerIcon);
    }


        public  PointerIcon getPointerIcon(){
         return getObject().getPointerIcon();
    }


        /**
         * Each call returns the view's single animator, and properties set on it start together at
         * the next frame.
         */
        public  ViewPropertyAnimator animate(){
         return getObject().animate();
    }


        /**
         * Name used to match this view across scenes in shared-element transitions.
         */
        public  void setTransitionName(  String transitionName){
     getObject().setTransitionName(transitionName);
    }


        public  String getTransitionName(){
         return getObject().getTransitionName();
    }
}
