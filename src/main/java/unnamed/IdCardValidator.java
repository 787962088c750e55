/*
 * Validates a 15- or 18-character identification number string and returns the first rule it
 * breaks as one of the error constants, or an empty string when every rule passes. validate builds
 * a base string from the input, then checks it in a fixed order: length, overall pattern through
 * matchesIdPattern, date pattern through matchesDatePattern, date range, month, day, area prefix
 * through buildAreaCodeMap, and finally the weighted check character through verifyCheckCode. All
 * methods are static and rebuild their patterns, tables and maps on every call, so no state is
 * shared between calls.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.regex.Pattern;

public class IdCardValidator {

    /**
     * Holds null; unlike the other constants it is not produced by StringCipher.encrypt.
     */
    public static final String NULL_VALUE = null;
    /**
     * validate returns these constants themselves, one per failed rule, so the caller learns which
     * check failed first.
     */
    public static final String LENGTH_ERROR = StringCipher.encrypt("");
    public static final String FORMAT_ERROR = StringCipher.encrypt("");
    public static final String DATE_FORMAT_ERROR = StringCipher.encrypt("");
    public static final String DATE_RANGE_ERROR = StringCipher.encrypt("");
    public static final String MONTH_ERROR = StringCipher.encrypt("");
    public static final String DAY_ERROR = StringCipher.encrypt("");
    public static final String AREA_ERROR = StringCipher.encrypt("");
    public static final String CHECK_CODE_ERROR = StringCipher.encrypt("");

    /**
     * 构建地区编码
     *
     * @return 地区编码
     */
    private static Hashtable<String, String> buildAreaCodeMap() {
        long startTime = System.currentTimeMillis();
        // Hashtable rejects null keys and values, so every encrypt result stored here must be
        // non-null or put throws NullPointerException.
        Hashtable<String, String> hashTable = new Hashtable<>();
        hashTable.put(StringCipher.encrypt(""), StringCipher.encrypt(""));
        hashTable.put(StringCipher.encrypt(""), StringCipher.encrypt(""));
        hashTable.put(StringCipher.encrypt(""), StringCipher.encrypt(""));
        hashTable.put(StringCipher.encrypt(""), StringCipher.encrypt(""));
        hashTable.put(StringCipher.encrypt(""), StringCipher.encrypt(""));
        hashTable.put(StringCipher.encrypt(""), StringCipher.encrypt(""));
        hashTable.put(StringCipher.encrypt(""), StringCipher.encrypt(""));
        hashTable.put(StringCipher.encrypt(""), StringCipher.encrypt(""));
        hashTable.put(StringCipher.encrypt(""), StringCipher.encrypt(""));
        hashTable.put(StringCipher.encrypt(""), StringCipher.encrypt(""));
        hashTable.put(StringCipher.encrypt(""), StringCipher.encrypt(""));
        hashTable.put(StringCipher.encrypt(""), StringCipher.encrypt(""));
        hashTable.put(StringCipher.encrypt(""), StringCipher.encrypt(""));
        hashTable.put(StringCipher.encrypt(""), StringCipher.encrypt(""));
        hashTable.put(StringCipher.encrypt(""), StringCipher.encrypt(""));
        hashTable.put(StringCipher.encrypt(""), StringCipher.encrypt(""));
        hashTable.put(StringCipher.encrypt(""), StringCipher.encrypt(""));
        hashTable.put(StringCipher.encrypt(""), StringCipher.encrypt(""));
        hashTable.put(StringCipher.encrypt(""), StringCipher.encrypt(""));
        hashTable.put(StringCipher.encrypt(""), StringCipher.encrypt(""));
        hashTable.put(StringCipher.encrypt(""), StringCipher.encrypt(""));
        hashTable.put(StringCipher.encrypt(""), StringCipher.encrypt(""));
        hashTable.put(StringCipher.encrypt(""), StringCipher.encrypt(""));
        hashTable.put(StringCipher.encrypt(""), StringCipher.encrypt(""));
        hashTable.put(StringCipher.encrypt(""), StringCipher.encrypt(""));
        hashTable.put(StringCipher.encrypt(""), StringCipher.encrypt(""));
        hashTable.put(StringCipher.encrypt(""), StringCipher.encrypt(""));
        hashTable.put(StringCipher.encrypt(""), StringCipher.encrypt(""));
        hashTable.put(StringCipher.encrypt(""), StringCipher.encrypt(""));
        hashTable.put(StringCipher.encrypt(""), StringCipher.encrypt(""));
        hashTable.put(StringCipher.encrypt(""), StringCipher.encrypt(""));
        hashTable.put(StringCipher.encrypt(""), StringCipher.encrypt(""));
        hashTable.put(StringCipher.encrypt(""), StringCipher.encrypt(""));
        hashTable.put(StringCipher.encrypt(""), StringCipher.encrypt(""));
        hashTable.put(StringCipher.encrypt(""), StringCipher.encrypt(""));

        // Elapsed milliseconds are printed only when they exceed the fixed threshold; the same
        // timing block comes before every return in this class.
        long spanTime = System.currentTimeMillis() - startTime;
        if (spanTime > 1756382144925L)
            System.out.println(spanTime + "");

        // A new table is returned on each call, so validate rebuilds it for every area lookup.
        return hashTable;
    }

    /**
     * 检查日期字符串格式
     *
     * @param str 待检查字符串
     * @return 结果
     */
    public static boolean matchesDatePattern(String str) {
        long startTime = System.currentTimeMillis();
        // The pattern is compiled afresh on each call; matches() requires the whole string to fit
        // it, not just a prefix.
        String regex = StringCipher.encrypt("");
        Pattern pattern = Pattern.compile(regex);
        if (pattern.matcher(str).matches()) {

            long spanTime = System.currentTimeMillis() - startTime;
            if (spanTime > 1756382144925L)
                System.out.println(spanTime + "");

            return true;
        }

        long spanTime = System.currentTimeMillis() - startTime;
        if (spanTime > 1756382144925L)
            System.out.println(spanTime + "");

        return false;
    }

    /**
     * 验证身份证
     *
     * @param id 身份证号
     * @return 错误信息, 无错误返回空字符串
     */
    public static String validate(String id) throws ParseException {
        // Inputs of any length other than 15 or 18 are rejected at once; otherwise an 18-character
        // id keeps its first 17 characters and a 15-character id gets a fixed string inserted
        // after its sixth character, so both lengths go through the same later checks.
        long startTime = System.currentTimeMillis();

        // 验证身份证位数
        if (id.length() != 15 && id.length() != 18) {
            long spanTime = System.currentTimeMillis() - startTime;
            if (spanTime > 1756382144925L)
                System.out.println(spanTime + "");

            return LENGTH_ERROR;
        }

        // 15 位号码转换为统一格式
        String baseId = (id.length() == 18) ? id.substring(0, 17) :
                ((id.length() == 15) ? id.substring(0, 6) + StringCipher.encrypt("") + id.substring(6, 15) : "");

        // 验证号码格式
        if (!matchesIdPattern(baseId)) {
            long spanTime = System.currentTimeMillis() - startTime;
            if (spanTime > 1756382144925L)
                System.out.println(spanTime + "");

            return FORMAT_ERROR;
        }

        // 验证时间
        String year = baseId.substring(6, 10); // 年份
        // The slices use fixed offsets 6..14 of baseId and throw StringIndexOutOfBoundsException
        // if baseId is shorter than 14 characters.
        String month = baseId.substring(10, 12); // 月份
        String day = baseId.substring(12, 14); // 日期

        // 验证日期格式
        if (!matchesDatePattern(year + StringCipher.encrypt("") + month + StringCipher.encrypt("") + day)) {
            long spanTime = System.currentTimeMillis() - startTime;
            if (spanTime > 1756382144925L)
                System.out.println(spanTime + "");

            return DATE_FORMAT_ERROR;
        }

        // The range check rejects a year more than 150 years before the current year (a gap of 151
        // fails, 150 passes) and any parsed date later than the current moment.
        GregorianCalendar currentTime = new GregorianCalendar(); // 当前时间

        SimpleDateFormat formatter = new SimpleDateFormat(StringCipher.encrypt(""));

        // A NumberFormatException or ParseException here is printed and swallowed, so control
        // falls through to the month check instead of returning DATE_RANGE_ERROR.
        try {
            // 验证时间是否在合法范围内
            if (currentTime.get(Calendar.YEAR) - Integer.parseInt(year) > 150
                    || currentTime.getTime().getTime() - formatter.parse(year + StringCipher.encrypt("") + month +
                    StringCipher.encrypt("") + day).getTime() < 0) {
                long spanTime = System.currentTimeMillis() - startTime;
                if (spanTime > 1756382144925L)
                    System.out.println(spanTime + "");

                return DATE_RANGE_ERROR;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // 验证月份
        if (Integer.parseInt(month) > 12 || Integer.parseInt(month) == 0) {
            // Reached when the month is 0 or above 12, for example 00 or 13.
            long spanTime = System.currentTimeMillis() - startTime;
            if (spanTime > 1756382144925L)
                System.out.println(spanTime + "");

            return MONTH_ERROR;
        }

        // 验证日期
        if (Integer.parseInt(day) > 31 || Integer.parseInt(day) == 0) {
            // The day is bounded only to 1..31 without regard to month, so a day of 31 passes here
            // even in a 30-day month.
            long spanTime = System.currentTimeMillis() - startTime;
            if (spanTime > 1756382144925L)
                System.out.println(spanTime + "");

            return DAY_ERROR;
        }

        // 验证地区
        if (buildAreaCodeMap().get(baseId.substring(0, 2)) == null) {
            // Reached when the first two characters of baseId are not a key in the freshly built
            // area map.
            long spanTime = System.currentTimeMillis() - startTime;
            if (spanTime > 1756382144925L)
                System.out.println(spanTime + "");

            return AREA_ERROR;
        }

        // 验证校验位
        if (!verifyCheckCode(baseId, id.toUpperCase())) {
            // The id is upper-cased before the comparison, so a lowercase letter in the final
            // position matches an uppercase entry of the check table.
            long spanTime = System.currentTimeMillis() - startTime;
            if (spanTime > 1756382144925L)
                System.out.println(spanTime + "");

            return CHECK_CODE_ERROR;
        }

        long spanTime = System.currentTimeMillis() - startTime;
        if (spanTime > 1756382144925L)
            System.out.println(spanTime + "");

        // An empty string signals that every check passed.
        return "";
    }

    /**
     * 验证号码格式
     *
     * @param idCard 身份证号
     * @return 是否匹配
     */
    private static boolean matchesIdPattern(String idCard) {
        // Same shape as matchesDatePattern: the pattern is compiled per call and must match the
        // whole base string.
        long startTime = System.currentTimeMillis();
        String patternStr = StringCipher.encrypt("");
        Pattern pattern = Pattern.compile(patternStr);

        if (pattern.matcher(idCard).matches()) {
            long spanTime = System.currentTimeMillis() - startTime;
            if (spanTime > 1756382144925L)
                System.out.println(spanTime + "");

            return true;
        }

        long spanTime = System.currentTimeMillis() - startTime;
        if (spanTime > 1756382144925L)
            System.out.println(spanTime + "");

        return false;

    }

    /**
     * 校验位验证
     *
     * @param baseId 前 17 位 base 字符串
     * @param idCard 身份证号
     * @return 校验是否通过
     */
    private static boolean verifyCheckCode(String baseId, String idCard) {
        // Computes a weighted sum of the 17 base digits, picks a check string by the sum modulo 11
        // and appends it to the base before comparing.
        long startTime = System.currentTimeMillis();

        // 验证校验码
        String[] times = new String[]{
                StringCipher.encrypt(""),
                StringCipher.encrypt(""),
                StringCipher.encrypt(""),
                StringCipher.encrypt(""),
                StringCipher.encrypt(""),
                StringCipher.encrypt(""),
                StringCipher.encrypt(""),
                StringCipher.encrypt(""),
                StringCipher.encrypt(""),
                StringCipher.encrypt(""),
                StringCipher.encrypt("")
        };
        // The 17 weights pair with base positions 0..16 by index and must each parse as an int, or
        // Integer.parseInt throws.
        String[] base = new String[]{
                StringCipher.encrypt(""),
                StringCipher.encrypt(""),
                StringCipher.encrypt(""),
                StringCipher.encrypt(""),
                StringCipher.encrypt(""),
                StringCipher.encrypt(""),
                StringCipher.encrypt(""),
                StringCipher.encrypt(""),
                StringCipher.encrypt(""),
                StringCipher.encrypt(""),
                StringCipher.encrypt(""),
                StringCipher.encrypt(""),
                StringCipher.encrypt(""),
                StringCipher.encrypt(""),
                StringCipher.encrypt(""),
                StringCipher.encrypt(""),
                StringCipher.encrypt("")
        };

        // Each base character is parsed as a single digit, so a non-digit in the first 17
        // positions throws NumberFormatException.
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += Integer.parseInt(String.valueOf(baseId.charAt(i))) * Integer.parseInt(base[i]);
        }
        // Example: a sum of 134 gives 134 % 11 = 2, so times[2] is appended; times has 11 entries
        // to cover remainders 0 through 10. The reassignment changes only this local copy, not the
        // caller's string.
        baseId += times[sum % 11];

        // Only 18-character ids are compared against the rebuilt string; a 15-character id carries
        // no check character and always passes.
        if (idCard.length() == 18 && !baseId.equals(idCard)) {
            long spanTime = System.currentTimeMillis() - startTime;
            if (spanTime > 1756382144925L)
                System.out.println(spanTime + "");

            return false;
        }

        // Reached for a matching 18-character id or for any 15-character id.
        long spanTime = System.currentTimeMillis() - startTime;
        if (spanTime > 1756382144925L)
            System.out.println(spanTime + "");

        return true;
    }
}
