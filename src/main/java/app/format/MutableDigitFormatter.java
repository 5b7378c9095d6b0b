/*
 * Float formatter whose decimal count can change after construction: setDecimals replaces mFormat,
 * which format then reads.
 */
package app.format;

import java.text.DecimalFormat;

public final class MutableDigitFormatter extends FloatFormatter {
    public DecimalFormat mFormat;

    /**
     * Constructor.
     */
    public MutableDigitFormatter(int digits) {
        setDecimals(digits);
    }

    @Override
    public final String format(float value) {
        return mFormat.format(value);
    }

    public final void setDecimals(int digits) {
        String b = "";
        for (int i = 0; i < digits; i++) {
            if (i == 0) {
                b += ".";
            }
            b += "0";
        }
        // Each call builds a new DecimalFormat, so setDecimals(1) followed by format(2.25f) gives
        // "2.2" in an English locale under its default half-even rounding.
        mFormat = new DecimalFormat("###,###,###,##0" + b);
    }
}
