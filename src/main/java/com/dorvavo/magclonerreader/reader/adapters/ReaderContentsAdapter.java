/*
 * ListView adapter for an issue's table of contents. Each Contents entry becomes a row with a
 * low-resolution thumbnail of its page, its Description as the title, its Tagline as the subtitle
 * and a one-based page label. The rows are built with the inflater, image loader and path builder
 * that BaseReaderAdapter injects.
 */
package com.dorvavo.magclonerreader.reader.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvavo.azure.R;
import com.dorvavo.magclonerreader.datamodel.Contents;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.utils.issueread.PathBuilderBase;

import java.io.File;
import java.util.ArrayList;

public class ReaderContentsAdapter extends BaseReaderAdapter {

	private ArrayList<Contents> mArray;
	private Issue mIssue;

	public ReaderContentsAdapter(ArrayList<Contents> arrayList, Context context, Issue issue) {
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
		// Views are looked up only for a newly inflated row; recycled rows reuse the four views
		// cached in their tag.
		if(convertView == null) {
			convertView = mLayoutInflater.inflate(R.layout.contents_row, parent, false);
			vh = new ViewHolder();
			vh.image = (ImageView)convertView.findViewById(R.id.contentsImageView);
			vh.title = (TextView)convertView.findViewById(R.id.contentsTitleTextView);
			vh.description = (TextView)convertView.findViewById(R.id.contentsDescTextView);
			vh.page = (TextView)convertView.findViewById(R.id.contentsPageTextView);

			convertView.setTag(vh);
		} else {
			vh = (ViewHolder)convertView.getTag();
		}

		// PageNumber selects the thumbnail file in the issue's LOW folder.
		File file = new File(mFilePathBuilder.getImagePath(
				mIssue,
				PathBuilderBase.FOLDER.LOW,
				mArray.get(position).PageNumber));

		mThumbnailImageLoader.loadBitmap(file, vh.image);

		// Description goes into the title view and Tagline into the description view.
		vh.title.setText(mArray.get(position).Description);
		vh.description.setText(mArray.get(position).Tagline);
		// PageNumber is zero-based, so an entry for page 9 is labelled 10.
		vh.page.setText(String.valueOf((mArray.get(position).PageNumber + 1)));

		return convertView;
	}

	private class ViewHolder {
		ImageView image;
		TextView page;
		TextView title;
		TextView description;
	}


}
