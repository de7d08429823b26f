/*
 * Shows past search queries as rows in a MaterialSearchBar suggestion list. Tapping a row copies
 * its text into the search field. Tapping the row's delete icon animates the list height and
 * removes the entry from the search bar's own adapter. Both click handlers read searchBar when the
 * tap happens and cast it to MaterialSearchBar.
 */
package app.search.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mancj.materialsearchbar.MaterialSearchBar;
import com.renronor.ecommerce.R;

import app.res.ViewIds;

public class SearchHistoryAdapter extends FilterableAdapter<String, RecyclerView.ViewHolder> {

    /**
     * Must hold a MaterialSearchBar before any row is tapped, because the handlers cast it. A null
     * value fails with a NullPointerException on the first tap.
     */
    public FilterableAdapter.SearchBarHolder searchBar;

    public SearchHistoryAdapter(LayoutInflater inflater) {
        super(inflater);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = inflater.inflate(R.layout.item_last_request, parent, false);
        return new SearchHistoryAdapter.HistoryViewHolder(root);
    }

    /**
     * Reads items.get(i) rather than the query argument. When called from onBindViewHolder both
     * are the same element.
     */
    @Override
    public void bindItem(String query, RecyclerView.ViewHolder viewHolder, int i) {
        ((SearchHistoryAdapter.HistoryViewHolder) viewHolder).label.setText(items.get(i));
    }

    @Override
    public int getItemLimit() {
        return 50;
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView label;
        public final ImageView deleteButton;

        public HistoryViewHolder(View itemView) {
            super(itemView);

            label = itemView.findViewById(ViewIds.text);
            deleteButton = itemView.findViewById(ViewIds.iv_delete);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The entry at the row's adapter position is stored as the view tag and read back
                    // below.
                    int pos = getAdapterPosition();
                    // Ignores taps while the row has no valid position. For example,
                    // getAdapterPosition returns -1 during a pending layout or after the row is
                    // removed.
                    if (pos < 0 || pos >= items.size()) {
                        return;
                    }
                    view.setTag(items.get(pos));
                    /**
                     * Put the selected history text into the search field
                     * */
                    MaterialSearchBar sBar = (MaterialSearchBar) searchBar;
                    if (view.getTag() instanceof String) {
                        sBar.getSearchEditText().setText((String) view.getTag());
                    }
                }
            });

            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    int pos = getAdapterPosition();

                    // Same bounds check as the row tap, so a stale delete tap does nothing.
                    if (pos >= 0 && pos < items.size()) {
                        view.setTag(items.get(getAdapterPosition()));
                        /**
                         * Remove the selected history item
                         * */
                        int position = getAdapterPosition();
                        MaterialSearchBar sBar = (MaterialSearchBar) searchBar;
                        if (view.getTag() instanceof String) {
                            sBar.animateSuggestions(sBar.getListHeight(false), sBar.getListHeight(true));
                            // Changes the search bar's adapter rather than this instance. Through
                            // its raw type, items is a list of Object, so remove(tag) removes by
                            // value, not by index.
                            FilterableAdapter adapter = sBar.getAdapter();
                            Object tag = view.getTag();
                            // Removal is by equal value, so duplicate entries can split row and
                            // list. For example, with items a, b, a, deleting row 2 notifies
                            // position 2 but removes the "a" at index 0.
                            if (tag != null && adapter.items.contains(tag)) {
                                adapter.notifyItemRemoved(position);
                                adapter.items.remove(tag);
                                // Keeps filteredItems pointing at the same list object after the
                                // removal.
                                adapter.filteredItems = adapter.items;
                            }
                        }
                    }
                }
            });
        }
    }

}
