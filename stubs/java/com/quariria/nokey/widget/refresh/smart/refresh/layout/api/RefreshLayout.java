// Stand-in for SmartRefreshLayout as the app keeps it under its own package (served builds of the library
// need the old support libraries), called members only. Load-more, the footer and over-scroll are not
// part of this stand-in: their settings are taken and have no effect.
package com.quariria.nokey.widget.refresh.smart.refresh.layout.api;

import com.quariria.nokey.widget.refresh.smart.refresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {
    RefreshLayout setEnableAutoLoadMore(boolean enabled);

    RefreshLayout setEnableOverScrollDrag(boolean enabled);

    RefreshLayout setEnableOverScrollBounce(boolean enabled);

    RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled);

    RefreshLayout setEnableScrollContentWhenRefreshed(boolean enabled);

    RefreshLayout setFooterMaxDragRate(float rate);

    RefreshLayout setFooterHeight(float heightDp);

    /** Whether the content moves down with the header (true) or the header slides over it. */
    RefreshLayout setEnableHeaderTranslationContent(boolean enabled);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout finishRefresh();

    /** Starts a refresh as a pull would; false when one is running already. */
    boolean autoRefresh();

    boolean isRefreshing();
}
