package b.l.a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Stand-in for the obfuscated name of androidx FragmentPagerAdapter: c(int) is getItem, a() is
 * getCount, a(int) is getPageTitle.
 */
public abstract class L extends FragmentPagerAdapter {

    public L(F fm) {
        super(fm.manager);
    }

    public abstract k_2 c(int position);

    public abstract int a();

    public CharSequence a(int position) {
        return null;
    }

    @Override
    public Fragment getItem(int position) {
        return c(position);
    }

    @Override
    public int getCount() {
        return a();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return a(position);
    }
}
