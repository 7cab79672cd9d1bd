/*
 * Picks a route from the link's URI scheme. An http or https link opens in the embedded WebView
 * and is stored; any other scheme goes to the system as ACTION_VIEW; no scheme or a malformed link
 * only shows the failure message. The route's message fills the text view. The route, each later
 * redirect, the first finished page and the page's register and deposit calls are all sent through
 * the presenter's repository. Every such request passes through report, which runs it on the io
 * scheduler and adds its subscription to the presenter's disposables.
 */
package com.renbedor.firstgreen.ui.loadidng;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.RxUtils;

import com.renbedor.firstgreen.R;

import app.loading.LoadingRoute;
import app.ui.base.BaseErrorActivity;
import app.ui.state.ErrorStateView;
import app.ui.state.StackTraceConsumer;
import app.ui.state.UnitConsumer;

import io.reactivex.Single;

import java.net.URI;
import java.net.URISyntaxException;

import k.i_2;

import moxy.presenter.InjectPresenter;

/**
 * Opens the link that MainActivity hands over (else the stored one) and reports its route.
 */
public final class LoadidngActivity extends BaseErrorActivity implements ErrorStateView {
    @InjectPresenter
    public LoadidngActivityPresenterImpl presenter;

    public String event;
    public String link;
    public WebView webView;
    public boolean firstPageLoaded;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loadidng);

        // These are the same two extras keys that MainActivity fills; the event name is kept so
        // that each redirect is reported under it.
        event = getIntent().getStringExtra("key log serializable");
        link = getIntent().getStringExtra("key link string");
        if (link == null || link.isEmpty()) link = presenter.repository.getStoredUrl();

        String scheme;
        try {
            // getScheme is null for a relative reference such as page/1, and a space makes the
            // constructor throw; both cases end in FAIL_URI_PARSE.
            scheme = new URI(link).getScheme();
        } catch (URISyntaxException e) {
            scheme = null;
        }
        LoadingRoute route;
        if (scheme == null) {
            route = LoadingRoute.FAIL_URI_PARSE;
        } else if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            route = LoadingRoute.WEB_ROUTE;
            // Kept, so the next launch reopens it through MainActivity's saved-link branch.
            presenter.repository.setStoredUrl(link);
            openWebView();
        } else {
            route = LoadingRoute.SERVICE_ROUTE;
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        }
        ((TextView) findViewById(R.id.loadidng_message)).setText(route.messageRes);
        report(presenter.repository.sendEvent(route, link));
    }

    public void openWebView() {
        webView = findViewById(R.id.loadidng_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new JSEvent(), "JSEvent");
        webView.setWebViewClient(new WebViewClient() {
            // Every page after the first is a redirect.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                // getQueryParameter throws on an opaque URI, such as one with the mailto scheme,
                // hence the check; a missing esub is sent as an empty string.
                String esub = uri.isHierarchical() ? uri.getQueryParameter("esub") : null;
                report(presenter.repository.sendRedirect(event, esub == null ? "" : esub, url));
                // Returning false lets the WebView load the URL itself; this hook only reports it.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The flag limits the INJECT_WITH_REG check to the first finished page; later
                // pages skip it.
                if (!firstPageLoaded) {
                    firstPageLoaded = true;
                    if (presenter.repository.getRegisterCount() == 0) {
                        report(presenter.repository.sendEvent(LoadingRoute.INJECT_WITH_REG, url));
                    }
                }
            }
        });
        webView.loadUrl(link);
    }

    public void report(Single<i_2> request) {
        presenter.disposables.add(RxUtils.Requests.prepare(request)
                .subscribe(UnitConsumer.INSTANCE, StackTraceConsumer.INSTANCE));
    }

    /**
     * The page tells registration and deposit through it; only the first of each is reported.
     */
    public final class JSEvent {
        /**
         * The page calls this on a WebView thread rather than the main one; report still
         * subscribes on io.
         */
        @JavascriptInterface
        public void register() {
            if (presenter.repository.getRegisterCount() == 0) {
                report(presenter.repository.sendEvent(LoadingRoute.REGISTER, link));
            }
        }

        @JavascriptInterface
        public void deposit() {
            if (presenter.repository.getDepositCount() == 0) {
                report(presenter.repository.sendEvent(LoadingRoute.DEPOSIT, link));
            }
        }
    }
}
