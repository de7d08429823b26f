/*
 * Groups a product's related links into three lists, filled from the JSON keys MANUAL,
 * PRODUCT_LITERATURE and VIDEO. Each element type extends BaseFields without adding members.
 * Manuals, literature and videos therefore share the same six fields and differ only in which list
 * holds them.
 */
package com.renronor.ecommerce.network.response.product;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductRelatedInfoResponse {

    @SerializedName("MANUAL")
    public List<Manual> manuals;

    @SerializedName("PRODUCT_LITERATURE")
    public List<ProductLiterature> productLiteratures;

    @SerializedName("VIDEO")
    public List<Video> videos;

    public List<Manual> getManuals() {
        return manuals;
    }

    public List<ProductLiterature> getProductLiteratures() {
        return productLiteratures;
    }

    public List<Video> getVideos() {
        return videos;
    }

    public void setManuals(List<Manual> manuals) {
        this.manuals = manuals;
    }

    public void setProductLiteratures(List<ProductLiterature> productLiteratures) {
        this.productLiteratures = productLiteratures;
    }

    public void setVideos(List<Video> videos) {
        this.videos = videos;
    }


    /**
     * Shared fields for the three link kinds. The private constructor is still callable by the
     * nested subclasses below, because Java lets nested classes reach each other's private
     * members. Code outside ProductRelatedInfoResponse cannot create a BaseFields with new.
     */
    public class BaseFields {
        public String name;

        public String filename;

        public String linkType;

        public String id;

        public String url;

        public List<String> catalogNumbers;

        private BaseFields() {}

        public List<String> getCatalogNumbers() {
            return catalogNumbers;
        }

        public String getFilename() {
            return filename;
        }

        public String getId() {
            return id;
        }

        public String getLinkType() {
            return linkType;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public void setCatalogNumbers(List<String> catalogNumbers) {
            this.catalogNumbers = catalogNumbers;
        }

        public void setFilename(String filename) {
            this.filename = filename;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLinkType(String linkType) {
            this.linkType = linkType;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public class Video extends BaseFields {}
    public class Manual extends BaseFields {}
    public class ProductLiterature extends BaseFields {}
}
