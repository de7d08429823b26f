/*
 * Plain holder for a quantity range and its discount rate.
 */
package app.cart.model;

public class PriceTier {
    public int minQuantity;
    public int maxQuantity;
    public double discountRate;
}
