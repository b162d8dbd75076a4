/*
 * Shows the splash layout for three seconds, then opens HomeActivity and finishes itself. onCreate
 * queues a delayed STOPSPLASH message on splashHandler, and the handler starts the stored intent
 * when that message arrives. onDestroy removes the pending message.
 */
package sincro.pngs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public class SplashActivity extends Activity {
	
	private static final String TAG = "SplashActivity";
	
	private static final int STOPSPLASH 	= 0;
	/**
	 * Delay in milliseconds before the home screen opens.
	 */
	private static final long SPLASHTIME 	= 3000;

	private Intent intent;
	
	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			Log.i(TAG, "onCreate");
			setContentView(R.layout.splashscreen);

			Message msg 	= new Message();
			msg.what 		= STOPSPLASH;
			// intent is assigned after this send. That still works because the message is handled
			// on this same thread only after onCreate returns and the delay passes.
			splashHandler.sendMessageDelayed(msg, SPLASHTIME);
			
			intent 		= new Intent(this, HomeActivity.class); 
		} catch (Throwable e) {
		}
	}

	/** A splash left by back, or rebuilt on rotation, no longer opens HomeActivity. */
	@Override
	protected void onDestroy() {
		splashHandler.removeMessages(STOPSPLASH);
		super.onDestroy();
	}

	/**
	 * Created when the field is initialized on the main thread, so it is bound to that thread's
	 * looper.
	 */
	private Handler splashHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case STOPSPLASH:
					startActivity(intent);
					finish();
					break;
			}
			super.handleMessage(msg);
		}
	};
	
}
