/*
 * Shows one of four agreement pages, or the page at the "url" extra for type 5 (the contract to
 * sign), inside an in-app WebView, chosen by the integer "type" extra on the launching Intent.
 * onCreate binds the views, reads the type (defaulting to 1), then calls initView. initView
 * attaches the navigation and progress clients, sets the WebView options, and finally sets the
 * title and loads the matching page. A progress bar tracks loading and disappears
 * when it reaches 100.
 */
package com.dalbenex.storemobile.mine;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.base.BaseActivity;
import com.dalbenex.storemobile.widget.AppTitleBar;
import com.dalbenex.storemobile.widget.LollipopFixedWebView;

public class UserAgreementActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.webView)
    LollipopFixedWebView webView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * Selects the page: 1 service agreement, 2 privacy policy, 3 withdrawal agreement, 4 partner
     * agreement, 5 the page at the "url" extra under the layout's title. Any other value matches
     * no branch, so the title stays as in the layout and nothing is loaded.
     */
    private int type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agreement);
        ButterKnife.bind(this);
        // This is read before initView because initView branches on it; a missing extra gives 1,
        // the service agreement.
        type = getIntent().getIntExtra("type", 1);
        initView();
    }

    public void initView() {
        {
            // Returning true tells the WebView this handler has taken the navigation, so links
            // opened from an agreement page stay in this view.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    //设置在自己的app内部加载，否则会打开新的app应用
                    view.loadUrl(url);
                    return true;
                }
            });
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // Progress runs from 0 to 100. For example, 40 shows the bar filled to 40, and
                    // 100 hides it.
                    if (newProgress == 100) {
                        progressBar.setVisibility(View.GONE);//加载完网页进度条消失
                    } else {
                        progressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                        progressBar.setProgress(newProgress);//设置进度值
                    }
                }
            });
            {
                WebSettings webSettings = webView.getSettings();
                webSettings.setDomStorageEnabled(true); //开启DOM storage API 功能
                webSettings.setBlockNetworkImage(true);
                webSettings.setJavaScriptEnabled(true);
                webSettings.setBlockNetworkImage(false);
                // With caching off, each opening fetches the agreement text from the network
                // again.
                webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            }

            // The clients and settings are applied before loadUrl so that the first load already
            // uses them.
            if (type == 1) {
                titleBar.setTitle("服务协议");
                webView.loadUrl("https://agreements.example/index.php/index/Page/serviceAgreement");
            } else if (type == 2) {
                titleBar.setTitle("隐私政策");
                webView.loadUrl("https://agreements.example/index.php/index/Page/yinsixieyi2");
            } else if (type == 3) {
                titleBar.setTitle("提现协议");
                webView.loadUrl("https://agreements.example/index.php/index/Spa/agent/oem_no/partner#/agent_apply_with_draw_text");
            } else if (type == 4) {
                titleBar.setTitle("共享经济合作伙伴协议");
                webView.loadUrl("https://agreements.example/index.php/index/Page/yunzhanghuxieyi");
            } else if (type == 5) {
                webView.loadUrl(getIntent().getStringExtra("url"));
            }

        }
    }
}
