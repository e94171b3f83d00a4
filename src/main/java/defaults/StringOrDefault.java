/*
 * Holds a String as LiveData, and its getter turns an unset or null value into an empty string.
 */
package defaults;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

public final class StringOrDefault extends MutableLiveData<String> {
    @Override
    @NotNull
    public String getValue() {
        String val = super.getValue();
        if (val == null) {
            val = "";
        }

        return val;
    }
}
