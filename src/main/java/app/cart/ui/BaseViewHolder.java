/*
 * Abstract RecyclerView view holder base that only passes its item view up.
 */
package app.cart.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

	public BaseViewHolder(View view) {
		super(view);
	}

}
