/*
 * Shows a capped list of subscribed magazines as cards, each with a cover, a name and a status
 * line. getCount limits the rows to maxItems. getView reuses rows through a ViewHolder kept in the
 * view tag, cancels any cover load still pending on a recycled row and starts a new one, then
 * builds the subtitle from the magazine's first active-subscription entry. getItem and getItemId
 * return null and 0, so callers must work by position.
 */
package com.dorvavo.magclonerbase.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.adapters.holders.ViewHolderBase;
import com.dorvavo.magclonerreader.datamodel.GetSubscriptions;
import com.dorvavo.magclonerreader.datamodel.Magazine;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

public class PMMySubsAdapter extends MCBaseAdapter {

    private ArrayList<Magazine> mMagazines;
    private String mCreditsRemainingText;
    private String mNextRenewaleDate;
    private int mMaxItems;
    private DateFormat mDateFormat;

    public PMMySubsAdapter(Context context, ArrayList<Magazine> magazines, int maxItems){
        super(context, 0);
        mMagazines = magazines;
        mMaxItems = maxItems;
        mCreditsRemainingText = context.getString(R.string.store_no_subs);
        mNextRenewaleDate = context.getString(R.string.pm_sub_renewal_date);

        mDateFormat = android.text.format.DateFormat.getDateFormat(context);
    }

    @Override
    public int getCount() {
        // A null list gives no rows; for example, 12 magazines with maxItems 5 show 5 rows.
        return mMagazines != null ? Math.min(mMaxItems, mMagazines.size()) : 0;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView == null){

            holder = new ViewHolder();
            convertView = mLayoutInflater.inflate(R.layout.pm_my_subs_card, parent, false);
            holder.image = (ImageView) convertView.findViewById(R.id.pmMySubsImage);
            holder.titleName = (TextView) convertView.findViewById(R.id.pmMySubsTitle);
            holder.subTitle = (TextView) convertView.findViewById(R.id.pmMySubsSubTitle);

            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }

        // A recycled row may still be loading the cover of its previous magazine, and cancelling
        // that request keeps the old image from landing on this row.
        if(holder.imageContainer != null)
            holder.imageContainer.cancelRequest();

        holder.imageContainer = mImageLoaderStatic.volleyLoadImage(mMagazines.get(position).getLowCoverUrl(), holder.image, false);

        holder.titleName.setText(mMagazines.get(position).getName());
        // Reads only the first entry, so each magazine shown must have at least one
        // active-subscription entry or get(0) throws.
        GetSubscriptions.GetSubscriptionsValue subsInfo = mMagazines.get(position).getListActiveSubscriptionInfoAppData().get(0);
        // The first check that passes decides the subtitle. A future expiry date shows the renewal
        // text and the date in the device's format. Otherwise, more than 0 remaining credits shows
        // the credits text and the count, for example the text followed by " 3". Failing both,
        // hasValidSubscription picks the active or the expired string.
        if(subsInfo.getExpiryDate() != null && subsInfo.getExpiryDate().after(new Date())) {
            try {
                String date = mDateFormat.format(subsInfo.getExpiryDate());
                holder.subTitle.setText(mNextRenewaleDate + " " + date);
            }catch(NumberFormatException e){
                holder.subTitle.setText("");
            }
        }else if(subsInfo.getSubsRemaining() > 0){
            holder.subTitle.setText(mCreditsRemainingText + " " + subsInfo.getSubsRemaining());
        }else{
            if(subsInfo.hasValidSubscription()){
                holder.subTitle.setText(R.string.home_subscription_active);
            }else{
                holder.subTitle.setText(R.string.pm_subscription_expired);
            }
        }

        return convertView;
    }

    /**
     * imageContainer, which is used to cancel stale cover loads, comes from ViewHolderBase; this
     * class adds the three views.
     */
    class ViewHolder extends ViewHolderBase {
        ImageView image;
        TextView titleName;
        TextView subTitle;
    }
}
