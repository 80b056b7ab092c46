/*
 * Turns a list of issues, magazines or recommended titles into store cards for a list-style view.
 * getView inflates or reuses a card, copies the item's fields into a ViewData snapshot, then fills
 * the flag, cover, title, subtitle, price and type icon from it. The ItemType fixed at
 * construction decides both the one-time layout tweaks on a new card and which pricing rule
 * setPrice applies. The list can be swapped later with updateArray, which redraws every row.
 */
package com.dorvavo.magclonerbase.adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.adapters.holders.IssueCardViewHolder;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.datamodel.pocketmags.RecommendedTitle;
import com.dorvavo.magclonerreader.server.volley.MCImageLoader;

import java.util.ArrayList;

/**
 * T is not constrained; ViewData only fills fields for Issue and Magazine items, so any other
 * element type leaves every snapshot field at its default.
 */
public class PMStoreAdapter<T> extends MCBaseAdapter {

  protected ArrayList<T> mArray;

  private static final int MAX_WIDTH = 0;
  /**
   * Maximum height in pixels for cover downloads, read once from the card height dimension and
   * passed with MAX_WIDTH to the image loader.
   */
  private int mMaxHeight;

  /**
   * Label strings are resolved once in the constructor rather than on every bind.
   */
  private String mSubscribeText;
  private String mPopularWith;
  private String mTopSellingMagazine;

  /**
   * When true, titles are prefixed with their 1-based list position.
   */
  private boolean mShowRanking = false;

  /**
   * Fixed for the adapter's lifetime, so a recycled card always already has the layout tweaks for
   * this type.
   */
  private ItemType mItemType;

  public enum ItemType {
    TITLE, ISSUES, RECOMMENDED_TITLE
  }

  public PMStoreAdapter(Context context, ArrayList<T> theResults, ItemType itemType,
      boolean showRanking) {
    // The brand colour is handed to the base adapter; mResources, mLayoutInflater, mPricing and
    // the other helpers used below come from that base class.
    super(context,context.getResources().getColor(R.color.app_brand_colour));

    mShowRanking = showRanking;
    mItemType = itemType;
    mArray = theResults;

    mMaxHeight = mResources.getDimensionPixelSize(R.dimen.card_issue_height);

    // The trailing space lets setPrice append a price straight after this label.
    mSubscribeText = mResources.getString(R.string.pm_from) + " ";
    mPopularWith = mResources.getString(R.string.pm_card_popular_with);
    mTopSellingMagazine = mResources.getString(R.string.pm_card_top_selling_magazine);
  }

  /**
   * Replaces the backing list reference and redraws every row; passing null makes the adapter
   * report zero rows.
   */
  public void updateArray(ArrayList<T> theResults) {
    mArray = theResults;
    notifyDataSetChanged();
  }

  @Override public int getCount() {
    return mArray != null ? mArray.size() : 0;
  }

  @Override public Object getItem(int position) {
    return null;
  }

  @Override public long getItemId(int position) {
    return 0;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    IssueCardViewHolder viewHolder;

    // Layout tweaks are applied only when a card is first inflated; reused cards keep them because
    // mItemType never changes. ISSUES cards keep the layout's defaults.
    if (convertView == null) {
      convertView =
          mLayoutInflater.inflate(R.layout.card_pm_issuemagazine, parent, false);
      viewHolder = new IssueCardViewHolder(convertView);

      if (mItemType == ItemType.TITLE) {
        viewHolder.getSubTitle().setVisibility(View.GONE);
        viewHolder.getName().setMinLines(2);
        viewHolder.getName().setMaxLines(2);
      } else if (mItemType == ItemType.RECOMMENDED_TITLE) {
        //If showing recommended title, change font size of subtitle
        viewHolder.getSubTitle()
            .setTextSize(TypedValue.COMPLEX_UNIT_PX, mResources.getDimension(R.dimen.text_size_micro));
        viewHolder.getSubTitle().setSingleLine(false);
        viewHolder.getSubTitle().setMaxLines(2);
        viewHolder.getSubTitle().setMinLines(2);

        viewHolder.getName().setMaxLines(1);
        viewHolder.getName().setSingleLine(true);
      }

      convertView.setTag(viewHolder);
    } else {
      viewHolder = (IssueCardViewHolder) convertView.getTag();
    }

    // A fresh snapshot is built on every bind, so fields this item type doesn't set stay at their
    // defaults rather than carrying over from a previous row.
    ViewData data = new ViewData(mArray.get(position));

    setCountryFlag(data.countryCode, viewHolder.getImageFlag());
    // The returned request handle is stored on the holder so the next bind of this card can cancel
    // it.
    viewHolder.setImageContainer(
        setImage(data.url, viewHolder.getImageContainer(), viewHolder.getImage()));
    setTitle(data.title, position, viewHolder.getName());
    setSubTitle(data.subTitle, viewHolder.getSubTitle());
    setPrice(data.sku, data.isFree, data.isOwned, data.humanPrice, viewHolder);
    setMagazineTypeIcon(viewHolder, data.epub, data.custom);
    return convertView;
  }

