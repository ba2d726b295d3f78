/*
 * Draws a dashed white rectangle outline, 6 pixels wide with 10-pixel dashes and 20-pixel gaps.
 * The Paint is returned by getPaint so callers can restyle it.
 */
package ir.torrovik.stickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

public class BorderView extends View {

    Paint paint;
    Rect border = new Rect();

    public BorderView(Context context) {
        super(context);
        paint = new Paint();
        paint.setStrokeWidth(6);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(new DashPathEffect(new float[]{10, 20}, 0));
    }

    public Paint getPaint() {
        return paint;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The cast requires the view to sit in a FrameLayout. Each edge is the view's position in
        // its parent minus that side's margin, so a left of 12 with a margin of 12 gives 0.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
        border.left = getLeft() - lp.leftMargin;
        border.top = getTop() - lp.topMargin;
        border.right = getRight() - lp.rightMargin;
        border.bottom = getBottom() - lp.bottomMargin;
        canvas.drawRect(border, paint);
    }

}
