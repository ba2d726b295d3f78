/*
 * Exposes an android.graphics.Camera to B4A under the name ARCamera, and each method passes its
 * arguments unchanged to the camera that Initialize stores, so Initialize must run before any
 * other call. Rotations and translations build up in the camera. save and restore bracket
 * temporary changes, and getMatrix or applyToCanvas turn the current state into a 2D transform.
 */
package ir.torrovik.stickerview.view;

import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@BA.ShortName("ARCamera")
public class ARCamera extends AbsObjectWrapper<Camera> {

    public void Initialize() {
        setObject(new Camera());
    }


    public void save() {
        getObject().save();
    }

    public void restore() {
        getObject().restore();
    }

    public void translate(float x, float y, float z) {
        getObject().translate(x, y, z);
    }

    public void rotateX(float deg) {
        getObject().rotateX(deg);
    }


    public void rotateY(float deg) {
        getObject().rotateY(deg);
    }


    public void rotateZ(float deg) {
        getObject().rotateZ(deg);
    }


    public void rotate(float x, float y, float z) {
        getObject().rotate(x, y, z);
    }


    public float getLocationX() {
        return getObject().getLocationX();
    }

    public float getLocationY() {
        return getObject().getLocationY();
    }

    public float getLocationZ() {
        return getObject().getLocationZ();
    }

    public void setLocation(float x, float y, float z) {
        getObject().setLocation(x, y, z);
    }

    /**
     * Writes the current 3D transform into the caller's matrix instead of returning a new one.
     */
    public void getMatrix(Matrix matrix) {
        getObject().getMatrix(matrix);
    }


    /**
     * Concatenates the camera's current transform onto the canvas matrix.
     */
    public void applyToCanvas(Canvas canvas) {
        getObject().applyToCanvas(canvas);
    }

    public float dotWithNormal(float x, float y, float z) {
        return getObject().dotWithNormal(x, y, z);
    }

}
