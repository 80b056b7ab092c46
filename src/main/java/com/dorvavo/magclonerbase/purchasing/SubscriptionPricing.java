/*
 * Computes a subscription's price per issue and its percentage saving over buying single issues,
 * using amounts in micros (millionths of a currency unit, as shown by the division by 1,000,000).
 * Both public methods get the per-issue figure from getPriceForSubIssueMicros. Any exception in
 * the calculation is caught and logged, leaving the default result of 0 or "".
 */
package com.dorvavo.magclonerbase.purchasing;

import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.v5.SubsInfoAppData;
import com.dorvavo.magclonerreader.utils.MCLog;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Currency;

import javax.inject.Inject;

/**
 * Utility for calculating prices of subscriptions
 */
public class SubscriptionPricing {

    private static final String TAG = "SubscriptionPricing";
    public static long MINIMUM_SAVING = 5;

    @Inject
    public SubscriptionPricing() {
    }

    /**
     * Get the percentage saving the subscription is over buying the issues individually
     *
     * @param subsIssue         example issue that is part of the subscription
     * @param subscriptionIndex issue frequency used to spread the subscription price per issue
     */
    public long getSavingPercent(SubsInfoAppData subscription, Issue subsIssue, int subscriptionIndex) {
        MCLog.v(TAG, "Getting Subscription Pricing");
        MCLog.v(TAG, subscription.toString() + "\n" + subsIssue.toString() + "\nFrequency: " + subscriptionIndex);

        // A free single issue gives a saving of 0 without computing anything.
        if (subsIssue.getPriceAmountMicros() == 0) {
            return 0;
        }

        long savingPercent = 0;

        long issuePriceMicros;
        long subIssuePriceMicros;
        try {
            issuePriceMicros = subsIssue.getPriceAmountMicros();
            subIssuePriceMicros = getPriceForSubIssueMicros(subscription, subscriptionIndex);
            MCLog.v(TAG, "Price for sub issue: " + subIssuePriceMicros);

            // Example: single issue 2,990,000 and subscription issue 2,000,000 gives 100 - 66.89 =
            // 33.11, which rounds to 33. A subscription that costs more per issue gives a negative
            // percentage.
            double percent = (100 - ((double) subIssuePriceMicros / (double) issuePriceMicros) * 100);

            savingPercent = Math.round(percent);

            MCLog.v(TAG, "Saving Percent: " + savingPercent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return savingPercent;
    }

    /**
     * @param subscriptionIndex issue frequency used to spread the subscription price per issue
     */
    public String getPricePerIssueHuman(SubsInfoAppData subscription, Issue subsIssue, int subscriptionIndex) {
        MCLog.v(TAG, "Getting Subscription Pricing");
        MCLog.v(TAG, subscription.toString() + "\n" + subsIssue.toString() + "\nFrequency: " + subscriptionIndex);

        if (subsIssue.getPriceAmountMicros() == 0) {
            return "";
        }

        String priceHuman = "";


        long subIssuePriceMicros;
        try {
            subIssuePriceMicros = getPriceForSubIssueMicros(subscription, subscriptionIndex);
            double subIssuePriceAmount = subIssuePriceMicros / 1000000d;

            // With a currency code the amount is formatted for the device's default locale; an
            // unknown code makes Currency.getInstance throw, which leaves "".
            if (subscription.getPriceCurrencyCode() != null && !subscription.getPriceCurrencyCode().equals("")) {
                NumberFormat format = NumberFormat.getCurrencyInstance();
                format.setCurrency(Currency.getInstance(subscription.getPriceCurrencyCode()));
                priceHuman = format.format(subIssuePriceAmount);
            } else {

                // Without a code the amount is rounded up to 2 decimal places and prefixed with
                // the stored symbol; for example, 2.5 becomes "2.50".
                String rounded = round(subIssuePriceAmount, 2);

                priceHuman = subscription.getCurrencySymbol() + rounded;

            }

            MCLog.v(TAG, "Price per issue: " + priceHuman);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return priceHuman;
    }

    /**
     * Get price in Micros
     */
    private long getPriceForSubIssueMicros(SubsInfoAppData subscription, int subscriptionIndex) {
        long priceMicros;
        if (subscription.isAutorenewable()) {
            // Auto-renewing: the price is scaled to a year with integer 12 / months, then divided
            // by the index. For example, 11,990,000 for 12 months with index 12 gives 999,166, and
            // 5 months scales by 2, not 2.4.
            priceMicros = subscription.getPriceAmountMicros() * (12 / subscription.getNumberOfMonths()) / subscriptionIndex;
        } else {
            // Fixed-term: the whole price is spread over the number of issues the subscription
            // reports for this index.
            priceMicros = subscription.getPriceAmountMicros() / subscription.getNumberOfIssues(subscriptionIndex);
        }
        return priceMicros;
    }

    private static String round(double value, int places) {
        // CEILING rounds toward positive infinity, so any fraction beyond the last place raises
        // the value.
        if (places < 0) throw new IllegalArgumentException();

        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(places, RoundingMode.CEILING);
        return bd.toPlainString();
    }
}
