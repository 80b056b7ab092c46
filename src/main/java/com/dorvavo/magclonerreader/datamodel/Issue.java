/*
 * Models one issue of a title: page counts, preview page lists, pricing tier and store price,
 * custom and ePub flags, reading direction and orientation hints, and the title and client it
 * belongs to. URL getters lowercase the base Url and pass page and preview requests to
 * ImagePathBuilder, while cover getters switch to a custom bin file for custom-only issues. Price
 * state (display text, micros, currency code) is filled by one of three setters, from Google,
 * Amazon or cached pricing. getPriceAmountMicros falls back to parsing the text. The object is
 * passed between components as a Parcelable, whose read and write orders must match, with the base
 * class fields first.
 */
package com.dorvavo.magclonerreader.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.amazon.device.iap.model.Product;
import com.dorvavo.magclonerbase.billingutils.SkuDetails;
import com.dorvavo.magclonerbase.purchasing.Pricing;
import com.dorvavo.magclonerbase.purchasing.PurchasingTools;
import com.dorvavo.magclonerreader.datamodel.pocketmags.PMBookmarkIssue;
import com.dorvavo.magclonerreader.utils.ImagePathBuilder;
import com.dorvavo.magclonerreader.utils.MCLog;
import com.dorvavo.magclonerreader.utils.issueread.PathBuilderBase;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Locale;

public class Issue extends BaseIssueTitle implements Parcelable {

    private static final String TAG = "Issue";

    /**
     * PricingTier sentinels: 0 means bought and -1 means free. isFree also accepts the separate
     * Free flag.
     */
    private static final int PRICE_BOUGHT = 0;
    private static final int PRICE_FREE = -1;

    /**
     * Appended to the issue URL to build both cover URLs of custom-only issues.
     */
    private static final String URL_CUSTOM_COVER_BIN = "custom/00000.bin";

    private int Id;
    private String Name;
    private String IssueSynopsis;
    int NumberOfPages;
    private String AndroidInAppPurchaseString;
    ArrayList<Integer> PreviewPages;
    ArrayList<Integer> CustomPreviewPages;
    int PricingTier;// -1 if free, 0 if bought
    private int ContentSubCategoryOrder;
    private String ContentSubCategoryName;
    private boolean Free;
    private int MediaTypeId;
    private boolean AllowPrinting;
    private boolean AllowSearch;
    private boolean IsSpecial;
    /**
     * Custom marks an issue that also has custom pages, and CustomOnly one that has only custom
     * pages. isCustom is true for either.
     */
    boolean Custom;
    private boolean CustomRetina;
    private String MediaType;
    boolean CustomOnly;
    private String AmazonSku;
    private int TitleId;
    private int StoreCategoryId;
    private long OnSaleEpochDate;
    /**
     * Drives right-to-left page order in getPageNumber and getIsRtl.
     */
    boolean IsArabic;
    private boolean HasEPub;
    private String TitleName;
    /**
     * Holds a currency code (from getPriceCurrencyCode or NumberFormat's currency), returned by
     * getCurrencyCode.
     */
    private String currencyLocale;
    private String humanPrice;    // e.g. "£1.99"
    /**
     * A value of 0 makes getPriceAmountMicros parse humanPrice instead.
     */
    private long priceMicros;       // price in micros
    private String ClientGuid;
    private String ClientName;
    private String TitleSynopsis;
    private String TitleSlugURL;
    private String IssueSlugURL;
    private String FullSlugURL;
    /**
     * Compared case-insensitively with "p" and "l". A null value forces neither.
     */
    private String ForceOrientation;
    boolean IsSinglePage;

    protected Issue() {}

    /**
     * Only the SKU is set. PricingTier keeps its default of 0, so isOwned reports true until a
     * tier is assigned.
     */
    public Issue(String sku) {
        AmazonSku = sku;
    }

    /**
     * Copies only the identifiers, names and base URL from a bookmark. Page and pricing fields
     * keep their defaults.
     */
    public Issue(PMBookmarkIssue bookmark) {
        setTitleGuid(bookmark.titleGuid);
        setTitleName(bookmark.titleName);
        Guid = bookmark.issueGuid;
        Name = bookmark.issueName;
        Url = bookmark.issueUrl;
    }

