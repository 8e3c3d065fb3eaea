package c.a.a;

import cn.pedant.SweetAlert.ProgressHelper;

/** Stand-in for the obfuscated name of SweetAlert's ProgressHelper: field e is the bar colour, a() applies it. */
public class c_2 {
    public int e;
    private final ProgressHelper helper;

    c_2(ProgressHelper helper) {
        this.helper = helper;
        this.e = helper.getBarColor();
    }

    public void a() {
        helper.setBarColor(e);
    }
}
