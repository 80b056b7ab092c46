/*
 * Parcelable model of an e-book: an ordered list of sections, each holding articles, plus a map of
 * pages ordered by page number that link to article file names. An article is found either by a
 * flat index running across all sections in order, or by page number through the page map, which
 * gives a file name and then the article by linear search. Sections and the page map stay null
 * until added or set.
 */
package com.dorvavo.epubreader.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.TreeMap;

public class EPub implements Parcelable
{
	private String mFileLocation;
	@Nullable
	private ArrayList<Section> mSections;
	@Nullable
	private TreeMap<Integer, MapPage> mMapPages;
	private String mName;


	public EPub()
	{

	}

	public void addSection(Section section)
	{
		if(mSections == null)
		{
			mSections = new ArrayList<>();
		}
		mSections.add(section);
	}


	public String getFileLocation()
	{
		// Appends a fixed subfolder to the stored location, e.g. '/data/book' becomes
		// '/data/book/ops/'.
		return mFileLocation+"/ops/";
	}

	public void setFileLocation(String fileLocation)
	{
		mFileLocation = fileLocation;
	}

	public int getArticleCount()
	{
		int count = 0;
		if(mSections != null)
		{
			for(Section section : mSections)
			{
				count += section.getArticleCount();
			}
		}
		return count;
	}

	@Nullable
	public EpubArticle getArticle(int index)
	{
		if(mSections != null)
		{
			int currentArticleCount = 0;
			for(Section section : mSections)
			{
				// Walks the sections while adding up article counts. With sections of 3 and 2
				// articles, index 4 fails the first test (4 < 3) with a running total of 3, then
				// hits the second section at local index 1. Indexes past the total return null.
				if(index < (section.getArticleCount() + currentArticleCount))
				{
					return section.getArticle(index - currentArticleCount);
				}
				currentArticleCount += section.getArticleCount();
			}
		}
		return null;
	}

	public EpubArticle getArticleForPageNumber(int pageNumber)
	{
		// The page map must be set before this call. The page's article is its first by file-name
		// order (TreeMap firstKey), not by position on the page. Pages with no entry or no
		// articles give null.
		MapPage mapPage = mMapPages.get(pageNumber);
		String articleLink = null;
		if(mapPage != null
		   && mapPage.getMapArticles() != null
		   && mapPage.getMapArticles().size() > 0)
		{
			MapArticle mapArticle = mapPage.getMapArticles().get(mapPage.getMapArticles().firstKey());
			articleLink = mapArticle.getArticleFileName();
		}
		return getEpubArticle(articleLink);
	}

	@Nullable
	public EpubArticle getEpubArticle(@Nullable String articleLink)
	{
		if(articleLink == null || mSections == null)
		{
			return null;
		}

		for(Section section : mSections)
		{
			for(EpubArticle epubArticle : section.getArticles())
			{
				if(epubArticle.getFileName().equals(articleLink))
				{
					return epubArticle;
				}
			}
		}

		return null;
	}

	@Nullable
	public ArrayList<Section> getSections()
	{
		return mSections;
	}

	public ArrayList<EpubArticle> getAllArticles()
	{
		// Builds a new flat list in section order. Changing the list leaves the sections
		// untouched, though the article objects are shared.
		ArrayList<EpubArticle> articles = new ArrayList<>();
		if(mSections != null)
		{
			for(Section section : mSections)
			{
				articles.addAll(section.getArticles());
			}
		}

		return articles;

	}

	@Nullable
	public MapPage getMapPage(EpubArticle epubArticle)
	{
		// Returns the first page, in ascending page order, whose article map has this article's
		// file name as a key.
		for(MapPage mapPage : mMapPages.values())
		{
			if(mapPage.getMapArticles() != null
			   && mapPage.getMapArticles().get(epubArticle.getFileName()) != null)
			{
				return mapPage;
			}
		}
		return null;
	}

	@Nullable
	public TreeMap<Integer, MapPage> getMapPages()
	{
		return mMapPages;
	}

	public void setMapPages(TreeMap<Integer, MapPage> mapPages)
	{
		mMapPages = mapPages;
	}

	public String getName()
	{
		return mName;
	}

	public void setName(String name)
	{
		mName = name;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(this.mFileLocation);
		dest.writeString(this.mName);
		// The write order (location, name, sections, pages) must match the read order in
		// EPub(Parcel). Only the page values are written, since each MapPage carries its own page
		// number for rebuilding the keys.
		dest.writeTypedList(this.mSections);
		ArrayList<MapPage> mapPageList = new ArrayList<>();
		mapPageList.addAll(mMapPages.values());
		dest.writeTypedList(mapPageList);
	}

	protected EPub(Parcel in)
	{
		this.mFileLocation = in.readString();
		this.mName = in.readString();
		this.mSections = in.createTypedArrayList(Section.CREATOR);
		ArrayList<MapPage> mapPageArrayList = in.createTypedArrayList(MapPage.CREATOR);
		// Rebuilds the map keyed by each page's own number; if two pages share a number, the last
		// one read is kept.
		mMapPages = new TreeMap<>();
		for(MapPage mapPage : mapPageArrayList)
		{
			mMapPages.put(mapPage.getPage(), mapPage);
		}
	}

	public static final Creator<EPub> CREATOR = new Creator<EPub>()
	{
		@Override
		public EPub createFromParcel(Parcel source)
		{
			return new EPub(source);
		}

		@Override
		public EPub[] newArray(int size)
		{
			return new EPub[size];
		}
	};
}
