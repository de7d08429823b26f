/*
 * Holds the reply for viewing quotes: an error code and message, a list of Quotes, two status
 * strings and a map from string keys to WebQuoteID entries. Every field is public and has getters
 * and setters that store or return the reference itself. The WebQuoteID entries are read only
 * through their public fields.
 */
package com.renronor.ecommerce.network.response.quote;

import com.renronor.ecommerce.network.models.Quotes;

import java.util.List;
import java.util.Map;

public class QuoteViewResponse {
    
    public String errorCode;
    public String errorMessage;
    public List<Quotes> quotes;
    public String tabStatus;
    public String ontStatus;
    
    /**
     * Each value is a WebQuoteID holding one boolean flag and one response string, keyed by a
     * string.
     */
    public Map<String, WebQuoteID> oxfordTermsUserStatus;
    
    /**
     * This is a non-static inner class, so each instance belongs to an enclosing QuoteViewResponse
     * and cannot be created without one.
     */
    public class WebQuoteID {

        public boolean oxfordNanoporetItemInQuote;
        public String oxfordNanoTermsResponse;
    }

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
    
    public String getOntStatus() {
        return ontStatus;
    }
    public void setOntStatus(String ontStatus) {
        this.ontStatus = ontStatus;
    }
    
    
    public Map<String, WebQuoteID> getOxfordTermsUserStatus() {
        return oxfordTermsUserStatus;
    }

    public void setOxfordTermsUserStatus(Map<String, WebQuoteID> oxfordTermsUserStatus) {
        this.oxfordTermsUserStatus = oxfordTermsUserStatus;
    }
}
