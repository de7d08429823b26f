/*
 * Shows the logged-in user's past orders in a RecyclerView grouped under date headers, or a
 * placeholder view when there are none. onActivityCreated shows the host's loader and hides both
 * the list and the placeholder. It then observes the view model's pastOrders and errorLiveData and
 * requests orders only for a logged-in user. It also picks a two-column grid on tablets or a
 * single-column list otherwise. Each response goes to handlePastOrdersResponse, which appends to
 * orders and displayedOrders, after which markDateHeaders inserts null slots into displayedOrders
 * at each date change. The same displayedOrders instance is given to the adapter and to the header
 * callbacks, so these in-place edits reach both before notifyDataSetChanged.
 */
package com.renronor.ecommerce.screens.pastorders;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.Helpers;

import com.renronor.ecommerce.R;
import com.renronor.ecommerce.network.models.SapOrders;
import com.renronor.ecommerce.network.response.PastOrdersResponse;

import app.cart.store.UserSession;
import app.cart.ui.BaseActivity;
import app.cart.ui.BaseFragment;
import app.pastorders.sections.PastOrdersHeaderCallbacks;
import app.pastorders.adapters.PastOrdersAdapter;
import app.orders.viewmodel.PastOrdersViewModel;
import com.renronor.ecommerce.view.picker.SectionHeaderDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PastOrdersFragment extends BaseFragment {
    @BindView(R.id.rv_past_orders_list)
    public RecyclerView rvPastOrdersList;

    @BindView(R.id.lottiePlaceHolder)
    public View placeholderLottieView;

    /**
     * Cached host activity; every cast to BaseActivity in this class assumes the host extends it
     * and throws ClassCastException otherwise.
     */
    public Activity activity;
    public PastOrdersViewModel viewModel;
    /**
     * Orders only, with no header slots; this list alone decides whether the placeholder or the
     * list is shown.
     */
    public List<SapOrders> orders;
    public List<Integer> headerPositions;
    /**
     * Orders plus a null entry before each date group; this exact instance is shared with the
     * adapter and PastOrdersHeaderCallbacks, so it must be edited in place and never reassigned.
     */
    public List<SapOrders> displayedOrders;
    public PastOrdersAdapter adapter;
    public RecyclerView.LayoutManager layoutManager;


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();

        String count;

        // The lists are created before the observers are registered, because
        // handlePastOrdersResponse and updatePlaceholderVisibility read them.
        orders = new ArrayList<>();
        headerPositions = new ArrayList<>();
        displayedOrders = new ArrayList<>();
        ((BaseActivity) activity).showLoader();
        // Both views stay hidden while the loader is up; updatePlaceholderVisibility later shows
        // exactly one of them.
        placeholderLottieView.setVisibility(View.GONE);
        rvPastOrdersList.setVisibility(View.GONE);


        // The view model is scoped to this fragment, while the observers use the view lifecycle so
        // they are dropped when the view is destroyed.
        viewModel = ViewModelProviders.of(this).get(PastOrdersViewModel.class);
        viewModel.pastOrders.observe(getViewLifecycleOwner(), response -> {
            handlePastOrdersResponse(response);
        });
        /**
         * Make Service call to fetch past orders if user is authenticated
         */
        if (UserSession.getInstance().isLoggedIn()) {
            count = "true";
            // The repository is handed the same pastOrders LiveData that is observed above.
            viewModel.repository10.fetchPastOrders(viewModel.pastOrders, count, "20");
        } else
            updatePlaceholderVisibility();
        // On error the placeholder decision uses whatever orders already holds.
        viewModel.errorLiveData.observe(getViewLifecycleOwner(), errors -> {
            updatePlaceholderVisibility();
            ((BaseActivity) getActivity()).showMessageToastIfNotEmpty(errors.errorMessage);
        });

            /*
              Grid Layout for tablets and Linear layout for mobile devices
             */
        if (getResources().getBoolean(R.bool.isTablet)) {
            layoutManager = new GridLayoutManager(getActivity(), 2);

            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // adapter is assigned further down in this method, but the lookup only runs
                    // during layout after setAdapter, so the field is set by then.
                    int viewType = adapter.getItemViewType(position);
                    // view type 1 takes one column, view type 2 takes both
                    switch (viewType) {
                        case 1:
                            return 1;
                        case 2:
                            return 2;
                        default:
                            return -1;
                    }
                }
            });
        } else {
            layoutManager = new LinearLayoutManager(getActivity());
        }

        adapter = new PastOrdersAdapter(getActivity(), displayedOrders);
        rvPastOrdersList.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) Objects.requireNonNull(rvPastOrdersList.getItemAnimator())).setSupportsChangeAnimations(false);
        rvPastOrdersList.setAdapter(adapter);
        SectionHeaderDecoration headerDecoration = new SectionHeaderDecoration(getResources().getDimensionPixelSize(R.dimen.header), true, new PastOrdersHeaderCallbacks(this, displayedOrders));
        rvPastOrdersList.addItemDecoration(headerDecoration);
        // displayedOrders is still empty here; rows appear once a response arrives.
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_past_orders, container, false);
        // Binding here fills rvPastOrdersList and placeholderLottieView, which onActivityCreated
        // uses because it runs after onCreateView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStop() {
        super.onStop();
        ((BaseActivity) activity).clearTransientViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Marks the start of Date header
     *
     * @param results the list of orders from the past order response
     */
    public final void markDateHeaders(List<SapOrders> results) {
        // Records the index of the first order in each run of equal dates, compared after Helpers.displayDate and
        // ignoring case. Only adjacent equal dates are grouped, so the list must arrive ordered by
        // date. Dates A,A,B,B,C give header positions 0,2,4.
        for (int i = 0; i < results.size(); i++) {
            if (i == 0 || !Helpers.displayDate(results.get(i).getOrderDate()).equalsIgnoreCase(Helpers.displayDate(results.get(i - 1).getOrderDate()))) {
                headerPositions.add(i);
            }
        }

        /**
         * A blank placeholder in the displayedOrders.
         * Passed to the SectionHeaderDecoration Callbacks to draw the headers.
         * This placeholder was added to the displayed item list
         */
        for (int i = results.size(); i > 0; i--) {

            // Walking from the end means an insertion never shifts an index that is still to be
            // checked; with positions 0,2,4 over A,A,B,B,C, the list becomes
            // null,A,A,null,B,B,null,C.
            if (headerPositions.contains(i - 1)) {
                displayedOrders.add(i - 1, null);
            }
        }

    }

    /**
     * Handles the past orders response from the web service
     */
    public void handlePastOrdersResponse(PastOrdersResponse pastOrdersResponse) {


        // A 401 error code triggers the session-timeout UI, but the method still goes on to
        // process any orders and update visibility.
        if (pastOrdersResponse.errorCode != null && pastOrdersResponse.errorCode.equalsIgnoreCase("401")) {
            ((BaseActivity) activity).showSessionTimeout();
        }

        if (pastOrdersResponse.getSapOrders() != null) {
            // Both lists receive the same orders in the same order, so indices in orders match
            // displayedOrders before markDateHeaders inserts nulls.
            orders.addAll(new ArrayList<>(pastOrdersResponse.getSapOrders()));
            displayedOrders.addAll(new ArrayList<>(pastOrdersResponse.getSapOrders()));
        }

        if (orders.size() > 0) {

            // Header indices are computed on orders, which has no nulls, and applied to
            // displayedOrders.
            markDateHeaders(orders);
            adapter.notifyDataSetChanged();
        }

        updatePlaceholderVisibility();

    }

    public final void updatePlaceholderVisibility() {
        // The decision depends on orders rather than displayedOrders, so header slots never count
        // as content.
        if (orders.size() > 0) {
            placeholderLottieView.setVisibility(View.GONE);
            rvPastOrdersList.setVisibility(View.VISIBLE);
        } else {
            placeholderLottieView.setVisibility(View.VISIBLE);
            rvPastOrdersList.setVisibility(View.GONE);
        }
        ((BaseActivity) activity).clearTransientViews();
    }
}
