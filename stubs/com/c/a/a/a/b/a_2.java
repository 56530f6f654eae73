// Stand-in for BaseRecyclerViewAdapterHelper's MultiItemEntity (callers' name com.c.a.a.a.b.a_2): gm() is the row type.
package com.c.a.a.a.b;

public interface a_2 {
    int gm();
}
