package a.c.a.a;

import java.util.List;

/** Stand-in for Play Billing's SkuDetailsResponseListener. */
public interface n_2 {
    void a(i_2 billingResult, List<m_2> details);
}
