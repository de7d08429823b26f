/*
 * Names one item for pricing by catalog number and technical material number, with a quantity and
 * unit of measure. It serves as the element type of PricingRequest's list.
 */
package com.renronor.ecommerce.network.request;

public class Skus {

    public String catalogNumber;

    public String technicalMaterialNumber;

    /**
     * As a primitive int, an unset quantity reads 0 rather than null. Negative values are not
     * rejected here.
     */
    public int quantity;

    public String unitOfMeasure;

    public String getCatalogNumber() {
        return catalogNumber;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getTechnicalMaterialNumber() {
        return technicalMaterialNumber;
    }

    public String getUnitOfMeasure() {
        return unitOfMeasure;
    }

    public void setCatalogNumber(String catalogNumber) {
        this.catalogNumber = catalogNumber;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setTechnicalMaterialNumber(String technicalMaterialNumber) {
        this.technicalMaterialNumber = technicalMaterialNumber;
    }

    public void setUnitOfMeasure(String unitOfMeasure) {
        this.unitOfMeasure = unitOfMeasure;
    }
}
