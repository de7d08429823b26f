/*
 * Bottom sheet listing a product's units of measure, with the product and an HTML title read from
 * arguments. onCreateView builds a UnitsOfMeasureAdapter over product.unitsOfMeasure and hooks its
 * itemClickListener to onUomSelected. That method marks the tapped unit's index in the adapter
 * and, when selectionListener is set, dismisses the sheet and reports the index. On tablets
 * onResume fixes the sheet width at 500 dp.
 */
package com.renronor.ecommerce.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.Helpers;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.models.Product;
import com.renronor.ecommerce.network.models.UnitsOfMeasure;

import app.product.listeners.item.UnitsOfMeasureAdapter;

import java.util.List;

public class UomPickBottomSheetDialog extends BottomSheetDialogFragment {

    public UomSelectionListener selectionListener;
    public UnitsOfMeasureAdapter adapter;
    public View rootView;
    public Product product;
    @BindView(R.id.rvUom)
    public RecyclerView rvUom;
    @BindView(R.id.uom_dialog_title)
    public TextView tvTitle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.uom_list_bottom_sheet, container, false);
        ButterKnife.bind(this, rootView);

        Bundle args = getArguments();
        if (args != null) {
            // Precondition: the arguments must carry "product", since it is read unconditionally
            // below to build the list.
            if (args.getSerializable("product") != null) {
                product = (Product) args.getSerializable("product");
            }
            if (args.getString("title") != null) {
                String title = args.getString("title");
                // The title is rendered as HTML; without a "title" argument the layout's own text
                // stays.
                tvTitle.setText(Helpers.fromHtml(title));
            }

        }
        List<UnitsOfMeasure> uomList = product.unitsOfMeasure;
            adapter = new UnitsOfMeasureAdapter(uomList, rootView.getContext());
            LinearLayoutManager llm = new LinearLayoutManager(rootView.getContext(), LinearLayoutManager.VERTICAL, false);
            rvUom.setLayoutManager(llm);
            rvUom.setAdapter(adapter);
            adapter.itemClickListener = (unit) -> onUomSelected(unit);


        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getResources().getBoolean(R.bool.isTablet)) {
            // 500 dp in pixels, rounded to nearest: density 3.0 gives 1500 px; the height is
            // MATCH_PARENT.
            int width = (int) ((500 * getResources().getDisplayMetrics().density) + 0.5f);
            if (getDialog() != null && getDialog().getWindow() != null) getDialog().getWindow().setLayout(width, -1);
        }
    }

    public void onUomSelected(UnitsOfMeasure unit) {
        // indexOf matches by equals and returns the first match, or -1 when the unit is not in the
        // list.
        adapter.selectedPosition = product.unitsOfMeasure.indexOf(unit);
        adapter.notifyDataSetChanged();
        // Without a listener, only adapter.selectedPosition changes and dismiss is never called.
        if (selectionListener != null) {
            dismiss();
            // Reports the same index that was stored in adapter.selectedPosition above.
            selectionListener.onSelected(product.unitsOfMeasure.indexOf(unit));
        }
    }

    public interface UomSelectionListener {
        void onSelected(int pos);
    }

}
