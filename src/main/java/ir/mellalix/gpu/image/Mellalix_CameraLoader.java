package ir.mellalix.gpu.image;

import android.hardware.Camera;

import anywheresoftware.b4a.BA;

import jp.co.cyberagent.android.gpuimage.utils.camera.CameraHelper;

@BA.ShortName("Mellalix_CameraLoader")
public class Mellalix_CameraLoader {
    
    public BA ba;
    private Mellalix_GPUImage gpuImage;
    private Camera mCameraInstance;
    /**
     * Index into the device's camera list; starts at camera 0.
     */
    private int mCurrentCameraId = 0;
    private Mellalix_CameraHelper cameraHelper;
    
    public void Initialize(BA ba,Mellalix_GPUImage gpuImage,Mellalix_CameraHelper cameraHelper){
       this.ba = ba;
       this.gpuImage = gpuImage;
       this.cameraHelper = cameraHelper;
    }
    
    /**
     * onResume and onPause are called in pairs.
     */
    public void onResume() {
        setUpCamera(mCurrentCameraId);
    }

    public void onPause() {
        releaseCamera();
    }

    public void SwitchCamera() {
        releaseCamera();
        // Cycles through cameras, e.g. with 2 cameras 0 becomes 1 and 1 becomes 0; zero cameras
        // would divide by zero.
        mCurrentCameraId = (mCurrentCameraId + 1) % cameraHelper.getNumberOfCameras();
        setUpCamera(mCurrentCameraId);
    }
    
    public void TakePicture(final String EventName){
        // Needs an open camera; calling after onPause dereferences null.
        mCameraInstance.takePicture(null, null, new android.hardware.Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, android.hardware.Camera CamInstance) {
                // The camera stops its preview for the capture; it is started again so the live
                // view goes on. The event sub is checked when the picture arrives, and the JPEG
                // bytes are passed as the only argument.
                CamInstance.startPreview();
                if (ba.subExists(EventName.toLowerCase(BA.cul) + "_picturetaken")) {
                    ba.raiseEvent(CamInstance, EventName.toLowerCase(BA.cul) + "_picturetaken", new Object[] {data});
                }
            }
        });
    }

    private void setUpCamera(final int id) {
        mCameraInstance = getCameraInstance(id);
        if (mCameraInstance == null) return;
        Camera.Parameters parameters = mCameraInstance.getParameters();
        // 720x480 is requested when the camera lists it as supported; else its own preview size stays.
        for (Camera.Size size : parameters.getSupportedPreviewSizes())
            if (size.width == 720 && size.height == 480) parameters.setPreviewSize(720, 480);
        if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        mCameraInstance.setParameters(parameters);

        int orientation = cameraHelper.getObject().getCameraDisplayOrientation(ba.activity, mCurrentCameraId);
        final CameraHelper.CameraInfo2 cameraInfo = new CameraHelper.CameraInfo2();
        cameraHelper.getObject().getCameraInfo(mCurrentCameraId, cameraInfo);
        // Front cameras are mirrored horizontally so the preview matches what the user sees.
        final boolean flipHorizontal = cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
        gpuImage.getObject().setUpCamera(mCameraInstance, orientation, flipHorizontal, false);
    }
    
    private Camera getCameraInstance(final int id) {
        // Returns null when opening fails, and setUpCamera then leaves the camera closed.
        Camera c = null;
        try {
            c = cameraHelper.OpenCamera(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return c;
    }

    private void releaseCamera() {
        // Clears the preview callback before release so no frame is delivered to a released
        // camera.
        if (mCameraInstance == null) return;
        mCameraInstance.setPreviewCallback(null);
        mCameraInstance.release();
        mCameraInstance = null;
    }
	
}
