/*
 * Lists saved passwords through SavedPasswordAdapter and shows an empty-state text when there are
 * none. onCreate binds the views and sets a first adapter. onStart builds a fresh adapter each
 * time the screen becomes visible and, if it has no items, hides the list and shows the empty
 * text. The header views and the native ad object are static, so every instance shares them.
 */
package com.zaldalor.show.masterkey.Activities;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.internal.ads.hh0;
import com.zaldalor.show.masterkey.R;

import helpers.SavedPasswordAdapter;

@SuppressLint({"StaticFieldLeak", "SetTextI18n"})
public class ShowPasswordActivity extends AppCompatActivity {
    public static TextView title;
    public static TextView subtitle;
    public static ImageView appIcon;

    public SharedPreferences preferences;
    public static hh0 nativeAd;
    public ListView savedList;
    public SavedPasswordAdapter savedListviewAdapter;
    public TextView emptyTextView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        preferences.getInt("color",0);
        int theme = preferences.getInt("theme",0);

        setContentView(R.layout.activity_show_password);
        RelativeLayout log= findViewById(R.id.savedRl);
        emptyTextView = findViewById(R.id.emptyText);
        nativeAd = new hh0(this, 1);




        savedList = findViewById(R.id.listview_bottomweb);
        savedListviewAdapter = new SavedPasswordAdapter(ShowPasswordActivity.this, this);
        savedList.setAdapter(savedListviewAdapter);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The adapter is rebuilt here, not reused from onCreate, so its item count is taken fresh
        // on every start.
        savedList = findViewById(R.id.listview_bottomweb);
        savedListviewAdapter = new SavedPasswordAdapter(ShowPasswordActivity.this, this);
        // When it is empty, the new adapter is not attached, so the list keeps its earlier adapter
        // but is hidden.
        if (savedListviewAdapter.items.size() == 0) {
            emptyTextView.setVisibility(View.VISIBLE);
            savedList.setVisibility(View.GONE);
        } else {
            emptyTextView.setVisibility(View.GONE);
            savedList.setVisibility(View.VISIBLE);
            savedList.setAdapter(savedListviewAdapter);
        }
    }

}
