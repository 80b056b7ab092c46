/*
 * Opens Summer 2026 from the store and waits for the app to publish one dynamic shortcut, read
 * back through ShortcutManager. It then builds ActivityReaderShortcut from that shortcut's intent
 * and checks that it starts the print reader for the same issue and finishes itself.
 */
package com.dorvavo.magclonerreader.shortcuts;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import com.dorvavo.AppRun;
import com.dorvavo.epubreader.ui.activities.EpubReaderTest;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.reader.activities.ReaderPrintActivity;
import com.dorvavo.magclonerreader.utils.issueread.ActivityReaderShortcut;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Opening an issue publishes the launcher's "continue reading" shortcut, which opens that issue.
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicShortcutsTest {

    @Test
    public void readingAnIssuePublishesTheContinueReadingShortcutWhichOpensIt() {
        // The intent returned is ignored; only the shortcut the app publishes is checked.
        AppRun.readFromStore(AppRun.launch(EpubReaderTest.OWNER_DEVICE), "Summer 2026", null);
        ShortcutManager launcher = RuntimeEnvironment.getApplication().getSystemService(ShortcutManager.class);
        // The wait needs exactly one shortcut, so a second published one would also fail the test.
        assertTrue(AppRun.waitFor(() -> launcher.getDynamicShortcuts().size() == 1));
        ShortcutInfo shortcut = launcher.getDynamicShortcuts().get(0);
        assertEquals("Continue reading Summer 2026", shortcut.getLongLabel().toString());

        // Feeds the shortcut's own intent to the activity, as the launcher would.
        ActivityReaderShortcut fromLauncher = Robolectric.buildActivity(ActivityReaderShortcut.class, shortcut.getIntent()).setup().get();
        Intent reader = AppRun.started(ReaderPrintActivity.class);
        assertEquals("Summer 2026", ((Issue) reader.getParcelableExtra("issue")).getName());
        // The activity finishes once it has started the reader, leaving no screen of its own.
        assertTrue(fromLauncher.isFinishing());
    }
}
