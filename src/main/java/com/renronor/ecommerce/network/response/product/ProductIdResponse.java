/*
 * A reply that holds a single product id as text, read through its getter.
 */
package com.renronor.ecommerce.network.response.product;

public class ProductIdResponse {

    public String productId;

    public String getProductId() {
        return productId;
    }
}