  private class ViewData {
    String title;
    String url;
    String sku;
    int id;
    String countryCode;
    int pricingTier;
    String humanPrice;
    String subTitle;
    public boolean isFree, isOwned;
    public boolean epub, custom;

    /**
     * Issue is checked first; a Magazine gets no price flags or human price, and only a
     * RecommendedTitle gets a subtitle, which otherwise stays null.
     */
    ViewData(Object item) {

      if (item instanceof Issue) {
        Issue mag = (Issue) item;
        title = mag.getTitleName();
        subTitle = mag.getName();
        url = mag.getLowCoverUrl();
        countryCode = mag.getCountryCode();
        pricingTier = mag.getPricingTier();
        humanPrice = mag.getHumanPrice();
        sku = mag.getAndroidInAppPurchaseString();
        id = mag.getId();
        isFree = mag.isFree();
        isOwned = mag.isOwned();
        custom = mag.isCustom();
        epub = mag.getHasEPub();
      } else if (item instanceof Magazine) {
        Magazine mag = (Magazine) item;
        title = mag.getName();
        url = mag.getLowCoverUrl();
        countryCode = mag.getCountryCode();
        sku = mag.getBasicSubInAppString();
        id = mag.getTitleId();

        if (item instanceof RecommendedTitle) {
          RecommendedTitle recommendedTitle = (RecommendedTitle) item;
          // With a referring name the subtitle is the "popular with" label, a space, and that
          // name; without one the top-selling label is used.
          if (recommendedTitle.ReferredName != null){
            subTitle = mPopularWith + " " + recommendedTitle.ReferredName;
          }else{
            subTitle = mTopSellingMagazine;
          }
        }
      }
    }
  }

  private void setCountryFlag(String countryCode, ImageView imageView) {
    mSetCardItems.setCountry(countryCode, imageView);
  }

  @SuppressWarnings("unchecked")
  private MCImageLoader.ImageContainer setImage(String theUrl, MCImageLoader.ImageContainer theContainer,
                                                ImageView theView) {
    // Cancelling the earlier request stops a slow download for the card's previous item from
    // landing in the reused ImageView.
    if (theContainer != null) {
      theContainer.cancelRequest();
    }

    try {
      // Any loader exception is printed and swallowed; the null result means the next bind of this
      // card has nothing to cancel.
      return mImageLoaderStatic.volleyLoadImage(theUrl, theView, false, MAX_WIDTH, mMaxHeight);
    } catch (Exception e) {
      e.printStackTrace();
    }

    return null;
  }

  private void setTitle(String theTitle, int theIndex, TextView theView) {
    // Because theIndex + 1 is summed before the string is joined, position 4 with ranking on
    // yields "5. " followed by the title.
    theView.setText((mShowRanking ? theIndex + 1 + ". " : "") + theTitle);
  }

  private void setSubTitle(String theSubTitle, TextView theView) {
    theView.setText(theSubTitle);
  }

  private void setPrice(String sku, boolean isFree, boolean isOwned,
      String humanPrice, IssueCardViewHolder viewHolder) {

    // Every card is reset first so a recycled card never shows a previous row's price or progress
    // state, even when a branch below returns early.
    viewHolder.getPrice().setText("");
    viewHolder.getIssueProgress().setVisibility(View.GONE);
    viewHolder.getOverflowButton().setVisibility(View.GONE);
    viewHolder.getPrice().setVisibility(View.VISIBLE);
    viewHolder.getImageFlag().setVisibility(View.VISIBLE);



    switch (mItemType){
      case ISSUES:
        // Ownership wins over free, and free over a store price; an issue with no SKU keeps the
        // blank price set above.
        if (isOwned) {
          //Purchased
          viewHolder.getPrice().setText(R.string.pm_card_purchased);
        } else if (isFree) {
          //Issue is free, card text is FREE
          viewHolder.getPrice().setText(R.string.pm_card_free);
        } else if(sku != null && !sku.equals("")){
          viewHolder.getPrice().setText(humanPrice);
        } else {
          return;
        }
        break;
      case RECOMMENDED_TITLE:
      case TITLE:

        // Titles without a subscription SKU keep a blank price.
        if (sku == null || sku.equals("")) return;

        // The price is looked up by SKU in the base adapter's pricing data; when it is not known
        // the field is blanked, otherwise it reads as the "from" label followed by the price.
        String newPrice = mPricing.getIssueHumanPrice(sku);
        if (newPrice != null) {
          newPrice = mSubscribeText + newPrice;
          viewHolder.getPrice().setText(newPrice);
        } else {
          viewHolder.getPrice().setText("");
        }

        break;
    }

  }
}
