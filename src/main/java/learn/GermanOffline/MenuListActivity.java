/*
 * Shows the menu list and routes each selection to the content fragment beside it when the layout
 * has one, or else to a separate content activity.
 */
package learn.GermanOffline;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

public class MenuListActivity extends FragmentActivity implements
	MenuListFragment.OnMenuSelectedListener{
	

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.menu_list_fragment);

  }

  @Override
  public void onMenuSelected(int position) {
    WebContentFragment viewer = (WebContentFragment) getSupportFragmentManager()
        .findFragmentById(R.id.web_content_fragment);
    
    // isInLayout() is true only for a fragment declared in this layout; otherwise the position is
    // sent under the "position" extra that WebContentActivity reads.
    if (viewer != null && viewer.isInLayout()) {
      viewer.updateInfo(position);
    } else {
      Intent showContent = new Intent(getApplicationContext(),
          WebContentActivity.class);
      showContent.putExtra("position", position);
      startActivity(showContent);
    }
  }

}
