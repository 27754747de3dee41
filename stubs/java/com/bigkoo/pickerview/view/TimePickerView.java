// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served here), called members only: a picker
// without wheels or dialog. While shown, setDate turns it to a date (kept within the range) and
// returnData confirms it, as the picker's submit button does: the listener gets the date, with the
// fields the picker does not show left as they were in the initial date. shown() is the picker on the
// screen (what a user turns), if any.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final Calendar initial;
    private final Calendar startDate;
    private final Calendar endDate;
    private final Calendar selected;
    private boolean showing;
    private static TimePickerView shown;

    public TimePickerView(OnTimeSelectListener listener, boolean[] type, Calendar date, Calendar startDate, Calendar endDate) {
        this.listener = listener;
        this.type = type;
        this.initial = (Calendar) date.clone();
        this.startDate = startDate;
        this.endDate = endDate;
        this.selected = (Calendar) date.clone();
    }

    public void show() {
        showing = true;
        shown = this;
    }

    public static TimePickerView shown() {
        return shown != null && shown.showing ? shown : null;
    }

    public boolean isShowing() {
        return showing;
    }

    public void dismiss() {
        showing = false;
    }

    public void setDate(Calendar date) {
        Calendar turned = date;
        if (startDate != null && turned.before(startDate)) {
            turned = startDate;
        } else if (endDate != null && turned.after(endDate)) {
            turned = endDate;
        }
        selected.setTimeInMillis(turned.getTimeInMillis());
    }

    public void returnData() {
        // Returns early unless shown, and dismisses the picker itself; Android-PickerView's
        // returnData calls the listener whenever one is set, and leaves dismissing to the button's
        // click handler.
        if (!showing) {
            return;
        }
        Calendar result = (Calendar) selected.clone();
        for (int i = 0; i < FIELDS.length; i++) {
            if (!type[i]) {
                result.set(FIELDS[i], initial.get(FIELDS[i]));
            }
        }
        dismiss();
        listener.onTimeSelect(result.getTime(), null);
    }
}
