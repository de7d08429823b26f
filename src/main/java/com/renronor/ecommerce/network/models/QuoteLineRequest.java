/*
 * Wraps a list of quote lines so it can be sent as a single object, for example inside
 * QuoteRequest.
 */
package com.renronor.ecommerce.network.models;

import java.util.List;

public class QuoteLineRequest {

    public List<QuoteLines> quoteLines;

    public List<QuoteLines> getQuoteLines() {
        return quoteLines;
    }

    public void setQuoteLines(List<QuoteLines> quoteLines) {
        this.quoteLines = quoteLines;
    }
}
