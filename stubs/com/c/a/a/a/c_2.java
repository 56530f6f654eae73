// Stand-in for BaseRecyclerViewAdapterHelper's BaseViewHolder (callers' name com.c.a.a.a.c_2).
package com.c.a.a.a;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class c_2 extends RecyclerView.ViewHolder {

    public c_2(View view) {
        super(view);
    }

    /** Sets the text of the TextView with the given id in this row. */
    public c_2 a(int viewId, CharSequence text) {
        ((TextView) itemView.findViewById(viewId)).setText(text);
        return this;
    }
}
