/*
 * Routes a tap on a search suggestion row to one of the adapter's listeners, choosing the action
 * from the term's suggestion type string.
 */
package app.home.search;

import android.view.View;

import com.renronor.ecommerce.network.models.SearchTerm;
import com.renronor.ecommerce.screens.home.adapters.SearchAdapter;

public class SearchSuggestionClickListener implements View.OnClickListener {

	public final SearchAdapter adapter;
	public final SearchTerm term;

	public SearchSuggestionClickListener(SearchAdapter adapter, SearchTerm term) {
		this.adapter = adapter;
		this.term = term;
	}

	@Override
	public void onClick(View view) {
		// A missing suggestion type submits the suggested term, just as TYPE_DEFAULT and any
		// unrecognised type do.
		if (term.suggestionType != null) {
			// String cases match exactly and case-sensitively, so a value such as "type_catalog"
			// falls to default and submits suggestedTerm.
			switch(term.suggestionType) {
				case "TYPE_STATIC_BARCODE":
					adapter.retryListener.onRetry();
					break;

				case "TYPE_CLEAR_HISTORY":
					adapter.clearListener.onClear();
					break;

				// Tapping the loading row does nothing.
				case "TYPE_LOADER":
					break;

				case "TYPE_CATALOG":
					// Catalog suggestions submit the term's filter value instead of its displayed
					// suggested text.
					adapter.submitListener.onSuggestionSubmit(term.filterValue);
					break;

				case "TYPE_DEFAULT":
				default:
					adapter.submitListener.onSuggestionSubmit(term.suggestedTerm);
					break;
			}
		} else {
			adapter.submitListener.onSuggestionSubmit(term.suggestedTerm);
		}
	}
}
