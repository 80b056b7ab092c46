/*
 * Holds the data for one home-screen entry, so that entries of different kinds can share one list.
 * An entry carries either a whole list of Parcelable items or a single item, plus a section type,
 * a view type, a title, and an optional subtitle, category and register listener. Entries are
 * ordered and compared by section type alone, and getViewType folds the ten view constants into
 * six layout buckets. The object can travel in a Parcel, and writeToParcel and the Parcel
 * constructor must handle the fields in exactly the same order.
 */
package com.dorvavo.magclonerbase.adapters;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.dorvavo.magclonerbase.pm.views.PmHomepageCardBase;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.pocketmags.StoreCategory;

import java.util.ArrayList;

/**
 * Custom wrapper so we can pass more than one item type in a list
 */
public class HomeViewItem<T extends Parcelable> implements Parcelable, Comparable<HomeViewItem>{

    /**
     * Section types; compareTo and equals look only at these, so sorting puts entries in this
     * numeric order.
     */
    public static final int TYPE_LIST = 0;
    public static final int TYPE_BANNER = 1;
    public static final int TYPE_REGISTER = 2;
    public static final int TYPE_LATEST_ISSUES = 3;
    public static final int TYPE_RATING = 4;
    public static final int TYPE_COLLECTIONS = 5;

    /**
     * View types given to the constructors; getView returns them unchanged, while getViewType maps
     * them to layout buckets.
     */
    public static final int VIEW_ISSUES = 0;
    public static final int VIEW_CATEGORY_BANNER = 1;
    public static final int VIEW_SINGLE_ISSUE = 2;
    public static final int VIEW_MAGAZINES = 3;
    public static final int VIEW_SINGLE_MAGAZINE = 4;
    public static final int VIEW_REGISTER= 5;
    public static final int VIEW_RECOMMENDED_MAGAZINES = 6;
    public static final int VIEW_LATEST_ISSUES = 7;
    public static final int VIEW_RATING = 8;
    public static final int VIEW_COLLECTIONS = 9;

    /**
     * The list constructor sets only mArray and the single-item constructor sets only mItem; the
     * type-only constructor leaves both null.
     */
    private ArrayList<T> mArray;
    private T mItem;

    private int mType;
    private StoreCategory mCategory;
    private String mTitle;
    private String mSubTitle;
    private int mViewType;


    /**
     * Not written to the Parcel, so it is null on any copy rebuilt from one.
     */
    private PmHomepageCardBase.CardListener mRegisterListener;

    public HomeViewItem(ArrayList<T> array, int type, String title, int viewtype){
        mArray = array;
        mType = type;
        mTitle = title;
        mViewType = viewtype;
    }

    public HomeViewItem(T item, int type, String title, int viewtype){
        mItem = item;
        mType = type;
        mTitle = title;
        mViewType = viewtype;
    }

    public HomeViewItem(int type, int viewtype){
        mType = type;
        mViewType = viewtype;
    }

    /**
     * The three list views share bucket 0. Register maps to 2, latest issues to 3, rating to 4 and
     * collections to 5. Anything else, including VIEW_CATEGORY_BANNER, VIEW_SINGLE_ISSUE and
     * VIEW_SINGLE_MAGAZINE, falls to 1. For example, VIEW_RECOMMENDED_MAGAZINES (6) gives 0.
     */
    public int getViewType(){
        switch(mViewType){
            case VIEW_ISSUES:
            case VIEW_MAGAZINES:
            case VIEW_RECOMMENDED_MAGAZINES:
                return 0;
            case VIEW_REGISTER:
                return 2;
            case VIEW_LATEST_ISSUES:
                return 3;
            case VIEW_RATING:
                return 4;
            case VIEW_COLLECTIONS:
                return 5;
            default:
                return 1;
        }
    }

    public int getView(){
        return mViewType;
    }

