/*
 * Reads the default Locale's language and the default TimeZone's ID on each call, so a changed
 * default shows up on the next call. Each result is checked for null, and the check throws if it
 * is null.
 */
package app.device;

import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfoImpl implements DeviceInfo {
  @Override
  public String getLanguage() {
    String language = Locale.getDefault().getLanguage();
    Intrinsics.checkNotNullExpressionValue(language, "getDefault().language");
    return language;
  }

  @Override
  public String getTimeZoneId() {
    String id = TimeZone.getDefault().getID();
    Intrinsics.checkNotNullExpressionValue(id, "getDefault().id");
    return id;
  }
}
