/*
 * Converts between density-independent units and pixels using the resources' display metrics, and
 * reports the screen width and height in pixels. The display is read only on the first metrics
 * call, and later calls reuse that stored reading.
 */
package ir.torrovik.stickerview.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

public class Measurement {
   static DisplayMetrics metrics;

   public static int px(Context context, int dp)
   {
       // Example: with density 2.0, dp 10 gives 20 px, and any fractional result is floored.
       return (int) Math.floor(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
   }
   public static int dp(Context context, int px) {
       // Uses the logical density, as px does.
       return Math.round((float) px / context.getResources().getDisplayMetrics().density);
   }
   public static int[] metrics(Context context) {
       if (metrics == null) {
           WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
           metrics = new DisplayMetrics();
           wm.getDefaultDisplay().getMetrics(metrics);
           return new int[]{metrics.widthPixels, metrics.heightPixels};
       } else {
           return new int[]{metrics.widthPixels, metrics.heightPixels};
       }
   }
}
