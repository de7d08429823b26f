/*
 * Shows a URL handed in by the launching intent, either as a web page in a WebView or, for
 * non-YouTube video, in a VideoView. onCreate reads the "web_intent" and "is_video" extras and
 * sets the title and toolbar from the URL's ending. It then turns relative or plain-http URLs into
 * https ones, picks the view to show, and configures and loads the WebView. The page-finished
 * callback clears transient views, and the video-prepared callback removes the loader. onDestroy
 * stops playback before releasing the bindings held in unbinder.
 */
package com.renronor.ecommerce.screens.webview;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renronor.ecommerce.R;

import app.cart.store.ConfigurationManager;
import app.cart.ui.BaseActivity;
import com.renronor.ecommerce.view.media.VideoErrorListener;
import com.renronor.ecommerce.view.media.VideoPreparedListener;

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.web_view) public WebView webView;
    @BindView(R.id.videoView) public VideoView videoView;

    /**
     * Raw value of the "web_intent" extra, rewritten in onCreate before loading; when it is null
     * nothing is configured or loaded.
     */
    public String webUrl;
    public boolean isVideo;
    public Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);
        setupHomeToolbar();
        // The Unbinder returned here is kept so onDestroy can release the bound views.
        unbinder = ButterKnife.bind(this, getWindow().getDecorView());
        webUrl = getIntent().getStringExtra("web_intent");
        isVideo = getIntent().getBooleanExtra("is_video", false);

        showTitle("Media Content");
        if (webUrl != null) {
            // Local file URLs turn off wide viewport and overview mode, so content keeps its own
            // scale, and they skip both the https rewrite and the video branch.
            if (webUrl.startsWith("file:///")) {
                hideSearchToolbar();
                webView.getSettings().setUseWideViewPort(false);
                webView.getSettings().setLoadWithOverviewMode(false);
            } else {
                // The registration and forgot-password pages are matched by suffix, so such URLs
                // are loaded as given, with no https rewrite.
                if (webUrl.endsWith("personalinfo.jsp?init=true")) {
                    hideSearchToolbar();
                    showTitle("Registration");
                } else if (webUrl.endsWith("forgotPassword-enterEmail.jsp")) {
                    hideSearchToolbar();
                    showTitle("Forgot Password");
                } else if (!webUrl.startsWith("http")) {
                    webUrl = String.format("https://%s%s", ConfigurationManager.getSiteId(), webUrl);
                } else {
                    // Only the leading "http:" scheme is changed; the rest of the URL is kept.
                    webUrl = webUrl.replaceFirst("^http:", "https:");
                }

                // URLs containing "youtu" stay in the WebView even when flagged as video; the
                // WebView still loads the URL below in the video branch too, while hidden.
                if (isVideo && !webUrl.contains("youtu")) {
                    videoView.setVisibility(View.VISIBLE);
                    webView.setVisibility(View.GONE);

                    Uri uri = Uri.parse(webUrl);
                    videoView.setVideoURI(uri);
                    videoView.requestFocus();
                    // Draws the video surface above the window, so it is not covered by the
                    // activity's other views.
                    videoView.setZOrderOnTop(true);
                    videoView.setMediaController(new MediaController(this));
                    videoView.setOnErrorListener(new VideoErrorListener(this));
                    videoView.setOnPreparedListener(new VideoPreparedListener(this));
                } else {
                    videoView.setVisibility(View.GONE);
                    webView.getSettings().setUseWideViewPort(true);
                    webView.getSettings().setLoadWithOverviewMode(true);
                }
            }

            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            // A null user agent makes the WebView fall back to its default user agent string.
            webView.getSettings().setUserAgentString(null);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setAppCacheEnabled(false);
            // With caching off, each load is fetched from the network.
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

            webView.setWebViewClient(new PageFinishedWebViewClient());
            webView.loadUrl(webUrl);
        }
    }

    @Override
    public void onDestroy() {
        // Playback is stopped before unbind, because unbind sets videoView to null.
        videoView.stopPlayback();
        unbinder.unbind();
        super.onDestroy();
    }

    /**
     * Called by VideoPreparedListener once the video has started: the loader, if any, goes.
     */
    public void onVideoPrepared() {
        removeLoaderView();
    }

    /**
     * Clears transient views each time the WebView reports a page finished.
     */
    public class PageFinishedWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            clearTransientViews();
        }
    }

    /**
     * Clears the title and hides the search, cart and filter controls; callers that want a title
     * must call showTitle afterwards, as the registration branch does.
     */
    public final void hideSearchToolbar() {
        showTitle("");
        ImageView search = findViewById(R.id.iv_search_toolbar);
        if (search != null) {
            search.setVisibility(View.GONE);
        }
        hideCartIcon();
        hideFilterButton();
    }
}
