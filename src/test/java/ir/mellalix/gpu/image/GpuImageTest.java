/*
 * Robolectric tests of the B4A wrappers around GPUImage: the image view, GPUImage on a
 * GLSurfaceView, and the camera loader on shadow cameras. No GL renders here, so the tests read
 * state fields inside the library objects by reflection instead of pixels. setUp reports OpenGL ES
 * 2.0 support through the ActivityManager device configuration, builds a BA and loads Subs. Every
 * GLSurfaceView created goes into surfaces so tearDown can stop its GL thread.
 */
package ir.mellalix.gpu.image;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.widget.FrameLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter;
import jp.co.cyberagent.android.gpuimage.Rotation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

/** The GPU image library as a B4A app calls it; no OpenGL runs here, so nothing is rendered. */
@RunWith(RobolectricTestRunner.class)
public class GpuImageTest {
    /**
     * events holds "click" strings and the byte arrays of taken pictures. It is static, so setUp
     * clears it.
     */
    public static class Subs {
        static final List<Object> events = new ArrayList<>();
        public static void _giv_click() { events.add("click"); }
        public static void _cam_picturetaken(byte[] data) { events.add(data); }
    }

    Activity act;
    BA ba;
    FrameLayout root;
    final List<GLSurfaceView> surfaces = new ArrayList<>();

