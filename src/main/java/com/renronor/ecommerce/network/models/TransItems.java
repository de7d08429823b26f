/*
 * Describes one line item of a transaction. It carries catalog and material numbers, quantity and
 * unit of measure, prices, license data, status, a quotation and the shipments that carry the
 * item. Fields are public, and each accessor pair only reads or assigns its field, so values leave
 * exactly as they arrived. Nearly everything is text, even numeric data such as quantity, weight
 * and uomConversionFactor, so callers must parse before doing arithmetic. The single boolean field
 * reads as false when it is never set.
 */
package com.renronor.ecommerce.network.models;

import app.cart.model.BaseModel;

import java.util.List;

public class TransItems extends BaseModel {
	public String shippingFrom;
	public String substituteUom;
	public String yourPartNum;
	/**
	 * No method links unitPrice, quantity and extendedPrice. For example, setting unitPrice "2.50"
	 * and quantity "4" does not produce an extendedPrice of "10.00"; the caller must compute and
	 * set it.
	 */
	public String unitPrice;
	public String catalogNumber;
	/**
	 * This is a String, so converting between uom and substituteUom requires parsing it first and
	 * handling null or non-numeric text.
	 */
	public String uomConversionFactor;
	public String licenseRequired;
	public String euQty;
	public String licenseReqDesc;
	/**
	 * This is null until it is assigned. Reading quotation data without a null check fails for
	 * items that have none.
	 */
	public Quotation quotation;
	public String status;
	public String weightUnit;
	public String description;
	public String extendedPrice;
	public String licenseType;
	/**
	 * The setter keeps the given list by reference without copying it. Mutations through the
	 * caller's list or through getShipments affect this item.
	 */
	public List<Shipments> shipments;
	public String quantity;
	/**
	 * This is a primitive, so it is false rather than null when the source omits it. Its getter
	 * uses the get prefix, not is.
	 */
	public boolean oxfordNanoporeProduct;
	public String lineNumber;
	public String materialNumber;
	public String weight;
	public String uom;

	public String getShippingFrom() {
		return shippingFrom;
	}

	public void setShippingFrom(String shippingFrom) {
		this.shippingFrom = shippingFrom;
	}

	public String getSubstituteUom() {
		return substituteUom;
	}

	public void setSubstituteUom(String substituteUom) {
		this.substituteUom = substituteUom;
	}

	public String getYourPartNum() {
		return yourPartNum;
	}

	public void setYourPartNum(String yourPartNum) {
		this.yourPartNum = yourPartNum;
	}

	public String getUnitPrice() {
		return unitPrice;
	}

	public void setUnitPrice(String unitPrice) {
		this.unitPrice = unitPrice;
	}

	public String getCatalogNumber() {
		return catalogNumber;
	}

	public void setCatalogNumber(String catalogNumber) {
		this.catalogNumber = catalogNumber;
	}

	public String getUomConversionFactor() {
		return uomConversionFactor;
	}

	public void setUomConversionFactor(String uomConversionFactor) {
		this.uomConversionFactor = uomConversionFactor;
	}

	public String getLicenseRequired() {
		return licenseRequired;
	}

	public void setLicenseRequired(String licenseRequired) {
		this.licenseRequired = licenseRequired;
	}

	public String getEuQty() {
		return euQty;
	}

	public void setEuQty(String euQty) {
		this.euQty = euQty;
	}

	public String getLicenseReqDesc() {
		return licenseReqDesc;
	}

	public void setLicenseReqDesc(String licenseReqDesc) {
		this.licenseReqDesc = licenseReqDesc;
	}

	public Quotation getQuotation() {
		return quotation;
	}

	public void setQuotation(Quotation quotation) {
		this.quotation = quotation;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getWeightUnit() {
		return weightUnit;
	}

	public void setWeightUnit(String weightUnit) {
		this.weightUnit = weightUnit;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getExtendedPrice() {
		return extendedPrice;
	}

	public void setExtendedPrice(String extendedPrice) {
		this.extendedPrice = extendedPrice;
	}

	public String getLicenseType() {
		return licenseType;
	}

	public void setLicenseType(String licenseType) {
		this.licenseType = licenseType;
	}

	public List<Shipments> getShipments() {
		return shipments;
	}

	public void setShipments(List<Shipments> shipments) {
		this.shipments = shipments;
	}

	public String getQuantity() {
		return quantity;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	public boolean getOxfordNanoporeProduct() {
		return oxfordNanoporeProduct;
	}

	public void setOxfordNanoporeProduct(boolean oxfordNanoporeProduct) {
		this.oxfordNanoporeProduct = oxfordNanoporeProduct;
	}

	public String getLineNumber() {
		return lineNumber;
	}

	public void setLineNumber(String lineNumber) {
		this.lineNumber = lineNumber;
	}

	public String getMaterialNumber() {
		return materialNumber;
	}

	public void setMaterialNumber(String materialNumber) {
		this.materialNumber = materialNumber;
	}

	public String getWeight() {
		return weight;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

	public String getUom() {
		return uom;
	}

	public void setUom(String uom) {
		this.uom = uom;
	}
}
