/*
 * Holds a Short as LiveData, and its getter turns an unset or null value into zero.
 */
package defaults;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

public final class ShortOrDefault extends MutableLiveData<Short> {
    @Override
    @NotNull
    public Short getValue() {
        Short val = super.getValue();
        if (val == null) {
            val = 0;
        }

        return val;
    }
}
