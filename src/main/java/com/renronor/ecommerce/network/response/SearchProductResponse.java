/*
 * Holds the result of a product search: the matching products, facets, product and supplier
 * category breakdowns, a separate content list with its own counts, and an error object. Counts
 * and sizes are kept as strings, so any arithmetic on them needs parsing first. The two category
 * types are non-static inner classes, so each instance needs an enclosing SearchProductResponse.
 */
package com.renronor.ecommerce.network.response;

import com.renronor.ecommerce.network.models.Facet;
import com.renronor.ecommerce.network.models.Product;

import java.util.List;

public class SearchProductResponse {

    /**
     * The content counts are stored apart from hitCount and indexSize, and nothing here derives
     * either pair from list sizes, so they need not equal contentList.size() or prodList.size().
     */
    public String contentHitCount;

    public String contentIndexSize;

    public List<String> contentList;

    /**
     * The error sits next to the result fields, and nothing clears the lists when it is set, so a
     * caller checks it explicitly.
     */
    public ErrorMessageResponse error;

    public List<Facet> facets;

    public String hitCount;

    public String indexSize;

    public List<Product> prodList;

    /**
     * Category breakdowns, each entry carrying its own count as text.
     */
    public List<ProductCategory> productCategories;

    public List<SupplierCategory> supplierCategories;

    public String getContentHitCount() {
        return contentHitCount;
    }

    public String getContentIndexSize() {
        return contentIndexSize;
    }

    public List<String> getContentList() {
        return contentList;
    }

    public ErrorMessageResponse getError() {
        return error;
    }

    public List<Facet> getFacets() {
        return facets;
    }

    public String getHitCount() {
        return hitCount;
    }

    public String getIndexSize() {
        return indexSize;
    }

    public List<Product> getProdList() {
        return prodList;
    }

    public List<ProductCategory> getProductCategories() {
        return productCategories;
    }

    public List<SupplierCategory> getSupplierCategories() {
        return supplierCategories;
    }

    public void setContentHitCount(String contentHitCount) {
        this.contentHitCount = contentHitCount;
    }

    public void setContentIndexSize(String contentIndexSize) {
        this.contentIndexSize = contentIndexSize;
    }

    public void setContentList(List<String> contentList) {
        this.contentList = contentList;
    }

    public void setError(ErrorMessageResponse error) {
        this.error = error;
    }

    public void setFacets(List<Facet> facets) {
        this.facets = facets;
    }

    public void setHitCount(String hitCount) {
        this.hitCount = hitCount;
    }

    public void setIndexSize(String indexSize) {
        this.indexSize = indexSize;
    }

    /**
     * Stores the list reference as given, so later edits to that list show through getProdList.
     */
    public void setProdList(List<Product> prodList) {
        this.prodList = prodList;
    }

    public void setProductCategories(List<ProductCategory> productCategories) {
        this.productCategories = productCategories;
    }

    public void setSupplierCategories(List<SupplierCategory> supplierCategories) {
        this.supplierCategories = supplierCategories;
    }

    public class ProductCategory {

        public String englishName;

        public String id;

        public String name;

        /**
         * Count kept as text; compare numerically only after parsing, since as strings "10" sorts
         * before "9".
         */
        public String productCount;

        public String getEnglishName() {
            return englishName;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getProductCount() {
            return productCount;
        }

        public void setEnglishName(String englishName) {
            this.englishName = englishName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProductCount(String productCount) {
            this.productCount = productCount;
        }
    }

    /**
     * Supplier breakdown entry with a name, supplier code and result count, all strings with no
     * checks.
     */
    public class SupplierCategory {

        public String name;

        public String resultCount;

        public String supplierCode;

        public String getName() {
            return name;
        }

        public String getResultCount() {
            return resultCount;
        }

        public String getSupplierCode() {
            return supplierCode;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setResultCount(String resultCount) {
            this.resultCount = resultCount;
        }

        public void setSupplierCode(String supplierCode) {
            this.supplierCode = supplierCode;
        }
    }
}
