/*
 * Turns a list of PMBookmarkIssue entries into list rows and reuses views through a ViewHolder
 * kept in the view tag. Each bind first shows or hides the header from the flag and the row's view
 * type. It then cancels any earlier image request, loads the cover and sets the issue name.
 */
package com.dorvavo.magclonerbase.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.adapters.holders.ViewHolderBase;
import com.dorvavo.magclonerreader.databases.DBBookmarks;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.pocketmags.PMBookmarkIssue;

import java.util.ArrayList;

/**
 * List of the bookmarked issues: cover and issue name. With showTitleHeaders set (several titles,
 * PM) the title name is shown above the first issue of each title.
 */
public class PMBookmarksAdapter extends MCBaseAdapter {

    private ArrayList<PMBookmarkIssue> mIssues;
    private boolean mShowTitleHeaders;

    public PMBookmarksAdapter(Context context, ArrayList<PMBookmarkIssue> issues, boolean showTitleHeaders) {
        super(context, 0);
        mIssues = issues;
        mShowTitleHeaders = showTitleHeaders;
    }

    @Override
    public int getCount() {
        return mIssues.size();
    }

    @Override
    public Object getItem(int position) {
        return mIssues.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.bookmarks_row, parent, false);
            holder = new ViewHolder();
            holder.header = (TextView) convertView.findViewById(R.id.card_textview_secondary);
            holder.image = (ImageView) convertView.findViewById(R.id.card_imageview_cover);
            holder.name = (TextView) convertView.findViewById(R.id.card_textview_primary);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PMBookmarkIssue bookmarkIssue = mIssues.get(position);

        // Only rows of type DBBookmarks.TYPE_HEADER show the header, and only when the flag is
        // set. Hiding it in every other case matters, because a recycled row may still show a
        // header from an earlier bind.
        if (mShowTitleHeaders && bookmarkIssue.viewType == DBBookmarks.TYPE_HEADER) {
            holder.header.setVisibility(View.VISIBLE);
            holder.header.setText(bookmarkIssue.titleName);
        } else {
            holder.header.setVisibility(View.GONE);
        }

        // A recycled row may still be loading the cover of its old issue.
        if (holder.imageContainer != null)
            holder.imageContainer.cancelRequest();

        // A temporary Issue is built from the bookmark only to get its low-res cover URL. The
        // returned container is kept so the request can be cancelled when the row is reused.
        holder.imageContainer = mImageLoaderStatic.volleyLoadImage(new Issue(bookmarkIssue).getLowCoverUrl(), holder.image, false);
        holder.name.setText(bookmarkIssue.issueName);

        return convertView;
    }

    private static class ViewHolder extends ViewHolderBase {
        TextView header;
        ImageView image;
        TextView name;
    }
}
