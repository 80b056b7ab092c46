/*
 * Value holder for one mapped article that can be passed in a Bundle or Intent as a Parcelable.
 * writeToParcel writes the file name and then the coordinate list, and the Parcel constructor
 * reads them back in that same order, so the two must always change together.
 */
package com.dorvavo.epubreader.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * One article on a replica map page: the article's file name and the areas it covers on the print
 * page, each "x,y,width,height" as fractions of the page size.
 */
public class MapArticle implements Parcelable
{
	private String mArticleFileName;
	private ArrayList<String> mCoordinates;

	public MapArticle(String articleFileName, ArrayList<String> coordinates)
	{
		mArticleFileName = articleFileName;
		mCoordinates = coordinates;
	}

	public String getArticleFileName()
	{
		return mArticleFileName;
	}

	public ArrayList<String> getCoordinates()
	{
		return mCoordinates;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(this.mArticleFileName);
		dest.writeStringList(this.mCoordinates);
	}

	protected MapArticle(Parcel in)
	{
		this.mArticleFileName = in.readString();
		// createStringArrayList returns null when a null list was written, so a null coordinate
		// list survives the round trip.
		this.mCoordinates = in.createStringArrayList();
	}

	public static final Creator<MapArticle> CREATOR = new Creator<MapArticle>()
	{
		@Override
		public MapArticle createFromParcel(Parcel source)
		{
			return new MapArticle(source);
		}

		@Override
		public MapArticle[] newArray(int size)
		{
			return new MapArticle[size];
		}
	};
}
