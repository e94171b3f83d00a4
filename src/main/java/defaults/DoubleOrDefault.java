/*
 * Holds a Double as LiveData, and its getter turns an unset or null value into 0.0.
 */
package defaults;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

public final class DoubleOrDefault extends MutableLiveData<Double> {
    @Override
    @NotNull
    public Double getValue() {
        Double val = super.getValue();
        if (val == null) {
            val = 0.0;
        }

        return val;
    }
}
