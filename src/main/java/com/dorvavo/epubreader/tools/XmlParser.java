/*
 * Turns the XML files of an unpacked EPub into model objects with a pull parser, one public method
 * per kind of file. Every method opens its own FileInputStream and builds a parser through
 * newParser. It then walks events until END_DOCUMENT and closes the stream in a finally block,
 * even when parsing throws. Nothing is kept between calls, so one instance can parse any number of
 * files in any order. IOException and XmlPullParserException pass straight to the caller.
 */
package com.dorvavo.epubreader.tools;

import android.support.annotation.Nullable;
import android.util.Xml;

import com.dorvavo.epubreader.model.EPub;
import com.dorvavo.epubreader.model.EpubArticle;
import com.dorvavo.epubreader.model.MapArticle;
import com.dorvavo.epubreader.model.MapPage;
import com.dorvavo.epubreader.model.Section;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.TreeMap;

import javax.inject.Inject;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads the XML files of an unpacked EPub: ops/replicaMap.xml (which articles sit where on each
 * print page), the ops/section_N files (a section's name and its articles) and the article XHTML
 * files (share link and images).
 */
public class XmlParser {

    /**
     * Element names are compared exactly and case-sensitively with getName. With namespace
     * processing off, getName keeps any prefix, so a prefixed element such as x:page does not
     * match.
     */
    private static final String TAG_REPLICA_MAP = "replicaMap";
    private static final String TAG_PAGE = "page";
    private static final String TAG_ARTICLE = "article";
    private static final String TAG_COORDINATES = "coordinates";
    private static final String TAG_SECTION = "section";
    private static final String TAG_LINK = "link";
    private static final String TAG_IMG = "img";

    @Inject
    public XmlParser() {
    }

    /**
     * Page numbers are zero-based, as in the print reader. The map is never null, also when no
     * page lists an article.
     */
    public EPub parseReplicaMap(File file) throws IOException, XmlPullParserException {
        EPub ePub = new EPub();
        // A TreeMap keeps pages sorted by number whatever their order in the file. A second page
        // element with the same number replaces the first one and its articles.
        TreeMap<Integer, MapPage> mapPages = new TreeMap<>();

        InputStream inputStream = new FileInputStream(file);
        try {
            XmlPullParser parser = newParser(inputStream);

            // Each page's map and each article's list are filled as their child elements follow.
            TreeMap<String, MapArticle> mapArticles = null;
            // Both start null, so article and coordinates elements that come before any page or
            // article are skipped by the null checks below.
            ArrayList<String> coordinates = null;

            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    if (TAG_REPLICA_MAP.equals(name)) {
                        ePub.setName(parser.getAttributeValue(null, "name"));
                    } else if (TAG_PAGE.equals(name)) {
                        // parseInt throws NumberFormatException when the number attribute is
                        // missing or not an integer. That ends the parse, and the finally block
                        // still closes the stream.
                        int page = Integer.parseInt(parser.getAttributeValue(null, "number"));
                        mapArticles = new TreeMap<>();
                        // The page is stored holding the live map, so articles read later still
                        // land in it. For example, a page numbered 3 followed by two article
                        // elements gives mapPages {3 -> MapPage with both articles}.
                        mapPages.put(page, new MapPage(page, mapArticles));
                    } else if (TAG_ARTICLE.equals(name) && mapArticles != null) {
                        String articleFileName = parser.getAttributeValue(null, "file");
                        coordinates = new ArrayList<>();
                        // Keyed by file name, so a file repeated on the same page keeps only its
                        // last entry. The coordinates list is shared with the MapArticle in the
                        // same way as the page map.
                        mapArticles.put(articleFileName, new MapArticle(articleFileName, coordinates));
                    } else if (TAG_COORDINATES.equals(name) && coordinates != null) {
                        // nextText reads the element's text and leaves the parser on its END_TAG,
                        // so the following next continues after the element. trim drops the
                        // surrounding whitespace.
                        coordinates.add(parser.nextText().trim());
                    }
                }
                eventType = parser.next();
            }
        } finally {
            inputStream.close();
        }

        // Set only after the loop, so a parse that throws returns no EPub at all.
        ePub.setMapPages(mapPages);
        return ePub;
    }

    /**
     * Each article takes the section's name. Returns null when the file has no section element.
     */
    @Nullable
    public Section parseSection(File file) throws IOException, XmlPullParserException {
        Section section = null;

        InputStream inputStream = new FileInputStream(file);
        try {
            XmlPullParser parser = newParser(inputStream);

            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    if (TAG_SECTION.equals(name)) {
                        // A second section element replaces the first and drops the articles read
                        // so far. Articles before any section are skipped by the null check.
                        section = new Section();
                        section.setSectionName(parser.getAttributeValue(null, "name"));
                    } else if (TAG_ARTICLE.equals(name) && section != null) {
                        EpubArticle article = new EpubArticle();
                        article.setFileName(parser.getAttributeValue(null, "file"));
                        article.setHeadline(parser.getAttributeValue(null, "headline"));
                        article.setByline(parser.getAttributeValue(null, "byline"));
                        article.setImageLink(parser.getAttributeValue(null, "image"));
                        // advert is true only for the text true in any letter case; a missing
                        // attribute gives false.
                        article.setIsAdvert("true".equalsIgnoreCase(parser.getAttributeValue(null, "advert")));
                        article.setSectionName(section.getSectionName());
                        section.addArticle(article);
                    }
                }
                eventType = parser.next();
            }
        } finally {
            inputStream.close();
        }

        return section;
    }

    /**
     * The web address of an article: the href of its link rel="canonical" element, or null when
     * the article has none.
     */
    @Nullable
    public String getShareLink(File file) throws IOException, XmlPullParserException {
        InputStream inputStream = new FileInputStream(file);
        try {
            XmlPullParser parser = newParser(inputStream);

            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG && TAG_LINK.equals(parser.getName())
                        && "canonical".equals(parser.getAttributeValue(null, "rel"))) {
                    // Returning inside the try still runs the finally block, so the stream is
                    // closed. The first matching link wins, and the rest of the file is not read.
                    return parser.getAttributeValue(null, "href");
                }
                eventType = parser.next();
            }
        } finally {
            inputStream.close();
        }
        return null;
    }

    /**
     * The src of every img element of an article, in document order, as written (relative to the
     * article file).
     */
    public ArrayList<String> getImages(File file) throws IOException, XmlPullParserException {
        ArrayList<String> images = new ArrayList<>();

        InputStream inputStream = new FileInputStream(file);
        try {
            XmlPullParser parser = newParser(inputStream);

            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG && TAG_IMG.equals(parser.getName())) {
                    String src = parser.getAttributeValue(null, "src");
                    // Missing or empty src values are skipped, so every entry is a non-empty path.
                    if (src != null && src.length() > 0) {
                        images.add(src);
                    }
                }
                eventType = parser.next();
            }
        } finally {
            inputStream.close();
        }
        return images;
    }

    private XmlPullParser newParser(InputStream inputStream) throws XmlPullParserException {
        // Namespaces are not processed, so XHTML elements are matched by their plain names.
        XmlPullParser parser = Xml.newPullParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
        // A null encoding lets the parser take the encoding from the XML declaration or use its
        // default.
        parser.setInput(inputStream, null);
        return parser;
    }
}
