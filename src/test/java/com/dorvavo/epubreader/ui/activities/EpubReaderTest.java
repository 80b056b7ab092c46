/*
 * Drives the reader for an issue's text edition. Each test launches the app as a device whose
 * account owns the issue, reads the text edition from the store, and waits for the epub's article
 * list. The helpers then reach the article pager and the WebView of a given page. The tests check
 * that page's loaded file, title, text zoom, image taps and search. Every check on loaded content
 * goes through AppRun.waitFor, because lists, pages and results appear only after loading
 * finishes.
 */
package com.dorvavo.epubreader.ui.activities;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.SeekBar;

import com.dorvavo.AppRun;
import com.dorvavo.azure.R;
import com.dorvavo.epubreader.ui.adapters.ArticleAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The text edition of an owned issue with an epub (Autumn 2026), opened from the store: the
 * server stand-in's epub is downloaded, unpacked and read into the list of articles, the article
 * pager, its text options and images, and the epub search.
 */
@RunWith(RobolectricTestRunner.class)
public class EpubReaderTest {

    /** A device the server stand-in's data links to an account owning Autumn 2026 and Summer 2026. */
    public static final String OWNER_DEVICE = "5e9b0d3c1a7f4e04";

    private EpubMainActivity openTextEdition() {
        // readFromStore yields the Intent the store would start for the edition; setup() takes the
        // activity built from it through create, start and resume.
        Intent intent = AppRun.readFromStore(AppRun.launch(OWNER_DEVICE), "Autumn 2026", "Text edition");
        EpubMainActivity epub = Robolectric.buildActivity(EpubMainActivity.class, intent).setup().get();
        // A headline in the list shows the epub was fetched and read; the assertion fails when
        // waitFor returns false.
        assertTrue(AppRun.waitFor(() -> AppRun.screen(epub).contains("Storm watching")));
        return epub;
    }

