/*
 * Shows the merchant's WeChat merchant number and a QR image, both fetched through
 * MineModelImpl.getVx. The copy label puts the number on the clipboard. Long-pressing the image
 * renders the view into a bitmap, writes it as a JPEG under external storage, registers it with
 * MediaStore and then closes the screen. thirdMercId is shared between the fetch callback and the
 * copy handler, and stays null until the fetch succeeds.
 */
package com.dalbenex.storemobile.homepage;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.base.BaseActivity;
import com.dalbenex.storemobile.base.DataCallBack;
import com.dalbenex.storemobile.bean.WechatVxBean;
import com.dalbenex.storemobile.mine.model.MineModelImpl;
import com.dalbenex.storemobile.utils.SdUtlis;
import com.dalbenex.storemobile.utils.ToastUtil;
import com.dalbenex.storemobile.widget.AppTitleBar;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

//商家商戶号
public class WeiXinActivity extends BaseActivity {
    private MineModelImpl mineModel = new MineModelImpl();
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_merchant_no)
    TextView tvMerchantNo;//商戶號
    @BindView(R.id.iv_dianyin_photo)
    ImageView ivDianyinPhoto;
    @BindView(R.id.tv_fz)
    TextView tv_fz;//复制
    @BindView(R.id.tv_ms)
    TextView tv_ms;
    /**
     * Set only in getVx's success callback; until then it is null, and the copy handler reads
     * whatever value it holds at click time.
     */
    private String thirdMercId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wei_xin);
        ButterKnife.bind(this);
        initData();
        // Both handlers read their state when the user acts, not when they are registered, so
        // setting them up after starting the fetch does not matter.
        setEvent();
    }
    private void setEvent() {
        ivDianyinPhoto.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // This captures whatever the view is drawing at that moment, so it can be the
                // placeholder if the QR image has not loaded yet.
                Bitmap bitmap = createViewBitmap(ivDianyinPhoto);
                saveImageToGallery(WeiXinActivity.this,bitmap);
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }
        });
        tv_fz.setOnClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            cm.setPrimaryClip(ClipData.newPlainText("Label", thirdMercId));
            ToastUtil.showShort("复制成功");
        });
    }
    //获取商戶號、图片
    public void initData() {
        mineModel.getVx(new DataCallBack<WechatVxBean>() {
            @Override
            public void onSuccessful(WechatVxBean result) {
                thirdMercId = result.getData().getWx_merchant_no().getThirdMercId();
                tvMerchantNo.setText("微信商户号：" + thirdMercId);
                tv_fz.setText("复制");
                tv_ms.setText("（请复制微信商户号去微信认证）");
                // The same no-picture drawable is shown while the QR image loads and if loading
                // fails.
                Glide.with(WeiXinActivity.this).load(result.getData().getQr_url())
                        .centerCrop()
                        .placeholder(R.mipmap.ic_no_priture)
                        .error(R.mipmap.ic_no_priture)
                        .into(ivDianyinPhoto);
            }

            @Override
            public void onFailed(String code, String message) {

            }
        });
    }
    /**
     * Renders the view at its current laid-out size into an ARGB_8888 bitmap; Bitmap.createBitmap
     * throws for a zero width or height, so the view must have been laid out first.
     */
    public Bitmap createViewBitmap(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }
    /**
     * Writes the bitmap to a file first, then asks MediaStore to import that file, refreshes the
     * media entry through SdUtlis, and finishes the activity only if every step of the second
     * block succeeds.
     */
    public void saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "Boohee");
        if (!appDir.exists()) {
            // mkdir creates only this one folder, so the external storage root must already exist.
            appDir.mkdir();
        }
        // The file is named from the current time in milliseconds followed by ".jpg".
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                // Quality 100 is the top of JPEG's 0–100 range.
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                // The stream is closed in finally, so it is released even if compress or flush
                // throws.
                fos.close();
            }
        } catch (FileNotFoundException e) {
            // Write errors are only printed, and the method still goes on to the MediaStore step.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            // Any exception from the insert through the toast is caught below and reported as a
            // request to check the gallery permission, and the screen stays open.
            String uriString = MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
            SdUtlis.updatePhotoMedia(new File(SdUtlis.getRealPathFromURI(Uri.parse(uriString), context)), this);
            Toast.makeText(context, "图片已保存到本地相册", Toast.LENGTH_SHORT).show();
            finish();
        } catch (Exception e) {
            Toast.makeText(context, "请检查是否开启相册权限", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }
}
