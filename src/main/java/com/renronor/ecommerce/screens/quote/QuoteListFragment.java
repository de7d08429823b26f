/*
 * Shows one tab of a user's quotes as a list, with a table heading row built in code whose columns
 * depend on the tab. onActivityCreated reads the tab, day range, search type, query and
 * organisation from the arguments. It then registers the view-model observers and asks the view
 * model for a search. Search results come back through handleQuoteSearch, which refills the quotes
 * list in place. That list is the same instance the adapter holds, so every change is followed by
 * notifyDataSetChanged. A delete or submit response reloads the list on code "200", and a view
 * response turns the first quote's lines into one cart group in CartManager.
 */
package com.renronor.ecommerce.screens.quote;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.Helpers;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.models.Quotes;
import com.renronor.ecommerce.network.response.quote.MyQuoteSearchResponse;
import com.renronor.ecommerce.network.response.quote.QuoteDeleteResponse;
import com.renronor.ecommerce.network.response.quote.QuoteSubmitResponse;
import com.renronor.ecommerce.network.response.quote.QuoteViewResponse;
import com.renronor.ecommerce.screens.quote.adapters.QuoteListAdapter;

import app.cart.store.CartManager;
import app.cart.model.CartItem;
import app.cart.ui.BaseActivity;
import app.cart.ui.BaseFragment;
import app.quote.viewmodel.QuoteViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QuoteListFragment extends BaseFragment {
    public Context context;
    public QuoteViewModel viewModel;
    public CartManager cartManager;
    public FirebaseAnalytics analytics;
    @BindView(R.id.tbl_quotes_heading)
    public TableLayout tblHeading;
    @BindView(R.id.rv_quotes)
    public RecyclerView rvQuotes;
    @BindView(R.id.tv_no_quotes)
    public TextView tvNoQuotes;
    public List<Quotes> quotes;
    public String pendingQuoteId;
    public QuoteListAdapter adapter;
    /**
     * Stays -1 only when there are no arguments; then no observers are registered and no search is
     * made. A Bundle without the key yields 0 from getInt.
     */
    public int tab = -1;
    /** -1 for ALL. */
    public int days = 30;
    /**
     * With 2 the query goes into the last search argument; any other value puts it in the fourth.
     */
    public int searchType = 1;
    /**
     * getString returns null for a missing key, so query and orgId can be null once arguments
     * exist.
     */
    public String query = "";
    public String orgId = "";
    /**
     * Number of heading labels and the row's weight sum, chosen from the tab: 0 gives 7, 1 gives
     * 4, 2 gives 2 and 3 gives 5. Any other tab leaves 0, so buildHeading adds no labels.
     */
    public int columnCount = 0;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        quotes = new ArrayList<>();
        cartManager = CartManager.getInstance();
        context = getContext();
        analytics = FirebaseAnalytics.getInstance(context);

        if (getArguments() != null) {
            tab = getArguments().getInt("QUOTE_TAB");
            days = getArguments().getInt("QUOTE_DAYS");
            searchType = getArguments().getInt("QUOTE_SEARCH_TYPE");
            query = getArguments().getString("QUOTE_QUERY");
            orgId = getArguments().getString("QUOTE_ORG_ID");
        }

        viewModel = ViewModelProviders.of(this).get(QuoteViewModel.class);

        // Without a tab the adapter is still created with columnCount 0, but nothing is loaded.
        if (tab != -1) {
            switch (tab) {
                case 0:
                    columnCount = 7;
                    break;
                case 1:
                    columnCount = 4;
                    break;
                case 2:
                    columnCount = 2;
                    break;
                case 3:
                    columnCount = 5;
                    break;
            }

            // Each observer is added only when its LiveData has none yet. A repeat of this method
            // on the same view model then does not run each handler twice per response.
            if (!viewModel.deleteResult.hasObservers()) {
                viewModel.deleteResult.observe(this, response -> handleQuoteDelete(response));
            }
            if (!viewModel.submitResult.hasObservers()) {
                viewModel.submitResult.observe(this, response -> handleQuoteSubmit(response));
            }
            if (!viewModel.viewResult.hasObservers()) {
                viewModel.viewResult.observe(this, response -> handleQuoteView(response));
            }
            if (!viewModel.searchResult.hasObservers()) {
                viewModel.searchResult.observe(this, response -> handleQuoteSearch(response));
            }
            loadQuotes(tab, days);
        }

        // The adapter receives this fragment's quotes list itself. The handlers' clear and addAll
        // calls change what the adapter shows once they notify it.
        adapter = new QuoteListAdapter(context, orgId, quotes, columnCount, tab);
        // The row listeners reach this fragment through the callbacks holder.
        adapter.callbacks = new QuoteListFragmentCallbacks(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rvQuotes.setLayoutManager(linearLayoutManager);
        rvQuotes.setAdapter(adapter);

        adapter.notifyDataSetChanged();
        // Registered for every tab. A failed request hides the loader, and the empty-list text
        // appears only when no quotes are held.
        viewModel.errorLiveData.observe(this, response -> {
            ((BaseActivity) context).removeLoaderView();
            if (quotes.size() < 1) {
                tvNoQuotes.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Clears the old rows first, so a 401 or a missing list leaves the screen empty. A null
     * response only removes the loader.
     */
    public void handleQuoteSearch(MyQuoteSearchResponse response) {
        if (response != null) {
            this.quotes.clear();
            adapter.notifyDataSetChanged();

            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            // Turns dp into pixels, rounded to nearest: at density 2.0, 16 dp gives (int) 32.5 =
            // 32 px and 120 dp gives 240 px.
            int viewMargin16 = (int) ((16 * displayMetrics.density) + 0.5f);
            int viewWidth120 = (int) ((120 * displayMetrics.density) + 0.5f);

            // The code goes through String.valueOf, so it matches whatever type getErrorCode
            // returns.
            if (String.valueOf(response.getErrorCode()).equalsIgnoreCase("401")) {
                ((BaseActivity) context).showSessionTimeout();
            } else if (response.getQuotes() != null) {
                this.quotes.addAll(response.getQuotes());
                // The heading is built only when rows exist; an empty list hides the recycler and
                // shows the no-quotes text.
                if (this.quotes.size() > 0) {
                    buildHeading(viewMargin16, viewWidth120);
                    rvQuotes.setVisibility(View.VISIBLE);
                } else {
                    rvQuotes.setVisibility(View.GONE);
                    tvNoQuotes.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            } else {
                rvQuotes.setVisibility(View.GONE);
                tvNoQuotes.setVisibility(View.VISIBLE);
            }
        }
        ((BaseActivity) context).removeLoaderView();
    }

    /**
     * Any error message is shown first. On "200" the heading and rows are dropped and the same tab
     * and day range are searched again.
     */
    public void handleQuoteDelete(QuoteDeleteResponse response) {
        ((BaseActivity) context).showMessageToastIfNotEmpty(response.getErrorMessage());
        if (String.valueOf(response.getErrorCode()).equalsIgnoreCase("200")) {
            tblHeading.removeAllViews();
            quotes.clear();
            adapter.notifyDataSetChanged();
            loadQuotes(tab, days);
        } else if (String.valueOf(response.getErrorCode()).equalsIgnoreCase("401")) {
            ((BaseActivity) context).showSessionTimeout();
        }
    }

    /**
     * Same flow as a delete, but a "200" also logs the submit to analytics under pendingQuoteId
     * before reloading.
     */
    public void handleQuoteSubmit(QuoteSubmitResponse response) {
        ((BaseActivity) context).showMessageToastIfNotEmpty(response.getErrorMessage());
        if (String.valueOf(response.getErrorCode()).equalsIgnoreCase("200")) {
            Helpers.logQuoteSubmitted(analytics, pendingQuoteId);
            tblHeading.removeAllViews();
            quotes.clear();
            adapter.notifyDataSetChanged();
            loadQuotes(tab, days);
        } else if (String.valueOf(response.getErrorCode()).equalsIgnoreCase("401")) {
            ((BaseActivity) context).showSessionTimeout();
        }
    }

    /**
     * Only the first quote in the response is used. Its lines are mapped to cart items by the
     * activity and stored in CartManager as one group keyed by the quote id. Nothing is added when
     * the first quote is null or has no lines.
     */
    public void handleQuoteView(QuoteViewResponse response) {
        if (response != null) {
            if (String.valueOf(response.getErrorCode()).equalsIgnoreCase("401")) {
                ((BaseActivity) context).showSessionTimeout();
            } else if (response.getQuotes() != null) {
                if (!response.getQuotes().isEmpty() && response.getQuotes().get(0) != null) {
                    String quoteId = response.getQuotes().get(0).getQuoteId();
                    String validDate = response.getQuotes().get(0).getValidToDate();
                    String customerRef = response.getQuotes().get(0).getCustomerQuoteReferenceId();
                    // Copies the quote lines into a new list before handing them to the activity's
                    // mapper.
                    List myQuoteLineList = new ArrayList<>(response.getQuotes().get(0).getQuoteLines());
                    if (!myQuoteLineList.isEmpty()) {
                        List<CartItem> cartItemList = ((BaseActivity) context).mapQuoteLines(myQuoteLineList,
                                quoteId, validDate, customerRef, response.getOntStatus());
                        // Each cart item is put in with its unit's available quantity as the
                        // amount. The same figure goes to the add-to-cart analytics event.
                        HashMap<CartItem, Integer> cartItemMap = new HashMap<>();
                        String message = "";
                        for (CartItem item : cartItemList) {
                            Helpers.logAddToCart(analytics, item, item.unitOfMeasure.getAvailableQuantity(), true);
                            cartItemMap.put(item, item.unitOfMeasure.getAvailableQuantity());
                            // String.matches must match the whole string, so only a groupName of
                            // exactly "A" adds the terms note. The note is added once however many
                            // items match.
                            if (item.groupName.matches("A")) {
                                message = "\nYou have accepted Oxford Nanopore Technologies Terms & Conditions.";
                            }
                        }

                        // Runs once after the loop, so all items from this quote enter the cart
                        // together under quoteId.
                        cartManager.putGroup(quoteId, cartItemMap);
                        ((BaseActivity) context).showMessageToast("Quote Items successfully added to cart!" + message);
                    }
                }
            } else {
                ((BaseActivity) context).showMessageToastIfNotEmpty(response.getErrorMessage());
            }
        }
        ((BaseActivity) context).removeLoaderView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_quote_list, container, false);
        // Fills the @BindView fields. onCreateView runs before onActivityCreated, so the views
        // exist when that method uses them.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Hides the empty text and shows the loader until a search or error response removes it. A
     * days value of -1 sends an empty day selection, while 30 sends "30". The tab is sent as its
     * number in text.
     */
    public final void loadQuotes(int tab, int days) {
        tvNoQuotes.setVisibility(View.GONE);
        ((BaseActivity) context).showLoader();

        String daysSelection = "";
        if (days != -1) {
            daysSelection = String.valueOf(days);
        }
        if (searchType == 2) {
            viewModel.searchQuotes(String.valueOf(tab), daysSelection, orgId, "", query);
        } else {
            viewModel.searchQuotes(String.valueOf(tab), daysSelection, orgId, query, "");
        }
    }

    /**
     * Rebuilds the heading as a single TableRow with one bold label per column. Each label is
     * width pixels wide with margin padding on every side.
     */
    public final void buildHeading(int margin, int width) {
        tblHeading.removeAllViews();

        TableRow tr_head = new TableRow(context);
        tr_head.setWeightSum(columnCount);
        tr_head.setGravity(Gravity.CENTER);
        TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT);
        tr_head.setBackgroundColor(getResources().getColor(R.color.white, context.getTheme()));
        tr_head.setLayoutParams(params);

        // Each tab has its own title order, which the adapter's columns are given the same tab and
        // count for.
        switch (tab) {
            case 0:
                for (int i = 0; i < columnCount; i++) {
                    String title = "";
                    switch (i) {
                        case 0:
                            title = "Date Submitted";
                            break;
                        case 1:
                            title = "Quote Number";
                            break;
                        case 2:
                            title = "Reference";
                            break;
                        case 3:
                            title = "Web Quote Number";
                            break;
                        case 4:
                            title = "Expiration Date";
                            break;
                        case 5:
                            title = "Quote Total";
                            break;
                        case 6:
                            title = "Action";
                            break;
                    }

                    TextView label_action = new TextView(context);
                    label_action.setLayoutParams(new TableRow.LayoutParams(width, TableRow.LayoutParams.MATCH_PARENT));
                    label_action.setTextAppearance(R.style.TextBlueDark);
                    label_action
                            .setTypeface(ResourcesCompat.getFont(context, R.font.averta_bold));
                    label_action.setText(Helpers.fromHtml(title));
                    label_action.setLineSpacing(0, (float) 1.3);
                    label_action.setPadding(margin, margin, margin, margin);
                    tr_head.addView(label_action);
                }
                break;
            case 1:
                for (int i = 0; i < columnCount; i++) {
                    String title = "";
                    // "Action" is split over the last two columns
                    switch (i) {
                        case 0:
                            title = "Date Submitted";
                            break;
                        case 1:
                            title = "Web Quote Number";
                            break;
                        case 2:
                            title = "Act";
                            break;
                        case 3:
                            title = "ion";
                            break;
                    }

                    TextView label_action = new TextView(context);
                    label_action
                            .setTextAppearance(R.style.TextBlueDark);

                    label_action
                            .setTypeface(ResourcesCompat.getFont(context, R.font.averta_bold));
                    label_action.setText(Helpers.fromHtml(title));
                    label_action.setLineSpacing(0, (float) 1.3);
                    // The two halves of the split title are each narrowed by two margins. The
                    // inner padding is dropped and the halves are aligned END and START so they
                    // meet: at width 240 and margin 32, each is 176 px wide.
                    if (i == 2) {
                        label_action.setLayoutParams(new TableRow.LayoutParams(width - (margin * 2), TableRow.LayoutParams.MATCH_PARENT));
                        label_action.setGravity(Gravity.END);
                        label_action.setPadding(margin, margin, 0, margin);
                    } else if (i == 3) {
                        label_action.setLayoutParams(new TableRow.LayoutParams(width - (margin * 2), TableRow.LayoutParams.MATCH_PARENT));
                        label_action.setGravity(Gravity.START);
                        label_action.setPadding(0, margin, margin, margin);
                    } else {
                        label_action.setLayoutParams(new TableRow.LayoutParams(width, TableRow.LayoutParams.MATCH_PARENT));
                        label_action.setPadding(margin, margin, margin, margin);
                    }
                    tr_head.addView(label_action);
                }
                break;
            case 2:
                for (int i = 0; i < columnCount; i++) {
                    String title = "";
                    switch (i) {
                        case 0:
                            title = "Date Submitted";
                            break;
                        case 1:
                            title = "Web Quote Number";
                            break;
                    }

                    TextView label_action = new TextView(context);
                    label_action.setLayoutParams(new TableRow.LayoutParams(width, TableRow.LayoutParams.MATCH_PARENT));
                    label_action.setTextAppearance(R.style.TextBlueDark);
                    label_action
                            .setTypeface(ResourcesCompat.getFont(context, R.font.averta_bold));
                    label_action.setText(Helpers.fromHtml(title));
                    label_action.setLineSpacing(0, (float) 1.3);
                    label_action.setPadding(margin, margin, margin, margin);
                    tr_head.addView(label_action);
                }
                break;
            case 3:
                for (int i = 0; i < columnCount; i++) {
                    String title = "";
                    switch (i) {
                        case 0:
                            title = "Date Submitted";
                            break;
                        case 1:
                            title = "Quote Number";
                            break;
                        case 2:
                            title = "Source";
                            break;
                        case 3:
                            title = "Date Completed";
                            break;
                        case 4:
                            title = "Action";
                            break;
                    }

                    TextView label_action = new TextView(context);
                    label_action.setLayoutParams(new TableRow.LayoutParams(width, TableRow.LayoutParams.MATCH_PARENT));
                    label_action.setTextAppearance(R.style.TextBlueDark);
                    label_action
                            .setTypeface(ResourcesCompat.getFont(context, R.font.averta_bold));
                    label_action.setText(Helpers.fromHtml(title));
                    label_action.setLineSpacing(0, (float) 1.3);
                    label_action.setPadding(margin, margin, margin, margin);
                    tr_head.addView(label_action);
                }
                break;
        }
        // Inserted at index 0, so the heading sits first in the table. The removeAllViews call
        // above keeps it the only row.
        tblHeading.addView(tr_head, 0);
    }

    /**
     * The adapter's callbacks: the row listeners cast to it to reach this fragment's context and
     * view model.
     */
    public static class QuoteListFragmentCallbacks implements QuoteListAdapter.QuoteListCallbacks {
        /**
         * Handed to the adapter so its row listeners can reach this fragment's context and view
         * model through getFragment.
         */
        public final QuoteListFragment fragment;

        public QuoteListFragmentCallbacks(QuoteListFragment fragment) {
            this.fragment = fragment;
        }

        public QuoteListFragment getFragment() {
            return fragment;
        }
    }
}
