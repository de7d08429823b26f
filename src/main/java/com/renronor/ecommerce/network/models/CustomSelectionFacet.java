/*
 * Records one chosen filter value by title and value, each with its id, plus a facet name and an
 * integer type; equality and hash use only titleId and valueId.
 */
package com.renronor.ecommerce.network.models;

import java.util.Objects;

public class CustomSelectionFacet {
    public String facetName;
    public int facetType;
    public String title;
    public String titleId;
    public String value;
    public String valueId;

    /**
     * Equal when titleId and valueId both match, null matching null; facetName, facetType, title
     * and value are ignored, so relabelled text still counts as the same selection, e.g. in a
     * HashSet.
     */
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        return (obj instanceof CustomSelectionFacet) && Objects.equals(this.titleId, ((CustomSelectionFacet) obj).titleId) && Objects.equals(this.valueId, ((CustomSelectionFacet) obj).valueId);
    }

    public String getFacetName() {
        return this.facetName;
    }

    public int getFacetType() {
        return this.facetType;
    }

    public String getTitle() {
        return this.title;
    }

    public String getTitleId() {
        return this.titleId;
    }

    public String getValue() {
        return this.value;
    }

    public String getValueId() {
        return this.valueId;
    }

    /**
     * Hashes the same two ids equals compares; changing either id after adding the object to a
     * hash-based collection stops it from being found there.
     */
    @Override // java.lang.Object
    public int hashCode() {
        return Objects.hash(this.titleId, this.valueId);
    }

    public void setFacetName(String facetName) {
        this.facetName = facetName;
    }

    public void setFacetType(int facetType) {
        this.facetType = facetType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleId(String titleId) {
        this.titleId = titleId;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValueId(String valueId) {
        this.valueId = valueId;
    }
}
