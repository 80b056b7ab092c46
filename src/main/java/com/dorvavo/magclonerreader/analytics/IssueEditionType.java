/*
 * A plain value type with no fields or behaviour of its own.
 */
package com.dorvavo.magclonerreader.analytics;

/**
 * The edition of an issue that is being read, as reported to analytics.
 */
public enum IssueEditionType {
    PRINT,
    CUSTOM,
    EPUB
}
