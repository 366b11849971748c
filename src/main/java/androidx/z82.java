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

public class z82 extends Activity implements NavigationView.OnNavigationItemSelectedListener {
    public DrawerLayout a_14;
    public ProgressBar a_13;
    public ImageView a_12, b;
    public TextView b_5, a_16;
    public AudioManager a_17;
    public SeekBar a;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) a_14.o(Gravity.START);
        return true;
    }

    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        startActivity(new Intent(this, id == R.id.nav_promotions ? TabActivity.class
                : id == R.id.nav_contact ? ContactActivity.class : AboutActivity.class));
        a_14.b(Gravity.START);
        return true;
    }
}
