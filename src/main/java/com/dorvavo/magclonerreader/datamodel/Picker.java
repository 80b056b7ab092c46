/*
 * Holds one interactive region of an issue page and carries it between Android components as a
 * Parcelable. The region is stored as top-left and bottom-right coordinates, with its page, link
 * type, colour, shape and settings bits, link text and gallery data. The Parcel constructor reads
 * the fields in the same order writeToParcel writes them. The inner classes Type, GalleryType,
 * Setting, Shape and Anchor are fresh views built on each getter call. They decode the outer
 * LinkTypeId by exact match, and IssueHyperlinkShapeId or Settings by bit masks. A separate
 * constructor builds an EPUB link from a comma-separated selection string.
 */
package com.dorvavo.magclonerreader.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorvavo.magclonerreader.datamodel.v5.IssueGalleryImage;

import java.util.ArrayList;

public class Picker implements Parcelable {
	
	int Id;
	int IssueId;
	int PageNumber;
	String Name;
	String Hyperlink;
	boolean Enabled;
	/**
	 * Corners of the region; the selection-string constructor derives the bottom-right pair by
	 * adding width and height to the top-left.
	 */
	float TopLeftX;
	float TopLeftY;
	float BottomRightX;
	float BottomRightY;
	/**
	 * Link kind, which Type matches against one constant at a time with ==, so a value combining
	 * several bits matches none of the is* checks; for example 20 (4 plus 16) is not a video.
	 */
	int LinkTypeId;
	int Red;
	int Green;
	int Blue;
	/**
	 * Bit flags read through isShape by both Shape and GalleryType, so the same bits carry shape
	 * and gallery meaning; a value of 2 reads as a circle and also as a vertical gallery.
	 */
	int IssueHyperlinkShapeId;
	boolean IPadCustomBuild;
	boolean IsHotSpot;
	int PickerElementId;
	boolean MediaOption;
    /**
     * Bit flags read through getSetting by both Setting and Anchor; the anchor bits (8192 to
     * 262144) do not overlap any bit that Setting tests.
     */
    int Settings;
    String HTML;
    int OverlayParentId;
    int IssueGalleryId;
    ArrayList<Integer> ListOverlayItems;
    ArrayList<IssueGalleryImage> ListIssueGalleryImageAppData;
    String mEpubArticleFileName;
    String AlternativeData;
    /**
     * Runtime display flag changed through setHotSpotVisible; it still travels through the parcel,
     * as the final byte in both directions.
     */
    private boolean isHotSpotVisible = false;
    
    /**
     * Leaves every field at its Java default: numbers 0, booleans false, strings and both lists
     * null.
     */
    public Picker(){
    }
    
	/**
	 * Reads fields in exactly the order writeToParcel writes them; a Parcel has no field names, so
	 * adding, removing or reordering a field on one side alone shifts every later value. Booleans
	 * travel as one byte, where non-zero means true.
	 */
	protected Picker(Parcel in) {
		Id = in.readInt();
		IssueId = in.readInt();
		PageNumber = in.readInt();
		Name = in.readString();
		Hyperlink = in.readString();
		Enabled = in.readByte() != 0;
		TopLeftX = in.readFloat();
		TopLeftY = in.readFloat();
		BottomRightX = in.readFloat();
		BottomRightY = in.readFloat();
		LinkTypeId = in.readInt();
		Red = in.readInt();
		Green = in.readInt();
		Blue = in.readInt();
		IssueHyperlinkShapeId = in.readInt();
		IPadCustomBuild = in.readByte() != 0;
		IsHotSpot = in.readByte() != 0;
		PickerElementId = in.readInt();
		MediaOption = in.readByte() != 0;
        Settings = in.readInt();
        HTML = in.readString();
        OverlayParentId = in.readInt();
        IssueGalleryId = in.readInt();
        // readList fills a list it is given rather than returning one, so an empty list has to
        // exist first; the Integer class loader is passed for the element type.
        ListOverlayItems = new ArrayList<>();
        in.readList(ListOverlayItems, Integer.class.getClassLoader());
        // Pairs with writeTypedList and rebuilds each gallery image through its own CREATOR.
        ListIssueGalleryImageAppData = in.createTypedArrayList(IssueGalleryImage.CREATOR);
        mEpubArticleFileName = in.readString();
        AlternativeData = in.readString();
        isHotSpotVisible = in.readByte() != 0;

	}

