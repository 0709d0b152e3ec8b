/*
 * Stand-in for Tencent Bugly's upgrade description (see com.tencent.bugly.Bugly); upgradeType 2 is a forced upgrade.
 */
package com.tencent.bugly.beta;

public class UpgradeInfo {
    public int upgradeType;
}
