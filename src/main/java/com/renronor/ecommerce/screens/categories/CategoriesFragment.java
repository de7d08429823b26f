/*
 * Shows a list of category names beside a letter tab bar, with each side able to move the other.
 * Setup loads the letter groups once into a static cache, makes one tab per group and turns each
 * group's comma-separated names into SearchTerm rows. Those rows travel through the view model's
 * LiveData into updateCategories. Tapping a tab scrolls to the first name with that letter, user
 * scrolling selects the tab of the top fully visible name, and tapping a row opens that name's
 * product list. isUserScrolling keeps tab selection and scrolling from triggering each other.
 */
package com.renronor.ecommerce.screens.categories;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.Helpers;

import com.google.android.material.tabs.TabLayout;
import com.renronor.ecommerce.R;
import com.renronor.ecommerce.managers.models.AlphabeticalCategories;
import com.renronor.ecommerce.network.models.SearchTerm;
import com.renronor.ecommerce.screens.categories.adapters.CategoryListAdapter;

import app.cart.store.AlphabeticalCategoriesCacheToken;
import app.cart.store.AlphabeticalCategoriesHolder;
import app.cart.store.AlphabeticalCategoriesToken;
import app.cart.ui.BaseActivity;
import app.cart.ui.BaseFragment;
import app.cart.ui.SelectableListAdapter;
import app.search.terms.SearchTermsViewModel;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Fragment displaying the list of categories with an alphabet tab bar
 *
 * 1. Reads the categories from assets plist/AlphabeticalCategories.json
 * 2. Observes {@link SearchTermsViewModel} and updates the category list
 */
public class CategoriesFragment extends BaseFragment {
    @BindView(R.id.tab_categories)
    public TabLayout tabCategories;
    @BindView(R.id.rv_categories)
    public RecyclerView rvCategories;
    /**
     * View model whose searchTerms LiveData carries the category rows to updateCategories.
     */
    public SearchTermsViewModel viewModel;
    /**
     * The fragment's own row list, appended to by updateCategories; scroll code uses its indexes
     * as adapter positions.
     */
    public ArrayList<SearchTerm> searchTerms;
    public CategoryListAdapter categoryAdapter;
    public LinearLayoutManager layoutManager;
    /**
     * Tab texts in the order the tabs were added, so index i here is tab i.
     */
    public List<String> alphabetLetters;
    /**
     * Last font loaded; it is reused when the fragment has no activity to load fonts from.
     */
    public Typeface typeface;
    /**
     * First character last handled by selectTabForLetter; it starts empty, so the first call
     * always selects.
     */
    public String currentLetter = "";
    /**
     * True while the list is dragging or settling. Then tab selection does not scroll, and
     * scrolling drives which tab is selected.
     */
    public boolean isUserScrolling = false;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel = ViewModelProviders.of(this).get(SearchTermsViewModel.class);
        searchTerms = new ArrayList<>();
        alphabetLetters = new ArrayList<>();

        // create alphabet tabs with character letters
        Context context = getContext();
        // The static cache is shared by every fragment instance, so the asset is parsed only while
        // the cache is empty.
        if (AlphabeticalCategoriesHolder.categories.isEmpty()) {
            String jsonString = AppUtils.readAssetText(context, "plist/AlphabeticalCategories.json");
            AlphabeticalCategoriesHolder.categories = Helpers.gson().fromJson(jsonString, new AlphabeticalCategoriesCacheToken().getType());
        }

        List<String> items = new ArrayList<>();
        // One tab per letter group, in the asset's order.
        for (AlphabeticalCategories each : AlphabeticalCategoriesHolder.categories) {
            items.add(each.getAlphabet());
        }

        alphabetLetters = items;
        for (String s : alphabetLetters) {
            tabCategories.addTab(tabCategories.newTab().setText(s));
        }

        // setup recyclerview
        categoryAdapter = new CategoryListAdapter(searchTerms);
        layoutManager = new LinearLayoutManager(getActivity());
        rvCategories.setLayoutManager(layoutManager);
        rvCategories.setAdapter(categoryAdapter);

        // The host activity must be a BaseActivity. The tapped row's suggestedTerm is passed as
        // the query, together with false and -1.
        categoryAdapter.itemClickListener = new SelectableListAdapter.ItemSelectedListener<SearchTerm>() {
            @Override
            public void onItemClick(SearchTerm anObject) {
                ((BaseActivity) getActivity()).openProductList(anObject.suggestedTerm, false, -1);
            }
        };
        // updateCategories receives each value the LiveData emits while this view's lifecycle is
        // active.
        viewModel.searchTerms.observe(getViewLifecycleOwner(), this::updateCategories);

        // build one search term per category name
        ArrayList<SearchTerm> categoryTerms = new ArrayList<>();
        Application application = viewModel.getApplication();
        // Normally the cache was already filled above. This repeats the load with the application
        // context and AlphabeticalCategoriesToken only if it is still empty.
        if (AlphabeticalCategoriesHolder.categories.isEmpty()) {
            String categoriesJson = AppUtils.readAssetText(application, "plist/AlphabeticalCategories.json");
            AlphabeticalCategoriesHolder.categories = Helpers.gson().fromJson(categoriesJson, new AlphabeticalCategoriesToken().getType());
        }
        ArrayList<String> categoryNames = new ArrayList<>();
        for (AlphabeticalCategories each : AlphabeticalCategoriesHolder.categories) {
            // Names keep their group order, so rows come out grouped by letter; for example,
            // "Apple,Avocado" gives two rows. split keeps any spaces around commas.
            categoryNames.addAll(Arrays.asList(each.getCategories().split(",")));
        }
        for (String name : categoryNames) {
            // Only the name, which becomes suggestedTerm, is read back by this fragment.
            categoryTerms.add(new SearchTerm(0, "0", name));
        }
        viewModel.searchTerms.setValue(categoryTerms);