	/**
	 * Android looks up this static CREATOR to rebuild Picker objects and arrays from a Parcel;
	 * createFromParcel hands off to the protected Parcel constructor.
	 */
	public static final Creator<Picker> CREATOR = new Creator<Picker>() {
		@Override
		public Picker createFromParcel(Parcel in) {
			return new Picker(in);
		}

		@Override
		public Picker[] newArray(int size) {
			return new Picker[size];
		}
	};

	public int getId() {
		return Id;
	}

	public int getIssueId() {
		return IssueId;
	}

	public int getPageNumber(){
		return PageNumber;
	}

	public String getName() {
		return Name;
	}
	
	public String getHyperlink(){
		return Hyperlink;
	}
	
	public boolean isEnabled(){
		return Enabled;
	}
	
	public float getTopLeftX(){
		return TopLeftX;
	}
	
	public float getTopLeftY(){
		return TopLeftY;
	}
	
	public float getBottomRightX(){
		return BottomRightX;
	}
	
	public float getBottomRightY(){
		return BottomRightY;
	}

	public int getRed() {
		return Red;
	}

	public int getGreen() {
		return Green;
	}

	public int getBlue() {
		return Blue;
	}
	
	public boolean isIPadCustomBuild(){
		return IPadCustomBuild;
	}
	
	public boolean isHotSpot(){
		return IsHotSpot;
	}
	
	public int getPickerElementId(){
		return PickerElementId;
	}
	
	public boolean isMediaOption(){
		return MediaOption;
	}
	
	public String getHTML(){
		return HTML;
	}
	
	public int getOverlayParentId(){
		return OverlayParentId;
	}
	
	public int getIssueGalleryId(){
		return IssueGalleryId;
	}
    /**
     * Returns the stored list itself, so changes the caller makes to it are visible in this
     * picker.
     */
    public ArrayList<Integer> getListOverlayItems() {
        return ListOverlayItems;
    }
    public ArrayList<IssueGalleryImage> getListIssueGalleryImageAppData() {
        return ListIssueGalleryImageAppData;
    }
    public String getAlternativeData() {
        return AlternativeData;
    }

    public boolean isHotSpotVisible() {
        return isHotSpotVisible;
    }

    public void setHotSpotVisible(boolean isHotSpotVisible){
        this.isHotSpotVisible = isHotSpotVisible;
    }
    
    public String getEpubArticleFileName(){
    	return mEpubArticleFileName;
    }

    /**
     * Text-message pickers reuse Hyperlink as the number, just as getTextMessageText reuses
     * AlternativeData for the body.
     */
    public String getTextMessageNumber(){
        return Hyperlink;
    }

    public String getTextMessageText(){
        return AlternativeData;
    }

    public void setName(String name) {
        Name = name;
    }

    /**
     * Each of these getters builds a new inner-class view with no caching; the view reads the
     * outer fields only when queried, so it always reflects their current values.
     */
    public Type getType(){
        return new Type();
    }

    public GalleryType getGalleryType(){
        return new GalleryType();
    }

    public Setting getSettings(){
        return new Setting();
    }

    public Anchor getAnchor(){
        return new Anchor();
    }

    public Shape getShape(){
        return new Shape();
    }



    // --------------- Class with types --------------- //

    public class Type{

