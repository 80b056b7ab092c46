/*
 * Pairs a numeric id with a display name, and toString returns the name alone, so any list that
 * prints its items shows only the name.
 */
package com.dorvavo.magclonerreader.datamodel;

/**
 * One choice of the toolbar's filter spinner; the spinner shows toString(), the name.
 */
public class FilterObject {
    public int Id;
    public String Name;

    public FilterObject(int id, String name) {
        Id = id;
        Name = name;
    }

    @Override
    public String toString() {
        return Name;
    }
}
