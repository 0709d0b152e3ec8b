/*
 * A centered dialog that shows a payment QR code. A factory puts the title, the text to encode
 * (qrurl) and a code number (no) into the arguments. onCreateView then sets up the window, binds
 * the views and shows the title, and initView draws the QR bitmap and the number. withArguments is
 * generic so a subclass can reuse the same layout and logic with its own title.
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
import com.dalbenex.storemobile.utils.QRCodeUtil;

/**
 * 收款码：极速码，码牌收款码见 KdbCodeDialog
 */
public class CollectCodeDialog extends DialogFragment {

    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.tv_device_no)
    TextView tvDeviceNo;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private Dialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        initWindow();
        View contentView = inflater.inflate(R.layout.dialog_collect_code, null);
        ButterKnife.bind(this, contentView);
        // getArguments() is only non-null when the dialog was made through newInstance or
        // withArguments; creating it with a bare constructor would fail here.
        tvTitle.setText(getArguments().getString("title"));
        initView();
        return contentView;
    }

    public static CollectCodeDialog newInstance(String qrurl, String no) {
        return withArguments(new CollectCodeDialog(), "极速码", qrurl, no);
    }

    /**
     * Returns the same fragment it was given, typed as the caller's subclass, so
     * KdbCodeDialog.newInstance can return a KdbCodeDialog.
     */
    static <T extends CollectCodeDialog> T withArguments(T fragment, String title, String qrurl, String no) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("qrurl", qrurl);
        args.putString("no", no);
        fragment.setArguments(args);
        return fragment;
    }

    private void initView() {
        // Encodes qrurl into a 480 by 480 bitmap through QRCodeUtil.
        Bitmap bt = QRCodeUtil.createQRCodeBitmap(getArguments().getString("qrurl"), 480, 480);
        ivCode.setImageBitmap(bt);
        // The number is prefixed with a code-number label; a null argument shows as the text null.
        tvDeviceNo.setText("收款码编号：" + getArguments().getString("no"));
    }

    private void initWindow() {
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
