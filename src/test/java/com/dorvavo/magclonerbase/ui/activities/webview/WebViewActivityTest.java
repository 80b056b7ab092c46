/*
 * Opens a print issue in the reader, turns to page 3 and taps a point that carries a web link. It
 * then checks that the in-app web view opened on the link's address.
 */
package com.dorvavo.magclonerbase.ui.activities.webview;

import android.webkit.WebView;

import com.dorvavo.AppRun;
import com.dorvavo.azure.R;
import com.dorvavo.magclonerreader.reader.activities.ReaderPrintActivity;
import com.dorvavo.magclonerreader.reader.activities.ReaderRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A web link on a page of the reader (Summer 2026's ferry timetable) opens in the in-app web view.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void aWebLinkOnAPageOpensInTheInAppWebView() {
        ReaderPrintActivity reader = ReaderRun.openPrintEdition("Summer 2026");
        // The link box is looked for only after the page is turned, on the page now shown.
        ReaderRun.turnTo(reader, 3);
        // The wait and the tap use the same page and the same fractional point, so the tap lands
        // inside the link box once that box exists.
        ReaderRun.waitForLinkBox(reader.getMagazinePage(3), 0.5f, 0.75f);
        ReaderRun.tapPage(reader.getMagazinePage(3), 0.5f, 0.75f);

        WebViewActivity web = AppRun.open(WebViewActivity.class);
        // The shadow records the last URL loaded by the web view, so this checks what was loaded
        // and not the intent's extras.
        assertEquals("http://ferries.example/timetable", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
