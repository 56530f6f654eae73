// Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter (callers' name com.c.a.a.a.b_2): a RecyclerView
// adapter over a list, one row layout, a(holder, item) binds a row, and an item click listener.
package com.c.a.a.a;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class b_2<T, K extends c_2> extends RecyclerView.Adapter<K> {

    /** Item click listener: the adapter, the row view and its position. */
    public interface a_2 {
        void onItemClick(b_2 adapter, View view, int position);
    }

    private final int layoutResId;
    private List<T> data;
    private a_2 onItemClickListener;

    public b_2(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    /** Binds one row. */
    protected abstract void a(K helper, T item);

    public List<T> getData() {
        return data;
    }

    /** Replaces the list (the same object, not a copy). */
    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(a_2 listener) {
        this.onItemClickListener = listener;
    }

    protected View createItemView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        final K holder = (K) new c_2(createItemView(parent, viewType));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(b_2.this, v, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        a(holder, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
