/*
 * Toggles a facet value in the adapter's shared selections when its row is tapped. Each click
 * copies the adapter's facet fields into a new CustomFacet key. Multi-select mode flips only the
 * tapped value. Single-select mode uses the adapter's variant field to replace the previously
 * chosen position.
 */
package app.product.listeners.item;

import android.view.View;

import com.renronor.ecommerce.network.models.CustomFacet;
import com.renronor.ecommerce.screens.product.adapters.ProductFacetValuesAdapter;

public class FacetValueClickListener implements View.OnClickListener {

    public final ProductFacetValuesAdapter adapter;
    public final int position;

    public FacetValueClickListener(ProductFacetValuesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The selections store receives this fresh copy of the facet's name, type, id, display
        // type, group and sequence on both add and remove.
        CustomFacet r = new CustomFacet();
        r.setName(adapter.facet.getName());
        r.setFacetType(adapter.facet.getFacetType());
        r.setId(adapter.facet.getId());
        r.setDisplayType(adapter.facet.getDisplayType());
        r.setGroupName(adapter.facet.getGroupName());
        r.setSequenceId(adapter.facet.getSequenceId());
        if (adapter.isSingleSelect) {
            // Membership is checked by facet id and item, not by the CustomFacet object.
            if (adapter.selections.containsValue(adapter.facet.getId(),
                    adapter.items.get(position))) {
                adapter.selections.removeValue(r, adapter.items.get(position));
                // Tapping the current value deselects it, which leaves nothing chosen.
                adapter.variant = -1;
            } else {
                // variant is -1 when nothing is selected. Otherwise the old value is removed and
                // its row is refreshed as well.
                if (adapter.variant != -1) {
                    adapter.selections.removeValue(r, adapter.items.get(adapter.variant));
                    adapter.notifyItemChanged(adapter.variant);
                }
                // For example, with variant 2 and a tap on position 5: item 2 is removed, row 2 is
                // refreshed, item 5 is added, and variant becomes 5.
                adapter.selections.addValue(r, adapter.items.get(position));
                adapter.variant = position;
            }
        } else {
            // Multi-select ignores variant, so several values of one facet can be selected
            // together.
            if (adapter.selections.containsValue(adapter.facet.getId(),
                    adapter.items.get(position))) {
                adapter.selections.removeValue(r, adapter.items.get(position));
            } else {
                adapter.selections.addValue(r, adapter.items.get(position));
            }
        }
        // The tapped row is always refreshed, in every branch.
        adapter.notifyItemChanged(position);
    }
}
