/*
 * Holds a list of column names and a showSupplierColumn value kept as a string, not a boolean, so
 * callers decide how to read its text.
 */
package com.renronor.ecommerce.network.models;

import java.util.List;

public class Header {
    public List<String> columnNames;
    public String showSupplierColumn;

    /**
     * Returns the stored list itself, not a copy; null until set.
     */
    public List<String> getColumnNames() {
        return this.columnNames;
    }

    public String getShowSupplierColumn() {
        return this.showSupplierColumn;
    }

    public void setColumnNames(List<String> columnNames) {
        this.columnNames = columnNames;
    }

    public void setShowSupplierColumn(String showSupplierColumn) {
        this.showSupplierColumn = showSupplierColumn;
    }
}
