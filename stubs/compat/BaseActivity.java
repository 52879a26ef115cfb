package compat;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for AndroidX AppCompat's activity under the name the screens use: every screen's base,
 * handing everything on to AppCompatActivity.
 */
public class BaseActivity extends AppCompatActivity {
}
