// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served here), called members only: the
// options of a date/time picker.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    private final OnTimeSelectListener listener;
    private boolean[] type = {true, true, true, false, false, false};
    private Calendar date = Calendar.getInstance();
    private Calendar startDate;
    private Calendar endDate;

    /**
     * The context goes unused in this stub; Android-PickerView keeps it to build the picker's
     * views.
     */
    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.listener = listener;
    }

    /** Which of year, month, day, hour, minute, second the picker shows. */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerBuilder setRangeDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    /** The picker is drawn by no view here, so the container it would be added to goes unused. */
    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(listener, type, date, startDate, endDate);
    }
}
