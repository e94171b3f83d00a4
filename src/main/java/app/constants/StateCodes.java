/*
 * Three consecutive integer state codes, numbered from zero.
 */
package app.constants;

/**
 * State code constants.
 */
public class StateCodes {
    public static final int STATE_FIRST = 0;
    public static final int STATE_SECOND = 1;
    public static final int STATE_THIRD = 2;
}
