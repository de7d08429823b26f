/*
 * Holds one line of a quote request as sixteen string fields, each with a getter and setter that
 * read or write the field with no checks or conversion. The fields are public, so callers can also
 * set them directly, and both routes leave the same state. No method relates one field to another,
 * so nothing here computes or validates prices, quantities or codes.
 */
package com.renronor.ecommerce.network.models;

/**
 * The class does not override equals or hashCode, so two lines with identical field values are
 * still distinct in sets and maps, because equality is object identity.
 */
public class RequestQuoteLines {

    public String accountInfo;
    public String catalogNumber;
    public String currencyCode;
    public String description;
    /**
     * The four price fields are independent strings. extendedPrice is not derived here from
     * quantity times a price, so a caller that changes quantity must update extendedPrice itself
     * if the two are to agree.
     */
    public String expectedPrice;
    public String extendedPrice;
    public String externalMsg;
    /**
     * lineNumber is text, so sorting by it compares characters: "10" sorts before "9" because '1'
     * is less than '9'.
     */
    public String lineNumber;
    public String listPrice;
    public String openReqItem;
    /**
     * quantity is kept as text and never parsed here. Values such as "" or "2.5" are stored as
     * given, and any numeric check is left to the reader.
     */
    public String quantity;
    public String salePrice;
    public String skuId;
    public String supplierName;
    public String technicalArticleNumber;
    public String unitOfMeasure;

    public String getAccountInfo() {
        return accountInfo;
    }

    public void setAccountInfo(String accountInfo) {
        this.accountInfo = accountInfo;
    }

    public String getCatalogNumber() {
        return catalogNumber;
    }

    public void setCatalogNumber(String catalogNumber) {
        this.catalogNumber = catalogNumber;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getExpectedPrice() {
        return expectedPrice;
    }

    public void setExpectedPrice(String expectedPrice) {
        this.expectedPrice = expectedPrice;
    }

    public String getExtendedPrice() {
        return extendedPrice;
    }

    public void setExtendedPrice(String extendedPrice) {
        this.extendedPrice = extendedPrice;
    }

    public String getExternalMsg() {
        return externalMsg;
    }

    public void setExternalMsg(String externalMsg) {
        this.externalMsg = externalMsg;
    }

    public String getLineNumber() {
        return lineNumber;
    }

    public void setLineNumber(String lineNumber) {
        this.lineNumber = lineNumber;
    }

    public String getListPrice() {
        return listPrice;
    }

    public void setListPrice(String listPrice) {
        this.listPrice = listPrice;
    }

    public String getOpenReqItem() {
        return openReqItem;
    }

    public void setOpenReqItem(String openReqItem) {
        this.openReqItem = openReqItem;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getTechnicalArticleNumber() {
        return technicalArticleNumber;
    }

    public void setTechnicalArticleNumber(String technicalArticleNumber) {
        this.technicalArticleNumber = technicalArticleNumber;
    }

    public String getUnitOfMeasure() {
        return unitOfMeasure;
    }

    public void setUnitOfMeasure(String unitOfMeasure) {
        this.unitOfMeasure = unitOfMeasure;
    }
}
