package Z;

/**
 * Null checks for values that the callers read from platform calls.
 */
public final class r_2 {
  private r_2() {
  }

  /**
   * Throws a NullPointerException naming the expression when value is null.
   */
  public static void d(Object value, String expression) {
    if (value == null) {
      throw new NullPointerException(expression + " must not be null");
    }
  }
}
