/*
 * The screen shown after a successful collection: it displays the money extra after a ¥ sign, and
 * the tv_commit button closes it.
 */
package com.dalbenex.storemobile.homepage;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.base.BaseActivity;
import com.dalbenex.storemobile.widget.AppTitleBar;

/**
 * 收款成功，extra "money"为收款金额（元）
 */
public class CashierSuccessActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashier_success);
        ButterKnife.bind(this);
        // The extra is shown as passed, with no formatting; a missing extra prints ¥null.
        tvMoney.setText("¥" + getIntent().getStringExtra("money"));
    }

    /**
     * tv_commit is not kept as a field; the binding only wires its click.
     */
    @OnClick(R.id.tv_commit)
    public void onViewClicked(View view) {
        finish();
    }
}
