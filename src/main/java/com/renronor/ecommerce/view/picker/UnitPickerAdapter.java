/*
 * List adapter that shows strings as a strip of rows, where the row at selectedIndex is
 * highlighted with a black background and white text. Every row is a UnitViewHolder inflated from
 * picker_selection_strip, and each bind attaches an ItemClickListener holding the adapter and that
 * row's position.
 */
package com.renronor.ecommerce.view.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cart.ui.BaseViewHolder;
import app.cart.ui.ItemClickListener;
import app.cart.ui.SelectableListAdapter;

import com.renronor.ecommerce.R;

import java.util.List;

public class UnitPickerAdapter extends SelectableListAdapter<String> {

    /**
     * Starts at 0, so the first row is highlighted; only onBindViewHolder reads it, so a new value
     * shows only once rows are rebound.
     */
    public int selectedIndex = 0;
    public Context context;

    public UnitPickerAdapter(List<String> items, Context context){
        super(items);
        this.context = context;
    }

    public class UnitViewHolder extends BaseViewHolder{
        public TextView title;
        public UnitViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder baseHolder = (BaseViewHolder) holder;
        baseHolder.itemView.setOnClickListener(new ItemClickListener(this, position));
        // The cast holds because onCreateViewHolder only creates UnitViewHolder.
        UnitViewHolder unitViewHolder = (UnitViewHolder)baseHolder;
        // Both branches set the background and the text color, since recycled holders would
        // otherwise keep a previous row's highlight.
        if(this.selectedIndex == position){
            unitViewHolder.itemView.setBackground(context.getResources().getDrawable(R.drawable.uom_background_black));
            unitViewHolder.title.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            unitViewHolder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
            unitViewHolder.title.setTextColor(context.getResources().getColor(R.color.colorTextGrayBlack));
        }
        unitViewHolder.title.setText(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UnitViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.picker_selection_strip,
                        parent,
                        false));
    }
}
