/*
 * Holds a search suggestion with an article count, a filter value and a type, and bases equality
 * on the suggested term text alone.
 */
package com.renronor.ecommerce.network.models;

import android.text.TextUtils;

import java.io.Serializable;

public class SearchTerm implements Serializable {
    public int articleCount;
    public String filterValue;
    public String suggestedTerm;
    /**
     * Stays "TYPE_DEFAULT" unless the four-argument constructor supplies another value. The
     * no-argument and three-argument constructors keep this default.
     */
    public String suggestionType = "TYPE_DEFAULT";

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof SearchTerm)) {
            return false;
        }
        if (obj == this) {
            return true;
        }

        // TextUtils.equals treats two null terms as equal. Count, filter and type are ignored, so
        // terms that differ only in those collapse into one entry in a set.
        return TextUtils.equals(this.suggestedTerm, ((SearchTerm) obj).suggestedTerm);
    }

    @Override
    public int hashCode() {
        // Returns 0 for a null term, which matches equals treating null terms as equal.
        return suggestedTerm == null ? 0 : suggestedTerm.hashCode();
    }

    public SearchTerm() {
    }

    public SearchTerm(int articleCount, String filterValue, String suggestedTerm) {
        this.articleCount = articleCount;
        this.filterValue = filterValue;
        this.suggestedTerm = suggestedTerm;
    }

    public SearchTerm(int articleCount, String filterValue, String suggestedTerm, String suggestionType) {
        this.articleCount = articleCount;
        this.filterValue = filterValue;
        this.suggestedTerm = suggestedTerm;
        this.suggestionType = suggestionType;
    }
}
