/*
 * Checks and requests Android runtime permissions for one FragmentActivity. The static checks read
 * the grant state through the application context. requestPermissionsEach asks through
 * RxPermissions and counts one answer per permission. When the count reaches the number asked, it
 * passes the overall result and the refused names to the listener set by setResultListener.
 * showDialog offers a way to the app's system settings page after a refusal.
 */
package com.dalbenex.storemobile.utils;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dalbenex.storemobile.MyApplication;
import com.dalbenex.storemobile.widget.CommonDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限管理
 */

public class PermissionsManager {
    /**
     * Set this before the last answer of a request arrives, or that request's result is not
     * reported.
     */
    private OnPermissionResultListener resultListener;
    private FragmentActivity activity;
    private CommonDialog.Builder dialogBuild;
    private RxPermissions rxPermissions;
    private List<String> rejectList;
    /**
     * Counts the answers received and the permissions asked in the current request; both are reset
     * at the start of each requestPermissionsEach.
     */
    private int permissionsBackNum = 0;
    private int permissionsNum = 0;

    public PermissionsManager(FragmentActivity activity){
        this.activity = activity;
        rxPermissions = new RxPermissions(activity);
    }

    public void setResultListener(OnPermissionResultListener resultListener) {
        this.resultListener = resultListener;
    }

    public interface OnPermissionResultListener{
        void permissionResult(boolean result, List<String> rejectList);
    }


    /**
     * Returns true only when at least one permission is given and every one is granted. The loop
     * stops at the first permission not held. A null or empty entry counts as not granted.
     */
    public static boolean checkPermissions(String... permissions) {
        if(permissions == null || permissions.length == 0){
            return false;
        }
        boolean isAllGranted = true;
        for (String permission : permissions) {
            if(!checkPermissions(permission)){
                isAllGranted = false;
                break;
            }
        }
        return isAllGranted;
    }

    /**
     * 判断是否拥有该权限
     * @param permission
     * @return
     */
    public static boolean checkPermissions(String permission) {
        if(TextUtils.isEmpty(permission)){
            return false;
        }
        return ContextCompat.checkSelfPermission(MyApplication.getContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * 单独请求每个权限，全部返回后回调结果
     * @param permissions
     */
    public void requestPermissionsEach(String... permissions){
        // Counters and the refusal list are reset for each call. The same list object is reused,
        // so a listener that keeps it will see it cleared by the next request.
        permissionsNum = permissions.length;
        permissionsBackNum = 0;
        if(rejectList==null){
            rejectList = new ArrayList<>();
        }else{
            rejectList.clear();
        }
        // requestEach emits one Permission per name. Each answer raises the counter, and each
        // refused name goes into rejectList.
        rxPermissions.requestEach(permissions).subscribe(permission -> {
            ++permissionsBackNum;
            String permissionName = permission.name;
            permission.toString();
            if(!permission.granted){
                rejectList.add(permissionName);
            }

            // Reports once, when the answers equal the number requested. For example, three
            // permissions with one refused report false with a one-item list.
            if(permissionsBackNum == permissionsNum && resultListener!=null){
                boolean result = (rejectList == null || rejectList.size() == 0);
                resultListener.permissionResult(result, rejectList);
            }
        });
    }




    /**
     * 跳转到权限设置界面
     * @param activity
     */
    private void skipToPermissionSetting(FragmentActivity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package",activity.getPackageName(), null));
        // Request code 1001 comes back to the activity's onActivityResult when the settings page
        // closes.
        activity.startActivityForResult(intent, 1001);
    }


    /**
     * 权限被禁用，提醒用户设置权限
     */
    public void showDialog(){
        dialogBuild = new CommonDialog.Builder(activity);
        dialogBuild.setTitle("权限被禁用");
        dialogBuild.setMessage("权限被禁用，导致APP功能无法正常使用，是否重新开启权限");
        // Confirming dismisses the dialog and then opens this package's app details settings page.
        // Cancelling only dismisses it.
        dialogBuild.setPositiveButton("确定",view -> {
            dialogBuild.dismiss();
            skipToPermissionSetting(activity);
        });
        dialogBuild.setNegativeButton("取消",view -> {
            dialogBuild.dismiss();
        });
        dialogBuild.setCancelable(false);
        dialogBuild.show();
    }

}
