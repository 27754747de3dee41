// Stand-in for the app's SmartRefreshLayout header (its own image header, see
// smart.refresh.layout.api.RefreshLayout): an image that turns with the pull and spins while refreshing.
package com.quariria.nokey.widget.refresh.header;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.quariria.nokey.widget.refresh.smart.refresh.layout.api.RefreshHeader;
import com.quariria.nokey.widget.refresh.smart.refresh.layout.api.RefreshLayout;

public class ImageHeader extends FrameLayout implements RefreshHeader {
    private final ImageView image;
    private final ObjectAnimator spin;

    public ImageHeader(Context context) {
        super(context);
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        image = new ImageView(context);
        image.setImageResource(android.R.drawable.ic_popup_sync);
        addView(image, new LayoutParams(size, size, Gravity.CENTER));
        setMinimumHeight(size * 2);
        spin = ObjectAnimator.ofFloat(image, "rotation", 0f, 360f).setDuration(800);
        spin.setRepeatCount(ValueAnimator.INFINITE);
        spin.setInterpolator(new LinearInterpolator());
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onMoving(float percent) {
        if (!spin.isRunning()) {
            image.setRotation(percent * 360f);
        }
    }

    @Override
    public void onStartAnimator(RefreshLayout layout) {
        spin.start();
    }

    @Override
    public void onFinish(RefreshLayout layout) {
        spin.cancel();
    }
}
