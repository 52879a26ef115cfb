/*
 * Backs a list with the rows that WifiDBHelper.bookmarksgetersingle returns, loaded once in the
 * constructor, and splits each row on newlines into id, SSID and password. Each row's delete icon
 * removes the record by id from the database and from the in-memory list, then refreshes the list.
 * When the last row goes, the list is swapped for the empty text view of ShowPasswordActivity.
 */
package helpers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.zaldalor.show.masterkey.Activities.ShowPasswordActivity;
import com.zaldalor.show.masterkey.R;
import com.zaldalor.show.masterkey.WifiDBHelper;

import java.util.ArrayList;

/** The saved SSID/password pairs ("id\nssid\npassword"), each row with a delete icon. */
public class SavedPasswordAdapter extends BaseAdapter {
    public final ShowPasswordActivity activity;
    public final Context context;
    public final WifiDBHelper dbHelper;
    public final ArrayList<String> items;

    public SavedPasswordAdapter(ShowPasswordActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
        dbHelper = new WifiDBHelper(context);
        items = dbHelper.bookmarksgetersingle();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so ids shift after a delete.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // Recycled row views are reused and only a null view is inflated. The texts and the click
        // listener are set again on every call.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.activity_datalist_display_osman, parent, false);
        }
        // The split needs at least three parts: "7\nHome\nsecret" gives id 7, SSID Home and
        // password secret. With fewer newlines, reading split[2] throws
        // ArrayIndexOutOfBoundsException.
        final String[] split = items.get(position).split("\n");
        ((TextView) view.findViewById(R.id.browser_urlwebsite)).setText(split[1]);
        ((TextView) view.findViewById(R.id.title_websiteurl)).setText(split[2]);
        view.findViewById(R.id.remove_websiteurl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dbHelper.private_singledelete(split[0]);
                Toast.makeText(context, "Delete Sucessfully", Toast.LENGTH_SHORT).show();
                items.remove(position);
                notifyDataSetChanged();
                if (items.isEmpty()) {
                    activity.emptyTextView.setVisibility(View.VISIBLE);
                    activity.savedList.setVisibility(View.GONE);
                }
            }
        });
        return view;
    }
}
