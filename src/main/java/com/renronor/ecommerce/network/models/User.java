package com.renronor.ecommerce.network.models;

/**
 * A user entry of a user reply; nothing reads its fields.
 */
public class User {
}
