/*
 * Builds a movable, rotatable and optionally scalable frame around a view that a subclass
 * supplies. init stacks the content, a dashed BorderView and four round corner buttons, then wires
 * their listeners: lock at top-left, delete at top-right, flip or scale at bottom-left and rotate
 * at bottom-right. Dragging the frame moves it unless it is locked. The rotate and scale buttons
 * measure angle and distance from the sticker's on-screen centre. After a scale change, fixH
 * divides the margins, icons and the shared button background by the scale so the controls keep
 * their on-screen size. Subclasses hook in through onLock, onUnlock, onStickerClick, onFlip and
 * onDelete.
 */
package ir.torrovik.stickerview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import ir.torrovik.stickerview.util.Bitmaps;
import ir.torrovik.stickerview.util.FastBitmapDrawable;
import ir.torrovik.stickerview.util.Measurement;

public abstract class Sticker extends FrameLayout {


    protected ImageView lock, delete, rotate, flip;
    protected BorderView border;
    /**
     * One drawable is the background of all four buttons, so when fixH changes its corner radius,
     * every button changes.
     */
    GradientDrawable bg;
    protected View main;
    protected GestureDetector clickGD;
    protected boolean locked = false;

    /**
     * Raw screen position of the previous drag event, so each move applies only the change since
     * then.
     */
    private float movX = -1;
    private float movY = -1;

    public Sticker(Context ctx) {
        super(ctx);
        init();
    }

