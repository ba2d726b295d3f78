package ir.mellalix.gpu.image;

import android.hardware.Camera;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import jp.co.cyberagent.android.gpuimage.utils.camera.CameraHelper;

/**
 * Wraps a CameraHelper (camera facing and display orientation) and opens cameras for Mellalix_CameraLoader.
 */
@BA.ShortName("Mellalix_CameraHelper")
public class Mellalix_CameraHelper extends AbsObjectWrapper<CameraHelper> {

    /**
     * Must be called before the wrapped helper is used.
     */
    public void Initialize() {
        setObject(new CameraHelper());
    }

    public int getNumberOfCameras() {
        return Camera.getNumberOfCameras();
    }

    /**
     * Camera.open throws a RuntimeException when the camera cannot be opened. The opened camera
     * must be released by whoever holds it.
     */
    public Camera OpenCamera(int id) {
        return Camera.open(id);
    }
}
