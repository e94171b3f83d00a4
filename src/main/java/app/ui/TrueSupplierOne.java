package app.ui;

import du.l_2;

import uq.n0_2;

/**
 * Holds no state and always returns TRUE, so the shared INSTANCE serves every caller.
 */
public final class TrueSupplierOne extends n0_2<Boolean> implements tq.a_2<Boolean> {
    public static final TrueSupplierOne INSTANCE = new TrueSupplierOne();

    public TrueSupplierOne() {
        super(0);
    }

    @Override // tq.a_2
    @l_2
    public final Boolean invoke() {
        return Boolean.TRUE;
    }
}
