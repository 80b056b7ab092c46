/*
 * Holds the shared identity and location fields of an issue or title and writes all six strings to
 * a Parcel in one fixed order, reading them back in that same order. getBaseUrl prefers Url over
 * ThumbnailUrl, and getTitleGuid prefers Guid over TitleGuid, each falling back only when the
 * first is null. The cover URL getters hand this object and a folder size to ImagePathBuilder to
 * build the address.
 */
package com.dorvavo.magclonerreader.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorvavo.magclonerreader.utils.ImagePathBuilder;
import com.dorvavo.magclonerreader.utils.issueread.PathBuilderBase;

public abstract class BaseIssueTitle implements Parcelable {
	/***********************************************************/
	// Variables
	/***********************************************************/
	protected String ThumbnailUrl;

	protected String Url;

	public String LanguageCode;

	protected String CountryCode;

	protected String Guid;

	protected String TitleGuid;

	/***********************************************************/
	// Public methods
	/***********************************************************/
	public String getBaseUrl() {
		if (Url != null)
			return Url;
		return ThumbnailUrl;
	}

	public String getMidCoverUrl() {
		return ImagePathBuilder.getIssueCoverUrl(this, PathBuilderBase.FOLDER.MID);
	}

	public String getLowCoverUrl() {
		return ImagePathBuilder.getIssueCoverUrl(this, PathBuilderBase.FOLDER.LOW);
	}
	
	public String getExtraLowCoverUrl() {
		return ImagePathBuilder.getIssueCoverUrl(this, PathBuilderBase.FOLDER.EXTRALOW);
	}
	
	public String getTitleGuid() {
		if (Guid != null)
			return Guid;
		return TitleGuid;
	}

	public String getCountryCode() {
		return CountryCode;
	}

	/*********************************************************************/
	// Parcelable methods
	/*********************************************************************/
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.ThumbnailUrl);
		dest.writeString(this.Url);
		dest.writeString(this.LanguageCode);
		dest.writeString(this.CountryCode);
		dest.writeString(this.Guid);
		dest.writeString(this.TitleGuid);
	}

	BaseIssueTitle() {
	}

	/**
	 * The read order must mirror writeToParcel exactly; a subclass adding fields has to write and
	 * read them at matching points after these six.
	 */
	protected BaseIssueTitle(Parcel in) {
		this.ThumbnailUrl = in.readString();
		this.Url = in.readString();
		this.LanguageCode = in.readString();
		this.CountryCode = in.readString();
		this.Guid = in.readString();
		this.TitleGuid = in.readString();
	}
}
