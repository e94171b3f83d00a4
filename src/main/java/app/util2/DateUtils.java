/*
 * Formats and parses dates with SimpleDateFormat, creating a new formatter on each call so no
 * formatter instance is shared. Pattern strings live in static fields, two of which can be
 * replaced through setters for every caller at once. Parsing falls back instead of throwing.
 * parseDate returns today() on failure, and today() is the current date reduced to midnight by
 * normalizeDate. Millisecond strings become text through formatMillisWithPattern or a Date through
 * parseMillis.
 */
package app.util2;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class DateUtils {

    @NotNull
    public static final DateUtils INSTANCE = new DateUtils();

    public static final String dateFormat = "yyyy-MM-dd";

    public static final String slashDateFormat = "yyyy/MM/dd";

    /**
     * Unlike the two date patterns above, this field and minuteFormat are non-final, so their
     * setters change the pattern for all users of the class.
     */
    public static String dateTimeFormat = "yyyy-MM-dd HH:mm:ss";

    public static String minuteFormat = "yyyy-MM-dd HH:mm";

    /**
     * 时间戳转格式化
     *
     * @param timestamp   自1970年1月1日午夜以来经过的毫秒数
     */
    @SuppressLint("SimpleDateFormat")
    @NotNull
    public String formatTimestamp(long timestamp, @NotNull String formatStyle) {
        Intrinsics.checkNotNullParameter(formatStyle, "formatStyle");
        // Uses the default locale and time zone, so timestamp 0 with "yyyy-MM-dd" prints
        // "1970-01-01" only in zones at or ahead of UTC.
        return new SimpleDateFormat(formatStyle).format(new Date(timestamp));
    }

    /**
     * 日期转字符串
     */
    @SuppressLint("SimpleDateFormat")
    @NotNull
    public String formatDate(@Nullable Date date, @NotNull String formatStyle) {
        Intrinsics.checkNotNullParameter(formatStyle, "formatStyle");
        String str;

        // A null date gives an empty string rather than an exception.
        if (date != null) {
            str = new SimpleDateFormat(formatStyle).format(date);
            Intrinsics.checkNotNull(str);
        } else {
            str = "";
        }

        return str;
    }

    @NotNull
    public Date parseDate(@NotNull String formatStyle, @NotNull String formatStr) {
        Intrinsics.checkNotNullParameter(formatStyle, "formatStyle");
        Intrinsics.checkNotNullParameter(formatStr, "formatStr");
        // Parses with Locale.CHINA, while the formatting methods above use the default locale;
        // this matters for patterns with month or weekday names.
        SimpleDateFormat sdf = new SimpleDateFormat(formatStyle, Locale.CHINA);
        Date date;

        try {
            date = new Date();
            date.setTime(sdf.parse(formatStr).getTime());
        } catch (Exception e) {
            String str = e.getMessage();
            System.out.println((Object) str);
            date = today();
        }

        return date;

    }

    /**
     * Round-trips the date through the pattern to reset every field the pattern lacks; with
     * "yyyy-MM-dd", 14:35 on a day becomes 00:00 of that day in the default time zone. A null date
     * or a reparse failure returns the current time, untruncated.
     */
    @SuppressLint("SimpleDateFormat")
    @NotNull
    public Date normalizeDate(@NotNull String formatStyle, @Nullable Date date) {
        Intrinsics.checkNotNullParameter(formatStyle, "formatStyle");

        if (date != null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat(formatStyle);
            String str = dateFormat.format(date);

            try {
                Date dat = dateFormat.parse(str);
                Intrinsics.checkNotNullExpressionValue(dat, "parse(...)");
                date = dat;
            } catch (ParseException e) {
                e.printStackTrace();
                date = new Date();
            }

            return date;
        } else {
            return new Date();
        }
    }

    @NotNull
    public Date parseDefaultDate(@NotNull String dateStr) {
        Intrinsics.checkNotNullParameter(dateStr, "dateStr");
        return parseDate(dateFormat, dateStr);
    }

    @NotNull
    public String getDateFormat() {
        return dateFormat;
    }

    @NotNull
    public String getSlashDateFormat() {
        return slashDateFormat;
    }

    @NotNull
    public String getMinuteFormat() {
        return minuteFormat;
    }

    @NotNull
    public String getDateTimeFormat() {
        return dateTimeFormat;
    }

    @NotNull
    public Date now() {
        return new Date(new Date().getTime());
    }

    @NotNull
    public Date today() {
        // Midnight of the current day in the default time zone.
        return normalizeDate(DateUtils.dateFormat, now());
    }

    /**
     * Format millisecond string
     */
    @NotNull
    public String formatMillis(@NotNull String millisecondsStr) {
        Intrinsics.checkNotNullParameter(millisecondsStr, "millisecondsStr");
        return formatMillisWithPattern(millisecondsStr, null);
    }


    /**
     * Format millisecond string and pattern
     */
    @NotNull
    public String formatMillisWithPattern(@NotNull String millisecondsStr, @Nullable String pattern) {
        Intrinsics.checkNotNullParameter(millisecondsStr, "millisecondsStr");

        // The fallback pattern is 12-hour with an AM/PM marker, rendered in Locale.US so the
        // marker stays in English.
        if (pattern == null || pattern.length() == 0) {
            pattern = "MM/dd/yyyy hh:mm a";
        }

        // Only non-empty, all-digit strings are converted; anything else, including "-5" or
        // "12.5", comes back unchanged. A digit string beyond the range of long makes parseLong
        // throw NumberFormatException.
        if (millisecondsStr.length() != 0 && TextUtils.isDigitsOnly(millisecondsStr)) {
            long milliseconds = Long.parseLong(millisecondsStr);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.US);
            millisecondsStr = simpleDateFormat.format(new Date(milliseconds));
            Intrinsics.checkNotNullExpressionValue(millisecondsStr, "format(...)");
        }

        return millisecondsStr;
    }

    public void setMinuteFormat(@NotNull String format) {
        Intrinsics.checkNotNullParameter(format, "<set-?>");
        minuteFormat = format;
    }

    public void setDateTimeFormat(@NotNull String format) {
        Intrinsics.checkNotNullParameter(format, "<set-?>");
        dateTimeFormat = format;
    }


    @NotNull
    public Date parseMillis(@NotNull String s) {
        Intrinsics.checkNotNullParameter(s, "s");
        // No digit check here, unlike formatMillisWithPattern: "abc" or an empty string throws
        // NumberFormatException.
        long milliseconds = Long.parseLong(s);
        return new Date(milliseconds);
    }

}
