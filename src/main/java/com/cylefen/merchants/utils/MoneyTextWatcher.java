package com.cylefen.merchants.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an amount field a valid number: at most integerDigits digits before the point (0 = no
 * limit) and decimalDigits after it (0 = no point at all), no leading zeros, and a leading "."
 * becomes "0.". For example with (5, 2), typing "123456.789" leaves "12345.78".
 */
public class MoneyTextWatcher implements TextWatcher {

    private final EditText editText;
    private final int integerDigits;
    private final int decimalDigits;

    /**
     * Limits only the digits after the point.
     */
    public MoneyTextWatcher(EditText editText, int decimalDigits) {
        this(editText, 0, decimalDigits);
    }

    public MoneyTextWatcher(EditText editText, int integerDigits, int decimalDigits) {
        this.editText = editText;
        this.integerDigits = integerDigits;
        this.decimalDigits = decimalDigits;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String limited = limit(text);
        if (!limited.equals(text)) {
            // Runs this watcher again with text that is already within the limits.
            s.replace(0, s.length(), limited);
            editText.setSelection(s.length());
        }
    }

    private String limit(String text) {
        int point = text.indexOf('.');
        String integerPart = point < 0 ? text : text.substring(0, point);
        String decimalPart = point < 0 ? null : text.substring(point + 1).replace(".", "");
        while (integerPart.length() > 1 && integerPart.startsWith("0")) {
            integerPart = integerPart.substring(1);
        }
        if (integerDigits > 0 && integerPart.length() > integerDigits) {
            integerPart = integerPart.substring(0, integerDigits);
        }
        if (decimalPart == null || decimalDigits <= 0) {
            return integerPart;
        }
        if (integerPart.isEmpty()) {
            integerPart = "0";
        }
        if (decimalPart.length() > decimalDigits) {
            decimalPart = decimalPart.substring(0, decimalDigits);
        }
        return integerPart + "." + decimalPart;
    }
}
