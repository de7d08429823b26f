/*
 * Carries a list of organization objects and an error field of its own on top of what it inherits
 * from ErrorMessageResponse; the accessors read and assign the fields directly.
 */
package com.renronor.ecommerce.network.response;

import com.renronor.ecommerce.network.models.Organization;

import java.util.List;

public class ShiptoResponse extends ErrorMessageResponse {

    public ErrorMessageResponse error;

    public List<Organization> organizations;

    public ErrorMessageResponse getError() {
        return error;
    }

    public List<Organization> getOrganizations() {
        return organizations;
    }

    public void setError(ErrorMessageResponse error) {
        this.error = error;
    }

    public void setOrganizations(List<Organization> organizations) {
        this.organizations = organizations;
    }
}
