/*
 * Shows the values of one facet as a list of selectable rows. The constructor keeps the facet and
 * the shared FacetManager, and notes whether the facet's display type is SINGLE_SELECT_LIST. For
 * each row, onBindViewHolder picks a switch or a checkbox by display type. It sets the checked
 * state by asking FacetManager whether it holds this value under the facet's id, then builds the
 * title. It also attaches click listeners that carry the adapter and the row position.
 */
package com.renronor.ecommerce.screens.product.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.Helpers;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.models.AvailableValues;
import com.renronor.ecommerce.network.models.CustomFacet;

import app.cart.store.FacetManager;
import app.cart.ui.BaseViewHolder;
import app.cart.ui.ItemClickListener;
import app.cart.ui.SelectableListAdapter;
import app.product.listeners.item.FacetValueClickListener;

import java.util.List;

public class ProductFacetValuesAdapter extends SelectableListAdapter<AvailableValues> {

    public FacetManager selections;
    public CustomFacet facet;
    public int titleMode;
    public boolean isSingleSelect;

    public int variant;

    /**
     * facet must be non-null, since its display type is read here. titleMode chooses the title
     * format, and variant is only stored.
     */
    public ProductFacetValuesAdapter(List<AvailableValues> items, CustomFacet facet, int titleMode, int variant) {
        super(items);
        this.items = items;
        this.facet = facet;
        this.selections = FacetManager.getInstance();
        this.titleMode = titleMode;
        // String.valueOf turns a null display type into the text null, so this line does not throw
        // and a null type simply counts as not single select.
        isSingleSelect = String.valueOf(facet.getDisplayType()).equalsIgnoreCase("SINGLE_SELECT_LIST");
        this.variant = variant;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FacetValueViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.facet_strip_single, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {
        RecyclerView.ViewHolder viewHolder = (BaseViewHolder) baseHolder;
        viewHolder.itemView.setOnClickListener(new ItemClickListener(this, position));
        FacetValueViewHolder holder = (FacetValueViewHolder) viewHolder;
        //setup label depending on facet type
        String title;
        // A TOGGLE facet shows the switch and uses the facet's own name as the title. Every other
        // type shows the checkbox and uses the value's label.
        if (String.valueOf(facet.getDisplayType()).equalsIgnoreCase("TOGGLE")) {
            holder.cbFacet.setVisibility(View.GONE);
            holder.swFacet.setVisibility(View.VISIBLE);
            holder.swFacet.setChecked(selections.containsValue(facet.getId(), items.get(position)));
            title = facet.getName();
        } else {
            holder.cbFacet.setVisibility(View.VISIBLE);
            holder.swFacet.setVisibility(View.GONE);
            holder.cbFacet.setChecked(selections.containsValue(facet.getId(), items.get(position)));
            title = items.get(position).getLabel();
        }

        //setup quantity text, if required:
        if (titleMode == 2) {
            // Title mode 2 appends the hit count in bold after an em space, e.g. label "Blue" with
            // 12 hits gives "Blue&emsp;<b>(12)</b>".
            String formattedTitle = String.format("%s&emsp;<b>(%s)</b>", title, items.get(position).getHitCount());
            holder.tvTitle.setText(Helpers.fromHtml(formattedTitle));
        } else {
            holder.tvTitle.setText(Helpers.fromHtml(title));
        }

        // A view keeps one click listener, so this replaces the ItemClickListener set at the start
        // of the method, and row clicks go to FacetValueClickListener with this position.
        holder.itemView.setOnClickListener(new FacetValueClickListener(this, position));
    }

    public class FacetValueViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_facet_filter)
        public TextView tvTitle;
        @BindView(R.id.cb_facet)
        public CheckBox cbFacet;
        @BindView(R.id.sw_facet)
        public Switch swFacet;

        public FacetValueViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
