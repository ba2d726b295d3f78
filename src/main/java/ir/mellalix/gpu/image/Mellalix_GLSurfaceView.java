/*
 * Wraps an Android GLSurfaceView as a B4A view, with a click event and setters for render mode,
 * EGL configuration and z-order. _initialize stores the BA and a lower-cased event prefix, then
 * creates the view. Mellalix_GPUImage.SetGLSurfaceView then takes this view as its drawing
 * surface.
 */
package ir.mellalix.gpu.image;

import android.opengl.GLSurfaceView;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

@BA.ShortName("Mellalix_GLSurfaceView")
public class Mellalix_GLSurfaceView extends ViewWrapper<GLSurfaceView> implements Common.DesignerCustomView{
	
	public BA ba;
    private String EventName;
    // Wrapper values; setRenderMode maps them to GLSurfaceView's own constants.
    public int RENDERMODE_CONTINUOUSLY = 0;
    public int RENDERMODE_WHEN_DIRTY = 1;
    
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
        setObject(new GLSurfaceView(ba.context));
        setListener();
    }
    
    private void setListener(){
    	// The click listener is wired only if the sub exists when _initialize runs.
    	if (ba.subExists(EventName + "_click")){
        getObject().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ba.raiseEvent(getObject(), EventName + "_click");
            }
        });
     }	
    }
    
  // Sets the GLSurfaceView's render mode from the wrapper's render mode value.
  public void setRenderMode(final int RenderMode){
  	// The cases use the literals 0 and 1, not the public fields, so changing those fields alone
  	// does not change what is matched. Any other value matches neither case and leaves the mode as
  	// it was.
  	switch (RenderMode) {
  		case 0 :getObject().setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
  		break;
  		case 1 :getObject().setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
  		break;
  	}
  }
    	
  public void setEGLConfigChooser1(final boolean needDepth){
  	// GLSurfaceView accepts an EGL config chooser only before its renderer is set, so both chooser
  	// setters belong before any call that installs one.
  	getObject().setEGLConfigChooser(needDepth);
  }
  
  public void setEGLConfigChooser2(final int redSize, final int greenSize, final int blueSize, final int alphaSize, final int depthSize, final int stencilSize){
	getObject().setEGLConfigChooser(redSize, greenSize, blueSize, alphaSize, depthSize, stencilSize);
  }
  
  public void setZOrderOnTop(final boolean onTop){
    getObject().setZOrderOnTop(onTop);
  }
}
