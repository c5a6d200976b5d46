package learn.GermanOffline;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.webkit.WebView;

public class SplashScreen extends Activity {

	protected int _splashTime = 2500;
	private Thread splashTread;
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web_content_view);

		final WebView splashWeb = findViewById(R.id.content_info_view);
		splashWeb.loadUrl("file:///android_asset/german_lessons/others/index.html");
		
		// thread for displaying the splash screen
		splashTread = new Thread() {
			@Override
			public void run() {
				try {
					// wait() needs this thread's monitor; onTouchEvent locks the same Thread
					// object, so its notifyAll ends the 2500 ms wait early.
					synchronized (this) {
						// Wait given period of time or exit on touch
						wait(_splashTime);
					}

				} catch (InterruptedException ex) {
					return;
				}

				{


					// Runs when the wait ends; onDestroy's interrupt returns above instead.
					SplashScreen.this.finish();

						Intent i = new Intent();
						i.setClass(SplashScreen.this, MenuListActivity.class);
						startActivity(i);
					SplashScreen.this.finish();
				}
			}
		};
	
		splashTread.start();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		splashTread.interrupt();
	}

	@Override
	public boolean onTouchEvent(MotionEvent evt) {
		if (evt.getAction() == MotionEvent.ACTION_DOWN) {
			synchronized (splashTread) {
				splashTread.notifyAll();
			}
		}
		return true;
	}

}
