/*
 * Facet with an added integer facetType, whose equality and hash depend on the id alone.
 */
package com.renronor.ecommerce.network.models;

import java.util.Objects;

public class CustomFacet extends Facet {
    public int facetType;

    /**
     * facetType and the lists are ignored, so equal ids mean equal facets, and two null ids also
     * match.
     */
    @Override
    public boolean equals(Object obj) {
        return (obj instanceof CustomFacet) && Objects.equals(getId(), ((CustomFacet) obj).getId());
    }

    public int getFacetType() {
        return this.facetType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }

    public void setFacetType(int facetType) {
        this.facetType = facetType;
    }
}
