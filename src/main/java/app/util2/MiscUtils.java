/*
 * Holds small formatting and check helpers. Callers reach them through the shared INSTANCE field.
 */
package app.util2;

import org.jetbrains.annotations.NotNull;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

public final class MiscUtils {

    @NotNull
    public static final MiscUtils INSTANCE = new MiscUtils();

    @NotNull
    public String formatCount(int viewCount, @NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "default");
        // Counts are scaled and formatted to one decimal place with the default locale. For
        // example, 12345 becomes 1.2345, giving "1.2w", and 1500 gives "1.5k". A count of 0
        // returns the given default unchanged. Any other count below 1000, negatives included, is
        // printed as is, so -5 gives "-5".
        if (viewCount >= 10000) {
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            str = String.format("%.1fw", Arrays.copyOf(new Object[]{Float.valueOf(((float) viewCount) / 10000.0f)}, 1));
            Intrinsics.checkNotNullExpressionValue(str, "format(...)");
        } else if (viewCount >= 1000) {
            StringCompanionObject stringCompanion2 = StringCompanionObject.INSTANCE;
            str = String.format("%.1fk", Arrays.copyOf(new Object[]{Float.valueOf(((float) viewCount) / 1000.0f)}, 1));
            Intrinsics.checkNotNullExpressionValue(str, "format(...)");
        } else if (viewCount != 0) {
            str = String.valueOf(viewCount);
        }
        return str;
    }

    public boolean isImageUrl(@NotNull String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // The suffix match is case-sensitive because ignoreCase is false. So "a.JPG", or a URL
        // with a query string after the extension, returns false.
        return StringsKt.endsWith(url, ".jpg", false) || StringsKt.endsWith(url, ".png", false) || StringsKt.endsWith(url, ".jpeg", false) || StringsKt.endsWith(url, ".webp", false);
    }

    public int max(int a, int b) {
        // On a tie, b is returned.
        return a > b ? a : b;
    }
}
