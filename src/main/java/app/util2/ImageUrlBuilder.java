/*
 * Builds image addresses for a fixed image host. Each sizing method applies the same rule: null or
 * empty input gives "", and input starting with "http" is returned untouched. Any other value is
 * treated as a path on the host, with a processing query appended that resizes and sometimes
 * crops. appendAuthToken adds an authToken query parameter to a complete URL.
 */
package app.util2;

import android.net.Uri;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ImageUrlBuilder {
    @NotNull
    public static final ImageUrlBuilder INSTANCE = new ImageUrlBuilder();

    /**
     * Uri.Builder percent-encodes the token and joins it after any existing query, so "?x=1" with
     * token "t" becomes "?x=1&authToken=t". An existing authToken parameter is kept and a second
     * one is appended. If building throws, the input comes back unchanged, without the token.
     */
    @NotNull
    public String appendAuthToken(@NotNull String url, @NotNull String token) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(token, "token");

        try {
            String str =
                    Uri.parse(url)
                            .buildUpon()
                            .appendQueryParameter("authToken", token)
                            .build()
                            .toString();

            Intrinsics.checkNotNull(str);
            url = str;
        } catch (Exception e) {
            // Do nothing.
        }

        return url;
    }


    /**
     * The prefix check is case-sensitive and matches any start, so "https" values pass through and
     * a relative path such as "httpimg/a.jpg" is also returned as is. Other paths are appended
     * straight after the host, so "uploads/a.jpg" gets the host prefix plus a resize query with
     * w_1080 and m_lfit. A leading slash in the path produces a double slash after the host.
     */
    @NotNull
    public String largeImageUrl(@Nullable String imageUrl) {
        String result;

        if (imageUrl != null && imageUrl.length() != 0) {
            if (StringsKt.startsWith(imageUrl, "http", false)) {
                result = imageUrl;
            } else {
                result = "https://cdn.example/" + imageUrl + "?x-oss-process=image/resize,w_1080,m_lfit";
            }
        } else {
            result = "";
        }

        return result;
    }

    /**
     * Same rule as largeImageUrl, with w_180 in the resize query.
     */
    @NotNull
    public String thumbnailUrl(@Nullable String imageUrl) {
        String result;

        if (imageUrl != null && imageUrl.length() != 0) {
            if (StringsKt.startsWith(imageUrl, "http", false)) {
                result = imageUrl;
            } else {
                result = "https://cdn.example/" + imageUrl + "?x-oss-process=image/resize,w_180,m_lfit";
            }
        } else {
            result = "";
        }

        return result;
    }

    /**
     * Resizes with w_200, then crops with w_200,h_200 and g_north.
     */
    @NotNull
    public String avatarUrl(@Nullable String imageUrl) {
        String result;

        if (imageUrl != null && imageUrl.length() != 0) {
            if (StringsKt.startsWith(imageUrl, "http", false)) {
                result = imageUrl;
            } else {
                result = "https://cdn.example/" + imageUrl + "?x-oss-process=image/resize,w_200/crop,w_200,h_200,g_north";
            }
        } else {
            result = "";
        }

        return result;
    }

    /**
     * Same rule as largeImageUrl, with w_360.
     */
    @NotNull
    public String mediumImageUrl(@Nullable String imageUrl) {
        String result;

        if (imageUrl != null && imageUrl.length() != 0) {
            if (StringsKt.startsWith(imageUrl, "http", false)) {
                result = imageUrl;
            } else {
                result = "https://cdn.example/" + imageUrl + "?x-oss-process=image/resize,w_360,m_lfit";
            }
        } else {
            result = "";
        }

        return result;
    }

    /**
     * Same rule as largeImageUrl, with w_540.
     */
    @NotNull
    public String image540Url(@Nullable String imageUrl) {
        String result;

        if (imageUrl != null && imageUrl.length() != 0) {
            if (StringsKt.startsWith(imageUrl, "http", false)) {
                result = imageUrl;
            } else {
                result = "https://cdn.example/" + imageUrl + "?x-oss-process=image/resize,w_540,m_lfit";
            }
        } else {
            result = "";
        }

        return result;
    }

    /**
     * Resizes with w_600, then crops with w_600,h_802 and g_north.
     */
    @NotNull
    public String portraitUrl(@Nullable String imageUrl) {
        String result;

        if (imageUrl != null && imageUrl.length() != 0) {
            if (StringsKt.startsWith(imageUrl, "http", false)) {
                result = imageUrl;
            } else {
                result = "https://cdn.example/" + imageUrl + "?x-oss-process=image/resize,w_600/crop,w_600,h_802,g_north";
            }
        } else {
            result = "";
        }

        return result;
    }

    /**
     * Same rule as largeImageUrl, with w_900.
     */
    @NotNull
    public String image900Url(@Nullable String imageUrl) {
        String result;

        if (imageUrl != null && imageUrl.length() != 0) {
            if (StringsKt.startsWith(imageUrl, "http", false)) {
                result = imageUrl;
            } else {
                result = "https://cdn.example/" + imageUrl + "?x-oss-process=image/resize,w_900,m_lfit";
            }
        } else {
            result = "";
        }

        return result;
    }

    /**
     * Adds no processing query, so relative paths only get the host prefix; the output equals
     * unprocessedImageUrl for every input.
     */
    @NotNull
    public String originalImageUrl(@Nullable String imageUrl) {
        String result;

        if (imageUrl != null && imageUrl.length() != 0) {
            if (StringsKt.startsWith(imageUrl, "http", false)) {
                result = imageUrl;
            } else {
                result = "https://cdn.example/" + imageUrl;
            }
        } else {
            result = "";
        }

        return result;
    }

    /**
     * Uses m_mfit instead of m_lfit before a w_360,h_360 crop with g_north.
     */
    @NotNull
    public String squareImage360Url(@Nullable String imageUrl) {
        String result;

        if (imageUrl != null && imageUrl.length() != 0) {
            if (StringsKt.startsWith(imageUrl, "http", false)) {
                result = imageUrl;
            } else {
                result = "https://cdn.example/" + imageUrl + "?x-oss-process=image/resize,m_mfit,w_360/crop,w_360,h_360,g_north";
            }
        } else {
            result = "";
        }

        return result;
    }

    /**
     * Same as squareImage360Url, with 400 for both the resize width and the crop size.
     */
    @NotNull
    public String squareImage400Url(@Nullable String imageUrl) {
        String result;

        if (imageUrl != null && imageUrl.length() != 0) {
            if (StringsKt.startsWith(imageUrl, "http", false)) {
                result = imageUrl;
            } else {
                result = "https://cdn.example/" + imageUrl + "?x-oss-process=image/resize,m_mfit,w_400/crop,w_400,h_400,g_north";
            }
        } else {
            result = "";
        }

        return result;
    }

    /**
     * Same output as originalImageUrl for every input: a host prefix for relative paths and
     * nothing else.
     */
    @NotNull
    public String unprocessedImageUrl(@Nullable String imageUrl) {
        String result;

        if (imageUrl != null && imageUrl.length() != 0) {
            if (StringsKt.startsWith(imageUrl, "http", false)) {
                result = imageUrl;
            } else {
                result = "https://cdn.example/" + imageUrl;
            }
        } else {
            result = "";
        }

        return result;
    }

}
