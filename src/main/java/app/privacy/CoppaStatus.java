/*
 * Three COPPA states mapped to a Boolean; COPPA_NOTSET maps to null, so callers of getValue must
 * handle null.
 */
package app.privacy;

public enum CoppaStatus {
  COPPA_ENABLED(true),
  COPPA_DISABLED(false),
  COPPA_NOTSET(null);

  private final Boolean value;

  CoppaStatus(Boolean value) {
    this.value = value;
  }

  public final Boolean getValue() {
    return this.value;
  }
}
