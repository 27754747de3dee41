// Stand-in for SmartRefreshLayout's header (see RefreshLayout): the view above the content that a pull
// reveals.
package com.quariria.nokey.widget.refresh.smart.refresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();

    /** The pull moved; percent is the pulled distance over the header's height. */
    void onMoving(float percent);

    void onStartAnimator(RefreshLayout layout);

    void onFinish(RefreshLayout layout);
}
