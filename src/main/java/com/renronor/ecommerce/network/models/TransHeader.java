/*
 * Carries the header of one transaction: sold-to and ship-to addresses, amounts, invoices and
 * identifying numbers such as the order and PO numbers. Every field is public, and its getter and
 * setter only read or assign it. No value is checked, derived or copied.
 */
package com.renronor.ecommerce.network.models;

import app.cart.model.BaseModel;

import java.util.List;

public class TransHeader extends BaseModel {
	public SoldToAddress soldToAddress;
	/**
	 * The amounts object is stored independently of total. Setting one never updates the other, so
	 * a caller that changes either must keep them consistent itself.
	 */
	public Amounts amounts;
	public ShipToAddress shipToAddress;
	public String shippingAccount;
	/**
	 * The setter keeps the caller's list object, and the getter returns that same object. Edits
	 * made through either reference change this header's invoices.
	 */
	public List<Invoices> invoices;
	public String shipToAttention;
	public String webTrackingNumber;
	/**
	 * The order date is kept as raw text and is never parsed here. Its format is whatever the
	 * source supplied.
	 */
	public String orderDate;
	public String orderNumber;
	public String poNumber;
	public String orderMethod;
	public String total;

	public SoldToAddress getSoldToAddress() {
		return soldToAddress;
	}

	public void setSoldToAddress(SoldToAddress soldToAddress) {
		this.soldToAddress = soldToAddress;
	}

	public Amounts getAmounts() {
		return amounts;
	}

	public void setAmounts(Amounts amounts) {
		this.amounts = amounts;
	}

	public ShipToAddress getShipToAddress() {
		return shipToAddress;
	}

	public void setShipToAddress(ShipToAddress shipToAddress) {
		this.shipToAddress = shipToAddress;
	}

	public String getShippingAccount() {
		return shippingAccount;
	}

	public void setShippingAccount(String shippingAccount) {
		this.shippingAccount = shippingAccount;
	}

	public List<Invoices> getInvoices() {
		return invoices;
	}

	public void setInvoices(List<Invoices> invoices) {
		this.invoices = invoices;
	}

	public String getShipToAttention() {
		return shipToAttention;
	}

	public void setShipToAttention(String shipToAttention) {
		this.shipToAttention = shipToAttention;
	}

	public String getWebTrackingNumber() {
		return webTrackingNumber;
	}

	public void setWebTrackingNumber(String webTrackingNumber) {
		this.webTrackingNumber = webTrackingNumber;
	}

	public String getOrderDate() {
		return orderDate;
	}

	public void setOrderDate(String orderDate) {
		this.orderDate = orderDate;
	}

	public String getOrderNumber() {
		return orderNumber;
	}

	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}

	public String getPoNumber() {
		return poNumber;
	}

	public void setPoNumber(String poNumber) {
		this.poNumber = poNumber;
	}

	public String getOrderMethod() {
		return orderMethod;
	}

	public void setOrderMethod(String orderMethod) {
		this.orderMethod = orderMethod;
	}

	public String getTotal() {
		return total;
	}

	public void setTotal(String total) {
		this.total = total;
	}
}
