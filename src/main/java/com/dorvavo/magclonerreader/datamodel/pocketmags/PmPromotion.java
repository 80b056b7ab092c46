/*
 * Holds a store promotion: raw server fields for a heading with issues or titles, plus an Overview
 * and a list of PromoItem entries. Each PromoItem carries an Issue, a date range, an Upsell and a
 * Notification. Every nested class is Parcelable so a promotion can be passed between Android
 * components. Each writeToParcel writes its fields in exactly the order its Parcel constructor
 * reads them back, so a change to one must be mirrored in the other. Nested fields have package
 * access and only getters, so they are set inside this package or by the Parcel constructors.
 */
package com.dorvavo.magclonerreader.datamodel.pocketmags;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;

import java.util.ArrayList;
import java.util.Date;

public class PmPromotion implements Parcelable {

    /**
     * A store promotion row as the server sends it: a heading, and either issues or titles as
     * IsIssues says. These are not parcelled.
     */
    public String Heading;
    public String SubHeading;
    public boolean IsIssues;
    public ArrayList<Issue> Issues;
    public ArrayList<Magazine> Titles;

    /**
     * Package-private with no setter; getOverview returns null until something in this package or
     * the Parcel constructor sets it.
     */
    Overview mOverview;

    /**
     * Returned by reference from getPromoItems, so callers that change that list change this
     * promotion.
     */
    ArrayList<PromoItem> mPromoItems;

    public Overview getOverview() {
        return mOverview;
    }

    public ArrayList<PromoItem> getPromoItems() {
        return mPromoItems;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A promotion rebuilt from a parcel therefore has Heading, SubHeading, Issues and Titles
        // null and IsIssues false.
        dest.writeParcelable(this.mOverview, flags);
        // writeTypedList writes each PromoItem through its own writeToParcel, and a null list
        // comes back as null from createTypedArrayList.
        dest.writeTypedList(this.mPromoItems);
    }

    public PmPromotion() {
    }

    protected PmPromotion(Parcel in) {
        // Reads in the same order writeToParcel wrote: the Overview first, then the PromoItem
        // list.
        this.mOverview = in.readParcelable(Overview.class.getClassLoader());
        this.mPromoItems = in.createTypedArrayList(PromoItem.CREATOR);
    }

    /**
     * Used when a PmPromotion is read back from a parcel; createFromParcel delegates to the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<PmPromotion> CREATOR = new Parcelable.Creator<PmPromotion>() {
        @Override
        public PmPromotion createFromParcel(Parcel source) {
            return new PmPromotion(source);
        }

        @Override
        public PmPromotion[] newArray(int size) {
            return new PmPromotion[size];
        }
    };

    /**
     * Text and image paths that describe the promotion as a whole, plus a numeric id.
     */
    public static class Overview implements Parcelable {
        int id;
        String title;
        String longDescription;
        String shortDescription;
        String actionText;
        String backgroundImagePath;
        String revealImagePath;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getLongDescription() {
            return longDescription;
        }

        public String getShortDescription() {
            return shortDescription;
        }

        public String getActionText() {
            return actionText;
        }

        public String getBackgroundImagePath() {
            return backgroundImagePath;
        }

        public String getRevealImagePath() {
            return revealImagePath;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Seven values in fixed order, the int id and then six strings; the Parcel constructor
         * reads them in this same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.title);
            dest.writeString(this.longDescription);
            dest.writeString(this.shortDescription);
            dest.writeString(this.actionText);
            dest.writeString(this.backgroundImagePath);
            dest.writeString(this.revealImagePath);
        }

        public Overview() {
        }

        protected Overview(Parcel in) {
            this.id = in.readInt();
            this.title = in.readString();
            this.longDescription = in.readString();
            this.shortDescription = in.readString();
            this.actionText = in.readString();
            this.backgroundImagePath = in.readString();
            this.revealImagePath = in.readString();
        }

