package app.quote;

import androidx.appcompat.widget.SearchView;

import com.renronor.ecommerce.screens.quote.QuoteActivity;

public class QuoteSearchQueryListener implements SearchView.m_2 {

    public final QuoteActivity activity;

    public QuoteSearchQueryListener(QuoteActivity activity) {
        this.activity = activity;
    }

    /**
     * Both handlers return false and don't act on the text.
     */
    @Override
    public boolean a(String newText) {
        return false;
    }

    @Override
    public boolean b(String query) {
        return false;
    }
}
