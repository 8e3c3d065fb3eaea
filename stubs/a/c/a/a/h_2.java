package a.c.a.a;

import a.l.b.b.i.i.o4;

import java.util.ArrayList;

/** Stand-in for Play Billing's BillingFlowParams and its parts. */
public class h_2 {
    public boolean a;
    public String b;
    public String c;
    public h_2.b_2 d;
    public o4 e;
    public ArrayList<m_2> f;
    public boolean g;

    /** ProductDetailsParams (none are ever made here). */
    public static class a_2 {
    }

    /** SubscriptionUpdateParams: a old token, b original external transaction id, c and d proration modes. */
    public static class b_2 {
        public String a;
        public String b;
        public int c;
        public int d;
    }
}
