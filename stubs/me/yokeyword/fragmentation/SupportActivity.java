// Stand-in for Fragmentation's me.yokeyword.fragmentation.SupportActivity: the AppCompat base activity of the app.
package me.yokeyword.fragmentation;

import android.support.v7.app.AppCompatActivity;

/**
 * Empty here; the library's SupportActivity also manages a fragment stack, e.g.
 * loadRootFragment().
 */
public class SupportActivity extends AppCompatActivity {
}
