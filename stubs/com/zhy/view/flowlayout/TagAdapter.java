// Stand-in for hongyang FlowLayout's TagAdapter: the tags' data list (read live, so in-place changes show after
// notifyDataChanged) and the selected positions.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {

    private final List<T> data;
    private final Set<Integer> selected = new HashSet<>();
    private TagFlowLayout layout;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    /** Builds the view for one tag. */
    public abstract View getView(FlowLayout parent, int position, T t);

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /** Marks exactly these positions selected. */
    public void setSelectedList(int... positions) {
        selected.clear();
        for (int position : positions) {
            selected.add(position);
        }
        if (layout != null) {
            layout.updateSelection();
        }
    }

    boolean isSelected(int position) {
        return selected.contains(position);
    }

    /** Rebuilds the tag views from the list. */
    public void notifyDataChanged() {
        if (layout != null) {
            layout.rebuild();
        }
    }

    void attach(TagFlowLayout layout) {
        this.layout = layout;
    }
}
