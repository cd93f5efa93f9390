/*
 * Shows either the user agreement or the privacy page in a WebView. The screen picks its title and
 * page by comparing the EXTRA_TYPE string exactly with the two page addresses, then loadUrl sets
 * up the WebView and loads the chosen address.
 */
package com.evrilor.yinhedao.job.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrilor.yinhedao.R;
import com.evrilor.yinhedao.common.BaseActivity;
import com.evrilor.yinhedao.utils.TextViewUtil;

public class WebActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;

    /**
     * Intent key for the page address string passed in by AboutMineActivity.
     */
    public static String EXTRA_TYPE = "type";

    private String type = "http://www.sample-site.example/user.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_webview);
        immersionBar.statusBarView(statusBarView)
                .init();

        // The extra replaces the default address held in type; a string matching neither address
        // sets no title and loads nothing.
        type = getIntent().getStringExtra(EXTRA_TYPE);
        if (type.equals("http://www.sample-site.example/user.html")){
            TextViewUtil.setText(tvTitle, getString(R.string.title_activity_user_agreement));
            mWebView.loadUrl("http://www.sample-site.example/user.html");
            loadUrl("http://www.sample-site.example/user.html");
        }else if (type.equals("http://www.sample-site.example/privacy.html")){
            TextViewUtil.setText(tvTitle, getString(R.string.title_activity_user_privacy));
            loadUrl("http://www.sample-site.example/privacy.html");
        }
    }

    @OnClick(R.id.iv_back)
    public void ivBack(View view) {
        onBackPressed();
    }

    /**
     * The settings make the page fit the screen width and allow only vertical scrolling. A plain
     * WebViewClient keeps link navigation inside this WebView instead of passing it to another
     * app.
     */
    private void loadUrl(String url) {
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(url);
    }
}
