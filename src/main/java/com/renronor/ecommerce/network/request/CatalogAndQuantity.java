/*
 * Describes one line item: catalog number, quantity, unit of measure, price and a per-item
 * tax-exempt flag. The price is kept as text while the quantity is an int, so any arithmetic on
 * them needs parsing first.
 */
package com.renronor.ecommerce.network.request;

public class CatalogAndQuantity {
    public String uom;

    public String price;

    public String catalogNumber;

    public boolean taxExempt;
    /**
     * An unset quantity reads 0, so a missing value cannot be told apart from an explicit zero.
     */
    public int quantity;

    public String getCatalogNumber() {
        return catalogNumber;
    }

    public String getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getUom() {
        return uom;
    }

    public boolean isTaxExempt() {
        return taxExempt;
    }

    public void setCatalogNumber(String catalogNumber) {
        this.catalogNumber = catalogNumber;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setTaxExempt(boolean taxExempt) {
        this.taxExempt = taxExempt;
    }

    public void setUom(String uom) {
        this.uom = uom;
    }
}
