// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshLayout): the layout handed to the callbacks.
package com.scwang.smartrefresh.layout.api;

/**
 * Empty here, unlike the library's, which declares methods such as finishRefresh().
 */
public interface RefreshLayout {
}
