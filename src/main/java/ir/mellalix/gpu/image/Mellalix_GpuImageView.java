/*
 * Wraps GPUImageView as a B4A view that shows an image through a GPU filter, raises a click event
 * and saves the filtered picture. _initialize stores the BA and a lower-cased event prefix that
 * every event below reuses, then builds the view and wires the click listener. SaveToPictures and
 * SaveToPictures2 let the library save the picture and report a Uri, which
 * GetPathFromContentResult turns into a filesystem path. SaveToPictures3 compresses the filtered
 * bitmap itself. All three raise the same picturesaved event with a path as its single argument.
 */
package ir.mellalix.gpu.image;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * A view wrapper around {@link GPUImageView}.
 */
@BA.Version(1.1f)
@BA.Author("Example Developer")
@BA.ShortName("Mellalix_GpuImageView")
public class Mellalix_GpuImageView extends ViewWrapper<GPUImageView> implements Common.DesignerCustomView {
    public BA ba;
    private String EventName;
    public int SCALE_TYPE_CENTER_CROP = 0;
    public int SCALE_TYPE_CENTER_INSIDE = 1;

    public void Initialize(final BA ba,final String EventName){
    this._initialize(ba,null, EventName);
    }
    
    public void DesignerCreateView(PanelWrapper base, LabelWrapper lbl, Map props) {
        // getObject must already hold the view built in _initialize.
        CustomViewWrapper.replaceBaseWithView2(base,getObject());
    }
    
    @Override
    public void _initialize(BA ba,Object Tag,final String EventName){
        this.ba = ba;
        this.EventName = EventName.toLowerCase(BA.cul);
        
        setObject(new GPUImageView(ba.context));
        setListener();
    }
    
    private void setListener(){
    	if (ba.subExists(EventName + "_click")){
        getObject().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ba.raiseEvent(getObject(), EventName + "_click");
            }
        });
     }	
    }

    public void setScaleType(int scaleType){
      if(scaleType == SCALE_TYPE_CENTER_CROP){
        getObject().setScaleType(GPUImage.ScaleType.CENTER_CROP);
      }
      else if(scaleType == SCALE_TYPE_CENTER_INSIDE){
        getObject().setScaleType(GPUImage.ScaleType.CENTER_INSIDE);
      }
    }
    
    public void setColor(int Color){
    getObject().setBackgroundColor(Color);
    }
    
    public int getColor(){
    Drawable background = getObject().getBackground();
    // A background that is not a ColorDrawable, including no background at all, gives 0, which
    // reads as fully transparent.
    return background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
    }
   
    public void RequestRender(){
    getObject().requestRender();
    }
    
    public void setBitmap(CanvasWrapper.BitmapWrapper b){
    getObject().setImage(b.getObject());
    }
    
    public void setImagePath(String ImagePath){
    getObject().setImage(new File(ImagePath));
    }
    
    public void setFilter(Mellalix_GpuImageFilter filter){
    getObject().setFilter(filter.getObject());
    }
     
    public Mellalix_GPUImage getGPUImage(){
    // A new wrapper around this view's own GPUImage, so changes made through it act on this view.
    return new Mellalix_GPUImage(getObject().getGPUImage());
    }
 
    public Mellalix_GpuImageFilter getFilter(){
    return new Mellalix_GpuImageFilter(getObject().getFilter());
    }
    
    public void SaveToPictures(String folderName, String fileName) {
        getObject().saveToPictures(folderName, fileName, new GPUImageView.OnPictureSavedListener() {
            // The library calls this once the picture is saved. The sub is checked at that moment,
            // and the reported Uri is converted to a file path before the event is raised.
            @Override public void onPictureSaved(Uri uri) {
                if (ba.subExists(EventName + "_picturesaved")) {
                  ba.raiseEvent(getObject(), EventName + "_picturesaved", GetPathFromContentResult(uri.toString()));
                }
            }
        });
    }
    
    public void SaveToPictures2(String folderName, String fileName, int width, int height) {
        // width and height go to the library as the saved picture's size, and the event works as
        // in SaveToPictures.
        getObject().saveToPictures(folderName, fileName, width, height, new GPUImageView.OnPictureSavedListener() {
            @Override public void onPictureSaved(Uri uri) {
                if (ba.subExists(EventName + "_picturesaved")) {
                  ba.raiseEvent(getObject(), EventName + "_picturesaved", GetPathFromContentResult(uri.toString()));
                }
            }
        });
    }
    
    public void SaveToPictures3(String folderName, String fileName,String Format,int Quality){
    FileOutputStream output = null; 
    boolean saved = false;
    // The path is joined as written, so "/sdcard/Pictures" and "a.jpg" give
    // "/sdcard/Pictures/a.jpg"; no extension is added to match Format.
    File file = new File(folderName + "/" + fileName);         
    Bitmap bitmap = getObject().getGPUImage().getBitmapWithFilterApplied(); 
    try {  
          output = new FileOutputStream(file);
          // Only JPEG and PNG are written, case-insensitively; any other format leaves an empty
          // file that is not reported as saved.
          switch(Format.toUpperCase()){
          case "JPEG" :   
          saved = bitmap.compress(Bitmap.CompressFormat.JPEG, Quality, output); 
          break;  
          case "PNG" :   
          // PNG is lossless, so Quality has no effect in this branch.
          saved = bitmap.compress(Bitmap.CompressFormat.PNG, Quality, output);   
          break;  
          }
      }catch (Exception e) {  
          // Errors such as a missing folder are printed and dropped. If the stream never opened,
          // output stays null and no event is raised.
          e.printStackTrace();    
      }finally{
          try {  
              if (output != null) {
                  output.close();     
                  // The event fires only when the picture was written and the file closed.
                  if (saved && ba.subExists(EventName + "_picturesaved")) {
                  ba.raiseEvent(getObject(), EventName + "_picturesaved", file.getPath());
                }
              }
          }
          catch (IOException e) {  
                e.printStackTrace();
          }
      }
   }
   
    private String GetPathFromContentResult(String path){
    // Filesystem paths come back as they are, and content URIs are looked up in MediaStore's DATA
    // column.
    if (path.startsWith("/")) return path;
    ContentResolver resolver = ba.applicationContext.getContentResolver();
    String[] proj = { MediaStore.Images.Media.DATA };
	Cursor c;
    if (path.startsWith("content://com.android.providers.media.documents")) {
      // Documents-provider URIs carry the image id after an encoded colon:
      // ".../document/image%3A42" gives "42", which is then matched by _id in the external images
      // table.
      String imgNum = path.substring(path.indexOf("%3A") + 3);
      c = resolver.query(Uri.parse("content://media/external/images/media"),
        proj, "_id = ?", new String[] {
        imgNum }, "");
    }
    else {
      // Any other content URI is queried directly for its DATA column.
      c = resolver.query(Uri.parse(path), proj, "", null, "");
    }
    // Only the first row is read, and the cursor is closed before the path is returned.
    c.moveToPosition(0);
    String location = c.getString(c.getColumnIndexOrThrow(proj[0]));
    c.close();
    return location;
    }
    
}
