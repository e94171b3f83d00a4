package app.ui;

import tq.l_2;

import uq.n0_2;

import v2.m_2;

import coroutine.deep.l2_2;

public final class OffsetDrawLambda extends n0_2 implements l_2 {
    final OffsetState $state;

    public OffsetDrawLambda(OffsetState state) {
        super(1);
        this.$state = state;
    }

    public final void applyOffset(@du.l_2 androidx.compose.ui.graphics.c_2 scope) {
        // The state is read on every call, so offset changes apply at the next invocation without
        // rebuilding this object.
        scope.o(this.$state.getVerticalOffset() - m_2.m(scope.b()));
    }

    @Override // tq.l_2
    public Object invoke(Object o) {
        applyOffset((androidx.compose.ui.graphics.c_2) o);
        return l2_2.a;
    }
}
