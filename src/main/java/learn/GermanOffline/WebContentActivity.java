/*
 * Single-pane content screen: it reads the menu position from its launching intent and passes it
 * to the content fragment in its layout.
 */
package learn.GermanOffline;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

public class WebContentActivity extends FragmentActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.web_content_fragment);
    // A missing "position" key yields 0.
    int position = getIntent().getExtras().getInt("position");

    WebContentFragment webContentFragment = (WebContentFragment) getSupportFragmentManager()
        .findFragmentById(R.id.web_content_fragment);
    webContentFragment.updateInfo(position);
  }

}