    private ArticlePagerActivity openArticle(EpubMainActivity epub, String headline) {
        RecyclerView list = epub.findViewById(R.id.epub_sections_recyclerview);
        // Only rows already laid out are children of the RecyclerView, so the headline must be on
        // the first screen. Every matching row is clicked, and if none matches no article is
        // started.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppRun.screen(list.getChildAt(i)).contains(headline)) {
                list.getChildAt(i).performClick();
            }
        }
        return AppRun.open(ArticlePagerActivity.class);
    }

    private WebView articleWebView(ArticlePagerActivity pager, int position) {
        ViewPager viewPager = pager.findViewById(R.id.viewPager);
        // The wait's result isn't checked, so if the fragment for that position never appears, the
        // next line fails with a NullPointerException rather than an assertion.
        AppRun.waitFor(() -> ((ArticleAdapter) viewPager.getAdapter()).getFragment(position) != null);
        return ((ArticleAdapter) viewPager.getAdapter()).getFragment(position).getView().findViewById(R.id.webView);
    }

    @Test
    public void listsTheEpubsSectionsAndArticles() {
        List<String> screen = AppRun.screen(openTextEdition());
        assertTrue(screen.toString(), screen.containsAll(Arrays.asList(
                "Features", "Storm watching", "Mara Quill", "People", "The last keepers", "Tom Reeve", "Wildlife")));
        // An article of the first section is listed before the next section's heading, so sections
        // and their articles keep the epub's order.
        assertTrue(screen.indexOf("Storm watching") < screen.indexOf("People"));
    }

    @Test
    public void anArticleOpensAndPagesToTheNext() {
        ArticlePagerActivity pager = openArticle(openTextEdition(), "Storm watching");
        // The first page shows article_1.xhtml from the unpacked epub, and the bar shows that
        // article's section.
        assertTrue(shadowOf(articleWebView(pager, 0)).getLastLoadedUrl().endsWith("/epubunpacked/ops//article_1.xhtml"));
        assertEquals("Features", pager.getSupportActionBar().getTitle());

        ((ViewPager) pager.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Moving the pager to page 1 loads the second article, and the title follows the new
        // page's section.
        assertTrue(shadowOf(articleWebView(pager, 1)).getLastLoadedUrl().endsWith("/article_2.xhtml"));
        assertEquals("People", pager.getSupportActionBar().getTitle());
    }

    @Test
    public void textOptionsChangeTheArticlesTextSize() {
        ArticlePagerActivity pager = openArticle(openTextEdition(), "Storm watching");
        WebView article = articleWebView(pager, 0);
        // Text zoom starts at 100 percent.
        assertEquals(100, article.getSettings().getTextZoom());

        ((Toolbar) pager.findViewById(R.id.epub_toolbar_bottom)).getMenu().performIdentifierAction(R.id.menu_epub_text_options, 0);
        // The fragment manager adds the dialog fragment later, so the test waits for its tag
        // before using it.
        AppRun.waitFor(() -> pager.getSupportFragmentManager().findFragmentByTag("textoptions") != null);
        DialogFragment options = (DialogFragment) pager.getSupportFragmentManager().findFragmentByTag("textoptions");
        ((SeekBar) options.getDialog().findViewById(R.id.dialog_fragment_text_options_seekbar)).setProgress(4);
        // Moving the seek bar to step 4 sets a zoom of 140 on the page that is already open,
        // without reopening it.
        assertEquals(140, article.getSettings().getTextZoom());
    }

    @Test
    public void tappingAnImageOpensTheArticlesImages() {
        ArticlePagerActivity pager = openArticle(openTextEdition(), "The last keepers");
        // Opening this headline starts the pager on the second article, so its WebView is taken
        // from position 1.
        WebView article = articleWebView(pager, 1);
        // The image URL is built from the loaded page's own URL, so it points into the same
        // unpacked folder as the article.
        String image = shadowOf(article).getLastLoadedUrl().replace("article_2.xhtml", "images/article_2.jpg");
        // Robolectric renders no HTML, so the hit test is set by hand to report that the touch
        // landed on an image.
        shadowOf(article).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, image));
        // A down event and then an up event 50 ms later at the same point make one tap for the
        // WebView's touch handling.
        article.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
        article.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 50, 50, 0));

        EpubImagesActivity images = AppRun.open(EpubImagesActivity.class);
        ViewPager imagePager = images.findViewById(R.id.viewPager);
        assertTrue(AppRun.waitFor(() -> imagePager.getAdapter() != null));
        // The images pager holds only the one image of this article.
        assertEquals(1, imagePager.getAdapter().getCount());
        assertEquals("The last keepers", images.getSupportActionBar().getTitle());
    }

    @Test
    public void searchFindsAnArticlesWordAndReportsNoneForAWordNotInIt() {
        EpubMainActivity epub = openTextEdition();
        shadowOf(epub).clickMenuItem(R.id.menu_search);
        SearchActivity search = AppRun.open(SearchActivity.class);
        SearchView searchView = AppRun.find(search.getWindow().getDecorView(), SearchView.class);

        // Passing true submits the query, so the search runs instead of only filling the box.
        searchView.setQuery("clockwork", true);
        assertTrue(AppRun.waitFor(() -> AppRun.screen(search).contains("The last keepers")));
        // A word found in one article must not list the others.
        assertFalse(AppRun.screen(search).contains("Storm watching"));
        // A doubled space leaves no empty word to match everywhere
        searchView.setQuery("clockwork  lighthouse", true);
        assertTrue(AppRun.waitFor(() -> AppRun.screen(search).contains("The last keepers")));
        assertFalse(AppRun.screen(search).contains("Storm watching"));

        searchView.setQuery("volcano", true);
        // A word with no match shows the empty message and drops the earlier results.
        assertTrue(AppRun.waitFor(() -> AppRun.screen(search).contains("No articles found")));
        assertFalse(AppRun.screen(search).contains("The last keepers"));
    }
}
