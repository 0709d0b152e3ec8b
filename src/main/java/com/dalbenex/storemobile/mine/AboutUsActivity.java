package com.dalbenex.storemobile.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.base.BaseActivity;
import com.dalbenex.storemobile.utils.VersionUtil;

/**
 * 关于我们：版本号、服务协议、隐私政策
 */
public class AboutUsActivity extends BaseActivity {
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        ButterKnife.bind(this);
        tvVersion.setText("V" + VersionUtil.packageName(mActivity));
    }

    //1服务协议 2隐私政策
    @OnClick({R.id.ll_service_agreement, R.id.ll_privacy_policy})
    public void onViewClicked(View view) {
        Intent intent = new Intent(mActivity, UserAgreementActivity.class);
        intent.putExtra("type", view.getId() == R.id.ll_service_agreement ? 1 : 2);
        startActivity(intent);
    }
}
