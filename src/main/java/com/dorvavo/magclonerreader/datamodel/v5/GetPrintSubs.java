/*
 * Response envelope whose value holds the print subscription flag and button text.
 */
package com.dorvavo.magclonerreader.datamodel.v5;

/**
 * Whether a title offers activation of a print subscription, and the text of the button for it.
 */
public class GetPrintSubs extends BaseJsonResponse {
    public PrintSubsData value;

    public static class PrintSubsData {
        public boolean HasPrintSubscription;
        public String ActivationButtonText;
    }
}
