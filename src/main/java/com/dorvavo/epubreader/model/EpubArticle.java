/*
 * Parcelable article record used by EPub and Section. It holds a headline, byline, section name,
 * image link, page number and advert flag, and is identified by its article link, which the
 * getters and setters call a file name. Equality, hash code and ordering all use that link alone,
 * so two articles with different headlines but the same link are equal.
 */
package com.dorvavo.epubreader.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import java.io.File;

public class EpubArticle implements Parcelable, Comparable<EpubArticle>
{
	private String  mId;
	private String  mHeadline;
	private String  mByline;
	private String  mArticleLink;
	private String  mImageLink;
	private String  mSectionName;
	private int     mPageNumber;
	private boolean mIsAdvert;

	public EpubArticle()
	{
	}

	@Override
	public boolean equals(Object obj)
	{
		// Equality depends only on the article link; all other fields are ignored. hashCode
		// is derived from the same link.
		if(!(obj instanceof EpubArticle))
		{
			return false;
		}
		EpubArticle completeArticle = (EpubArticle) obj;
		return completeArticle.mArticleLink.equals(mArticleLink);
	}

	@Override
	public int hashCode()
	{
		return mArticleLink == null ? 0 : mArticleLink.hashCode();
	}

	@Override
	public int compareTo(@NonNull EpubArticle another)
	{
		// Orders by plain String comparison of links, so 'a10.html' sorts before 'a2.html'.
		return this.mArticleLink.compareTo(another.mArticleLink);
	}

	public int getPageNumber()
	{
		return mPageNumber;
	}

	public String getArticleLocation(String fileLocation)
	{
		return "file:////" + fileLocation + "/" + mArticleLink;
	}

	public File getFile(String articleLink)
	{
		// Joins the given directory with this article's link, e.g. '/data/book' and 'a1.html' give
		// '/data/book/a1.html'.
		return new File(articleLink + "/" + this.mArticleLink);
	}

	public String getFileName()
	{
		return mArticleLink;
	}

	public void setFileName(String articleLink)
	{
		mArticleLink = articleLink;
	}

	public String getHeadline()
	{
		return mHeadline;
	}

	public String getSectionName()
	{
		return mSectionName;
	}

	public void setHeadline(String headline)
	{
		mHeadline = headline;
	}

	public void setByline(String byline)
	{
		this.mByline = byline;
	}

	public void setImageLink(String imageLink)
	{
		this.mImageLink = imageLink;
	}

	public void setSectionName(String sectionName)
	{
		this.mSectionName = sectionName;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	public String getByline()
	{
		return mByline;
	}

	public String getImageLink()
	{
		return mImageLink;
	}

	public boolean isAdvert()
	{
		return mIsAdvert;
	}

	public void setIsAdvert(boolean isAdvert)
	{
		mIsAdvert = isAdvert;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// Field order must match the parcel constructor below exactly. mId and mPageNumber have no
		// setters in this class, so they get values only from a parcel.
		dest.writeString(this.mId);
		dest.writeString(this.mHeadline);
		dest.writeString(this.mByline);
		dest.writeString(this.mArticleLink);
		dest.writeString(this.mImageLink);
		dest.writeString(this.mSectionName);
		dest.writeInt(this.mPageNumber);
		// The boolean is written as a byte, 1 for true and 0 for false; when read back, any
		// non-zero byte counts as true.
		dest.writeByte(mIsAdvert ? (byte) 1 : (byte) 0);
	}

	protected EpubArticle(Parcel in)
	{
		this.mId = in.readString();
		this.mHeadline = in.readString();
		this.mByline = in.readString();
		this.mArticleLink = in.readString();
		this.mImageLink = in.readString();
		this.mSectionName = in.readString();
		this.mPageNumber = in.readInt();
		this.mIsAdvert = in.readByte() != 0;
	}

	public static final Parcelable.Creator<EpubArticle> CREATOR = new Parcelable.Creator<EpubArticle>()
	{
		@Override
		public EpubArticle createFromParcel(Parcel source)
		{
			return new EpubArticle(source);
		}

		@Override
		public EpubArticle[] newArray(int size)
		{
			return new EpubArticle[size];
		}
	};
}
