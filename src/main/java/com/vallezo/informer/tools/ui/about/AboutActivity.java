package com.vallezo.informer.tools.ui.about;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.vallezo.informer.tools.R;

/**
 * Shows the About pages in two tabs: the summary ({@link AboutSummaryFragment}) and the catalogs
 * ({@link AboutCatalogsFragment}), which takes its display names and counters from
 * {@link #getCatalogConfig()}.
 */
public class AboutActivity extends AppCompatActivity {
    private final CatalogConfig catalogConfig = new CatalogConfigBase();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new AboutSummaryFragment.AboutFragmentAdapter(getSupportFragmentManager()));

        TabLayout tabs = findViewById(R.id.tabs);
        tabs.setupWithViewPager(pager);
        tabs.getTabAt(AboutSummaryFragment.AboutFragmentAdapter.TAB_SUMMARY_POSITION).setText(R.string.about_summary_tab);
        tabs.getTabAt(AboutSummaryFragment.AboutFragmentAdapter.TAB_CATALOGS_POSITION).setText(R.string.about_catalogs_tab);
    }

    public CatalogConfig getCatalogConfig() {
        return catalogConfig;
    }
}
