/*
 * ListView adapter for the issue's bookmarks, with one row per Bookmark showing a low-resolution
 * thumbnail of the bookmarked page and its page label. Inflation, thumbnail loading and path
 * building come from the fields injected by BaseReaderAdapter.
 */
package com.dorvavo.magclonerreader.reader.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvavo.azure.R;
import com.dorvavo.magclonerreader.datamodel.Bookmark;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.utils.issueread.PathBuilderBase;

import java.io.File;
import java.util.ArrayList;

public class ReaderBookmarksAdapter extends BaseReaderAdapter {

	private ArrayList<Bookmark> mArray;
	private Issue mIssue;

	public ReaderBookmarksAdapter(ArrayList<Bookmark> arrayList, Context context, Issue issue) {
		super(context);
		mArray = arrayList;
		mIssue = issue;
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
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder vh;
		// Each row is inflated once and then reused: the views found here are cached in a
		// ViewHolder tag and read back when Android passes in a recycled convertView.
		if(convertView == null) {
			convertView = mLayoutInflater.inflate(R.layout.bookmarks_row2, parent, false);
			vh = new ViewHolder();
			vh.image = (ImageView)convertView.findViewById(R.id.contentsImageView);
			vh.page = (TextView)convertView.findViewById(R.id.contentsPageTextView);

			convertView.setTag(vh);
		} else {
			vh = (ViewHolder)convertView.getTag();
		}

		// The bookmark's page index picks the image file in the issue's LOW folder.
		File file = new File(mFilePathBuilder.getImagePath(mIssue,
				PathBuilderBase.FOLDER.LOW,
				mArray.get(position).page));

		mThumbnailImageLoader.loadBitmap(file, vh.image);

		// Bookmark pages are zero-based, so the label adds one and page 0 shows as 1.
		vh.page.setText(String.valueOf(mArray.get(position).page + 1));

		return convertView;
	}

	private class ViewHolder {
		ImageView image;
		TextView page;
	}


}
