package admob.libs;

import android.support.v4.app.FragmentActivity;

/** Stand-in for the maker's ad-aware base screen: a plain support FragmentActivity. */
public class MyLibActionBarActivity extends FragmentActivity {
}
