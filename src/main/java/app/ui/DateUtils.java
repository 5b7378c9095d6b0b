/*
 * Date helpers. parseDate turns a date string into year, month and day through the
 * SimpleDateFormat held by dateFormatLazy. Other helpers zero-pad small numbers and build a start
 * and end date-string pair that counts back a number of days from today. isNumeric is a regex test
 * for plain decimal numbers.
 */
package app.ui;

import android.os.Build;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Pattern;

import app.time.TimeUtils;

/**
 * 日期工具类
 * 
 * 功能：
 * - 提供日期格式化、解析和范围计算方法
 */
public abstract class DateUtils {

    /** 日期格式化实例 */
    public static final r4.j_2 dateFormatLazy = f0.f.P(StoreConfig.dateFormatProvider);

    /** 解析日期字符串为三元组（年、月、日） */
    public static kotlin.Triple<Integer, Integer, Integer> parseDate(String dateString) {
        try {
            // Throws ParseException for text the shared format cannot read; it reaches callers
            // unwrapped through rethrow.
            Date oldData = ((SimpleDateFormat) dateFormatLazy.getValue()).parse(dateString);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(oldData);
            int year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so January (0) is reported as 1.
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            return new kotlin.Triple<>(year, month, day);
        } catch (ParseException e) {
            throw rethrow(e);
        }
    }

    /** 格式化年月 */
    public static String formatYearMonth(int year, int month) {
        // Month 3 becomes "03", so the result is the year followed by "-03".
        String monthStr = padTwoDigits(month);
        return year + "-" + monthStr;
    }

    /** 格式化两位数 */
    public static String formatTwoDigits(int number) {
        return number < 10 ? "0" + number : String.valueOf(number);
    }

    /** 补零两位数 */
    public static String padTwoDigits(int number) {
        // Only values below 10 get a leading zero: 7 gives "07", 12 stays "12".
        return number < 10 ? "0" + number : String.valueOf(number);
    }

    /** 获取日期范围（从 N 天前开始） */
    public static r4.f<String, String> getDateRange(long duration) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalDate today = LocalDate.now();
            // Subtracting duration - 1 makes the range include today: duration 7 starts six days
            // back, and duration 1 starts today.
            LocalDate startDate = today.minus(duration - 1, ChronoUnit.DAYS);
            LocalDate endDate = TimeUtils.shift(today, ChronoUnit.DAYS);
            // LocalDate.toString yields ISO yyyy-MM-dd, the same shape the fallback branch
            // formats.
            String startDateString = startDate.toString();
            String endDateString = endDate.toString();
            return new r4.f(startDateString, endDateString);
        } else {
            Calendar cal = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String endDate = sdf.format(cal.getTime());
            // The calendar is moved back only after the end date is formatted, so the end stays
            // today; the long is narrowed to int for Calendar.add.
            cal.add(Calendar.DAY_OF_MONTH, (int) -(duration - 1));
            String startDate = sdf.format(cal.getTime());
            return new r4.f(startDate, endDate);
        }
    }

    /** 判断字符串是否为数字 */
    public static boolean isNumeric(String str) {
        // Matches an optional minus, digits, and an optional fraction with at least one digit.
        // matches() requires the whole string to fit, so "12" and "-3.5" pass while "+1", ".5",
        // "1." and "1e3" fail.
        Pattern pattern = Pattern.compile("-?\\d+(\\.\\d+)?");
        f0.f.t(pattern, "compile(...)");
        boolean isNumber = pattern.matcher(str).matches();
        return isNumber;
    }

    /** 不声明受检异常地原样抛出 */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original checked exception is thrown unchanged; callers write throw rethrow(e) only to
        // satisfy the compiler's return analysis.
        throw (T) thrown;
    }

}
