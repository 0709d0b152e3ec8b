/*
 * Base for the app's fragments, mirroring BaseActivity: it caches the host activity, starts
 * screens, registers with EventBus on request and unregisters in onDestroy. On every resume it
 * calls initImmersionBar unless a subclass returns false from immersionBarEnabled.
 */
package com.dalbenex.storemobile.base;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.greenrobot.eventbus.EventBus;

/*
Fragment基类：mActivity、页面跳转、EventBus注册与注销、状态栏
 */

public class BaseFragment extends Fragment implements SimpleImmersionOwner {

    /**
     * Assigned in onAttach and never cleared, so it can still point to a destroyed activity;
     * isDestroy covers that case.
     */
    public FragmentActivity mActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    //注册EventBus，onDestroy时注销
    public void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void skipToActivity(Class<?> cls) {
        // Relies on mActivity, which is null before onAttach.
        startActivity(new Intent(mActivity, cls));
    }

    public boolean isDestroy() {
        // Also true when the fragment is no longer added, even while its activity is alive.
        return mActivity == null || mActivity.isFinishing() || mActivity.isDestroyed() || !isAdded();
    }

    //从权限设置页返回
    public void handlerPermissionForActivityResult() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so initImmersionBar is called again every time the fragment comes
        // back to the foreground.
        if (immersionBarEnabled()) {
            initImmersionBar();
        }
    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
