// Stand-in for the picker library's dialog contract (picker view, not served): the dialog a
// picker shows in; the app's own dialog implements it and PickerConfig.adapterFactory makes it.
package org.jaaksi.pickerview.dialog;

import org.jaaksi.pickerview.picker.BasePicker;

public interface PickerHost {
    /** Takes the picker's view into the dialog; called once, when the picker is made. */
    void attachPicker(BasePicker picker);

    void showPicker();
}
