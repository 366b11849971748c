/*
 * List fragment that fetches all promotions from the API's promocoes endpoint on a background
 * thread, parses them with Gson, and lists those whose status matches status(), ignoring case;
 * subclasses override only status(). Tapping a row opens DetailsActivity with that
 * Promotion.Result as the serializable "ID" extra.
 */
package androidx;

import android.app.*;
import android.content.*;
import android.os.*;
import android.view.*;
import android.widget.*;

import com.google.gson.*;

import radio.adictiva.*;
import radio.adictiva.model.*;
import radio.adictiva.ui.promotion.*;

public class PromotionsTab extends ListFragment {
    public String status() { return "Em andamento"; }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Activity activity = getActivity();
        ArrayAdapter<Promotion.Result> list = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1);
        setListAdapter(list);
        new Thread(() -> {
            try {
                Promotion promotion = new Gson().fromJson(SendContact.request(activity.getString(R.string.api) + "promocoes", null), Promotion.class);
                activity.runOnUiThread(() -> {
                    // Adapter changes are made on the UI thread; rows show each promotion's title
                    // through Result.toString.
                    for (Promotion.Result result : promotion.result) if (status().equalsIgnoreCase(result.status)) list.add(result);
                });
            } catch (Exception e) {
                // Any failure, of the network or of parsing, only shows the offline toast and
                // leaves the list empty.
                activity.runOnUiThread(() -> Toast.makeText(activity, R.string.offline, Toast.LENGTH_LONG).show());
            }
        }).start();
    }

    public void onListItemClick(ListView list, View view, int position, long id) {
        startActivity(new Intent(getActivity(), DetailsActivity.class).putExtra("ID", (Promotion.Result) list.getItemAtPosition(position)));
    }
}
