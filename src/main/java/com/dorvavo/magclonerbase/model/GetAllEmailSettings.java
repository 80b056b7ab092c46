/*
 * Response type that adds a public list of EmailSettings to the fields BaseJsonResponse already
 * carries.
 */
package com.dorvavo.magclonerbase.model;

import com.dorvavo.magclonerreader.datamodel.v5.BaseJsonResponse;

import java.util.ArrayList;

/**
 * The user's notification and email settings, one entry per title.
 */
public class GetAllEmailSettings extends BaseJsonResponse {
    public ArrayList<EmailSettings> value;
}
