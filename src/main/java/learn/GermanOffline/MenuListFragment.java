/*
 * Lists the lessons and reports each tap's row position to the host, which must implement
 * OnMenuSelectedListener. Titles come from the content_info array of page paths.
 */
package learn.GermanOffline;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class MenuListFragment extends ListFragment {

  public interface OnMenuSelectedListener {
    void onMenuSelected(int position);
  }

  private OnMenuSelectedListener menuSelectedListener;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // If the host does not implement the listener, this cast throws ClassCastException as soon as
    // the fragment attaches.
    menuSelectedListener = (OnMenuSelectedListener) context;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // a lesson's title is its page's file name, without ".html"
    String[] titles = getResources().getStringArray(R.array.content_info);
    for (int i = 0; i < titles.length; i++) {
      // For example, "a/b/Numbers.html" becomes "Numbers". A path with no '/' gives an index of 0,
      // so the whole string is kept.
      titles[i] = titles[i].substring(titles[i].lastIndexOf('/') + 1).replace(".html", "");
    }
    setListAdapter(new ArrayAdapter<>(getActivity(), R.layout.list_item, R.id.txt_title, titles));
  }

  @Override
  public void onListItemClick(ListView l, View v, int position, long id) {
    // Rows follow content_info order, so the position indexes that same array.
    menuSelectedListener.onMenuSelected(position);
  }
}
