/*
 * Robolectric tests for the splash screen, the menu and the lesson activities. The activities are
 * opened with a "position" extra, and the tests check loaded URLs, started activities and list
 * rows against the content_info array. Each test instance builds its own splash controller and
 * start time, so menuOpened measures from construction until the splash hands off to the menu.
 */
package learn.GermanOffline;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

  /**
   * Taken when the instance is built, before the splash starts, so the measured elapsed time
   * covers the whole wait.
   */
  private final long built = System.nanoTime();
  private final ActivityController<SplashScreen> splash =
      Robolectric.buildActivity(SplashScreen.class);
  /**
   * This is the array the menu is built from, so indexes and URLs match row for row.
   */
  private final String[] lessons = splash.get().getResources().getStringArray(R.array.content_info);

  private long menuOpened() throws InterruptedException {
    Intent next = null;
    // Polls up to 100 times at 50 ms, about 5 seconds in total. If no activity starts, next stays
    // null and the following dereference fails the test.
    for (int i = 0; i < 100 && next == null; i++) {
      Thread.sleep(50);
      next = shadowOf(splash.get()).getNextStartedActivity();
    }
    assertEquals(MenuListActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(splash.get().isFinishing());
    // Converts nanoseconds to milliseconds: 1,250,000,000 ns gives 1250.
    return (System.nanoTime() - built) / 1000000;
  }

  private static Activity open(Class<? extends Activity> type, int position) {
    // setup() runs the lifecycle through resume, so the views exist before the caller looks them
    // up.
    return Robolectric.buildActivity(type, new Intent().putExtra("position", position)).setup().get();
  }

  @Test
  public void start() throws InterruptedException {
    // recreate() simulates a rotation. The menu must still open no sooner than 1000 ms after
    // construction.
    splash.get()._splashTime = 1000; // rotated before it runs out
    WebView page = splash.setup().recreate().get().findViewById(R.id.content_info_view);
    assertEquals("file:///android_asset/german_lessons/others/index.html",
        shadowOf(page).getLastLoadedUrl());
    assertTrue(menuOpened() >= splash.get()._splashTime);
  }

  @Test
  public void touchSkipsTheWait() throws InterruptedException {
    // 60000 ms is far longer than the 5-second poll, so only the touch can open the menu in time.
    splash.get()._splashTime = 60000;
    splash.setup();
    Thread.sleep(300);
    splash.get().onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    menuOpened();
  }

  @Test
  public void menuListsLessonsAndOpensOne() {
    Activity menu = open(MenuListActivity.class, 0);
    ListView list = menu.findViewById(android.R.id.list);
    assertEquals(lessons.length, list.getCount());
    TextView title = list.getAdapter().getView(1, null, list).findViewById(R.id.txt_title);
    assertEquals("Numbers", title.getText());
    // On a normal screen, a click starts WebContentActivity carrying the same position.
    list.performItemClick(null, 1, 1);
    Intent started = shadowOf(menu).getNextStartedActivity();
    assertEquals(WebContentActivity.class.getName(), started.getComponent().getClassName());
    assertEquals(1, started.getIntExtra("position", -1));
  }

  @Test
  @Config(qualifiers = "large")
  public void largeScreenLoadsLessonBesideMenu() {
    Activity menu = open(MenuListActivity.class, 0);
    ((ListView) menu.findViewById(android.R.id.list)).performItemClick(null, 2, 2);
    WebView page = menu.findViewById(R.id.web_content_fragment);
    assertEquals(lessons[2], shadowOf(page).getLastLoadedUrl());
    assertNull(shadowOf(menu).getNextStartedActivity());
  }

  @Test
  public void lessonShowsItsPageAndEveryPageShips() throws Exception {
    WebView page = open(WebContentActivity.class, 2).findViewById(R.id.web_content_fragment);
    assertEquals(lessons[2], shadowOf(page).getLastLoadedUrl());
    assertTrue(page.getSettings().getJavaScriptEnabled());
    // open() throws IOException if any listed page is not packaged as an asset.
    for (String url : lessons) {
      page.getContext().getAssets().open(url.replace("file:///android_asset/", "")).close();
    }
  }

  @Test
  public void outsideLinksGoToTheSystem() {
    Activity lesson = open(WebContentActivity.class, 0);
    WebView page = lesson.findViewById(R.id.web_content_fragment);
    // The asset URL returns false and stays in the WebView. The outside link returns true and
    // fires ACTION_VIEW.
    assertFalse(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, lessons[1]));
    assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://dwds.de"));
    Intent view = shadowOf(lesson).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    assertEquals("http://dwds.de", view.getDataString());
  }
}
