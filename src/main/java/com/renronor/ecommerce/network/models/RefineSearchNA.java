/*
 * Collects search refinement choices: supplier and product category lists, plus a map from each
 * facet key to its selected values. The accessors read and write the fields directly, with no
 * copying.
 */
package com.renronor.ecommerce.network.models;

import java.util.HashMap;
import java.util.List;

public class RefineSearchNA {

	public List<String> supplierCategory;
	public List<String> prodCategory;
	/**
	 * The field and its accessors are declared as HashMap rather than Map, so callers must supply
	 * a HashMap, and any other Map implementation is rejected at compile time.
	 */
	public HashMap<String, List<String>> slugifiedFacets;

	public List<String> getProdCategory() {
		return prodCategory;
	}

	public HashMap<String, List<String>> getSlugifiedFacets() {
		return slugifiedFacets;
	}

	public List<String> getSupplierCategory() {
		return supplierCategory;
	}

	/**
	 * The lists are stored and returned by reference and may be null until they are set.
	 */
	public void setProdCategory(List<String> prodCategory) {
		this.prodCategory = prodCategory;
	}

	public void setSlugifiedFacets(HashMap<String, List<String>> slugifiedFacets) {
		this.slugifiedFacets = slugifiedFacets;
	}

	public void setSupplierCategory(List<String> supplierCategory) {
		this.supplierCategory = supplierCategory;
	}
}
