/*
 * Holds a specification table as nested string lists, read outer index first. For
 * [["a","b"],["c"]], get(1).get(0) is "c", and the inner lengths may differ.
 */
package com.renronor.ecommerce.network.response.product;

import java.util.List;

public class ProductSpecificationTableResponse {


    public List<List<String>> specificationTableInfo;

    public List<List<String>> getSpecificationTableInfo() {
        return specificationTableInfo;
    }

    public void setSpecificationTableInfo(List<List<String>> specificationTableInfo) {
        this.specificationTableInfo = specificationTableInfo;
    }
}
