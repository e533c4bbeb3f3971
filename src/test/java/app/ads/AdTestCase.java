/*
 * Gives every ad test one set of helpers over Robolectric's main looper, dialogs and log. start()
 * builds a started Activity with an AdManager on it, and idleFor advances simulated time so posted
 * and delayed work runs. press clicks the latest dialog's button, and logged searches captured
 * messages by tag.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;

/**
 * Starts AdManager on a plain started Activity, as a game does; AdManager's and ConsentHelper's
 * static state is cleared first, since Robolectric keeps one class loader for the run.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AdTestCase {
    protected Activity activity;
    protected AdManager adManager;

    @Before
    public void clearStaticState() throws Exception {
        for (Field field : AdManager.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                // Boolean fields, primitive or boxed, get false and every other static field gets
                // null, so each test begins as if no AdManager had run.
                field.set(null, field.getType() == boolean.class || field.getType() == Boolean.class ? false : null);
            }
        }
        // The loop does not scan ConsentHelper, so its instance is cleared here.
        ConsentHelper.instance = null;
    }

    protected void start() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        adManager = new AdManager(activity);
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Presses the one button of the dialog shown last, as a user does. */
    protected static void press(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The button is expected as the content view's first child, where StandInAd's
        // setContentView puts its Close button.
        Button button = (Button) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(text, button.getText().toString());
        button.performClick();
        idleFor(0);
    }

    protected static boolean logged(String tag, String text) {
        // A substring match: the message need only contain text.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.contains(text));
    }
}
