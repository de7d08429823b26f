/*
 * Builds the home screen: a search bar with history and remote suggestions, a featured categories
 * list, a quick actions row and a recently viewed products list. onCreateView binds the views and
 * wires the search listeners around one shared AtomicBoolean. It also loads category and quick
 * action data from JSON assets into static holders on first use. onResume refreshes recent
 * products and search history, and onPause and onResume both turn the search off. Search results
 * arrive through SearchAutoViewModel live data and reach the adapter through showSearchResults.
 */
package com.renronor.ecommerce.screens.home;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.Helpers;

import com.mancj.materialsearchbar.MaterialSearchBar;
import com.renronor.ecommerce.R;
import com.renronor.ecommerce.managers.models.QuickAction;
import com.renronor.ecommerce.managers.models.TopCategory;
import com.renronor.ecommerce.network.models.Product;
import com.renronor.ecommerce.screens.favorites.FavoritesListAdapter;
import com.renronor.ecommerce.screens.home.adapters.FeaturedCategoryAdapter;
import com.renronor.ecommerce.screens.home.adapters.QuickActionAdapter;
import com.renronor.ecommerce.screens.home.adapters.SearchAdapter;
import com.renronor.ecommerce.screens.main.MainActivity;
import com.renronor.ecommerce.screens.reorder.BuyAgainActivity;

import app.cart.store.QuickActionsHolder;
import app.cart.store.QuickActionsToken;
import app.cart.store.RecentProducts;
import app.cart.store.SearchHistory;
import app.cart.store.TopCategoryHolder;
import app.cart.store.TopCategoryListType;
import app.cart.ui.BaseActivity;
import app.cart.ui.BaseFragment;
import app.cart.ui.SelectableListAdapter;
import app.home.search.HomeSearchBarListener;
import app.home.search.SearchAutoViewModel;
import app.home.search.SearchCancelClickListener;
import app.home.search.SearchClearClickListener;
import app.home.search.SearchDismissListener;
import app.home.search.SearchHistoryClearListener;
import app.home.search.SearchSubmitListener;
import app.home.search.SearchTextWatcher;
import app.state.FragmentState;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;

public class HomeFragment extends BaseFragment {

  @BindView(R.id.rvFeaturedCategories)
  public RecyclerView rvFeaturedCategories;
  @BindView(R.id.rvQuickActions)
  public RecyclerView rvQuickActions;
  @BindView(R.id.rvRecommendations)
  public RecyclerView rvRecommendations;
  @BindView(R.id.ll_recent)
  public View llRecent;
  @BindView(R.id.tv_clear_recent)
  public TextView tvClearRecent;
  @BindView(R.id.mt_container)
  public CardView cvSearchContainer;
  @BindView(R.id.searchBar)
  public MaterialSearchBar searchBar;
  /**
   * Scoped to this fragment by ViewModelProviders, so it is retained across configuration changes
   * together with the fragment.
   */
  public SearchAutoViewModel viewModel;
  public SearchAdapter searchAdapter;
  public FeaturedCategoryAdapter featuredCategoryAdapter;
  public QuickActionAdapter quickActionAdapter;
  /**
   * A four-column grid on tablets, a horizontal list otherwise.
   */
  public RecyclerView.LayoutManager featuredLayoutManager;
  /**
   * Shows recently viewed products, not favourites, using the favourites cell layout and
   * behaviour.
   */
  public FavoritesListAdapter favoritesAdapter;
  public RecyclerView.LayoutManager recommendationsLayoutManager;

  /**
   * Loaded from the averta font resource and applied to both the placeholder and the search edit
   * text.
   */
  public Typeface typeface;

  public HomeFragment () {
    new ArrayList<>();
    new HashSet<>();
  }

