/*
 * Checks that DeviceInfoImpl reads the default Locale and TimeZone on each call: it is built
 * before the defaults change and still reports the new ones.
 */
package app.device;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Locale;
import java.util.TimeZone;

public class DeviceInfoImplTest {
    @Test
    public void followsTheCurrentDefaultLocaleAndTimeZone() {
        Locale locale = Locale.getDefault();
        TimeZone timeZone = TimeZone.getDefault();
        DeviceInfo deviceInfo = new DeviceInfoImpl();
        try {
            Locale.setDefault(Locale.FRANCE);
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
            assertEquals("fr", deviceInfo.getLanguage());
            assertEquals("Asia/Tokyo", deviceInfo.getTimeZoneId());
        } finally {
            Locale.setDefault(locale);
            TimeZone.setDefault(timeZone);
        }
    }
}
