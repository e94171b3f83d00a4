/*
 * Static factory that builds the platform inspection-companion exception for an uninitialized
 * property map, for callers to throw.
 */
package inspection;

import android.view.inspector.InspectionCompanion;

public final class InspectionHelper {
    public static InspectionCompanion.UninitializedPropertyMapException newUninitializedPropertyException() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }
}
