package d.j.b.a.g.a;

/** Stand-in for Google Mobile Ads' mediation adapter creator (carries nothing here). */
public class df {
}
