/*
 * Decides where each link opens: asset URLs load in the WebView, and any other URL opens through
 * an ACTION_VIEW intent.
 */
package learn.GermanOffline;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MyWebViewClient extends WebViewClient {

  private final Activity activity;

  public MyWebViewClient(Activity activity) {
    this.activity = activity;
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    // lesson pages stay in this WebView; other links go to the system
    if (url.startsWith("file:///android_asset/")) {
      // Returning false lets the WebView load the page itself.
      return false;
    }
    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    // Returning true stops the WebView from loading this URL.
    return true;
  }
}