        /**
         * The only negative type; the selection-string constructor sets it, and toString reports
         * it as EPub.
         */
        private static final int TYPE_EPUB_LINK = -100;
        private static final int TYPE_URL = 1;
        private static final int TYPE_PAGE_JUMP = 2;
        private static final int TYPE_VIDEO = 4;
        private static final int TYPE_GALLERY = 8;
        private static final int TYPE_AUTOVIDEO = 16;
        private static final int TYPE_EMAIL = 32;
        private static final int TYPE_PHONE = 128;
        private static final int TYPE_AUDIO = 256;
        private static final int TYPE_360_GALLERY = 512;
        private static final int TYPE_CROSSWORD = 1024;
        private static final int TYPE_HOTSPOT = 2048;
        private static final int TYPE_WEBVIEW = 4096;
        private static final int TYPE_TEXTBLOCK = 8192;
        private static final int TYPE_EMBEDDED_HTML = 16384;
        private static final int TYPE_MULTI_HOTSPOT = 32768;
        private static final int TYPE_CLOSE_BUTTON = 65536;
        private static final int TYPE_HEIGHT = 131072;
        private static final int TYPE_TEXT_MESSAGE = 524288;

        public boolean isAllWebviewTypes(){
            return LinkTypeId == TYPE_WEBVIEW ||
                    LinkTypeId == TYPE_TEXTBLOCK ||
                    LinkTypeId == TYPE_EMBEDDED_HTML;
        }

        /**
         * Overlaps with isStandardButton: URL, email and text message appear in both, hotspot
         * appears only here, and page jump, phone and audio appear only in isStandardButton.
         */
        public boolean isButton(){
            return LinkTypeId == TYPE_URL ||
                    LinkTypeId == TYPE_EMAIL ||
                    LinkTypeId == TYPE_HOTSPOT ||
                    LinkTypeId == TYPE_TEXT_MESSAGE;
        }

        public boolean isStandardButton(){
            return LinkTypeId == TYPE_PAGE_JUMP ||
                    LinkTypeId == TYPE_PHONE ||
                    LinkTypeId == TYPE_EMAIL ||
                    LinkTypeId == TYPE_URL ||
                    LinkTypeId == TYPE_AUDIO ||
                    LinkTypeId == TYPE_TEXT_MESSAGE;
        }

        /**
         * Groups the hotspot, multi hotspot and close button types; isHotSpot below matches only
         * the single hotspot type.
         */
        public boolean IsHotSpotActivator(){
            return LinkTypeId == TYPE_HOTSPOT ||
                   LinkTypeId == TYPE_MULTI_HOTSPOT ||
                   LinkTypeId == TYPE_CLOSE_BUTTON;
        }

        /**
         * Needs a video type plus either a circle shape or the full-screen setting. Shape.get
         * tests the rectangle bit first, so shape id 3 yields RECTANGLE, and such a video
         * auto-starts only if the full-screen bit is set.
         */
        public boolean isAutoStartVideo(){
            return isVideo() &&
                    (getShape().get() == ShapeType.CIRCLE ||
                            getSettings().isFullScreenHotSpot());
        }

        /**
         * Every full-screen video also counts as auto-start, but a circle-shaped video without the
         * setting counts as auto-start only.
         */
        public boolean isFullScreenVideo(){
            return isVideo() && getSettings().isFullScreenHotSpot();
        }

        public boolean isVideo(){
            return LinkTypeId == TYPE_VIDEO ||
                   LinkTypeId == TYPE_AUTOVIDEO;
        }

        public boolean isTextMessage(){
            return LinkTypeId == TYPE_TEXT_MESSAGE;
        }

        public boolean isEpub(){
            return LinkTypeId == TYPE_EPUB_LINK;
        }

        public boolean isGallery(){
            return LinkTypeId == TYPE_GALLERY ||
                   LinkTypeId == TYPE_360_GALLERY;
        }

        public boolean isAudio(){
            return LinkTypeId == TYPE_AUDIO;
        }

        public boolean isEmbeddedHtml(){
            return LinkTypeId == TYPE_EMBEDDED_HTML;
        }

        public boolean isHotSpot(){
            return LinkTypeId == TYPE_HOTSPOT;
        }

        public boolean isMultiHotSpot(){
            return LinkTypeId == TYPE_MULTI_HOTSPOT;
        }

        public boolean isCloseButton(){
            return LinkTypeId == TYPE_CLOSE_BUTTON;
        }

