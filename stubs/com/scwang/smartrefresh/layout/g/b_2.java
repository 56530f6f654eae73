// Stand-in for SmartRefreshLayout 1.x OnLoadMoreListener (callers' name g.b_2): a(..) runs when a pull-up at the list end is released.
package com.scwang.smartrefresh.layout.g;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface b_2 {
    void a(RefreshLayout refreshLayout);
}
