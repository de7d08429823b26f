/*
 * Holds the scanner's settings in ten public mutable fields, filled by one constructor that can
 * replace chosen arguments with default values through a bit mask. previewSize must be non-null,
 * and every other value is kept as passed unless its mask bit is set. equals, hashCode and
 * toString all cover the same ten fields, so configs built from equal values compare equal and
 * hash alike.
 */
package barcode.scanner;

import java.util.Objects;

public final class BarcodeScannerConfig {
    public boolean holdCameraOnDispose;
    public boolean isAutoFocus;
    public boolean isManualOperationalCheck;
    public boolean drawOverLay;
    public int barcodeFormat;
    public boolean playBeep;
    public int facing;
    public Size previewSize;
    public long vibrateDuration;
    public boolean useFlash;

    public BarcodeScannerConfig(boolean isAutoFocus, boolean drawOverLay, boolean useFlash, int facing, Size previewSize, int barcodeFormat,
                                boolean playBeep, long vibrateDuration, boolean isManualOperationalCheck, boolean holdCameraOnDispose, int defaultsMask) {
        // Each set bit in defaultsMask replaces the matching argument with its default value.
        isAutoFocus = (defaultsMask & 1) != 0 ? true : isAutoFocus;
        // The bits run 1, 2, 4, 8 and then jump to 32, so bit 16 is never read and previewSize
        // always comes from the argument. For example, mask 5 (1|4) forces isAutoFocus true and
        // useFlash false and keeps the rest as passed.
        drawOverLay = (defaultsMask & 2) != 0 ? false : drawOverLay;
        useFlash = (defaultsMask & 4) != 0 ? false : useFlash;
        facing = (defaultsMask & 8) != 0 ? 0 : facing;
        barcodeFormat = (defaultsMask & 32) != 0 ? 0 : barcodeFormat;
        playBeep = (defaultsMask & 64) != 0 ? false : playBeep;
        vibrateDuration = (defaultsMask & 128) != 0 ? 0 : vibrateDuration;
        isManualOperationalCheck = (defaultsMask & 256) != 0 ? false : isManualOperationalCheck;
        holdCameraOnDispose = (defaultsMask & 512) != 0 ? false : holdCameraOnDispose;

        // A null previewSize always ends in an exception.
        Objects.requireNonNull(previewSize, "previewSize");

        // The parameters have already been rewritten by the mask, so these stores record the final
        // values.
        this.isAutoFocus = isAutoFocus;
        this.drawOverLay = drawOverLay;
        this.useFlash = useFlash;
        this.facing = facing;
        this.previewSize = previewSize;
        this.barcodeFormat = barcodeFormat;
        this.playBeep = playBeep;
        this.vibrateDuration = vibrateDuration;
        this.isManualOperationalCheck = isManualOperationalCheck;
        this.holdCameraOnDispose = holdCameraOnDispose;
    }

    public String toString() {
        // Prints the fields in constructor parameter order, and previewSize appears through
        // Size.toString, e.g. Size(width=640, height=480).
        return "BarcodeScannerConfig(" +
                "isAutoFocus=" + this.isAutoFocus +
                ", drawOverLay=" + this.drawOverLay +
                ", useFlash=" + this.useFlash +
                ", facing=" + this.facing +
                ", previewSize=" + this.previewSize +
                ", barcodeFormat=" + this.barcodeFormat +
                ", playBeep=" + this.playBeep +
                ", vibrateDuration=" + this.vibrateDuration +
                ", isManualOperationalCheck=" + this.isManualOperationalCheck +
                ", holdCameraOnDispose=" + this.holdCameraOnDispose +
                ")";
    }

    /**
     * The fields are public and mutable, so changing one after the config is stored in a
     * hash-based collection changes its hash.
     */
    public int hashCode() {
        // Each boolean becomes 1 or 0, and the extra ternaries on i leave that value unchanged.
        // Fields are mixed in the same order that equals checks them, with a multiply by 31 at
        // each step.
        int hashCode = this.isAutoFocus ? 1 : 0;
        int i = hashCode != 0 ? 1 : hashCode;
        int result = i * 31;
        hashCode = this.drawOverLay ? 1 : 0;
        i = hashCode != 0 ? 1 : hashCode;
        result = (result + i) * 31;
        hashCode = this.useFlash ? 1 : 0;
        i = hashCode != 0 ? 1 : hashCode;
        // vibrateDuration is folded to an int by XORing its high and low 32 bits. With every flag
        // false, every number 0 and previewSize Size(0, 0), the hash is 0.
        return (((((((result + i) * 31 + this.facing) * 31 +
                (this.previewSize != null ? this.previewSize.hashCode() : 0)) * 31 + this.barcodeFormat) * 31 +
                (this.playBeep ? 1 : 0)) * 31 +
                (int) (this.vibrateDuration ^ (this.vibrateDuration >>> 32))) * 31 +
                (this.isManualOperationalCheck ? 1 : 0)) * 31 +
                (this.holdCameraOnDispose ? 1 : 0);
    }

    public boolean equals(Object obj) {
        // The same reference returns true at once, and any object that is not a config, null
        // included, returns false.
        if (this != obj) {
            if (obj instanceof BarcodeScannerConfig) {
                BarcodeScannerConfig barcodeScannerConfig = (BarcodeScannerConfig) obj;
                // previewSize is compared through Objects.equals, so Size's value equality decides
                // it; all other fields use ==.
                if (this.isAutoFocus == barcodeScannerConfig.isAutoFocus &&
                        this.drawOverLay == barcodeScannerConfig.drawOverLay &&
                        this.useFlash == barcodeScannerConfig.useFlash &&
                        this.facing == barcodeScannerConfig.facing &&
                        Objects.equals(this.previewSize, barcodeScannerConfig.previewSize) &&
                        this.barcodeFormat == barcodeScannerConfig.barcodeFormat &&
                        this.playBeep == barcodeScannerConfig.playBeep &&
                        this.vibrateDuration == barcodeScannerConfig.vibrateDuration &&
                        this.isManualOperationalCheck == barcodeScannerConfig.isManualOperationalCheck &&
                        this.holdCameraOnDispose == barcodeScannerConfig.holdCameraOnDispose) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }
}
