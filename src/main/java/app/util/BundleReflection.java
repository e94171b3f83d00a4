/*
 * Looks up Intent's private mExtras field and BaseBundle's private mMap field and unparcel method
 * once, when the class loads, and opens all three to reflective access through the shared
 * INSTANCE. The handles live in public static fields, and each getter returns its field or throws
 * Kotlin's UninitializedPropertyAccessException while that field is still null. The static block
 * stores every handle through its setter before calling setAccessible through the getters, and the
 * getters only succeed in that order. A lookup failure is only printed, so the handles after it
 * stay unset.
 */
package app.util;

import android.content.Intent;
import android.os.BaseBundle;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class BundleReflection {
    @NotNull
    public static final BundleReflection INSTANCE;

    public static Field mapField;
    public static Method unparcelMethod;
    public static Field extrasField;

    /**
     * getMapField and getUnparcelMethod follow the same pattern. The exception names the missing
     * handle, and the return null after the throw is never reached.
     */
    @NotNull
    public final Field getExtrasField() {
        Field field = BundleReflection.extrasField;
        if (field != null) {
            return field;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mExtras");
        return null;
    }

    @NotNull
    public final Field getMapField() {
        Field field = BundleReflection.mapField;
        if (field != null) {
            return field;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mMap");
        return null;
    }

    @NotNull
    public final Method getUnparcelMethod() {
        Method method = BundleReflection.unparcelMethod;
        if (method != null) {
            return method;
        }
        Intrinsics.throwUninitializedPropertyAccessException("unparcel");
        return null;
    }

    public final void setExtrasField(@NotNull Field field) {
        Intrinsics.checkNotNullParameter(field, "<set-?>");
        extrasField = field;
    }

    public final void setMapField(@NotNull Field field) {
        Intrinsics.checkNotNullParameter(field, "<set-?>");
        mapField = field;
    }

    public final void setUnparcelMethod(@NotNull Method method) {
        Intrinsics.checkNotNullParameter(method, "<set-?>");
        unparcelMethod = method;
    }

    static {
        BundleReflection instance = new BundleReflection();
        INSTANCE = instance;

        // Each step needs the ones before it to succeed. An exception at any lookup skips the
        // rest, including every setAccessible call, and is only printed, so class loading still
        // completes.
        try {
            Field extras = Intent.class.getDeclaredField("mExtras");
            Intrinsics.checkNotNullExpressionValue(extras, "getDeclaredField(...)");
            instance.setExtrasField(extras);
            Field map = BaseBundle.class.getDeclaredField("mMap");
            Intrinsics.checkNotNullExpressionValue(map, "getDeclaredField(...)");
            instance.setMapField(map);
            Method unparcel = BaseBundle.class.getDeclaredMethod("unparcel");
            Intrinsics.checkNotNullExpressionValue(unparcel, "getDeclaredMethod(...)");
            instance.setUnparcelMethod(unparcel);
            instance.getExtrasField().setAccessible(true);
            instance.getMapField().setAccessible(true);
            instance.getUnparcelMethod().setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
