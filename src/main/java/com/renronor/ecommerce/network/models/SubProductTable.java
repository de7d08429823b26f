/*
 * Groups a titled list of SubProductRow objects with one Header. Gson fills the header field from
 * the JSON key "headers" rather than "header".
 */
package com.renronor.ecommerce.network.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubProductTable {
    public String title;

    @SerializedName("headers")
    public Header header;

    /**
     * The setter stores the list by reference, and the getter returns that same list. Callers that
     * change it alter the table.
     */
    public List<SubProductRow> subProductRows;

    public Header getHeader() {
        return header;
    }

    public List<SubProductRow> getSubProductRows() {
        return subProductRows;
    }

    public String getTitle() {
        return title;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public void setSubProductRows(List<SubProductRow> subProductRows) {
        this.subProductRows = subProductRows;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
