/*
 * Keeps up to ten search strings in a singleton, newest first, and exposes them as SearchTerm
 * entries typed as history.
 */
package app.cart.store;

import com.renronor.ecommerce.network.models.SearchTerm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchHistory implements Serializable {

    public List<String> terms = new ArrayList<>();

    public SearchHistory() {

    }

    //Singleton holder
    public static transient SearchHistory instance;

    public static SearchHistory getInstance() {
        if(instance == null) {
            instance = new SearchHistory();
        }
        return instance;
    }

    public void addSearchTerm(String term) {
        // A repeated term moves to the front and returns early, because the size is unchanged and
        // no trim is needed.
        if(terms.contains(term)) {
            terms.remove(term);
            terms.add(0, term);
            return;
        } else {
            terms.add(0, term);
        }
        // For example, an eleventh new term makes the size 11, and the oldest term at index 10 is
        // removed.
        if (terms.size() > 10) {
            terms.remove(terms.size() - 1);
        }
    }

    public List<SearchTerm> getSearchTerms() {
        ArrayList<SearchTerm> result = new ArrayList<>();
        for (String term : terms) {
            // Every entry gets the same first, second and fourth arguments, so only the term text
            // differs between them.
            result.add(new SearchTerm(-1, "", term, "TYPE_HISTORY"));
        }
        return result;
    }
}
