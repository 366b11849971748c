/*
 * Base activity for screens with a side drawer and the shared player controls. Subclasses must set
 * the public view fields, which Player.show fills in through ShowPlayer. The Up button and each
 * drawer choice act on the drawer at Gravity.START, and a choice also starts the promotions tabs,
 * the contact screen or the about screen.
 */
package androidx;

import android.app.Activity;
import android.content.*;
import android.media.*;
import android.os.*;
import android.view.*;
import android.widget.*;

import androidx.drawerlayout.widget.*;

import com.google.android.material.navigation.*;

import radio.adictiva.*;
import radio.adictiva.ui.about.*;
import radio.adictiva.ui.contact.*;
import radio.adictiva.ui.promotion.*;

public class DrawerActivity extends Activity implements NavigationView.OnNavigationItemSelectedListener {
    public DrawerLayout drawerLayout;
    public ProgressBar progressBar;
    public ImageView playButton, album;
    public TextView artist, music;
    public AudioManager audio;
    public SeekBar volume;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // drawerLayout must already be set by the subclass; every item returns true, even ones
        // other than home, so no other handler sees options items.
        if (item.getItemId() == android.R.id.home) drawerLayout.o(Gravity.START);
        return true;
    }

    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Any item other than promotions or contact opens AboutActivity.
        startActivity(new Intent(this, id == R.id.nav_promotions ? TabActivity.class
                : id == R.id.nav_contact ? ContactActivity.class : AboutActivity.class));
        drawerLayout.b(Gravity.START);
        return true;
    }
}
