/*
 * Wraps one ServicesDescriprtion, which holds a list of service text strings.
 */
package com.renronor.ecommerce.network.response.product;

import java.util.List;

public class ProductServicesTableResponse {

 public ServicesDescriprtion servicesDescriprtion;

    public ServicesDescriprtion getServicesDescriprtion() {
        return servicesDescriprtion;
    }

    public void setServicesDescriprtion(ServicesDescriprtion servicesDescriprtion) {
        this.servicesDescriprtion = servicesDescriprtion;
    }

    public class ServicesDescriprtion{
    public List<String> ServiceText;

        public List<String> getServiceText() {
            return ServiceText;
        }

        /**
         * Java names are case-sensitive, so the parameter serviceText does not shadow the field
         * ServiceText, and the assignment needs no this.
         */
        public void setServiceText(List<String> serviceText) {
            ServiceText = serviceText;
        }
    }
}