    /**
     * Builds a bare issue with only Url set, enough for the cover URL getters.
     */
    public static Issue getTestCoverIssue(String url) {
        Issue issue = new Issue();
        issue.Url = url;

        return issue;
    }

    public Issue(boolean isCustom, boolean isCustomOnly, boolean hasEPub) {
        Custom = isCustom;
        CustomOnly = isCustomOnly;
        HasEPub = hasEPub;
    }

    public Issue(final String url, final int pricingTier, final boolean isArabic, final int numberOfPages) {
        super();
        Url = url;
        PricingTier = pricingTier;
        IsArabic = isArabic;
        NumberOfPages = numberOfPages;
    }

    @Override
    public String getLowCoverUrl() {
        // Custom-only issues have no low or mid cover images, so both resolutions point to the
        // same bin file. Lowercasing the whole path also covers the suffix.
        if (CustomOnly) {
            return (getUrl() + URL_CUSTOM_COVER_BIN).toLowerCase();
        }

        return super.getLowCoverUrl();
    }

    @Override
    public String getMidCoverUrl() {
        if (CustomOnly) {
            return (getUrl() + URL_CUSTOM_COVER_BIN).toLowerCase();
        }

        return super.getMidCoverUrl();
    }

    public boolean isOwned() {
        return getPricingTier() == PRICE_BOUGHT;
    }

    public boolean isFree() {
        // Either the -1 tier or the Free flag makes an issue free, so a bought issue (tier 0) with
        // Free set is both owned and free.
        return (getPricingTier() == PRICE_FREE) || Free;
    }

    public String getLowPageUrl(int position) {
        return ImagePathBuilder.getImageUrl(this, PathBuilderBase.FOLDER.LOW, position);
    }

    public String getMidPageUrl(int position) {
        return ImagePathBuilder.getImageUrl(this, PathBuilderBase.FOLDER.MID, position);
    }

    public String getCustomPageUrl(int position) {
        return ImagePathBuilder.getImageUrl(this, PathBuilderBase.FOLDER.CUSTOM, position);
    }

