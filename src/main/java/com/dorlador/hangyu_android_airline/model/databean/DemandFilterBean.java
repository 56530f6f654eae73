/*
 * A list item that holds only a display name and reports the item_demandmore layout resource id as
 * its view type, for adapters keyed by ViewTypeItem.
 */
package com.dorlador.hangyu_android_airline.model.databean;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.ui.adapter.ViewTypeItem;

public class DemandFilterBean implements ViewTypeItem {

    public String getName() {
        return name;
    }

    String name;
    public DemandFilterBean(String name){
        this.name = name;
    }

    @Override
    public int getViewType() {
        return R.layout.item_demandmore;
    }
}
