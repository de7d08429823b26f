/*
 * Shows product media thumbnails: each row's holder binds ivImage, and onBindViewHolder chooses
 * the icon and click action from the item's image type. Video items show a play icon and open a
 * URL, 360 items show their own icon and use the image click listener, and other items load
 * through Glide from the configured site.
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
import com.renronor.ecommerce.network.response.product.ProductImagesResponse;

import app.cart.store.ConfigurationManager;
import app.cart.ui.BaseViewHolder;
import app.cart.ui.ItemClickListener;
import app.cart.ui.SelectableListAdapter;
import app.product.listeners.item.PdpImageClickListener;
import app.product.listeners.item.VideoUrlClickListener;

import java.util.List;

public class PdpImagesAdapter extends SelectableListAdapter<ProductImagesResponse> {
  public Context context;

  public PdpImagesAdapter(List<ProductImagesResponse> items, Context context){
    super(items);
    this.items = items;
    this.context = context;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pdp_images_strip, parent, false);
    // This is the only holder type the adapter creates, which is what makes the casts in
    // onBindViewHolder hold.
    return new ImagesListViewHolder(view);
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    BaseViewHolder baseViewHolder = ((BaseViewHolder) holder);
    // Set first as the default; the video and 360 branches replace it, because a view keeps only
    // its last click listener.
    baseViewHolder.itemView.setOnClickListener(new ItemClickListener(this, position));
    ImagesListViewHolder viewHolder = (ImagesListViewHolder) baseViewHolder;
    if (items.get(position).getImageType().equalsIgnoreCase("video")) {
      String url;
      // A relative URL is made absolute from https, the site id, the item URL and then, after a
      // slash, the filename; a URL that already starts with http is used as it is.
      if(!items.get(position).getUrl().startsWith("http")){
        url = String.format("https://%s%s/%s",  ConfigurationManager.getSiteId(), items.get(position).getUrl(), items.get(position).getFilename());
      }else{
        url = items.get(position).getUrl();
      }
      viewHolder.ivImage.setImageDrawable(context.getResources().getDrawable(R.drawable.video_play_icon, context.getTheme()));
      // 32dp converted to pixels
      int pad = (int) (32.0f * context.getResources().getDisplayMetrics().density + 0.5f);
      viewHolder.ivImage.setPadding(pad,pad,pad,pad);
      viewHolder.itemView.setOnClickListener(new VideoUrlClickListener(this, url));
    } else if (items.get(position).getImageType().equalsIgnoreCase("360 image")){
      viewHolder.ivImage.setImageDrawable(context.getResources().getDrawable(R.drawable.video_icon_360, context.getTheme()));
      // Adding 0.5 before truncating rounds to the nearest pixel: at density 2.0 this gives 64.5,
      // stored as 64, and at 1.5 it gives 48.5, stored as 48.
      int pad = (int) (32.0f * context.getResources().getDisplayMetrics().density + 0.5f);
      viewHolder.ivImage.setPadding(pad, pad, pad, pad);
      viewHolder.itemView.setOnClickListener(new PdpImageClickListener(this, position));
    } else {
      // Holders are recycled, so the 32dp padding left by a video or 360 row must be reset before
      // a plain image reuses the view.
      viewHolder.ivImage.setPadding(0, 0, 0, 0);
      Glide.with(context).load(String.format("https://%s%s",  ConfigurationManager.getSiteId(), Helpers.imageUrl(items.get(position).getUrl(), true))).apply(new RequestOptions().fitCenter()).placeholder(R.drawable.placeholder).into(viewHolder.ivImage);
    }
  }

  public class ImagesListViewHolder extends BaseViewHolder {
    @BindView(R.id.iv_image) public ImageView ivImage;

    public ImagesListViewHolder(View itemView) {
      super(itemView);
      // ButterKnife finds the generated PdpImagesAdapter$ImagesListViewHolder_ViewBinding for this
      // class and fills ivImage, so the field is ready before onBindViewHolder uses it.
      ButterKnife.bind(this,itemView);
    }
  }

}
