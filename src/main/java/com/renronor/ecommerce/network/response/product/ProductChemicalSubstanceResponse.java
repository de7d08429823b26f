/*
 * Holds three string values about a product's chemical substance data, each read and written
 * through a plain getter and setter.
 */
package com.renronor.ecommerce.network.response.product;

import com.google.gson.annotations.SerializedName;

public class ProductChemicalSubstanceResponse {

    /**
     * The annotation pins the JSON key to ivdLogo whatever field naming policy the Gson instance
     * uses. The two unannotated fields follow that policy.
     */
    @SerializedName("ivdLogo")
    public String ivdLogo;

    public String chemicalClassificationDataAvailable;

    public String phraseDataAvailable;


    public String getChemicalClassificationDataAvailable() {
        return chemicalClassificationDataAvailable;
    }

    public void setIvdLogo(String ivdLogo) {
        this.ivdLogo = ivdLogo;
    }

    public String getIvdLogo() {
        return ivdLogo;
    }

    public void setChemicalClassificationDataAvailable(String chemicalClassificationDataAvailable) {
        this.chemicalClassificationDataAvailable = chemicalClassificationDataAvailable;
    }

    public void setPhraseDataAvailable(String phraseDataAvailable) {
        this.phraseDataAvailable = phraseDataAvailable;
    }

    public String getPhraseDataAvailable() {
        return phraseDataAvailable;
    }

}
