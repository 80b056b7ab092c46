/*
 * Publishes a launcher shortcut that reopens an issue. addReadIssueShortcut first loads the
 * issue's low-resolution cover through ImageLoaderStatic, then builds and sets the shortcut from
 * either the loaded callback or the failed one. The shortcut's intent carries the issue itself,
 * built by ActivityReaderShortcut.getActivityIntent, which that activity reads back when the
 * shortcut is tapped.
 */
package com.dorvavo.magclonerreader.shortcuts;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.os.Build;

import com.dorvavo.azure.R;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.issueread.ActivityReaderShortcut;

import java.util.Collections;

import javax.inject.Inject;

/**
 * Publishes the launcher's "continue reading" shortcut (Android 7.1 and up) for the issue the user
 * last opened, with the issue's cover as its icon. There is one such shortcut; each issue opened
 * replaces it.
 */
public class DynamicShortcuts {

    /**
     * A fixed id, so each call updates the same shortcut instead of adding another.
     */
    private static final String SHORTCUT_ID_READ_ISSUE = "readissue";

    @Inject
    ImageLoaderStatic mImageLoaderStatic;

    @Inject
    public DynamicShortcuts() {
    }

    public void addReadIssueShortcut(final Context context, final Issue issue) {
        // ShortcutManager exists only from Android 7.1, so older devices get no shortcut and no
        // cover load either.
        if (!DeviceInfo.isMin7_1()) {
            return;
        }

        // The shortcut is set only when the load reports back, so it appears after a delay, not
        // when this method returns.
        mImageLoaderStatic.volleyLoadBitmap(issue.getLowCoverUrl(), new ImageLoaderStatic.OnVolleyLoadBitmap() {
            @Override
            public void imageLoaded(Bitmap bitmap) {
                setReadIssueShortcut(context, issue, Icon.createWithBitmap(bitmap));
            }

            @Override
            public void onError() {
                // A cover that fails to load still gets a shortcut, with the store placeholder as
                // its icon.
                setReadIssueShortcut(context, issue, Icon.createWithResource(context, R.drawable.store_placeholder));
            }
        });
    }

    @TargetApi(Build.VERSION_CODES.N_MR1)
    private void setReadIssueShortcut(Context context, Issue issue, Icon icon) {
        // getSystemService can return null when there is no shortcut service; nothing is published
        // then.
        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
        if (shortcutManager == null) {
            return;
        }

        ShortcutInfo.Builder builder = new ShortcutInfo.Builder(context, SHORTCUT_ID_READ_ISSUE)
                .setShortLabel(context.getString(R.string.shortcut_continue_reading))
                .setIcon(icon)
                .setIntent(ActivityReaderShortcut.getActivityIntent(context, issue));
        // The long label names the issue only when the issue has a non-empty name; otherwise the
        // launcher shows just the short label.
        if (issue.getName() != null && !issue.getName().equals("")) {
            builder.setLongLabel(context.getString(R.string.shortcut_continue_reading_issue, issue.getName()));
        }

        // setDynamicShortcuts replaces the app's whole dynamic list, so any other dynamic shortcut
        // is removed and the list holds only this one.
        shortcutManager.setDynamicShortcuts(Collections.singletonList(builder.build()));
    }
}
