package a.c.a.a;

/** Stand-in for the billing client's configuration object (it carries nothing here). */
public class x {
}
