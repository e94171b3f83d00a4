/*
 * Integer state constants, repeated as StateValues fields. ACTIVE is 2 and DONE is 4, so the
 * non-zero states are distinct bits.
 */
package app.state;

public interface StateFlags {
    int STATE_NONE = 0;
    int STATE_ACTIVE = 1 << 1;
    int STATE_DONE = 2 << 1;

    StateValues DEFAULT = StateValues.INSTANCE;

    final class StateValues {

        public static final int NONE = StateFlags.STATE_NONE;
        public static final int ACTIVE = StateFlags.STATE_ACTIVE;
        public static final int DONE = StateFlags.STATE_DONE;


        public static final StateValues INSTANCE = new StateValues();
    }
}
