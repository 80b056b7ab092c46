/*
 * Parcelable group of articles under a section name, kept in insertion order. addArticle creates
 * the list on first use, so a Section built with the no-argument constructor returns null from
 * getArticles until an article is added. A Section read from a parcel always has a list.
 */
package com.dorvavo.epubreader.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Section implements Parcelable
{
	private int mId;
	private String mSectionName;
	private ArrayList<EpubArticle> mArticles;

	public Section()
	{
	}

	public String getSectionName()
	{
		return mSectionName;
	}

	public void addArticle(EpubArticle article)
	{
		if(mArticles == null){
			mArticles = new ArrayList<>();
		}
		mArticles.add(article);
	}

	public int getArticleCount()
	{
		if(mArticles != null)
		{
			return mArticles.size();
		}
		return 0;
	}

	public EpubArticle getArticle(int index)
	{
		// Negative and past-the-end indexes return null instead of throwing; with 3 articles,
		// index 3 fails the check 3 >= 4.
		if(index < 0) {
			return null;
		}
		if(mArticles != null && mArticles.size() >= (index + 1))
		{
			return mArticles.get(index);
		}
		return null;
	}


	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeInt(this.mId);
		dest.writeString(this.mSectionName);
		// The order id, name, articles must match the parcel constructor below.
		dest.writeTypedList(this.mArticles);
	}

	public Section(Parcel source)
	{
		this.mId = source.readInt();
		this.mSectionName = source.readString();
		this.mArticles = new ArrayList<>();
		source.readTypedList(mArticles, EpubArticle.CREATOR);
	}

	public static final Parcelable.Creator<Section> CREATOR = new Parcelable.Creator<Section>() {

		@Override
		public Section createFromParcel(Parcel source)
		{
			return new Section(source);
		}

		@Override
		public Section[] newArray(int size)
		{
			return new Section[size];
		}
	};

	@Override
	public String toString()
	{
		// Returns the name unchanged, so an unnamed section gives null.
		return mSectionName;
	}

	public ArrayList<EpubArticle> getArticles()
	{
		return mArticles;
	}

	public void setSectionName(String sectionName)
	{
		mSectionName = sectionName;
	}
}
