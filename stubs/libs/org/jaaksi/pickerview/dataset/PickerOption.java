// Stand-in for the picker library's option item (picker view, not served): the text a picker
// shows and the value it reports. getSubs is not used by these pickers (each column has its own
// list).
package org.jaaksi.pickerview.dataset;

public interface PickerOption {
    CharSequence getCharSequence();

    String getValue();

    Object getSubs();
}