    public String getPreviewPageUrl(int position, boolean preferCustom) {
        try {
            // A non-null custom list with preferCustom uses the custom folder. Otherwise the MID
            // folder and PreviewPages are used. position indexes the list, and the stored page
            // number is passed on.
            if (preferCustom && CustomPreviewPages != null) {
                return ImagePathBuilder.getImageUrl(this, PathBuilderBase.FOLDER.CUSTOM, CustomPreviewPages.get(position));
            } else {
                return ImagePathBuilder.getImageUrl(this, PathBuilderBase.FOLDER.MID, PreviewPages.get(position));
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }

        return "";
    }

    public String getUrl() {
        // Every derived URL builds on this lowercased form.
        return Url.toLowerCase();
    }

    public String getCustomBinFileLocation() {
        return ImagePathBuilder.getCustomBinFileUrl(this);
    }

    /**
     *
     * @return true: if Arabic, false: LTR
     */
    public boolean getIsRtl() {
        return IsArabic;
    }

    public int getPageNumber(int position) {
        // Mirrors the index for right-to-left issues, e.g. with 10 pages position 0 maps to page 9
        // and position 9 to page 0. Left-to-right issues pass the position through.
        return IsArabic ? (getNumberOfPages() - 1) - position : position;
    }

    @Override
    public boolean equals(Object obj) {
        // Two issues are equal when their Ids match, whatever their other fields.
        return (obj instanceof Issue) && (((Issue) obj).getId() == (this.getId()));
    }

    public int getId() {
        return Id;
    }

    public int getNumberOfPages() {
        return NumberOfPages;
    }

    public String getName() {
        // Trims surrounding whitespace from the stored name.
        return Name.trim();
    }

    public String getGuid() {
        return Guid;
    }

    public String getIssueSynopsis() {
        return IssueSynopsis;
    }

    void setAndroidInAppPurchaseString(String androidInAppPurchaseString) {
        AndroidInAppPurchaseString = androidInAppPurchaseString;
    }

    public String getAndroidInAppPurchaseString() {
        return AndroidInAppPurchaseString;
    }

    public int getPricingTier() {
        return PricingTier;
    }

    public int getContentSubCategoryOrder() {
        return ContentSubCategoryOrder;
    }

    public String getContentSubCategoryName() {
        return ContentSubCategoryName;
    }

    public boolean isAllowSearch() {
        return AllowSearch;
    }

    public boolean isSpecial() {
        return IsSpecial;
    }

    public boolean isCustom() {
        return Custom || this.CustomOnly;
    }

    public boolean isCustomRetina() {
        return CustomRetina;
    }

    public boolean isCustomOnly() {
        return CustomOnly;
    }

    public String getAmazonSku() {
        return AmazonSku;
    }

    public int getTitleId() {
        return TitleId;
    }

    @Override
    public String getTitleGuid() {
        return TitleGuid;
    }

    public void setTitleGuid(String titleGuid) {
        TitleGuid = titleGuid;
    }

    public String getTitleName() {
        return TitleName;
    }

    public void setTitleName(String titleName) {
        TitleName = titleName;
    }

    public String getClientGuid() {
        return ClientGuid;
    }

    public String getClientName() {
        return ClientName;
    }

    public String getTitleSynopsis() {
        return TitleSynopsis;
    }

    public String getHumanPrice() {
        return humanPrice;
    }

    public String getCurrencyCode() {
        return currencyLocale;
    }

    public long getPriceAmountMicros() {
        // Falls back only when no micros were stored and display text exists. The parsed value is
        // returned but not saved, so each call parses again.
        if (priceMicros == 0 && humanPrice != null) {
            try {
                MCLog.v(TAG, "Price micros using human price: " + humanPrice);
                BigDecimal parse = PurchasingTools.parse(humanPrice, Locale.getDefault());
                MCLog.v(TAG, "Big Decimal:" + parse);
                double d = parse.doubleValue();
                // A parsed 1.99 gives 1990000 micros. A parse failure is logged and the stored 0
                // is returned.
                return (long) (d * 1000000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return priceMicros;
    }

    public void setTitleSynopsis(String titleSynopsis) {
        TitleSynopsis = titleSynopsis;
    }

    public boolean getHasEPub() {
        return HasEPub;
    }

    public String getEpubUrl() {
        // Gives base URL + "epub/live/" + Guid + ".epub", all lowercased, so the Guid's case does
        // not matter.
        return (getUrl() + "epub/live/" + Guid + ".epub").toLowerCase();
    }

    public boolean isForcedPortrait() {
        return ForceOrientation != null && ForceOrientation.equalsIgnoreCase("p");
    }

    public boolean isForcedLandscape() {
        // Single-page issues always count as forced landscape, whatever ForceOrientation holds.
        return (ForceOrientation != null && ForceOrientation.equalsIgnoreCase("l")) || IsSinglePage;
    }

    public boolean isSinglePage() {
        return IsSinglePage;
    }

    public String getFullFormattedName() {
        // With a title name this gives "Title | Issue". Without one it gives just the issue name.
        return getTitleName() != null ? getTitleName() + " | " + getName() : getName();
    }

    public ArrayList<Integer> getDevicePreviewPages(boolean swipeType) {
        // Custom-only issues always use the custom list. Custom issues use it only when swipeType
        // is true.
        if ((swipeType && isCustom()) || isCustomOnly()) {
            return CustomPreviewPages;
        }

        return PreviewPages;
    }

    public void setGooglePrice(SkuDetails skuDetails) {
        // Copies the display price, micros and currency code directly from the Google billing
        // details.
        humanPrice = skuDetails.getPrice();
        priceMicros = skuDetails.getPriceAmountMicros();
        currencyLocale = skuDetails.getPriceCurrencyCode();
    }

    public void setAmazonPrice(Product product) {
        humanPrice = product.getPrice();
        try {
            // Parses Amazon's price text with the device locale's currency format. The currency
            // code comes from that format, not from the price text.
            NumberFormat format = NumberFormat.getCurrencyInstance();
            Number parse = format.parse(humanPrice);
            double v = parse.doubleValue();
            priceMicros = (long) (v * 1000000);

            currencyLocale = format.getCurrency().getCurrencyCode();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public void setCachedPrice(Pricing pricing) {
        // All three values are looked up by the issue's in-app purchase string, so it must be set
        // before this is called.
        humanPrice = pricing.getIssueHumanPrice(AndroidInAppPurchaseString);
        priceMicros = pricing.getIssuePriceMicros(AndroidInAppPurchaseString);
        currencyLocale = pricing.getIssueCurrencyLocale(AndroidInAppPurchaseString);
    }

    /** PARCELABLE STUFF **/

    protected Issue(Parcel in) {
        // Reads fields in exactly the order writeToParcel writes them, with the base class first.
        // Adding a field means inserting it at the same position in both methods.
        super(in);
        Id = in.readInt();
        Name = in.readString();
        IssueSynopsis = in.readString();
        NumberOfPages = in.readInt();
        AndroidInAppPurchaseString = in.readString();

        // Each list is created before readList fills it, so both are non-null after unparceling.
        PreviewPages = new ArrayList<>();
        in.readList(PreviewPages, Integer.class.getClassLoader());

        CustomPreviewPages = new ArrayList<>();
        in.readList(CustomPreviewPages, Integer.class.getClassLoader());

        PricingTier = in.readInt();
        ContentSubCategoryOrder = in.readInt();
        ContentSubCategoryName = in.readString();
        // Booleans travel as a byte, 1 for true and 0 for false.
        Free = in.readByte() != 0;
        MediaTypeId = in.readInt();
        AllowPrinting = in.readByte() != 0;
        AllowSearch = in.readByte() != 0;
        IsSpecial = in.readByte() != 0;
        Custom = in.readByte() != 0;
        CustomRetina = in.readByte() != 0;
        MediaType = in.readString();
        CustomOnly = in.readByte() != 0;
        AmazonSku = in.readString();
        TitleId = in.readInt();
        StoreCategoryId = in.readInt();
        OnSaleEpochDate = in.readLong();
        IsArabic = in.readByte() != 0;
        HasEPub = in.readByte() != 0;
        TitleName = in.readString();
        humanPrice = in.readString();
        currencyLocale = in.readString();
        priceMicros = in.readLong();
        ClientGuid = in.readString();
        ClientName = in.readString();
        TitleSynopsis = in.readString();
        TitleSlugURL = in.readString();
        IssueSlugURL = in.readString();
        FullSlugURL = in.readString();
        ForceOrientation = in.readString();
        IsSinglePage = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class state must come first to match the reading constructor.
        super.writeToParcel(dest, flags);
        dest.writeInt(Id);
        dest.writeString(Name);
        dest.writeString(IssueSynopsis);
        dest.writeInt(NumberOfPages);
        dest.writeString(AndroidInAppPurchaseString);
        dest.writeList(PreviewPages);
        dest.writeList(CustomPreviewPages);
        dest.writeInt(PricingTier);
        dest.writeInt(ContentSubCategoryOrder);
        dest.writeString(ContentSubCategoryName);
        dest.writeByte((byte) (Free ? 1 : 0));
        dest.writeInt(MediaTypeId);
        dest.writeByte((byte) (AllowPrinting ? 1 : 0));
        dest.writeByte((byte) (AllowSearch ? 1 : 0));
        dest.writeByte((byte) (IsSpecial ? 1 : 0));
        dest.writeByte((byte) (Custom ? 1 : 0));
        dest.writeByte((byte) (CustomRetina ? 1 : 0));
        dest.writeString(MediaType);
        dest.writeByte((byte) (CustomOnly ? 1 : 0));
        dest.writeString(AmazonSku);
        dest.writeInt(TitleId);
        dest.writeInt(StoreCategoryId);
        dest.writeLong(OnSaleEpochDate);
        dest.writeByte((byte) (IsArabic ? 1 : 0));
        dest.writeByte((byte) (HasEPub ? 1 : 0));
        dest.writeString(TitleName);
        dest.writeString(humanPrice);
        dest.writeString(currencyLocale);
        dest.writeLong(priceMicros);
        dest.writeString(ClientGuid);
        dest.writeString(ClientName);
        dest.writeString(TitleSynopsis);
        dest.writeString(TitleSlugURL);
        dest.writeString(IssueSlugURL);
        dest.writeString(FullSlugURL);
        dest.writeString(ForceOrientation);
        dest.writeByte((byte) (IsSinglePage ? 1 : 0));


    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild issues and arrays of issues from a Parcel.
     */
    public static final Creator<Issue> CREATOR = new Creator<Issue>() {
        @Override
        public Issue createFromParcel(Parcel in) {
            return new Issue(in);
        }

        @Override
        public Issue[] newArray(int size) {
            return new Issue[size];
        }
    };
}
