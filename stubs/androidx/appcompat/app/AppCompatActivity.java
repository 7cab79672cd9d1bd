// Stand-in for AndroidX's AppCompatActivity: a plain Activity, enough for moxy's MvpAppCompatActivity.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * A plain Activity here; AndroidX's AppCompatActivity extends FragmentActivity.
 */
public class AppCompatActivity extends Activity {
}
