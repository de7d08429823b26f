/*
 * Wraps search suggestions in one nested object that groups them into five lists, for catalogs,
 * categories, products, suppliers and vendors, each holding SearchSuggestions entries.
 * SearchSuggestions adds only accessors, so its data lives in SearchTerm. Both nested classes are
 * non-static inner classes, so each instance is tied to an enclosing object.
 */
package com.renronor.ecommerce.network.response;

import com.renronor.ecommerce.network.models.SearchTerm;

import java.util.List;

public class SearchAutoResponse {

    public SearchSuggestionResponse searchSuggestionResponse;

    public SearchSuggestionResponse getSearchSuggestionResponse() {
        return searchSuggestionResponse;
    }

    public void setSearchSuggestionResponse(SearchSuggestionResponse searchSuggestionResponse) {
        this.searchSuggestionResponse = searchSuggestionResponse;
    }

    /**
     * Builds a label around the nested object's string form; a null nested object prints as the
     * word null rather than throwing.
     */
    @Override
    public String toString() {
        return "ClassPojo [searchSuggestionResponse = " + searchSuggestionResponse + "]";
    }

    // Fields are inherited from SearchTerm
    public class SearchSuggestions extends SearchTerm{

        /**
         * articleCount is an int, so it reads 0 when never set, which cannot be told apart from a
         * real count of zero.
         */
        public int getArticleCount() {
            return articleCount;
        }

        public String getFilterValue() {
            return filterValue;
        }

        public String getSuggestedTerm() {
            return suggestedTerm;
        }

        public void setArticleCount(int articleCount) {
            this.articleCount = articleCount;
        }

        public void setFilterValue(String filterValue) {
            this.filterValue = filterValue;
        }

        public void setSuggestedTerm(String suggestedTerm) {
            this.suggestedTerm = suggestedTerm;
        }
    }

    /**
     * Each of the five lists is independent and may be null, so a caller that loops over all of
     * them must check each one.
     */
    public class SearchSuggestionResponse {

        public List<SearchSuggestions> catalogSuggestions;

        public List<SearchSuggestions> categorySuggestions;

        public List<SearchSuggestions> productSuggestions;

        public List<SearchSuggestions> supplierSuggestions;

        public List<SearchSuggestions> vendorSuggestions;

        public List<SearchSuggestions> getCatalogSuggestions() {
            return catalogSuggestions;
        }

        public List<SearchSuggestions> getCategorySuggestions() {
            return categorySuggestions;
        }

        public List<SearchSuggestions> getProductSuggestions() {
            return productSuggestions;
        }

        public List<SearchSuggestions> getSupplierSuggestions() {
            return supplierSuggestions;
        }

        public List<SearchSuggestions> getVendorSuggestions() {
            return vendorSuggestions;
        }

        /**
         * Setters keep the given list reference rather than a copy.
         */
        public void setCatalogSuggestions(List<SearchSuggestions> catalogSuggestions) {
            this.catalogSuggestions = catalogSuggestions;
        }

        public void setCategorySuggestions(List<SearchSuggestions> categorySuggestions) {
            this.categorySuggestions = categorySuggestions;
        }

        public void setProductSuggestions(List<SearchSuggestions> productSuggestions) {
            this.productSuggestions = productSuggestions;
        }

        public void setSupplierSuggestions(List<SearchSuggestions> supplierSuggestions) {
            this.supplierSuggestions = supplierSuggestions;
        }

        public void setVendorSuggestions(List<SearchSuggestions> vendorSuggestions) {
            this.vendorSuggestions = vendorSuggestions;
        }
    }
}
