/*
 * Decides from the "terms" string in the PREFS file whether to show the terms screen or go
 * straight to StarterActivity. A missing value defaults to "0", which shows the checkbox and
 * accept button; any other stored value skips them.
 */
package com.zaldalor.show.masterkey.Activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldalor.show.masterkey.R;

import helpers.TermsClickListener;

public class TermsActivity extends AppCompatActivity {
    public static final int defaultValue = 0 & 0;
    public SharedPreferences prefs;
    public Boolean accepted = Boolean.FALSE;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = getSharedPreferences("PREFS", 0);
        String condition = prefs.getString("terms", "0");
        if (condition.equals("0")) {
            setContentView(R.layout.activity_terms);
            final CheckBox checkbox = (CheckBox) findViewById(R.id.checkbox);
            final Button button = (Button) findViewById(R.id.accept);
            checkbox.setOnClickListener(new TermsClickListener(this, 0));
            button.setOnClickListener(new TermsClickListener(this, 1));
        } else {
            Intent intent = new Intent(getApplicationContext(), StarterActivity.class);
            startActivity(intent);
            // finish removes this screen, so Back from StarterActivity does not return here.
            finish();
        }
    }

}
