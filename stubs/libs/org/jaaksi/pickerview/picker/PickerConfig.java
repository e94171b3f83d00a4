// Stand-in for the picker library's defaults (picker view, not served): set once at start-up,
// they apply to pickers made afterwards.
package org.jaaksi.pickerview.picker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;

import org.jaaksi.pickerview.dialog.PickerHost;

import kotlin.jvm.functions.Function1;

public final class PickerConfig {
    /** Padding of the row of wheels, px. */
    public static Rect padding = new Rect();
    public static int backgroundColor = Color.WHITE;
    /** Whether a tap outside the picker's dialog closes it. */
    public static boolean cancelable = true;
    /** Makes the dialog a picker shows in; null: pickers get no dialog. */
    public static Function1<? super Context, ? extends PickerHost> adapterFactory;

    private PickerConfig() {
    }
}
