/*
 * Shows a list of TopCategory items as icon-and-name tiles. onCreateViewHolder inflates a tile and
 * wraps it in a FeaturedCategoryViewHolder, which can widen the tile when fullWidth is set.
 * onBindViewHolder then fills in the name, loads the icon from the app's assets with Glide, and
 * attaches a click listener for that position.
 */
package com.renronor.ecommerce.screens.home.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.managers.models.TopCategory;

import app.cart.ui.BaseViewHolder;
import app.cart.ui.ItemClickListener;
import app.cart.ui.SelectableListAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

public class FeaturedCategoryAdapter extends SelectableListAdapter<TopCategory> {
    /**
     * Each view holder reads this in its own constructor, so changing it later affects only
     * holders created afterwards.
     */
    public boolean fullWidth = false;
    public Context context;

    public FeaturedCategoryAdapter (List<TopCategory> items, Context context, boolean fullWidth){
        super(items);
        this.context = context;
        this.fullWidth = fullWidth;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        // A new listener is made on every bind, so a recycled tile reports its current position
        // rather than the one it was first bound to.
        holder.itemView.setOnClickListener(new ItemClickListener(this, position));

        FeaturedCategoryViewHolder featured = (FeaturedCategoryViewHolder) holder;
        featured.tvName.setText(items.get(position).getName());
        Glide.with(context).load("file:///android_asset/images/TopCategories/"
                +items.get(position).getImage()).into(featured.ivIcon);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.featured_categoy_item, parent,
                false);
        return new FeaturedCategoryViewHolder(view);
    }

    public class FeaturedCategoryViewHolder extends BaseViewHolder {

        @BindView(R.id.ivIcon)
        public ImageView ivIcon;

        @BindView(R.id.tvName)
        public TextView tvName;


        public FeaturedCategoryViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The inflated layout's size is replaced so that each tile fills the parent's width
            // and takes only the height its content needs. LayoutParams are present because the
            // view was inflated against its parent.
            if (fullWidth) {
                view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        }


    }
}
