package app.search.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mancj.materialsearchbar.MaterialSearchBar;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * Adapter over past search queries. Tapping a row puts its text into the search bar, and the
 * delete icon removes the entry from the search bar's adapter.
 */
public class SearchHistoryAdapter extends FilterableAdapter<String, RecyclerView.a0> {

    /**
     * The click handlers cast this to MaterialSearchBar, so it must hold one before any row is
     * tapped. Any other holder type throws ClassCastException.
     */
    public FilterableAdapter.SearchBarHolder searchBar;

    public SearchHistoryAdapter(LayoutInflater inflater) {
        super(inflater);
    }

    @Override
    public RecyclerView.a0 g(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself. The parent is
        // still passed so the row's layout params apply.
        View root = inflater.inflate(LayoutIds.item_last_request, parent, false);
        return new SearchHistoryAdapter.HistoryViewHolder(root);
    }

    @Override
    public void bindItem(String query, RecyclerView.a0 viewHolder, int i) {
        ((SearchHistoryAdapter.HistoryViewHolder) viewHolder).label.setText(items.get(i));
    }

    @Override
    public int getItemLimit() {
        return 50;
    }

    /**
     * Inner, not static, so the handlers can read the adapter's items and searchBar.
     */
    public class HistoryViewHolder extends RecyclerView.a0 {
        public final TextView label;
        public final ImageView deleteButton;

        public HistoryViewHolder(View itemView) {
            super(itemView);

            label = itemView.findViewById(ViewIds.text);
            deleteButton = itemView.findViewById(ViewIds.iv_delete);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The entry at index e() of items is stored as the view tag and read back
                    // below.
                    view.setTag(items.get(e()));
                    /**
                     * Put the selected history text into the search field
                     * */
                    MaterialSearchBar sBar = (MaterialSearchBar) searchBar;
                    // Only String tags are written into the search field.
                    if (view.getTag() instanceof String) {
                        sBar.i.setText((String) view.getTag());
                    }
                }
            });

            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    int pos = e();

                    // The index is checked against items first, so an out-of-range value, such as
                    // a negative one, makes the tap do nothing.
                    if (pos >= 0 && pos < items.size()) {
                        view.setTag(items.get(e()));
                        /**
                         * Remove the selected history item
                         * */
                        int position = e();
                        MaterialSearchBar sBar = (MaterialSearchBar) searchBar;
                        if (view.getTag() instanceof String) {
                            sBar.b(sBar.f(false), sBar.f(true));
                            FilterableAdapter adapter = sBar.p;
                            Object tag = view.getTag();
                            // Removal happens only while the tag is still in the search bar
                            // adapter's list, so a second delete of the same text changes nothing.
                            // With duplicate queries, remove(tag) drops the first equal entry.
                            if (tag != null && adapter.items.contains(tag)) {
                                adapter.b.c(position, 1);
                                adapter.items.remove(tag);
                                // filteredItems becomes the same list object as items, not a copy.
                                adapter.filteredItems = adapter.items;
                            }
                        }
                    }
                }
            });
        }
    }

}
