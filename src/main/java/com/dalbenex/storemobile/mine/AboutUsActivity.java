package com.dalbenex.storemobile.mine;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.base.BaseActivity;
import com.dalbenex.storemobile.utils.VersionUtil;

/**
 * 关于我们：版本号、服务协议、隐私政策
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        TextView tvVersion = findViewById(R.id.tv_version);
        tvVersion.setText("V" + VersionUtil.packageName(mActivity));
        findViewById(R.id.ll_service_agreement).setOnClickListener(view -> showAgreement(1));
        findViewById(R.id.ll_privacy_policy).setOnClickListener(view -> showAgreement(2));
    }

    //1服务协议 2隐私政策
    private void showAgreement(int type) {
        Intent intent = new Intent(mActivity, UserAgreementActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }
}
