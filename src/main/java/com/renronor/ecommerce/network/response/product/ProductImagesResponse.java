/*
 * Describes one product image as six string fields with getters and setters, plus a toString that
 * prints them all.
 */
package com.renronor.ecommerce.network.response.product;

public class ProductImagesResponse {

    public String filename;

    public String altText;

    public String caption;

    public String id;

    public String imageType;

    /**
     * Kept as plain text, and nothing here checks that it forms a valid address.
     */
    public String url;

    public String getFilename ()
    {
        return filename;
    }

    public void setFilename (String filename)
    {
        this.filename = filename;
    }

    public String getAltText ()
    {
        return altText;
    }

    public void setAltText (String altText)
    {
        this.altText = altText;
    }

    public String getCaption ()
    {
        return caption;
    }

    public void setCaption (String caption)
    {
        this.caption = caption;
    }

    public String getId ()
    {
        return id;
    }

    public void setId (String id)
    {
        this.id = id;
    }

    public String getImageType ()
    {
        return imageType;
    }

    public void setImageType (String imageType)
    {
        this.imageType = imageType;
    }

    public String getUrl ()
    {
        return url;
    }

    public void setUrl (String url)
    {
        this.url = url;
    }

    @Override
    public String toString()
    {
        // String concatenation prints unset fields as null. For example, filename "a.jpg" with
        // nothing else set gives "ClassPojo [filename = a.jpg, altText = null, caption = null, id
        // = null, imageType = null, url = null]".
        return "ClassPojo [filename = "+filename+", altText = "+altText+", caption = "+caption+", id = "+id+", imageType = "+imageType+", url = "+url+"]";
    }
}
