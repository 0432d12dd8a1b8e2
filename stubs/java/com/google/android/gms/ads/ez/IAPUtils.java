// Stand-in for the billing service: answers unpaid and lists no product; only a test's own calls
// (setPremiumForTest, addSubcriptionForTest) set premium or a product's details.
package com.google.android.gms.ads.ez;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class IAPUtils {
    private static final IAPUtils INSTANCE = new IAPUtils();
    private static boolean premium;
    private static final Map<String, SubscriptionDetails> subscriptions = new HashMap<>();

    public static IAPUtils getInstance() {
        return INSTANCE;
    }

    /** For tests only: whether the user counts as premium. */
    public static void setPremiumForTest(boolean isPremium) {
        premium = isPremium;
    }

    /** For tests only: lists a product with its price. */
    public static void addSubcriptionForTest(String id, String currencyCode, long micros) {
        subscriptions.put(id, new SubscriptionDetails(currencyCode, micros));
    }

    /** For tests only: lists no product again. */
    public static void clearSubcriptionsForTest() {
        subscriptions.clear();
    }

    public boolean isPremium() {
        return premium;
    }

    public SubscriptionDetails getSubcriptionById(String id) {
        return subscriptions.get(id);
    }

    public void callSubcriptions(Activity activity, String id) {
        Log.i("IAPUtils", "callSubcriptions " + id + ": no purchase made");
    }

    /** A listed product's price. */
    public static class SubscriptionDetails {
        private final String priceCurrencyCode;
        private final long priceAmountMicros;

        SubscriptionDetails(String priceCurrencyCode, long priceAmountMicros) {
            this.priceCurrencyCode = priceCurrencyCode;
            this.priceAmountMicros = priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }
    }
}
