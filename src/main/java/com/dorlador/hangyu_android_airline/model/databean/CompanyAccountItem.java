/*
 * A list row that shares the item_company_account layout and view type with the transaction
 * records, and holds only a package-visible name.
 */
package com.dorlador.hangyu_android_airline.model.databean;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.ui.adapter.ViewTypeItem;

public class CompanyAccountItem implements ViewTypeItem {
    String name;

    @Override
    public int getViewType() {
        return R.layout.item_company_account;
    }
}
