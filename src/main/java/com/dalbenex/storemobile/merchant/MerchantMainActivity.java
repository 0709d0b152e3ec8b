/*
 * Merchant main screen with a two-tab footer (home and mine) that swaps two fragments inside one
 * container. onCreate binds the views, registers for events, shows the home fragment, checks
 * runtime permissions and asks the server for the client version. One second later it asks to be
 * exempted from battery optimization. Tab taps, onNewIntent and checkHomeButton all go through
 * onViewClicked, which restyles the footer and has handlerFragmentShowHide hide both fragments and
 * then show or add the chosen one. The dialogBuild field is shared by the update prompt and the
 * re-login prompt, and ReLoginEvent does nothing while it is non-null.
 */
package com.dalbenex.storemobile.merchant;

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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalbenex.storemobile.MyApplication;
import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.base.BaseActivity;
import com.dalbenex.storemobile.base.DataCallBack;
import com.dalbenex.storemobile.bean.VersionBean;
import com.dalbenex.storemobile.event.ReLoginEvent;
import com.dalbenex.storemobile.homepage.model.HomePageModelImpl;
import com.dalbenex.storemobile.login.LoginActivity;
import com.dalbenex.storemobile.utils.PermissionsManager;
import com.dalbenex.storemobile.utils.SPManager;
import com.dalbenex.storemobile.utils.VersionUtil;
import com.dalbenex.storemobile.widget.CommonNoTitleDialog;

import org.greenrobot.eventbus.Subscribe;

public class MerchantMainActivity extends BaseActivity {

