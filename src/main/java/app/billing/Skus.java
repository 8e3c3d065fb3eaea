package app.billing;

/**
 * Subscription product ids offered by the app.
 */
public final class Skus {

    /**
     * These ids must match the strings compared in SubscriptionAdapter.
     */
    public static final String[] SKUS = {
            "poster_1month",
            "poster_6month",
            "poster_yearly"
    };
}
