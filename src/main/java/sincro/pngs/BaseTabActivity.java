package sincro.pngs;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

/**
 * Base delle schede di HomeActivity. La barra del titolo e' quella di HomeActivity, quindi la
 * scheda non ne chiede una propria.
 */
public class BaseTabActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}
}