        layoutManager.findFirstCompletelyVisibleItemPosition();

        // Fonts are reloaded only while getActivity() is non-null; otherwise the previous typeface
        // is reused. Unselect applies the regular font. Select and reselect apply the bold fonts
        // and scroll to the tab's letter unless the user is scrolling.
        TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {


            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (getActivity() != null) {
                    typeface = ResourcesCompat.getFont(getActivity(), R.font.averta);
                }
                applyTypeface(tab, typeface);

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                if (getActivity() != null) {
                    typeface = ResourcesCompat.getFont(getActivity(), R.font.averta_extra_bold);
                }
                applyTypeface(tab, typeface);

                if (!isUserScrolling)
                    scrollToLetter(String.valueOf(tab.getText()));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

                if (getActivity() != null) {
                    typeface = ResourcesCompat.getFont(getActivity(), R.font.averta_bold);
                }
                applyTypeface(tab, typeface);

                if (!isUserScrolling)
                    scrollToLetter(String.valueOf(tab.getText()));
            }
        };
        tabCategories.addOnTabSelectedListener(tabSelectedListener);

        // scrollToPositionWithOffset jumps without dragging or settling. Its scroll callbacks
        // therefore see isUserScrolling false and do not reselect tabs.
        rvCategories.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        isUserScrolling = false;
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        isUserScrolling = true;
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        isUserScrolling = true;
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The tab follows the list only during user scrolling. When the last item is
                // visible, the last letter is selected.
                if (isUserScrolling) {
                    // Only the first character of this name is used, by selectTabForLetter.
                    String firstCat = searchTerms.get(layoutManager.findFirstCompletelyVisibleItemPosition()).suggestedTerm;
                    int position = layoutManager.findLastVisibleItemPosition();

                    // For example, with 120 rows, a visible index 119 selects the last letter even
                    // if the top row starts with an earlier one, so a final group too short to
                    // reach the top can still be highlighted.
                    if (position == searchTerms.size() - 1) {
                        selectTabForLetter(alphabetLetters.get(alphabetLetters.size() - 1));
                    } else {
                        selectTabForLetter(firstCat);
                    }
                }
            }
        });


        // TabLayout auto-selects the first tab added, so selecting tab 0 directly would only count
        // as a reselect. Going through tab 1 makes tab 0 fire onTabSelected, which sets the
        // extra-bold font and scrolls to its letter. At least two tabs are needed, or
        // requireNonNull throws.
        Objects.requireNonNull(tabCategories.getTabAt(1)).select();
        Objects.requireNonNull(tabCategories.getTabAt(0)).select();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_categories, container, false);
        // Binding here fills tabCategories and rvCategories before onActivityCreated uses them.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Points the adapter at the emitted list and also appends that list to searchTerms, which the
     * scroll lookups index into.
     */
    public void updateCategories(List<SearchTerm> categories) {
        categoryAdapter.items = categories;
        categoryAdapter.notifyDataSetChanged();

        searchTerms.addAll(categories);
    }

    /**
     * Sets the font on each direct TextView child of the tab's view; deeper descendants are not
     * changed.
     */
    public static void applyTypeface(TabLayout.Tab tab, Typeface typeface) {
        ViewGroup vg = tab.view;
        int tabChildCount = vg.getChildCount();
        for (int tabViewChild = 0; tabViewChild < tabChildCount; tabViewChild++) {
            View tabViewChildAt = vg.getChildAt(tabViewChild);
            if (tabViewChildAt instanceof TextView) {
                ((TextView) tabViewChildAt).setTypeface(typeface);
            }
        }
    }

    /**
     * Scrolls to the first row whose first character matches letter, ignoring case; with no match
     * the scroll position stays as it was.
     */
    public void scrollToLetter(String letter) {
        for (SearchTerm term : searchTerms) {
            if (String.valueOf(term.suggestedTerm.charAt(0)).equalsIgnoreCase(letter)) {
                // scroll the first term starting with the letter to the top
                layoutManager.scrollToPositionWithOffset(searchTerms.indexOf(term), 0);
                break;
            }
        }
    }


    /**
     * Acts only when the first character differs from currentLetter. For example, scrolling from
     * "Apples" to "Avocado" does nothing, and reaching "Bread" selects B; that tab's onTabSelected
     * then skips scrolling because isUserScrolling is true.
     */
    public void selectTabForLetter(String aLetter) {
        String letter = String.valueOf(aLetter.charAt(0));
        if (!letter.equalsIgnoreCase(currentLetter)) {
            // currentLetter is updated even when no tab matches, so the same letter is not looked
            // up again.
            currentLetter = letter;

            for (String strLetter : alphabetLetters) {
                if (letter.equalsIgnoreCase(strLetter)) {
                    Objects.requireNonNull(tabCategories.getTabAt(alphabetLetters.indexOf(strLetter))).select();
                }
            }
        }
    }
}
