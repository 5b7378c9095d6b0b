/*
 * Formats floats with grouping separators and a decimal count fixed when the formatter is
 * constructed.
 */
package app.format;

import java.text.DecimalFormat;

public final class FixedDigitFormatter extends FloatFormatter {
    public final DecimalFormat mFormat;
    public final int mDecimalDigits;

    /**
     * Constructor.
     *
     * @param digits the number of digits after the decimal point
     */
    public FixedDigitFormatter(int digits) {
        mDecimalDigits = digits;

        // For digits 2 the loop gives ".00", so in an English locale 1234.5f prints "1,234.50";
        // digits of zero or less add no decimal part.
        String b = "";
        for (int i = 0; i < digits; i++) {
            if (i == 0) b += ".";
            b += "0";
        }
        mFormat = new DecimalFormat("###,###,###,##0" + b);
    }

    @Override
    public final String format(float value) {
        return mFormat.format(value);
    }

}
