/*
 * Empty serializable base type that cart model classes such as CartItem extend.
 */
package app.cart.model;

import java.io.Serializable;

public class BaseModel implements Serializable {

}
