/*
 * Starts WebViewActivity for a video link when tapped. The URL goes in the "web_intent" extra with
 * "is_video" set to true, and the image adapter's context serves as the hosting BaseActivity.
 */
package app.product.listeners.item;

import android.content.Intent;
import android.view.View;

import app.cart.ui.BaseActivity;

import com.renronor.ecommerce.screens.product.adapters.PdpImagesAdapter;
import com.renronor.ecommerce.screens.webview.WebViewActivity;

public class VideoUrlClickListener implements View.OnClickListener {

    public final PdpImagesAdapter adapter;
    public final String url;

    public VideoUrlClickListener(PdpImagesAdapter adapter, String url) {
        this.adapter = adapter;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        BaseActivity activity = (BaseActivity) adapter.context;
        // The Intent is built here rather than through openWebView, and it carries the extra
        // is_video flag.
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("web_intent", url);
        intent.putExtra("is_video", true);
        activity.startActivity(intent);
    }
}
