/*
 * Holds ship-to ids as a string array and organizations as an array mapped by Gson.
 */
package com.renronor.ecommerce.network.response;

import com.google.gson.annotations.SerializedName;
import com.renronor.ecommerce.network.models.Organisation;

public class SoldtoResponse {

    public String[] shipToList;

    /**
     * Read only through the public field, since no getter or setter exists for it.
     */
    @SerializedName("organizations")
    public Organisation[] organizations;

    public String[] getShipToList() {
        return shipToList;
    }

    public void setShipToList(String[] shipToList) {
        this.shipToList = shipToList;
    }
}
