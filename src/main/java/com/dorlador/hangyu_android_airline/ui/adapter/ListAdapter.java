package com.dorlador.hangyu_android_airline.ui.adapter;

import android.support.annotation.Nullable;

import com.c.a.a.a.b_2;
import com.c.a.a.a.c_2;
import com.dorlador.hangyu_android_airline.R;

import java.util.List;

public class ListAdapter extends b_2<String, c_2>{
    /**
     * data may be null and is handed to the superclass unchanged, together with layoutResId.
     */
    public ListAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void a(c_2 helper, String item) {
        helper.a(R.id.tv_ioslist_dialog,item);
    }
}
