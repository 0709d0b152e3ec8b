/*
 * Shows the store's payment QR code and lets the user save it to external storage with a long
 * press. onCreate binds the views, starts initData, then makes tv_fz copy the merchant number to
 * the clipboard. initData reads the cached user-info JSON and picks one of two requests by
 * quick_income. A value of 2 uses the DianYin request, which downloads the QR image from a URL.
 * Any other value uses the plain request, which decodes a Base64 QR image and shows the merchant
 * number. On both paths the long-press save is attached only after the bitmap exists.
 */
package com.dalbenex.storemobile.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.base.BaseActivity;
import com.dalbenex.storemobile.base.DataCallBack;
import com.dalbenex.storemobile.bean.UserInfoBean;
import com.dalbenex.storemobile.bean.WechatStateBean;
import com.dalbenex.storemobile.mine.model.MineModelImpl;
import com.dalbenex.storemobile.utils.Base64BitmapUtil;
import com.dalbenex.storemobile.utils.GlideUtils;
import com.dalbenex.storemobile.utils.SPManager;
import com.dalbenex.storemobile.utils.ToastUtil;
import com.dalbenex.storemobile.widget.AppTitleBar;
import com.dalbenex.storemobile.widget.ViewLoading;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 微信渠道授权码
 */
public class WeiXinAuthActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_merchant_no)
    TextView tvMerchantNo;
    @BindView(R.id.tv_tishi)
    TextView tvTishi;
    @BindView(R.id.tv_fz)
    TextView tv_fz;
    @BindView(R.id.iv_dianyin_photo)
    ImageView ivDianyinPhoto;

    /**
     * Set only by the success callback of the plain (non-DianYin) request. Until that response
     * arrives, and always on the DianYin path, it is null when the copy action reads it.
     */
    private String wechatMerchantNo;

    private MineModelImpl mineModel = new MineModelImpl();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wei_xin_auth);
        ButterKnife.bind(this);
        initData();

        tv_fz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(wechatMerchantNo)) {
                    return;
                }
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("Label", wechatMerchantNo));
                ToastUtil.showShort("复制成功");
            }
        });
    }

    /**
     * 微信渠道查询接口
     */
    public void initData() {
        ViewLoading.showProgress(mActivity);
        // If the cached JSON gives no user or no data, neither branch runs and no request is sent.
        UserInfoBean infoBean = new Gson().fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);
        if (infoBean != null && infoBean.getData() != null) {
            // A value of 2 hides the Base64 image and the merchant-number text and shows the
            // DianYin image. Any other value, for example 0 or 1, takes the else branch.
            if (infoBean.getData().getQuick_income() == 2) {
                ivDianyinPhoto.setVisibility(View.VISIBLE);
                ivPhoto.setVisibility(View.GONE);
                tvMerchantNo.setVisibility(View.GONE);
                mineModel.requestStoreWechatStateDianYin(new DataCallBack<WechatStateBean>() {
                    @Override
                    public void onSuccessful(WechatStateBean wechatBean) {
                        tvTishi.setVisibility(View.VISIBLE);
                        // The callback's bitmap is captured by the long-press listener, so a long
                        // press saves exactly the image that was downloaded.
                        GlideUtils.downloadBitmap(mActivity, ivDianyinPhoto, wechatBean.getData().getQrurl(), bitmap -> {
                            ivDianyinPhoto.setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    saveScreenShot(bitmap);
                                    return true;
                                }
                            });
                        });
                    }

                    @Override
                    public void onFailed(String errorCode, String msg) {

                    }
                });
            } else {
                ivDianyinPhoto.setVisibility(View.GONE);
                ivPhoto.setVisibility(View.VISIBLE);
                tvMerchantNo.setVisibility(View.VISIBLE);
                mineModel.requestStoreWechatState(new DataCallBack<WechatStateBean>() {
                    @Override
                    public void onSuccessful(WechatStateBean wechatStateBean) {
                        wechatMerchantNo = wechatStateBean.getData().getWechatMerchantNo();
                        tvTishi.setVisibility(View.VISIBLE);
                        // The QR code arrives as Base64 text. The decoded bitmap is both displayed
                        // and captured by the long-press listener below.
                        Bitmap bitmap = Base64BitmapUtil.base64ToBitmap(wechatStateBean.getData().getQrcodeData());
                        ivPhoto.setImageBitmap(bitmap);
                        tvMerchantNo.setText("商户号：" + wechatMerchantNo);
                        ivPhoto.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                saveScreenShot(bitmap);
                                return true;
                            }
                        });
                    }

                    @Override
                    public void onFailed(String errorCode, String msg) {

                    }
                });
            }
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 90 into the root of external storage. The file name
     * is the current local time as yyyyMMddHHmmss plus ".JPEG", so two saves in the same second
     * share one name and the later write replaces the earlier file.
     */
    private void saveScreenShot(Bitmap bitmap) {
        String mSaveDir = Environment.getExternalStorageDirectory().toString();
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        String strDate = formatter.format(date);
        File qrcode = new File(mSaveDir, strDate + ".JPEG");

        try {
            OutputStream outputStream = new FileOutputStream(qrcode);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
            } finally {
                outputStream.close();
            }
            // The media-scanner broadcast asks the system to index the new file so that it appears
            // in the gallery.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(qrcode));
            mActivity.sendBroadcast(intent);
            ToastUtil.showShort("保存相册成功");
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            //vibrate(long milliseconds) 表示震动，milliseconds毫秒
            vibrator.vibrate(200);
        } catch (Exception e) {
            // Any exception in the steps above, including failing to create the file, shows this
            // message instead of the success toast.
            ToastUtil.showShort("保存相册失败，可尝试系统截屏保存");
        }
    }
}
