/*
 * Wraps a list of complementary tables, where each ComplementaryTableInfo pairs one Header with a
 * list of SubProductRow entries and a title. The shape matches the accessory table response, so
 * both can be read the same way. They are still distinct types and are not interchangeable.
 */
package com.renronor.ecommerce.network.response.product;

import com.renronor.ecommerce.network.models.Header;
import com.renronor.ecommerce.network.models.SubProductRow;

import java.util.List;

public class ProductComplementaryTableResponse {

    /**
     * Stays null until set, and the getter hands back this same list reference rather than a copy.
     */
    public List<ComplementaryTableInfo> complementaryTableInfo;

    public List<ComplementaryTableInfo> getComplementaryTableInfo() {
        return complementaryTableInfo;
    }

    public void setComplementaryTableInfo(List<ComplementaryTableInfo> complementaryTableInfo) {
        this.complementaryTableInfo = complementaryTableInfo;
    }

    public class ComplementaryTableInfo {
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
