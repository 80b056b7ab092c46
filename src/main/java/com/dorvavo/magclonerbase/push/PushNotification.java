/*
 * Turns an incoming push message into a new-issue notification. pushNewIssueNotification reads the
 * message, caption, image URL and a numeric platform id from the intent's extras, and reports
 * receipt to analytics. It then either builds the notification at once or first downloads the
 * image on a background task, which builds it when the download finishes. Both paths end in
 * createNotification, which hands everything to NotificationUtils with the injected Application as
 * context. The four collaborators are set by field injection, so they stay null until the members
 * injector has run.
 */
package com.dorvavo.magclonerbase.push;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.dorvavo.base.notifications.NotificationUtils;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.utils.AppInfo;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PushNotification {

    /**
     * Keys into the push intent's extras Bundle; each value is read with getString, so it must
     * arrive as a string.
     */
    public static final String DATA_IMAGE_URL = "ImageUrl";
    private static final String DATA_MESSAGE = "Message";
    private static final String DATA_CAPTION = "Caption";

    @Inject Application mApplication;
    @Inject AnalyticsSuite mAnalyticsSuite;
    @Inject NotificationUtils mNotificationUtils;
    @Inject AppInfo mAppInfo;

    @Inject
    public PushNotification() {
    }

    /**
     * Any exception in these steps, such as a null extras Bundle, is caught and printed, and no
     * notification is shown; a bad platform id alone does not stop it.
     */
    public void pushNewIssueNotification(final Intent intent) {

        try {
            Bundle data = intent.getExtras();
            String message = data.getString(DATA_MESSAGE);
            String caption = data.getString(DATA_CAPTION);

            // Stays 0 when the extra is absent or not an integer, because Integer.valueOf throws
            // NumberFormatException on null or bad text and the inner catch swallows it. So "42"
            // gives 42, while "abc" or no extra gives 0. The same value goes to analytics and is
            // used as the notification id.
            int platformId = 0;
            try {
                platformId = Integer.valueOf(data.getString("PushNotificationPlatformId"));
            } catch (Exception e){
                // platform id missing or not a number, keep 0
            }
            // Receipt is reported before any image download starts, so it is counted whatever the
            // download does.
            mAnalyticsSuite.receivedPushNotification(platformId);

            String imageUrl = data.getString(DATA_IMAGE_URL);

            // If we don't have a caption, default it to the app name.
            if (caption == null || caption.equals("")) {
                caption = mAppInfo.getAppName();
            }

            // We have an image URL, download the bitmap first
            if (imageUrl != null && !imageUrl.equals("")) {
                // The notification appears only when the task's onPostExecute runs on the main
                // thread, so this method returns before it is shown.
                new GetNotificationBitmap(message, caption, platformId).execute(imageUrl);
            } else {
                createNotification(message, caption, platformId, null);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void createNotification(String message, String caption, int pushNotificationId, @Nullable Bitmap bitmap) {
        mNotificationUtils.createNewIssueNotification(
                mApplication,
                caption,
                message,
                pushNotificationId,
                bitmap
        );
    }

    /**
     * Keeps the text and id while the image downloads, so the finished task can build the same
     * notification through the enclosing instance's createNotification.
     */
    private class GetNotificationBitmap extends AsyncTask<String, Void, Bitmap> {

        private String mMessage;
        private String mCaption;
        private int mPushNotificationId;

        GetNotificationBitmap(String message, String caption, int pushNotificationId) {
            mMessage = message;
            mCaption = caption;
            mPushNotificationId = pushNotificationId;
        }

        /**
         * Runs off the main thread and uses only the first URL passed to execute. Any IOException,
         * including a malformed URL, yields null instead of failing, and BitmapFactory also
         * returns null for data it cannot decode.
         */
        @Override
        protected Bitmap doInBackground(String... URL) {
            Bitmap bitmap;
            try {
                final java.net.URL url = new java.net.URL(URL[0]);
                // Wrapped by Firebase Performance so this request is recorded as a network trace.
                HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                connection.setDoInput(true);
                connection.connect();
                InputStream input = connection.getInputStream();
                bitmap = BitmapFactory.decodeStream(input);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            // Runs on the main thread with the bitmap or null; a null bitmap still produces the
            // notification, just without an image.
            createNotification(mMessage, mCaption, mPushNotificationId, result);
        }

    }

    public void testPushNotification() {
    }

}
