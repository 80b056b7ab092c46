/*
 * Response type that adds a single EmailSettings value to the fields of BaseJsonResponse.
 */
package com.dorvavo.magclonerbase.model;

import com.dorvavo.magclonerreader.datamodel.v5.BaseJsonResponse;

/**
 * The user's notification and email settings for one title.
 */
public class GetEmailSettings extends BaseJsonResponse {
    public EmailSettings value;
}
