/*
 * Generic RecyclerView adapter base holding a list and two click callbacks; subclasses supply view
 * creation and binding.
 */
package app.cart.ui;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class SelectableListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	public interface ItemSelectedListener<Y> {
		void onItemClick(Y item);
	}

	public interface PositionSelectedListener {
		void onPositionClick(int position);
	}

	public List<T> items;
	public ItemSelectedListener<T> itemClickListener;
	public PositionSelectedListener positionListener;

	public SelectableListAdapter(List<T> items) {
		super();
		this.items = new ArrayList<>();
		// The caller's list is stored as is, so later changes to it show in getItemCount and
		// getItem.
		this.items = items;
		// No-op default listeners let ItemClickListener call both callbacks without null checks
		// until real ones are assigned.
		this.itemClickListener = new ItemSelectedListener<T>() {
			@Override
			public void onItemClick(T item) {

			}
		};

		this.positionListener = new PositionSelectedListener() {
			@Override
			public void onPositionClick(int position) {

			}
		};
	}

	@Override
	public int getItemCount() {
		return this.items.size();
	}

	/**
	 * A position outside the list throws IndexOutOfBoundsException.
	 */
	public T getItem(int position) {
		return this.items.get(position);
	}

}
