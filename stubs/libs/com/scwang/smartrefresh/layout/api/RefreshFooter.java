// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout.api.RefreshFooter): a view shown below the content.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {

    View getView();

    /** 开始加载 */
    void onStart(RefreshLayout layout);

    /** 加载结束 */
    void onFinish(RefreshLayout layout);

    /** 是否已无更多数据 */
    void setNoMoreData(boolean noMoreData);
}
