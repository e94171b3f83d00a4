/*
 * Zero-argument lambda that always yields Boolean.TRUE, shared through its static INSTANCE field.
 */
package app.ui;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Lambda;

public final class TrueSupplierTwo extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {
    public static final TrueSupplierTwo INSTANCE = new TrueSupplierTwo();

    public TrueSupplierTwo() {
        // Passing zero as the arity marks this lambda as taking no arguments.
        super(0);
    }

    @Override // Function0
    @NotNull
    public final Boolean invoke() {
        return Boolean.TRUE;
    }
}
