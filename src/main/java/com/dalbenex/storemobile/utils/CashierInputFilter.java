package com.dalbenex.storemobile.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 金额输入：只能输入数字和一个小数点（小数点前须有数字），小数点后最多两位
 */
public class CashierInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        if (result.matches("(\\d+(\\.\\d{0,2})?)?")) {
            return null;
        }
        // an edit that would leave no number (such as "." alone) is not made, a deletion included
        return dest.subSequence(dstart, dend);
    }
}
