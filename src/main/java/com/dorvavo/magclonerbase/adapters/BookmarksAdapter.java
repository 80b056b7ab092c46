/*
 * Turns one issue's Bookmark list into grid cells and reuses each cell's views through a
 * ViewHolder kept in the view tag. The list and the issue are held as given, and count and items
 * read the list directly. Changes to the list therefore show once the adapter is told to refresh.
 */
package com.dorvavo.magclonerbase.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.adapters.holders.ViewHolderBase;
import com.dorvavo.magclonerbase.adapters.interfaces.OnPopupMenuCalled;
import com.dorvavo.magclonerreader.datamodel.Bookmark;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;

import java.util.ArrayList;

/**
 * Grid of the bookmarked pages of one issue: the page's low-res image, its number and an overflow
 * button that asks the listener for the popup menu of that position.
 */
public class BookmarksAdapter extends BaseAdapter {

    ImageLoaderStatic mImageLoaderStatic;
    LayoutInflater mLayoutInflater;

    /**
     * Held by reference and not copied. Its size is the cell count, and its index is the position
     * passed to the listener.
     */
    private ArrayList<Bookmark> mArray;
    private Issue mIssue;
    private OnPopupMenuCalled mListener;

    public BookmarksAdapter(LayoutInflater layoutInflater, ImageLoaderStatic imageLoaderStatic, ArrayList<Bookmark> array, Issue issue, OnPopupMenuCalled listener) {
        mLayoutInflater = layoutInflater;
        mImageLoaderStatic = imageLoaderStatic;
        mArray = array;
        mIssue = issue;
        mListener = listener;
    }

    @Override
    public int getCount() {
        return mArray.size();
    }

    @Override
    public Object getItem(int position) {
        return mArray.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so a bookmark's id changes when bookmarks before it are
        // removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new cell looks up its views once and keeps them in the tag; a recycled cell reads them
        // back from there.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.card_bookmark, parent, false);
            holder = new ViewHolder();
            holder.image = (ImageView) convertView.findViewById(R.id.card_imageview_cover);
            holder.page = (TextView) convertView.findViewById(R.id.card_textview_primary);
            holder.overflow = (ImageButton) convertView.findViewById(R.id.card_imagebutton_overflow);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A recycled cell may still be loading the page of its old position.
        if (holder.imageContainer != null)
            holder.imageContainer.cancelRequest();

        // The bookmark's page is zero-based; it is shown one-based, e.g. page 0 reads "Page 1".
        int page = mArray.get(position).page;
        // The returned container is kept so that the next reuse of this cell can cancel the
        // request.
        holder.imageContainer = mImageLoaderStatic.volleyLoadImage(mIssue.getLowPageUrl(page), holder.image, false);
        holder.page.setText(convertView.getContext().getString(R.string.page) + " " + (page + 1));

        // A new listener is set on every bind so the captured position matches the current item
        // and not the cell's earlier one.
        holder.overflow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.showPopupMenu(v, position);
            }
        });

        return convertView;
    }

    private static class ViewHolder extends ViewHolderBase {
        ImageView image;
        TextView page;
        ImageButton overflow;
    }
}
