/*
 * Finds the web and video views in the given root and assigns them to the activity's fields.
 * unbind sets those fields to null; because target is cleared on the first call, a second call
 * throws IllegalStateException.
 */
package com.renronor.ecommerce.screens.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.VideoView;

import butterknife.Unbinder;

import com.renronor.ecommerce.R;

import butterknife.internal.Utils;

public class WebViewActivity_ViewBinding implements Unbinder {

    public WebViewActivity target;

    public WebViewActivity_ViewBinding(WebViewActivity target, View root) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(root, R.id.web_view, "field 'webView'", WebView.class);
        target.videoView = Utils.findRequiredViewAsType(root, R.id.videoView, "field 'videoView'", VideoView.class);
    }

    @Override
    public void unbind() {
        WebViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.videoView = null;
    }
}
