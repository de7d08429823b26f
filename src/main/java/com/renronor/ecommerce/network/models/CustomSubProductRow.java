/*
 * Groups a Header, a SubProductRow, a title, a list of UnitsOfMeasure and a selected position, all
 * with plain accessors and no logic.
 */
package com.renronor.ecommerce.network.models;

import java.util.List;

public class CustomSubProductRow {
    public Header header;
    /**
     * Defaults to 0 and is never range-checked here.
     */
    public int selectedPos;
    public SubProductRow subProductRow;
    public String title;
    /**
     * Null until set; the getter hands back the stored list itself, not a copy.
     */
    public List<UnitsOfMeasure> unitsOfMeasureList;

    public Header getHeader() {
        return this.header;
    }

    public int getSelectedPos() {
        return this.selectedPos;
    }

    public SubProductRow getSubProductRow() {
        return this.subProductRow;
    }

    public String getTitle() {
        return this.title;
    }

    public List<UnitsOfMeasure> getUnitsOfMeasureList() {
        return this.unitsOfMeasureList;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public void setSelectedPos(int selectedPos) {
        this.selectedPos = selectedPos;
    }

    public void setSubProductRow(SubProductRow subProductRow) {
        this.subProductRow = subProductRow;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnitsOfMeasureList(List<UnitsOfMeasure> unitsOfMeasureList) {
        this.unitsOfMeasureList = unitsOfMeasureList;
    }
}
