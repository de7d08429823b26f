/*
 * Shows search suggestions as rows, each styled by its suggestionType, and narrows them with a
 * text filter. setItems stores one list as both items (what is shown) and filteredItems (what the
 * filter searches). publishResults replaces only items, so each new query searches the full set
 * again. showLoader, removeLoader and addFooterItems insert or remove synthetic rows in items.
 * While items and filteredItems are the same list, those rows also appear in filteredItems.
 */
package com.renronor.ecommerce.screens.home.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.models.SearchTerm;

import app.search.history.FilterableAdapter;
import app.cart.ui.BaseViewHolder;
import app.home.search.SearchSuggestionClickListener;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends FilterableAdapter<SearchTerm, RecyclerView.ViewHolder> {

    public Context context;
    /**
     * The three listeners start as no-op implementations, so calling one before a caller assigns
     * its own does nothing.
     */
    public OnRetryListener retryListener = new OnRetryListener() {
        @Override
        public void onRetry() {

        }
    };

    public OnSuggestionSubmitListener submitListener = new OnSuggestionSubmitListener() {
        @Override
        public void onSuggestionSubmit(String term) {

        }
    };

    public OnClearListener clearListener = new OnClearListener() {
        @Override
        public void onClear() {

        }
    };

    public SearchAdapter(Context context, LayoutInflater inflater) {
        super(inflater);
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.search_list_strip, parent, false);
        return new SearchAdapter.SuggestionViewHolder(view);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                FilterResults results = new FilterResults();
                String Key = charSequence.toString();
                List<SearchTerm> matches;
                if (Key.isEmpty()) {
                    matches = filteredItems;
                } else {
                    matches = new ArrayList<>();
                    for (SearchTerm item : filteredItems) {
                        // For example, query "Sho" matches "running shoes" and "SHOE rack" but not
                        // "boots".
                        if (item.suggestedTerm.toLowerCase().contains(Key.toLowerCase())) {
                            matches.add(item);
                        }
                    }
                }
                results.values = matches;
                return results;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Only items changes here; filteredItems stays as the full set for the next query.
                items = (ArrayList<SearchTerm>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public void bindItem(SearchTerm holder, RecyclerView.ViewHolder viewHolder, int position) {
        SearchTerm search = holder;
        SuggestionViewHolder viewHolder1 = (SuggestionViewHolder) viewHolder;
        SearchTerm term = items.get(position);
        viewHolder1.tvSuggestion.setText(search.suggestedTerm);
        // A null suggestionType gets the same look as TYPE_DEFAULT: grey-black text and the search
        // icon.
        if (term.suggestionType != null) {
            switch (term.suggestionType) {
                case "TYPE_CATALOG":
                    viewHolder1.tvSuggestion.setTextColor(context.getColor(R.color.colorTextGrayBlack));
                    viewHolder1.ivSuggestion.setImageResource(R.drawable.search_icon);
                    viewHolder1.ivSuggestion.setVisibility(View.VISIBLE);
                    viewHolder1.lvLoader.setVisibility(View.GONE);
                    break;
                case "TYPE_HISTORY":
                    viewHolder1.tvSuggestion.setTextColor(context.getColor(R.color.colorTextGrayBlack));
                    viewHolder1.ivSuggestion.setImageResource(R.drawable.search_icon);
                    viewHolder1.ivSuggestion.setVisibility(View.VISIBLE);
                    viewHolder1.lvLoader.setVisibility(View.GONE);
                    break;
                case "TYPE_STATIC_BARCODE":
                    viewHolder1.tvSuggestion.setTextColor(context.getColor(R.color.colorTextGrayBlack));
                    viewHolder1.ivSuggestion.setImageResource(R.drawable.scan_icon);
                    viewHolder1.ivSuggestion.setVisibility(View.VISIBLE);
                    viewHolder1.lvLoader.setVisibility(View.GONE);
                    break;
                // Loader rows hide the icon and show the animation instead; every other type does
                // the reverse, so a recycled row never shows both.
                case "TYPE_LOADER":
                    viewHolder1.tvSuggestion.setTextColor(context.getColor(R.color.colorLottieGrey));
                    viewHolder1.ivSuggestion.setVisibility(View.GONE);
                    viewHolder1.lvLoader.setVisibility(View.VISIBLE);
                    break;
                // Clear-history rows use blue text and the close icon.
                case "TYPE_CLEAR_HISTORY":
                    viewHolder1.tvSuggestion.setTextColor(context.getColor(R.color.colorAppBlue));
                    viewHolder1.ivSuggestion.setImageResource(R.drawable.close);
                    viewHolder1.ivSuggestion.setVisibility(View.VISIBLE);
                    viewHolder1.lvLoader.setVisibility(View.GONE);
                    break;
                case "TYPE_DEFAULT":
                default:
                    viewHolder1.tvSuggestion.setTextColor(context.getColor(R.color.colorTextGrayBlack));
                    viewHolder1.ivSuggestion.setImageResource(R.drawable.search_icon);
                    viewHolder1.ivSuggestion.setVisibility(View.VISIBLE);
                    viewHolder1.lvLoader.setVisibility(View.GONE);
                    break;
            }
        } else {
            viewHolder1.tvSuggestion.setTextColor(context.getColor(R.color.colorTextGrayBlack));
            viewHolder1.ivSuggestion.setImageResource(R.drawable.search_icon);
            viewHolder1.ivSuggestion.setVisibility(View.VISIBLE);
            viewHolder1.lvLoader.setVisibility(View.GONE);
        }
        // The listener is built with the term at this position when the row is bound.
        viewHolder1.holderView.setOnClickListener(new SearchSuggestionClickListener(this, term));
    }

    @Override
    public void setItems(List<SearchTerm> items) {
        this.items = items;
        this.filteredItems = items;
        notifyDataSetChanged();
    }

    public void removeLoader() {
        // String.valueOf turns a null type into "null", so the comparison does not throw. Only a
        // loader in the first row is removed.
        if (items != null && items.size() > 0 && items.get(0) != null && String.valueOf(items.get(0).suggestionType).equalsIgnoreCase("TYPE_LOADER")) {
            items.remove(0);
            notifyDataSetChanged();
        }
    }

    /**
     * Adds at most one loader to the top. Nothing is added when the list is empty or the first row
     * is already a loader.
     */
    public void showLoader() {
        final SearchTerm loader = new SearchTerm(0, "", context.getString(R.string.loading_suggest));
        loader.suggestionType = "TYPE_LOADER";
        if (items.size() > 0 && !String.valueOf(items.get(0).suggestionType).equalsIgnoreCase("TYPE_LOADER")) {
            items.add(0, loader);
            notifyDataSetChanged();
        }
    }

    /**
     * Each call adds a barcode row at the top and a clear-history row at the end; for example [a,
     * b] becomes [barcode, a, b, clear]. Nothing checks whether these rows are already present.
     */
    public void addFooterItems() {
        final SearchTerm barCode = new SearchTerm(0, "", context.getString(R.string.scan_bar_code));
        barCode.suggestionType = "TYPE_STATIC_BARCODE";

        final SearchTerm clearHistory = new SearchTerm(0, "", context.getString(R.string.clear_history));
        clearHistory.suggestionType = "TYPE_CLEAR_HISTORY";
        items.add(clearHistory);
        items.add(0, barCode);
        notifyDataSetChanged();
    }

    /**
     * Reports 80 as this adapter's item limit.
     */
    @Override
    public int getItemLimit() {
        return 80;
    }

    /**
     * Holds one suggestion row. holderView is the view that gets the click listener.
     */
    public class SuggestionViewHolder extends BaseViewHolder {

        @BindView(R.id.tvSuggestion)
        public TextView tvSuggestion;

        @BindView(R.id.ivSuggestion)
        public ImageView ivSuggestion;

        @BindView(R.id.lv_search_loader)
        public LottieAnimationView lvLoader;

        @BindView(R.id.item_view)
        public View holderView;

        public SuggestionViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Listener for a retry action; the default field instance does nothing.
     */
    public interface OnRetryListener {
        void onRetry();
    }


    /**
     * Listener that receives a submitted suggestion's text.
     */
    public interface OnSuggestionSubmitListener {
        void onSuggestionSubmit(String suggestion);
    }


    /**
     * Listener for clearing the search history.
     */
    public interface OnClearListener {
        void onClear();
    }


}
