/*
 * Plain data holder pairing an alphabet string with a categories string; both are null until set.
 */
package com.renronor.ecommerce.managers.models;

public class AlphabeticalCategories {
    public String alphabet;
    public String categories;

    public String getAlphabet() {
        return this.alphabet;
    }

    public String getCategories() {
        return this.categories;
    }

    public void setAlphabet(String alphabet) {
        this.alphabet = alphabet;
    }

    public void setCategories(String categories) {
        this.categories = categories;
    }
}
