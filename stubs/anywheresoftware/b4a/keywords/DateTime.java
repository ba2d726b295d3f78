// Stand-in for the B4A runtime's keywords.DateTime (written from its callers in this project): current time and time zone.
package anywheresoftware.b4a.keywords;

import java.util.TimeZone;

public class DateTime {
	/** Milliseconds since 1970 (B4A ticks). */
	public static long getNow() { return System.currentTimeMillis(); }

	/** The default time zone's offset from UTC now, in hours (3.5 for Tehran). */
	public static double getTimeZoneOffset() {
		return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3600000.0;
	}
}
