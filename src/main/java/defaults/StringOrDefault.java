package defaults;

import lifecycle.ObservableData;

import nullability.NotNull;

public final class StringOrDefault extends ObservableData<String> {
    @Override
    @NotNull
    public String getValue() {
        // An unset or null value reads as an empty string, never null.
        String val = super.getValue();
        if (val == null) {
            val = "";
        }

        return val;
    }
}
