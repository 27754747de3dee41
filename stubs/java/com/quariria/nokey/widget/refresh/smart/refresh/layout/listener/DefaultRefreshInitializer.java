// Stand-in for SmartRefreshLayout (see RefreshLayout): sets up every new refresh layout.
package com.quariria.nokey.widget.refresh.smart.refresh.layout.listener;

import android.content.Context;

import com.quariria.nokey.widget.refresh.smart.refresh.layout.api.RefreshLayout;

public interface DefaultRefreshInitializer {
    void initialize(Context context, RefreshLayout layout);
}
