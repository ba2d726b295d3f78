/*
 * Gives tests a main started as if from a new process, and ways to read its screen. freshProcess
 * resets the modules' static process fields before startMain builds main, and idle advances the
 * main looper so that posted work runs. texts, label and textsOf then find shown labels by their
 * exact text.
 */
package ralvabex.start.com;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/** Helpers shared by the tests: start main as Android would and read its screen. */
public class Screens {
	public static void idle() {
		// Ten steps of 20 ms move the main looper 200 ms forward, running whatever falls due in
		// that time.
		for (int i = 0; i < 10; i++)
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
	}

	/** Clears the modules' process state, as a new process would start, since Robolectric keeps statics between tests. */
	public static void freshProcess() {
		for (String n : new String[] {"main", "starter", "act5", "actsticker", "actbackground", "actdownloadsub", "actonlineback", "actonlinebacksub", "actshow1"}) {
			try {
				Class<?> c = Class.forName("ralvabex.start.com." + n);
				for (String f : new String[] {"processBA", "mostCurrent", "previousOne", "processGlobalsRun", "afterFirstLayout", "isFirst"}) {
					try {
						java.lang.reflect.Field fl = c.getDeclaredField(f);
						fl.setAccessible(true);
						// isFirst goes back to true, other primitive boolean fields to false and
						// all other fields to null; a class lacking a field skips it, but a
						// missing class fails the call.
						fl.set(null, f.equals("isFirst") ? Boolean.TRUE : fl.getType() == boolean.class ? Boolean.FALSE : null);
					} catch (NoSuchFieldException e) { }
				}
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		}
		anywheresoftware.b4a.BA.applicationContext = null;
	}

	public static main startMain() {
		freshProcess();
		main m = Robolectric.buildActivity(main.class).setup().get();
		idle();
		return m;
	}

	public static List<TextView> texts(View v) {
		List<TextView> out = new ArrayList<>();
		// isShown also requires every ancestor to be visible, so labels inside hidden panels are
		// left out; Buttons are included because they are TextViews.
		if (v instanceof TextView && v.isShown())
			out.add((TextView) v);
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				out.addAll(texts(((ViewGroup) v).getChildAt(i)));
		return out;
	}

	public static TextView label(View root, String text) {
		for (TextView t : texts(root))
			if (t.getText().toString().equals(text))
				return t;
		// Only the first exact match is returned; the error lists every shown text to help find
		// the mismatch.
		throw new AssertionError("no label " + text + " in " + textsOf(root));
	}

	public static List<String> textsOf(View root) {
		List<String> s = new ArrayList<>();
		for (TextView t : texts(root))
			s.add(t.getText().toString());
		return s;
	}
}
