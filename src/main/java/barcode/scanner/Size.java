/*
 * Immutable width and height pair with value equality, used as the config's preview size.
 */
package barcode.scanner;

public final class Size {
    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int hashCode() {
        // For example, Size(640, 480) hashes to 640 * 31 + 480 = 20320.
        return this.width * 31 + this.height;
    }

    public boolean equals(Object obj) {
        // Equal only to another Size with the same width and height.
        if (this != obj) {
            if (obj instanceof Size) {
                Size size = (Size) obj;
                if (this.width == size.width && this.height == size.height) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ")";
    }
}
