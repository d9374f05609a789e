package com.velrenex.app.kishan.vahan.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Input filter for decimal numbers that allows at most the given number of digits after the
 * decimal point. An edit that would break that (more digits, a second point, a non-digit) is
 * refused and the field keeps its text; with 2, "12.5" and "12.50" pass, "12.505" does not.
 */
public class DecimalDigitsInputFilter implements InputFilter {

    private Pattern pattern;

    public DecimalDigitsInputFilter(int digitsAfterPoint) {
        pattern = Pattern.compile("[0-9]*(\\.[0-9]{0," + digitsAfterPoint + "})?");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        if (!pattern.matcher(result).matches()) {
            return "";
        }
        return null;
    }
}