  @Override
  public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_home, container, false);
    // Bind User Interface
    ButterKnife.bind(this, rootView);

    // Set search bar
    BaseActivity activity = (BaseActivity) getActivity();
    viewModel = ViewModelProviders.of(this).get(SearchAutoViewModel.class);

    searchAdapter = new SearchAdapter(activity, inflater);
    searchBar.setMenuIcon(R.drawable.search_icon);

    // With no activity, typeface stays null and the edit text's setTypeface below receives null.
    if (getActivity() != null) {
      typeface = ResourcesCompat.getFont(getActivity(), R.font.averta);
      searchBar.getPlaceHolderView().setTypeface(typeface);
    }
    searchBar.getPlaceHolderView().setTextSize(14f);
    searchBar.setCustomSuggestionAdapter(searchAdapter);
    searchBar.getSearchEditText().setTypeface(typeface);
    searchBar.getSearchEditText().setTextSize(14f);

    // Set recent search results from local source
    searchBar.setLastSuggestions(SearchHistory.getInstance().getSearchTerms());
    // Footer items are added after the last suggestions are set. onResume repeats the same two
    // steps in the same order.
    searchAdapter.addFooterItems();

    // Handle Search Bar behaviour
    AtomicBoolean isSearching = new AtomicBoolean(false);

    // The same isSearching flag is shared by the clear, cancel, submit, text-change and
    // search-action listeners and by the results observer, so a change made by one is seen by all.
    searchBar.findViewById(R.id.mt_clear).setOnClickListener(new SearchClearClickListener(this, isSearching));
    searchBar.setOnClickListener(new SearchCancelClickListener(this, isSearching));
    searchAdapter.retryListener = new SearchDismissListener(this);

    searchAdapter.submitListener = new SearchSubmitListener(this, isSearching);
    searchAdapter.clearListener = new SearchHistoryClearListener(this);

    // Setup search auto complete
    searchBar.getSearchEditText().addTextChangedListener(new SearchTextWatcher(this, isSearching));

    searchBar.setOnSearchActionListener(new HomeSearchBarListener(this, isSearching));

    // Observers are tied to the view lifecycle owner, so they stop when the view is destroyed, and
    // each onCreateView adds a fresh pair.
    this.viewModel.searchTermsResult.observe(getViewLifecycleOwner(), searchResultList -> showSearchResults(isSearching, searchResultList));

    // Any error only removes the loading row from the suggestions.
    viewModel.errorLiveData.observe(getViewLifecycleOwner(), errorResponse -> searchAdapter.removeLoader());

    // Setup Top Categories List
    Context context = getActivity();
    // Static cache: the asset is parsed only while the holder list is empty, so later home screens
    // reuse the parsed categories. A file that parses to an empty list is read again each time.
    if (TopCategoryHolder.categories.isEmpty()) {
      String json = AppUtils.readAssetText(context, "plist/TopCategories.json");
      TopCategoryHolder.categories = Helpers.gson().fromJson(json, new TopCategoryListType().getType());
    }
    List<TopCategory> categories = TopCategoryHolder.categories;
    featuredCategoryAdapter = new FeaturedCategoryAdapter(categories, getActivity(), getResources().getBoolean(R.bool.isTablet));

    // Configure Featured Categories RecyclerView
    rvFeaturedCategories.setHasFixedSize(true);
    if (getResources().getBoolean(R.bool.isTablet)) {
      featuredLayoutManager = new GridLayoutManager(getContext(), 4);
    } else {
      featuredLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
    }
    rvFeaturedCategories.setLayoutManager(featuredLayoutManager);
    // Captures the activity fetched when the view was created and opens the tapped category's
    // product list by name.
    featuredCategoryAdapter.itemClickListener = new SelectableListAdapter.ItemSelectedListener<TopCategory>() {
      @Override
      public void onItemClick (TopCategory item) {
        TopCategory category = item;
        activity.openProductList(category.getName(), false, -1);
      }
    };

    rvFeaturedCategories.setAdapter(featuredCategoryAdapter);

    // Configure Recommendations RecyclerView
    if (getResources().getBoolean(R.bool.isTablet)) {
      recommendationsLayoutManager = new GridLayoutManager(getContext(), 4);
    } else {
      recommendationsLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
    }
    rvRecommendations.setLayoutManager(recommendationsLayoutManager);

    // Setup Recently viewed products
    List<Product> recentProducts = RecentProducts.getInstance().getRecentProducts();

    // An empty list hides the whole recent section. Otherwise only the container is shown here;
    // onResume sets all three views.
    if (recentProducts.isEmpty()) {
      rvRecommendations.setVisibility(View.GONE);
      tvClearRecent.setVisibility(View.GONE);
      llRecent.setVisibility(View.GONE);
    } else {
      llRecent.setVisibility(View.VISIBLE);
    }

    // Clears the captured list, drops the RecentProducts singleton reference and hides the whole
    // section. favoritesAdapter is read at click time, after it has been assigned below.
    tvClearRecent.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick (View v) {
        recentProducts.clear();
        RecentProducts.instance = null;
        favoritesAdapter.notifyDataSetChanged();
        tvClearRecent.setVisibility(View.GONE);
        rvRecommendations.setVisibility(View.GONE);
        llRecent.setVisibility(View.GONE);
      }
    });

    // fullWidth false keeps phone cells at the layout's width in the horizontal list; tablet cells
    // still stretch to the grid column.
    favoritesAdapter = new FavoritesListAdapter(recentProducts, false, getResources().getBoolean(R.bool.isTablet));

    // Open a recently viewed product
    favoritesAdapter.itemClickListener = new SelectableListAdapter.ItemSelectedListener<Product>() {
      @Override
      public void onItemClick (Product item) {
        ((MainActivity) getActivity()).openProductDetail(item);
      }
    };

    // Attach Recyclerview to adapter
    ((SimpleItemAnimator) Objects.requireNonNull(rvRecommendations.getItemAnimator())).setSupportsChangeAnimations(false);

    rvRecommendations.setAdapter(favoritesAdapter);

    // Configure QuickAction RecyclerView
    Context quickActionContext = getActivity();

    // Same lazy load as the categories: the quick actions asset is parsed only while the static
    // list is empty.
    if (QuickActionsHolder.actions.isEmpty()) {
      String json = AppUtils.readAssetText(quickActionContext, "plist/QuickActions.json");
      QuickActionsHolder.actions = Helpers.gson().fromJson(json, new QuickActionsToken().getType());
    }
    List<QuickAction> actions = QuickActionsHolder.actions;
    quickActionAdapter = new QuickActionAdapter(actions, getActivity());

    quickActionAdapter.itemClickListener = new SelectableListAdapter.ItemSelectedListener<QuickAction>() {
      @Override
      public void onItemClick (QuickAction item) {
        QuickAction action = item;
        // Dispatch uses the exact name from the asset; a name that matches no case does nothing.
        switch (action.getName()) {
          case "Scan Barcode":
            ((BaseActivity) getActivity()).scanBarcode();
            break;
          case "My Cart":
            ((BaseActivity) getActivity()).openCart();
            break;
          case "Buy Again":
            if (((BaseActivity) getActivity()) == null) {
              throw null;
            }
            AppUtils.startActivityClearTop(((BaseActivity) getActivity()), BuyAgainActivity.class);
            break;
          case "My Favorites":

            BaseActivity baseActivity = (BaseActivity) getActivity();
            if (baseActivity == null) {
              throw null;
            }
            // Posted sticky so the FAVORITE_FRAGMENT state still reaches a subscriber that
            // registers after MainActivity starts.
            EventBus.getDefault().postSticky(new FragmentState("FAVORITE_FRAGMENT"));
            baseActivity.openActivityNoHistory(MainActivity.class);
            break;
          case "My Quotes":
            ((BaseActivity) getActivity()).openQuotes();
            break;
        }
      }

    };

    rvQuickActions.setHasFixedSize(true);
    rvQuickActions.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    rvQuickActions.setAdapter(quickActionAdapter);

    return rootView;
  }

  @Override
  public void onPause () {
    super.onPause();
    // Closes the search so it is not left open when the fragment returns.
    searchBar.disableSearch();
  }

  @Override
  public void onResume () {
    super.onResume();
    FavoritesListAdapter adapter = favoritesAdapter;
    List<Product> recentProducts = RecentProducts.getInstance().getRecentProducts();
    // The adapter gets a copy of the recent list, so it shows products viewed on other screens
    // since the last resume.
    adapter.items = new ArrayList<>(recentProducts);
    adapter.notifyDataSetChanged();
    adapter.notifyDataSetChanged();
    favoritesAdapter.notifyDataSetChanged();
    // Unlike onCreateView, both branches set all three views. This brings back the section that
    // the clear handler hid once products exist again.
    if (RecentProducts.getInstance().getRecentProducts().isEmpty()) {
      rvRecommendations.setVisibility(View.GONE);
      llRecent.setVisibility(View.GONE);
      tvClearRecent.setVisibility(View.GONE);
    } else {
      llRecent.setVisibility(View.VISIBLE);
      rvRecommendations.setVisibility(View.VISIBLE);
      tvClearRecent.setVisibility(View.VISIBLE);
    }
    // Search history is reloaded by clearing the suggestions, setting the saved terms, then adding
    // footer items after them.
    searchBar.disableSearch();
    searchBar.clearSuggestions();
    searchBar.setLastSuggestions(SearchHistory.getInstance().getSearchTerms());
    searchAdapter.addFooterItems();
  }

  /**
   * Results are applied only while isSearching is false. A non-empty list replaces both items and
   * filteredItems with the same list and opens the suggestions; an empty list only removes the
   * loader. Example: with the flag true, a list of any size is dropped.
   */
  public void showSearchResults (AtomicBoolean isSearching, List searchResultList) {
    if (!isSearching.get()) {
      if (searchResultList.size() > 0) {
        SearchAdapter adapter = searchAdapter;
        adapter.items = searchResultList;
        adapter.filteredItems = searchResultList;
        adapter.notifyDataSetChanged();
        searchBar.showSuggestionsList();
      } else {
        searchAdapter.removeLoader();
      }
    }
  }
}
