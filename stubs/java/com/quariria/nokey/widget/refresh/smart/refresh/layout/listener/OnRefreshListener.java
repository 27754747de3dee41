// Stand-in for SmartRefreshLayout (see RefreshLayout): told when a refresh starts.
package com.quariria.nokey.widget.refresh.smart.refresh.layout.listener;

import com.quariria.nokey.widget.refresh.smart.refresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout layout);
}
