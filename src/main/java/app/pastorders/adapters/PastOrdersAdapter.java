/*
 * Shows past orders in a RecyclerView where each null entry in the list is a header placeholder,
 * not an order. getItemViewType maps null to DUMMY and anything else to ORDER, onCreateViewHolder
 * inflates the matching header or row layout, and onBindViewHolder fills only order rows. Tapping
 * an order row goes through OrderClickListener, which reads its context from this adapter.
 */
package app.pastorders.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.util.Helpers;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.models.SapOrders;

import app.cart.store.ConfigurationManager;
import app.cart.ui.BaseViewHolder;
import app.cart.ui.SelectableListAdapter;
import app.util.AppUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PastOrdersAdapter extends SelectableListAdapter<SapOrders> {

    /**
     * View-type codes returned by getItemViewType and compared in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static class Items {
        public final static int ORDER = 1;
        public final static int DUMMY = 2;
    }

    public Context context;
    public List<SapOrders> orders;

    public PastOrdersAdapter(Context context, List<SapOrders> orders) {
        super(orders);
        this.context = context;
        this.orders = orders;
    }

    @Override
    public int getItemCount() {
        // Null header slots count as rows too, so a list of two headers and five orders shows
        // seven rows.
        return orders.isEmpty() ? 0 : orders.size();
    }

    @Override
    public int getItemViewType(int position) {
        return orders.get(position) == null ? Items.DUMMY : Items.ORDER;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder baseHolder = (BaseViewHolder) holder;

        // Header rows get no data bound.
        if (baseHolder.getItemViewType() != Items.DUMMY) {
            OrderViewHolder viewHolder = (OrderViewHolder) baseHolder;
            SapOrders order = orders.get(position);

            viewHolder.orderNumberView.setText(Helpers.displayText(order.getOrderNumber()));
            // Commas are stripped first so thousands separators don't split the number: "Total
            // 1,234.50" becomes "Total 1234.50" and the loop keeps "1234.50". When there are
            // several numbers, as in "2 x 10.50", the last one wins ("10.50"). Text with no digits
            // is passed on unchanged apart from the commas removed.
            String total = order.getTotal().replaceAll(",", "");
            // keep the last number found in the total text
            Pattern p = Pattern.compile("(\\d+(?:\\.\\d+)?)");
            Matcher m = p.matcher(total);
            while (m.find()) {
                total = m.group();
            }
            viewHolder.totalView.setText(AppUtils.styleSmallPrefix(
                    ConfigurationManager.formatPrice(total, true)));
            viewHolder.trackingView.setText(order.getWebTrackingNumber());
            viewHolder.statusView.setText(order.getOrderStatus());
            if (order.getOrderNumber() != null) {
                // A zero, negative or non-numeric order number shows the status instead: "40012"
                // is shown as is, while "0" or "PEND-1" falls back to the status. Every branch
                // here overwrites the text set above.
                long longOrderNumber = 0;
                try {
                    longOrderNumber = Long.parseLong(order.getOrderNumber());
                } catch (NumberFormatException e) {
                    // non-numeric order numbers fall back to the status below
                }
                if (longOrderNumber > 0) {
                    viewHolder.orderNumberView.setText(
                            Helpers.displayText(order.getOrderNumber()));
                } else {
                    viewHolder.orderNumberView.setText(
                            Helpers.displayText(order.getOrderStatus()));
                }
            } else {
                viewHolder.orderNumberView.setText(
                        Helpers.displayText(order.getOrderStatus()));
            }

            // A fresh listener on each bind keeps the click tied to the order now at this position
            // when views are recycled.
            viewHolder.itemView.setOnClickListener(new OrderClickListener(this, order));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;

        if (viewType == Items.DUMMY) {
            holder = new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.past_list_header_dummy,
                    parent,
                    false));
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.past_orders_list_row,
                    parent,
                    false);
            holder = new OrderViewHolder(view);
        }
        return holder;
    }

    public class OrderViewHolder extends BaseViewHolder {

        public TextView orderNumberView;
        public TextView totalView;
        public TextView trackingView;
        public TextView statusView;

        public OrderViewHolder(View itemView) {
            super(itemView);
            orderNumberView = itemView.findViewById(R.id.tv_order_id_et);
            totalView = itemView.findViewById(R.id.tv_total_price_et);
            trackingView = itemView.findViewById(R.id.tv_tracking_et);
            statusView = itemView.findViewById(R.id.tv_order_status_et);
        }
    }

    /**
     * Header rows hold no views of their own; ButterKnife.bind still runs on the inflated header.
     */
    public class HeaderViewHolder extends BaseViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
