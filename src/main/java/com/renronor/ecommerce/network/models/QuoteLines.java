/*
 * Represents one line of a quote with item, quantity, price, accounting and comment fields, all as
 * Strings with direct accessors. The class implements Serializable, and since it declares no
 * serialVersionUID, Java derives one from the class structure; adding or removing members
 * therefore changes it and breaks reading back earlier serialized forms.
 */
package com.renronor.ecommerce.network.models;

import java.io.Serializable;

/**
 * Because every field is a String, the object serializes without further work; any field added
 * later must also be serializable.
 */
public class QuoteLines implements Serializable {

    /**
     * isUnselected holds text rather than a boolean, so a caller must compare the string itself,
     * for example against "true", rather than test it as a flag.
     */
    public String isUnselected;
    public String lineText;
    public String salePrice;
    public String vendorNumber;
    /**
     * requestedQuantity, totalQuantity and openQuantity are separate strings, and nothing here
     * keeps open below total or derives one from another.
     */
    public String requestedQuantity;
    public String erpOrderId;
    public String itemNumber;
    public String quoteLineStatus;
    public String lineComments;
    /**
     * currency applies to the price fields only by convention; no code attaches it to them or
     * converts amounts.
     */
    public String currency;
    public String discount;
    public String catalogNumber;
    public String projectNumber;
    public String totalQuantity;
    /**
     * extendedPrice is not computed from price and quantity, so the two can disagree.
     */
    public String extendedPrice;
    public String listPrice;
    public String openQuantity;
    public String customerlineNumber;
    /**
     * price, salePrice, listPrice and expectedPrice are stored independently, and nothing in this
     * class picks which one is authoritative.
     */
    public String price;
    public String productHierarchy;
    public String expectedPrice;
    public String articleNumber;
    /**
     * uom and uomDesc are set separately; changing the code leaves the description as it was.
     */
    public String uomDesc;
    public String costCenter;
    public String priceOriginCode;
    public String customerComments;
    public String uom;

    /**
     * Accessors follow no field order, so look members up by name rather than by position.
     */
    public String getOpenQuantity() {
        return openQuantity;
    }

    public String getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(String totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public void setOpenQuantity(String openQuantity) {
        this.openQuantity = openQuantity;
    }

    public String getExtendedPrice() {
        return extendedPrice;
    }

    public void setExtendedPrice(String extendedPrice) {
        this.extendedPrice = extendedPrice;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getQuoteLineStatus() {
        return quoteLineStatus;
    }

    public void setQuoteLineStatus(String quoteLineStatus) {
        this.quoteLineStatus = quoteLineStatus;
    }

    public String getVendorNumber() {
        return vendorNumber;
    }

    public void setVendorNumber(String vendorNumber) {
        this.vendorNumber = vendorNumber;
    }

    public String getLineText() {
        return lineText;
    }

    public void setLineText(String lineText) {
        this.lineText = lineText;
    }

    public String getRequestedQuantity() {
        return requestedQuantity;
    }

    public void setRequestedQuantity(String requestedQuantity) {
        this.requestedQuantity = requestedQuantity;
    }

    public String getErpOrderId() {
        return erpOrderId;
    }

    public void setErpOrderId(String erpOrderId) {
        this.erpOrderId = erpOrderId;
    }

    public String getItemNumber() {
        return itemNumber;
    }

    public void setItemNumber(String itemNumber) {
        this.itemNumber = itemNumber;
    }

    public String getLineComments() {
        return lineComments;
    }

    public void setLineComments(String lineComments) {
        this.lineComments = lineComments;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getCatalogNumber() {
        return catalogNumber;
    }

    public void setCatalogNumber(String catalogNumber) {
        this.catalogNumber = catalogNumber;
    }

    public String getProjectNumber() {
        return projectNumber;
    }

    public void setProjectNumber(String projectNumber) {
        this.projectNumber = projectNumber;
    }

    public String getListPrice() {
        return listPrice;
    }

    public void setListPrice(String listPrice) {
        this.listPrice = listPrice;
    }

    /**
     * The accessor keeps the field's exact spelling, customerlineNumber, so both accessor names
     * follow it.
     */
    public String getCustomerlineNumber() {
        return customerlineNumber;
    }

    public void setCustomerlineNumber(String customerlineNumber) {
        this.customerlineNumber = customerlineNumber;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProductHierarchy() {
        return productHierarchy;
    }

    public void setProductHierarchy(String productHierarchy) {
        this.productHierarchy = productHierarchy;
    }

    public String getExpectedPrice() {
        return expectedPrice;
    }

    public void setExpectedPrice(String expectedPrice) {
        this.expectedPrice = expectedPrice;
    }

    public String getArticleNumber() {
        return articleNumber;
    }

    public void setArticleNumber(String articleNumber) {
        this.articleNumber = articleNumber;
    }

    public String getUomDesc() {
        return uomDesc;
    }

    public void setUomDesc(String uomDesc) {
        this.uomDesc = uomDesc;
    }

    public String getCostCenter() {
        return costCenter;
    }

    public void setCostCenter(String costCenter) {
        this.costCenter = costCenter;
    }

    public String getPriceOriginCode() {
        return priceOriginCode;
    }

    public void setPriceOriginCode(String priceOriginCode) {
        this.priceOriginCode = priceOriginCode;
    }

    public String getCustomerComments() {
        return customerComments;
    }

    public void setCustomerComments(String customerComments) {
        this.customerComments = customerComments;
    }

    public String getUom() {
        return uom;
    }

    public void setUom(String uom) {
        this.uom = uom;
    }

    /**
     * These two accessors use the isUnselected property name but pass a String, so tools that
     * expect an is-getter to return boolean may not treat this pair as a boolean property.
     */
    public void setUnselected(String isUnselected) {
        this.isUnselected = isUnselected;
    }

    /**
     * Returns the stored text as is, including null when no value was set.
     */
    public String isUnselected() {
        return isUnselected;
    }
}
