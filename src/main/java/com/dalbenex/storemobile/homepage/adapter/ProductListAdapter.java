package com.dalbenex.storemobile.homepage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.bean.ProductListBean;
import com.dalbenex.storemobile.utils.Dp2Px;
import com.dalbenex.storemobile.utils.GlideUtils;
import com.dalbenex.storemobile.utils.NumberFormatUtils;

import java.util.List;

/**
 * 商品列表(两列)
 */
public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ViewHolder> {

    private List<ProductListBean.DataBean.ItemListBean> listsBeans;
    private Context context;
    private onCallBackListener onCallBackListener;

    public ProductListAdapter(List<ProductListBean.DataBean.ItemListBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    public void setOnCallBackListener(ProductListAdapter.onCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    public ProductListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_list, parent, false);
        return new ProductListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProductListAdapter.ViewHolder holder, int position) {
        ProductListBean.DataBean.ItemListBean bean = listsBeans.get(position);
        if (!TextUtils.isEmpty(bean.getThumb())) {
            GlideUtils.loadImage_TopConners(context, holder.ivThumb, bean.getThumb(), (int) Dp2Px.dp2Px(8));
        } else {
            holder.ivThumb.setImageResource(R.mipmap.ic_no_priture);
        }
        holder.tvName.setText(bean.getName());
        //价格(分)转为元
        holder.tvPrice.setText("¥" + NumberFormatUtils.formatTwoDecimal(Double.parseDouble(bean.getPrice()) / 100));
        holder.tvDelete.setOnClickListener(v -> {
            onCallBackListener.onCallBack(1, position);
        });
        holder.tvEdit.setOnClickListener(v -> {
            onCallBackListener.onCallBack(2, position);
        });
    }

    @Override
    public int getItemCount() {
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }

    public interface onCallBackListener {
        void onCallBack(int type, int pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_thumb)
        ImageView ivThumb;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_edit)
        TextView tvEdit;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
