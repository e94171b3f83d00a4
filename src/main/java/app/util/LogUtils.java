/*
 * Formats Android log lines at verbose, debug, info, warn and error level through the single
 * INSTANCE. The methods that take a receiver, a method name and messages build one line with
 * format, which runs each value through describe. They write it under the tag "LogUtils", but only
 * while the static enabled flag is on, and warnThrowableAlways skips that check. The plain-text
 * methods write the message under a caller's tag or "JetpackMvvm" and are gated by
 * LogSwitch.isDebug() instead. debugTrimmedTagged and debugLong split long text across several log
 * calls.
 */
package app.util;

import android.text.TextUtils;
import android.util.Log;

import java.util.Arrays;
import java.util.Collection;

import app.common.LogSwitch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nLogUtils.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LogUtils.kt\ncom/example/libbase/util/LogUtils\n+ 2 Strings.kt\nkotlin/text/StringsKt__StringsKt\n*L\n1#1,188:1\n107#2:189\n79#2,22:190\n107#2:212\n79#2,22:213\n*S KotlinDebug\n*F\n+ 1 LogUtils.kt\ncom/example/libbase/util/LogUtils\n*L\n166#1:189\n166#1:190,22\n177#1:212\n177#1:213,22\n*E\n"})
public final class LogUtils {
    @NotNull
    public static final LogUtils INSTANCE;
    @NotNull
    public static final String DEFAULT_TAG = "JetpackMvvm";
    @NotNull
    public static final String TAG = "LogUtils";
    // Starts false, so every method gated on isEnabled, and the toString path of stringify, stay
    // silent until setEnabled(true) is called. Being static, it is shared by all callers.
    public static boolean enabled;
    // Chunk size for debugLong only, while debugTrimmedTagged splits at 3500 characters instead.
    public static final int MAX_LENGTH = 3000;

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        LogUtils.enabled = enabled;
    }
    // Gives a short, bounded label instead of calling toString on arbitrary objects. Strings,
    // booleans and numbers appear as their value, a collection as its simple class name, hex hash
    // code and size, a Class as its simple name, and anything else as its simple name and hex hash
    // code.
    @NotNull
    public final String describe(@Nullable Object any) {
        String description;
        if (any == null) {
            description = "null";
        } else if (any instanceof String) {
            description = (String)any;
        } else if (any instanceof Boolean) {
            description = String.valueOf((Boolean) any);
        } else if (any instanceof Number) {
            description = any.toString();
        } else if (any instanceof Collection) {
            // Example: an ArrayList of 3 items whose hashCode is 255 gives "ArrayList@ff[3]", and
            // the elements themselves are never printed.
            description = any.getClass().getSimpleName() + '@' + Integer.toHexString(any.hashCode()) + '[' + ((Collection)any).size() + ']';
        } else  if (any instanceof Class) {
            description = ((Class)any).getSimpleName();
            Intrinsics.checkNotNullExpressionValue(description, "getSimpleName(...)");
        } else {
            description = any.getClass().getSimpleName() + '@' + Integer.toHexString(any.hashCode());
        }

        return description;
    }

    // Unlike warnThrowable, this writes even when enabled is false.
    public final void warnThrowableAlways(@Nullable Object receiver, @NotNull String method, @NotNull Throwable throwable, @NotNull Object... messages) {
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        Intrinsics.checkNotNullParameter(messages, "messages");
        // The varargs array is passed on as a copy, so format works on its own array.
        Log.w("LogUtils", format(receiver, method, Arrays.copyOf(messages, messages.length)), throwable);
    }

    public final void debugText(@Nullable String message) {
        debugTagged("JetpackMvvm", message);
    }

    // Skips null and empty messages, since TextUtils.isEmpty is true for both.
    public final void debugTagged(@Nullable String tag, @Nullable String message) {
        boolean debug = LogSwitch.isDebug();
        if (debug) {
            if (!TextUtils.isEmpty(message)) {
                Log.d(tag, message);
            }
        }
    }
    /**
     * 调试对象过大的日志
     */
    public final void debugTrimmed(@NotNull String message) {
        Intrinsics.checkNotNullParameter(message, "msg");
        debugTrimmedTagged("JetpackMvvm", message);
    }

    // Does nothing when debug is off or the message is empty. The whole message is trimmed first,
    // then written in pieces of at most 3500 characters, and each piece is trimmed again, so
    // whitespace at a piece boundary is dropped from the output.
    public final void debugTrimmedTagged(@Nullable String tag, @NotNull String message) {
        Intrinsics.checkNotNullParameter(message, "msg");
        if (LogSwitch.isDebug()) {
            if (TextUtils.isEmpty(message)) {
                return;
            }

            // 去掉首尾空白字符
            int start = 0;
            int end = message.length() - 1;
            boolean startFound = false;
            while (start <= end) {
                // A character counts as blank when its code is 32 or lower, which covers the space
                // and all control characters, tabs and line breaks included. The loop first
                // advances start past leading blanks, then moves end back over trailing blanks.
                boolean blank = Intrinsics.compare(message.charAt(!startFound ? start : end), 32) <= 0;
                if (!startFound) {
                    if (!blank) {
                        startFound = true;
                    } else {
                        ++start;
                    }
                    continue;
                }

                if (!blank) {
                    break;
                }

                --end;
            }

            // For an all-blank message start ends past end, which yields the empty string, so the
            // loop below writes nothing.
            String trimmed = message.subSequence(start, end + 1).toString();

            // 拆分Log，每段最多3500个字符，每段再去掉首尾空白字符
            int chunkEnd;
            // Example: a 7000-character trimmed string gives pieces 0..3500 and 3500..7000. On the
            // second pass chunkEnd is 7000, equal to the length, so the substring runs to the end.
            for (int chunkStart = 0; chunkStart < trimmed.length(); chunkStart = chunkEnd) {
                int length = trimmed.length();
                chunkEnd = chunkStart + 3500;
                String chunk;
                if (length <= chunkEnd) {
                    chunk = trimmed.substring(chunkStart);
                    Intrinsics.checkNotNullExpressionValue(chunk, "this as java.lang.String).substring(startIndex)");
                } else {
                    chunk = trimmed.substring(chunkStart, chunkEnd);
                    Intrinsics.checkNotNullExpressionValue(chunk, "this as java.lang.String…ing(startIndex, endIndex)");
                }

                int chunkTrimEnd = chunk.length() - 1;
                int chunkTrimStart = 0;
                boolean chunkStartFound = false;
                while (chunkTrimStart <= chunkTrimEnd) {
                    boolean blank = Intrinsics.compare(chunk.charAt(!chunkStartFound ? chunkTrimStart : chunkTrimEnd), 32) <= 0;
                    if (!chunkStartFound) {
                        if (!blank) {
                            chunkStartFound = true;
                        } else {
                            ++chunkTrimStart;
                        }
                        continue;
                    }

                    if (!blank) {
                        break;
                    }

                    --chunkTrimEnd;
                }

                // A piece made only of blank characters trims to the empty string and is still
                // written as an empty entry.
                Log.d(tag, chunk.subSequence(chunkTrimStart, chunkTrimEnd + 1).toString());
            }
        }
    }

    // Needs enabled and does no trimming. Each part goes through verboseMessages, so it appears as
    // "[receiver] -> method -> part" under the tag "LogUtils".
    public final void debugLong(@Nullable Object receiver, @NotNull String method, @NotNull String longString) {
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(longString, "s");
        if (isEnabled()) {
            int length = longString.length();
            // Text of exactly 3000 characters takes the loop path but still yields a single part.
            if (length < MAX_LENGTH ) {
                verboseMessages(receiver, method, new Object[]{longString});
            } else {
                int chunkEnd;
                for(int start = 0; start < length; start = chunkEnd) {
                    // Math.min keeps the last part inside the string, so for 6500 characters the
                    // parts are 0..3000, 3000..6000 and 6000..6500.
                    chunkEnd = Math.min(length, start + MAX_LENGTH );
                    String chunk = longString.substring(start, chunkEnd);
                    Intrinsics.checkNotNullExpressionValue(chunk, "this as java.lang.String…ing(startIndex, endIndex)");
                    verboseMessages(receiver, method, new Object[]{chunk});
                }
            }
        }

    }

    public final void warnText(@Nullable String message) {
        warnTagged("JetpackMvvm", message);
    }

    // Same gating and empty check as debugTagged, but at warn level.
    public final void warnTagged(@Nullable String tag, @Nullable String message) {
        boolean debug = LogSwitch.isDebug();
        if (debug) {
            if (!TextUtils.isEmpty(message)) {
                Log.w(tag, message);
            }
        }
    }

    // Null always gives "null". Any other value gives its toString only while enabled is on, and
    // "" otherwise, so toString is never called while logging is off.
    @NotNull
    public final String stringify(@Nullable Object any) {
        String  text;
        if (any == null) {
            text = "null";
        } else if (enabled ) {
            text = any.toString();
        } else {
            text = "";
        }

        return text;
    }

    // Builds "[receiver] -> method", then adds " -> value" for each message, passing each value
    // through describe. Example: receiver null, method "load" and messages 5 and "ok" give "[null]
    // -> load -> 5 -> ok". With no messages the line ends after the method name.
    public final String format(Object receiver, String method, Object... messages ) {
        StringBuilder builder = new StringBuilder("[" + describe(receiver)+ "]");

        builder.append(" -> ");
        builder.append(method);
        boolean isEmpty = messages .length == 0;
        if(!isEmpty){
            for (Object message : messages) {
                builder.append(" -> ");
                builder.append(describe(message ));
            }
        }
        String s = builder.toString();
        Intrinsics.checkNotNullExpressionValue(s, "toString(...)");

        return s;
    }

    // This and the methods that follow share one shape. They check that method, messages and any
    // throwable are non-null, then, only while enabled is on, format the line and write it under
    // the tag "LogUtils" at the level named in the method, passing the throwable along where one
    // is given.
    public final void verboseThrowable(@Nullable Object receiver, @NotNull String method, @NotNull Throwable throwable, @NotNull Object... messages) {
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        Intrinsics.checkNotNullParameter(messages, "messages");
        if (isEnabled()) {
            Log.v("LogUtils", format(receiver, method, Arrays.copyOf(messages, messages.length)), throwable);
        }

    }

    public final void verboseMessages(@Nullable Object receiver, @NotNull String method, @NotNull Object... messages) {
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(messages, "messages");
        if (isEnabled()) {
            Log.v("LogUtils", format(receiver, method, Arrays.copyOf(messages, messages.length)));
        }

    }

    public final void debugMessages( @Nullable Object receiver , @NotNull String method, @NotNull Object... messages) {
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(messages, "messages");
        if (isEnabled()) {
            Log.d("LogUtils", format(receiver, method, Arrays.copyOf(messages, messages.length)));
        }

    }

    public final void debugThrowable( @Nullable Object receiver , @NotNull String method, @NotNull Throwable throwable, @NotNull Object... messages) {
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        Intrinsics.checkNotNullParameter(messages, "messages");
        if (isEnabled()) {
            Log.d("LogUtils", format(receiver, method, Arrays.copyOf(messages, messages.length)), throwable);
        }

    }

    public final void infoMessages(@Nullable Object receiver, @NotNull String method, @NotNull Object... messages) {
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(messages, "messages");
        if (isEnabled()) {
            Log.i("LogUtils", format(receiver, method, Arrays.copyOf(messages, messages.length)));
        }

    }

    public final void infoThrowable(@Nullable Object receiver, @NotNull String method, @NotNull Throwable throwable, @NotNull Object... messages) {
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        Intrinsics.checkNotNullParameter(messages, "messages");
        if (isEnabled()) {
            Log.i("LogUtils", format(receiver, method, Arrays.copyOf(messages, messages.length)), throwable);
        }

    }

    public final void warnMessages(@Nullable Object receiver, @NotNull String method, @NotNull Object... messages) {
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(messages, "messages");
        if (isEnabled()) {
            Log.w("LogUtils", format(receiver, method, Arrays.copyOf(messages, messages.length)));
        }

    }

    public final void warnThrowable(@Nullable Object receiver, @NotNull String method, @NotNull Throwable throwable, @NotNull Object... messages) {
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        Intrinsics.checkNotNullParameter(messages, "messages");
        if (isEnabled()) {
            Log.w("LogUtils", format(receiver, method, Arrays.copyOf(messages, messages.length)), throwable);
        }

    }

    public final void errorMessages(@Nullable Object receiver, @NotNull String method, @NotNull Object... messages) {
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(messages, "messages");
        if (isEnabled()) {
            Log.e("LogUtils", format(receiver, method, Arrays.copyOf(messages, messages.length)));
        }

    }

    public final void errorThrowable(@Nullable Object receiver, @NotNull String method, @NotNull Throwable throwable, @NotNull Object... messages) {
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        Intrinsics.checkNotNullParameter(messages, "messages");
        if (isEnabled()) {
            Log.e("LogUtils", format(receiver, method, Arrays.copyOf(messages, messages.length)), throwable);
        }

    }

    static {
        // Created during class initialisation, so INSTANCE is set before any caller can reach it.
        LogUtils instance = new LogUtils();
        INSTANCE = instance;
    }
}
