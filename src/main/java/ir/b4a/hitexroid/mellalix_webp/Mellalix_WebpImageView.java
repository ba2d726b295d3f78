/*
 * Provides a B4A ImageView that shows WebP images and raises click and long-click events.
 * Initialize calls _initialize, which stores the BA and a lower-cased event prefix, creates the
 * ImageView and wires the listeners. DesignerCreateView needs that view to exist already. Every
 * ImageWebp method turns its input into WebP bytes, decodes them with WebPDecoder's native decoder
 * and sets the resulting bitmap on the view.
 */
package ir.b4a.hitexroid.mellalix_webp;

import android.view.View;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;
import java.io.InputStream;

import me.everything.webp.WebPDecoder;

@BA.Version(1.0F)
@BA.Author("Example Developer")
@BA.ShortName("Mellalix_WebpImageView")
public class Mellalix_WebpImageView extends ImageViewWrapper  implements Common.DesignerCustomView{
    
/**
 * Set once in _initialize and read by the listeners each time an event fires.
 */
public BA ba;
    private String EventName;

    public void Initialize(final BA ba,final String EventName){
    this._initialize(ba,null, EventName);
    }
	public void DesignerCreateView(PanelWrapper base, LabelWrapper lbl, Map props) {
		CustomViewWrapper.replaceBaseWithView2(base,getObject());
	}

    @Override
    public void _initialize(BA ba,Object Tag,final String EventName){
        this.ba = ba;
        this.EventName = EventName.toLowerCase(BA.cul);
        
        setObject(new ImageView(ba.context));
        Listener();
        
    }
    
    private void Listener(){
       // A listener is attached only if its sub exists when _initialize runs, so a sub that
       // appears later is never wired.
       if (ba.subExists(EventName + "_click")){
        getObject().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ba.raiseEvent(getObject(), EventName + "_click");
            }
        });}
        
        if (ba.subExists(EventName + "_longclick")){
        getObject().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ba.raiseEvent(getObject(), EventName + "_longclick");
                // Returning true consumes the long press, so no click event follows it.
                return true;
            }
        });
      }
    }
    
    public void ImageWebp(String Path,String FileName) throws IOException{
    	try (InputStream inputStream = File.OpenInput(Path, FileName).getObject()) {
	    byte[] bytes = WebPDecoder.streamToBytes(inputStream);
	    getObject().setImageBitmap(WebPDecoder.NativeBytesToBitmap(bytes).getObject());
    	}
    }
    
    public void ImageWebp2(String FullPath) throws IOException{
    	// As in Mellalix_WebpDecoder.WebpToBitmap2, the name keeps its leading slash and the rest
    	// of the path becomes the directory.
    	String fileName = FullPath.substring(FullPath.lastIndexOf("/") );
		try (InputStream inputStream = File.OpenInput(FullPath.replace(fileName,""), fileName).getObject()) {
	    byte[] bytes = WebPDecoder.streamToBytes(inputStream);
	    getObject().setImageBitmap(WebPDecoder.NativeBytesToBitmap(bytes).getObject());
		}
    }
    
    public void ImageWebp3(File.InputStreamWrapper inputStream) throws IOException{
	    // The stream is not closed here, so the caller keeps ownership of it.
	    byte[] bytes = WebPDecoder.streamToBytes(inputStream.getObject());
	    getObject().setImageBitmap(WebPDecoder.NativeBytesToBitmap(bytes).getObject());
    }
    
    public void ImageWebp4(byte[] bytes) throws IOException{
	    getObject().setImageBitmap(WebPDecoder.NativeBytesToBitmap(bytes).getObject());
    }
    
}