    @Before
    public void setUp() {
        Subs.events.clear();
        act = Robolectric.buildActivity(Activity.class).setup().get();
        ConfigurationInfo ci = new ConfigurationInfo();
        // reqGlEsVersion keeps the major version in the high 16 bits and the minor in the low, so
        // 0x20000 means OpenGL ES 2.0.
        ci.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) act.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(ci);
        root = new FrameLayout(act);
        act.setContentView(root);
        ba = new BA(act, root, null, "", "test");
        ba.loadHtSubs(Subs.class);
    }

    /** Ends the (idle) GL threads the surfaces started. */
    @After
    public void tearDown() {
        // The private mGLThread is reached by reflection. requestExitAndWait blocks until the
        // thread ends, so no GL thread outlives the test.
        for (GLSurfaceView v : surfaces)
            ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(v, "mGLThread"), "requestExitAndWait");
    }

    static GPUImageRenderer renderer(GPUImage g) {
        return ReflectionHelpers.getField(g, "mRenderer");
    }

    @Test
    public void imageViewFromCodeAndDesigner() {
        Mellalix_GpuImageView v = new Mellalix_GpuImageView();
        v.Initialize(ba, "giv");
        surfaces.add(ReflectionHelpers.getField(v.getObject(), "mGLSurfaceView"));
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.InitializeMutable(8, 6);
        // The test expects the same Bitmap instance, not a copy, to end up as GPUImage's
        // mCurrentBitmap.
        v.setBitmap(b);
        Mellalix_GpuImageFilter f = new Mellalix_GpuImageFilter(new GPUImageSepiaFilter());
        v.setFilter(f);
        assertSame(f.getObject(), v.getFilter().getObject());
        GPUImage g = v.getGPUImage().getObject();
        assertSame(b.getObject(), ReflectionHelpers.<Bitmap>getField(g, "mCurrentBitmap"));
        // The wrapper constant maps to GPUImage.ScaleType.CENTER_INSIDE on the underlying
        // GPUImage.
        v.setScaleType(v.SCALE_TYPE_CENTER_INSIDE);
        assertEquals(GPUImage.ScaleType.CENTER_INSIDE, ReflectionHelpers.getField(g, "mScaleType"));
        v.getObject().performClick();
        assertEquals(List.of("click"), Subs.events);
        v.setColor(Color.RED);
        assertEquals(Color.RED, v.getColor());

        PanelWrapper base = new PanelWrapper();
        base.Initialize(ba, "base");
        // A dummy child at index 0 puts the base panel at index 1. The check below can then show
        // that the designer view takes exactly that slot.
        root.addView(new FrameLayout(act));
        root.addView(base.getObject(), new FrameLayout.LayoutParams(120, 90));
        Mellalix_GpuImageView d = new Mellalix_GpuImageView();
        // No sub named _nosub_click exists, so no click listener should be attached, as the last
        // check confirms.
        d._initialize(ba, null, "nosub");
        surfaces.add(ReflectionHelpers.getField(d.getObject(), "mGLSurfaceView"));
        // DesignerCreateView puts the view where base was, at the same index and with its layout
        // params (width 120), and detaches base from root.
        d.DesignerCreateView(base, null, null);
        assertSame(d.getObject(), root.getChildAt(1));
        assertEquals(120, d.getObject().getLayoutParams().width);
        assertNull(base.getObject().getParent());
        assertFalse(d.getObject().hasOnClickListeners());
    }

    @Test
    public void gpuImageOnGLSurfaceView() {
        Mellalix_GLSurfaceView gl = new Mellalix_GLSurfaceView();
        gl.Initialize(ba, "gl");
        Mellalix_GPUImage g = new Mellalix_GPUImage();
        g.Initialize(ba);
        g.SetGLSurfaceView(gl);
        surfaces.add(gl.getObject());
        Mellalix_GpuImageFilter f = new Mellalix_GpuImageFilter(new GPUImageSepiaFilter());
        g.setFilter(f);
        g.setScaleType(g.SCALE_TYPE_CENTER_INSIDE);
        // Degrees map to Rotation values: 90 gives ROTATION_90. setRotation2 also takes the
        // horizontal and vertical flip flags.
        g.setRotation(90);
        assertSame(f.getObject(), ReflectionHelpers.getField(g.getObject(), "mFilter"));
        assertEquals(GPUImage.ScaleType.CENTER_INSIDE, ReflectionHelpers.getField(g.getObject(), "mScaleType"));
        assertEquals(Rotation.ROTATION_90, renderer(g.getObject()).getRotation());
        g.setRotation2(180, true, false);
        assertEquals(Rotation.ROTATION_180, renderer(g.getObject()).getRotation());
        assertTrue(renderer(g.getObject()).isFlippedHorizontally());
        // The previous CENTER_INSIDE stays in effect.
        g.setScaleType(7); // not a scale type: ignored
        assertEquals(GPUImage.ScaleType.CENTER_INSIDE, ReflectionHelpers.getField(g.getObject(), "mScaleType"));
        gl.setRenderMode(gl.RENDERMODE_WHEN_DIRTY);
        assertEquals(GLSurfaceView.RENDERMODE_WHEN_DIRTY, gl.getObject().getRenderMode());
    }

    @Test
    public void cameraLoaderOnShadowCamera() {
        // Clearing removes camera infos left by other tests. Id 0 is then the back camera and id 1
        // the front, both with sensor orientation 90.
        ShadowCamera.clearCameraInfo();
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);

        Mellalix_GLSurfaceView gl = new Mellalix_GLSurfaceView();
        gl.Initialize(ba, "gl");
        Mellalix_GPUImage g = new Mellalix_GPUImage();
        g.Initialize(ba);
        g.SetGLSurfaceView(gl);
        surfaces.add(gl.getObject());
        Mellalix_CameraHelper helper = new Mellalix_CameraHelper();
        helper.Initialize();
        assertEquals(2, helper.getNumberOfCameras());
        assertEquals(90, helper.getObject().getCameraDisplayOrientation(act, 0));
        // For display rotation 0 the test expects the back camera to give 90, and the front camera
        // 360 − 90 = 270.
        assertEquals(270, helper.getObject().getCameraDisplayOrientation(act, 1)); // front camera: mirrored

        Mellalix_CameraLoader loader = new Mellalix_CameraLoader();
        loader.Initialize(ba, g, helper);
        // onResume opens camera 0, picks a preview size from the supported list, sets the renderer
        // to ROTATION_90 with no flip and renders continuously.
        loader.onResume();
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        Camera first = ReflectionHelpers.getField(loader, "mCameraInstance");
        Camera.Parameters params = first.getParameters();
        assertTrue(params.getSupportedPreviewSizes().contains(params.getPreviewSize()));
        GPUImageRenderer r = renderer(g.getObject());
        assertEquals(Rotation.ROTATION_90, r.getRotation());
        assertFalse(r.isFlippedHorizontally() || r.isFlippedVertically());
        assertEquals(GLSurfaceView.RENDERMODE_CONTINUOUSLY, gl.getObject().getRenderMode());

        // SwitchCamera releases the current camera and opens id 1. The front camera gives
        // ROTATION_270 with exactly one flip axis set, which the XOR-style check tests.
        loader.SwitchCamera();
        assertTrue(shadowOf(first).isReleased());
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertEquals(Rotation.ROTATION_270, r.getRotation());
        assertTrue(r.isFlippedHorizontally() != r.isFlippedVertically());

        // Prefix "Cam" routes the picture bytes to _cam_picturetaken. The test expects exactly one
        // byte[] event right after the call.
        loader.TakePicture("Cam");
        assertEquals(1, Subs.events.size());
        assertTrue(Subs.events.get(0) instanceof byte[]);
        // The field is read again because SwitchCamera replaced the camera instance.
        Camera second = ReflectionHelpers.getField(loader, "mCameraInstance");
        assertTrue(shadowOf(second).isPreviewing()); // the live view goes on after the picture

        loader.onPause();
        // onPause releases the camera that is open at that point.
        assertTrue(shadowOf(second).isReleased());
    }
}
