/*
 * Carries a product page summary: three top-level has* strings plus a nested PageSummary made of
 * strings and string lists. Every value, including those named like yes/no flags, is stored as a
 * String or a list of strings. No parsing or checking happens here, so callers must interpret the
 * text themselves. The outer object and the inner summary are filled and read separately through
 * their own getters and setters.
 */
package com.renronor.ecommerce.network.response.product;

import java.util.List;

public class ProductSummaryResponse {

    /**
     * Null until set, and the nested summary is reachable only through this field.
     */
    public PageSummary pageSummary;

    /**
     * Kept as a String rather than a boolean. An absent value stays null instead of becoming
     * false, and a value such as "true" has to be compared as text.
     */
    public String hasSolutionPreparation;

    public String hasTeachingTips;

    public String hasDisposalMethod;

    public PageSummary getPageSummary() {
        return pageSummary;
    }

    public String getHasSolutionPreparation() {
        return hasSolutionPreparation;
    }

    public String getHasTeachingTips() {
        return hasTeachingTips;
    }

    public String getHasDisposalMethod() { return hasDisposalMethod; }

    public void setPageSummary(PageSummary pageSummary) {
        this.pageSummary = pageSummary;
    }

    public void setHasSolutionPreparation(String hasSolutionPreparation) {
        this.hasSolutionPreparation = hasSolutionPreparation;
    }

    public void setHasTeachingTips(String hasTeachingTips) {
        this.hasTeachingTips = hasTeachingTips;
    }

    public void setHasDisposalMethod(String hasDisposalMethod) {
        this.hasDisposalMethod = hasDisposalMethod;
    }

    /**
     * This is a non-static inner class, so constructing it with new needs an enclosing
     * ProductSummaryResponse. Every field defaults to null until its setter runs.
     */
    public class PageSummary {
        /**
         * Like the other linkedTo fields, this is a String whose value this class never checks.
         */
        public String linkedToSDS;

        public String linkedToCertificateOfQuality;

        /**
         * These has* values are plain strings. An unset one reads as null, which a caller must
         * handle separately from any text value.
         */
        public String hasSpecificationTable;

        public String hasComplementaryProducts;

        public String hasAccessories;

        /**
         * Its accessors are getIsSimpleProductPage and setIsSimpleProductPage, which is the
         * get/set pattern for a String property, not the isX form used for boolean getters.
         */
        public String isSimpleProductPage;

        /**
         * Free text here, with no set of allowed values enforced.
         */
        public String pageType;

        public String linkedToCertificateOfAnalysis;

        public String linkedToCertificateOfIrradiation;

        /**
         * One of four list fields in this class. The setters store the given list itself, so later
         * changes to that list show through the getter.
         */
        public List<String> pictos;

        /**
         * A String id, so if used as a key it compares as text: "007" and "7" are different
         * values.
         */
        public String id;

        public String linkedToCertificateOfSterility;

        /**
         * A single vendor string, kept apart from the vendorLogos list; nothing here keeps the two
         * consistent.
         */
        public String vendor;

        public String hasRelatedInfoLinks;

        public String hasServices;

        public String title;

        public List<String> catalogNumbers;

        public String metaDescription;

        public List<String> vendorLogos;

        /**
         * A list, so a product may carry several vendor product numbers or none.
         */
        public List<String> vendorProductNumber;

        /**
         * Stored separately from title. Nothing here derives one from the other or fills one when
         * the other is empty.
         */
        public String englishTitle;

        public List<String> getCatalogNumbers() {
            return catalogNumbers;
        }

        public void setCatalogNumbers(List<String> catalogNumbers) {
            this.catalogNumbers = catalogNumbers;
        }

        public String getLinkedToSDS() {
            return linkedToSDS;
        }

        public void setLinkedToSDS(String linkedToSDS) {
            this.linkedToSDS = linkedToSDS;
        }

        public String getLinkedToCertificateOfQuality() {
            return linkedToCertificateOfQuality;
        }

        public void setLinkedToCertificateOfQuality(String linkedToCertificateOfQuality) {
            this.linkedToCertificateOfQuality = linkedToCertificateOfQuality;
        }

        public String getHasSpecificationTable() {
            return hasSpecificationTable;
        }

        public void setHasSpecificationTable(String hasSpecificationTable) {
            this.hasSpecificationTable = hasSpecificationTable;
        }

        public String getHasComplementaryProducts() {
            return hasComplementaryProducts;
        }

        public void setHasComplementaryProducts(String hasComplementaryProducts) {
            this.hasComplementaryProducts = hasComplementaryProducts;
        }

        public String getHasAccessories() {
            return hasAccessories;
        }

        public void setHasAccessories(String hasAccessories) {
            this.hasAccessories = hasAccessories;
        }

        public String getIsSimpleProductPage() {
            return isSimpleProductPage;
        }

        public void setIsSimpleProductPage(String isSimpleProductPage) {
            this.isSimpleProductPage = isSimpleProductPage;
        }

        public String getPageType() {
            return pageType;
        }

        public void setPageType(String pageType) {
            this.pageType = pageType;
        }

        public String getLinkedToCertificateOfAnalysis() {
            return linkedToCertificateOfAnalysis;
        }

        public void setLinkedToCertificateOfAnalysis(String linkedToCertificateOfAnalysis) {
            this.linkedToCertificateOfAnalysis = linkedToCertificateOfAnalysis;
        }

        public String getLinkedToCertificateOfIrradiation() {
            return linkedToCertificateOfIrradiation;
        }

        public void setLinkedToCertificateOfIrradiation(String linkedToCertificateOfIrradiation) {
            this.linkedToCertificateOfIrradiation = linkedToCertificateOfIrradiation;
        }

        public List<String> getPictos() {
            return pictos;
        }

        public void setPictos(List<String> pictos) {
            this.pictos = pictos;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLinkedToCertificateOfSterility() {
            return linkedToCertificateOfSterility;
        }

        public void setLinkedToCertificateOfSterility(String linkedToCertificateOfSterility) {
            this.linkedToCertificateOfSterility = linkedToCertificateOfSterility;
        }

        public String getVendor() {
            return vendor;
        }

        public void setVendor(String vendor) {
            this.vendor = vendor;
        }

        public String getHasRelatedInfoLinks() {
            return hasRelatedInfoLinks;
        }

        public void setHasRelatedInfoLinks(String hasRelatedInfoLinks) {
            this.hasRelatedInfoLinks = hasRelatedInfoLinks;
        }

        public String getHasServices() {
            return hasServices;
        }

        public void setHasServices(String hasServices) {
            this.hasServices = hasServices;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMetaDescription() {
            return metaDescription;
        }

        public void setMetaDescription(String metaDescription) {
            this.metaDescription = metaDescription;
        }

        public List<String> getVendorLogos() {
            return vendorLogos;
        }

        public void setVendorLogos(List<String> vendorLogos) {
            this.vendorLogos = vendorLogos;
        }

        public List<String> getVendorProductNumber() {
            return vendorProductNumber;
        }

        public void setVendorProductNumber(List<String> vendorProductNumber) {
            this.vendorProductNumber = vendorProductNumber;
        }

        public String getEnglishTitle() {
            return englishTitle;
        }

        public void setEnglishTitle(String englishTitle) {
            this.englishTitle = englishTitle;
        }
    }
}
