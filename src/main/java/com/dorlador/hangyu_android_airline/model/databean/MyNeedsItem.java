/*
 * A list item with a name field whose view type is always the item_myneeds row layout resource.
 */
package com.dorlador.hangyu_android_airline.model.databean;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.ui.adapter.ViewTypeItem;

/**
 * Description: 我的需求
 *
 */
public class MyNeedsItem implements ViewTypeItem {

    String name;

    @Override
    public int getViewType() {
        return R.layout.item_myneeds;
    }
}
