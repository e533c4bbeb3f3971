/*
 * Supplies the device's default language code and time zone ID.
 */
package app.device;

public interface DeviceInfo {
  String getLanguage();
  String getTimeZoneId();
}
