package app.ui;

import du.l_2;

import uq.n0_2;

/**
 * Holds no state and always returns TRUE, so one shared INSTANCE is enough.
 */
public final class TrueSupplierTwo extends n0_2<Boolean> implements tq.a_2<Boolean> {
    public static final TrueSupplierTwo INSTANCE = new TrueSupplierTwo();

    public TrueSupplierTwo() {
        super(0);
    }

    @Override // tq.a_2
    @l_2
    public final Boolean invoke() {
        return Boolean.TRUE;
    }
}
