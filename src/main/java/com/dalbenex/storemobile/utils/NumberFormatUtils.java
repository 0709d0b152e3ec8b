/*
 * Turns doubles and numeric strings into fixed-scale values or display strings, and does
 * arithmetic through BigDecimal. The BigDecimal is built from Double.toString, so decimal inputs
 * such as 0.1 are used as written, not as their binary approximation. Most methods round half up,
 * at two places or at a scale the caller gives. formatDecimal6 cuts digits off instead of
 * rounding. The methods are static and do not depend on each other.
 */
package com.dalbenex.storemobile.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NumberFormatUtils {

    /**
     * 判断字符串是否为数字
     * @param str 要判断的字符串
     * @return 是数字返回true，否则返回false
     */
    public static boolean isNumeric(String str) {
        // matches() with "[0-9]*" accepts only ASCII digits over the whole string. "12.5" and "-3"
        // give false, and an empty string gives true.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        return isNum.matches();
    }

    /**
     * 小数点后面保留6位
     * @param f_str
     * @return
     */
    public static String formatDecimal6(String f_str) {
        // Cuts the fraction to six digits without rounding, so "1.23456789" becomes "1.234567". A
        // string with no dot comes back unchanged, and so does one whose dot is its first
        // character, such as ".1234567".
        if (f_str.indexOf(".") > 0){
            int num = f_str.split("\\.").length;
            if(num >= 2){
                String str = f_str.split("\\.")[1]; // 获取小数部分
                if(str.length() > 6){
                    f_str = f_str.split("\\.")[0]+"."+str.substring(0, 6);
                }
            }
        }
        return f_str;
    }


    /**
     * 四舍五入
     * @param d 待格式化的数值
     * @param keepDecimalDigit 保留位数
     * @param mode BigDecimal.ROUND_HALF_UP 四舍五入
     * @return
     */
    public static double formatDecimal(double d, int keepDecimalDigit, int mode) {
        // BigDecimal.valueOf starts from the double's shortest string form. So 2.675 with
        // ROUND_HALF_UP at scale 2 gives 2.68, where new BigDecimal(2.675) would give 2.67.
        BigDecimal bd = BigDecimal.valueOf(d);
        bd = bd.setScale(keepDecimalDigit, mode);
        return bd.doubleValue();
    }

    /**
     * 将double格式化为指定小数位的String，不足小数位用0补全
     * @return
     */
    public static String formatDecimal2(double f) {
        // The pattern always prints two fraction digits, so 3 becomes "3.00". DecimalFormat rounds
        // HALF_EVEN by default and uses the default locale's decimal separator.
        DecimalFormat fnum = new DecimalFormat("0.00");
        String result = fnum.format(f);
        return result;
    }

    /**
     * 将String型的double格式化为指定小数位的String型double，小数点后的零省略
     * @param source
     * @return
     */
    public static String formatDouble(String source){
        double f = Double.parseDouble(source);
        BigDecimal bd = BigDecimal.valueOf(f);
        f = bd.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        // After rounding to two places, a whole value loses its fraction. "12.004" gives "12",
        // while "12.5" stays "12.5".
        if (Math.round(f) - f == 0) {
            return String.valueOf((long) f);
        }
        return String.valueOf(f);
    }

    /**
     * 将double格式化为指定小数位的String型double，小数点后的零省略
     * @param f
     * @return
     */
    public static String formatDouble(double f){
        BigDecimal bd = BigDecimal.valueOf(f);
        f = bd.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        // Works like the String overload without the parsing step, so 3.0 gives "3".
        if (Math.round(f) - f == 0) {
            return String.valueOf((long) f);
        }
        return String.valueOf(f);
    }



    /**
     * 将String类型的double数值保留两位小数，自动四舍五入，不足位数显示零，例如：0.00，1.00...
     * @param f
     * @return
     */
    public static String formatTwoDecimal(String f){
        // new BigDecimal parses the text exactly, so "1.005" gives "1.01". Text that is not a
        // number throws NumberFormatException. String.format then prints in the default locale.
        BigDecimal bd = new BigDecimal(f);
        BigDecimal price = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
        return String.format("%.2f", price);
    }



    /**
     * 将double类型的数值保留两位小数，自动四舍五入，不足位数显示零，例如：0.00，1.00...
     * @param f
     * @return
     */
    public static String formatTwoDecimal(double f){
        BigDecimal bd = BigDecimal.valueOf(f);
        BigDecimal price = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
        return String.format("%.2f", price);
    }

    /**
     *
     * @param v 要转化精度的数值
     * @param scale 要保留的小数点位数
     * @return
     */
    public static Double format(double v, int scale) {
        BigDecimal b = BigDecimal.valueOf(v);
        return b.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 加法
     * @param v1 加数
     * @param v2 被加数
     * @return
     */
    public static Double add(double v1, double v2) {
        // Each operand goes through Double.toString, so add(0.1, 0.2) yields 0.3 instead of
        // 0.30000000000000004.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }

    /**
     * 减法
     * @param v1 减数
     * @param v2 被减数
     * @return
     */
    public static Double subtract(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 乘法
     * @param v1 乘数
     * @param v2 被乘数
     * @return
     */
    public static Double multiply(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * 除法
     * @param v1 被除数
     * @param v2 除数
     * @return
     */
    public static Double divide(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // Only division rounds, half up to two places, so divide(1, 3) gives 0.33. A zero divisor
        // throws ArithmeticException.
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 比较
     * @param v1 小数
     * @param v2 大数
     * @return
     */
    public static int compare(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));

        // Compares by decimal value and ignores scale, so compare(0.1, 0.10) is 0.
        if (b1.compareTo(b2) == 0) {
            return 0;
        } else if (b1.compareTo(b2) < 0) {
            return -1;
        } else {
            return 1;
        }
    }



    /**
     * 四舍五入保留X位小数
     * @param scale_num 保留的小数位数
     * @return
     */
    public static Double formatRoundUp(double v1, int scale_num) {
        // Locale.US makes the dot the separator and grouping is off, so the formatted text parses
        // back with Double.valueOf. For example, 1234.5678 at scale 2 becomes "1234.57". Trailing
        // zeros added by the minimum fraction digits are lost once the text becomes a double.
        NumberFormat nf = NumberFormat.getInstance(Locale.US);
        nf.setGroupingUsed(false);
        nf.setRoundingMode(RoundingMode.HALF_UP);//采用四舍五入法
        nf.setMinimumFractionDigits(scale_num);//最少保留几位（如果没有任何值，则添0）
        nf.setMaximumFractionDigits(scale_num);//最多保留的位数（其余位数舍去）
        return Double.valueOf(nf.format(v1));
    }

}
