/*
 * Pins the values the privacy enums hand on: strings for ConsentStatus, and a Boolean for
 * CoppaStatus whose COPPA_NOTSET gives null rather than false.
 */
package app.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class PrivacyValuesTest {
    @Test
    public void statusesGiveTheirWireValues() {
        assertEquals("opted_in", ConsentStatus.OPT_IN.getValue());
        assertEquals("opted_out", ConsentStatus.OPT_OUT.getValue());
        assertEquals(true, CoppaStatus.COPPA_ENABLED.getValue());
        assertEquals(false, CoppaStatus.COPPA_DISABLED.getValue());
        assertNull(CoppaStatus.COPPA_NOTSET.getValue());
    }
}
