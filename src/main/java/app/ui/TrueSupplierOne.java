/*
 * Zero-argument lambda whose invoke always returns Boolean.TRUE, reused through a single static
 * instance.
 */
package app.ui;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Lambda;

public final class TrueSupplierOne extends Lambda<Boolean> implements kotlin.jvm.functions.Function0<Boolean> {
    public static final TrueSupplierOne INSTANCE = new TrueSupplierOne();

    public TrueSupplierOne() {
        // Arity zero tells the Lambda base that no arguments are taken.
        super(0);
    }

    @Override // Function0
    @NotNull
    public final Boolean invoke() {
        return Boolean.TRUE;
    }
}
