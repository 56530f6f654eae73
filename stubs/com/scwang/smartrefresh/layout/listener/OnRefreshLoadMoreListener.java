// Stand-in for SmartRefreshLayout 1.x OnRefreshLoadMoreListener: onLoadMore(..) loads more, onRefresh(..) refreshes.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Not an OnRefreshListener here, unlike the library's, which extends both listener interfaces.
 */
public interface OnRefreshLoadMoreListener extends OnLoadMoreListener {
    void onRefresh(RefreshLayout refreshLayout);
}
