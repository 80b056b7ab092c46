/*
 * Supplies a RecyclerView with one thumbnail cell per page of an Issue. The constructor injects
 * the loader, inflater, path builder and bookmarks database through the application's component,
 * and the later callbacks depend on those fields. onCreateViewHolder inflates a cell and wires its
 * click to report a page number. onBindViewHolder sets the 1-based label, starts a low-resolution
 * image load, pads the cell by parity and sizes it. Cell layout params are computed once, from the
 * first cell with a usable measured width, and are then shared by every later bind.
 */
package com.dorvavo.magclonerreader.reader.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvavo.azure.R;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ViewModule;
import com.dorvavo.magclonerreader.databases.DBBookmarks;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.issueread.PathBuilderBase;

import java.io.File;

import javax.inject.Inject;

public class ThumbnailAdapterRecycler extends RecyclerView.Adapter<ThumbnailAdapterRecycler.ViewHolder>{

    private final static String TAG = ThumbnailAdapterRecycler.class.getSimpleName();

    private Context mContext;
    private Issue mIssue;
    private FrameLayout.LayoutParams mLayoutParams;
    private ThumbnailClickListener mListener;

    @Inject ThumbnailImageLoader mLoader;
    @Inject LayoutInflater mLayoutInflater;
    @Inject FilePathBuilder mFilePathBuilder;
    @Inject DBBookmarks mDBBookmarks;

    public ThumbnailAdapterRecycler(Context context, Issue issue, ThumbnailClickListener listener) {

        // Injection has to finish before any holder is created or bound, because those paths use
        // the injected inflater, loader and path builder; the cast requires the application object
        // to be a BaseApplication.
        BaseApplication application = (BaseApplication) context.getApplicationContext();
        application.getAppComponent()
                .plusViewComponent(new ViewModule(context))
                .inject(this);
        mContext = context;
        mIssue = issue;
        mListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.thumbnails_imageview_page)       ImageView mImageViewPage;
        @BindView(R.id.thumbnails_textview_pagenumber)  TextView mTextView;
        @BindView(R.id.thumbnails_imageview_bookmark)   ImageView mImageViewBookmark;
        @BindView(R.id.thumbnails_framelayout_root)     FrameLayout mRoot;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

    }

    /** get the size of 1 image */
    private void calculateDimensions(View view) {

        // Once computed, the params are kept for the adapter's lifetime and reused for every cell,
        // so later width changes are not picked up.
        if (mLayoutParams != null)
            return;

        // get width of view
        int width = view.getMeasuredWidth();
        // A width of 50 or less leaves mLayoutParams null so the next bind retries; for example, a
        // cell that has not been laid out yet reports a measured width of 0.
        if (width > 50) {
            // full view width, fixed thumbnail height
            mLayoutParams = new FrameLayout.LayoutParams(
                    width,
                    mContext.getResources().getDimensionPixelSize(R.dimen.readerThumbnailImageHeight));
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = mLayoutInflater.inflate(R.layout.reader_gallery_image, null);
        final ViewHolder holder = new ViewHolder(view);

        // The position is read when the click happens, not captured at creation, so a recycled
        // holder reports its current position; the listener gets the issue's page number for that
        // position rather than the raw index.
        holder.mRoot.setOnClickListener(v -> mListener.onThumbnailClick(mIssue.getPageNumber(holder.getAdapterPosition())));

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Labels are 1-based: position 0 shows "1", position 9 shows "10".
        holder.mTextView.setText(String.valueOf(position + 1));
        File file = new File(mFilePathBuilder.getImagePath(
                    mIssue,
                    PathBuilderBase.FOLDER.LOW,
                     mIssue.getPageNumber(position)));

        mLoader.loadBitmap(file, holder.mImageViewPage);

        // Padding alternates by parity: position 0 gets 15 pixels on the right, position 1 gets 15
        // pixels on the left, position 2 on the right again.
        if (position % 2 == 0) {
            holder.mRoot.setPadding(0, 0, 15, 0);
        } else {
            holder.mRoot.setPadding(15, 0, 0, 0);
        }

        if (mLayoutParams == null)
            calculateDimensions(holder.mRoot);

        // Until a usable width is known, cells keep whatever layout params they already have.
        if (mLayoutParams != null)
            holder.mRoot.setLayoutParams(mLayoutParams);

    }

    @Override
    public int getItemCount() {
        // One cell per page; an issue with zero pages gives an empty list.
        return mIssue.getNumberOfPages();
    }

    public interface ThumbnailClickListener{
        void onThumbnailClick(int pageNumber);
    }

}
