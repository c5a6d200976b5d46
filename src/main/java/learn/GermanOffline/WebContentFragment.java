/*
 * Displays one content page in a zoomable WebView with JavaScript enabled, choosing the URL by
 * indexing the content_info string array with a menu position.
 */
package learn.GermanOffline;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

public class WebContentFragment extends Fragment {

  private WebView viewer;
  private String[] contentInfo;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    // Filled alongside viewer, so updateInfo's viewer check also covers this array.
    contentInfo = getResources().getStringArray(R.array.content_info);
    
    viewer = (WebView) inflater.inflate(R.layout.web_content_view, container,
        false);
    // The client set here receives this view's page-loading callbacks.
    viewer.setWebViewClient(new MyWebViewClient(this.getActivity()));
    viewer.getSettings().setJavaScriptEnabled(true);
    viewer.getSettings().setSupportZoom(true);
    viewer.getSettings().setBuiltInZoomControls(true);
    return viewer;
  }

  public void updateInfo(int position) {
    // Before onCreateView runs, the call does nothing; position must lie within contentInfo's
    // bounds.
    if (viewer != null) {
      // refill the WebView with new content
      viewer.loadUrl(contentInfo[position]);
    }
  }
}
