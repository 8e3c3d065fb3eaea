package c.a.a;

import android.content.Context;

import cn.pedant.SweetAlert.SweetAlertDialog;

/** Stand-in for the obfuscated name of SweetAlertDialog: hands each short member on to the served one. */
public class o extends SweetAlertDialog {
    private c_2 progressHelper;

    public o(Context context, int alertType) {
        super(context, alertType);
    }

    /** getProgressHelper(), wrapped; the same wrapper on every call. */
    public c_2 l() {
        if (progressHelper == null) {
            progressHelper = new c_2(getProgressHelper());
        }
        return progressHelper;
    }

    /** setTitleText */
    public o f(String text) {
        setTitleText(text);
        return this;
    }

    /** setContentText */
    public o d(String text) {
        setContentText(text);
        return this;
    }

    /** setConfirmText */
    public o b(String text) {
        setConfirmText(text);
        return this;
    }

    /** setCancelText */
    public o c(String text) {
        setCancelText(text);
        return this;
    }

    /** setConfirmClickListener */
    public o a(a_2 listener) {
        setConfirmClickListener(listener == null ? null : dialog -> listener.a(this));
        return this;
    }

    /** setCancelClickListener */
    public o b(a_2 listener) {
        setCancelClickListener(listener == null ? null : dialog -> listener.a(this));
        return this;
    }

    /** dismissWithAnimation() */
    public void k() {
        dismissWithAnimation();
    }

    /** OnSweetClickListener */
    public interface a_2 {
        void a(o dialog);
    }
}
