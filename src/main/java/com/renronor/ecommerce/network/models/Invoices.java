package com.renronor.ecommerce.network.models;

import java.io.Serializable;

/**
 * An invoice of a past order; nothing reads its fields.
 */
public class Invoices implements Serializable {
}
