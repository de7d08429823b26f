/*
 * Holds checkout amounts, most of them both as a raw string and a formatted string, plus a list of
 * ShipmentInfo entries. Accessors only read and replace fields, with no arithmetic or checks.
 */
package com.renronor.ecommerce.network.models;

import java.util.List;

public class CheckoutInfo {
    /**
     * Formatted only: unlike rebate, surcharge, tax and total, the article total has no raw field
     * here.
     */
    public String formattedArticleTotal;
    public String formattedRebate;
    public String formattedSurcharge;
    public String formattedTaxes;
    public String formattedTotalValue;
    /**
     * Raw amounts are strings too, so code doing arithmetic must parse them and handle null or
     * malformed text itself.
     */
    public String rebate;
    /**
     * Null until set; getShipmentInfo returns the stored list itself, so changes made through it
     * show up here.
     */
    public List<ShipmentInfo> shipmentInfo;
    public String surcharge;
    public String tax;
    /**
     * Setting totalValue does not update formattedTotalValue or the reverse; each pair is kept in
     * step only by whoever sets it.
     */
    public String totalValue;

    public String getFormattedArticleTotal() {
        return this.formattedArticleTotal;
    }

    public String getFormattedRebate() {
        return this.formattedRebate;
    }

    public String getFormattedSurcharge() {
        return this.formattedSurcharge;
    }

    public String getFormattedTaxes() {
        return this.formattedTaxes;
    }

    public String getFormattedTotalValue() {
        return this.formattedTotalValue;
    }

    public String getRebate() {
        return this.rebate;
    }

    public List<ShipmentInfo> getShipmentInfo() {
        return this.shipmentInfo;
    }

    public String getSurcharge() {
        return this.surcharge;
    }

    public String getTax() {
        return this.tax;
    }

    public String getTotalValue() {
        return this.totalValue;
    }

    public void setFormattedArticleTotal(String formattedArticleTotal) {
        this.formattedArticleTotal = formattedArticleTotal;
    }

    public void setFormattedRebate(String formattedRebate) {
        this.formattedRebate = formattedRebate;
    }

    public void setFormattedSurcharge(String formattedSurcharge) {
        this.formattedSurcharge = formattedSurcharge;
    }

    public void setFormattedTaxes(String formattedTaxes) {
        this.formattedTaxes = formattedTaxes;
    }

    public void setFormattedTotalValue(String formattedTotalValue) {
        this.formattedTotalValue = formattedTotalValue;
    }

    public void setRebate(String rebate) {
        this.rebate = rebate;
    }

    public void setShipmentInfo(List<ShipmentInfo> shipmentInfo) {
        this.shipmentInfo = shipmentInfo;
    }

    public void setSurcharge(String surcharge) {
        this.surcharge = surcharge;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public void setTotalValue(String totalValue) {
        this.totalValue = totalValue;
    }
}
