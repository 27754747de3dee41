/*
 * Tab item that spins its icon one full turn counterclockwise whenever onRepeat fires, after the
 * parent's handling runs.
 */
package com.quariria.nokey.ui.widget;

import android.animation.ObjectAnimator;
import android.content.Context;

import com.dkey.patonkey.R;

public class TabRepeatItemView extends TabItemView {

    public ObjectAnimator rotationAnimator;

    public TabRepeatItemView(Context context) {
        super(context);
    }

    @Override
    public void onRepeat() {
        super.onRepeat();
        // The animator is built on the first repeat and reused; it rotates from 0 to -360 degrees
        // over 375 ms.
        if (rotationAnimator == null) {
            rotationAnimator = ObjectAnimator.ofFloat(findViewById(R.id.icon), "Rotation", 0, -360).setDuration(375);
        }
        // A repeat during a running spin is ignored rather than restarting it.
        if (!rotationAnimator.isStarted()) {
            rotationAnimator.start();
        }
    }
}
