/*
 * Declares no fields or methods, so an instance carries no data beyond its type.
 */
package com.renronor.ecommerce.network.response.product;

public class ProductChemicalSpecificationResponse {


}
