// Stand-in for SmartRefreshLayout 1.x OnLoadMoreListener: onLoadMore(..) runs when a pull-up at the list end is released.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
