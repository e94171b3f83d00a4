/*
 * Holds a Float as LiveData that always starts with a value, 0 unless one is passed in, so the
 * getter can require non-null.
 */
package defaults;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class FloatOrDefault extends MutableLiveData<Float> {
    @Override
    @NotNull
    public Float getValue() {
        Object value = super.getValue();
        // A null set later is not replaced with a default here; this check throws instead.
        Intrinsics.checkNotNull(value);
        return (Float) value;
    }

    public FloatOrDefault(float startValue) {
        super(startValue);
    }

    public FloatOrDefault() {
        this(0.0F);
    }
}
