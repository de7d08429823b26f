/*
 * Stand-in, not the search-bar library: the material search bar the app uses is served by no
 * registry. This small view keeps only the members the app calls. Closed, it shows an icon and a
 * placeholder; open, an edit text with a clear button and, below it, the suggestion list, whose
 * adapter is the app's own FilterableAdapter (app.search.history; SearchHistoryAdapter by default).
 * The card holding it all has the id mt_container, the clear button mt_clear.
 */
package com.mancj.materialsearchbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renronor.ecommerce.R;

import java.util.List;

import app.search.history.FilterableAdapter;
import app.search.history.SearchHistoryAdapter;

public class MaterialSearchBar extends FrameLayout implements FilterableAdapter.SearchBarHolder {

    public interface OnSearchActionListener {
        void onSearchStateChanged(boolean enabled);

        void onSearchConfirmed(CharSequence text);

        void onButtonClicked(int buttonCode);
    }

    private final ImageView menuIcon;
    private final TextView placeHolder;
    private final EditText searchEdit;
    private final ImageView clearIcon;
    private final RecyclerView suggestionsList;
    private FilterableAdapter adapter;
    private OnSearchActionListener listener;
    private boolean searchOpened;

    public MaterialSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int rowHeight = (int) (48 * getResources().getDisplayMetrics().density);

        menuIcon = new ImageView(context);
        placeHolder = new TextView(context);
        placeHolder.setText("Search");
        searchEdit = new EditText(context);
        searchEdit.setSingleLine(true);
        searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEdit.setVisibility(GONE);
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (listener != null) listener.onSearchConfirmed(searchEdit.getText());
            return true;
        });
        clearIcon = new ImageView(context);
        clearIcon.setId(R.id.mt_clear);
        clearIcon.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        clearIcon.setVisibility(GONE);
        clearIcon.setOnClickListener(v -> searchEdit.setText(""));

        LinearLayout row = new LinearLayout(context);
        row.setGravity(android.view.Gravity.CENTER_VERTICAL);
        row.addView(menuIcon, new LinearLayout.LayoutParams(rowHeight, rowHeight));
        row.addView(placeHolder, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        row.addView(searchEdit, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        row.addView(clearIcon, new LinearLayout.LayoutParams(rowHeight, rowHeight));

        suggestionsList = new RecyclerView(context);
        suggestionsList.setLayoutManager(new LinearLayoutManager(context));
        suggestionsList.setVisibility(GONE);
        SearchHistoryAdapter historyAdapter = new SearchHistoryAdapter(LayoutInflater.from(context));
        historyAdapter.searchBar = this;
        setCustomSuggestionAdapter(historyAdapter);

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, rowHeight));
        column.addView(suggestionsList, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        CardView card = new CardView(context);
        card.setId(R.id.mt_container);
        card.addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(card, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setMenuIcon(int resId) {
        menuIcon.setImageResource(resId);
    }

    public TextView getPlaceHolderView() {
        return placeHolder;
    }

    public EditText getSearchEditText() {
        return searchEdit;
    }

    public FilterableAdapter getAdapter() {
        return adapter;
    }

    public void setCustomSuggestionAdapter(FilterableAdapter suggestionAdapter) {
        adapter = suggestionAdapter;
        suggestionsList.setAdapter(suggestionAdapter);
    }

    public void setLastSuggestions(List suggestions) {
        adapter.setItems(suggestions);
    }

    public void setOnSearchActionListener(OnSearchActionListener searchActionListener) {
        listener = searchActionListener;
    }

    public boolean isSearchOpened() {
        return searchOpened;
    }

    /** Opens the bar: the edit text takes the placeholder's place, gets the focus and the keyboard. */
    public void enableSearch() {
        if (searchOpened) return;
        searchOpened = true;
        placeHolder.setVisibility(GONE);
        searchEdit.setVisibility(VISIBLE);
        clearIcon.setVisibility(VISIBLE);
        searchEdit.requestFocus();
        getContext().getSystemService(InputMethodManager.class).showSoftInput(searchEdit, 0);
        if (listener != null) listener.onSearchStateChanged(true);
        showSuggestionsList();
    }

    /** Closes the bar: the text is cleared, the list and keyboard hidden, the placeholder shown. */
    public void disableSearch() {
        searchOpened = false;
        searchEdit.setText("");
        searchEdit.setVisibility(GONE);
        clearIcon.setVisibility(GONE);
        placeHolder.setVisibility(VISIBLE);
        hideSuggestionsList();
        getContext().getSystemService(InputMethodManager.class).hideSoftInputFromWindow(getWindowToken(), 0);
        if (listener != null) listener.onSearchStateChanged(false);
    }

    public void clearSuggestions() {
        adapter.clearSuggestions();
    }

    public void showSuggestionsList() {
        suggestionsList.setVisibility(VISIBLE);
    }

    public void hideSuggestionsList() {
        suggestionsList.setVisibility(GONE);
    }

    /** Height in pixels of the list's rows (one row fewer with minusOneRow). */
    public int getListHeight(boolean minusOneRow) {
        int rows = adapter.getItemCount() - (minusOneRow ? 1 : 0);
        return (int) (rows * adapter.getItemLimit() * getResources().getDisplayMetrics().density);
    }

    /** The list is shown while the new height leaves rows in it; the stand-in does not animate. */
    public void animateSuggestions(int fromHeight, int toHeight) {
        suggestionsList.setVisibility(toHeight > 0 ? VISIBLE : GONE);
    }
}
