/*
 * Row holder that caches child views by id in a SparseArray. Each getView call for an id that was
 * already found returns the cached view instead of searching the row again.
 */
package com.dalbenex.storemobile.base;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    private View item_view;

    private SparseArray<View> viewSparseArray;

    public BaseViewHolder(View itemView) {
        super(itemView);
        this.item_view = itemView;
        this.viewSparseArray = null;
    }


    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // The cache is created on the first lookup, not in the constructor.
        if (viewSparseArray == null) {
            viewSparseArray = new SparseArray<>();
        }
        View view = viewSparseArray.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            viewSparseArray.put(viewId, view);
        }

        // The cast is unchecked, so asking for the wrong view type fails with ClassCastException
        // in the caller. An id that is not found stores null, so the search repeats on every call.
        return (T) view;
    }

    public View getItem_view() {
        return item_view;
    }
}
