/*
 * Holds a partner account's number, its name and an active flag as text, each read through a
 * getter, so callers compare the flag's text rather than a boolean.
 */
package com.renronor.ecommerce.network.models;

public class PartnerAccount {

    public String accountNumber;

    public String accountName;

    /** "true" when the account can be chosen. */
    public String active;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getActive() {
        return active;
    }
}
