package com.dalbenex.storemobile.homepage.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.bean.BatchAddProductBean;
import com.dalbenex.storemobile.utils.GlideUtils;

import java.util.List;

/**
 * 批量添加商品
 */
public class BatchAddProductAdapter extends RecyclerView.Adapter<BatchAddProductAdapter.ViewHolder> {

    private List<BatchAddProductBean> listsBeans;
    private Context context;
    private onCallBackListener onCallBackListener;

    public BatchAddProductAdapter(List<BatchAddProductBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    public void setOnCallBackListener(BatchAddProductAdapter.onCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    public BatchAddProductAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_batch_add_product_list, parent, false);
        return new BatchAddProductAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BatchAddProductAdapter.ViewHolder holder, int position) {
        BatchAddProductBean bean = listsBeans.get(position);
        if (!TextUtils.isEmpty(bean.getThumb())) {
            GlideUtils.loadImage(context, holder.ivTakePhoto, bean.getThumb());
        } else {
            holder.ivTakePhoto.setImageResource(R.mipmap.ic_home_paizhao);
        }
        holder.ivTakePhoto.setOnClickListener(v -> {
            onCallBackListener.onCallBack(1, position);
        });
        holder.tvDelete.setOnClickListener(v -> {
            onCallBackListener.onCallBack(2, position);
        });
        holder.tvScan.setOnClickListener(v -> {
            onCallBackListener.onCallBack(3, position);
        });
        holder.tvClassify.setOnClickListener(v -> {
            onCallBackListener.onCallBack(4, position);
        });
        holder.editBarcode.setText(bean.getCode() == null ? "" : bean.getCode());
        holder.editName.setText(bean.getName() == null ? "" : bean.getName());
        holder.editPrice.setText(bean.getPrice() == null ? "" : bean.getPrice());
        holder.tvClassify.setText(bean.getStore_goods_category_name() == null ? "" : bean.getStore_goods_category_name());
    }

    @Override
    public int getItemCount() {
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }

    public interface onCallBackListener {
        void onCallBack(int type, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_take_photo)
        ImageView ivTakePhoto;
        @BindView(R.id.edit_barcode)
        EditText editBarcode;
        @BindView(R.id.tv_scan)
        TextView tvScan;
        @BindView(R.id.edit_name)
        EditText editName;
        @BindView(R.id.edit_price)
        EditText editPrice;
        @BindView(R.id.tv_classify)
        TextView tvClassify;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            editBarcode.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        listsBeans.get(getAdapterPosition()).setCode(s.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            editName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        listsBeans.get(getAdapterPosition()).setName(s.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            editPrice.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        listsBeans.get(getAdapterPosition()).setPrice(s.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
    }
}