        /**
         * Used by toString; an unmatched id falls through the empty default and yields an empty
         * string. It is private, yet the outer class can call it because Java lets enclosing and
         * inner classes share private members.
         */
        private String getTypeToString(){
            switch (LinkTypeId){
                case TYPE_EPUB_LINK:
                    return "EPub";
                case TYPE_URL:
                    return "Url";
                case TYPE_PAGE_JUMP:
                    return "Page Jump";
                case TYPE_VIDEO:
                    return "Video";
                case TYPE_GALLERY:
                    return "Gallery";
                case TYPE_AUTOVIDEO:
                    return "Auto Video";
                case TYPE_EMAIL:
                    return "Email";
                case TYPE_PHONE:
                    return "Phone";
                case TYPE_AUDIO:
                    return "Audio";
                case TYPE_360_GALLERY:
                    return "360 Gallery";
                case TYPE_CROSSWORD:
                    return "Crossword";
                case TYPE_HOTSPOT:
                    return "Hotspot";
                case TYPE_WEBVIEW:
                    return "Webview";
                case TYPE_TEXTBLOCK:
                    return "Textblock";
                case TYPE_EMBEDDED_HTML:
                    return "Embedded Html";
                case TYPE_MULTI_HOTSPOT:
                    return "Multi Hotspot";
                case TYPE_CLOSE_BUTTON:
                    return "Close button";
                case TYPE_HEIGHT:
                    return "Height";
                case TYPE_TEXT_MESSAGE:
                    return "Text Message";
                default:
            }
            return "";
        }

        public boolean isTextBlock(){
            return LinkTypeId == TYPE_TEXTBLOCK;
        }

        public boolean isHeight(){
            return LinkTypeId == TYPE_HEIGHT;
        }

        public boolean isPageJump(){
            return LinkTypeId == TYPE_PAGE_JUMP;
        }

        public boolean isWebView(){
            return LinkTypeId == TYPE_WEBVIEW;
        }

        public boolean isUrl(){
            return LinkTypeId == TYPE_URL;
        }

        public boolean isPhone(){
            return LinkTypeId == TYPE_PHONE;
        }

        public boolean isEmail(){
            return LinkTypeId == TYPE_EMAIL;
        }
    }


    // --------------- Class with Gallery types --------------- //

    public class GalleryType{
        /**
         * Gallery flags are read from IssueHyperlinkShapeId through isShape, not from Settings,
         * and several can be set at once; each is* method tests one bit on its own.
         */
        private static final int GALLERY_NORMAL = 1;
        private static final int GALLERY_VERTICAL = 2;
        private static final int GALLERY_360 = 4;
        private static final int GALLERY_ANIMATED = 8;
        private static final int GALLERY_ALLOW_SAVE = 16;
        private static final int GALLERY_PAN = 32;
        private static final int GALLERY_FLIP = 64;

        public boolean isStandard(){
            return isShape(GALLERY_NORMAL);
        }

        public boolean isAnimated(){
            return isShape(GALLERY_ANIMATED);
        }

        public boolean is360(){
            return isShape(GALLERY_360);
        }

        public boolean isPan(){
            return isShape(GALLERY_PAN);
        }

        public boolean isVertical(){
            return isShape(GALLERY_VERTICAL);
        }

        public boolean isFlip(){
            return isShape(GALLERY_FLIP);
        }
    }



    // --------------- Class with settings --------------- //

    public class Setting{

        /**
         * Single-bit flags tested against Settings; any combination may be set, and each method
         * checks its one bit independently of the rest.
         */
        private static final int SETTING_NO_RESIZING_GALLERY = 1;
        private static final int SETTING_SIZE_TO_HORIZONTAL = 2;
        private static final int SETTING_SIZE_TO_VERTICAL = 4;
        private static final int SETTING_NON_EXPANDABLE_GALLERY = 8;
        private static final int SETTING_STOP_PLAYING_AUDIO_ON_PAGE_TURN = 16;
        private static final int SETTING_OPEN_IN_BROWSER = 32;
        private static final int SETTING_DISPLAY_PLAY_BUTTON = 64;
        private static final int SETTING_TRANSPARENT_BACKGROUND = 128;
        private static final int SETTING_NO_RESIZE_WEBVIEW = 256;
        private static final int SETTING_ANIMATION_PLAY_ONCE = 512;
        private static final int SETTING_RADIO_BUTTON = 1024;
        private static final int SETTING_NO_CONTOLS = 2048;
        private static final int SETTING_FULLSCREEN_HOTSPOT = 4096;
        private static final int SETTING_INCLUDE_PAGE = 1048576;
        private static final int SETTING_PULSE_FADE = 524288;

