/*
 * A single callback for a page turn, with isCustom marking turns from the custom reader.
 */
package com.dorvavo.magclonerreader.reader.interfaces;

import com.dorvavo.magclonerreader.datamodel.Issue;

/**
 * Receives the reader's events through a ReaderEventListener.
 */
public interface ReaderListener {
    void onPageTurn(int fromPage, int toPage, Issue issue, boolean isCustom);
}
