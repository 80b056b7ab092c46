/*
 * RecyclerView adapter for the custom-issue thumbnail strip, with one item per scroll page of the
 * CustomIssue. Each item shows the CUSTOM_LOW image of its first custom page on top and, when
 * there is one, its second custom page below. Dependencies come from the same Dagger view
 * component the list adapters use, and tapping a row reports that row's adapter position to the
 * ThumbnailClickListener.
 */
package com.dorvavo.magclonerreader.reader.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvavo.azure.R;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ViewModule;
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomIssue;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.issueread.PathBuilderBase;

import java.io.File;

import javax.inject.Inject;

public class CustomThumbnailAdapterRecycler extends RecyclerView.Adapter<CustomThumbnailAdapterRecycler.ViewHolder>{

    private CustomIssue mCustomIssue;

    private ThumbnailClickListener mListener;
    @Inject ThumbnailImageLoader mLoader;
    @Inject LayoutInflater mLayoutInflater;
    @Inject FilePathBuilder mFilePathBuilder;

    public interface ThumbnailClickListener {
        void onThumbnailClick(int page);
    }

    /**
     * Injects mLoader, mLayoutInflater and mFilePathBuilder, then stores the issue and listener.
     * The issue is held by reference, so the item count follows its scroll page list.
     */
    public CustomThumbnailAdapterRecycler(Context context, CustomIssue customIssue, ThumbnailClickListener clickListener) {

        ((BaseApplication) context.getApplicationContext()).getAppComponent()
                .plusViewComponent(new ViewModule(context))
                .inject(this);


        mCustomIssue = customIssue;
        mListener = clickListener;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.customReaderThumbnailImageTop)
        ImageView mImageViewTop;
        @BindView(R.id.customReaderThumbnailImageBottom)
        ImageView mImageViewBottom;
        @BindView(R.id.customReaderThumbnailsRoot)
        View mRoot;


        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }


    // Create new views (invoked by the layout manager)
    @Override
    public CustomThumbnailAdapterRecycler.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                           int viewType) {
        // create a new view
        View v = mLayoutInflater.inflate(R.layout.custom_reader_thumbnail_image, parent, false);
        ViewHolder vh = new ViewHolder(v);
        // The listener is set once per holder and reads getAdapterPosition when the click happens,
        // so a recycled holder reports the page it shows now, not the one it was created for.
        vh.mRoot.setOnClickListener(view -> mListener.onThumbnailClick(vh.getAdapterPosition()));
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        if(!mCustomIssue.hasVerticalPages()) {
            // Issues without vertical pages hide the bottom image completely.
            holder.mImageViewBottom.setVisibility(View.GONE);
        }
        try {
            // The top image comes from custom page 0 of this scroll page, with its page number
            // resolved in the issue's CUSTOM_LOW folder.
            File fileLeft = new File(mFilePathBuilder.getImagePath(mCustomIssue.getIssue(),
                    PathBuilderBase.FOLDER.CUSTOM_LOW,
                    mCustomIssue.getScrollPages().get(position)
                            .getCustomPages()
                            .get(0)
                            .getPage()));
            mLoader.loadBitmap(fileLeft, holder.mImageViewTop);

            // A second custom page fills the bottom image. For example, a scroll page holding
            // pages 4 and 5 loads 4 on top and 5 below, while one holding only page 4 gets a null
            // bitmap below, so a recycled holder drops its old picture.
            if(mCustomIssue.getScrollPages().get(position).getCustomPages().size() > 1) {
                File fileRight = new File(mFilePathBuilder.getImagePath(mCustomIssue.getIssue(),
                        PathBuilderBase.FOLDER.CUSTOM_LOW,
                        mCustomIssue.getScrollPages().get(position)
                                .getCustomPages()
                                .get(1)
                                .getPage()));
                mLoader.loadBitmap(fileRight, holder.mImageViewBottom);
            } else {
                holder.mImageViewBottom.setImageBitmap(null);
            }
        } catch (IndexOutOfBoundsException e) {
            // A scroll page with no custom pages throws at get(0). The error is only logged, and
            // the holder keeps whatever images it showed before.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mCustomIssue.getScrollPages().size();
    }
}
