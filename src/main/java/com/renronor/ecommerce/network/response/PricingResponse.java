/*
 * Carries pricing results as a list, plus the inherited error message and code.
 */
package com.renronor.ecommerce.network.response;

import com.renronor.ecommerce.network.models.PricingResults;

import java.util.List;

public class PricingResponse extends ErrorMessageResponse {
    public List<PricingResults> pricingResults;

    public List<PricingResults> getPricingResults ()
    {
        return pricingResults;
    }

    public void setPricingResults (List<PricingResults> pricingResults)
    {
        this.pricingResults = pricingResults;
    }

    /**
     * Prints only the list, using the list's own toString; the inherited error fields are left
     * out, and a null list prints as null.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [pricingResults = "+pricingResults+"]";
    }
}
