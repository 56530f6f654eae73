// Stand-in for the airport list adapter com.a.a.a.AirportAdapter: letter header rows (itemType 1) and
// airport rows (itemType 2) over AirportBean, built as plain text rows.
package com.a.a.a;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorlador.hangyu_android_airline.model.databean.AirportBean;

import java.util.List;

public class AirportAdapter extends BaseQuickAdapter<AirportBean, BaseViewHolder> {

    public AirportAdapter(List<AirportBean> data) {
        super(0, data);
    }

    @Override
    public int getItemViewType(int position) {
        return getData().get(position).getItemType();
    }

    @Override
    protected View createItemView(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setId(android.R.id.text1);
        int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(pad, viewType == AirportBean.TITLE ? pad / 3 : pad, pad, viewType == AirportBean.TITLE ? pad / 3 : pad);
        if (viewType == AirportBean.TITLE) {
            row.setBackgroundColor(Color.parseColor("#F2F2F2"));
        }
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    @Override
    protected void convert(BaseViewHolder helper, AirportBean item) {
        helper.setText(android.R.id.text1, item.getItemType() == AirportBean.TITLE ? item.getTitle()
                : item.getAirlnCdName() + "  " + item.getIATA());
    }
}
