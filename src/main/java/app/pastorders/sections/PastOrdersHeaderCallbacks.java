package app.pastorders.sections;

import app.util.Helpers;

import com.renronor.ecommerce.network.models.SapOrders;
import com.renronor.ecommerce.screens.pastorders.PastOrdersFragment;

import com.renronor.ecommerce.view.picker.SectionHeaderDecoration;

import java.util.List;

public class PastOrdersHeaderCallbacks implements SectionHeaderDecoration.SectionCallbacks {

	public final List orders;

	public PastOrdersHeaderCallbacks(PastOrdersFragment fragment, List orders) {
		this.orders = orders;
	}

	@Override
	public boolean isSectionStart(int position) {
		// A detached child reports NO_POSITION (-1), which is no section start.
		return position >= 0 && orders.get(position) == null;
	}

	@Override
	public CharSequence getSectionTitle(int position) {
		// A header slot must be followed by an order. If it is not, position + 1 reads a null or
		// goes past the end. A detached child (NO_POSITION) has no title.
		if (position < 0) {
			return "";
		}
		if (orders.get(position) != null) {
			return Helpers.displayDate(
					((SapOrders) orders.get(position)).getOrderDate());
		} else {
			// a header slot takes its title from the order that follows it
			return Helpers.displayDate(
					((SapOrders) orders.get(position + 1)).getOrderDate());
		}
	}
}
