/*
 * Request body that names a user and an organization by id, plus BaseRequest's language and
 * country ids, each set through a setter.
 */
package com.renronor.ecommerce.network.request;

public class UserSettingsRequest extends BaseRequest {

    public String userId;

    public String orgId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }
}
