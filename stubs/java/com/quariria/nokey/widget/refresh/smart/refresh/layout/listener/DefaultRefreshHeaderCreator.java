// Stand-in for SmartRefreshLayout (see RefreshLayout): makes the header of every new refresh layout.
package com.quariria.nokey.widget.refresh.smart.refresh.layout.listener;

import android.content.Context;

import com.quariria.nokey.widget.refresh.smart.refresh.layout.api.RefreshHeader;
import com.quariria.nokey.widget.refresh.smart.refresh.layout.api.RefreshLayout;

public interface DefaultRefreshHeaderCreator {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
