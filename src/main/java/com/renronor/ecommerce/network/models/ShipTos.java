package com.renronor.ecommerce.network.models;

/**
 * A ship-to entry of an order simulation reply; nothing reads its fields.
 */
public class ShipTos {
}
