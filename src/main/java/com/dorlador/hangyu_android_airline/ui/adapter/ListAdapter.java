/*
 * Binds a list of strings to BaseQuickAdapter rows, writing each item into the tv_ioslist_dialog
 * text view of the row layout the caller passes.
 */
package com.dorlador.hangyu_android_airline.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlador.hangyu_android_airline.R;

import java.util.List;

public class ListAdapter extends BaseQuickAdapter<String, BaseViewHolder>{
    /**
     * The row layout given here must contain tv_ioslist_dialog, because convert writes to it.
     */
    public ListAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_ioslist_dialog,item);
    }
}
