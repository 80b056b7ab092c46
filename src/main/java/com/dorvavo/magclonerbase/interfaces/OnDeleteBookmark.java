/*
 * Single callback, called once no bookmarks remain, so the parent can react.
 */
package com.dorvavo.magclonerbase.interfaces;

/**
 * Implemented by the parent of a bookmark pages fragment, told when its last bookmark was deleted.
 */
public interface OnDeleteBookmark {
    void allBookmarksDeleted();
}
