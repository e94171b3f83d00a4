/*
 * Serves a Fragment property from the Fragment's arguments Bundle, looked up by key through
 * BundleUtilsKt.getValue, and falls back to a fixed default when the Bundle or the entry is
 * missing. The first read stores its result in cachedValue, and later reads return that without
 * touching the Bundle. A write replaces only cachedValue and never changes the Fragment's
 * arguments.
 */
package app.util;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 读写代理
 */
@SourceDebugExtension({"SMAP\nActivityMessenger.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ActivityMessenger.kt\ncom/example/libbase/util/FragmentExtras\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,591:1\n1#2:592\n*E\n"})
public final class FragmentArgumentDelegate<T> implements ReadWriteProperty<Fragment, T> {
    @NotNull
    public final String key;
    public final T defaultValue;
    // Null means nothing is cached yet, so with a null defaultValue and no entry, every read goes
    // back to the arguments.
    @Nullable
    public T cachedValue;

    public FragmentArgumentDelegate(@NotNull String extraName, T defaultValue){
        Intrinsics.checkNotNullParameter(extraName, "extraName");
        key = extraName;
        this.defaultValue = defaultValue;
    }

    @Override
    public T getValue(@NotNull Fragment thisRef, @NotNull KProperty<?> property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        // 依次取缓存、arguments 中的值、默认值
        Object value = cachedValue;
        if (value == null) {
            Bundle arguments = thisRef.getArguments();
            if (arguments != null) {
                Object extra = BundleUtilsKt.getValue(arguments, key, null);
                if (extra != null) {
                    cachedValue = (T) extra;
                    value = extra;
                }
            }
            // Reached when the arguments are null or hold no non-null entry under key. The default
            // is cached so later reads skip the lookup, unless the default is itself null.
            if (value == null) {
                value = defaultValue;
                cachedValue = (T) value;
            }
        }
        return (T) value;
    }

    @Override
    public void setValue(@NotNull Fragment thisRef, @NotNull KProperty<?> property, T value) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        cachedValue = value;
    }
}
