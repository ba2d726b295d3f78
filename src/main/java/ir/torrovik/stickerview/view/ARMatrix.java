/*
 * Wraps one android.graphics.Matrix so B4A code can build 2D transforms and apply them. Initialize
 * creates an identity matrix and Initialize2 creates a copy of another matrix. One of the two must
 * run first, because every other method forwards to the object stored by setObject. Calls to the
 * set, pre and post methods change that one stored matrix, and the map methods then apply it to
 * points, vectors and rectangles.
 */
package ir.torrovik.stickerview.view;

import android.graphics.Matrix;
import android.graphics.RectF;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@BA.ShortName("ARMatrix")
public class ARMatrix extends AbsObjectWrapper<Matrix> {

    public void Initialize() {
        setObject(new Matrix());
    }

    /**
     * Copies the values of src, so later changes to src do not reach this wrapper. By contrast,
     * set overwrites the existing matrix in place.
     */
    public void Initialize2(Matrix src) {
        setObject(new Matrix(src));
    }

    public boolean isIdentity() {
        return getObject().isIdentity();
    }

    public boolean isAffine() {
        return getObject().isAffine();
    }

    public boolean rectStaysRect() {
        return getObject().rectStaysRect();
    }

    public void set(Matrix src) {
        getObject().set(src);
    }

    public boolean equals(Object o) {
        return getObject().equals(o);
    }

    public int hashCode() {
        return getObject().hashCode();
    }

    public void reset() {
        getObject().reset();
    }

    /**
     * The set methods replace the whole matrix instead of combining with it, so setTranslate(10,
     * 20) after setScale(2, 2) leaves no scaling.
     */
    public void setTranslate(float dx, float dy) {
        getObject().setTranslate(dx, dy);
    }

    /**
     * Scales about the pivot (px, py), which stays fixed. With sx = 2 and pivot (50, 50), the
     * point (60, 50) maps to (70, 50).
     */
    public void setScale(float sx, float sy, float px, float py) {
        getObject().setScale(sx, sy, px, py);
    }

    public void setScale(float sx, float sy) {
        getObject().setScale(sx, sy);
    }

    public void setRotate(float degrees, float px, float py) {
        getObject().setRotate(degrees, px, py);
    }

    public void setRotate(float degrees) {
        getObject().setRotate(degrees);
    }

    public void setSinCos(float sinValue, float cosValue, float px, float py) {
        getObject().setSinCos(sinValue, cosValue, px, py);
    }

    public void setSinCos(float sinValue, float cosValue) {
        getObject().setSinCos(sinValue, cosValue);
    }

    public void setSkew(float kx, float ky, float px, float py) {
        getObject().setSkew(kx, ky, px, py);
    }

    public void setSkew(float kx, float ky) {
        getObject().setSkew(kx, ky);
    }

    public boolean setConcat(Matrix a, Matrix b) {
        return getObject().setConcat(a, b);
    }

    /**
     * The pre methods multiply the new transform on the right, so it acts on points before what is
     * already stored. Starting from setTranslate(10, 0), preScale(2, 2) maps (1, 0) to (2, 0) and
     * then (12, 0). postScale(2, 2) instead gives (11, 0) and then (22, 0).
     */
    public boolean preTranslate(float dx, float dy) {
        return getObject().preTranslate(dx, dy);
    }

    public boolean preScale(float sx, float sy, float px, float py) {
        return getObject().preScale(sx, sy, px, py);
    }

    public boolean preScale(float sx, float sy) {
        return getObject().preScale(sx, sy);
    }

    public boolean preRotate(float degrees, float px, float py) {
        return getObject().preRotate(degrees, px, py);
    }

    public boolean preRotate(float degrees) {
        return getObject().preRotate(degrees);
    }

    public boolean preSkew(float kx, float ky, float px, float py) {
        return getObject().preSkew(kx, ky, px, py);
    }

    public boolean preSkew(float kx, float ky) {
        return getObject().preSkew(kx, ky);
    }

    public boolean preConcat(Matrix other) {
        return getObject().preConcat(other);
    }

    public boolean postTranslate(float dx, float dy) {
        return getObject().postTranslate(dx, dy);
    }

    public boolean postScale(float sx, float sy, float px, float py) {
        return getObject().postScale(sx, sy, px, py);
    }

    public boolean postScale(float sx, float sy) {
        return getObject().postScale(sx, sy);
    }

    public boolean postRotate(float degrees, float px, float py) {
        return getObject().postRotate(degrees, px, py);
    }

    public boolean postRotate(float degrees) {
        return getObject().postRotate(degrees);
    }

    public boolean postSkew(float kx, float ky, float px, float py) {
        return getObject().postSkew(kx, ky, px, py);
    }

    public boolean postSkew(float kx, float ky) {
        return getObject().postSkew(kx, ky);
    }

    public boolean postConcat(Matrix other) {
        return getObject().postConcat(other);
    }

    public boolean setRectToRect(RectF src, RectF dst, Matrix.ScaleToFit stf) {
        return getObject().setRectToRect(src, dst, stf);
    }

    public boolean setPolyToPoly(float[] src, int srcIndex, float[] dst, int dstIndex, int pointCount) {
        return getObject().setPolyToPoly(src, srcIndex, dst, dstIndex, pointCount);
    }

    /**
     * Writes the inverse into the caller's matrix and returns false when no inverse exists. One
     * example is after setScale(0, 1), which collapses every point onto the y axis.
     */
    public boolean invert(Matrix inverse) {
        return getObject().invert(inverse);
    }

    /**
     * Points are stored as x, y pairs, so a pointCount of 3 reads six floats from src starting at
     * srcIndex and writes six into dst.
     */
    public void mapPoints(float[] dst, int dstIndex, float[] src, int srcIndex, int pointCount) {
        getObject().mapPoints(dst, dstIndex, src, srcIndex, pointCount);
    }

    /**
     * Vectors skip the translation part, so after setTranslate(10, 20) the vector (1, 0) still
     * maps to (1, 0).
     */
    public void mapVectors(float[] dst, int dstIndex, float[] src, int srcIndex, int vectorCount) {
        getObject().mapVectors(dst, dstIndex, src, srcIndex, vectorCount);
    }

    public void mapPoints(float[] dst, float[] src) {
        getObject().mapPoints(dst, src);
    }

    public void mapVectors(float[] dst, float[] src) {
        getObject().mapVectors(dst, src);
    }

    public void mapPoints(float[] pts) {
        getObject().mapPoints(pts);
    }

    public void mapVectors(float[] vecs) {
        getObject().mapVectors(vecs);
    }

    /**
     * Stores the bounding box of the transformed src in dst. The boolean reports whether the
     * mapped shape is still an axis-aligned rectangle, which a 45-degree rotation breaks.
     */
    public boolean mapRect(RectF dst, RectF src) {
        return getObject().mapRect(dst, src);
    }

    public boolean mapRect(RectF rect) {
        return getObject().mapRect(rect);
    }

    public float mapRadius(float radius) {
        return getObject().mapRadius(radius);
    }

    /**
     * values needs at least nine floats in row-major order. After setTranslate(10, 20) it reads 1,
     * 0, 10, 0, 1, 20, 0, 0, 1.
     */
    public void getValues(float[] values) {
        getObject().getValues(values);
    }

    public void setValues(float[] values) {
        getObject().setValues(values);
    }

    public String toString() {
        return getObject().toString();
    }

    public String toShortString() {
        return getObject().toShortString();
    }
}
