/*
 * Models a catalog product with descriptive, pricing and stock fields, and defines its identity
 * through equals and hashCode. The two methods must stay consistent: both treat a non-empty
 * productId as the key and otherwise fall back to catalogNumber, so products can safely go into
 * sets and map keys.
 */
package com.renronor.ecommerce.network.models;

import app.cart.model.BaseModel;

import java.util.List;
import java.util.Objects;

public class Product extends BaseModel {
  public String productId;
  public String productDescription;
  public String description;
  public String productThumbnailURL;
  public String productPageLink;
  public String catalogNumber;
  public String supplierCatalogNumber;
  public int priceBase;
  public String longDescription;
  public boolean excluded;
  public String supplierName;
  public boolean sapRestricted;
  public boolean oxfordNanoporeProduct;
  public String technicalArticleNumber;
  public List<UnitsOfMeasure> unitsOfMeasure;
  public int availableQuantity;
  public int minimumQuantity;
  public String formattedContractPrice;
  public String formattedListPrice;
  public String stiboThumbnailId;
  public String productName;

  // Two products are equal when their identities match
  @Override
  public boolean equals(Object o) {

    // instanceof is false for null, so equals(null) returns false; a subclass instance can still
    // equal a plain Product.
    if (!(o instanceof Product)) {
      return false;
    }

    Product product = (Product) o;

    // equalsIgnoreCase("") only tests for an empty string, so an id made of spaces still counts as
    // present.
    boolean hasId = productId != null && !productId.equalsIgnoreCase("");
    boolean otherHasId = product.productId != null && !product.productId.equalsIgnoreCase("");
    // A product with an id never equals one without an id, even if their catalog numbers match;
    // for example, id "P1" with catalog "123" is not equal to id "" with catalog "123".
    if (hasId != otherHasId) {
      return false;
    }
    // Fields inherited from BaseModel are not compared. Two products with id "P1" are equal even
    // if their catalog numbers differ, and the id comparison is case-sensitive; when neither has
    // an id, null == null on catalogNumber also counts as equal.
    return hasId
        ? productId.equals(product.productId)
        : Objects.equals(catalogNumber, product.catalogNumber);
  }

  // Identity is the product id when present, otherwise the catalog number
  @Override
  public int hashCode() {
    // The hash uses the same key that equals compares: the id when it is present, otherwise the
    // catalog number, so equal products always get equal hashes.
    if (productId != null && !productId.equalsIgnoreCase("")) {
      return Objects.hash(productId);
    } else {
      return Objects.hash(catalogNumber);
    }
  }
}
