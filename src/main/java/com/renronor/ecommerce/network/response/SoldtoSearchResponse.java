/*
 * Holds sold-to account ids as a plain string array, returned and stored without copying.
 */
package com.renronor.ecommerce.network.response;

public class SoldtoSearchResponse {

    public String[] soldToAccountIds;

    public String[] getSoldToAccountIds() {
        return soldToAccountIds;
    }

    public void setSoldToAccountIds(String[] soldToAccountIds) {
        this.soldToAccountIds = soldToAccountIds;
    }
}
