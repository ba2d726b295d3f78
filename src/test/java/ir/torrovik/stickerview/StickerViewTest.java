/*
 * Exercises the sticker library through its B4A-facing wrappers. setUp puts a full-screen
 * PanelWrapper in an Activity, with a BA whose event subs are the static methods of Subs, so each
 * raised event lands as a string in Subs.events. The sticker test turns handle positions into
 * screen coordinates with corner, then sends synthetic touches. It checks scale, rotation, drag,
 * flip, lock and delete as one running sequence, where each step relies on the state the previous
 * one left. The remaining tests cover ARView events and lookups, dp and px conversion, and the
 * ARCanvas, ARPaint and ARMatrix wrappers.
 */
package ir.torrovik.stickerview;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import ir.torrovik.stickerview.util.Measurement;
import ir.torrovik.stickerview.view.ARCanvas;
import ir.torrovik.stickerview.view.ARMatrix;
import ir.torrovik.stickerview.view.ARPaint;
import ir.torrovik.stickerview.view.ARView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The sticker view library as a B4A app calls it: stickers in a panel of an activity, the AR* wrappers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerViewTest {
    /** The event subs of the calling module. */
    public static class Subs {
        /**
         * Static so that subs called by name, with no instance, can record; setUp clears it before
         * each test.
         */
        static final List<String> events = new ArrayList<>();
        public static void _st_ondelete() { events.add("delete"); }
        public static void _st_onstickertouch() { events.add("touch"); }
        public static void _st_onflip() { events.add("flip"); }
        public static void _st_onlock() { events.add("lock"); }
        public static void _st_onunlock() { events.add("unlock"); }
        public static void _v_onclick() { events.add("click"); }
        public static void _v_onlongclick() { events.add("longclick"); }
    }

    Activity act;
    BA ba;
    PanelWrapper panel;

    @Before
    public void setUp() {
        Subs.events.clear();
        act = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(act);
        act.setContentView(root);
        // The BA has root as its layout and no process BA. Loading Subs makes the _st_ and _v_
        // methods reachable for the event names "st" and "v".
        ba = new BA(act, root, null, "", "test");
        ba.loadHtSubs(Subs.class);
        panel = new PanelWrapper();
        panel.Initialize(ba, "pnl");
        // -1 is MATCH_PARENT, so the panel fills the root on both axes.
        root.addView(panel.getObject(), new ViewGroup.LayoutParams(-1, -1));
    }

    /**
     * With useScale false, the bottom-left handle flips the content instead of scaling it, as the
     * flip step below shows.
     */
    ARStickerView sticker(boolean useScale, int left, int top) {
        ImageViewWrapper iv = new ImageViewWrapper();
        iv.Initialize(ba, "img");
        // A solid ColorDrawable gives the image content without needing a resource.
        iv.getObject().setImageDrawable(new android.graphics.drawable.ColorDrawable(Color.BLUE));
        ARStickerView st = new ARStickerView();
        st.InitSticker(ba, "st", iv.getObject(), useScale);
        // Each sticker is 300 by 300 at left, top inside the panel; idle then lays it out so that
        // its bounds and handle positions are real.
        panel.AddView(st.getObject(), left, top, 300, 300);
        idle();
        return st;
    }

    void idle() {
        View r = act.getWindow().getDecorView();
        // Measuring and laying out the decor view at a fixed 1080 by 1920 gives every view real
        // bounds before posted work runs.
        r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        r.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void touch(View v, int action, float rawX, float rawY) {
        long t = SystemClock.uptimeMillis();
        // The coordinates are screen positions as corner produces them, and the event goes
        // straight to v with no offset applied.
        MotionEvent e = MotionEvent.obtain(t, t, action, rawX, rawY, 0);
        v.dispatchTouchEvent(e);
        // obtain takes the event from a pool, so it is returned once dispatched.
        e.recycle();
    }

    /** Screen position of a handle's top-left corner and of the sticker's centre, as the sticker is scaled and rotated. */
    static float[] corner(Sticker s, View handle) {
        // These are two points: the handle's top-left corner in the sticker's own coordinates,
        // then the sticker's centre.
        float[] p = {handle.getX(), handle.getY(), s.getWidth() / 2f, s.getHeight() / 2f};
        // getMatrix carries the view's scale and rotation about its pivot but not its left and
        // top, so those are added below.
        s.getMatrix().mapPoints(p);
        int[] loc = new int[2];
        ((View) s.getParent()).getLocationOnScreen(loc);
        for (int i = 0; i < 4; i++)
            p[i] += i % 2 == 0 ? loc[0] + s.getLeft() : loc[1] + s.getTop();
        return p;
    }

    @Test
    public void stickerHandlesFollowTheFingerAwayFromTheOrigin() {
        ARStickerView st = sticker(true, 100, 80);
        Sticker s = st.getObject();
        // Confirms that AddView placed the sticker at the requested left.
        assertEquals(100, s.getLeft());
        // scale handle dragged to twice its distance from the centre: scale 2
        View scale = st.getIconScale().getObject();
        float[] c = corner(s, scale);
        touch(scale, MotionEvent.ACTION_DOWN, c[0], c[1]);
        // centre + 2 × (handle − centre) doubles the handle's distance from the centre: a centre
        // at 250 and a handle at 100 give −50, so the expected scale is 2.
        touch(scale, MotionEvent.ACTION_MOVE, c[2] + 2 * (c[0] - c[2]), c[3] + 2 * (c[1] - c[3]));
        assertEquals(2f, s.getScaleX(), 0.01f);
        assertEquals(2f, s.getScaleY(), 0.01f);
        // a second drag, from where the scaled handle shows, to half its distance: back to scale 1
        idle();
        c = corner(s, scale);
        touch(scale, MotionEvent.ACTION_DOWN, c[0], c[1]);
        // Halving the distance from a sticker already at scale 2 gives 2 × ½ = 1, so each drag
        // scales relative to the scale at its touch-down.
        touch(scale, MotionEvent.ACTION_MOVE, c[2] + (c[0] - c[2]) / 2, c[3] + (c[1] - c[3]) / 2);
        assertEquals(1f, s.getScaleX(), 0.01f);

        ARStickerView st2 = sticker(false, 60, 500);
        Sticker s2 = st2.getObject();
        // rotate handle swept a quarter turn clockwise around the centre: 90 degrees
        View rot = st2.getIconRotate().getObject();
        c = corner(s2, rot);
        touch(rot, MotionEvent.ACTION_DOWN, c[0], c[1]);
        // Turning the offset (dx, dy) into (−dy, dx) is a quarter turn clockwise on screen, where
        // y grows downward: a handle 100 to the right of the centre moves to 100 below it.
        touch(rot, MotionEvent.ACTION_MOVE, c[2] - (c[1] - c[3]), c[3] + (c[0] - c[2]));
        assertEquals(90f, s2.getRotation(), 0.5f);
        // a second sweep, from where the turned handle shows: another quarter turn
        c = corner(s2, rot);
        touch(rot, MotionEvent.ACTION_DOWN, c[0], c[1]);
        touch(rot, MotionEvent.ACTION_MOVE, c[2] - (c[1] - c[3]), c[3] + (c[0] - c[2]));
        // The absolute value accepts 180 reported as either +180 or −180.
        assertEquals(180f, Math.abs(s2.getRotation()), 0.5f);
        // Rotation is cleared so that the body drag below moves along the screen axes.
        s2.setRotation(0);

        // drag the body
        float x0 = s2.getX(), y0 = s2.getY();
        touch(s2, MotionEvent.ACTION_DOWN, 150, 150);
        touch(s2, MotionEvent.ACTION_MOVE, 190, 170);
        touch(s2, MotionEvent.ACTION_UP, 190, 170);
        // A finger movement of (40, 20) must move the sticker by exactly the same amount.
        assertEquals(x0 + 40, s2.getX(), 0.01f);
        assertEquals(y0 + 20, s2.getY(), 0.01f);

        // flip (scaling off: the bottom-left button flips the content)
        st2.getIconScale().getObject().performClick();
        // A rotationY of −180 on the content view mirrors it.
        assertEquals(-180f, s2.main.getRotationY(), 0.01f);

        // locked: a drag is ignored
        st2.getIconLock().getObject().performClick();
        touch(s2, MotionEvent.ACTION_DOWN, 150, 150);
        touch(s2, MotionEvent.ACTION_MOVE, 250, 250);
        // While locked, the position stays where the earlier drag left it.
        assertEquals(x0 + 40, s2.getX(), 0.01f);
        // A second click unlocks, which raises the unlock event before the delete.
        st2.getIconLock().getObject().performClick();

        // delete
        st2.getIconDelete().getObject().performClick();
        assertNull(s2.getParent());
        // Only the first sticker remains in the panel.
        assertEquals(1, panel.getObject().getChildCount());
        // Lets events posted during the sequence be raised before the list is read.
        idle();
        assertTrue(Subs.events.contains("touch"));
        // Touch events may arrive any number of times, so only the tail from the first flip onward
        // is compared.
        int i = Subs.events.indexOf("flip");
        assertEquals(List.of("flip", "lock", "unlock", "delete"), Subs.events.subList(i, Subs.events.size()));
    }

    @Test
    public void arViewEventsAndFindViewById() {
        ARView<View> v = new ARView<>();
        v.InitView(ba, "v");
        // Both listeners raise their events under the name given to InitView, "v".
        v.setOnClickListener(ba);
        v.setOnLongClickListener(ba);
        panel.AddView(v.getObject(), 0, 0, 50, 50);
        v.getObject().performClick();
        v.getObject().performLongClick();
        idle();
        assertEquals(List.of("click", "longclick"), Subs.events);

        View child = new View(act);
        child.setId(4242);
        panel.getObject().addView(child);
        // ARView.of wraps a view that already exists so it can be searched.
        ARView<ViewGroup> p = ARView.of(ba, "p", panel.getObject());
        assertSame(child, p.findViewById(4242).getObject());
        // A missing id gives an uninitialised wrapper rather than null.
        assertFalse(p.findViewById(999).IsInitialized());
        child.setFocusableInTouchMode(true);
        assertTrue(child.requestFocus());
        assertSame(child, p.findFocus().getObject());
        assertSame(act.getWindow().getDecorView(), p.getRootView().getObject());
    }

    @Test
    public void dpUndoesPxWhateverThePhysicalDpi() {
        // The round trip must still return 24 after xdpi is changed, so px and dp must use the
        // same factor.
        act.getResources().getDisplayMetrics().xdpi = 400;
        assertEquals(24, Measurement.dp(act, Measurement.px(act, 24)));
    }

    @Test
    public void canvasPaintAndMatrix() {
        CanvasWrapper.BitmapWrapper bmp = new CanvasWrapper.BitmapWrapper();
        bmp.InitializeMutable(40, 40);
        ARCanvas cv = new ARCanvas();
        cv.Initialize2(bmp);
        ARPaint paint = new ARPaint();
        paint.Initialize();
        paint.setColor(Color.RED);
        cv.drawColor(Color.WHITE);
        cv.drawRect(10, 10, 30, 30, paint.getObject());
        // The rectangle covers 10 to 30 on both axes, so (20, 20) is inside it and (5, 5) is
        // outside.
        assertEquals(Color.RED, bmp.getObject().getPixel(20, 20));
        assertEquals(Color.WHITE, bmp.getObject().getPixel(5, 5));

        ARMatrix m = new ARMatrix();
        m.Initialize();
        m.setScale(2, 3);
        // The scale is applied first, then the translation: (1, 1) becomes (2, 3), then (7, 2);
        // (10, 0) becomes (20, 0), then (25, −1).
        m.postTranslate(5, -1);
        float[] pts = {1, 1, 10, 0};
        m.mapPoints(pts);
        assertArrayEquals(new float[]{7, 2, 25, -1}, pts, 1e-4f);
        Matrix inv = new Matrix();
        // The scales are non-zero, so the matrix has an inverse.
        assertTrue(m.getObject().invert(inv));
    }
}
