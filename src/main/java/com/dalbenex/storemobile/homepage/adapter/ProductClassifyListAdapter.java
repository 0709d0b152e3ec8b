package com.dalbenex.storemobile.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.bean.ProductClassifyListBean;

import java.util.List;

/**
 * 商品分类列表
 */
public class ProductClassifyListAdapter extends RecyclerView.Adapter<ProductClassifyListAdapter.ViewHolder> {

    private List<ProductClassifyListBean.DataBean.ItemListBean> listsBeans;
    private Context context;
    private onCallBackListener onCallBackListener;

    public ProductClassifyListAdapter(List<ProductClassifyListBean.DataBean.ItemListBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    public void setOnCallBackListener(ProductClassifyListAdapter.onCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    public ProductClassifyListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_classify_list, parent, false);
        return new ProductClassifyListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProductClassifyListAdapter.ViewHolder holder, int position) {
        ProductClassifyListBean.DataBean.ItemListBean bean = listsBeans.get(position);
        holder.tvName.setText(bean.getName());
        holder.tvSort.setText("排序：" + bean.getSort());
        //1 编辑 2 删除
        holder.tvEdit.setOnClickListener(v -> {
            onCallBackListener.onCallBack(1, position);
        });
        holder.tvDelete.setOnClickListener(v -> {
            onCallBackListener.onCallBack(2, position);
        });
    }

    @Override
    public int getItemCount() {
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }

    public interface onCallBackListener {
        void onCallBack(int action, int pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_sort)
        TextView tvSort;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
