/*
 * Hosts the two-tab main screen, switching a home fragment and a mine fragment inside one
 * container while a middle button opens the scanner. On creation it binds views, registers for
 * EventBus events, shows the home tab, accepts map privacy terms, requests permissions and checks
 * the server version. Permission results lead to a single location fix whose coordinates are
 * uploaded to the server. The dialogBuild field is shared by the upgrade prompt and the re-login
 * prompt, so an upgrade prompt still held there keeps ReLoginEvent from opening its own.
 */
package com.dalbenex.storemobile.a_main;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.ServiceSettings;
import com.dalbenex.storemobile.MyApplication;
import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.base.BaseActivity;
import com.dalbenex.storemobile.base.DataCallBack;
import com.dalbenex.storemobile.bean.BaseResponseBean;
import com.dalbenex.storemobile.bean.VersionBean;
import com.dalbenex.storemobile.event.ReLoginEvent;
import com.dalbenex.storemobile.homepage.HomePageFragment;
import com.dalbenex.storemobile.homepage.ScanCodeActivity;
import com.dalbenex.storemobile.homepage.model.HomePageModelImpl;
import com.dalbenex.storemobile.login.LoginActivity;
import com.dalbenex.storemobile.mine.MineFragment;
import com.dalbenex.storemobile.mine.model.MineModelImpl;
import com.dalbenex.storemobile.utils.AMapManager;
import com.dalbenex.storemobile.utils.NumberFormatUtils;
import com.dalbenex.storemobile.utils.PermissionsManager;
import com.dalbenex.storemobile.utils.SPManager;
import com.dalbenex.storemobile.utils.ToastUtil;
import com.dalbenex.storemobile.utils.VersionUtil;
import com.dalbenex.storemobile.widget.CommonNoTitleDialog;

