/*
 * Carries the price result for one catalog item, with its units of measure, as public fields with
 * direct accessors. toString builds a readable dump of all four fields.
 */
package com.renronor.ecommerce.network.models;

import java.util.List;

public class PricingResults
{
	public String catalogNumber;

	public String technicalMaterialNumber;

	public String price;

	public List<UnitsOfMeasure> unitsOfMeasure;

	@Override
	public String toString() {
		// String concatenation prints null fields as "null", and the unitsOfMeasure part relies on
		// the list's own toString and on how each UnitsOfMeasure element prints.
		return "ClassPojo [catalogNumber = " + catalogNumber + ", technicalMaterialNumber = " + technicalMaterialNumber
				+ ", price = " + price + ", unitsOfMeasure = " + unitsOfMeasure + "]";
	}

	public String getCatalogNumber() {
		return catalogNumber;
	}

	public void setCatalogNumber(String catalogNumber) {
		this.catalogNumber = catalogNumber;
	}

	public String getTechnicalMaterialNumber() {
		return technicalMaterialNumber;
	}

	public void setTechnicalMaterialNumber(String technicalMaterialNumber) {
		this.technicalMaterialNumber = technicalMaterialNumber;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public List<UnitsOfMeasure> getUnitsOfMeasure() {
		return unitsOfMeasure;
	}

	public void setUnitsOfMeasure(List<UnitsOfMeasure> unitsOfMeasure) {
		this.unitsOfMeasure = unitsOfMeasure;
	}
}
