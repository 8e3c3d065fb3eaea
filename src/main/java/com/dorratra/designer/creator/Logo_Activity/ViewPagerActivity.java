/*
 * Builds a ViewPager whose adapter creates one TemplatesFragment for each entry of the static
 * FirstTabFragment.categories list. Each fragment gets its index, numeric id and name, and the
 * pager then jumps to the "position" page. Page count and titles are read from that shared list on
 * every call, so it has to be filled before this screen opens. The pro button hands off to
 * ViewPagerPurchaseListener.
 */
package com.dorratra.designer.creator.Logo_Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorratra.designer.creator.R;

import app.dorratra.listeners.ViewPagerPurchaseListener;
import app.logo.editor.FirstTabFragment;
import app.logo.editor.TemplatesFragment;

/**
 * The template categories side by side: one TemplatesFragment page per category of the home's
 * templates tab, opened on the "position" extra (the tapped category). The pro button opens the
 * purchase screen.
 */
public class ViewPagerActivity extends AppCompatActivity {
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.logo_maker_activity_view_pager);
        viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new TemplatePagerAdapter(getSupportFragmentManager()));
        // A missing extra opens page 0, and ViewPager clamps an index past the last page to the
        // last one.
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
        findViewById(R.id.iv_pro).setOnClickListener(new ViewPagerPurchaseListener(this));
    }

    /** Page i is category i: its list position, its id (sent as cat_id) and its name (the title). */
    public static class TemplatePagerAdapter extends FragmentPagerAdapter {
        public TemplatePagerAdapter(FragmentManager fragmentManager) {
            // Only the visible page's fragment is resumed; neighbours the pager keeps alive stay
            // started.
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return FirstTabFragment.categories.size();
        }

        @Override
        public Fragment getItem(int position) {
            TemplatesFragment fragment = new TemplatesFragment();
            fragment.setPosition(position);
            // The id must be an integer string: "12" becomes 12, and anything else throws
            // NumberFormatException.
            fragment.setCatId(Integer.parseInt(FirstTabFragment.categories.get(position).getId()));
            fragment.setTempType(FirstTabFragment.categories.get(position).getName());
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return FirstTabFragment.categories.get(position).getName();
        }
    }
}
