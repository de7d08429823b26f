/*
 * Describes one unit of measure offered for a product, with its code, prices, lead times and
 * availability. Prices and lead times are Strings that callers parse as needed. The accessors only
 * read or assign the fields.
 */
package com.renronor.ecommerce.network.models;

import app.cart.model.BaseModel;

public class UnitsOfMeasure extends BaseModel {
    public String code;
    /**
     * Because this is an int, an unset quantity reads as 0 rather than null, and values above
     * Integer.MAX_VALUE cannot be held.
     */
    public int availableQuantity;
    public String listPrice;
    public String leadTimeShipment;
    public String description;
    public String promoPriceUsed;
    public String extendedPrice;
    public String salePrice;
    public String contractPrice;
    public String leadTimeDelivery;
    /**
     * Because this is a primitive boolean, it defaults to false. An unset unit therefore looks
     * unavailable.
     */
    public boolean available;

    public String getCode() {
        return code;
    }

    public int getAvailableQuantity() {
        return availableQuantity;
    }

    public String getListPrice() {
        return listPrice;
    }

    public String getLeadTimeShipment() {
        return leadTimeShipment;
    }

    public String getDescription() {
        return description;
    }

    public String getPromoPriceUsed() {
        return promoPriceUsed;
    }

    public String getExtendedPrice() {
        return extendedPrice;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getContractPrice() {
        return contractPrice;
    }

    public String getLeadTimeDelivery() {
        return leadTimeDelivery;
    }

    public boolean getAvailable() {
        return available;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setAvailableQuantity(int availableQuantity) {
        this.availableQuantity = availableQuantity;
    }

    public void setListPrice(String listPrice) {
        this.listPrice = listPrice;
    }

    public void setLeadTimeShipment(String leadTimeShipment) {
        this.leadTimeShipment = leadTimeShipment;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPromoPriceUsed(String promoPriceUsed) {
        this.promoPriceUsed = promoPriceUsed;
    }

    public void setExtendedPrice(String extendedPrice) {
        this.extendedPrice = extendedPrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setContractPrice(String contractPrice) {
        this.contractPrice = contractPrice;
    }

    public void setLeadTimeDelivery(String leadTimeDelivery) {
        this.leadTimeDelivery = leadTimeDelivery;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    /**
     * getAvailable and isAvailable both return this same field, so the two always agree and either
     * name can be used.
     */
    public boolean isAvailable() {
        return available;
    }
}
