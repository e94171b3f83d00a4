/*
 * Pulls a color out of an inline CSS-like style string and normalizes it to hex. getStyleColor
 * asks findStyleValue for the text after "property:" up to the next semicolon. It accepts hex
 * values directly, expanding #RGB, and passes rgb(...) and rgba(...) values to rgbToHex and
 * rgbaToHex. Any other value yields null. getTextColor separately reads the theme's primary text
 * color through the App instance.
 */
package app.util2;

import android.content.res.TypedArray;
import android.graphics.Color;

import com.quaravex.plaxtvnew.app.App;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class ColorUtils {
    @NotNull
    public static final ColorUtils INSTANCE = new ColorUtils();

    /**
     * The theme's primary text color (android:textColorPrimary), read from the app's theme on
     * each call.
     */
    public int getTextColor() {
        TypedArray values = App.Companion.getInstance().obtainStyledAttributes(new int[]{android.R.attr.textColorPrimary});
        // Black is returned when the attribute does not resolve to a color.
        int color = values.getColor(0, Color.BLACK);
        // Recycling returns the array for reuse, so the color has to be read before this call.
        values.recycle();
        return color;
    }

    /**
     * Example: with style "color: #fff; margin:0" and property "color", the value is "#fff", which
     * expands to "#ffffff". A value of "rgb(0, 128, 255)" gives "#0080FF", and a name such as
     * "red" gives null.
     */
    @Nullable
    public String getStyleColor(@Nullable String style, @NotNull String property) {
        String result;
        Intrinsics.checkNotNullParameter(property, "property");
        String value = this.findStyleValue(style, property);
        if (value == null) {
            return null;
        } else {
            String color;

            if (StringsKt.startsWith(value, "#", false)) {
                color = value;
                // Cuts at the first space and then at the first ")", so "#abc !important" becomes
                // "#abc" before the length check.
                color = StringsKt.substringBefore(color, " ", color);
                color = StringsKt.substringBefore(color, ")", color);

                // expand #RGB shorthand to #RRGGBB
                if (color.length() == 4) {
                    result = "#" + color.charAt(1) + color.charAt(1) + color.charAt(2) + color.charAt(2) + color.charAt(3) + color.charAt(3);
                } else {
                    // Only 7- or 9-character values, #RRGGBB or #AARRGGBB, pass through; any other
                    // length such as "#abcd" yields null.
                    if (color.length() != 7 && color.length() != 9) {
                        result = null;
                    } else {
                        result = color;
                    }
                }

                return result;
            } else {
                if (StringsKt.startsWith(value, "rgb(", false)) {
                    return this.rgbToHex(value);
                }

                if (StringsKt.startsWith(value, "rgba(", false)) {
                    return this.rgbaToHex(value);
                }

                return null;
            }
        }
    }

    // Kotlin default-argument bridge: property defaults to "background"
    public static String getStyleColor$default(ColorUtils colorUtils, String style, String property, int mask, Object marker) {
        return colorUtils.getStyleColor(style, (mask & 2) != 0 ? "background" : property);
    }


    /**
     * Returns the trimmed text after the first case-insensitive "property:" up to the next
     * semicolon or the end of the string. It returns null for a null or empty style, or when
     * nothing matches. The property is inserted into the pattern unescaped, so regex
     * metacharacters in it act as pattern syntax. Example: ("Background: #000 ;", "background")
     * returns "#000".
     */
    @Nullable
    public String findStyleValue(@Nullable String style, @NotNull String property) {
        Intrinsics.checkNotNullParameter(property, "property");
        int length;

        if (style != null && (length = style.length()) != 0) {
            if (length != 0) {
                MatchResult match =
                        new Regex(property + ":\\s*([^;]+)", RegexOption.IGNORE_CASE).find(
                                style,
                                0
                        );

                if (match != null) {
                    List<String> groups = match.getGroupValues();
                    if (groups != null) {
                        List<String> it = groups;
                        String position = it.get(1);
                        if (position != null) {
                            return StringsKt.trim((CharSequence) position).toString();
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * Needs "rgb(" immediately followed by a digit; spaces are allowed only after commas. Each
     * channel prints as two uppercase hex digits, so "rgb(255, 0, 16)" becomes "#FF0010". No match
     * returns null.
     */
    public String rgbToHex(String rgb) {
        Regex regex = new Regex("rgb\\((\\d+),\\s*(\\d+),\\s*(\\d+)\\)");
        int startIndex = 0;

        MatchResult matchValue = regex.find(rgb, startIndex);

        if (matchValue == null) {
            return null;
        }

        Object[] args = new Object[]{
                Integer.parseInt((String) matchValue.getDestructured().getMatch().getGroupValues().get(1)),
                Integer.parseInt((String) matchValue.getDestructured().getMatch().getGroupValues().get(2)),
                Integer.parseInt((String) matchValue.getDestructured().getMatch().getGroupValues().get(3))
        };
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String hex = String.format("#%02X%02X%02X", Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(hex, "format(...)");

        return hex;
    }

    // alpha comes first: #AARRGGBB
    public String rgbaToHex(String rgba) {
        // The alpha group takes only digits and dots, so a value without a fourth component yields
        // null.
        Regex regex = new Regex("rgba\\((\\d+),\\s*(\\d+),\\s*(\\d+),\\s*([\\d.]+)\\)");
        int i = 0;
        MatchResult matchValue = regex.find(rgba, i);
        if (matchValue == null) {
            return null;
        }

        // Alpha is the float times 255, truncated toward zero: 0.5 gives 127 (7F), so
        // "rgba(255,0,0,0.5)" becomes "#7FFF0000".
        Object[] args = new Object[]{
                (int) (Float.parseFloat((String) matchValue.getDestructured().getMatch().getGroupValues().get(4)) * (float) 255),
                Integer.parseInt((String) matchValue.getDestructured().getMatch().getGroupValues().get(1)),
                Integer.parseInt((String) matchValue.getDestructured().getMatch().getGroupValues().get(2)),
                Integer.parseInt((String) matchValue.getDestructured().getMatch().getGroupValues().get(3))
        };
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;

        String hex = String.format("#%02X%02X%02X%02X", Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(hex, "format(...)");
        return hex;
    }
}
