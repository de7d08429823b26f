/*
 * Holds one article's catalog and supplier numbers, description, supplier name, price and units of
 * measure, each readable through a public field or a getter and set through a setter with no
 * checks or copies.
 */
package com.renronor.ecommerce.network.response;

import com.renronor.ecommerce.network.models.UnitsOfMeasure;

public class SearchArticleResponse {

    public String catalogNumber;

    public String description;

    /**
     * Price is kept as text, so sorting or summing needs parsing by the caller first.
     */
    public String price;

    public String supplierCatalogNumber;

    public String supplierName;

    public String technicalMaterialNumber;

    /**
     * An array, not a list; the setter keeps the passed array itself, so later changes to its
     * elements show through here.
     */
    public UnitsOfMeasure[] unitsOfMeasure;

    public String getCatalogNumber() {
        return catalogNumber;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public String getSupplierCatalogNumber() {
        return supplierCatalogNumber;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getTechnicalMaterialNumber() {
        return technicalMaterialNumber;
    }

    public UnitsOfMeasure[] getUnitsOfMeasure() {
        return unitsOfMeasure;
    }

    public void setCatalogNumber(String catalogNumber) {
        this.catalogNumber = catalogNumber;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSupplierCatalogNumber(String supplierCatalogNumber) {
        this.supplierCatalogNumber = supplierCatalogNumber;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setTechnicalMaterialNumber(String technicalMaterialNumber) {
        this.technicalMaterialNumber = technicalMaterialNumber;
    }

    public void setUnitsOfMeasure(UnitsOfMeasure[] unitsOfMeasure) {
        this.unitsOfMeasure = unitsOfMeasure;
    }
}
