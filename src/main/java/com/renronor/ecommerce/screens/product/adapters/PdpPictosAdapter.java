/*
 * Shows a list of pictogram images. Each item is an image URL or a site-relative path, which
 * onBindViewHolder resolves and loads with Glide into the row's image view, centered to fit, with
 * a placeholder shown while it loads.
 */
package com.renronor.ecommerce.screens.product.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.Helpers;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.renronor.ecommerce.R;

import app.cart.store.ConfigurationManager;
import app.cart.ui.BaseViewHolder;
import app.cart.ui.ItemClickListener;
import app.cart.ui.SelectableListAdapter;

import java.util.List;

public class PdpPictosAdapter extends SelectableListAdapter<String> {

    public Context context;

    public PdpPictosAdapter(List<String> items, Context context) {
        super(items);
        this.items = items;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PictosListViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.pdp_images_strip,
                parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        // A new click listener carries the current position, so a recycled row reports the item it
        // now shows.
        viewHolder.itemView.setOnClickListener(new ItemClickListener(this, position));
        PictosListViewHolder pViewHolder = (PictosListViewHolder) viewHolder;
        String url = items.get(position);
        if (!url.startsWith("https://")) {
            url = String.format("https://%s%s",
                    ConfigurationManager.getSiteId(), url);
        }

        Glide.with(context).
                load(Helpers.imageUrl(url, false)).
                apply(new RequestOptions().fitCenter()).
                placeholder(R.drawable.placeholder).
                into(pViewHolder.ivImage);
    }

    public class PictosListViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_image)
        public ImageView ivImage;

        public PictosListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Setting the width to WRAP_CONTENT makes each row as wide as its image, whatever
            // width the layout file declares.
            itemView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }
}
