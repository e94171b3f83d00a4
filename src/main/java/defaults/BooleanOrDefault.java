/*
 * Holds a Boolean as LiveData, and its getter never returns null: an unset or null-posted value
 * reads as false.
 */
package defaults;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

public final class BooleanOrDefault extends MutableLiveData<Boolean> {
    @Override
    @NotNull
    public Boolean getValue() {
        Boolean val = super.getValue();
        if (val == null) {
            val = false;
        }

        return val;
    }
}
