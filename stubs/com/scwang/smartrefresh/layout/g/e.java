// Stand-in for SmartRefreshLayout 1.x OnRefreshLoadMoreListener (callers' name g.e): a(..) loads more, b(..) refreshes.
package com.scwang.smartrefresh.layout.g;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface e extends b_2 {
    void b(RefreshLayout refreshLayout);
}
