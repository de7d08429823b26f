/*
 * Looks up a technical article by its number for a given user email, site and ship-to id. The
 * class extends nothing, and toString prints all four fields.
 */
package com.renronor.ecommerce.network.request;

public class SearchArticleRequest {

    public String userEmailAddres;

    public String siteId;

    public String shipToId;

    /**
     * The article number is a free-form string, so an empty or null value is accepted here.
     */
    public String technicalArticleNo;

    public String getShipToId() {
        return shipToId;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getTechnicalArticleNo() {
        return technicalArticleNo;
    }

    public String getUserEmailAddres() {
        return userEmailAddres;
    }

    public void setShipToId(String shipToId) {
        this.shipToId = shipToId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setTechnicalArticleNo(String technicalArticleNo) {
        this.technicalArticleNo = technicalArticleNo;
    }

    public void setUserEmailAddres(String userEmailAddres) {
        this.userEmailAddres = userEmailAddres;
    }

    @Override
    public String toString() {
        // Prints the email first and the article number last, in declaration order, e.g. ClassPojo
        // [userEmailAddres = null, siteId = null, shipToId = null, technicalArticleNo = null].
        return "ClassPojo [userEmailAddres = " + userEmailAddres + ", siteId = " + siteId + ", shipToId = " + shipToId + ", technicalArticleNo = " + technicalArticleNo + "]";
    }
}
