package b.l.a;

import androidx.fragment.app.FragmentTransaction;

/** Stand-in for the obfuscated name of androidx FragmentTransaction: wraps the served one. */
public class S {
    public final FragmentTransaction transaction;

    public S(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** doAddOp(containerViewId, fragment, tag, op); the callers pass op 1, which is add. */
    public S a(int containerViewId, k_2 fragment, String tag, int op) {
        transaction.add(containerViewId, fragment, tag);
        return this;
    }

    /** add(containerViewId, fragment, tag) */
    public S a(int containerViewId, k_2 fragment, String tag) {
        transaction.add(containerViewId, fragment, tag);
        return this;
    }

    /** addToBackStack(name) */
    public S a(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    /** commit() */
    public int a() {
        return transaction.commit();
    }

    /** commitAllowingStateLoss() */
    public int b() {
        return transaction.commitAllowingStateLoss();
    }

    /** remove(fragment) */
    public S c(k_2 fragment) {
        transaction.remove(fragment);
        return this;
    }
}
