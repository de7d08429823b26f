/*
 * Holds one order line as flat public String fields, each with a plain getter and setter that read
 * or write it directly with no conversion or checks. Raw and formatted amounts sit side by side,
 * and nothing in the class links them, so a caller that changes one must set its partner as well.
 */
package com.renronor.ecommerce.network.models;

/**
 * Every field is public, so a caller can skip the accessors and write a field directly; both paths
 * touch the same storage and behave the same.
 */
public class OrderLineExtList {
    /**
     * Every value, numeric ones included, is kept as a String, so nothing is parsed here and a
     * malformed number is accepted and only fails wherever a caller later converts it.
     */
    public String catalogNumber;
    /**
     * No method computes extendedPrice from quantity and unitPrice, so the stored value is
     * whatever was supplied, even if it disagrees with those two fields.
     */
    public String extendedPrice;
    /**
     * formattedTotal is stored on its own and is not derived from total; setting total leaves it
     * unchanged.
     */
    public String formattedTotal;
    public String supplierName;
    public String shortDescription;
    public String unitOfMeasure;
    /**
     * breakPrice and breakQuantity are separate strings with no pairing check, so one can be set
     * while the other stays null.
     */
    public String breakPrice;
    public String breakQuantity;
    public String quantity;
    /**
     * The formatted* fields hold display text and are not regenerated from their raw counterparts,
     * so for example formattedUnitPrice keeps its old value after setUnitPrice.
     */
    public String formattedExtendedPrice;
    public String formattedBreakPrice;
    public String formattedUnitPrice;
    /**
     * contractPrice is kept apart from unitPrice and breakPrice; nothing here chooses which of
     * them applies to the line.
     */
    public String contractPrice;
    public String formattedContractPrice;
    /**
     * total is independent of extendedPrice; no method keeps the two equal.
     */
    public String total;
    public String unitPrice;

    public String getCatalogNumber() {
        return catalogNumber;
    }

    public void setCatalogNumber(String catalogNumber) {
        this.catalogNumber = catalogNumber;
    }

    public String getFormattedTotal() {
        return formattedTotal;
    }

    public void setFormattedTotal(String formattedTotal) {
        this.formattedTotal = formattedTotal;
    }

    public String getExtendedPrice() {
        return extendedPrice;
    }

    public void setExtendedPrice(String extendedPrice) {
        this.extendedPrice = extendedPrice;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getUnitOfMeasure() {
        return unitOfMeasure;
    }

    public void setUnitOfMeasure(String unitOfMeasure) {
        this.unitOfMeasure = unitOfMeasure;
    }

    public String getBreakPrice() {
        return breakPrice;
    }

    public void setBreakPrice(String breakPrice) {
        this.breakPrice = breakPrice;
    }

    public String getBreakQuantity() {
        return breakQuantity;
    }

    public void setBreakQuantity(String breakQuantity) {
        this.breakQuantity = breakQuantity;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getFormattedBreakPrice() {
        return formattedBreakPrice;
    }

    public void setFormattedBreakPrice(String formattedBreakPrice) {
        this.formattedBreakPrice = formattedBreakPrice;
    }

    public String getFormattedUnitPrice() {
        return formattedUnitPrice;
    }

    public void setFormattedUnitPrice(String formattedUnitPrice) {
        this.formattedUnitPrice = formattedUnitPrice;
    }

    public String getContractPrice() {
        return contractPrice;
    }

    public void setContractPrice(String contractPrice) {
        this.contractPrice = contractPrice;
    }

    public String getFormattedExtendedPrice() {
        return formattedExtendedPrice;
    }

    public void setFormattedExtendedPrice(String formattedExtendedPrice) {
        this.formattedExtendedPrice = formattedExtendedPrice;
    }

    public String getFormattedContractPrice() {
        return formattedContractPrice;
    }

    public void setFormattedContractPrice(String formattedContractPrice) {
        this.formattedContractPrice = formattedContractPrice;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }
}
