/*
 * Shows a product list with an optional loading row at its end. The row count and view types come
 * from the products list and showLoader, and onCreateViewHolder inflates a loader row or a product
 * row to match. onBindViewHolder fills product rows from the first unit of measure, using the
 * shared UserSession, ConfigurationManager and ProductListManager. Prices appear only for
 * logged-in users, and favourite state is read again from the ProductListManager list on every
 * bind.
 */
package com.renronor.ecommerce.screens.product.adapters;

import android.content.Context;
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

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.models.Product;
import com.renronor.ecommerce.network.models.UnitsOfMeasure;

import app.cart.store.ConfigurationManager;
import app.cart.store.ProductListManager;
import app.cart.store.UserSession;
import app.cart.ui.BaseViewHolder;
import app.cart.ui.ItemClickListener;
import app.cart.ui.SelectableListAdapter;
import app.product.listeners.item.FavoriteClickListener;
import app.util.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ProductListAdapter extends SelectableListAdapter<Product> {

    public List<Product> products;
    /**
     * When true and products is not empty, one loader row is added after the last product.
     */
    public boolean showLoader = false;
    public Context context;

    public ProductListAdapter(List<Product> products, Context context) {
        super(products);
        this.products = products;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // An empty list gives 0 rows even with showLoader set, so a loader row never shows on its
        // own.
        if (products.isEmpty()) return 0;
        // For example, 10 products with showLoader true give 11 rows, and position 10 is the
        // loader.
        return showLoader ? products.size() + 1 : products.size();
    }

    // 2: trailing page loader row, 1: product row
    @Override
    public int getItemViewType(int position) {
        return (position == products.size() && showLoader ? 2 : 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 2) {
            return new PageLoaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_page_loader, parent, false));
        }
        return new ProductListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.product_list_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {
        RecyclerView.ViewHolder viewHolder = (BaseViewHolder) baseHolder;
        viewHolder.itemView.setOnClickListener(new ItemClickListener(this, position));

        // Loader rows carry no product data, so only the click listener applies to them.
        if (viewHolder.getItemViewType() == 2) {
            PageLoaderViewHolder holder = (PageLoaderViewHolder) viewHolder;
        } else {
            ProductListViewHolder holder = (ProductListViewHolder) viewHolder;
            Product item = products.get(position);
            // Prices come from the first unit of measure only, so unitsOfMeasure must not be empty
            // or get(0) throws.
            UnitsOfMeasure uom = item.unitsOfMeasure.get(0);

            holder.tvTitle.setText(AppUtils.styleBlankLine(item.productName));

            if (UserSession.getInstance().isLoggedIn()) {
                holder.tvPriceOriginal.setVisibility(View.VISIBLE);
                holder.tvPriceDiscounted.setVisibility(View.VISIBLE);
                // String.valueOf gives the text null for a null contract price, so this branch
                // runs only when a contract price is present.
                if (!String.valueOf(uom.getContractPrice()).equalsIgnoreCase("null")) {
                    holder.tvPriceOriginal.setText(AppUtils.styleStrikethroughPrice(ConfigurationManager.formatPrice(uom.getListPrice(), true)));
                    holder.tvPriceDiscounted.setText(AppUtils.styleSmallPrefix(ConfigurationManager.formatPrice(uom.getContractPrice(), true)));
                    // The struck-through list price is hidden when both prices parse equal or when
                    // the list price parses to 0, and INVISIBLE keeps its space in the layout. For
                    // example, list 20 with contract 15 shows both prices, while list 15 with
                    // contract 15 shows only 15.
                    if (Helpers.parsePrice(uom.getListPrice()) == Helpers.parsePrice(uom.getContractPrice())) {
                        holder.tvPriceOriginal.setVisibility(View.INVISIBLE);
                    } else if (Helpers.parsePrice(uom.getListPrice()) == 0) {
                        holder.tvPriceOriginal.setVisibility(View.INVISIBLE);
                    } else {
                        holder.tvPriceOriginal.setVisibility(View.VISIBLE);
                    }
                } else {
                    // With no contract price, the list price moves into the discounted slot.
                    holder.tvPriceOriginal.setVisibility(View.INVISIBLE);
                    holder.tvPriceDiscounted.setText(AppUtils.styleSmallPrefix(ConfigurationManager.formatPrice(uom.getListPrice(), true)));
                }
            } else {
                // Guests see no prices, and GONE also removes the space the price views take.
                holder.tvPriceOriginal.setVisibility(View.GONE);
                holder.tvPriceDiscounted.setVisibility(View.GONE);
            }

            String thumb = Helpers.imageUrl(item.productThumbnailURL, true);
            // Glide cancels any earlier load for this ImageView when it starts a new one, so a
            // recycled row does not end up with another product's image.
            Glide.with(context)
                    .load(thumb)
                    .apply(new RequestOptions().fitCenter())
                    .placeholder(R.drawable.placeholder)
                    .into(holder.ivImage);


            // contains compares with Product.equals against ProductListManager's products list.
            // The listener gets this state along with the item, holder and position.
            boolean isFavorite = ProductListManager.getInstance().products.contains(item);
            holder.btnFav.setOnClickListener(new FavoriteClickListener(this, isFavorite, item, holder, position));
            if (isFavorite) {
                holder.btnFav.setImageResource(R.drawable.fav_blue);
            } else {
                holder.btnFav.setImageResource(R.drawable.fav_white);
            }
        }
    }

    public class ProductListViewHolder extends BaseViewHolder {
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

        public ProductListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class PageLoaderViewHolder extends BaseViewHolder {
        public PageLoaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
