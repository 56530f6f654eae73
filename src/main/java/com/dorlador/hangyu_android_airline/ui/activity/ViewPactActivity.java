/*
 * Shows an agreement page in a WebView for the demand id given as the "demandid" intent extra.
 * initView builds the page URL from ApiClient.BASE_URL, the id and the stored user token. It then
 * replaces the WebView cookies with the stored "COOKIE" value, configures the settings and
 * clients, and loads the URL last. PactWebViewClient keeps link navigation inside the same WebView
 * and logs load errors.
 */
package com.dorlador.hangyu_android_airline.ui.activity;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.orhanobut.logger.Logger;
import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.api.ApiClient;
import com.dorlador.hangyu_android_airline.base.BaseActivity;
import com.dorlador.hangyu_android_airline.databinding.WebBaseBinding;
import com.dorlador.hangyu_android_airline.util.SpUtils;

/**
 * 查看协议
 */

public final class ViewPactActivity extends BaseActivity<WebBaseBinding> {


    @Override
    protected void initView() {

        // A null extra becomes the text "null" in the URL; with id 12 the URL is BASE_URL +
        // "test.html?demandId=12&token=" + the stored token. The log line repeats the URL without
        // the token.
        String demandid = getIntent().getStringExtra("demandid");
        String str = ApiClient.BASE_URL + "test.html?demandId=" + demandid + "&token=" + SpUtils.getDefault().getString("userToken");
        Logger.d("  看看url  " + ApiClient.BASE_URL + "test.html?demandId=" + demandid);

        Context host = getHostActivity();
        String baseUrl = ApiClient.BASE_URL;
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(baseUrl, "Service.BASE_URL");
        // Cookies are set before loadUrl so the first request to BASE_URL already carries the
        // stored cookie.
        this.setupCookies(host, baseUrl);
        CookieSyncManager.createInstance(host).sync();

        WebBaseBinding binding = getBinding();
        WebSettings settings = null;
        WebView mWebView;
        // settings stays null when the binding or WebView is missing, and every setting below is
        // then skipped.
        if(binding!=null&&(mWebView = binding.mWebView)!=null){
           settings = mWebView.getSettings();
        }

        if(settings!=null){
            // JavaScript and DOM storage are turned on for the page's scripts, while every kind of
            // file access is turned off.
            settings.setJavaScriptEnabled(true);
        }
        if(settings!=null){
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
        }
        if(settings!=null){
            settings.setAllowFileAccess(false);
        }
        if(settings!=null){
            // Wide viewport together with overview mode fits the page to the screen width.
            settings.setUseWideViewPort(true);
        }

        if(settings!=null){
            settings.setLoadWithOverviewMode(true);
        }

        if(settings!=null){
            // Zooming works by pinch, with the built-in on-screen controls hidden.
            settings.setSupportZoom(true);
        }

        if(settings!=null){
            settings.setBuiltInZoomControls(true);
        }

        if(settings!=null){
            settings.setDisplayZoomControls(false);
        }

        if(settings!=null){
            settings.setLoadsImagesAutomatically(true);
        }

        if(settings!=null){
            settings.setAllowFileAccessFromFileURLs(false);
        }

        if(settings!=null){
            settings.setAllowUniversalAccessFromFileURLs(false);
        }

        if(settings!=null){
            settings.setDomStorageEnabled(true);
        }

        WebBaseBinding wb = getBinding();
        if(wb!=null&&wb.mWebView!=null){
            wb.mWebView.setNetworkAvailable(true);
        }


        WebBaseBinding bw = getBinding();
        if(bw!=null&&bw.mWebView!=null){
            // The clients are attached before the load, so the first page already goes through
            // PactWebViewClient.
            bw.mWebView.setWebViewClient((WebViewClient) (new PactWebViewClient()));
        }

        bw = getBinding();
        if(bw!=null&&bw.mWebView!=null){
            bw.mWebView.setWebChromeClient(new WebChromeClient());
        }



        bw = getBinding();
        if(bw!=null&&bw.mWebView!=null){
            bw.mWebView.loadUrl(str);
        }

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Clears every existing cookie, session cookies included, then sets the stored "COOKIE" string
     * for the given URL.
     */
    public final void setupCookies(Context context, String url) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "context");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(url, "url");
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();
        cookieManager.setCookie(url, SpUtils.getDefault().getString("COOKIE"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_view_pact;
    }

    private final class PactWebViewClient extends WebViewClient {

        public PactWebViewClient() {
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(view, "view");
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(url, "url");
            // Loading the URL in this view and returning true keeps every link inside this WebView
            // instead of handing it to another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Load errors are only logged; nothing else is done.
            Logger.d("  访问出错  "+error);
        }
    }
}
