// Stand-in for PagerBottomTabStrip (a bottom tab bar kept under the app's package, served nowhere),
// called members only: one tab's view; it shows itself checked or not, and may react to a repeated tap.
package com.quariria.nokey.widget.pagerbottomtabstrip.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseTabItem extends FrameLayout {
    public BaseTabItem(Context context) {
        super(context);
    }

    public BaseTabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void setChecked(boolean checked);

    public void onRepeat() {
    }
}
