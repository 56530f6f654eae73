/*
 * getViewType returns the layout resource that ItemAdapter inflates for the item.
 */
package com.dorlador.hangyu_android_airline.ui.adapter;

public interface ViewTypeItem {
    public int getViewType();
}
