package a.c.a.a;

/** Stand-in for Play Billing's ConsumeParams: a the purchase token. */
public class a_2 {
    public String a;
}
