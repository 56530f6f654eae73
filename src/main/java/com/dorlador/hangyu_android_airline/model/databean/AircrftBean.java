package com.dorlador.hangyu_android_airline.model.databean;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.ui.adapter.ViewTypeItem;

/**
 * Holds one name and presents it as a list item that always renders with the item_aircrft layout
 * through ViewTypeItem.
 */
public class AircrftBean implements ViewTypeItem {
    String name;

    public AircrftBean(String name) {
        this.name = name;


    }

    public String getName() {
        return name;
    }

    @Override
    public int getViewType() {
        return R.layout.item_aircrft;
    }
}
