/*
 * Sets up process-wide state when the app process starts. Static accessors give the rest of the
 * program the application object, its context, fixed request parameters and a shared NlsClient
 * speech client. onCreate fills these first. Then, only if a protocol value is already stored in
 * SPManager, it starts push registration (the main cloud channel plus vendor channels), crash
 * reporting with upgrade-dialog hooks, and a speech access token check. The token is cached in
 * SPManager with its expiry, and a background thread fetches a new one when the cached value is
 * missing or past its expiry.
 */
package com.dalbenex.storemobile;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.multidex.MultiDex;

import com.alibaba.idst.token.AccessToken;
import com.alibaba.idst.util.NlsClient;
import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.huawei.HuaWeiRegister;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.register.MeizuRegister;
import com.alibaba.sdk.android.push.register.MiPushRegister;
import com.alibaba.sdk.android.push.register.OppoRegister;
import com.alibaba.sdk.android.push.register.VivoRegister;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.ui.UILifecycleListener;
import com.tencent.bugly.crashreport.CrashReport;
import com.dalbenex.storemobile.base.DataCallBack;
import com.dalbenex.storemobile.bean.BaseResponseBean;
import com.dalbenex.storemobile.homepage.model.HomePageModelImpl;
import com.dalbenex.storemobile.utils.DisplayUtil;
import com.dalbenex.storemobile.utils.SPManager;
import com.dalbenex.storemobile.utils.VersionUtil;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class MyApplication extends Application {

    /**
     * Set in onCreate; null if read before the Application has been created.
     */
    private static Context context;
    private static Application application;

    /**
     * Filled by initParameter with fixed values, except client_version, which comes from
     * VersionUtil.
     */
    private static String client_type;

    private static String client_version;

    private static String is_weixin;

    private static String oem_no;

    private static NlsClient client;

    private static String oem_app_id;

    /**
     * Shared log tag, also used by the upgrade dialog lifecycle callbacks in initCrashReport.
     */
    private static final String TAG = "AliPushInit";


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before onCreate, so classes held in secondary dex files
        // can be loaded by the rest of startup.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The statics are assigned before any init step runs, because initThridCloudChannel reads
        // application and other code reaches the context through getContext.
        client = new NlsClient();
        application = this;
        context = getApplicationContext();

        DisplayUtil.init(this);

        initParameter();
        // Push, crash reporting and speech token setup run only when SPManager already holds a
        // non-empty protocol value; with none stored, only the static parameters are prepared.
        if (!TextUtils.isEmpty(SPManager.getInstance().getProtocol())) {
            initCloudChannel(this);
            initThridCloudChannel();
            initCrashReport();
            initSpeechToken();
        }
    }

    public void initParameter() {
        client_type = "1";

        // Stored as the string form of whatever VersionUtil.packageName returns for this context.
        client_version = String.valueOf(VersionUtil.packageName(getApplicationContext()));

        is_weixin = "0";

        oem_no = "dalbenex";

        oem_app_id = "1";
    }

    public static android.content.Context getContext() {
        return context;
    }

    public static Application getApplication() {
        return application;
    }

    public static String getClient_type() {
        return client_type;
    }

    public static String getClient_version() {
        return client_version;
    }

    public static String getIs_weixin() {
        return is_weixin;
    }

    public static String getOem_no() {
        return oem_no;
    }

    public static NlsClient getClient() {
        return client;
    }

    public static String getOem_app_id() {
        return oem_app_id;
    }

    /**
     * Expects the cached value to hold an underscore-separated second field with the expiry in
     * milliseconds, compared against System.currentTimeMillis. For example, an expiry of 5000 read
     * at time 6000 triggers a refresh, while 7000 does not. A missing value also triggers a
     * refresh. The refresh is asynchronous, so the cached token may still be the old one when this
     * returns.
     */
    public void initSpeechToken() {
        String speechToken = SPManager.getInstance().getSpeechToken();
        if (TextUtils.isEmpty(speechToken)) {
            refreshSpeechToken();
            return;
        }
        String[] split = speechToken.split("_");
        long l = Long.parseLong(split[1]);
        if (l < System.currentTimeMillis()) {
            refreshSpeechToken();
        }
    }

    public void refreshSpeechToken() {
        // Runs off the main thread because apply performs a network request; an IOException is
        // only printed, leaving the cached token unchanged.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    AccessToken accessToken = new AccessToken("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET");
                    accessToken.apply();
                    String token = accessToken.getToken();
                    // getExpireTime is multiplied by 1000, turning seconds into the milliseconds
                    // that initSpeechToken compares with currentTimeMillis; 1,600,000 becomes
                    // 1,600,000,000.
                    long expireTime = accessToken.getExpireTime() * 1000L;

                    SPManager.getInstance().saveSpeechToken(token, expireTime + "");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }

    private void initCloudChannel(Context applicationContext) {
        PushServiceFactory.init(applicationContext);
        final CloudPushService pushService = PushServiceFactory.getCloudPushService();
        pushService.register(applicationContext, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                Log.d(TAG, "init cloudchannel success deviceId : " + pushService.getDeviceId());
                // The device id is sent to the server only when a login token is stored; the bind
                // result is ignored either way.
                if (!TextUtils.isEmpty(SPManager.getInstance().getToken())) {
                    new HomePageModelImpl().requestbindDeviceId(pushService.getDeviceId(), new DataCallBack<BaseResponseBean>() {
                        @Override
                        public void onFailed(String errorCode, String errorMsg) {

                        }

                        @Override
                        public void onSuccessful(BaseResponseBean baseBean) {

                        }
                    });
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                // Registration failure is only logged; no retry is made here.
                Log.d(TAG, "init cloudchannel failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
            }
        });
    }

    /**
     * Registers vendor-specific push channels alongside the main cloud channel; it relies on the
     * static application field, which onCreate sets before calling it.
     */
    public void initThridCloudChannel(){
        MiPushRegister.register(application, "YOUR_MI_APP_ID", "YOUR_MI_APP_KEY");
        HuaWeiRegister.register(application);
        OppoRegister.register(application,"YOUR_OPPO_APP_KEY","YOUR_OPPO_APP_SECRET");
        MeizuRegister.register(application,"YOUR_MEIZU_APP_ID","YOUR_MEIZU_APP_KEY");
        VivoRegister.register(application);
    }

    public void initCrashReport() {
        Context context = getApplicationContext();
        String packageName = context.getPackageName();
        String processName = getProcessName(android.os.Process.myPid());
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // True for the main process, whose name equals the package name, and also when the process
        // name could not be read and is null.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));

        // The Beta fields are assigned before Bugly.init below, so the custom layout and listener
        // are in place when an upgrade dialog is shown.
        Beta.upgradeDialogLayoutId = R.layout.upgrade_dialog;

        Beta.upgradeDialogLifecycleListener = new UILifecycleListener<UpgradeInfo>() {
            @Override
            public void onCreate(Context context, View view, UpgradeInfo upgradeInfo) {
                Log.d(TAG, "onCreate");
            }

            @Override
            public void onStart(Context context, View view, UpgradeInfo upgradeInfo) {
                Log.d(TAG, "onStart");
            }

            @Override
            public void onResume(Context context, View view, UpgradeInfo upgradeInfo) {
                Log.d(TAG, "onResume" + upgradeInfo.upgradeType);
                View view_line = view.findViewById(R.id.view_line);
                // When upgradeType is 2, the view with id view_line in the custom upgrade layout
                // is hidden.
                if (upgradeInfo.upgradeType == 2) {
                    view_line.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPause(Context context, View view, UpgradeInfo upgradeInfo) {
                Log.d(TAG, "onPause");
            }

            @Override
            public void onStop(Context context, View view, UpgradeInfo upgradeInfo) {
                Log.d(TAG, "onStop");
            }

            @Override
            public void onDestroy(Context context, View view, UpgradeInfo upgradeInfo) {
                Log.d(TAG, "onDestory");
            }
        };


        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
    }

    // Reads the process name from /proc/<pid>/cmdline; null if it cannot be read.
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/"
                    + pid + "/cmdline"));
            // cmdline holds NUL-separated arguments; trim strips the trailing NUL characters
            // because they are below U+0020, leaving just the process name. An empty read is
            // returned as is.
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }
}
