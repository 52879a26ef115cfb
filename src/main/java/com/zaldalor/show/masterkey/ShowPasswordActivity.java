/*
 * Lists the entries stored in SINGLEPRIVATE_TABLE through WifiDBHelper and lets the user delete
 * them one at a time. LogAdapter loads every row once when built, as strings of the key and both
 * text columns joined by newlines, and each row view splits that string back apart. When no rows
 * exist, a non-cancelable dialog sends the user to MainActivity instead of showing the list.
 */
package com.zaldalor.show.masterkey;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.zaldalor.show.masterkey.Activities.MainActivity;

import java.util.ArrayList;

public class ShowPasswordActivity extends AppCompatActivity  {
    RelativeLayout relativeLayout;
    int appColor;
    int appTheme;
    int themeColor;
    SharedPreferences osman_app_preferences;

    ListView listView;
     TextView textwebsite;
     TextView weburl ;
     ImageView DeleteURL ;
    private ShowPasswordActivity.LogAdapter logAdapt;
    WifiDBHelper dbHelper;





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Color and theme are read from the default preferences and are 0 when never set.
        osman_app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
        appColor = osman_app_preferences.getInt("color", 0);
        appTheme = osman_app_preferences.getInt("theme", 0);
        themeColor = appColor;
        setContentView(R.layout.activity_show_password);
        relativeLayout=(RelativeLayout)findViewById(R.id.savedRl);
        dbHelper =  new WifiDBHelper(ShowPasswordActivity.this);
        listView = (ListView)findViewById(R.id.listview_bottomweb);
        logAdapt =  new ShowPasswordActivity.LogAdapter(this);
        listView.setAdapter(logAdapt);

    }




    /**
     * Runs after onCreate and each time the screen returns, building a fresh adapter so rows added
     * or removed elsewhere show up; an empty table triggers the dialog and leaves the adapter from
     * onCreate in place.
     */
    @Override
    protected void onStart() {
        super.onStart();
        listView = (ListView)findViewById(R.id.listview_bottomweb);
        logAdapt =  new ShowPasswordActivity.LogAdapter(this);
        if(logAdapt.getCount()==0){
            ShowMessage("Empty", "No Password Saved");
        }else{
            listView.setAdapter(logAdapt);
        }

    }



    public void ShowMessage(String title, String message) {

        new AlertDialog.Builder(this)
                .setMessage(message)
                .setTitle(title)
                .setPositiveButton("Okay", new DialogInterface.OnClickListener() {
                    public void onClick(
                            DialogInterface dialog,
                            int which
                    ) {

                        // Okay closes the dialog and opens MainActivity; because the dialog cannot
                        // be cancelled, this button is the only way to dismiss it.
                        dialog.cancel();

                        startActivity(new Intent(ShowPasswordActivity.this, MainActivity.class));


                    }
                })

                .setCancelable(false)
                .show();
    }

    class LogAdapter extends BaseAdapter {
        private Context context;
        private ArrayList<String> messages;

        /**
         * Reads all rows at construction; later database changes appear only through a new
         * adapter, which is why deletion restarts the activity.
         */
        LogAdapter(Context context) {
            this.context = context;
            dbHelper =  new WifiDBHelper(context);
            messages = dbHelper.bookmarksgetersingle();
            dbHelper.close();
        }
        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Object getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            if (view == null)
                view = LayoutInflater.from(context).inflate(R.layout.activity_datalist_display_osman, null, false);

            textwebsite = (TextView) view.findViewById(R.id.browser_urlwebsite);
             weburl = (TextView) view.findViewById(R.id.title_websiteurl);
            DeleteURL = (ImageView)view.findViewById(R.id.remove_websiteurl);

            // The indices assume neither text column contains a newline; a NULL column arrives as
            // the text null from the string concatenation in WifiDBHelper.
            final String [] split = messages.get(position).split("\n");

            textwebsite.setText("" + split[1]);
            weburl.setText("" + split[2]);
            // Deletes the row by its key, then starts a new copy of this activity and finishes the
            // current one so the list is reloaded from the database.
            DeleteURL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dbHelper.private_singledelete(split[0]);
                    Toast.makeText(context, "Delete Sucessfully", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(ShowPasswordActivity.this, ShowPasswordActivity.class);
                    startActivity(intent);
                    finish();
                }
            });

            return view;

        }

    }

}
