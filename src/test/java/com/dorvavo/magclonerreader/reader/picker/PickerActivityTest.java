package com.dorvavo.magclonerreader.reader.picker;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.dorvavo.AppRun;
import com.dorvavo.magclonerreader.reader.activities.ReaderPrintActivity;
import com.dorvavo.magclonerreader.reader.activities.ReaderRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.Supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Galleries of the hyperlinks (GetIssueHyperlinks): the gallery on the 3rd page of Summer
 * 2026 shows on the page and a tap opens it full screen, as does the animated one on the 7th.
 */
@RunWith(RobolectricTestRunner.class)
public class PickerActivityTest {

    @Test
    public void aGalleryHotspotShowsOnItsPageAndATapOpensIt() {
        ReaderPrintActivity reader = ReaderRun.openPrintEdition("Summer 2026");
        ReaderRun.turnTo(reader, 2);
        assertTrue(AppRun.waitFor(() -> ReaderRun.drawnOnPage(reader.getMagazinePage(2), PickerGallery.class) != null));

        ReaderRun.tapPage(reader.getMagazinePage(2), 0.5f, 0.45f);
        PickerActivity picker = AppRun.open(PickerActivity.class);
        ViewPager images = AppRun.find(AppRun.find(picker.getWindow().getDecorView(), PickerGallery.class), ViewPager.class);
        assertTrue(AppRun.waitFor(() -> images.getAdapter() != null));
        assertEquals(2, images.getAdapter().getCount());
    }

    @Test
    public void anAnimatedGalleryOpenedFullScreenPlaysOnWhenTheScreenComesBack() {
        ReaderPrintActivity reader = ReaderRun.openPrintEdition("Summer 2026");
        ReaderRun.turnTo(reader, 6);
        assertTrue(AppRun.waitFor(() -> ReaderRun.drawnOnPage(reader.getMagazinePage(6), Picker360Gallery.class) != null));
        ReaderRun.tapPage(reader.getMagazinePage(6), 0.5f, 0.45f);
        ActivityController<PickerActivity> screen = Robolectric.buildActivity(PickerActivity.class, AppRun.started(PickerActivity.class)).setup();
        ImageView frames = AppRun.find(AppRun.find(screen.get().getWindow().getDecorView(), Picker360Gallery.class), ImageView.class);
        Supplier<Bitmap> frame = () -> frames.getDrawable() == null ? null : ((BitmapDrawable) frames.getDrawable()).getBitmap();
        assertTrue(AppRun.waitFor(() -> frame.get() != null));
        Bitmap first = frame.get();
        assertTrue(AppRun.waitFor(() -> frame.get() != first));

        // It stands still while the screen is away, and plays on once it is back
        screen.pause();
        Bitmap paused = frame.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertSame(paused, frame.get());
        screen.resume();
        assertTrue(AppRun.waitFor(() -> frame.get() != paused));
    }
}
