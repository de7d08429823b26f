/*
 * Fills both inherited fields and its own eight in one step through a ten-argument constructor. It
 * has no accessors, so later changes go through the public fields.
 */
package com.renronor.ecommerce.network.request;

public class SearchRequest extends BaseRequest {
    public String siteId;

    public String sortOrder;

    public String searchType;

    public String searchText;

    public int startIndex;

    public int rowCount;

    public String userEmailAddress;

    public String resultType;

    /**
     * Argument order matters: languageId comes before countryId, and the two int paging values sit
     * between searchText and userEmailAddress. Swapping two string arguments still compiles
     * without error.
     */
    public SearchRequest(String languageId, String countryId, String siteId, String sortOrder, String searchType, String searchText, int startIndex, int rowCount, String userEmailAddress, String resultType) {
        this.languageId = languageId;
        this.countryId = countryId;
        this.siteId = siteId;
        this.sortOrder = sortOrder;
        this.searchType = searchType;
        this.searchText = searchText;
        this.startIndex = startIndex;
        this.rowCount = rowCount;
        this.userEmailAddress = userEmailAddress;
        this.resultType = resultType;
    }
}
