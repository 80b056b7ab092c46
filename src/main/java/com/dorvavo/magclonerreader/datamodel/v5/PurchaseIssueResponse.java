/*
 * Purchase response: the standard success fields plus a value holding a product id and the
 * purchased Issue.
 */
package com.dorvavo.magclonerreader.datamodel.v5;

import com.dorvavo.magclonerreader.datamodel.Issue;

/**
 * Basic response class for an issue purchase.
 */
public class PurchaseIssueResponse extends BaseJsonResponse {
    public IssueResponse value;

    /**
     * Reads through value without a check, so value must be set.
     */
    public Issue getIssue() {
        return value.Issue;
    }

    public static class IssueResponse {
        public int ProductId;
        public Issue Issue;
    }
}
