/*
 * Holds a catalog search result as an array of Articles. Each one describes an item by supplier
 * name and id, catalog and supplier catalog numbers, a technical article number, a unit-of-measure
 * code and description, and a free-text description.
 */
package com.renronor.ecommerce.network.response;

public class CatalogResponse {
    /**
     * A plain array that stays null until set; the getter returns the same array, so changes made
     * through it alter this response.
     */
    public Articles[] articles;

    public Articles[] getArticles ()
    {
        return articles;
    }

    public void setArticles (Articles[] articles)
    {
        this.articles = articles;
    }

    /**
     * A non-static inner class: each instance needs an enclosing CatalogResponse, and other code
     * creates one as outer.new Articles().
     */
    public class Articles
    {
        public String supplierName;

        /**
         * catalogNumber and supplierCatalogNumber are separate fields; nothing here derives one
         * from the other.
         */
        public String catalogNumber;

        public String technicalArticleNumber;

        public String supplierId;

        public String uomCode;

        public String uomDescription;

        public String description;

        public String supplierCatalogNumber;

        public String getSupplierName ()
        {
            return supplierName;
        }

        public String getCatalogNumber ()
        {
            return catalogNumber;
        }

        public String getTechnicalArticleNumber ()
        {
            return technicalArticleNumber;
        }

        public String getSupplierId ()
        {
            return supplierId;
        }

        public String getUomCode ()
        {
            return uomCode;
        }

        public String getUomDescription ()
        {
            return uomDescription;
        }

        public String getDescription ()
        {
            return description;
        }

        public String getSupplierCatalogNumber ()
        {
            return supplierCatalogNumber;
        }

        public void setSupplierName (String supplierName)
        {
            this.supplierName = supplierName;
        }

        public void setCatalogNumber (String catalogNumber)
        {
            this.catalogNumber = catalogNumber;
        }

        public void setTechnicalArticleNumber (String technicalArticleNumber)
        {
            this.technicalArticleNumber = technicalArticleNumber;
        }

        public void setSupplierId (String supplierId)
        {
            this.supplierId = supplierId;
        }

        public void setUomCode (String uomCode)
        {
            this.uomCode = uomCode;
        }

        public void setUomDescription (String uomDescription)
        {
            this.uomDescription = uomDescription;
        }

        public void setDescription (String description)
        {
            this.description = description;
        }

        public void setSupplierCatalogNumber (String supplierCatalogNumber)
        {
            this.supplierCatalogNumber = supplierCatalogNumber;
        }

        /**
         * Builds a one-line dump of every field in declaration order under the label ClassPojo; a
         * null field prints as the text null, for example supplierName = null.
         */
        @Override
        public String toString()
        {
            return "ClassPojo [supplierName = "+supplierName+", catalogNumber = "+catalogNumber+", technicalArticleNumber = "+technicalArticleNumber+", supplierId = "+supplierId+", uomCode = "+uomCode+", uomDescription = "+uomDescription+", description = "+description+", supplierCatalogNumber = "+supplierCatalogNumber+"]";
        }
    }
}
