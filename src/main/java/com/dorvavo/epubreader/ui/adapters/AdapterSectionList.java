/*
 * Feeds a RecyclerView a flat list of rows. The first constructor builds it from an EPub's
 * sections, with each section's header row followed by one row per non-advert article in it. The
 * second constructor and setArticles build it from a plain article list, giving only article rows.
 * getItemViewType reads each Item's type, so onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills the holder and then runs a slide-in animation.
 */
package com.dorvavo.epubreader.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dorvavo.azure.R;
import com.dorvavo.epubreader.model.EPub;
import com.dorvavo.epubreader.model.EpubArticle;
import com.dorvavo.epubreader.model.Section;
import com.dorvavo.magclonerreader.utils.MCLog;

import java.io.File;
import java.util.ArrayList;

public class AdapterSectionList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "AdapterSectionList";
    public final static int TYPE_SECTION = 1;
    public final static int TYPE_ARTICLE = 2;

    private Context mContext;
    private final int mHeaderTextColour;
    /**
     * Highest position animated so far; starting at -2 means position 0 passes the test the first
     * time it is bound.
     */
    private int mLastAnimatedPosition = -2;
    private EPub mEpub;
    private OnArticleItemClickListener mListener;
    /**
     * Rows in display order, mixing header and article Items; each index is an adapter position.
     */
    private ArrayList<Item> mItems;

    //region Constructors
    public AdapterSectionList(Context context, EPub epub, OnArticleItemClickListener listener, int headerTextColour) {
        mContext = context;
        mEpub = epub;
        mListener = listener;
        mHeaderTextColour = headerTextColour;
        createItems();
    }

    public AdapterSectionList(Context context, EPub epub, ArrayList<EpubArticle> articles, OnArticleItemClickListener listener, int headerTextColour) {
        mContext = context;
        mListener = listener;
        mEpub = epub;
        mHeaderTextColour = headerTextColour;
        createArticlesList(articles);
    }
    //endregion


    //region Initial creation of list
    private void createArticlesList(ArrayList<EpubArticle> articles) {
        // Rebuilds from scratch, so setArticles drops the old rows; adverts are skipped, so 5
        // articles of which 2 are adverts give 3 rows.
        mItems = new ArrayList<>();
        for (EpubArticle article : articles) {
            if (!article.isAdvert())
                mItems.add(new Item(article));
        }
    }

    public void setArticles(ArrayList<EpubArticle> articles) {
        createArticlesList(articles);
        notifyDataSetChanged();
    }

    /**
     * Example: section A with [a1, advert, a2] and section B with no articles give rows A, a1, a2,
     * B; a header is added even when its section has no article rows.
     */
    private void createItems() {
        if (mEpub != null) {
            mItems = new ArrayList<>();
            ArrayList<Section> sections = mEpub.getSections();
            if (sections != null) {
                for (Section section : sections) {
                    Item item = new Item(section.getSectionName());
                    mItems.add(item);
                    if (section.getArticles() != null) {
                        for (EpubArticle article : section.getArticles()) {
                            if (!article.isAdvert()) {
                                item = new Item(article);
                                mItems.add(item);
                            }
                        }
                    }
                }
            } else
                MCLog.e(TAG, "Sections list is null");
        }
    }
    //endregion

    public interface OnArticleItemClickListener {
        void onArticleClicked(EpubArticle article);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so it is one of the two TYPE_ constants stored in
        // an Item.
        switch (viewType) {
            case TYPE_SECTION:
                View view = LayoutInflater.from(mContext).inflate(R.layout.epub_list_item_section, parent, false);
                return new ViewHolderSection(view);
            case TYPE_ARTICLE:
                view = LayoutInflater.from(mContext).inflate(R.layout.epub_list_item_article, parent, false);
                return new ViewHolderArticle(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder was created for this position's type, so the cast below matches the Item
        // kind.
        switch (mItems.get(position).getType()) {
            case TYPE_SECTION:
                ((ViewHolderSection) holder).title.setText(mItems.get(position).getSectionName());
                break;
            case TYPE_ARTICLE:
                EpubArticle article = mItems.get(position).getArticle();
                ((ViewHolderArticle) holder).setArticle(article);
                break;
        }
        // Both row kinds animate, but only the first time a position past the furthest animated
        // one is bound.
        runEnterAnimation(holder.itemView, position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mItems.get(position).getType();
    }

    class ViewHolderSection extends RecyclerView.ViewHolder {

        @BindView(R.id.epub_list_item_section_text)
        TextView title;

        ViewHolderSection(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Article row: headline in the header colour, byline, optional image, and a click that reports
     * the article to the listener.
     */
    class ViewHolderArticle extends RecyclerView.ViewHolder {

        @BindView(R.id.epub_list_item_article_image)
        ImageView imageView;
        @BindView(R.id.epub_list_item_article_text_title)
        TextView title;
        @BindView(R.id.epub_list_item_article_text_sub)
        TextView subTitle;
        View root;

        ViewHolderArticle(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.root = view;
            // The colour is set once at creation because every article row uses the same header
            // colour; binding never changes it.
            title.setTextColor(mHeaderTextColour);
        }

        void setArticle(EpubArticle article) {
            if (article != null) {
                title.setText(article.getHeadline());
                subTitle.setText(article.getByline());

                // The image path joins the EPub's file location and the article's relative link,
                // e.g. location /data/x and link img/a.jpg load /data/x/img/a.jpg.
                if (article.getImageLink() != null && article.getImageLink().length() > 0) {
                    File imageLocation = new File(mEpub.getFileLocation() + "/" + article.getImageLink());
                    Glide.with(mContext)
                            .load(imageLocation)
                            .into(imageView);
                } else {
                    // Clearing the drawable keeps a recycled holder from showing the previous
                    // article's image.
                    imageView.setImageDrawable(null);
                }

                // A fresh listener is set on each bind so a recycled row reports the article it
                // now shows.
                root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.onArticleClicked(article);
                    }
                });
            }
        }
    }

    /**
     * Renders a nicer enter animation on each ViewHolder
     *
     * @param viewToAnimate - The view that will be animated
     * @param position      - The position of the holder
     */
    private void runEnterAnimation(View viewToAnimate, int position) {
        // Scrolling back re-binds lower positions, which fail this test and appear without
        // animation.
        if (position > mLastAnimatedPosition) {
            mLastAnimatedPosition = position;
            // The row starts 300 pixels lower and fully transparent, then eases into place over
            // 700 ms; a decelerate factor of 3 puts most of the motion early.
            viewToAnimate.setTranslationY(300);
            viewToAnimate.setAlpha(0.f);
            viewToAnimate.animate()
                    .translationY(0)
                    .alpha(1.f)
                    .setInterpolator(new DecelerateInterpolator(3.f))
                    .setDuration(700)
                    .start();
        }
    }


    /**
     * A Private Item class that can contain either a Section or an Article
     */
    private class Item {
        private String mSectionName;
        private EpubArticle mArticle;
        private int mType;

        Item(String sectionName) {
            mSectionName = sectionName;
            mType = TYPE_SECTION;
        }

        Item(EpubArticle article) {
            mArticle = article;
            mType = TYPE_ARTICLE;
        }

        public int getType() {
            return mType;
        }

        String getSectionName() {
            return mSectionName;
        }

        public EpubArticle getArticle() {
            return mArticle;
        }
    }
}
