/*
 * Holds fourteen string-valued settings, each with a plain getter and setter and no other logic.
 * Each value stays exactly as assigned and is null until set; nothing here converts, validates or
 * defaults it. Any caller testing one of these values therefore decides itself how null, empty or
 * unexpected text is handled.
 */
package com.renronor.ecommerce.network.models;

public class DocFeautures {
    /**
     * Like every field here this is a String, not a boolean, so reading it as a yes or no takes a
     * comparison by the caller.
     */
    public String b2bEmailSearch;
    public String b2bQuoteSearch;
    /**
     * calculateExpectedPrice and expectedPrice are separate fields; setting one leaves the other
     * unchanged.
     */
    public String calculateExpectedPrice;
    public String currentDiscountReceived;
    public String displayDiscount;
    public String displayListPrice;
    public String expectedPrice;
    public String quoteEmail;
    public String quoteUploadPO;
    /**
     * track, trackCreate and trackPurchase are three independent values; nothing keeps them in
     * step.
     */
    public String track;
    public String trackCreate;
    public String trackPurchase;
    public String viewOrgQuotes;
    public String viewOutsideWeb;

    /**
     * Getters return the stored reference directly, with no fallback for null.
     */
    public String getB2bEmailSearch() {
        return this.b2bEmailSearch;
    }

    public String getB2bQuoteSearch() {
        return this.b2bQuoteSearch;
    }

    public String getCalculateExpectedPrice() {
        return this.calculateExpectedPrice;
    }

    public String getCurrentDiscountReceived() {
        return this.currentDiscountReceived;
    }

    public String getDisplayDiscount() {
        return this.displayDiscount;
    }

    public String getDisplayListPrice() {
        return this.displayListPrice;
    }

    public String getExpectedPrice() {
        return this.expectedPrice;
    }

    public String getQuoteEmail() {
        return this.quoteEmail;
    }

    public String getQuoteUploadPO() {
        return this.quoteUploadPO;
    }

    public String getTrack() {
        return this.track;
    }

    public String getTrackCreate() {
        return this.trackCreate;
    }

    public String getTrackPurchase() {
        return this.trackPurchase;
    }

    public String getViewOrgQuotes() {
        return this.viewOrgQuotes;
    }

    public String getViewOutsideWeb() {
        return this.viewOutsideWeb;
    }

    /**
     * Setters accept any string, including null or empty, and store it unchanged.
     */
    public void setB2bEmailSearch(String b2bEmailSearch) {
        this.b2bEmailSearch = b2bEmailSearch;
    }

    public void setB2bQuoteSearch(String b2bQuoteSearch) {
        this.b2bQuoteSearch = b2bQuoteSearch;
    }

    public void setCalculateExpectedPrice(String calculateExpectedPrice) {
        this.calculateExpectedPrice = calculateExpectedPrice;
    }

    public void setCurrentDiscountReceived(String currentDiscountReceived) {
        this.currentDiscountReceived = currentDiscountReceived;
    }

    public void setDisplayDiscount(String displayDiscount) {
        this.displayDiscount = displayDiscount;
    }

    public void setDisplayListPrice(String displayListPrice) {
        this.displayListPrice = displayListPrice;
    }

    public void setExpectedPrice(String expectedPrice) {
        this.expectedPrice = expectedPrice;
    }

    public void setQuoteEmail(String quoteEmail) {
        this.quoteEmail = quoteEmail;
    }

    public void setQuoteUploadPO(String quoteUploadPO) {
        this.quoteUploadPO = quoteUploadPO;
    }

    public void setTrack(String track) {
        this.track = track;
    }

    public void setTrackCreate(String trackCreate) {
        this.trackCreate = trackCreate;
    }

    public void setTrackPurchase(String trackPurchase) {
        this.trackPurchase = trackPurchase;
    }

    public void setViewOrgQuotes(String viewOrgQuotes) {
        this.viewOrgQuotes = viewOrgQuotes;
    }

    public void setViewOutsideWeb(String viewOutsideWeb) {
        this.viewOutsideWeb = viewOutsideWeb;
    }
}
