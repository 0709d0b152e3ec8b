package com.dalbenex.storemobile.homepage;

import android.os.Bundle;
import android.widget.TextView;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.base.BaseActivity;

/**
 * 收款成功，extra "money"为收款金额（元）
 */
public class CashierSuccessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashier_success);
        TextView tvMoney = findViewById(R.id.tv_money);
        tvMoney.setText("¥" + getIntent().getStringExtra("money"));
        findViewById(R.id.tv_commit).setOnClickListener(view -> finish());
    }
}
