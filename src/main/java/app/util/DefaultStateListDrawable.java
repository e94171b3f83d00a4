/*
 * Remembers the drawable added for a state set holding exactly the single value 0, for
 * getDefaultDrawable, and still passes every state on to StateListDrawable.
 */
package app.util;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public class DefaultStateListDrawable extends StateListDrawable {
    public Drawable defaultDrawable;

    public Drawable getDefaultDrawable() {
        return this.defaultDrawable;
    }

    @Override
    public void addState(int[] stateSet, Drawable drawable) {
        // A later matching call replaces the stored drawable, and null or longer sets leave it
        // unchanged.
        if (stateSet != null && stateSet.length == 1 && stateSet[0] == 0) {
            this.defaultDrawable = drawable;
        }

        super.addState(stateSet, drawable);
    }
}
