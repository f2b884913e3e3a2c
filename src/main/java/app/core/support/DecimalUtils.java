package app.core.support;

public class DecimalUtils {
    // Number of digits after the decimal point in the string form of the value.
    public static int countDecimals(double value) {
        final String doubleStr = String.valueOf(value);
        final int pointPosition = doubleStr.indexOf('.');

        // "NaN" and "Infinity" contain no point, so they count as zero.
        if (pointPosition < 0) {
            return 0;
        }
        // For example, "1.25" gives 4 - 1 - 1 = 2, and "3.0" gives 1.
        return doubleStr.length() - 1 - pointPosition;
    }
}
