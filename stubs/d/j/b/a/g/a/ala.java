package d.j.b.a.g.a;

import android.os.RemoteException;

/**
 * Stand-in for Google Mobile Ads' native AdLoader builder: keeps the native-ad listener, the ad
 * listener and the options; ga() hands itself to the AdLoader. Nothing here can fail, but the
 * members keep the RemoteException that the callers catch.
 */
public class ala {
    public d.j.b.a.a.c.j_2.a_2 nativeAdListener;
    public d.j.b.a.a.c_2 adListener;
    public d.j.b.a.a.c.c_2 options;

    public void a(fc listener) throws RemoteException {
        nativeAdListener = listener.a;
    }

    public void a(kka listener) throws RemoteException {
        adListener = listener.a;
    }

    public void a(Na options) throws RemoteException {
        this.options = options.a;
    }

    public ala ga() throws RemoteException {
        return this;
    }
}
