/*
 * Static helpers for comparing, testing, rounding and formatting numbers. Rounding goes through
 * BigDecimal with mode 4, which is ROUND_HALF_UP. The fixed-pattern formatters and the unit
 * suffixes of formatSize take their text from StringCipher.encrypt. formatSize divides by 1024
 * step by step and formats the value in the largest unit that is still at least 1.
 */
package unnamed;

import java.math.BigDecimal;

/**
 * 数字工具类
 */
public class NumberUtils {

    /**
     * 返回数字中的最大值
     *
     * 参数：
     * numbers - 数字数组
     */
    public static int max(int[] numbers) {
        long startTime = System.currentTimeMillis();
        // Seeds with the first element, so an empty array throws ArrayIndexOutOfBoundsException
        // and a null array throws NullPointerException; the loop rechecking index 0 is harmless.
        // For example, {3, -1, 7} gives 7.
        int maxValue = numbers[0];
        for (int number : numbers) {
            if (number > maxValue) {//记录较大的值
                maxValue = number;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382161036L) {
            System.out.println(elapsed + "");
        }
        return maxValue;
    }

    /**
     * 判断字符串是否全部由数字组成
     */
    public static boolean isDigits(String text) {
        long startTime = System.currentTimeMillis();
        if (text == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382161036L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        // An empty string skips the loop and returns true. Character.isDigit accepts any Unicode
        // decimal digit, so full-width or Arabic-Indic digits also pass.
        for (int index = 0; index < text.length(); index++) {//遍历每个字符，判断它们都是否是数字
            if (!Character.isDigit(text.charAt(index))) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1756382161036L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382161036L) {
            System.out.println(elapsed + "");
        }
        return true;
    }

    /**
     * 按固定格式格式化小数
     */
    public static String formatDecimal(double text) {
        long startTime = System.currentTimeMillis();
        // The pattern comes from StringCipher.encrypt, and formatValue and formatFixed have the
        // same body. String.format uses the default locale, so the decimal separator can vary by
        // device.
        String result = String.format(StringCipher.encrypt(""), text);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382161036L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * 保留小数点 1 位
     */
    public static double roundOneDecimal(double text) {
        long startTime = System.currentTimeMillis();
        // new BigDecimal(double) keeps the exact binary value, so 2.25 rounds to 2.3, but 0.15,
        // stored as 0.1499..., rounds to 0.1.
        BigDecimal decimal = new BigDecimal(text);
        // Mode 4 is ROUND_HALF_UP at scale 1.
        double result = decimal.setScale(1, 4).doubleValue();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382161036L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * 将字节数按 1024 逐级换算并格式化
     *
     * 参数：
     * length - 保留小数点位数
     */
    public static String formatSize(double text, int length) {
        long startTime = System.currentTimeMillis();
        // Each step divides by 1024, and the first quotient below 1 selects the previous unit. For
        // example, 1536 with length 2 gives kiloBytes 1.5 and megaBytes about 0.0015, so the KB
        // branch returns 1.50 plus its suffix.
        double unit = 1024.0D;
        double kiloBytes = text / unit;//先把Byte转换为KB
        if (kiloBytes < 1.0D) {//不足1KB
            // Below 1 KB, including zero and negative input, the raw double is concatenated
            // unrounded (for example 512.0), and length is ignored.
            String result = text + StringCipher.encrypt("");//直接使用字节数
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382161036L) {
                System.out.println(elapsed + "");
            }
            return result;
        }

        double megaBytes = kiloBytes / unit;//把KB转换为MB
        if (megaBytes < 1.0D) {//不足1MB，使用KB数
            // Double.toString gives the shortest decimal form, so 1.5 is rounded as 1.5 rather
            // than as its binary expansion, half-up to length places.
            BigDecimal decimal = new BigDecimal(Double.toString(kiloBytes));
            String result = decimal.setScale(length, 4).toPlainString() + StringCipher.encrypt("");
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382161036L) {
                System.out.println(elapsed + "");
            }
            return result;
        }

        double gigaBytes = megaBytes / unit;//把MB转换为GB
        if (gigaBytes < 1.0D) {//不足1GB，使用MB数
            BigDecimal decimal = new BigDecimal(Double.toString(megaBytes));
            String result = decimal.setScale(length, 4).toPlainString() + StringCipher.encrypt("");
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382161036L) {
                System.out.println(elapsed + "");
            }
            return result;
        }

        double teraBytes = gigaBytes / unit;//把GB转换为TB
        if (teraBytes < 1.0D) {//不足1TB，使用GB数
            BigDecimal decimal = new BigDecimal(Double.toString(gigaBytes));
            String result = decimal.setScale(length, 4).toPlainString() + StringCipher.encrypt("");
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382161036L) {
                System.out.println(elapsed + "");
            }
            return result;
        }

        // No larger unit follows, so anything of 1024 GB or more stays in TB; here the BigDecimal
        // takes the exact binary value of teraBytes, not its Double.toString form.
        BigDecimal decimal = new BigDecimal(teraBytes);//使用TB数
        String result = decimal.setScale(length, 4).toPlainString() + StringCipher.encrypt("");
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382161036L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * 按固定格式格式化小数
     */
    public static String formatValue(double text) {
        // Same pattern source and body as formatDecimal.
        long startTime = System.currentTimeMillis();
        String result = String.format(StringCipher.encrypt(""), text);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382161036L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * 按固定格式格式化小数
     */
    public static String formatFixed(double text) {
        // Same pattern source and body as formatDecimal and formatValue.
        long startTime = System.currentTimeMillis();
        String result = String.format(StringCipher.encrypt(""), text);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382161036L) {
            System.out.println(elapsed + "");
        }
        return result;
    }
}
