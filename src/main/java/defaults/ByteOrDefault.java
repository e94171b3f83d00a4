/*
 * Holds a Byte as LiveData, and its getter turns an unset or null value into zero.
 */
package defaults;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

public final class ByteOrDefault extends MutableLiveData<Byte> {
    @Override
    @NotNull
    public Byte getValue() {
        Byte val = super.getValue();
        if (val == null) {
            val = (byte) 0;
        }

        return val;
    }
}
