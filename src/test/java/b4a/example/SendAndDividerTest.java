/*
 * Robolectric tests of the send class and of DividerItemDecoration. The send tests call it through
 * a plain activity and check each intent it starts. The divider test checks that
 * DividerItemDecoration leaves room for the theme's list divider under every RecyclerView row.
 * setUp binds a BA to a FrameLayout root set as the activity's content. next() takes started
 * activities off the shadow's queue in the order they were started.
 */
package b4a.example;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.BA;

import com.github.aakira.expandablelayout.util.DividerItemDecoration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The share class as an activity calls it, and the RecyclerView divider. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SendAndDividerTest {
    Activity act;
    BA ba;
    FrameLayout root;

    @Before
    public void setUp() {
        act = Robolectric.buildActivity(Activity.class).setup().get();
        root = new FrameLayout(act);
        act.setContentView(root);
        ba = new BA(act, root, null, "", "test");
    }

    /**
     * Returns null once every started intent has been taken.
     */
    Intent next() {
        return shadowOf(act).getNextStartedActivity();
    }

    @Test
    public void sendTextAndFile() throws Exception {
        send s = new send();
        s._initialize(ba);
        // "telegram" makes the intent explicit for Telegram's launch activity. An unknown name, as
        // in the next call, leaves both component and package null but keeps the type.
        s._ersalmatn("salam", "telegram");
        Intent i = next();
        assertEquals(Intent.ACTION_SEND, i.getAction());
        assertEquals("text/plain", i.getType());
        assertEquals("salam", i.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(new ComponentName("org.telegram.messenger", "org.telegram.ui.LaunchActivity"), i.getComponent());
        s._ersalmatn("salam", "unknownapp");
        i = next();
        assertNull(i.getComponent());
        assertNull(i.getPackage());
        assertEquals("text/plain", i.getType());

        send f = new send();
        f._initialize(ba);
        f._ersalfile("/sdcard/pics", "card", ".jpg", "notanapp");
        i = next();
        assertEquals(Intent.ACTION_SEND, i.getAction());
        assertEquals("image/jpg", i.getType());
        assertNull(i.getComponent());
        Uri u = i.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("file:////sdcard/pics/card.jpg", u.toString());
        // Masking with the flag keeps other flags on the intent from affecting the check.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, i.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        f._ersalfile("/sdcard/pics", "card", ".jpg", "whatsapp");
        assertEquals(new ComponentName("com.whatsapp", "com.whatsapp.ContactPicker"), next().getComponent());
        // Each send call started exactly one activity, so the queue is empty here.
        assertNull(next());
    }

    @Test
    public void dividerUnderEachItem() {
        RecyclerView rv = new RecyclerView(act);
        rv.setLayoutManager(new LinearLayoutManager(act));
        rv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p, int t) {
                TextView tv = new TextView(act);
                // Each row is 40 px tall; -1 is MATCH_PARENT for the width.
                tv.setLayoutParams(new RecyclerView.LayoutParams(-1, 40));
                return new RecyclerView.ViewHolder(tv) {};
            }
            public void onBindViewHolder(RecyclerView.ViewHolder h, int pos) { ((TextView) h.itemView).setText("row " + pos); }
            public int getItemCount() { return 5; }
        });
        DividerItemDecoration deco = new DividerItemDecoration(act);
        rv.addItemDecoration(deco);
        root.addView(rv, new FrameLayout.LayoutParams(200, 400));
        // Measure and layout run by hand so the five rows exist as children before the checks.
        rv.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 200, 400);

        // The expected divider is the drawable from the activity theme's listDivider attribute.
        // Its intrinsic height h is the offset expected under each row.
        Drawable divider = act.obtainStyledAttributes(new int[]{android.R.attr.listDivider}).getDrawable(0);
        int h = divider.getIntrinsicHeight();
        assertTrue(h > 0);
        Rect out = new Rect();
        deco.getItemOffsets(out, rv.getChildAt(0), rv, new RecyclerView.State());
        // The offset goes only below the item: left, top and right stay 0 and bottom is h.
        assertEquals(new Rect(0, 0, 0, h), out);
        assertEquals(5, rv.getChildCount());
        // The gap between row 0's bottom and row 1's top equals h, so the offset was applied in
        // layout.
        assertEquals(h, rv.getChildAt(1).getTop() - rv.getChildAt(0).getBottom());

        Bitmap b = Bitmap.createBitmap(200, 400, Bitmap.Config.ARGB_8888);
        // Drawing onto a real bitmap runs the decoration's draw path; the test passes if nothing
        // throws.
        rv.draw(new Canvas(b));
    }
}
