/*
 * Carries an order table for a product: one Header, a message string, a list of product rows and a
 * list of sub-product tables. Only storage and plain accessors are here, and no field is checked
 * against or derived from another.
 */
package com.renronor.ecommerce.network.response.product;

import com.renronor.ecommerce.network.models.Header;
import com.renronor.ecommerce.network.models.SubProductRow;
import com.renronor.ecommerce.network.models.SubProductTable;

import java.util.List;

public class ProductOrderTableResponse {
    /**
     * Holds a single Header object, not a list.
     */
    public Header headers;

    public String productBlockedMessage;

    public List<SubProductRow> productRows;

    /**
     * A list of SubProductTable entries kept separately from productRows; nothing in this class
     * links the two.
     */
    public List<SubProductTable> subProductTable;

    public Header getHeaders() {
        return headers;
    }

    public String getProductBlockedMessage() {
        return productBlockedMessage;
    }

    public List<SubProductRow> getProductRows() {
        return productRows;
    }

    public List<SubProductTable> getSubProductTable() {
        return subProductTable;
    }

    public void setHeaders(Header headers) {
        this.headers = headers;
    }

    public void setProductBlockedMessage(String productBlockedMessage) {
        this.productBlockedMessage = productBlockedMessage;
    }

    public void setProductRows(List<SubProductRow> productRows) {
        this.productRows = productRows;
    }

    public void setSubProductTable(List<SubProductTable> subProductTable) {
        this.subProductTable = subProductTable;
    }
}
