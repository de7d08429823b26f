/*
 * Wraps the list of CatalogAndQuantity line items so the order and cart requests can carry them as
 * one nested object. The setter keeps the caller's list reference.
 */
package com.renronor.ecommerce.network.request;

import java.util.List;

public class CatalogNumbersAndQuantity {
    public List<CatalogAndQuantity> catalogAndQuantity;

    public List<CatalogAndQuantity> getCatalogAndQuantity() {
        return catalogAndQuantity;
    }

    public void setCatalogAndQuantity(List<CatalogAndQuantity> catalogAndQuantity) {
        this.catalogAndQuantity = catalogAndQuantity;
    }
}
