/*
 * Two consent states, each carrying the string that getValue returns.
 */
package app.privacy;

public enum ConsentStatus {
  OPT_IN("opted_in"),
  OPT_OUT("opted_out");

  private final String value;

  ConsentStatus(String value) {
    this.value = value;
  }

  public final String getValue() {
    return this.value;
  }
}
