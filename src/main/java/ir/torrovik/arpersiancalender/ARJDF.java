/*
 * Wraps a JDF from the date picker library as a B4A object. Each numbered Initialize builds the
 * JDF with a different constructor and replaces any object set before it.
 */
package ir.torrovik.arpersiancalender;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.mitavo.sundatepicker.components.JDF;

import java.util.Calendar;
import java.util.GregorianCalendar;

@BA.ShortName("ARJDF")
public class ARJDF extends AbsObjectWrapper<JDF> {

    public void Initialize() {
        setObject(new JDF());
    }

    public void Initialize2(GregorianCalendar gregorianCalendar) {
        setObject(new JDF(gregorianCalendar));
    }

    public void Initialize3(Calendar calendar) {
        setObject(new JDF(calendar));
    }

    /**
     * Takes its arguments in year, month, day order, unlike ARDatePicker.date2.
     */
    public void Initialize4(int year, int month, int day) {
        setObject(new JDF(year, month, day));
    }

    public JDF getJDF() {
        return getObject();
    }
}
