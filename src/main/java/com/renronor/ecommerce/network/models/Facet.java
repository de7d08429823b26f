/*
 * Describes one filter facet: id, name, group, display type, sequence id, the AvailableValues on
 * offer and the selected value strings. It extends BaseModel and defines no equals or hashCode of
 * its own; CustomFacet adds equality by id.
 */
package com.renronor.ecommerce.network.models;

import app.cart.model.BaseModel;

import java.util.List;

public class Facet extends BaseModel {
    /**
     * Both lists are null until set, and the getters return the stored lists themselves, so edits
     * through them change this facet.
     */
    public List<AvailableValues> availableValues;
    public String displayType;
    public String groupName;
    public String id;
    public String name;
    /**
     * Selected values are plain strings in a list separate from availableValues; nothing here
     * keeps the two in step.
     */
    public List<String> selectedValues;
    /**
     * Held as text, so any sort on it compares characters unless parsed first; e.g. "10" sorts
     * before "9".
     */
    public String sequenceId;

    public List<AvailableValues> getAvailableValues() {
        return this.availableValues;
    }

    public String getDisplayType() {
        return this.displayType;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public List<String> getSelectedValues() {
        return this.selectedValues;
    }

    public String getSequenceId() {
        return this.sequenceId;
    }

    public void setAvailableValues(List<AvailableValues> availableValues) {
        this.availableValues = availableValues;
    }

    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelectedValues(List<String> selectedValues) {
        this.selectedValues = selectedValues;
    }

    public void setSequenceId(String sequenceId) {
        this.sequenceId = sequenceId;
    }
}