import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseActivity {


    private static final String TAG = "Main";

    /**
     * Intent extra naming the tab to select; onNewIntent acts on fragmentTag_home or
     * fragmentTag_mine.
     */
    public static final String MAIN_TAB = "main_tab";
    public static final String fragmentTag_home = "home";
    public static final String fragmentTag_mine = "mine";

    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.iv_home_icon)
    ImageView ivHomeIcon;
    @BindView(R.id.tv_mine)
    TextView tvMine;
    @BindView(R.id.iv_mine_icon)
    ImageView ivMineIcon;
    @BindView(R.id.ll_home_page)
    LinearLayout llHomePage;
    @BindView(R.id.ll_mine)
    LinearLayout llMine;
    @BindView(R.id.main_rootView)
    RelativeLayout mainRootView;
    @BindView(R.id.foot_id)
    RelativeLayout footId;

    /**
     * ReLoginEvent acts only when this is null, so the button handlers that close a prompt also
     * clear it.
     */
    private CommonNoTitleDialog.Builder dialogBuild;

    private Handler handler = new Handler();

    private HomePageFragment homePageFragment;
    private MineFragment mineFragment;

    private PermissionsManager permissionsManager;
    /**
     * Set by getPermissions and read again by handlerPermissionForActivityResult, so that hook
     * relies on getPermissions having run first.
     */
    private String[] permissions;

    private AMapManager aMapManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        registerEventBus();

        initView();

        // The privacy show and agree flags are set before getPermissions starts any location
        // request through AMapManager.
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);

        getPermissions();

        requestClientVersion();

    }

    private void initView() {
        handlerFragmentShowHide(fragmentTag_home);
    }

    private void requestClientVersion() {
        new HomePageModelImpl().requestClientVersion(new DataCallBack<VersionBean>() {
            @Override
            public void onSuccessful(VersionBean bean) {
                // The server version has its dots removed and is compared as a number with the
                // local version code. For example, "1.2.5" becomes 125, which prompts when the
                // installed code is 124. An empty string gives 0, which never prompts.
                String version = bean.getData().getVersion().replace(".", "");

                int serviceCode = 0;
                if (!TextUtils.isEmpty(version)) {
                    serviceCode = Integer.parseInt(version);
                }
                if (serviceCode > VersionUtil.packageCode(mActivity)) {
                    // With force_update equal to 1, the dialog cannot be cancelled and its
                    // negative button is hidden. The upgrade button opens the market without
                    // dismissing, so the prompt stays up and dialogBuild stays set.
                    if (bean.getData().getForce_update() == 1) {
                        dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
                        dialogBuild.setMessage("发现新版本，请升级");
                        dialogBuild.setPositiveVersionButton("去升级", view -> {
                            goToMarket(mActivity, getPackageName());
                        });
                        dialogBuild.setCancelable(false);
                        dialogBuild.show();
                        dialogBuild.setNegativeButtonGONE();
                    } else {
                        // Optional update: both buttons dismiss and clear dialogBuild, so later
                        // prompts can open.
                        dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
                        dialogBuild.setMessage("发现新版本，请升级");
                        dialogBuild.setPositiveVersionButton("去升级", view -> {
                            dialogBuild.dismiss();
                            dialogBuild = null;
                            goToMarket(mActivity, getPackageName());
                        });
                        dialogBuild.setNegativeButton("取消", view -> {
                            dialogBuild.dismiss();
                            dialogBuild = null;
                        });
                        dialogBuild.setCancelable(false);
                        dialogBuild.show();
                    }
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {

            }
        });
    }

    /**
     * NEW_TASK is added because the context passed in may not be an Activity; when no app handles
     * the market URI, a toast is shown and the exception is printed.
     */
    public static void goToMarket(Context context, String packageName) {
        try {
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(context, "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns false when the PowerManager service is unavailable.
     */
    public boolean isIgnoringBatteryOptimizations() {
        boolean isIgnoring = false;
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            isIgnoring = powerManager.isIgnoringBatteryOptimizations(getPackageName());
        }
        return isIgnoring;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void requestIgnoreBatteryOptimizations() {
        try {
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe
    public void ReLoginEvent(ReLoginEvent reLoginEvent) {
        if (dialogBuild == null) {
            SPManager.getInstance().logOffRemove();

            Intent intent = new Intent(MyApplication.getApplication(), MainActivity.class);
            intent.putExtra(MAIN_TAB, fragmentTag_home);
            startActivity(intent);
            dialogBuild = new CommonNoTitleDialog.Builder(this);
            dialogBuild.setMessage("登录已过期，是否重新登录");
            dialogBuild.setPositiveButton("登录", view -> {
                dialogBuild.dismiss();
                startActivity(new Intent(mActivity, LoginActivity.class));
                dialogBuild = null;
            });
            dialogBuild.setNegativeButton("否", view -> {
                dialogBuild.dismiss();
                dialogBuild = null;
            });
            dialogBuild.setCancelable(false);
            dialogBuild.show();
        }
    }

    public void getPermissions() {

        permissions = new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE
        };

        // Location is attempted on every path: directly when all permissions are held, or after
        // the request finishes, even on refusal, right after showDialog.
        boolean havePermission = PermissionsManager.checkPermissions(permissions);
        if (havePermission) {
            getCurrentLocationCity();
        } else {
            permissionsManager = new PermissionsManager(this);
            permissionsManager.setResultListener((ok, failedPermissionList) -> {
                if (ok) {
                    getCurrentLocationCity();
                } else {
                    permissionsManager.showDialog();
                    getCurrentLocationCity();
                }
            });
            permissionsManager.requestPermissionsEach(permissions);
        }
    }

    @Override
    public void handlerPermissionForActivityResult() {
        boolean havePermission = PermissionsManager.checkPermissions(permissions);
        if (havePermission) {
            getCurrentLocationCity();
        }
    }

    public void getCurrentLocationCity() {

        // A fresh AMapManager is made per call and destroyed inside the callback after the single
        // fix.
        aMapManager = new AMapManager();
        aMapManager.getOnceLocation(aMapLocation -> {
            aMapManager.onDestroy();
            // Only a successful fix is uploaded; any other error code shows a toast and nothing is
            // sent.
            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                requestUpLngLat(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            } else {
                ToastUtil.showShort("定位失败，检查定位权限");
            }
        });
    }

    public void requestUpLngLat(double userLatitude, double userLongitude) {
        // Both coordinates go through formatDecimal6 before upload. The third argument joins them
        // longitude first, as in "120.123456|30.123456", and the fourth is empty. The response is
        // ignored.
        String userLatitudeStr = NumberFormatUtils.formatDecimal6(userLatitude + "");
        String userLongitudeStr = NumberFormatUtils.formatDecimal6(userLongitude + "");

        new MineModelImpl().requestUpLngLat(userLatitudeStr, userLongitudeStr, userLongitudeStr + "|" + userLatitudeStr, "", new DataCallBack<BaseResponseBean>() {
            @Override
            public void onFailed(String errorCode, String errorMsg) {

            }

            @Override
            public void onSuccessful(BaseResponseBean baseBean) {

            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // performClick is used so the tab highlight and the shown fragment change together through
        // onViewClicked; an absent or unknown extra leaves the tab as is.
        String homeType = intent.getStringExtra(MAIN_TAB);
        if (fragmentTag_home.equals(homeType)) {
            llHomePage.performClick();
        } else if (fragmentTag_mine.equals(homeType)) {
            llMine.performClick();
        }
    }

    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        if (homePageFragment == null && fragment instanceof HomePageFragment)
            this.homePageFragment = (HomePageFragment) fragment;
        if (mineFragment == null && fragment instanceof MineFragment)
            this.mineFragment = (MineFragment) fragment;
    }

    public void hideFragments(FragmentTransaction ft) {
        if (homePageFragment != null)
            ft.hide(homePageFragment);
        if (mineFragment != null)
            ft.hide(mineFragment);
    }

    /**
     * Hides every known fragment, then shows the requested one or creates and adds it on first
     * use; an unknown tag leaves all of them hidden.
     */
    private void handlerFragmentShowHide(String showFragmentTag) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        hideFragments(ft);
        switch (showFragmentTag) {
            case fragmentTag_home:
                if (homePageFragment != null) {
                    ft.show(homePageFragment);
                } else {
                    homePageFragment = new HomePageFragment();
                    ft.add(R.id.fragment_container, homePageFragment);
                }
                break;
            case fragmentTag_mine:
                if (mineFragment != null) {
                    ft.show(mineFragment);
                } else {
                    mineFragment = new MineFragment();
                    ft.add(R.id.fragment_container, mineFragment);
                }
                break;
        }
        // commitAllowingStateLoss avoids an exception when this runs after state is saved, and
        // executePendingTransactions applies the change at once instead of later.
        ft.commitAllowingStateLoss();
        getSupportFragmentManager().executePendingTransactions();
    }

    /**
     * 0 selects home and 1 selects mine; other indexes do nothing.
     */
    public void checkHomeButton(int index) {
        switch (index) {
            case 0:
                llHomePage.performClick();
                break;
            case 1:
                llMine.performClick();
                break;
        }
    }

    /**
     * Resets both tabs to the unselected colour and icons before the clicked one is highlighted.
     */
    private void setAllIconNormal() {
        int Color_theme_color_four = getResources().getColor(R.color.text_color_4);

        tvHome.setTextColor(Color_theme_color_four);
        tvMine.setTextColor(Color_theme_color_four);

        ivHomeIcon.setImageResource(R.mipmap.ic_home_unchecked);
        ivMineIcon.setImageResource(R.mipmap.ic_me_uncheck);
    }

    @OnClick({R.id.ll_home_page, R.id.ll_scan, R.id.ll_mine})
    public void onViewClicked(View view) {
        int Color_theme_color = getResources().getColor(R.color.theme_color);

        switch (view.getId()) {
            case R.id.ll_home_page:
                setAllIconNormal();
                tvHome.setTextColor(Color_theme_color);
                ivHomeIcon.setImageResource(R.mipmap.ic_home_checked);
                handlerFragmentShowHide(fragmentTag_home);
                break;
            case R.id.ll_scan:
                // The scan button opens ScanCodeActivity without changing the tab highlight or the
                // shown fragment.
                showActivity(ScanCodeActivity.class);
                break;
            case R.id.ll_mine:
                setAllIconNormal();
                tvMine.setTextColor(Color_theme_color);
                ivMineIcon.setImageResource(R.mipmap.ic_me_checked);
                handlerFragmentShowHide(fragmentTag_mine);
                break;
        }
    }

    // Back is ignored on the main screen.
    @Override
    public void onBackPressed() {

    }
}
