/*
 * Maps login JSON through Gson: token, securityInfoExt into secExt, and a responseCode that starts
 * at 0.
 */
package com.renronor.ecommerce.network.response;

import com.google.gson.annotations.SerializedName;

public class LoginResponse {
    @SerializedName("token")
    public String token;

    @SerializedName("securityInfoExt")
    public SecurityInfoExtResponse secExt;

    public int responseCode = 0;
}
