/*
 * Holds the fields of a quote search reply: an error code and message, a list of Quotes and a tab
 * status string. Each is a public field that also has a plain getter and setter, which store or
 * return the value unchanged.
 */
package com.renronor.ecommerce.network.response.quote;

import com.renronor.ecommerce.network.models.Quotes;

import java.util.List;

public class MyQuoteSearchResponse {
    
    public String errorCode;
    public String errorMessage;
    public List<Quotes> quotes;
    public String tabStatus;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public List<Quotes> getQuotes() {
        return quotes;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setQuotes(List<Quotes> quotes) {
        this.quotes = quotes;
    }

    public String getTabStatus() {
        return tabStatus;
    }

    public void setTabStatus(String tabStatus) {
        this.tabStatus = tabStatus;
    }
}
