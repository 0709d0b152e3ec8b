/*
 * Shows stores in a RecyclerView, each row with the store's name, its address and a front photo.
 * onCreateViewHolder records the parent's context. onBindViewHolder later passes that context to
 * GlideUtils to load the photo, so a row must be created before it is bound, which RecyclerView
 * already guarantees.
 */
package com.dalbenex.storemobile.merchant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.bean.StoreListBean;
import com.dalbenex.storemobile.utils.GlideUtils;

import java.util.List;

/**
 * 店铺列表
 */

public class MerchantStoreListAdapter extends RecyclerView.Adapter<MerchantStoreListAdapter.ViewHolder> {

    private List<StoreListBean.DataBean.ItemListBean> listsBeans;
    /**
     * Set from the parent in onCreateViewHolder, so it holds the context of the last parent a row
     * was created for.
     */
    private Context context;
    private OnCallBackListener onCallBackListener;
    public interface OnCallBackListener{
        void onCallBack(int type, int pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_photo)
        RoundedImageView ivPhoto;
        @BindView(R.id.tv_merchant_name)
        TextView tvMerchantName;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public MerchantStoreListAdapter(List<StoreListBean.DataBean.ItemListBean> listsBeans) {
        this.listsBeans = listsBeans;
    }
    public void setOnCallBackListener(OnCallBackListener onCallBackListener){
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    public MerchantStoreListAdapter.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt) {
        context = paramViewGroup.getContext();
        View v = LayoutInflater.from(context).inflate(R.layout.item_merchant_store_list, paramViewGroup, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(MerchantStoreListAdapter.ViewHolder paramViewHolder, int position) {
        StoreListBean.DataBean.ItemListBean itemListBean = listsBeans.get(position);
        paramViewHolder.tvMerchantName.setText(itemListBean.getName());
        if (itemListBean.getPhoto_list() != null && itemListBean.getPhoto_list().size() > 0) {
            // The placeholder is set first so that a recycled row never keeps the previous store's
            // photo when no door picture is found.
            paramViewHolder.ivPhoto.setImageResource(R.mipmap.ic_no_priture);
            // Only the first photo whose type is "door_pic" is loaded. Other types are skipped,
            // and the loop stops after the first match.
            for (StoreListBean.DataBean.ItemListBean.PhotoListBean photoListBean : itemListBean.getPhoto_list()) {
                if ("door_pic".equals(photoListBean.getPhoto_type())) {
                    GlideUtils.loadImage(context, paramViewHolder.ivPhoto, photoListBean.getPhoto_path());
                    break;
                }
            }
        } else {
            paramViewHolder.ivPhoto.setImageResource(R.mipmap.ic_no_priture);
        }
        paramViewHolder.tvAddress.setText(itemListBean.getAddress());
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the caller's list, which the adapter holds without copying.
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }

}
