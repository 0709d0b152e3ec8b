/*
 * Settings page whose only handled action is the change-password row; a tap opens
 * ForgetPwdActivity through showActivity from BaseActivity.
 */
package com.dalbenex.storemobile.mine;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.base.BaseActivity;
import com.dalbenex.storemobile.login.ForgetPwdActivity;
import com.dalbenex.storemobile.widget.AppTitleBar;

/**
 * 设置：修改密码
 */
public class SettingActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
    }

    /**
     * The handler ignores which view was clicked, because only ll_updata_pwd is bound to it.
     */
    @OnClick(R.id.ll_updata_pwd)
    public void onViewClicked(View view) {
        showActivity(ForgetPwdActivity.class);
    }
}
