/*
 * Holds a category's Image and Name strings; the fields are capitalized while the getters and
 * setters use camel case.
 */
package com.renronor.ecommerce.managers.models;

public class TopCategory {
    public String Image;
    public String Name;

    public String getImage() {
        return this.Image;
    }

    public String getName() {
        return this.Name;
    }

    public void setImage(String image) {
        this.Image = image;
    }

    public void setName(String name) {
        this.Name = name;
    }
}
