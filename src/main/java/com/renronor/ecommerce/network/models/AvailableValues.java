/*
 * Holds one selectable filter value with its label, hit count and an extra id, all as strings.
 */
package com.renronor.ecommerce.network.models;

import app.cart.model.BaseModel;

import java.util.Objects;

public class AvailableValues extends BaseModel {
    public String filterValue;
    public String hitCount;
    public String label;
    public String miscId;

    /**
     * Equal when filterValue and label both match, null matching null; hitCount and miscId are
     * ignored, so the same value with a new count still matches, e.g. in List.contains or a
     * HashSet.
     */
    @Override
    public boolean equals(Object obj) {
        return (obj instanceof AvailableValues)
                && Objects.equals(this.filterValue, ((AvailableValues) obj).filterValue)
                && Objects.equals(this.label, ((AvailableValues) obj).label);
    }

    public String getFilterValue() {
        return this.filterValue;
    }

    public String getHitCount() {
        return this.hitCount;
    }

    public String getLabel() {
        return this.label;
    }

    public String getMiscId() {
        return this.miscId;
    }

    /**
     * Hashes the same two fields equals compares, so equal objects always share a hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.filterValue, this.label);
    }

    public void setFilterValue(String filterValue) {
        this.filterValue = filterValue;
    }

    public void setHitCount(String hitCount) {
        this.hitCount = hitCount;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMiscId(String miscId) {
        this.miscId = miscId;
    }
}
