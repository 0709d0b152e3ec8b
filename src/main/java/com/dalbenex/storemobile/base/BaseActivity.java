/*
 * Base for the app's activities: it stores itself in mActivity, starts other screens, and
 * registers with EventBus on request and unregisters on destroy. When a result with request code
 * 1001 comes back, it calls the permission hook on itself and then on every attached BaseFragment.
 */
package com.dalbenex.storemobile.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

/*
Activity基类：mActivity、页面跳转、EventBus注册与注销、权限设置页返回
 */

public class BaseActivity extends AppCompatActivity {

    /**
     * Set in onCreate, so it is null before that point.
     */
    public BaseActivity mActivity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
    }

    //注册EventBus，onDestroy时注销
    public void registerEventBus() {
        // The check makes repeated calls harmless, since EventBus throws when the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void showActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * True as soon as finishing has begun, not only after destruction.
     */
    public boolean isDestroy() {
        return isFinishing() || isDestroyed();
    }

    //从权限设置页返回
    public void handlerPermissionForActivityResult() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //PermissionsManager 以1001打开权限设置页
        if (requestCode == 1001) {
            handlerPermissionForActivityResult();
            // Only fragments in the activity's own fragment manager are reached; nested child
            // fragments are not.
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof BaseFragment) {
                    ((BaseFragment) fragment).handlerPermissionForActivityResult();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
