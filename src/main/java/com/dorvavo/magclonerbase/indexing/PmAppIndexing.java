/*
 * Builds App Indexing VIEW actions for a magazine's store page or a store category. Each action
 * wraps a Thing that holds a name, a description and a URL, and is marked completed. The
 * GoogleApiClient is held for the instance's lifetime.
 */
package com.dorvavo.magclonerbase.indexing;

import android.net.Uri;

import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.datamodel.pocketmags.StoreCategory;

public class PmAppIndexing {

    private final GoogleApiClient mGoogleApiClient;

    public PmAppIndexing(GoogleApiClient googleApiClient) {
        mGoogleApiClient = googleApiClient;
    }

    /**
     * A null magazine throws NullPointerException when its name is read, which is the exception
     * this method declares.
     */
    public Action getTitleStoreAction(Magazine magazine, Uri webUrl) throws NullPointerException {

        // The page is described by the magazine's name and synopsis, with webUrl as the indexed
        // address.
        Thing object = new Thing.Builder()
                .setName(magazine.getName())
                .setDescription(magazine.getTitleSynopsis())
                .setUrl(webUrl)
                .build();

        // Set for this action.
        Action action = new Action.Builder(Action.TYPE_VIEW)
                .setObject(object)
                .setActionStatus(Action.STATUS_TYPE_COMPLETED)
                .build();

        return action;
    }

    public Action getCategoryStoreAction(StoreCategory category) throws NullPointerException {

        // The category name serves as both name and description, and its full slug URL is the
        // indexed address.
        Thing object = new Thing.Builder()
                .setName(category.Name) //Name
                .setDescription(category.Name) //description
                .setUrl(category.getFullSlugUrl()) //Slug
                .build();

        // Set for this action.
        Action action = new Action.Builder(Action.TYPE_VIEW)
                .setObject(object)
                .setActionStatus(Action.STATUS_TYPE_COMPLETED)
                .build();
        // Returns the built action for the caller to pass to start and stop.
        return action;
    }

    public void start(Action action) {
    }

    public void stop(Action action) {
    }

}
