/*
 * Shows the splash screen and picks the first real screen. If no privacy agreement is stored, it
 * shows the privacy dialog and schedules nothing. Otherwise, after three seconds it opens login
 * when the token or the stored user info is missing. If both are present it opens a main screen
 * chosen by the stored role type, then finishes itself.
 */
package com.dalbenex.storemobile.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.a_main.MainActivity;
import com.dalbenex.storemobile.base.BaseActivity;
import com.dalbenex.storemobile.dialog.PrivacyDialog;
import com.dalbenex.storemobile.merchant.MerchantMainActivity;
import com.dalbenex.storemobile.utils.SPManager;

public class SplashActivity extends BaseActivity {
    private Runnable runnable;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarDarkIcon(true).navigationBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f).init();

        // The handler is created on the main thread, so the delayed runnable runs there.
        handler = new Handler();
        //判断是否同意协议
        if (TextUtils.isEmpty(SPManager.getInstance().getProtocol())) {//未同意协议
            // An empty protocol value means the agreement was not accepted; this activity
            // schedules no navigation on this path.
            PrivacyDialog.newInstance().show(this.getSupportFragmentManager(),"dialog");
        } else {
            handler.postDelayed(runnable = new Runnable() {
                @Override
                public void run() {
                    // If either the token or the user info JSON is empty, the user goes to login,
                    // whatever the role type.
                    if (TextUtils.isEmpty(SPManager.getInstance().getToken()) || TextUtils.isEmpty(SPManager.getInstance().getUserInfoJson())) {
                        Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }else {
                        // Role type "1" opens MerchantMainActivity. Any other value, including
                        // null, opens MainActivity.
                        if ("1".equals(SPManager.getInstance().getRoleType())){
                            Intent intent = new Intent(SplashActivity.this, MerchantMainActivity.class);
                            startActivity(intent);
                        }else {
                            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                            startActivity(intent);
                        }
                    }
                    // Finishing after starting the next screen keeps the splash out of the back
                    // stack, so Back does not return to it.
                    finish();
                }
            }, 3000);
        }
    }

    @Override
    protected void onDestroy() {
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        super.onDestroy();
    }
}