    private static final String TAG = "Main";

    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;
    @BindView(R.id.iv_home_icon)
    ImageView ivHomeIcon;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.ll_home_page)
    LinearLayout llHomePage;
    @BindView(R.id.iv_mine_icon)
    ImageView ivMineIcon;
    @BindView(R.id.tv_mine)
    TextView tvMine;
    @BindView(R.id.ll_mine)
    LinearLayout llMine;
    @BindView(R.id.foot_id)
    RelativeLayout footId;
    @BindView(R.id.main_rootView)
    RelativeLayout mainRootView;
    /**
     * Intent extra key read in onNewIntent; its value is expected to be one of the two fragment
     * tags below.
     */
    public static final String MAIN_TAB = "main_tab";

    /**
     * These tags are also case labels in handlerFragmentShowHide, so they must stay compile-time
     * constants.
     */
    public static final String fragmentTag_home = "home";
    public static final String fragmentTag_mine = "mine";

    private Handler handler = new Handler();
    private String[] permissions;
    private PermissionsManager permissionsManager;
    /**
     * Single slot for whichever prompt is up. Only the button handlers of the optional-update and
     * re-login dialogs reset it to null.
     */
    private CommonNoTitleDialog.Builder dialogBuild;
    /**
     * Set when the fragment is first created here or, after recreation, by onAttachFragment when a
     * restored instance is reattached.
     */
    private MerchantHomePageFragment homePageFragment;
    private MerchantMineFragment mineFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_main);
        // Must follow setContentView, since the binding looks views up in the window's decor view.
        ButterKnife.bind(this);

        registerEventBus();

        initView();
        getPermissions();
        requestClientVersion();

        // Runs batteryOptimization 1000 ms after onCreate, on the thread that created handler.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                batteryOptimization();
            }
        }, 1000);
    }

    private void initView() {
        // Only the fragment is shown here; the footer icons keep their layout defaults because
        // onViewClicked is not called.
        handlerFragmentShowHide(fragmentTag_home);
    }

    /**
     * 请求客户端版本号
     */
    private void requestClientVersion() {
        HomePageModelImpl loginModel = new HomePageModelImpl();
        loginModel.requestClientVersion(new DataCallBack<VersionBean>() {
            @Override
            public void onSuccessful(VersionBean data) {
                // Example: server version "1.2.3" becomes "123" and is compared as an int with the
                // package version code, so the prompt appears when versionCode is below 123. An
                // empty string leaves 0, which means no prompt. Any non-digit left after removing
                // the dots makes parseInt throw.
                String server_version = data.getData().getVersion().replace(".", "");
                int server_intVersion = 0;
                if (!TextUtils.isEmpty(server_version)) {
                    server_intVersion = Integer.parseInt(server_version);
                }
                int currentVersionCode = VersionUtil.packageCode(mActivity);
                if (server_intVersion > currentVersionCode) {
                    // Forced update: the dialog can't be cancelled and has no negative button. The
                    // upgrade button opens the market without dismissing it, so the dialog and
                    // dialogBuild both stay set.
                    if (data.getData().getForce_update() == 1) {
                        dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
                        dialogBuild.setMessage("发现新版本，请升级");
                        dialogBuild.setPositiveVersionButton("去升级", (View view) -> {
                            goToMarket(mActivity, getPackageName());
                        });
                        // 这个就是点击外部区域，这个dialog还能不能dissmiss
                        dialogBuild.setCancelable(false);
                        dialogBuild.show();
                        dialogBuild.setNegativeButtonGONE();
                    } else {
                        // Optional update: either button dismisses the dialog and clears
                        // dialogBuild, which frees the slot for a later ReLoginEvent.
                        dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
                        dialogBuild.setMessage("发现新版本，请升级");
                        dialogBuild.setPositiveVersionButton("去升级", (View view) -> {
                            dialogBuild.dismiss();
                            dialogBuild = null;
                            goToMarket(mActivity, getPackageName());
                        });
                        dialogBuild.setNegativeButton("取消", (View view) -> {
                            dialogBuild.dismiss();
                            dialogBuild = null;
                        });
                        // 这个就是点击外部区域，这个dialog还能不能dissmiss
                        dialogBuild.setCancelable(false);
                        dialogBuild.show();
                    }
                }
            }

            @Override
            public void onFailed(String code, String msg) {

            }
        });
    }

    /**
     * 其中PackageName在AndroidManifest.xml中的package一致。
     */
    public static void goToMarket(Context context, String PackageName) {
        // The market: URI opens any installed app-store app; if none can handle it, a toast is
        // shown instead. FLAG_ACTIVITY_NEW_TASK lets this static method start the activity from a
        // non-activity Context.
        try {
            Uri uri = Uri.parse("market://details?id=" + PackageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(context, "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show();
        }
    }

    public void batteryOptimization() {
        // The battery-optimization whitelist exists only from API 23 (M); below that this does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!this.isIgnoringBatteryOptimizations()) {
                requestIgnoreBatteryOptimizations();
            }
        }
    }

    /**
     * 判断 应用是否已经 加入电池优化的白名单
     */
    public boolean isIgnoringBatteryOptimizations() {
        // If the power service is unavailable, the result stays false and a whitelist request
        // follows.
        boolean isIgnoring = false;
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            isIgnoring = powerManager.isIgnoringBatteryOptimizations(getPackageName());
        }
        return isIgnoring;
    }

    public void requestIgnoreBatteryOptimizations() {
        // Any failure to open the settings screen, such as no activity handling the action, is
        // printed and otherwise ignored.
        try {
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * EventBus subscriber registered in onCreate. Returning early while a dialog is held means
     * overlapping events produce a single prompt. Otherwise the saved login is cleared before
     * asking the user.
     */
    @Subscribe
    public void ReLoginEvent(ReLoginEvent relogin) {
        if (dialogBuild != null) {
            return;
        }
        SPManager.getInstance().logOffRemove();

        // If this launch reaches the existing instance, onNewIntent reads the MAIN_TAB extra and
        // switches back to the home tab.
        Intent it = new Intent(MyApplication.getApplication(), MerchantMainActivity.class);
        it.putExtra(MAIN_TAB, fragmentTag_home);
        startActivity(it);

        dialogBuild = new CommonNoTitleDialog.Builder(this);
        dialogBuild.setMessage("登录已过期，是否重新登录");
        // LoginActivity is started on top; dialogBuild is cleared afterwards so a later event can
        // prompt again.
        dialogBuild.setPositiveButton("登录", (View view) -> {
            dialogBuild.dismiss();
            startActivity(new Intent(mActivity, LoginActivity.class));
            dialogBuild = null;
        });
        dialogBuild.setNegativeButton("否", (View view) -> {
            dialogBuild.dismiss();
            dialogBuild = null;
        });
        // 这个就是点击外部区域，这个dialog还能不能dissmiss
        dialogBuild.setCancelable(false);
        dialogBuild.show();
    }

    /**
     * 权限处理
     */
    public void getPermissions() {
        // If all three permissions are already granted, nothing more happens. Otherwise each one
        // is requested in turn, and any denial shows the manager's dialog.
        permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE};
        boolean flag = PermissionsManager.checkPermissions(permissions);
        if (flag) return;
        permissionsManager = new PermissionsManager(this);

        permissionsManager.setResultListener((allowed, permission) -> {
            if (!allowed) {
                permissionsManager.showDialog();
            }
        });
        permissionsManager.requestPermissionsEach(permissions);
    }

    @Override
    public void handlerPermissionForActivityResult() {
        // Re-checks the same array that getPermissions set during onCreate.
        PermissionsManager.checkPermissions(permissions);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing or unknown tab value leaves the current tab. performClick routes through
        // onViewClicked so the footer styling matches the shown fragment.
        String main_tab = intent.getStringExtra(MAIN_TAB);
        if (fragmentTag_home.equals(main_tab)) {
            llHomePage.performClick();
        } else if (fragmentTag_mine.equals(main_tab)) {
            llMine.performClick();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        // After recreation the fragment manager reattaches restored fragments before these
        // references exist. Capturing them here keeps handlerFragmentShowHide from adding a second
        // copy.
        if (homePageFragment == null && fragment instanceof MerchantHomePageFragment) {
            homePageFragment = (MerchantHomePageFragment) fragment;
        }
        if (mineFragment == null && fragment instanceof MerchantMineFragment) {
            mineFragment = (MerchantMineFragment) fragment;
        }
    }

    public void hideFragments(FragmentTransaction ft) {
        // Each fragment exists only after its tab has first been shown, hence the null checks.
        if (null != homePageFragment) {
            ft.hide(homePageFragment);
        }
        if (null != mineFragment) {
            ft.hide(mineFragment);
        }
    }

    private void handlerFragmentShowHide(String fragmentTag) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        hideFragments(fragmentTransaction);
        // Any other tag leaves both fragments hidden and commits only the hides.
        switch (fragmentTag) {
            case fragmentTag_home:
                if (null != homePageFragment) {
                    fragmentTransaction.show(homePageFragment);
                } else {
                    homePageFragment = new MerchantHomePageFragment();
                    fragmentTransaction.add(R.id.fragment_container, homePageFragment);
                }
                break;
            case fragmentTag_mine:
                if (null != mineFragment) {
                    fragmentTransaction.show(mineFragment);
                } else {
                    mineFragment = new MerchantMineFragment();
                    fragmentTransaction.add(R.id.fragment_container, mineFragment);
                }
                break;
        }
        // Allowing state loss lets this commit run after state has been saved without throwing.
        // Executing pending transactions applies it at once, so a newly added fragment is attached
        // before this method returns.
        fragmentTransaction.commitAllowingStateLoss();
        getSupportFragmentManager().executePendingTransactions();
    }

    /**
     * The empty body swallows back presses, so back never closes this screen.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Page 0 selects home and page 1 selects mine; any other value is ignored. It uses
     * performClick so the result matches a real tap.
     */
    public void checkHomeButton(int page) {
        switch (page) {
            case 0:
                llHomePage.performClick();
                break;
            case 1:
                llMine.performClick();
                break;
        }
    }

    /**
     * Resets both tabs to the unselected look before onViewClicked highlights the chosen one.
     */
    private void setAllIconNormal() {
        int text_normal = getResources().getColor(R.color.text_color_4);
        tvHome.setTextColor(text_normal);
        tvMine.setTextColor(text_normal);
        ivHomeIcon.setImageResource(R.mipmap.ic_home_unchecked);
        ivMineIcon.setImageResource(R.mipmap.ic_me_uncheck);
    }

    @OnClick({R.id.ll_home_page, R.id.ll_mine})
    public void onViewClicked(View view) {
        int theme_color = getResources().getColor(R.color.theme_color);
        // One handler serves both tab layouts; the view id picks which tab is highlighted and
        // which fragment is shown.
        switch (view.getId()) {
            case R.id.ll_home_page:
                setAllIconNormal();
                tvHome.setTextColor(theme_color);
                ivHomeIcon.setImageResource(R.mipmap.ic_home_checked);
                handlerFragmentShowHide(fragmentTag_home);
                break;
            case R.id.ll_mine:
                setAllIconNormal();
                tvMine.setTextColor(theme_color);
                ivMineIcon.setImageResource(R.mipmap.ic_me_checked);
                handlerFragmentShowHide(fragmentTag_mine);
                break;
        }
    }
}
