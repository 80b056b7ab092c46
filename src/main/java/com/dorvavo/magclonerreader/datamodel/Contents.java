/*
 * A plain holder with public fields and no constructor or checks.
 */
package com.dorvavo.magclonerreader.datamodel;

/**
 * One entry of an issue's table of contents. PageNumber is zero-based.
 */
public class Contents {
    public int PageNumber;
    public String Description;
    public String Tagline;
}
