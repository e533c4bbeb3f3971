package app.device;

import Z.r_2;

import java.util.Locale;
import java.util.TimeZone;

public final class DeviceInfoImpl implements DeviceInfo {
  @Override
  public String getLanguage() {
    // Read from the default locale on every call, so later locale changes are picked up.
    String language = Locale.getDefault().getLanguage();
    r_2.d(language, "getDefault().language");
    return language;
  }

  @Override
  public String getTimeZoneId() {
    // Read on every call, so a time zone change is reflected immediately.
    String id = TimeZone.getDefault().getID();
    r_2.d(id, "getDefault().id");
    return id;
  }
}
