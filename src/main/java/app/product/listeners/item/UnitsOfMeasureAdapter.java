/*
 * Shows a selectable strip of units of measure, each with its description and unit price.
 * selectedPosition decides which row is drawn with the dark background and white text. Every other
 * row gets a white background and gray text. Row taps go to an ItemClickListener built with this
 * adapter and the row's position.
 */
package app.product.listeners.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.Helpers;

import app.cart.store.ConfigurationManager;
import app.cart.ui.BaseViewHolder;
import app.cart.ui.ItemClickListener;
import app.cart.ui.SelectableListAdapter;
import app.util.AppUtils;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.models.UnitsOfMeasure;

import java.util.List;

public class UnitsOfMeasureAdapter extends SelectableListAdapter<UnitsOfMeasure> {
    /**
     * Index of the highlighted row; the default 0 highlights the first unit. Changing it alters
     * nothing on screen until the affected rows are bound again.
     */
    public int selectedPosition = 0;
    public Context context;

    public UnitsOfMeasureAdapter( List<UnitsOfMeasure> productList,Context context) {
        super(productList);
        this.context = context;

    }

    @Override
    public UnitsOfMeasureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_uom_select_strip, parent, false);
        return new UnitsOfMeasureViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        BaseViewHolder baseHolder = (BaseViewHolder) viewHolder;
        // A new listener is attached on every bind, so its position matches the row this holder
        // currently shows.
        baseHolder.itemView.setOnClickListener(new ItemClickListener(this, position));
        UnitsOfMeasure product = items.get(position);
        UnitsOfMeasureViewHolder holder = (UnitsOfMeasureViewHolder) baseHolder;

        // Both branches set the background and text color because holders are reused. A recycled
        // holder would otherwise keep an old highlight.
        if (selectedPosition == position) {
            holder.itemView.setBackground(context.getResources().getDrawable(R.drawable.uom_background_black));
            holder.descriptionView.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.descriptionView.setTextColor(context.getResources().getColor(R.color.colorTextGrayBlack));
        }

        holder.descriptionView.setText(Helpers.displayText(
                product.getDescription()));

        // The price comes from Helpers.unitPrice, and the formatted string is then styled by
        // AppUtils.styleSmallPrefix.
        double price = Helpers.unitPrice(product);

        holder.priceView.setText(AppUtils.styleSmallPrefix(ConfigurationManager.formatPrice(price, true)));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * This is an inner class, so each holder keeps a reference to its enclosing adapter.
     */
    public class UnitsOfMeasureViewHolder extends BaseViewHolder {

        public TextView descriptionView;
        public TextView priceView;

        public UnitsOfMeasureViewHolder(View view) {
            super(view);
            descriptionView = view.findViewById(R.id.tv_uom_et);
            priceView = view.findViewById(R.id.tv_uom_price);
        }
    }
}
