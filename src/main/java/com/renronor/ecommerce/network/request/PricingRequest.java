/*
 * Asks for prices on a list of Skus for one organisation, with sold-to, ship-to and partner
 * accounts, a site id and a user email. The class extends nothing, so any country or language data
 * has to travel elsewhere.
 */
package com.renronor.ecommerce.network.request;

import java.util.List;

public class PricingRequest {

    public String orgId;

    public String soldToAccountId;

    /**
     * Each entry carries a catalog number, a technical material number, a quantity and a unit of
     * measure. The setter stores the caller's list reference, not a copy.
     */
    public List<Skus> skus;

    /**
     * Accessors follow this field's spelling exactly, so renaming one part without the others
     * breaks the pairing.
     */
    public String userEmailAddres;

    public String shipToAccountId;

    public String partnerAccountNumber;

    public String siteId;

    public String getOrgId() {
        return orgId;
    }

    public String getPartnerAccountNumber() {
        return partnerAccountNumber;
    }

    public String getShipToAccountId() {
        return shipToAccountId;
    }

    public String getSiteId() {
        return siteId;
    }

    public List<Skus> getSkus() {
        return skus;
    }

    public String getSoldToAccountId() {
        return soldToAccountId;
    }

    public String getUserEmailAddres() {
        return userEmailAddres;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setPartnerAccountNumber(String partnerAccountNumber) {
        this.partnerAccountNumber = partnerAccountNumber;
    }

    public void setShipToAccountId(String shipToAccountId) {
        this.shipToAccountId = shipToAccountId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSkus(List<Skus> skus) {
        this.skus = skus;
    }

    public void setSoldToAccountId(String soldToAccountId) {
        this.soldToAccountId = soldToAccountId;
    }

    public void setUserEmailAddres(String userEmailAddres) {
        this.userEmailAddres = userEmailAddres;
    }
}
