package app.quote;

import androidx.appcompat.widget.SearchView;

import com.renronor.ecommerce.screens.quote.QuoteActivity;

public class QuoteSearchQueryListener implements SearchView.OnQueryTextListener {

    public final QuoteActivity activity;

    public QuoteSearchQueryListener(QuoteActivity activity) {
        this.activity = activity;
    }

    /**
     * Clearing the text drops the search and reloads the list.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        if (newText.isEmpty() && !activity.query.isEmpty()) {
            activity.query = "";
            activity.loadQuoteFragment();
        }
        return false;
    }

    /**
     * Reloads the list with the query; returns false so the search view hides the keyboard.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        activity.query = query;
        activity.loadQuoteFragment();
        return false;
    }
}
