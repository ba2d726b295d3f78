// Stand-in for the B4A runtime's AnimationWrapper (written from its callers in this project): a view animation.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AnimationWrapper extends AbsObjectWrapper<Animation> {
	public static final int REPEAT_REVERSE = Animation.REVERSE;

	/** Scales from (fromX, fromY) to (toX, toY) around the view's centre. */
	public void InitializeScaleCenter(BA ba, String eventName, float fromX, float fromY, float toX, float toY, View view) {
		// Unlike B4A, no AnimationEnd event is ever raised, and eventName is ignored.
		setObject(new ScaleAnimation(fromX, toX, fromY, toY, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
	}

	public void setDuration(long ms) { getObject().setDuration(ms); }
	public void setRepeatCount(int count) { getObject().setRepeatCount(count); }
	public void setRepeatMode(int mode) { getObject().setRepeatMode(mode); }
	public void Start(View view) { view.startAnimation(getObject()); }
}
