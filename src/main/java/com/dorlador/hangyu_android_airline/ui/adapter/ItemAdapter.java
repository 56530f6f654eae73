/*
 * A single RecyclerView adapter for mixed lists. Each ViewTypeItem's getViewType value is returned
 * as the view type and then passed to DataBindingUtil.inflate as the layout resource, so it must
 * be a data-binding layout id. onCreateViewHolder inflates that layout into a BindingViewHolder,
 * and onBindViewHolder hands the item to its binding and wires row clicks when a listener is set.
 */
package com.dorlador.hangyu_android_airline.ui.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter {

    /**
     * A live list read by getItemCount and binding; after setItems or a change to the returned
     * list, the caller must notify the adapter, since nothing here does.
     */
    List<ViewTypeItem> items = new ArrayList<>();
    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }

    private OnItemClickListener listener;
    public void setOnItemClickListener(@Nullable OnItemClickListener listener){
        this.listener = listener;
    }
    public final OnItemClickListener getOnItemClickListener() {
        return listener;
    }

    public List<ViewTypeItem> getItems() {
        return items;
    }

    public void setItems(List<ViewTypeItem> items) {
        this.items = items;
    }

    public BindingViewHolder createBindingViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),viewType,parent,false);
        return new BindingViewHolder(binding);
    }

    public void bindViewHolder(BindingViewHolder holder, final int position) {
        holder.bind(items.get(position));
        // The listener is checked at bind time, so rows bound before setOnItemClickListener get no
        // click handler until they are rebound. On click the handler reads the listener again and
        // reports the position captured at bind.
        if(getOnItemClickListener() != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getOnItemClickListener().onItemClick(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBindingViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BindingViewHolder) holder, position);
    }

    static class BindingViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        public BindingViewHolder(ViewDataBinding binding) {

            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ViewTypeItem item) {
            // Sets the layout variable with id 31 to the item; setVariable returns false and binds
            // nothing if the inflated layout has no such variable.
            binding.setVariable(31, item);
        }
    }
}
