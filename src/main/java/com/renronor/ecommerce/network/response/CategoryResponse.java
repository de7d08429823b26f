/*
 * Holds a category's numeric id, name and product list as public fields with no accessors; id
 * stays 0 until set.
 */
package com.renronor.ecommerce.network.response;

import com.renronor.ecommerce.network.models.Product;

import java.util.List;

public class CategoryResponse {
    public int id;
    public String name;
    public List<Product> products;
}
