/*
 * Shows one code image per device with the device number beneath it. Each bean's type decides how
 * its URL becomes a picture: type "3" is passed to GlideUtils.loadImage, and type "8" is turned
 * into a bitmap by QRCodeUtil. The list is kept by reference, and the context captured at holder
 * creation serves the image loader.
 */
package com.dalbenex.storemobile.homepage.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.bean.DeviceImgListBean;
import com.dalbenex.storemobile.utils.GlideUtils;
import com.dalbenex.storemobile.utils.QRCodeUtil;

import java.util.List;

public class DeviceImgListAdapter extends RecyclerView.Adapter<DeviceImgListAdapter.ViewHolder> {

    private List<DeviceImgListBean.DataBean> listsBeans;
    private Context context;
    private DeviceImgListAdapter.onCallBackListener onCallBackListener;

    public DeviceImgListAdapter(List<DeviceImgListBean.DataBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    public void setOnCallBackListener(DeviceImgListAdapter.onCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    public DeviceImgListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view= LayoutInflater.from(context).inflate(R.layout.item_d0_code, parent, false);
        return new DeviceImgListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DeviceImgListAdapter.ViewHolder holder, int position) {
        DeviceImgListBean.DataBean bean = listsBeans.get(position);
        // The type is compared as a string with "3".equals, so a null type matches neither branch.
        // Any other type sets no image and leaves ivCode as it was.
        if("3".equals(bean.getType())){
            GlideUtils.loadImage(context,holder.ivCode,bean.getUrl());
        }else if("8".equals(bean.getType())){
            // The URL text is passed with width and height 480, on the main thread, at every bind.
            final Bitmap bt = QRCodeUtil.createQRCodeBitmap(bean.getUrl(), 480, 480);
            holder.ivCode.setImageBitmap(bt);
        }
        // Prefixes the device number with a fixed label; a null number prints as "null".
        holder.tvDeviceNo.setText("收款码编号：" + bean.getDevice_no());
    }

    @Override
    public int getItemCount() {
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }

    public interface onCallBackListener{
        void onCallBack(int position, int index);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_code)
        ImageView ivCode;
        @BindView(R.id.tv_device_no)
        TextView tvDeviceNo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
