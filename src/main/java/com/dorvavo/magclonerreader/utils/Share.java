/*
 * Builds a share chooser for an issue in which each app gets its own ACTION_SEND intent.
 * getShareIntent queries the apps that accept plain text and sorts each one by substring matches
 * on its package name. A package containing "android.email" becomes the target of the base intent,
 * other listed mail apps get an HTML message, listed image apps get text plus an optional JPEG,
 * ignored apps are dropped, and the rest get plain text. Every variant uses the same subject and a
 * body from getShareText plus a website link from AppInfo. A shared image is written to a temp
 * file and passed on as a FileProvider content URI.
 */
package com.dorvavo.magclonerreader.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.text.Html;
import android.text.Spanned;

import com.dorvavo.azure.R;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class Share {

    /**
     * Substrings matched against package names with contains(), so "twitter" matches any package
     * whose name contains it.
     */
    private static final String[] APP_IMAGE_AND_TEXT = new String[]{"twitter", "android.apps.plus"};
    private static final String[] APP_IGNORE_LIST = new String[]{"bluetooth", "dropbox", "flipboard", "android.apps.docs", "android.keep", "FileShareClient"};
    private static final String[] APP_EMAIL = new String[]{"android.gm", "android.email"};

    private final Context mContext;
    private final AppInfo mAppInfo;
    private final StorageLocation mStorageLocation;

    public Share(Context context, AppInfo appInfo, StorageLocation storageLocation){
        mContext = context;
        mAppInfo = appInfo;
        mStorageLocation = storageLocation;
    }

    /**
     * bitmap may be null, and the image-and-text apps then get text only.
     */
    public Intent getShareIntent(
        Issue issue,
        @Nullable Bitmap bitmap) {
        Intent emailIntent = getIntentHtml(null,issue);
        final List<LabeledIntent> intentList = new ArrayList<>();
        final PackageManager packageManager =  mContext.getPackageManager();
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");

        // mainIntent wraps emailIntent, whose package and component may still be set inside the
        // loop below.
        Intent mainIntent = Intent.createChooser(emailIntent,mContext.getString(R.string.share_chooser_title));

        // Apps that do not handle a text/plain ACTION_SEND are never offered as extra targets.
        List<ResolveInfo> resInfo = packageManager.queryIntentActivities(shareIntent, 0);
        APPLOOPER:
        for (int i = 0; i < resInfo.size(); i++) {
            ResolveInfo ri = resInfo.get(i);
            String packageName = ri.activityInfo.packageName;

            // This check comes first, so a matching package becomes the base intent's target and
            // never joins the extra list; if several packages match, the last one wins.
            if(packageName.contains("android.email")){
                emailIntent.setPackage(packageName);
                emailIntent.setComponent(new ComponentName(packageName, ri.activityInfo.name));
                continue;
            }

            // The lists are checked in the order mail, image-and-text, ignore, so a package
            // matching both a mail entry and an ignore entry is still listed as mail.
            for(String emailApp:APP_EMAIL){
                if(packageName.contains(emailApp)) {
                    Intent htmlIntent = getIntentHtml(new ComponentName(packageName, ri.activityInfo.name),issue);
                    htmlIntent.setType("text/html");
                    intentList.add(new LabeledIntent(htmlIntent, packageName, ri.loadLabel(packageManager), ri.icon));
                    // The labeled continue moves on to the next app, not just out of this inner
                    // loop.
                    continue APPLOOPER;
                }
            }

            for(String textImageApp:APP_IMAGE_AND_TEXT) {
                if (packageName.contains(textImageApp)) {
                    ComponentName comp = new ComponentName(packageName, ri.activityInfo.name);
                    intentList.add(new LabeledIntent(getIntentTextAndImage(comp,issue,bitmap), packageName, ri.loadLabel(packageManager), ri.icon));
                    continue APPLOOPER;
                }
            }

            for(String ignoreApp:APP_IGNORE_LIST) {
                if (packageName.contains(ignoreApp)) {
                    continue APPLOOPER;
                }
            }

            // Any package that matches none of the three lists gets a plain-text intent.
            ComponentName comp = new ComponentName(packageName, ri.activityInfo.name);
            intentList.add(new LabeledIntent(getIntentTextOnly(comp, issue), packageName, ri.loadLabel(packageManager), ri.icon));
        }

        // Each LabeledIntent keeps the app's own label and icon in the chooser even though its
        // intent is tailored to that app.
        LabeledIntent[] extraIntents = intentList.toArray(new LabeledIntent[intentList.size()]);
        // The chooser shows these initial intents alongside its own matches for the base intent.
        mainIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents);
        return mainIntent;
    }

    private Intent getIntentTextOnly(ComponentName componentName, Issue issue){
        Intent intent = new Intent();
        intent.setComponent(componentName);
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The subject is "title | issue name", e.g. "Weekly | Issue 12".
        intent.putExtra(Intent.EXTRA_SUBJECT, issue.getTitleName()+" | "+issue.getName());
        intent.putExtra(Intent.EXTRA_TEXT, getShareText(issue)+"\n\n"+
            mAppInfo.getPocketmagsWebsiteShareLink("android_share", issue.getTitleId()));
        return intent;
    }

    private Intent getIntentTextAndImage(ComponentName componentName, Issue issue, Bitmap bitmap){
        Intent intent = new Intent();
        intent.setComponent(componentName);
        intent.setAction(Intent.ACTION_SEND);
        // The type is image/jpeg even when no bitmap is attached, and then only the subject and
        // text are sent.
        intent.setType("image/jpeg");
        // Lets the receiving app read the content URI placed in EXTRA_STREAM.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        intent.putExtra(Intent.EXTRA_SUBJECT, issue.getTitleName()+" | "+issue.getName());
        intent.putExtra(Intent.EXTRA_TEXT, getShareText(issue)+"\n\n"+
            mAppInfo.getPocketmagsWebsiteShareLink("android_share", issue.getTitleId()));
        if(bitmap != null) {
            Uri uri = getBitmapUri(bitmap);
            // getBitmapUri returns null when the temp file cannot be created, and the intent then
            // carries no image.
            if(uri != null) {
                intent.putExtra(Intent.EXTRA_STREAM, uri);
            }
        }
        return intent;
    }

    private Intent getIntentHtml(ComponentName componentName, Issue issue){
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // message/rfc822 is the MIME type for email messages, which limits the base intent to mail
        // handlers while it has no component.
        intent.setType("message/rfc822");
        // A null componentName leaves the intent open; getShareIntent passes null for the base
        // intent and a concrete component for each mail app.
        intent.setComponent(componentName);
        intent.putExtra(Intent.EXTRA_SUBJECT, issue.getTitleName()+" | "+issue.getName());

        // Html.fromHtml turns the <br /> tags into line breaks and returns styled text, so
        // EXTRA_TEXT holds a Spanned rather than a String.
        Spanned text = Html.fromHtml(getShareText(issue) +"<br /><br />"
                + mAppInfo.getPocketmagsWebsiteShareLink("android_share", issue.getTitleId()) + "</a>");
        if(text != null){
            MCLog.v("Share", text.toString());
        }
        intent.putExtra(Intent.EXTRA_TEXT, text);
        return intent;
    }

    private String getShareText(Issue issue) {
        // A null title name drops the prefix, e.g. title "Weekly" with issue "Issue 12" gives
        // "Weekly | Issue 12", while a null title gives just "Issue 12".
        String shareTitle = issue.getTitleName() != null ? issue.getTitleName() + " | " : "";
        // Chooses one of two closing strings depending on the store flag that AppInfo reports.
        String platform = mAppInfo.isAmazon() ? mContext.getString(R.string.share_text_amazon) : mContext.getString(R.string.share_text_googleplay);
        return mContext.getString(R.string.share_start) + " " + shareTitle + issue.getName() + " " + platform;
    }

    private Uri getBitmapUri(Bitmap bitmap) {
        // Each share writes a new, uniquely named file in this folder, and nothing here deletes
        // it.
        File tempFolder = mStorageLocation.getShareTempFileLocation();
        File imageFile = null;
        try {
            // If the file cannot be created, no image is shared and the intent goes out without
            // one.
            imageFile = File.createTempFile("share", ".tmp", tempFolder);
        } catch (Exception e) {
            return null;
        }

        FileOutputStream out = null;
        try {
            out = new FileOutputStream(imageFile);
            // JPEG quality 90 out of 100; a failed write is only printed, and the file, which may
            // then be empty or partial, is still shared.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if(out != null) {
                try {
                    out.close();
                } catch (Throwable ignore) {
                }
            }
        }
        MCLog.v("Share", "Share image path: " + imageFile.getAbsolutePath());
        // A content URI, as other apps may not read the file by its path.
        return FileProvider.getUriForFile(mContext, "com.dorvavo.azure.provider", imageFile);
    }
}
