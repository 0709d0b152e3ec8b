/*
 * Collects a hand-drawn signature, encodes it as Base64, uploads it, and on success posts the
 * returned image URL on the default EventBus before closing. onCreate reads the intent's type
 * extra and wires three buttons: back finishes, clear empties the pad, and OK runs the
 * capture-and-upload path. Two private helpers can render an arbitrary view into a bitmap after
 * laying it out.
 */
package com.dalbenex.storemobile.homepage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.gyf.immersionbar.ImmersionBar;
import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.base.DataCallBack;
import com.dalbenex.storemobile.bean.ImageBean;
import com.dalbenex.storemobile.event.SignBitmapEvent;
import com.dalbenex.storemobile.homepage.model.HomePageModelImpl;
import com.dalbenex.storemobile.utils.ActivityUtil;
import com.dalbenex.storemobile.utils.Base64BitmapUtil;
import com.dalbenex.storemobile.utils.DateTimeUtil;
import com.dalbenex.storemobile.widget.ViewLoading;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class PenActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate, then read by both the clear and the OK handlers, so it must be set
     * before either button is pressed.
     */
    SignaturePad mSignaturePad ;
    private Bitmap signBitmap;
    private String currentTime;
    private Bitmap bitmapProtocol2;
    private android.view.View viewProtocol2;
    private String type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pen);
        ActivityUtil.getInstance().addActivity(this);
        type = getIntent().getStringExtra("type");
        // Captured once when the screen is created, so it holds the moment the screen opened, not
        // the moment OK is pressed.
        currentTime= DateTimeUtil.format(new Date());

        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(false)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(false, 0.2f)
                .init();
        mSignaturePad = (SignaturePad)findViewById(R.id.signature_pad);
        // All three pad callbacks are empty, so starting, finishing or clearing a stroke changes
        // nothing here; the OK handler reads the pad directly instead.
        mSignaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {

            }

            @Override
            public void onSigned() {

            }

            @Override
            public void onClear() {

            }
        });
        //返回
        findViewById(R.id.buttonBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0)
            {
                finish();
            }
        });

        //清除数据
        findViewById(R.id.buttonClear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0)
            {
                mSignaturePad.clearView();
            }
        });

        //确定按钮
        findViewById(R.id.buttonOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0)
            {
                // The signature is read from the pad at click time and kept in signBitmap, so
                // whatever is drawn at that moment is what gets uploaded.
                signBitmap =  mSignaturePad.getSignatureBitmap();

                // The progress dialog is shown before encoding and uploading begin; the activity
                // finishes only in the success callback.
                ViewLoading.showProgress(PenActivity.this,"上传中...");
                String base64Bitmap = Base64BitmapUtil.bitmapToBase64(signBitmap,30);
                // The upload runs with the "store" argument and the encoded string; its result
                // arrives later through the callback, not as a return value.
                new HomePageModelImpl().requestUploadFile("store", base64Bitmap, new DataCallBack<ImageBean>() {
                    @Override
                    public void onSuccessful(ImageBean data) {
                        // The event carries the uploaded image's URL taken from the response, not
                        // the bitmap. It is posted before finish() so subscribers can receive it
                        // as this screen closes.
                        EventBus.getDefault().post(new SignBitmapEvent(data.getData().getUrl()));
                        finish();
                    }

                    @Override
                    public void onFailed(String code, String msg) {

                    }
                });

            }
        });


    }

    /**
     * Draws the view at its current size into a new ARGB_8888 bitmap; layout at the origin first
     * so drawing starts at the bitmap's top-left. For example, a 300×100 view gives a 300×100
     * bitmap of 120,000 bytes at 4 bytes per pixel. A view of width or height 0 makes
     * Bitmap.createBitmap throw IllegalArgumentException.
     */
    private Bitmap loadBitmapFromView(View v) {
        int w = v.getWidth();
        int h = v.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        v.layout(0, 0, w, h);
        v.draw(c);
        return bmp;
    }
    /**
     * Lays out the view manually at the given width, letting its height grow up to the given height.
     */
    private void layoutView(View v, int width, int height) {
        // layout the content view
        v.layout(0, 0, width, height);
        // measure with an exact width and at most the given height
        v.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
        // layout again to refresh
        v.layout(0, 0,  v.getMeasuredWidth(), v.getMeasuredHeight());
    }

}
