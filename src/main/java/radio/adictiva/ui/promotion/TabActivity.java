package radio.adictiva.ui.promotion;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.ClosedTab;
import androidx.PromotionsTab;
import androidx.ResultTab;
import androidx.TabsAdapter;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import radio.adictiva.R;

public class TabActivity extends Activity {
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setActionBar(toolbar);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        TabLayout tabLayout = findViewById(R.id.tabView);
        // Fragments and titles are added in pairs to tabsAdapter.pages and tabsAdapter.titles,
        // keeping each tab's title at the same index as its fragment.
        TabsAdapter tabsAdapter = new TabsAdapter(getFragmentManager());
        tabsAdapter.pages.add(new PromotionsTab());
        tabsAdapter.titles.add(getString(R.string.frag_one));
        tabsAdapter.pages.add(new ClosedTab());
        tabsAdapter.titles.add(getString(R.string.frag_two));
        tabsAdapter.pages.add(new ResultTab());
        tabsAdapter.titles.add(getString(R.string.frag_three));
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(tabsAdapter);
        // A limit of 3 with three tabs keeps every page alive, so switching tabs never recreates a
        // fragment.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(viewPager);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The back key and the home item both end in finish().
     */
    public void onBackPressed() {
        finish();
    }
}
