/*
 * Exposes the sundatepicker DatePicker to B4A as a chainable wrapper. Initialize creates a
 * DatePicker.Builder, and each option method forwards its value to that builder and returns this.
 * build then creates the picker with a listener that turns every date selection into a B4A event,
 * and show displays it. Call order matters: Initialize must run before any option method, and
 * build before show or getDatePicker, because builder and datePicker start out null.
 */
package ir.torrovik.arpersiancalender;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.mitavo.sundatepicker.DatePicker;
import com.mitavo.sundatepicker.components.JDF;
import com.mitavo.sundatepicker.interfaces.DateSetListener;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

@BA.Version(1.0f)
@BA.ShortName("ARDatePicker")
@BA.Author("Jane Doe")

public class ARDatePicker extends AbsObjectWrapper<DatePicker> {

    /**
     * Null until build assigns it.
     */
    DatePicker datePicker;
    private DatePicker.Builder builder;


    public ARDatePicker Initialize(BA ba) {
        builder = new DatePicker.Builder();
        return this;
    }

    public ARDatePicker id(int id) {
        builder.id(id);
        return this;
    }

    public ARDatePicker theme(String theme) {
        // Looks up the style name as a resource id in the app's package. getIdentifier returns 0
        // for an unknown name, and that 0 is passed to the builder unchanged.
        builder.theme(BA.applicationContext.getResources().getIdentifier(theme, "style", BA.packageName));
        return this;
    }

    public ARDatePicker minYear(int min) {
        builder.minYear(min);
        return this;
    }

    public ARDatePicker maxYear(int max) {
        builder.maxYear(max);
        return this;
    }

    public ARDatePicker maxMonth(int max) {
        builder.maxMonth(max);
        return this;
    }

    public ARDatePicker date1(JDF jdf) {
        builder.date(jdf);
        return this;
    }

    /**
     * Takes its arguments in day, month, year order, unlike ARJDF.Initialize4, which takes year,
     * month, day.
     */
    public ARDatePicker date2(int day, int month, int year) {
        builder.date(day, month, year);
        return this;
    }

    public ARDatePicker date3(GregorianCalendar gregorianCalendar) {
        builder.date(gregorianCalendar);
        return this;
    }

    public ARDatePicker date4(Calendar calendar) {
        builder.date(calendar);
        return this;
    }

    public ARDatePicker future(boolean isFuture) {
        builder.future(isFuture);
        return this;
    }

    public ARDatePicker build(final BA ba, final String event) {
        // Each call builds a new picker from the builder's current settings and replaces both
        // datePicker and the wrapped object with it.
        datePicker = builder.build(new DateSetListener() {

            @Override
            public void onDateSet(int id, Calendar calendar, int day, int month, int year) {
                ARCalender calender = new ARCalender();
                calender.Initialize(calendar);
                // The event name is the lowercased prefix plus "_ondateset", e.g.
                // "Picker" gives "picker_ondateset". The Calendar is wrapped so B4A receives an
                // ARCalender.
                ba.raiseEventFromUI(this, event.toLowerCase() + "_ondateset", id, calender, day, month, year);
            }

        });
        this.setObject(datePicker);

        return this;
    }

    private static void setCustomTypeface(View view, Typeface font) {
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(font);
        } else if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                setCustomTypeface(viewGroup.getChildAt(i), font);
            }
        }
    }

    public ARDatePicker show(BA ba, String tag) {
        // ba.activity is cast to AppCompatActivity to get its support fragment manager, so the
        // hosting activity must be one; the tag is passed on to the picker's show.
        datePicker.show(((AppCompatActivity) ba.activity).getSupportFragmentManager(), tag);
        return this;
    }

    public DatePicker getDatePicker() {
        return datePicker;
    }

    /**
     * Sets the JVM default locale and updates the resources of the activity's base context, so
     * locale-dependent strings and formats follow the given language code, for example "fa".
     */
    public void setLocale(BA ba, String locale) {
        Locale myLocale = new Locale(locale);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        ba.activity.getBaseContext().getResources().updateConfiguration(config, ba.activity.getBaseContext().getResources().getDisplayMetrics());
    }

}
