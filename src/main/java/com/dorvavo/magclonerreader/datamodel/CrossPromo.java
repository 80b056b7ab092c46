package com.dorvavo.magclonerreader.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A promo that links either to another app or to some other target, carried between components as
 * a Parcelable.
 */
public class CrossPromo implements Parcelable
{
	/***************************************************/
    // Variables
    /***************************************************/
 
	// App promo is for promoting other apps.
	// Banner promo is for promoting things other than apps.
	public static final int TYPE_APP = 0;
	public static final int TYPE_BANNER = 1;
	
	// For app promo the image url is built from the given image link,
	// for banner promo the image link is used as the url directly.
	public String imageUrl;
	public String link;
	public int type;
    
    /***************************************************/
    // Public methods
    /***************************************************/
    public CrossPromo(String _imageLink, String _link, int _type)
    {
    	link = _link;
    	type = _type;
    	
    	// Any type other than TYPE_APP or TYPE_BANNER leaves imageUrl null.
    	switch(type)
    	{
    	case TYPE_APP:
    		imageUrl = "http://promo.example/" + _imageLink + "/";
    		break;
    	case TYPE_BANNER:
    		imageUrl = _imageLink;
    		break;
    	}
    }
    
    /***************************************************/
    // Parcelable methods
    /***************************************************/
    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(imageUrl);
        dest.writeString(link);
        dest.writeInt(type);
    }

    /**
     * Reads back the stored imageUrl directly, not through the switch, so it is not rebuilt from
     * the link. The fields must be read in the order writeToParcel writes them.
     */
    public CrossPromo(Parcel in)
    {
    	imageUrl = in.readString();
        link = in.readString();
        type = in.readInt();
    }

    public static final Parcelable.Creator<CrossPromo> CREATOR = new Parcelable.Creator<CrossPromo>()
    {
        public CrossPromo createFromParcel(Parcel in)
        {
            return new CrossPromo(in);
        }

        public CrossPromo[] newArray(int _length)
        {
            return new CrossPromo[_length];
        }
    };
}
