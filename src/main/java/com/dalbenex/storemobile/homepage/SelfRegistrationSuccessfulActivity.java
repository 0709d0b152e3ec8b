/*
 * Shows a success screen whose only action, tapping tv_commit, closes it. onCreate binds the views
 * first, then runs initView, initData and initEvent in that order; initView stores the "mobile"
 * intent extra.
 */
package com.dalbenex.storemobile.homepage;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.base.BaseActivity;
import com.dalbenex.storemobile.homepage.model.HomePageModelImpl;
import com.dalbenex.storemobile.homepage.model.IHomePageModel;
import com.dalbenex.storemobile.widget.AppTitleBar;

/**
 * 自助注册成功
 */
public class SelfRegistrationSuccessfulActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_commit)
    TextView    tv_commit;

    private IHomePageModel     homePageModel = new HomePageModelImpl();
    private String mobile;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_registration_successful);
        ButterKnife.bind(this);
        // Order matters: initEvent needs tv_commit, which is bound only after ButterKnife.bind.
        initView();
        initData();
        initEvent();
    }

    public void initView() {
        mobile = getIntent().getStringExtra("mobile");


    }

    public void initEvent() {
        // finish returns to whatever activity is below this one in the back stack.
        tv_commit.setOnClickListener(view -> {
            this.finish();
        });
    }

    public void initData() {
    }

}
