/*
 * Opens the URL of a tapped image item in a web view through the hosting BaseActivity. The item is
 * looked up by the position captured when the listener was created.
 */
package app.product.listeners.item;

import android.view.View;

import app.cart.ui.BaseActivity;

import com.renronor.ecommerce.screens.product.adapters.PdpImagesAdapter;

public class PdpImageClickListener implements View.OnClickListener {

    public final PdpImagesAdapter adapter;
    public final int position;

    public PdpImageClickListener(PdpImagesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        BaseActivity activity = (BaseActivity) adapter.context;
        // The item is fetched at click time, so the adapter's list must still have an entry at
        // this position.
        activity.openWebView(adapter.items.get(position).getUrl());
    }
}