    private void init() {
        clickGD = new GestureDetector(getContext(), new SingleTapConfirm());
        int buttonSize = Measurement.px(getContext(), 24);
        // Content and border are inset by half a button on every side, so each corner button sits
        // at a frame corner and is centred on a corner of the content.
        int margins = buttonSize / 2;
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Three buttons wide and tall keeps the four corner buttons from overlapping.
        setMinimumHeight(buttonSize * 3);
        setMinimumWidth(buttonSize * 3);
        ViewCompat.setLayoutDirection(this, ViewCompat.LAYOUT_DIRECTION_LTR);

        // Two identical white stops give a solid fill, and a corner radius equal to the button
        // size on a button-sized square draws a circle.
        bg = new GradientDrawable(
                GradientDrawable.Orientation.BL_TR,
                new int[]{Color.WHITE, Color.WHITE});
        bg.setCornerRadius(buttonSize);

        main = getView();
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.setMargins(margins, margins, margins, margins);
        addView(main, lp);

        border = new BorderView(getContext());
        LayoutParams lpb = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lpb.setMargins(margins, margins, margins, margins);
        addView(border, lpb);

        flip = new ImageView(getContext());
        ViewCompat.setBackground(flip, this.bg);
        // When scaling is enabled, this button shows the scale icon and the touch listener below
        // takes over the gesture; otherwise it flips the content.
        flip.setImageDrawable(Bitmaps.resize2(getContext(), scaleEnabled() ? R.drawable.scale : R.drawable.flip, margins));
        flip.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        LayoutParams lp1 = new LayoutParams(buttonSize, buttonSize);
        lp1.gravity = Gravity.BOTTOM | Gravity.LEFT;
        addView(flip, lp1);

        delete = new ImageView(getContext());
        ViewCompat.setBackground(delete, bg);
        delete.setImageDrawable(Bitmaps.resize2(getContext(), R.drawable.close, margins));
        delete.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        LayoutParams lp2 = new LayoutParams(buttonSize, buttonSize);
        lp2.gravity = Gravity.TOP | Gravity.RIGHT;
        addView(delete, lp2);

        rotate = new ImageView(getContext());
        ViewCompat.setBackground(rotate, bg);
        rotate.setImageDrawable(Bitmaps.resize2(getContext(), R.drawable.rotate, margins));
        rotate.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        LayoutParams lp3 = new LayoutParams(buttonSize, buttonSize);
        lp3.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        addView(rotate, lp3);

        lock = new ImageView(getContext());
        ViewCompat.setBackground(lock, bg);
        final FastBitmapDrawable ic_open = Bitmaps.resize2(getContext(), R.drawable.lock_open, margins);
        final FastBitmapDrawable ic_lock = Bitmaps.resize2(getContext(), R.drawable.lock, margins);
        lock.setImageDrawable(ic_open);
        lock.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        LayoutParams lp4 = new LayoutParams(buttonSize, buttonSize);
        lp4.gravity = Gravity.TOP | Gravity.LEFT;
        addView(lock, lp4);


        flip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // With scaling enabled the click does nothing, because this button then serves as
                // the scale handle.
                if (!scaleEnabled())
                    onFlip();
            }
        });

        delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onDelete();
            }
        });

        lock.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (locked) {
                    locked = false;
                    lock.setImageDrawable(ic_open);
                    onUnlock();
                    // setImageDrawable installs the icon at its base size, so fixH resizes it
                    // again for the current scale.
                    fixH(lock);
                } else {
                    locked = true;
                    lock.setImageDrawable(ic_lock);
                    onLock();
                    fixH(lock);
                }
            }
        });

        if (scaleEnabled()) {
            flip.setOnTouchListener(new OnTouchListener() {
                float startX, startY, centerX, centerY, startR, startScale;

                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        // The sticker's centre on screen, which scaling and rotation leave in place.
                        int[] parentOnScreen = new int[2];
                        ((View) getParent()).getLocationOnScreen(parentOnScreen);
                        centerX = parentOnScreen[0] + getX() + getWidth() / 2f;
                        centerY = parentOnScreen[1] + getY() + getHeight() / 2f;
                        startX = centerX;
                        startY = centerY;
                        // startR is the finger's distance from the sticker centre.
                        startR = (float) Math.hypot(motionEvent.getRawX() - startX, motionEvent.getRawY() - startY);
                        startScale = getScaleX();
                    } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                        float nowR = (float) Math.hypot(motionEvent.getRawX() - startX, motionEvent.getRawY() - startY);
                        // Scale follows the finger's distance from the centre, relative to where
                        // the drag began: startR 100, nowR 150 and startScale 1 give 1.5, which is
                        // then clamped to the range 0.2 to 3.
                        float ratio = nowR / startR;
                        float newScale = startScale * ratio;
                        newScale = Math.max(newScale, 0.2f);
                        newScale = Math.min(newScale, 3f);
                        setScaleX(newScale);
                        setScaleY(newScale);
                        // Each button is resized for the new scale so the controls don't grow or
                        // shrink along with the sticker.
                        fixH(delete);
                        fixH(rotate);
                        fixH(lock);
                        fixH(flip);
                    } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    }
                    return true;
                }
            });
        }

        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                // Returning false leaves the event unconsumed. Only dragging and onStickerClick
                // depend on locked; the rotate and scale buttons do not check it.
                if (locked) {
                    return false;
                }

                // Runs for every touch action that reaches the frame, including each move of a
                // drag, not only taps.
                onStickerClick();

                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        movX = motionEvent.getRawX();
                        movY = motionEvent.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Raw coordinates stay in screen space, so the sticker's own movement,
                        // rotation and scale don't distort the change. A down at 100 and a move to
                        // 130 shift X by 30, and movX then becomes 130.
                        float dx = motionEvent.getRawX() - movX;
                        float dy = motionEvent.getRawY() - movY;
                        setX(getX() + dx);
                        setY(getY() + dy);
                        movX = motionEvent.getRawX();
                        movY = motionEvent.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        break;
                }
                return true;
            }
        });

        rotate.setOnTouchListener(new OnTouchListener() {
            float startX, startY, centerX, centerY, startR, startA, startRotation;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    int[] parentOnScreen = new int[2];
                    ((View) getParent()).getLocationOnScreen(parentOnScreen);
                    centerX = parentOnScreen[0] + getX() + getWidth() / 2f;
                    centerY = parentOnScreen[1] + getY() + getHeight() / 2f;
                    startX = centerX;
                    startY = centerY;
                    startR = (float) Math.hypot(motionEvent.getRawX() - startX, motionEvent.getRawY() - startY);
                    // The angle is measured from the sticker centre. The rotation is the starting
                    // rotation plus the swept angle, so a 90° sweep adds 90°.
                    startA = (float) Math.toDegrees(Math.atan2(motionEvent.getRawY() - startY, motionEvent.getRawX() - startX));
                    startRotation = getRotation();
                } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    // Screen y grows downward, so a finger that moves from directly right of the
                    // centre (0°) to directly below it (90°) turns the sticker 90° clockwise. When
                    // atan2 jumps across ±180°, the rotation changes by 360°, which looks the same
                    // on screen.
                    float a = (float) Math.toDegrees(Math.atan2(motionEvent.getRawY() - startY, motionEvent.getRawX() - startX)) - startA;
                    float newRotation = startRotation + a;
                    setRotation(newRotation);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                }
                return true;
            }
        });


    }

    protected void onLock() {

    }

    protected void onUnlock() {

    }

    protected void onStickerClick() {
    }

    // Counteracts the sticker's scale so margins and control icons keep their on-screen size.
    protected void fixH(ImageView img) {
        // A corner button's parent is this sticker, so this reads the sticker's own scale. With
        // buttonSize 48 and scale 2, invScale is 0.5, which gives a corner radius of 24, margins
        // of 12, a 24-pixel button and an icon resized to 12.
        float scale = ((View) img.getParent()).getScaleX();
        float invScale = 1 / scale;
        int buttonSize = Measurement.px(getContext(), 24);
        bg.setCornerRadius(buttonSize*invScale);
        int margins = buttonSize / 2;
        {
            // Content and border margins are set in unscaled layout units, so dividing them by the
            // scale keeps the visible inset at half a button.
            LayoutParams lp = (LayoutParams) border.getLayoutParams();
            lp.leftMargin = (int) (margins * invScale);
            lp.topMargin = (int) (margins * invScale);
            lp.rightMargin = (int) (margins * invScale);
            lp.bottomMargin = (int) (margins * invScale);
            border.postInvalidate();
            border.requestLayout();
        }
        {
            LayoutParams lp = (LayoutParams) main.getLayoutParams();
            lp.leftMargin = (int) (margins * invScale);
            lp.topMargin = (int) (margins * invScale);
            lp.rightMargin = (int) (margins * invScale);
            lp.bottomMargin = (int) (margins * invScale);
            main.postInvalidate();
            main.requestLayout();
        }
        // The drawable's tag is expected to hold the resource id it was made from, so the icon is
        // rebuilt at the new size instead of being stretched.
        FastBitmapDrawable d = (FastBitmapDrawable) (img.getDrawable());
        int id = (int) d.getTag();
        img.setImageDrawable(Bitmaps.resize2(getContext(), id, (int) (buttonSize * invScale / 2)));
        img.getLayoutParams().width = (int) (buttonSize * invScale);
        img.getLayoutParams().height = (int) (buttonSize * invScale);
        img.postInvalidate();
        img.requestLayout();
    }

    /**
     * getView supplies the content and scaleEnabled chooses the bottom-left button's role. Both
     * are called from the constructor, before any subclass field initialisers run.
     */
    public abstract View getView();

    public abstract boolean scaleEnabled();


    protected void onFlip() {
        // Toggles only the content between 0 and -180 degrees about the Y axis, mirroring it
        // horizontally while the controls stay where they are. Any other starting value goes to
        // -180.
        main.setRotationY(main.getRotationY() == -180 ? 0 : -180);
        main.invalidate();
        requestLayout();
    }

    /**
     * Detaches the sticker from its parent, which must be a ViewGroup.
     */
    protected void onDelete() {
        ((ViewGroup) getParent()).removeView(this);
    }


    private class SingleTapConfirm extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            return true;
        }
    }

    /**
     * GONE takes the border and buttons out of layout as well as out of view. The content stays,
     * and the frame still accepts drags while the controls are hidden.
     */
    public void hideControls() {
        border.setVisibility(GONE);
        delete.setVisibility(GONE);
        flip.setVisibility(GONE);
        lock.setVisibility(GONE);
        rotate.setVisibility(GONE);
    }

    public void showControls() {
        border.setVisibility(VISIBLE);
        delete.setVisibility(VISIBLE);
        flip.setVisibility(VISIBLE);
        lock.setVisibility(VISIBLE);
        rotate.setVisibility(VISIBLE);
    }

}
