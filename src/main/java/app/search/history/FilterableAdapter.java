/*
 * Gives RecyclerView adapters a shared base that holds a list of items. onBindViewHolder passes
 * each position's item to the subclass's bindItem, and subclasses still create the view holders.
 * setItems swaps the list and triggers a full refresh.
 */
package app.search.history;

import android.view.LayoutInflater;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class FilterableAdapter<S, V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V> implements Filterable {

    public List<S> items = new ArrayList<>();
    public final LayoutInflater inflater;
    public List<S> filteredItems = new ArrayList<>();
    public int PAGE_LIMIT = 5;

    public interface SearchBarHolder {}

    public FilterableAdapter(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    @Override
    public int getItemCount() {
        // Counts items, not filteredItems.
        return items.size();
    }

    @Override
    public void onBindViewHolder(V viewHolder, int i) {
        bindItem(items.get(i), viewHolder, i);
    }

    public abstract void bindItem(S s, V v, int i);

    public abstract int getItemLimit();

    public void setItems(List<S> items) {
        this.items  = items;
        // filteredItems becomes the same list object as items, not a copy, so a change to one
        // shows in the other.
        filteredItems = items;
        // notify observers that the data changed
        notifyDataSetChanged();
    }

    public void clearSuggestions() {
        setItems(new ArrayList<>());
    }

    @Override
    public Filter getFilter() {
        // Returns null, so callers of getFilter get no Filter object.
        return null;
    }
}
