/*
 * Robolectric tests with native graphics for the WebP library. They write a 16×12 test bitmap as
 * WebP through Mellalix_WebpDecoder, read it back through each decoding entry point and compare it
 * pixel by pixel. They also check that Mellalix_WebpImageView shows the decoded image and forwards
 * clicks to subs. setUp clears the shared event list, builds a BA over a fresh activity and loads
 * the Subs handlers, so views with event name "WV" reach _wv_click and _wv_longclick.
 */
package ir.b4a.hitexroid;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import ir.b4a.hitexroid.mellalix_webp.Mellalix_WebpDecoder;
import ir.b4a.hitexroid.mellalix_webp.Mellalix_WebpImageView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The WebP library as a B4A app calls it; Robolectric's native graphics encode and decode WebP for real. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebpTest {
    /**
     * loadHtSubs finds these handlers by name. The list is static, so setUp clears it to keep each
     * test independent.
     */
    public static class Subs {
        static final List<String> events = new ArrayList<>();
        public static void _wv_click() { events.add("click"); }
        public static void _wv_longclick() { events.add("longclick"); }
    }

    BA ba;
    String dir;
    CanvasWrapper.BitmapWrapper bmp;

    @Before
    public void setUp() {
        Subs.events.clear();
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(act);
        act.setContentView(root);
        ba = new BA(act, root, null, "", "test");
        ba.loadHtSubs(Subs.class);
        dir = act.getFilesDir().getAbsolutePath();
        bmp = new CanvasWrapper.BitmapWrapper();
        // Columns 0–7 are blue in rows 0–5 and green in rows 6–11; columns 8–15 stay red. Pixel
        // (2,10) is therefore green, which the drawable check below relies on.
        bmp.InitializeMutable(16, 12);
        Bitmap b = bmp.getObject();
        b.eraseColor(Color.RED);
        for (int x = 0; x < 8; x++)
            for (int y = 0; y < 12; y++)
                b.setPixel(x, y, y < 6 ? Color.BLUE : Color.GREEN);
    }

    void assertSamePixels(CanvasWrapper.BitmapWrapper got) {
        assertTrue(samePixels(bmp.getObject(), got.getObject()));
    }

    /**
     * Size is compared first, so a mismatched bitmap returns false instead of letting getPixel go
     * out of range. Pixels must then match exactly, with no tolerance.
     */
    static boolean samePixels(Bitmap a, Bitmap b) {
        if (a.getWidth() != b.getWidth() || a.getHeight() != b.getHeight()) return false;
        for (int x = 0; x < a.getWidth(); x++)
            for (int y = 0; y < a.getHeight(); y++)
                if (a.getPixel(x, y) != b.getPixel(x, y)) return false;
        return true;
    }

    @Test
    public void encodeAndDecodeBackEveryWay() throws Exception {
        Mellalix_WebpDecoder dec = new Mellalix_WebpDecoder();
        assertTrue(dec.IsDeviceSupportsWebp());
        assertTrue(dec.BitmapToWebp(bmp, dir, "pic", 100)); // ".webp" added
        assertTrue(new java.io.File(dir, "pic.webp").isFile());
        // Four decode paths read the same file: directory plus name, full path, B4A input stream
        // and raw bytes.
        assertSamePixels(Mellalix_WebpDecoder.WebpToBitmap(dir, "pic.webp"));
        assertSamePixels(Mellalix_WebpDecoder.WebpToBitmap2(dir + "/pic.webp"));
        assertSamePixels(Mellalix_WebpDecoder.InputStreamToBitmap(File.OpenInput(dir, "pic.webp")));
        assertSamePixels(Mellalix_WebpDecoder.BytesToBitmap(java.nio.file.Files.readAllBytes(new java.io.File(dir, "pic.webp").toPath())));
        assertTrue(dec.BitmapToWebp2(bmp, dir + "/two.webp", 100)); // name kept
        assertTrue(new java.io.File(dir, "two.webp").isFile());
        assertFalse(new java.io.File(dir, "two.webp.webp").exists());

        // The drawable wrapper keeps the gravity passed in, and its bitmap holds the decoded
        // pixels.
        anywheresoftware.b4a.objects.drawable.BitmapDrawable d = dec.WebpToDrawable(ba, dir, "two.webp", Gravity.CENTER);
        assertEquals(Gravity.CENTER, d.getObject().getGravity());
        assertEquals(Color.GREEN, d.getBitmap().getPixel(2, 10));

        // Four bytes that are not WebP give IllegalArgumentException; a missing file gives
        // IOException.
        assertThrows(IllegalArgumentException.class, () -> Mellalix_WebpDecoder.BytesToBitmap(new byte[]{1, 2, 3, 4}));
        assertThrows(java.io.IOException.class, () -> Mellalix_WebpDecoder.WebpToBitmap(dir, "missing.webp"));
    }

    @Test
    public void imageViewShowsWebpAndRaisesEvents() throws Exception {
        // The name already ends in ".webp", and the view reads "v.webp" back below, so the test
        // expects no second extension to be added here.
        new Mellalix_WebpDecoder().BitmapToWebp(bmp, dir, "v.webp", 100);
        Mellalix_WebpImageView wv = new Mellalix_WebpImageView();
        wv.Initialize(ba, "WV");
        wv.ImageWebp(dir, "v.webp");
        Bitmap shown = ((BitmapDrawable) wv.getObject().getDrawable()).getBitmap();
        assertTrue(samePixels(bmp.getObject(), shown));
        wv.ImageWebp3(File.OpenInput(dir, "v.webp"));
        assertTrue(samePixels(bmp.getObject(), ((BitmapDrawable) wv.getObject().getDrawable()).getBitmap()));
        // The "WV" event name resolves to the lowercase subs, so a click and then a long click
        // record in that order.
        wv.getObject().performClick();
        wv.getObject().performLongClick();
        assertEquals(List.of("click", "longclick"), Subs.events);
    }
}
