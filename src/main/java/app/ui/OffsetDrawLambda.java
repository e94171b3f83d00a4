/*
 * One-argument lambda that reads the vertical offset from the OffsetState it was built with and,
 * on each call, passes the scope an adjusted value.
 */
package app.ui;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import v2.m_2;

import kotlin.Unit;

public final class OffsetDrawLambda extends Lambda implements Function1 {
    final OffsetState $state;

    public OffsetDrawLambda(OffsetState state) {
        super(1);
        this.$state = state;
    }

    public final void applyOffset(@NotNull androidx.compose.ui.graphics.c_2 scope) {
        scope.o(this.$state.getVerticalOffset() - m_2.m(scope.b()));
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        // A non-c_2 argument fails this cast with ClassCastException.
        applyOffset((androidx.compose.ui.graphics.c_2) o);
        return Unit.INSTANCE;
    }
}
