package b.l.a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Stand-in for the obfuscated name of androidx FragmentManager: wraps the served one
 * (make it with {@code new F(getSupportFragmentManager())}).
 */
public class F {
    public final FragmentManager manager;
    /** The fragment store: {@code c(tag)} is findFragmentByTag. */
    public final Store d_4;

    public F(FragmentManager manager) {
        this.manager = manager;
        this.d_4 = new Store();
    }

    /** beginTransaction() */
    public S a() {
        return new S(manager.beginTransaction());
    }

    /** getBackStackEntryCount() */
    public int j() {
        return manager.getBackStackEntryCount();
    }

    /** popBackStack() */
    public void o() {
        manager.popBackStack();
    }

    public class Store {
        public Fragment c(String tag) {
            return manager.findFragmentByTag(tag);
        }
    }
}
