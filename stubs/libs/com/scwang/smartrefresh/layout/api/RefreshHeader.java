// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout.api.RefreshHeader): a view shown above the content.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {

    View getView();

    /** 开始刷新 */
    void onStart(RefreshLayout layout);

    /** 刷新结束 */
    void onFinish(RefreshLayout layout);
}