        public boolean openInExternalBrowser(){
            return getSetting(SETTING_OPEN_IN_BROWSER);
        }

        public boolean isNonExpandable(){
            return getSetting(SETTING_NON_EXPANDABLE_GALLERY);
        }

        public boolean isTransparentBackground(){
            return getSetting(SETTING_TRANSPARENT_BACKGROUND);
        }

        public boolean isPlayButtonShown(){
            return getSetting(SETTING_DISPLAY_PLAY_BUTTON);
        }

        public boolean sizeToHorizontal(){
            return getSetting(SETTING_SIZE_TO_HORIZONTAL);
        }

        public boolean sizeToVertical(){
            return getSetting(SETTING_SIZE_TO_VERTICAL);
        }

        public boolean playAnimationOnce(){
            return getSetting(SETTING_ANIMATION_PLAY_ONCE);
        }

        public boolean hideControls(){
            return getSetting(SETTING_NO_CONTOLS);
        }

        public boolean isFullScreenHotSpot(){
            return getSetting(SETTING_FULLSCREEN_HOTSPOT);
        }

        public boolean textMessageIncludePage(){
            return getSetting(SETTING_INCLUDE_PAGE);
        }
    }


    // --------------- Class with Shapes --------------- //

    public class Shape{

        private static final int SHAPE_RECTANGLE = 1;
        private static final int SHAPE_CIRCLE = 2;
        private static final int SHAPE_OUTLINE = 4;
        private static final int SHAPE_UNDERLINE = 8;
        private static final int SHAPE_TRANSPARENT = 16;

        /**
         * Tests the bits in a fixed order and returns the first one that is set, so combinations
         * collapse to one shape: 6 (circle plus outline) gives CIRCLE, and 0 gives OTHER.
         */
        public ShapeType get(){
            if (isShape(SHAPE_RECTANGLE)) {
                return ShapeType.RECTANGLE;
            } else if (isShape(SHAPE_CIRCLE)) {
                return ShapeType.CIRCLE;
            } else if (isShape(SHAPE_OUTLINE)) {
                return ShapeType.OUTLINE;
            } else if (isShape(SHAPE_UNDERLINE)) {
                return ShapeType.UNDERLINE;
            } else if (isShape(SHAPE_TRANSPARENT)) {
                return ShapeType.TRANSPARENT;
            } else {
                return ShapeType.OTHER;
            }
        }
    }

    /**
     * OTHER stands for a shape id with none of the five known bits set.
     */
    public enum ShapeType{
        CIRCLE, OUTLINE, UNDERLINE, TRANSPARENT, RECTANGLE, OTHER
    }



    // --------------- Class with anchor types --------------- //

    public class Anchor{

        private static final int SETTING_ANCHOR_LEFT = 8192;
        private static final int SETTING_ANCHOR_CENTER = 16384;
        private static final int SETTING_ANCHOR_RIGHT = 32768;
        private static final int SETTING_ANCHOR_TOP = 65536;
        private static final int SETTING_ANCHOR_MIDDLE = 131072;
        private static final int SETTING_ANCHOR_BOTTOM = 262144;

