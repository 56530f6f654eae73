/*
 * Wraps one name as a list row whose view type is the item_province layout id. The name is fixed
 * at construction, since there is no setter.
 */
package com.dorlador.hangyu_android_airline.model.databean;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.ui.adapter.ViewTypeItem;

public class ProvinceBean implements ViewTypeItem {

    String name;

    public ProvinceBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public int getViewType() {
        return R.layout.item_province;
    }
}
