package defaults;

import lifecycle.ObservableData;

import nullability.NotNull;

public final class ByteOrDefault extends ObservableData<Byte> {
    @Override
    @NotNull
    public Byte getValue() {
        // An unset or null value reads as 0, so unboxing never fails.
        Byte val = super.getValue();
        if (val == null) {
            val = (byte) 0;
        }

        return val;
    }
}
