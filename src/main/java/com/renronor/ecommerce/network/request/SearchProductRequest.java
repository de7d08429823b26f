/*
 * Describes a product search: the text, search type, sort order, result type, paging window and
 * optional refinements for one site and user, on top of BaseRequest. It re-declares the country
 * and language accessors over the inherited fields. Every value except the refinement object is a
 * string, including the paging numbers.
 */
package com.renronor.ecommerce.network.request;

import com.renronor.ecommerce.network.models.RefineSearchNA;

public class SearchProductRequest extends BaseRequest {

    public String siteId;

    public String sortOrder;

    public String searchType;

    public String searchText;

    /**
     * Paging values are strings here, while SearchRequest holds the same two as ints. Moving
     * values between the two classes needs conversion, e.g. int 20 becomes "20".
     */
    public String startIndex;

    /**
     * The row count is not parsed or bounded here, so "0" or a non-number is accepted as is.
     */
    public String rowCount;

    public String userEmailAddress;

    public String resultType;

    /**
     * All refinement criteria travel as one nested object. It may be left null, and nothing here
     * checks it.
     */
    public RefineSearchNA refineSearchNA;

    /**
     * Returns the inherited countryId field, the same value BaseRequest's setter or this class's
     * setter last stored.
     */
    @Override
    public String getCountryId() {
        return countryId;
    }

    @Override
    public String getLanguageId() {
        return languageId;
    }

    public RefineSearchNA getRefineSearchNA() {
        return refineSearchNA;
    }

    public String getResultType() {
        return resultType;
    }

    public String getRowCount() {
        return rowCount;
    }

    public String getSearchText() {
        return searchText;
    }

    public String getSearchType() {
        return searchType;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public String getStartIndex() {
        return startIndex;
    }

    public String getUserEmailAddress() {
        return userEmailAddress;
    }

    /**
     * Writes the inherited field, so BaseRequest's getter sees the new value too.
     */
    @Override
    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    @Override
    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public void setRefineSearchNA(RefineSearchNA refineSearchNA) {
        this.refineSearchNA = refineSearchNA;
    }

    public void setResultType(String resultType) {
        this.resultType = resultType;
    }

    public void setRowCount(String rowCount) {
        this.rowCount = rowCount;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setStartIndex(String startIndex) {
        this.startIndex = startIndex;
    }

    public void setUserEmailAddress(String userEmailAddress) {
        this.userEmailAddress = userEmailAddress;
    }
}