        /**
         * Horizontal bits are checked before vertical ones and the first set bit wins, so only one
         * anchor is reported. Settings holding 8192 and 131072 (left and middle) gives LEFT, and a
         * vertical anchor appears only when no horizontal bit is set.
         */
        public AnchorType get(){
            if (getSetting(SETTING_ANCHOR_LEFT)) {
                return AnchorType.LEFT;
            } else if (getSetting(SETTING_ANCHOR_CENTER)) {
                return AnchorType.CENTER;
            } else if (getSetting(SETTING_ANCHOR_RIGHT)) {
                return AnchorType.RIGHT;
            } else if (getSetting(SETTING_ANCHOR_TOP)) {
                return AnchorType.TOP;
            } else if (getSetting(SETTING_ANCHOR_MIDDLE)) {
                return AnchorType.MIDDLE;
            } else if (getSetting(SETTING_ANCHOR_BOTTOM)) {
                return AnchorType.BOTTOM;
            } else {
                return AnchorType.OTHER;
            }
        }
    }

    public enum AnchorType{
        LEFT, CENTER, RIGHT, TOP, MIDDLE, BOTTOM, OTHER
    }


    /**
     * A non-zero AND means at least one bit of the mask is set in the shape id; with the
     * single-bit constants used here, that is a plain bit test.
     */
    private boolean isShape(int shapeType){
        return (shapeType & IssueHyperlinkShapeId) != 0;
    }


    /**
     * Same bit test as isShape, run against Settings; for example, Settings of 4160 (4096 plus 64)
     * makes both isFullScreenHotSpot and isPlayButtonShown true.
     */
    private boolean getSetting(int setting){
        return (setting & Settings) != 0;
    }




    @Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(Id);
		dest.writeInt(IssueId);
		dest.writeInt(PageNumber);
		dest.writeString(Name);
		dest.writeString(Hyperlink);
		dest.writeByte((byte) (Enabled ? 1 : 0));
		dest.writeFloat(TopLeftX);
		dest.writeFloat(TopLeftY);
		dest.writeFloat(BottomRightX);
		dest.writeFloat(BottomRightY);
		dest.writeInt(LinkTypeId);
		dest.writeInt(Red);
		dest.writeInt(Green);
		dest.writeInt(Blue);
		dest.writeInt(IssueHyperlinkShapeId);
		dest.writeByte((byte) (IPadCustomBuild ? 1 : 0));
		dest.writeByte((byte) (IsHotSpot ? 1 : 0));
		dest.writeInt(PickerElementId);
		dest.writeByte((byte) (MediaOption ? 1 : 0));
        dest.writeInt(Settings);
        dest.writeString(HTML);
        dest.writeInt(OverlayParentId);
        dest.writeInt(IssueGalleryId);
        dest.writeList(ListOverlayItems);
        dest.writeTypedList(ListIssueGalleryImageAppData);
        dest.writeString(mEpubArticleFileName);
        dest.writeString(AlternativeData);
        dest.writeByte((byte) (isHotSpotVisible ? 1 : 0));

	}

    /**
     * Parses userSelectionParams as x, y, width, height; for "10,20,30,40" the region runs from
     * (10,20) to (40,60). Fewer than four parts throws ArrayIndexOutOfBoundsException, a
     * non-number throws NumberFormatException, and any extra parts are ignored. Id stays 0, so
     * equals treats all pickers built this way as equal to each other.
     */
    public Picker(int pageNumber, String epubArticleFileName, String userSelectionParams) {
        PageNumber = pageNumber;
        mEpubArticleFileName = epubArticleFileName;
        String[] paramArray = userSelectionParams.split(",");
        TopLeftX = Float.valueOf(paramArray[0]);
        TopLeftY = Float.valueOf(paramArray[1]);
        BottomRightX = TopLeftX + Float.valueOf(paramArray[2]);
        BottomRightY = TopLeftY + Float.valueOf(paramArray[3]);
        LinkTypeId = Type.TYPE_EPUB_LINK;
    }

    @Override
    public String toString(){
        // Combines the readable type name with Id and Name; an unknown type shows as an empty
        // name.
        return "Picker: Type=" + getType().getTypeToString() + " | " + Id + " | " + Name;
    }

    @Override
    public boolean equals(Object obj) {

        if (obj instanceof Picker) {

            if (((Picker) obj).Id == this.Id) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }
}
