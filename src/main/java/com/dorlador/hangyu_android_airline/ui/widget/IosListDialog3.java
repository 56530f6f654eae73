/*
 * Shows a bottom list backed by a RecyclerView whose ListAdapter is built once from the given
 * items. Callers reach the adapter through getAdapter to change data or handle taps, and the
 * cancel row dismisses.
 */
package com.dorlador.hangyu_android_airline.ui.widget;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.ui.adapter.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部列表弹窗，条目点击由调用方通过adapter设置
 */
public class IosListDialog3 extends BaseIosDialog {

    /**
     * Created in the constructor and kept when the view is recreated, so data set on it survives
     * onCreateView running again.
     */
    private final ListAdapter adapter;

    public IosListDialog3() {
        // The no-argument form starts with an empty list.
        this(new ArrayList<>());
    }

    public IosListDialog3(List<String> items) {
        super(Gravity.BOTTOM);
        adapter = new ListAdapter(R.layout.dialog_ios_list_item, items);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_ios_list, null, false);
        // The RecyclerView is built in code and appended to ll_dialog_items, where the option rows
        // go in the shared list layout.
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        ((LinearLayout) root.findViewById(R.id.ll_dialog_items)).addView(list);
        root.findViewById(R.id.tv_dialog_cancel).setOnClickListener(v -> dismiss());
        return root;
    }

    public ListAdapter getAdapter() {
        return adapter;
    }
}
