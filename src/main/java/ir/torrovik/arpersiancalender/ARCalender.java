/*
 * Wraps a java.util.Calendar as a B4A object so it can be handed to B4A code, such as date-set
 * events.
 */
package ir.torrovik.arpersiancalender;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.Calendar;

@BA.ShortName("ARCalender")
public class ARCalender extends AbsObjectWrapper<Calendar> {

    public void Initialize(Calendar calendar) {
        setObject(calendar);
    }

    public Calendar getCalender() {
        return getObject();
    }

}
