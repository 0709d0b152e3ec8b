/*
 * Shows whether the system exempts this app from battery optimization, and opens the app's system
 * details page so the user can change that. The state is read in onResume rather than onCreate, so
 * returning from the settings page refreshes the label.
 */
package com.dalbenex.storemobile.mine;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.base.BaseActivity;

/**
 * 后台启动管理：允许后台运行，收款推送和语音播报才不会中断
 */
public class LaunchManageActivity extends BaseActivity {
    @BindView(R.id.tv_battery_state)
    TextView tvBatteryState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch_manage);
        ButterKnife.bind(this);
    }

    //打开本应用的系统设置页（自启动、后台运行、电池优化）
    @OnClick(R.id.ll_app_settings)
    public void onViewClicked(View view) {
        // The package: data URI selects this app's own details page instead of the general app
        // list.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // A missing PowerManager is shown as not allowed.
        boolean isIgnoring = powerManager != null && powerManager.isIgnoringBatteryOptimizations(getPackageName());
        tvBatteryState.setText(isIgnoring ? "已允许" : "未允许");
    }
}
