/*
 * Shows the terms screen until the user accepts, then routes to StarterActivity on this and every
 * later launch. Acceptance is stored as the terms entry in the PREFS preferences; any value other
 * than the default 0 counts as accepted.
 */
package com.zaldalor.show.masterkey;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldalor.show.masterkey.Activities.StarterActivity;

public class TermsActivity extends AppCompatActivity {
    Button b1;
    CheckBox checkBox;
    SharedPreferences preferences;
    String terms;
    Boolean check=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        preferences = getSharedPreferences("PREFS", Context.MODE_PRIVATE);
        terms = preferences.getString("terms", "0");

        if (terms.equals("0")) {
            setContentView(R.layout.activity_terms);
            b1 = (Button) findViewById(R.id.accept);
            checkBox=(CheckBox)findViewById(R.id.checkbox);


            // The check flag mirrors the checkbox state; the accept button reads the flag rather
            // than the view.
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CheckBox checkBox = (CheckBox) v;
                    if (checkBox.isChecked()) {
                        check=true;

                    } else {
                        check=false;
                    }
                }
            });
            b1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Accepting saves the flag and opens StarterActivity but leaves this activity
                    // running, while the already-accepted branch below finishes it.
                    if (check){
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("terms", "terms accept");
                        editor.apply();

                        startActivity(new Intent(getApplicationContext(), StarterActivity.class));
                    }else {
                        Toast.makeText(TermsActivity.this, "Please accept the Terms and Conditions",Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
        else {
            // Already accepted: skip the layout entirely and close this screen so back does not
            // return to it.
            startActivity(new Intent(getApplicationContext(), StarterActivity.class));
            finish();
        }
    }
}
