// Stand-in for the GPUImage sample app's CameraHelper (in no published build; written from its callers in Mellalix_CameraLoader).
package jp.co.cyberagent.android.gpuimage.utils.camera;

import android.app.Activity;
import android.hardware.Camera;
import android.view.Surface;

public class CameraHelper {
	public static class CameraInfo2 {
		public int facing;
		public int orientation;
	}

	public void getCameraInfo(int cameraId, CameraInfo2 cameraInfo) {
		Camera.CameraInfo info = new Camera.CameraInfo();
		Camera.getCameraInfo(cameraId, info);
		cameraInfo.facing = info.facing;
		cameraInfo.orientation = info.orientation;
	}

	/** Degrees to turn the preview so it shows upright on the activity's display; a front camera is mirrored. */
	public int getCameraDisplayOrientation(Activity activity, int cameraId) {
		int degrees;
		switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
			case Surface.ROTATION_90: degrees = 90; break;
			case Surface.ROTATION_180: degrees = 180; break;
			case Surface.ROTATION_270: degrees = 270; break;
			default: degrees = 0;
		}
		CameraInfo2 info = new CameraInfo2();
		getCameraInfo(cameraId, info);
		if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)
			return (360 - (info.orientation + degrees) % 360) % 360;
		return (info.orientation - degrees + 360) % 360;
	}
}
