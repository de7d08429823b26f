/*
 * Row click handler that sends the item at a fixed position to the adapter's item listener, then
 * to its position listener.
 */
package app.cart.ui;

import android.view.View;

public class ItemClickListener implements View.OnClickListener {

	public final int position;
	public final SelectableListAdapter adapter;

	public ItemClickListener(SelectableListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		// A stored position at or past the current list size is ignored, for example after rows
		// were removed.
		if (position < adapter.items.size()) {
			adapter.itemClickListener.onItemClick(adapter.getItem(position));
			adapter.positionListener.onPositionClick(position);
		}
	}

}
