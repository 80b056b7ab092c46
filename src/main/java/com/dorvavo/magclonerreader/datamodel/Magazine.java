/*
 * Models a magazine title built from explicit values, from one of its issues, or from a Parcel.
 * Equality and hash code both use TitleId, while compareTo orders titles by display name, so
 * sorted lists run alphabetically. The Parcel constructor and writeToParcel keep one field order
 * after the base class state, including a typed list of active subscription records.
 */
package com.dorvavo.magclonerreader.datamodel;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import java.util.ArrayList;

public class Magazine extends BaseIssueTitle implements Parcelable, Comparable {

    int TitleId;
    String Name;
    String TitleName;
    String AmazonLink;
    String AndroidLink;
    private String issueGuid;
    private String ClientGuid;
    private String ClientName;
    private String TitleSynopsis;
    private String BasicSubInAppString;
    private int SubsRemaining;
    private ArrayList<GetSubscriptions.GetSubscriptionsValue> listActiveSubscriptionInfoAppData;

    protected Magazine() {}

    /**
     * Sets both Guid and TitleGuid to titleGuid, and both Name and TitleName to titleName, so
     * either lookup path finds the same values.
     */
    public Magazine(String titleGuid, String titleName, String titleSynopsis, String thumbnailUrl, int titleId, String issueGuid, String ClientGuid, String clientName, String countryCode, String languageCode) {
        super();
        Guid = titleGuid;
        Name = titleName;
        TitleName = titleName;
        TitleSynopsis = titleSynopsis;
        ThumbnailUrl = thumbnailUrl;
        TitleId = titleId;
        this.issueGuid = issueGuid;
        this.ClientGuid = ClientGuid;
        this.ClientName = clientName;
        CountryCode = countryCode;
        LanguageCode = languageCode;

        TitleGuid = titleGuid;
    }

    public Magazine(int titleId, String guid, String name) {
        super();
        TitleId = titleId;
        Guid = guid;
        Name = name;
    }

    /**
     * Derives the title from an issue. The issue's raw Url, not the lowercased getUrl, becomes the
     * thumbnail URL.
     */
    public Magazine(Issue issue) {
        super();
        Guid = issue.getTitleGuid();
        Name = issue.getTitleName();
        TitleName = issue.getTitleName();
        TitleSynopsis = issue.getTitleSynopsis();
        ThumbnailUrl = issue.Url;
        TitleId = issue.getTitleId();
        issueGuid = issue.getGuid();
        ClientGuid = issue.getClientGuid();
        ClientName = issue.getClientName();
        CountryCode = issue.CountryCode;
        LanguageCode = issue.LanguageCode;

        TitleGuid = issue.getTitleGuid();
    }

    public String getName() {
        // TitleName takes priority over Name. With neither set the result is "", and the chosen
        // name is trimmed.
        String name = "";
        if (Name != null) {
            name = Name;
        }
        if (TitleName != null) {
            name = TitleName;
        }

        return name.trim();
    }

    public String getTitleSynopsis() {
        return TitleSynopsis;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal TitleIds mean equal magazines, which keeps equals consistent with hashCode.
        return (obj instanceof Magazine) && (((Magazine)obj).getTitleId() == this.getTitleId());
    }

    @Override
    public int hashCode() {
        return getTitleId();
    }

    public int getTitleId() {
        return TitleId;
    }

    public String getAppLink(boolean isAmazon) {
        // Picks the Amazon store link for Amazon builds and the Android link otherwise. Either may
        // be null.
        if (isAmazon) {
            return AmazonLink;
        }

        return AndroidLink;
    }

    public String getBasicSubInAppString() {
        return BasicSubInAppString;
    }

    public ArrayList<GetSubscriptions.GetSubscriptionsValue> getListActiveSubscriptionInfoAppData() {
        return listActiveSubscriptionInfoAppData;
    }

    @Override
    public int compareTo(@NonNull Object o) {
        if (o instanceof Magazine) {
            // Compares display names, so distinct titles with the same name sort together. Any
            // non-Magazine argument returns 0.
            return getName().compareTo(((Magazine) o).getName());
        }

        return 0;
    }

    /** PARCELABLE STUFF **/

    protected Magazine(Parcel in) {
        // The field order here (TitleName before Name) must match writeToParcel exactly.
        super(in);
        TitleName = in.readString();
        Name = in.readString();
        TitleSynopsis = in.readString();
        TitleId = in.readInt();
        ClientGuid = in.readString();
        ClientName = in.readString();
        AmazonLink = in.readString();
        AndroidLink = in.readString();
        SubsRemaining = in.readInt();
        issueGuid = in.readString();
        BasicSubInAppString = in.readString();
        // Rebuilds the subscription records with their own CREATOR, matching writeTypedList on the
        // write side.
        listActiveSubscriptionInfoAppData = in.createTypedArrayList(GetSubscriptions.GetSubscriptionsValue.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(TitleName);
        dest.writeString(Name);
        dest.writeString(TitleSynopsis);
        dest.writeInt(TitleId);
        dest.writeString(ClientGuid);
        dest.writeString(ClientName);
        dest.writeString(AmazonLink);
        dest.writeString(AndroidLink);
        dest.writeInt(SubsRemaining);
        dest.writeString(issueGuid);
        dest.writeString(BasicSubInAppString);
        dest.writeTypedList(listActiveSubscriptionInfoAppData);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Magazine> CREATOR = new Creator<Magazine>() {
        @Override
        public Magazine createFromParcel(Parcel in) {
            return new Magazine(in);
        }

        @Override
        public Magazine[] newArray(int size) {
            return new Magazine[size];
        }
    };
}
