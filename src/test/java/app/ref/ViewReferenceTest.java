/*
 * Checks that ViewReference and WebViewReference give back the very view they were built with,
 * using Robolectric's Application as the views' context.
 */
package app.ref;

import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewReferenceTest {
    @Test
    public void referencesGiveBackTheirViews() {
        Context context = RuntimeEnvironment.getApplication();
        View view = new View(context);
        WebView webView = new WebView(context);
        assertSame(view, new ViewReference(view).get());
        assertSame(webView, new WebViewReference(webView).get());
    }
}
