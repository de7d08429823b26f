/*
 * Holds one block of product text: a display sequence, a text type and a list of content strings.
 */
package com.renronor.ecommerce.network.response.product;

import java.util.List;

public class ProductTextResponse {

    /**
     * Kept as a String, so ordering by it as text puts "10" before "2"; numeric order needs
     * parsing first.
     */
    public String displaySequence;

    public String textType;

    public List<String> contents;

    public String getDisplaySequence() {
        return displaySequence;
    }

    public String getTextType() {
        return textType;
    }

    public List<String> getContents() {
        return contents;
    }

    public void setDisplaySequence(String displaySequence) {
        this.displaySequence = displaySequence;
    }

    public void setTextType(String textType) {
        this.textType = textType;
    }

    public void setContents(List<String> contents) {
        this.contents = contents;
    }
}
