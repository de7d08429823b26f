/*
 * Fills the thirteen view fields of a reorder row holder from the row view and clears them again
 * on unbind. Each field is found by id and checked against the expected class, and a missing view
 * stops binding with an error that names the field. Unlike the screen binding, it sets no click
 * listeners, so unbind only nulls fields.
 */
package com.renronor.ecommerce.screens.reorder;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.view.ItemCountSelectorWidget;

public class ReorderListAdapter$ReorderListViewHolder_ViewBinding implements Unbinder {
    public ReorderListAdapter.ReorderListViewHolder target;

    public ReorderListAdapter$ReorderListViewHolder_ViewBinding(ReorderListAdapter.ReorderListViewHolder target, View view) {
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivImage = Utils.findRequiredViewAsType(view, R.id.iv_image, "field 'ivImage'", ImageView.class);
        target.tvCatalogNo = Utils.findRequiredViewAsType(view, R.id.tv_catalog_no, "field 'tvCatalogNo'", TextView.class);
        target.tvPriceOriginal = Utils.findRequiredViewAsType(view, R.id.tv_price_original, "field 'tvPriceOriginal'", TextView.class);
        target.tvPriceDiscounted = Utils.findRequiredViewAsType(view, R.id.tv_price_discounted, "field 'tvPriceDiscounted'", TextView.class);
        // tvUom is read from R.id.tv_merchant, and uomBlock, two lines below, from R.id.tv_uom;
        // the adapter writes the unit text into tvUom and the holder hides uomBlock, so swapping
        // either id changes which view carries the unit text.
        target.tvUom = Utils.findRequiredViewAsType(view, R.id.tv_merchant, "field 'tvUom'", TextView.class);
        target.tvTotalCost = Utils.findRequiredViewAsType(view, R.id.tv_total_cost, "field 'tvTotalCost'", TextView.class);
        target.uomBlock = Utils.findRequiredViewAsType(view, R.id.tv_uom, "field 'uomBlock'", TextView.class);
        // widget and mCount are separate lookups, one for the counter widget and one for the count
        // text field, both inside the same row.
        target.widget = Utils.findRequiredViewAsType(view, R.id.widget, "field 'widget'", ItemCountSelectorWidget.class);
        target.mCount = Utils.findRequiredViewAsType(view, R.id.tv_count, "field 'mCount'", EditText.class);
        target.btnDel = Utils.findRequiredViewAsType(view, R.id.btn_del, "field 'btnDel'", ImageButton.class);
        target.btnUpdate = Utils.findRequiredViewAsType(view, R.id.btn_update, "field 'btnUpdate'", Button.class);
        target.tvReorder = Utils.findRequiredViewAsType(view, R.id.tv_reorder, "field 'tvReorder'", TextView.class);
    }

    @Override
    public void unbind() {
        ReorderListAdapter.ReorderListViewHolder target = this.target;
        // Unbinding twice throws IllegalStateException, because target is cleared on the first
        // call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tvTitle = null;
            target.ivImage = null;
            target.tvCatalogNo = null;
            target.tvPriceOriginal = null;
            target.tvPriceDiscounted = null;
            target.tvUom = null;
            target.tvTotalCost = null;
            target.uomBlock = null;
            target.widget = null;
            target.mCount = null;
            target.btnDel = null;
            target.btnUpdate = null;
            target.tvReorder = null;
        }
    }
}
