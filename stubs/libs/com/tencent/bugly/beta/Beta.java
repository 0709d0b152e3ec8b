/*
 * Stand-in for Tencent Bugly's upgrade settings (see com.tencent.bugly.Bugly): the app's upgrade dialog layout
 * and its lifecycle listener, kept for an upgrade that this stand-in never offers.
 */
package com.tencent.bugly.beta;

import com.tencent.bugly.beta.ui.UILifecycleListener;

public class Beta {
    public static int upgradeDialogLayoutId;

    public static UILifecycleListener<UpgradeInfo> upgradeDialogLifecycleListener;
}
