/*
 * Shows QuickAction items as tiles with a title and a Lottie animation. Holders record the padding
 * their layout gives the animation view when they are created. On bind, one item named "My Quotes"
 * gets a static drawable with fixed padding. Every other item gets that recorded padding back and
 * plays an animation loaded from the app's assets.
 */
package com.renronor.ecommerce.screens.home.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.renronor.ecommerce.R;
import com.renronor.ecommerce.managers.models.QuickAction;

import app.cart.ui.BaseViewHolder;
import app.cart.ui.ItemClickListener;
import app.cart.ui.SelectableListAdapter;

import java.util.List;

public class QuickActionAdapter extends SelectableListAdapter<QuickAction> {
    public Context context;

    public QuickActionAdapter (List<QuickAction> items, Context context){
        super(items);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        holder.itemView.setOnClickListener(new ItemClickListener(this, position));

        QuickActionViewHolder quickAction = (QuickActionViewHolder) holder;
       quickAction.actionTitle.setText(items.get(position).getName());

        // The name is matched ignoring case, so "my quotes" also shows the static drawable instead
        // of an animation.
        if ("My Quotes".equalsIgnoreCase(items.get(position).getName())) {
            quickAction.actionView.setImageDrawable(context.getResources().getDrawable(R.drawable.quotes, context.getTheme()));
            // Converts 8dp to pixels, rounded to nearest: density 2.0 gives 16.5, cast to 16;
            // density 1.5 gives 12.5, cast to 12.
            int dp = (int) (8 * context.getResources().getDisplayMetrics().density + 0.5f);
            quickAction.actionView.setPadding(dp, dp, dp, dp);
        } else {
            // Holders are recycled, so a holder that last showed "My Quotes" would keep its 8dp
            // padding without this reset.
            quickAction.actionView.setPadding(quickAction.basePadding[0], quickAction.basePadding[1],
                    quickAction.basePadding[2], quickAction.basePadding[3]);
            // For example, image "cart.json" sets the animation to "LottieFiles/cart.json", which
            // setAnimation reads from assets.
            quickAction.actionView.setAnimation(new StringBuilder("LottieFiles/").append(items.get(position).getImage()).toString());
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.quick_action_item, parent,
                false);
        return new QuickActionViewHolder(view);
    }

    public class QuickActionViewHolder extends BaseViewHolder {

        @BindView(R.id.action_anim)
        public LottieAnimationView actionView;

        @BindView(R.id.action_title)
        public TextView actionTitle;

        /**
         * Left, top, right and bottom padding, in that order, as the layout gave them when the
         * holder was created.
         */
        final int[] basePadding;

        public QuickActionViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            basePadding = new int[]{actionView.getPaddingLeft(), actionView.getPaddingTop(),
                    actionView.getPaddingRight(), actionView.getPaddingBottom()};
        }
    }
}
