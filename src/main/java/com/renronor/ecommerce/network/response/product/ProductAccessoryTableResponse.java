/*
 * Holds a list of accessory tables, each pairing one Header, a list of SubProductRow entries and a
 * title string. The outer object only wraps that list, and each AccessoryTableInfo carries its own
 * header and rows. The shape matches the complementary table response in this package, but the two
 * are separate types and neither converts to the other.
 */
package com.renronor.ecommerce.network.response.product;

import com.renronor.ecommerce.network.models.Header;
import com.renronor.ecommerce.network.models.SubProductRow;

import java.util.List;

public class ProductAccessoryTableResponse {

    public List<AccessoryTableInfo> accessoryTableInfo;

    public List<AccessoryTableInfo> getAccessoryTableInfo() {
        return accessoryTableInfo;
    }

    public void setAccessoryTableInfo(List<AccessoryTableInfo> accessoryTableInfo) {
        this.accessoryTableInfo = accessoryTableInfo;
    }

    /**
     * This is a non-static inner class, so creating one with new needs an enclosing
     * ProductAccessoryTableResponse instance.
     */
    public class AccessoryTableInfo {
        public Header header;

        public List<SubProductRow> subProductRows;

        public String title;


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


}
