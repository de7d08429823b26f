/*
 * Holds one shipment's carrier, dates, quantities, status, tracking link and packing-slip link,
 * all as strings with accessors that pass values through unchanged. Raw and formatted quantities
 * are stored side by side. Nothing here derives one from the other or totals across shipments.
 */
package com.renronor.ecommerce.network.models;

public class Shipments {

    public String carrier;
    public String estDeliveryDate;
    /**
     * fmtOpenQty and fmtShippedQty are kept apart from openQty and the totals. Updating a raw
     * quantity leaves its formatted text as it was, so both must be set together if they are to
     * agree.
     */
    public String fmtOpenQty;
    public String fmtShippedQty;
    public String openQty;
    public String packingSlipNumber;
    public String packingSlipUrl;
    public String shipmentQty;
    public String shipmentUom;
    /**
     * Dates are plain text and never parsed, so any string comparison of them orders characters,
     * not days.
     */
    public String shippedDate;
    /**
     * showUomConversion is a string flag, not a boolean, and this class leaves its meaning to
     * callers.
     */
    public String showUomConversion;
    public String status;
    /**
     * The caller sets totalOpenQty and totalShippedQty; they are not summed here from openQty or
     * shipmentQty.
     */
    public String totalOpenQty;
    public String totalShippedQty;
    public String trackingNumber;
    /**
     * trackingUrl and packingSlipUrl are stored as given, with no check that they are well-formed.
     */
    public String trackingUrl;


    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public String getEstDeliveryDate() {
        return estDeliveryDate;
    }

    public void setEstDeliveryDate(String estDeliveryDate) {
        this.estDeliveryDate = estDeliveryDate;
    }

    public String getFmtOpenQty() {
        return fmtOpenQty;
    }

    public void setFmtOpenQty(String fmtOpenQty) {
        this.fmtOpenQty = fmtOpenQty;
    }

    public String getFmtShippedQty() {
        return fmtShippedQty;
    }

    public void setFmtShippedQty(String fmtShippedQty) {
        this.fmtShippedQty = fmtShippedQty;
    }

    public String getOpenQty() {
        return openQty;
    }

    public void setOpenQty(String openQty) {
        this.openQty = openQty;
    }

    public String getPackingSlipNumber() {
        return packingSlipNumber;
    }

    public void setPackingSlipNumber(String packingSlipNumber) {
        this.packingSlipNumber = packingSlipNumber;
    }

    public String getPackingSlipUrl() {
        return packingSlipUrl;
    }

    public void setPackingSlipUrl(String packingSlipUrl) {
        this.packingSlipUrl = packingSlipUrl;
    }

    public String getShipmentQty() {
        return shipmentQty;
    }

    public void setShipmentQty(String shipmentQty) {
        this.shipmentQty = shipmentQty;
    }

    public String getShipmentUom() {
        return shipmentUom;
    }

    public void setShipmentUom(String shipmentUom) {
        this.shipmentUom = shipmentUom;
    }

    public String getShippedDate() {
        return shippedDate;
    }

    public void setShippedDate(String shippedDate) {
        this.shippedDate = shippedDate;
    }

    public String getShowUomConversion() {
        return showUomConversion;
    }

    public void setShowUomConversion(String showUomConversion) {
        this.showUomConversion = showUomConversion;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTotalOpenQty() {
        return totalOpenQty;
    }

    public void setTotalOpenQty(String totalOpenQty) {
        this.totalOpenQty = totalOpenQty;
    }

    public String getTotalShippedQty() {
        return totalShippedQty;
    }

    public void setTotalShippedQty(String totalShippedQty) {
        this.totalShippedQty = totalShippedQty;
    }

    public String getTrackingNumber() {
        return trackingNumber;
    }

    public void setTrackingNumber(String trackingNumber) {
        this.trackingNumber = trackingNumber;
    }

    public String getTrackingUrl() {
        return trackingUrl;
    }

    public void setTrackingUrl(String trackingUrl) {
        this.trackingUrl = trackingUrl;
    }
}
