package defaults;

import lifecycle.ObservableData;

import nullability.NotNull;

public final class BooleanOrDefault extends ObservableData<Boolean> {
    @Override
    @NotNull
    public Boolean getValue() {
        // An unset or null value reads as false, so callers can unbox without a check.
        Boolean val = super.getValue();
        if (val == null) {
            val = false;
        }

        return val;
    }
}
