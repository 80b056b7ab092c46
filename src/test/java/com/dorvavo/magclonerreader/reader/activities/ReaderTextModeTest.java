package com.dorvavo.magclonerreader.reader.activities;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.webkit.WebView;

import com.dorvavo.AppRun;
import com.dorvavo.azure.R;
import com.dorvavo.epubreader.model.EpubArticle;
import com.dorvavo.epubreader.ui.activities.ArticlePagerActivity;
import com.dorvavo.epubreader.ui.activities.EpubReaderTest;
import com.dorvavo.magclonerreader.textReaderUi.TextReaderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The print reader's text button: the text mode for an issue without an epub, the epub article of
 * the page for an issue with one.
 */
@RunWith(RobolectricTestRunner.class)
public class ReaderTextModeTest {

    private ReaderPrintActivity openPrintEdition(String issueName, String edition) {
        Intent intent = AppRun.readFromStore(AppRun.launch(EpubReaderTest.OWNER_DEVICE), issueName, edition);
        ReaderPrintActivity reader = Robolectric.buildActivity(ReaderPrintActivity.class, intent).setup().get();
        assertTrue(AppRun.waitFor(() -> reader.findViewById(R.id.reader_fab_textmode).getVisibility() == View.VISIBLE));
        return reader;
    }

    @Test
    public void anIssueWithoutAnEpubOpensTheTextModeWithItsSettings() {
        ReaderPrintActivity reader = openPrintEdition("Summer 2026", null);
        reader.findViewById(R.id.reader_fab_textmode).performClick();

        TextReaderActivity text = Robolectric.buildActivity(TextReaderActivity.class, shadowOf(reader).getNextStartedActivity()).setup().get();
        WebView webView = text.findViewById(R.id.tr_webView);
        assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("The ferry timetable is the only plan you need."));

        shadowOf(text).clickMenuItem(R.id.tr_menu_settings);
        AppRun.waitFor(() -> text.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        ((DialogFragment) text.getSupportFragmentManager().findFragmentByTag("dialog"))
                .getDialog().findViewById(R.id.tr_settings_text_largest).performClick();
        assertEquals(200, webView.getSettings().getTextZoom());
    }

    @Test
    public void onAnEpubIssuesPageTheTextButtonOpensThatPagesArticle() {
        ReaderPrintActivity reader = openPrintEdition("Autumn 2026", "Print edition");
        reader.findViewById(R.id.reader_fab_textmode).performClick();

        Intent article = shadowOf(reader).getNextStartedActivity();
        assertEquals(ArticlePagerActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("Storm watching", ((EpubArticle) article.getParcelableExtra("article")).getHeadline());
    }
}