        public static final Parcelable.Creator<Overview> CREATOR = new Parcelable.Creator<Overview>() {
            @Override
            public Overview createFromParcel(Parcel source) {
                return new Overview(source);
            }

            @Override
            public Overview[] newArray(int size) {
                return new Overview[size];
            }
        };
    }

    public static class PromoItem implements Parcelable {
        /**
         * Returns false for every item; the dates are not consulted.
         */
        public boolean isToday(){
            return false;
        }

        Issue issue;
        Date startDate;
        /**
         * Annotated nullable; the parcel format stores null as -1 and restores it as null.
         */
        @Nullable
        Date endDate;
        Upsell upsell;
        Notification mNotification;

        public Issue getIssue() {
            return issue;
        }

        public Date getStartDate() {
            return startDate;
        }

        @Nullable
        public Date getEndDate() {
            return endDate;
        }

        public Upsell getUpsell() {
            return upsell;
        }

        public Notification getNotification() {
            return mNotification;
        }

        public PromoItem(){

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.issue, flags);
            // Null dates are written as -1 and read back as null. A Date whose time is exactly -1
            // milliseconds also returns as null, since the two cannot be told apart.
            dest.writeLong(this.startDate != null ? this.startDate.getTime() : -1);
            dest.writeLong(this.endDate != null ? this.endDate.getTime() : -1);
            dest.writeParcelable(this.upsell, flags);
            dest.writeParcelable(this.mNotification, flags);
        }

        protected PromoItem(Parcel in) {
            // Issue must itself be Parcelable for this read; its class loader is passed so the
            // nested type can be found.
            this.issue = in.readParcelable(Issue.class.getClassLoader());
            long tmpStartDate = in.readLong();
            this.startDate = tmpStartDate == -1 ? null : new Date(tmpStartDate);
            long tmpEndDate = in.readLong();
            // Same -1 check as the start date, written the other way round.
            this.endDate = tmpEndDate != -1 ? new Date(tmpEndDate) : null;
            // Upsell and Notification follow the dates, matching the write order; a null for
            // either is restored as null by readParcelable.
            this.upsell = in.readParcelable(Upsell.class.getClassLoader());
            this.mNotification = in.readParcelable(Notification.class.getClassLoader());
        }

        /**
         * Also used by PmPromotion's Parcel constructor, through createTypedArrayList, to rebuild
         * each item.
         */
        public static final Creator<PromoItem> CREATOR = new Creator<PromoItem>() {
            @Override
            public PromoItem createFromParcel(Parcel source) {
                return new PromoItem(source);
            }

            @Override
            public PromoItem[] newArray(int size) {
                return new PromoItem[size];
            }
        };
    }

    /**
     * Flags for offering sharing and a subscription, each with its own percentage value and text,
     * plus a purchase string for the subscription.
     */
    public static class Upsell implements Parcelable {
        boolean showShare;
        double showShareAtPercentage;
        String shareText;
        boolean showSubUpsell;
        double showSubAtPercentage;
        String subscriptionText;
        String subscriptionInAppPurchaseString;

        public boolean isShowShare() {
            return showShare;
        }

        public double getShowShareAtPercentage() {
            return showShareAtPercentage;
        }

        public String getShareText() {
            return shareText;
        }

        public boolean isShowSubUpsell() {
            return showSubUpsell;
        }

        public double getShowSubAtPercentage() {
            return showSubAtPercentage;
        }

        public String getSubscriptionText() {
            return subscriptionText;
        }

        public String getSubscriptionInAppPurchaseString() {
            return subscriptionInAppPurchaseString;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Booleans go into the parcel as one byte, 1 for true and 0 for false; the constructor
            // treats any nonzero byte as true.
            dest.writeByte(this.showShare ? (byte) 1 : (byte) 0);
            dest.writeDouble(this.showShareAtPercentage);
            dest.writeString(this.shareText);
            dest.writeByte(this.showSubUpsell ? (byte) 1 : (byte) 0);
            dest.writeDouble(this.showSubAtPercentage);
            dest.writeString(this.subscriptionText);
            dest.writeString(this.subscriptionInAppPurchaseString);
        }

        public Upsell() {
        }

        /**
         * Reads the seven values back in write order: byte, double and string for sharing, then
         * byte, double, string and string for the subscription.
         */
        protected Upsell(Parcel in) {
            this.showShare = in.readByte() != 0;
            this.showShareAtPercentage = in.readDouble();
            this.shareText = in.readString();
            this.showSubUpsell = in.readByte() != 0;
            this.showSubAtPercentage = in.readDouble();
            this.subscriptionText = in.readString();
            this.subscriptionInAppPurchaseString = in.readString();
        }

        public static final Parcelable.Creator<Upsell> CREATOR = new Parcelable.Creator<Upsell>() {
            @Override
            public Upsell createFromParcel(Parcel source) {
                return new Upsell(source);
            }

            @Override
            public Upsell[] newArray(int size) {
                return new Upsell[size];
            }
        };
    }

    /**
     * Title, description, image path and time for a notice tied to a PromoItem.
     */
    public static class Notification implements Parcelable{
        String title;
        String description;
        String imagePath;
        Date time;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getImagePath() {
            return imagePath;
        }

        public Date getTime() {
            return time;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeString(this.description);
            dest.writeString(this.imagePath);
            // Uses the same -1 marker as PromoItem for a null time.
            dest.writeLong(this.time != null ? this.time.getTime() : -1);
        }

        public Notification() {
        }

        protected Notification(Parcel in) {
            this.title = in.readString();
            this.description = in.readString();
            this.imagePath = in.readString();
            long tmpTime = in.readLong();
            this.time = tmpTime == -1 ? null : new Date(tmpTime);
        }

        public static final Parcelable.Creator<Notification> CREATOR = new Parcelable.Creator<Notification>() {
            @Override
            public Notification createFromParcel(Parcel source) {
                return new Notification(source);
            }

            @Override
            public Notification[] newArray(int size) {
                return new Notification[size];
            }
        };
    }
}
