/*
 * Parcelable page entry that links one page number to the articles on it. The articles are kept in
 * a map keyed by file name, so lookups and iteration follow file-name order. The map may be null
 * when the page is built directly, but parcelling writes a null map as an empty list, and reading
 * always produces a map that is non-null, though possibly empty.
 */
package com.dorvavo.epubreader.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.TreeMap;

public class MapPage implements Parcelable
{
	private int mPage;
	private TreeMap<String, MapArticle> mMapArticles;

	public MapPage(int page, @Nullable TreeMap<String, MapArticle> mapArticles)
	{
		mPage = page;
		mMapArticles = mapArticles;
	}

	public int getPage()
	{
		return mPage;
	}

	public TreeMap<String, MapArticle> getMapArticles()
	{
		return mMapArticles;
	}

	public boolean hasArticles()
	{
		return mMapArticles != null && mMapArticles.size() > 0;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeInt(this.mPage);
		ArrayList<MapArticle> mapArticleList = new ArrayList<>();
		// A null map is written as an empty list, so the reader never gets a null list for this
		// page.
		if(mMapArticles != null){
			mapArticleList.addAll(mMapArticles.values());
		}
		dest.writeTypedList(mapArticleList);
	}

	protected MapPage(Parcel in)
	{
		this.mPage = in.readInt();
		ArrayList<MapArticle> mapArticleArrayList = in.createTypedArrayList(MapArticle.CREATOR);
		mMapArticles = new TreeMap<>();
		for(MapArticle mapArticle : mapArticleArrayList){
			// Keys come from each article's file name, so two entries with the same name collapse
			// into the last one read.
			mMapArticles.put(mapArticle.getArticleFileName(), mapArticle);
		}
	}

	public static final Creator<MapPage> CREATOR = new Creator<MapPage>()
	{
		@Override
		public MapPage createFromParcel(Parcel source)
		{
			return new MapPage(source);
		}

		@Override
		public MapPage[] newArray(int size)
		{
			return new MapPage[size];
		}
	};
}
