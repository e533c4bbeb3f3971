/*
 * Weak reference to a WebView, so holding it does not keep the WebView from being garbage
 * collected.
 */
package app.ref;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class WebViewReference extends WeakReference<WebView> {
  public WebViewReference(WebView referent) {
    super(referent);
  }
}
