/*
 * Wraps a GPUImage object for B4A so code can set an image, filter, rotation and scaling, render
 * into a GLSurfaceView or from a camera, and read the filtered result back as a bitmap. The
 * wrapped object comes either from Initialize, which builds a new GPUImage on the BA's context, or
 * from the one-argument constructor. Mellalix_GpuImageView.getGPUImage uses that constructor to
 * expose the view's own GPUImage. Every method forwards to that single wrapped object.
 */
package ir.mellalix.gpu.image;

import android.hardware.Camera;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.io.File;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.Rotation;

/**
 * The main accessor for GPUImage functionality. This class helps to do common
 * tasks through a simple interface.
 */
@BA.ShortName("Mellalix_GPUImage")
public class Mellalix_GPUImage extends AbsObjectWrapper<GPUImage> {
    
    public int SCALE_TYPE_CENTER_CROP = 0;
    public int SCALE_TYPE_CENTER_INSIDE = 1;

    
	/**
	 * Leaves the wrapper without an object until Initialize is called.
	 */
	public Mellalix_GPUImage(){}
	
	public Mellalix_GPUImage(GPUImage gpuimage)
	{
		setObject(gpuimage);
	}
	
	public void Initialize(BA ba){
    setObject(new GPUImage(ba.context));
    }
    
    public void SetGLSurfaceView(Mellalix_GLSurfaceView Glsv){
    getObject().setGLSurfaceView(Glsv.getObject());
    }
    
    public void setFilter(Mellalix_GpuImageFilter Filter){
    getObject().setFilter(Filter.getObject());
    }
    
    public void RequestRender(){
    getObject().requestRender();
    }
    
    public void DeleteImage(){
    getObject().deleteImage();
    }
    
    public void SetBackgroundColor(float red,float green,float blue){
    getObject().setBackgroundColor(red, green, blue);
    }
    
    public void setBitmap(CanvasWrapper.BitmapWrapper Bmp){
    getObject().setImage(Bmp.getObject());
    }
    
    /**
     * This File is java.io.File, so Path must be a full filesystem path, not a B4A directory and
     * name pair.
     */
    public void setImage2(String Path){
    getObject().setImage(new File(Path));
    }
    
    public void SetUpCamera(Camera camera){
    getObject().setUpCamera(camera);
    }
    
    public void SetUpCamera2(Camera camera,int degrees,boolean flipHorizontal,boolean flipVertical){
    getObject().setUpCamera(camera, degrees, flipHorizontal, flipVertical);
    }
	
	/**
	 * The doubled "get" prefix makes B4A expose this as a read-only property named
	 * GetBitmapWithFilterApplied.
	 */
	public CanvasWrapper.BitmapWrapper getGetBitmapWithFilterApplied(){
    CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
    b.setObject(getObject().getBitmapWithFilterApplied());
    return b;
    }
    
    public CanvasWrapper.BitmapWrapper GetBitmapWithFilterApplied2(CanvasWrapper.BitmapWrapper b){
    CanvasWrapper.BitmapWrapper bmp = new CanvasWrapper.BitmapWrapper();
    bmp.setObject(getObject().getBitmapWithFilterApplied(b.getObject()));
    return bmp;
    }
    
    public void setRotation(int RotationValue){
    // Rotation.fromInt takes degrees, so 90 selects ROTATION_90.
    getObject().setRotation(Rotation.fromInt(RotationValue));
    }
    
    public void setRotation2(int RotationValue,boolean flipHorizontal,boolean flipVertical){
    getObject().setRotation(Rotation.fromInt(RotationValue),flipHorizontal,flipVertical);
    }
    
    public void setScaleType(int scaleType){
      // The value is compared with the public fields, and any value other than those two leaves
      // the scale type unchanged.
      if(scaleType == SCALE_TYPE_CENTER_CROP){
        getObject().setScaleType(GPUImage.ScaleType.CENTER_CROP);
      }
      else if(scaleType == SCALE_TYPE_CENTER_INSIDE){
        getObject().setScaleType(GPUImage.ScaleType.CENTER_INSIDE);
      }
    }
    
}
