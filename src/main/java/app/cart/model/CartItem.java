/*
 * Cart entry pairing a product with a unit of measure, with quote, catalog flag and grouping
 * fields that callers set directly.
 */
package app.cart.model;

import com.renronor.ecommerce.network.models.Product;
import com.renronor.ecommerce.network.models.QuoteLines;
import com.renronor.ecommerce.network.models.UnitsOfMeasure;

import java.util.Objects;

public class CartItem extends BaseModel {

	public Product product;
	public String productName;
	public UnitsOfMeasure unitOfMeasure;
	public QuoteLines quoteLines;
	public boolean isCatalogItem;

	public String groupKey;
	public String groupName;
	public String displayName;


	/**
	 * Only product and unit are set here; names, quote lines and group fields stay null and
	 * isCatalogItem stays false.
	 */
	public CartItem(Product item, UnitsOfMeasure uom) {
		this.product = item;
		this.unitOfMeasure = uom;
	}

	/**
	 * Hashes the same two keys that equals compares, so one product in two units gives two
	 * distinct map keys; a null product or unit throws NullPointerException.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(unitOfMeasure.getCode(),product.catalogNumber);
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof CartItem)) {
			return false;
		}
		CartItem item = (CartItem) obj;
		// Items match when their unit codes and catalog numbers match; name, quote and group fields play no part.
		return Objects.equals(unitOfMeasure.getCode(), item.unitOfMeasure.getCode())
				&& Objects.equals(product.catalogNumber, item.product.catalogNumber);
	}

}
