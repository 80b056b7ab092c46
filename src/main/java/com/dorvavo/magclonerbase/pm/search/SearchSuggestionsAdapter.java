/*
 * Turns each row of the suggestion cursor into a list item. The text comes from the title column,
 * and a cover image is loaded from the row's URL only for title rows. The inflater and the image
 * loader are injected in the constructor through a view-level component, before any view is made.
 */
package com.dorvavo.magclonerbase.pm.search;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ViewModule;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;

import javax.inject.Inject;

/**
 * Rows of the store search suggestions, from the cursor of PmSearchTitleUtil: a title row shows its
 * cover, an earlier search shows only its text.
 */
public class SearchSuggestionsAdapter extends CursorAdapter {

    @Inject ImageLoaderStatic mImageLoaderStatic;
    @Inject LayoutInflater mLayoutInflater;

    /**
     * super runs first with the cursor. Injection must finish before newView is ever called,
     * because newView uses the injected inflater.
     */
    public SearchSuggestionsAdapter(Context context, Cursor cursor, int flags) {
        super(context, cursor, flags);
        ((BaseApplication) context.getApplicationContext()).getAppComponent()
                .plusViewComponent(new ViewModule(context))
                .inject(this);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return mLayoutInflater.inflate(R.layout.item_pm_search_suggestion, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        TextView textView = (TextView) view.findViewById(R.id.pm_search_suggestion_text);
        ImageView imageView = (ImageView) view.findViewById(R.id.pm_search_suggestion_image);

        textView.setText(getTitleName(cursor));

        // Views are reused between rows, so the image is hidden again for history rows. Without
        // this, a reused title view would keep its old cover.
        if (getType(cursor) == PmSearchTitleUtil.TYPE_TITLE) {
            imageView.setVisibility(View.VISIBLE);
            mImageLoaderStatic.volleyLoadImage(cursor.getString(cursor.getColumnIndex(PmSearchTitleUtil.COLUMN_IMAGE_URL)), imageView);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Reads by column name, so it works with any cursor laid out like the one PmSearchTitleUtil
     * builds.
     */
    public int getType(Cursor cursor) {
        return cursor.getInt(cursor.getColumnIndex(PmSearchTitleUtil.COLUMN_TYPE));
    }

    public String getTitleName(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndex(PmSearchTitleUtil.COLUMN_TITLE_NAME));
    }
}
