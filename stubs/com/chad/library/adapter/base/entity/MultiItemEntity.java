// Stand-in for BaseRecyclerViewAdapterHelper's MultiItemEntity: getItemType() is the row type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