    /**
     * Walks the list in order and returns the first Issue whose isOwned() is false, skipping items
     * that are not Issues. With no list it returns null; when no unowned issue is found it falls
     * back to the first element.
     */
    public Issue getFirstUnboughtIssue(){
        if(mArray == null)
            return null;

        for(T item : mArray){
            if(item instanceof Issue) {
                Issue issue = (Issue)item;
                if(!issue.isOwned())
                    return issue;
            }
        }
        return (Issue)mArray.get(0);
    }

    /**
     * A TYPE_BANNER (1) entry against a TYPE_RATING (4) entry gives 1 - 4 = -3, so the banner
     * sorts first.
     */
    @Override
    public int compareTo(@NonNull HomeViewItem another) {
        return mType-another.getType();
    }

    /**
     * Two entries are equal when their section types match, whatever they hold, in line with
     * compareTo.
     */
    @Override
    public boolean equals(Object another){
        if(another instanceof HomeViewItem)
            return ((HomeViewItem) another).getType() == getType();
        else
            return false;
    }

    public int getType(){
        return mType;
    }

    public StoreCategory getCategory(){
        return mCategory;
    }

    public void setCategory(StoreCategory category){
        mCategory = category;
    }

    public String getTitle(){
        return mTitle;
    }

    public String getSubTitle(){
        return mSubTitle;
    }
    public void setSubTitle(String title){
        mSubTitle = title;
    }

    public PmHomepageCardBase.CardListener getRegisterListener() {
        return mRegisterListener;
    }

    public void setRegisterListener(PmHomepageCardBase.CardListener registerListener) {
        mRegisterListener = registerListener;
    }

    public ArrayList<T> getArray(){
        return mArray;
    }

    public T getItem(){
        return mItem;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null or empty list is written as a count of 0, so it reads back as null rather than as
        // an empty list. Otherwise the class of the first element is written, and the reader uses
        // that class's loader for the whole list.
        if(mArray == null || mArray.size() == 0) {
            dest.writeInt(0);
        }else{
            dest.writeInt(mArray.size());
            dest.writeSerializable(mArray.get(0).getClass());
            dest.writeList(mArray);
        }
        // A 1/0 flag marks whether the single item is present; if it is, its class follows so the
        // reader can pick the class loader.
        if(mItem == null) {
            dest.writeInt(0);
        }else{
            dest.writeInt(1);
            dest.writeSerializable(mItem.getClass());
            dest.writeParcelable(mItem, flags);
        }

        // These trailing fields must stay in the same order as the reads at the end of the Parcel
        // constructor.
        dest.writeInt(mType);
        dest.writeParcelable(mCategory, flags);
        dest.writeString(mTitle);
        dest.writeString(mSubTitle);
        dest.writeInt(mViewType);
    }

    /**
     * Reads in exactly the order writeToParcel wrote, so a change on one side needs the same
     * change on the other.
     */
    public HomeViewItem(Parcel in){
        int length = in.readInt();
        if(length == 0)
            mArray = null;
        else {
            Class clazz = (Class) in.readSerializable();
            // The length only sizes the list; readList then appends the parcelled elements.
            mArray = new ArrayList<>(length);
            in.readList(mArray, clazz.getClassLoader());
        }

        if(in.readInt() > 0){
            Class clazz = (Class)in.readSerializable();
            mItem = in.readParcelable(clazz.getClassLoader());
        }

        mType = in.readInt();
        mCategory = in.readParcelable(StoreCategory.class.getClassLoader());
        mTitle = in.readString();
        mSubTitle = in.readString();
        mViewType = in.readInt();
    }

    /**
     * Lets Android rebuild instances from a Parcel through the Parcel constructor.
     */
    public static final Creator <HomeViewItem> CREATOR = new Creator<HomeViewItem>() {
        @Override
        public HomeViewItem createFromParcel(Parcel in) {
            return new HomeViewItem(in);
        }

        @Override
        public HomeViewItem[] newArray(int size) {
            return new HomeViewItem[size];
        }
    };
}
