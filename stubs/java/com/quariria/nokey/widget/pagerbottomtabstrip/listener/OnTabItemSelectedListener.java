// Stand-in for PagerBottomTabStrip (a bottom tab bar kept under the app's package, served nowhere):
// hears tab selections, and taps on the tab already selected (onRepeat).
package com.quariria.nokey.widget.pagerbottomtabstrip.listener;

public interface OnTabItemSelectedListener {
    void onSelected(int index, int old);

    void onRepeat(int index);
}
