package ir.mellalix.gpu.image;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * Wraps a GPUImageFilter (any of the library's filters) for Mellalix_GPUImage and Mellalix_GpuImageView.
 */
@BA.ShortName("Mellalix_GpuImageFilter")
public class Mellalix_GpuImageFilter extends AbsObjectWrapper<GPUImageFilter> {

    /**
     * Leaves no filter wrapped until one is set. The other constructor wraps the given filter.
     */
    public Mellalix_GpuImageFilter() {}

    public Mellalix_GpuImageFilter(GPUImageFilter filter) {
        setObject(filter);
    }
}
