/*
 * A centered dialog showing an installment payment code for one order. newInstance stores the
 * order's DataBean as a Serializable argument. onCreateView sets up the window, binds the views
 * and fills them from that bean: the amount, a 480 by 480 QR bitmap of its qr_url, and the order
 * number.
 */
package com.dalbenex.storemobile.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.bean.HuaBeiOrderBean;
import com.dalbenex.storemobile.utils.NumberFormatUtils;
import com.dalbenex.storemobile.utils.QRCodeUtil;

/**
 * 花呗分期收款码
 */
public class HuaBeiStagesDialog extends DialogFragment {

    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;

    private Dialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        initWindow();
        View contentView = inflater.inflate(R.layout.dialog_hua_bei_stages, null);
        ButterKnife.bind(this, contentView);
        initView();
        return contentView;
    }

    public static HuaBeiStagesDialog newInstance(HuaBeiOrderBean.DataBean dataBean) {
        Bundle args = new Bundle();
        HuaBeiStagesDialog fragment = new HuaBeiStagesDialog();
        args.putSerializable("dataBean", dataBean);
        fragment.setArguments(args);
        return fragment;
    }

    private void initView() {
        // Reads back the bean that newInstance stored; creating the dialog any other way leaves
        // the arguments null.
        HuaBeiOrderBean.DataBean dataBean = (HuaBeiOrderBean.DataBean) getArguments().getSerializable("dataBean");
        //金额(分)转为元
        tvMoney.setText("¥" + NumberFormatUtils.formatTwoDecimal(Double.parseDouble(dataBean.getOrder_fee()) / 100));
        Bitmap bt = QRCodeUtil.createQRCodeBitmap(dataBean.getQr_url(), 480, 480);
        ivCode.setImageBitmap(bt);
        tvOrderNo.setText("订单号：" + dataBean.getOrder_no());
    }

    private void initWindow() {
        // Runs before inflation because requestWindowFeature must precede the dialog content. The
        // window wraps its content, is centered, and uses the commomDialog animation on a
        // transparent background.
        dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);// 无标题
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.getAttributes().windowAnimations = R.style.commomDialog;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable());
    }

}
