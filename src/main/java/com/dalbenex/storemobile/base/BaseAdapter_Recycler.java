/*
 * Base RecyclerView adapter that inflates every row from the one layout resource passed to the
 * constructor and wraps it in a BaseViewHolder. Subclasses still supply the item count and the
 * binding of each row. It also keeps an optional click listener for subclasses to call.
 */
package com.dalbenex.storemobile.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseAdapter_Recycler extends RecyclerView.Adapter<BaseViewHolder> {

    public static interface OnItemClickListener{
        void onItemClick(View view);
    }

    /**
     * Null until setOnItemClickListener is called; code that fires it should check for null first.
     */
    public OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }

    public Context mContext;
    private int mLayoutId;


    public BaseAdapter_Recycler(Context mContext, int mLayoutId) {
        this.mContext = mContext;
        this.mLayoutId = mLayoutId;
    }



    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row itself while the parent's layout
        // params still apply. viewType is ignored, so every row uses mLayoutId.
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }
}
