/*
 * Holds an Integer as LiveData, and its getter turns an unset or null value into zero.
 */
package defaults;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

public final class IntOrDefault extends MutableLiveData<Integer> {
    @Override
    @NotNull
    public Integer getValue() {
        Integer val = super.getValue();
        if (val == null) {
            val = 0;
        }

        return val;
    }
}
