package a.c.a.a;

/** Stand-in for the billing client's consume time-out: answers the listener with a time-out. */
public class e0 implements Runnable {
    final b_2 listener;

    public e0(f_2 client, b_2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(s.m);
    }
}
