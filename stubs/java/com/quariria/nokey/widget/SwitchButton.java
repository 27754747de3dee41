// Stand-in for the app's SwitchButton (an on/off switch kept under its own package, called through
// opened): the served kyleduo SwitchButton, with opened standing for its checked state.
package com.quariria.nokey.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SwitchButton extends com.kyleduo.switchbutton.SwitchButton {
    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean getOpened() {
        return isChecked();
    }

    public void opened(boolean opened) {
        setChecked(opened);
    }
}
