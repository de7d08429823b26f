/*
 * Shows Product items as grid cells with a thumbnail, a title and a favourite toggle, for both the
 * favourites grid and recently viewed products. Each holder is built from one layout and bound by
 * ButterKnife. Binding fills the title and image and wires the click and favourite listeners. The
 * favourite icon and the toggle's starting state depend on whether ProductListManager's products
 * list contains the product at bind time.
 */
package com.renronor.ecommerce.screens.favorites;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.Helpers;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.models.Product;
import com.renronor.ecommerce.network.models.UnitsOfMeasure;

import app.cart.store.ProductListManager;
import app.cart.ui.BaseViewHolder;
import app.cart.ui.ItemClickListener;
import app.cart.ui.SelectableListAdapter;
import app.favorites.ui.FavoriteClickListener;
import app.favorites.ui.FavoriteToggleListener;
import app.util.AppUtils;

import java.util.List;

public class FavoritesListAdapter extends SelectableListAdapter<Product> {
  /**
   * Read in each holder's constructor; together with tablet, decides whether a cell is stretched
   * to its parent's width.
   */
  public boolean fullWidth = true;
  public boolean tablet = false;

  /**
   * Instantiates new Adapter with a list of Items
   *
   * @param items
   */
  public FavoritesListAdapter (List<Product> items, boolean fullWidth, boolean tablet) {
    super(items);
    this.fullWidth = fullWidth;
    this.tablet = tablet;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_view_grid_item, parent, false);
    return new RecommendationViewHolder(v);
  }

  @Override
  public void onBindViewHolder (RecyclerView.ViewHolder holder, int position) {

    BaseViewHolder baseHolder = (BaseViewHolder) holder;
    baseHolder.itemView.setOnClickListener(new ItemClickListener(this, position));


    RecommendationViewHolder productListViewHolder = (RecommendationViewHolder) baseHolder;

    Product product = (Product) items.get(position);
    productListViewHolder.tvTitle.setText(AppUtils.styleBlankLine(product.productName));
    UnitsOfMeasure unitsOfMeasure = product.unitsOfMeasure.get(0);

    // Attach image
    RequestBuilder<Drawable> requestBuilder = Glide.with(
      baseHolder.itemView.getContext())
      .load(Helpers.imageUrl(product.productThumbnailURL, true))
      .placeholder(R.drawable.placeholder);
    // fitCenter scales the image inside the view and keeps its aspect ratio; the placeholder shows
    // until loading ends.
    RequestOptions requestOptions = new RequestOptions();
    requestBuilder.apply(requestOptions.fitCenter())
      .into(productListViewHolder.ivImage);

    // Favorites
    productListViewHolder.itemView.setOnClickListener(new FavoriteClickListener(this, baseHolder, position));

    // contains uses Product's equals; the result picks the icon below and is the toggle listener's
    // starting state.
    boolean prodContains = ProductListManager.getInstance().products.contains(product);
    productListViewHolder.btnFav.setOnClickListener(new FavoriteToggleListener(this, prodContains, product, productListViewHolder, position));

    if (prodContains) {
      productListViewHolder.btnFav.setImageResource(R.drawable.fav_blue);
    } else {
      productListViewHolder.btnFav.setImageResource(R.drawable.fav_white);
    }
  }

  public class RecommendationViewHolder extends BaseViewHolder {
    @BindView(R.id.iv_image)
    public ImageView ivImage;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_price_original)
    public TextView tvPriceOriginal;
    @BindView(R.id.tv_price_discounted)
    public TextView tvPriceDiscounted;
    @BindView(R.id.btn_fav)
    public ImageButton btnFav;

    public RecommendationViewHolder (View view) {
      super(view);
      ButterKnife.bind(this, view);
      // Prices stay hidden on every cell, whatever the product.
      tvPriceOriginal.setVisibility(View.GONE);
      tvPriceDiscounted.setVisibility(View.GONE);

      // Example: favourites pass fullWidth true, so cells fill their column. The home list passes
      // false, so phone cells keep the layout's width while tablet cells still fill their grid
      // column.
      if (fullWidth || tablet) {
        view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
      }

    }
  }

}
