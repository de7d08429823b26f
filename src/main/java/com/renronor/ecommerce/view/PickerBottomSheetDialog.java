/*
 * Bottom sheet that lists string options with a title and a preselected row, all read from
 * arguments. onCreateView builds a UnitPickerAdapter over the values and hooks its
 * positionListener to onValueSelected. A tap marks the row, dismisses the sheet, then reports the
 * position to selectionListener if one is set. On tablets onResume fixes the sheet width at 500
 * dp.
 */
package com.renronor.ecommerce.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.renronor.ecommerce.R;

import com.renronor.ecommerce.view.picker.UnitPickerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PickerBottomSheetDialog extends BottomSheetDialogFragment {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rv_values)
    public RecyclerView rvValues;
    public UnitPickerAdapter adapter;
    public PickerSelectionListener selectionListener;
    public List<String> values;
    /**
     * This 1 holds only until the arguments are read; getInt returns 0 for a missing "selectedPos"
     * key, so any arguments bundle sets the value to 0 or the passed index.
     */
    public int selectedPosition = 1;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.picker_bottom_sheet, container, false);
        ButterKnife.bind(this, view);

        Bundle args = getArguments();
        // Stays empty without arguments; getStringArrayList below replaces it, and returns null
        // when the key is missing.
        values = new ArrayList<>();
        if (args != null) {
            Context context = getContext();
            tvTitle.setText(args.getString("sheetTitle", "Select an Option"));
            values = args.getStringArrayList("rvValuesList");
            selectedPosition = args.getInt("selectedPos");
            adapter = new UnitPickerAdapter(values, context);
            LinearLayoutManager llm = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            rvValues.setLayoutManager(llm);
            rvValues.setAdapter(adapter);
            // Index into values for the highlighted row, set after the adapter is attached.
            adapter.selectedIndex = selectedPosition;
            adapter.positionListener = (pos) -> onValueSelected(pos);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if(getResources().getBoolean(R.bool.isTablet)) {
            // Converts 500 dp to pixels, rounding to nearest: density 2.0 gives 1000 px and 1.5
            // gives 750 px; the -1 height is MATCH_PARENT.
            int width = (int) ((500 * getResources().getDisplayMetrics().density) + 0.5f);
            if (getDialog() != null && getDialog().getWindow() != null) getDialog().getWindow().setLayout(width, -1);
        }
    }

    public void onValueSelected(int pos) {
        adapter.selectedIndex = pos;
        // Rebinds every row so the highlight moves to the new position.
        adapter.notifyDataSetChanged();
        dismiss();
        // dismiss runs before the listener, and a missing listener is skipped.
        if (selectionListener != null) {
            selectionListener.onSelected(pos);
        }
    }

    public interface PickerSelectionListener {
        void onSelected(int pos);
    }

}
