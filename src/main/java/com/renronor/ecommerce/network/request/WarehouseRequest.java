/*
 * Pairs a plant number with an email address for a warehouse lookup. toString prints both values
 * for logging.
 */
package com.renronor.ecommerce.network.request;

public class WarehouseRequest {

    public String plantNumber;

    public String emailAddress;

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getPlantNumber() {
        return plantNumber;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setPlantNumber(String plantNumber) {
        this.plantNumber = plantNumber;
    }

    @Override
    public String toString() {
        // Prints the email before the plant number, the reverse of their declaration order.
        return "ClassPojo [emailAddress = " + emailAddress + ", plantNumber = " + plantNumber + "]";
    }
}
