/*
 * Grid adapter that shows one card per Magazine, with its low-resolution cover, name and synopsis.
 * The presenter supplies the list through setPubList, which also tells the grid to redraw; until
 * then getCount is zero. getView reuses recycled cards through a ViewHolder kept as the view's
 * tag. Before starting a new image load, it cancels any load still tied to that card.
 */
package com.dorvavo.magclonerbase.ui.activities.morefrompub;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.adapters.holders.ViewHolderBase;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;

import java.util.ArrayList;

import javax.inject.Inject;

public class MoreFromPublisherAdapter extends BaseAdapter {

    @Inject
    LayoutInflater mLayoutInflater;

    @Inject
    ImageLoaderStatic mImageLoaderStatic;

    private ArrayList<Magazine> pubList;

    @Inject
    MoreFromPublisherAdapter() {
    }

    void setPubList(ArrayList<Magazine> pubList) {
        this.pubList = pubList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid can hold the adapter before any data arrives.
        return pubList == null ? 0 : pubList.size();
    }

    @Override
    public Object getItem(int i) {
        // No item object or id is exposed; the presenter maps a click position to its own list
        // instead.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position,
                        View convertView,
                        ViewGroup parent) {

        ViewHolder holder;
        View view = convertView;
        if (view == null) {
            view = mLayoutInflater.inflate(R.layout.card_more_from_pub, parent, false);
            holder = new ViewHolder();
            holder.image = (ImageView) view.findViewById(R.id.moreFromPubRowImage);
            holder.title = (TextView) view.findViewById(R.id.moreFromPubRowTitleText);
            holder.description = (TextView) view.findViewById(R.id.moreFromPubRowDescriptionText);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // A recycled card may still be loading the cover for its earlier position; cancelling
        // stops that image from landing on this row after the new one is set.
        if(holder.imageContainer!= null){
            holder.imageContainer.cancelRequest();
        }

        // The returned container is kept on the holder so the next reuse of this card can cancel
        // it.
        holder.imageContainer = mImageLoaderStatic.volleyLoadImage(pubList.get(position).getLowCoverUrl(), holder.image, false);
        holder.title.setText(pubList.get(position).getName());
        holder.description.setText(pubList.get(position).getTitleSynopsis());

        return view;
    }

    class ViewHolder extends ViewHolderBase {
        ImageView image;
        TextView title, description;

    }
}
