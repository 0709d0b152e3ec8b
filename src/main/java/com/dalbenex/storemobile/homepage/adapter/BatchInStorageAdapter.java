/*
 * Shows a list of batch-in-storage beans as editable rows with a photo, barcode, name and
 * quantity, and reports delete and scan taps to one listener. The adapter keeps the caller's list
 * reference. Quantity edits typed into a row are therefore written straight into the caller's bean
 * objects, through a TextWatcher that is set up once per holder. The context is captured when
 * holders are created and reused for image loading at bind time.
 */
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
import com.dalbenex.storemobile.bean.BatchInStorageBean;
import com.dalbenex.storemobile.utils.GlideUtils;

import java.util.List;

public class BatchInStorageAdapter extends RecyclerView.Adapter<BatchInStorageAdapter.ViewHolder> {

    /**
     * Held by reference, not copied; the row count, binding and edits all go through this same
     * list.
     */
    private List<BatchInStorageBean> listsBeans;
    private Context context;
    private onCallBackListener onCallBackListener;

    public BatchInStorageAdapter(List<BatchInStorageBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    public void setOnCallBackListener(BatchInStorageAdapter.onCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    public BatchInStorageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for GlideUtils in onBindViewHolder, which RecyclerView calls only after a holder
        // has been created.
        context = parent.getContext();
        View view= LayoutInflater.from(context).inflate(R.layout.item_batch_in_storage_list, parent, false);
        return new BatchInStorageAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BatchInStorageAdapter.ViewHolder holder, int position) {
        BatchInStorageBean bean = listsBeans.get(position);
        // TextUtils.isEmpty is true for null too, so a null or empty thumb loads nothing and the
        // image view keeps what it last showed.
        if(!TextUtils.isEmpty(bean.getThumb())){
            GlideUtils.loadImage(context,holder.ivTakePhoto,bean.getThumb());
        }
        // Code 2 is sent from tvDelete and code 3 from tvScan, each with the position captured
        // when this row was bound.
        holder.tvDelete.setOnClickListener(v ->{
            onCallBackListener.onCallBack(2,position);
        });
        holder.tvScan.setOnClickListener(v ->{
            onCallBackListener.onCallBack(3,position);
        });
        // A null code or name is shown as empty text.
        holder.editBarcode.setText(bean.getCode() == null ?"":bean.getCode());
        holder.editName.setText(bean.getName() == null ?"":bean.getName());
        // For count 12 the field shows "12" and the cursor goes to index 2, after the last digit.
        // This setText also fires the holder's TextWatcher.
        holder.editNumber.setText(bean.getCount()+"");
        holder.editNumber.setSelection(String.valueOf(bean.getCount()).length());

    }

    @Override
    public int getItemCount() {
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }

    public interface onCallBackListener{
        void onCallBack(int position, int index);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_take_photo)
        ImageView ivTakePhoto;
        @BindView(R.id.edit_barcode)
        TextView editBarcode;
        @BindView(R.id.tv_scan)
        TextView tvScan;
        @BindView(R.id.edit_name)
        TextView editName;
        @BindView(R.id.edit_number)
        EditText editNumber;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            editNumber.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Skips the write while the holder is not tied to an adapter row, so no list
                    // index is looked up.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Text "7" stores count 7; clearing the field stores 0 rather than keeping the
                    // old count.
                    if(s.length() > 0){
                        listsBeans.get(getAdapterPosition()).setCount(Integer.parseInt(s.toString()));
                    }else {
                        listsBeans.get(getAdapterPosition()).setCount(0);

                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }
}
