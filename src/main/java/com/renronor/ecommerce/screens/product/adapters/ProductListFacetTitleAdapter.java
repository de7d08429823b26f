/*
 * Lists facets as title rows: a facet with a null id becomes a header row, and any other facet
 * becomes a selectable facet row. Both row types share one holder, and the title comes from the
 * facet name through Helpers.fromHtml. Facet rows get a grey background when their position equals
 * selectedPosition, and white otherwise.
 */
package com.renronor.ecommerce.screens.product.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.Helpers;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.models.CustomFacet;

import app.cart.ui.BaseViewHolder;
import app.cart.ui.ItemClickListener;
import app.cart.ui.SelectableListAdapter;

import java.util.List;

public class ProductListFacetTitleAdapter extends SelectableListAdapter<CustomFacet> {

    public Context context;
    /**
     * Position of the highlighted facet row. It starts at 0, and rows must be bound again after it
     * changes for the colours to update.
     */
    public int selectedPosition;

    public ProductListFacetTitleAdapter(List<CustomFacet> items, Context context) {
        super(items);
        this.items = items;
        this.context = context;
    }

    // 1: header row (facet without id), 2: facet row
    @Override
    public int getItemViewType(int position) {
        // For example, a facet whose getId() returns null gets type 1 and the header layout.
        return items.get(position).getId() == null ? 1 : 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // Both layouts feed the same holder, so each must contain tv_facet_title and ll_facet
            // or binding fails.
            return new FacetTitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.facet_title_header_row, parent, false));
        }
        return new FacetTitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.facet_title_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {
        RecyclerView.ViewHolder viewHolder = (BaseViewHolder) baseHolder;
        viewHolder.itemView.setOnClickListener(new ItemClickListener(this, position));
        int viewType = viewHolder.getItemViewType();
        FacetTitleViewHolder holder = (FacetTitleViewHolder) viewHolder;
        holder.tvTitle.setText(Helpers.fromHtml(items.get(position).getName()));
        // Header rows skip the highlight and keep their layout's own background.
        if (viewType == 2) {
            if (selectedPosition == position) {
                holder.llFacet.setBackgroundColor(context.getResources().getColor(R.color.colorFineGrey));
            } else {
                holder.llFacet.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
        }
    }

    public class FacetTitleViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_facet_title)
        public TextView tvTitle;
        @BindView(R.id.ll_facet)
        public View llFacet;

        public FacetTitleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
