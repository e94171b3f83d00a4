/*
 * Nested holders for integer style and view identifiers, kept as non-final static fields that can
 * be reassigned.
 */
package app.constants;

public final class ResIds {
  public static final class StyleRes {
    public static int themeId = 2132017215;
  }

  public static final class IdRes {
    public static int primaryId = 2131363031;

    public static int secondaryId = 2131363032;
  }
}
