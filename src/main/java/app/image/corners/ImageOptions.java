/*
 * Bundles the settings for one drawing request into final fields: size, colors, corner radius,
 * border width, the chosen corner and the source bitmap. The constructor sets every field once and
 * stores the bitmap and context as passed.
 */
package app.image.corners;

import android.content.Context;
import android.graphics.Bitmap;

public final class ImageOptions {

    public final Context context;
    public final int width;
    public final int height;
    public final int color;
    public final float cornerRadius;
    public final float borderWidth;
    public final Corner corner;
    public final boolean hasBorder;
    public final Bitmap image;
    public final int backgroundColor;


    /**
     * Argument order differs from field order: the bitmap comes before hasBorder. color and
     * backgroundColor are both ints, so swapping them still compiles.
     */
    public ImageOptions(Context context, int width, int height, int color,
                        float cornerRadius, float borderWidth, Corner corner,
                        Bitmap imageResource, boolean hasBorder, int backgroundColor) {
        this.context = context;
        this.width = width;
        this.height = height;
        this.color = color;
        this.cornerRadius = cornerRadius;
        this.borderWidth = borderWidth;
        this.corner = corner;
        this.image = imageResource;
        this.hasBorder = hasBorder;
        this.backgroundColor = backgroundColor;
    }

}
