/*
 * Popup activity that shows an issue's cover and a download percentage while a custom issue
 * downloads through a bound download service, then opens the custom reader and closes once the
 * percentage reaches MIN_PROGRESS. onCreate reads the issue from the intent, resolves the custom
 * issue and sets up a DownloadServiceTool whose connection callback starts the download unless it
 * is already running. The service is bound in onResume and unbound in onPause, and progress
 * messages reach updateDownloadStatus through a handler that holds the popup only weakly.
 */
package com.dorvavo.magclonerreader.reader.custombuild;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.dorvavo.azure.R;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.ui.PopupBase;
import com.dorvavo.magclonerreader.anim.ActivityAnimations;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomIssue;
import com.dorvavo.magclonerreader.downloaders.DownloadServiceTool;
import com.dorvavo.magclonerreader.downloaders.IssueDownloadService;
import com.dorvavo.magclonerreader.downloaders.image.ImageLoaderStatic;
import com.dorvavo.magclonerreader.downloaders.issuedownload.CustomIssueDownload;
import com.dorvavo.magclonerreader.reader.activities.ReaderCustomActivity;
import com.dorvavo.magclonerreader.server.ServerDataCustomBuild;
import com.dorvavo.magclonerreader.utils.FileTools;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class PopupCustomDownloading extends PopupBase {

	// Static *********************************************************************************************************

	private static final String KEY_ISSUE = "issue";
	/**
	 * Percentage at or above which updateDownloadStatus launches the reader.
	 */
	public static final int MIN_PROGRESS = 10;


	public static Intent getActivityIntent(Context context, Issue issue) {
		Intent i = new Intent(context, PopupCustomDownloading.class);
		// onCreate reads the issue back with getParcelableExtra under this same key.
		i.putExtra(KEY_ISSUE, issue);
		return i;
	}

	public static void show(Context context, Issue issue) {
		// Does nothing when either argument is null, so no popup opens without an issue.
		if(context != null && issue != null) {
			context.startActivity(getActivityIntent(context, issue));
		}
	}

	// Fields *********************************************************************************************************

	@Inject ServerDataCustomBuild mServerDataCustomBuild;
	@Inject ImageLoaderStatic mImageLoaderStatic;
	@Inject FileTools mFileTools;

	@BindView(R.id.popup_custom_downloading_text) TextView mTextViewProgress;
	@BindView(R.id.popup_custom_downloading_image) ImageView mImageView;

	/**
	 * Resolved once in onCreate, then used to start the download, to read progress and to open the
	 * reader.
	 */
	private CustomIssue mCustomIssue;

	private Context mContext;
	/**
	 * Null until onCreate assigns it, which is why onResume and onPause test it.
	 */
	private DownloadServiceTool mDownloadServiceTool;


	/**
	 * Builds an activity-scoped component and injects this popup; onCreate relies on
	 * mServerDataCustomBuild and mImageLoaderStatic being set by it.
	 */
	@Override
	public void onInject() {
		((BaseApplication)getApplication()).getAppComponent()
			.plusActivityComponent(new ActivityModule(this))
			.inject(this);
	}

	// Overrides ******************************************************************************************************

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		String tag = "com.dorvavo.magclonerreader.reader.custombuild.PopupCustomDownloading";

		AppStartTrace.setLauncherActivityOnCreateTime(tag);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_popup_custom_downloading);
		// Binding needs the layout set just above; the two @BindView fields stay null until this
		// runs.
		ButterKnife.bind(this);
		setPopupFixedSize();
		mContext = this;

		initUi();
		setupToolbar();

		Issue issue = getIntent().getParcelableExtra(KEY_ISSUE);
		// A null issue is still passed to getCustomIssue here; only the cover load below is
		// skipped for it.
		mCustomIssue = mServerDataCustomBuild.getCustomIssue(issue, false);

		if(issue != null) {
			mImageLoaderStatic.volleyLoadImage(issue.getMidCoverUrl(), mImageView);
		}

		// Captured for the handlers, which keep it only through a WeakReference so that a queued
		// message does not keep a closed popup alive.
		final PopupCustomDownloading popupCustomDownloading = this;

		mDownloadServiceTool = new DownloadServiceTool(new DownloadServiceTool.DownloadServiceCallback() {

			@Override
			public Handler getProgressHandler() {
				return new CustomPopupProgressHandler(popupCustomDownloading);
			}

			@Override
			public Handler getFinishHandler() {
				return new FinishHandler(popupCustomDownloading);
			}

			@Override
			public void onServiceConnected() {

				IssueDownloadService service = mDownloadServiceTool.getService(mContext, false);

				if (service != null) {

					// Start the download if we are not currently downloading.
					CustomIssueDownload downloader = service.getCustomIssueDownload();

					// Skips a second start when this issue is already downloading, for example if
					// the service connects again after a later bind.
					if(!downloader.checkIsDownloading(mCustomIssue)) {
						downloader.startDownload(mCustomIssue, false);
					}
				}
			}
		});

		// Start the download service
		mDownloadServiceTool.getService(mContext, true);
	}

	@Override
	public void onResume() {

		String tag = "com.dorvavo.magclonerreader.reader.custombuild.PopupCustomDownloading";

		AppStartTrace.setLauncherActivityOnResumeTime(tag);
		super.onResume();

		// Bind to the service
		if(mDownloadServiceTool != null) {
			mDownloadServiceTool.doBindService(mContext);
		}

		// Reads progress at once, so the percentage and the launch check do not wait for the first
		// handler message.
		updateDownloadStatus();
	}

	@Override
	protected void onStart() {

		String tag = "com.dorvavo.magclonerreader.reader.custombuild.PopupCustomDownloading";

		AppStartTrace.setLauncherActivityOnStartTime(tag);

		super.onStart();
	}

	@Override
	public void onPause() {
		super.onPause();
		if(mDownloadServiceTool != null) {
			// Pairs with the bind in onResume, so the popup holds the service only while it is
			// resumed.
			mDownloadServiceTool.doUnbindService(mContext);
		}
	}

	// Protected Methods **********************************************************************************************

	protected void updateDownloadStatus() {
		try {
			// Reads how much of this custom issue is downloaded; any exception while reading or
			// displaying it is printed, and the popup stays as it is.
			int progress = mFileTools.getCustomIssueDownloaded(mCustomIssue);

			mTextViewProgress.setText(String.valueOf(progress) + "%");
			// For example, 9 shows "9%" and keeps waiting, while 10 opens the reader and closes
			// the popup; later messages reach a popup already finishing and open nothing.
			if (progress >= MIN_PROGRESS && !isFinishing()) {
				launchCustomBuild();
			}
		} catch(Exception ex) {
			ex.printStackTrace();
		}
	}

	// Private Methods ************************************************************************************************

	private void launchCustomBuild() {
		// Opens the reader with a scale-up animation from the cover view, then finishes the popup.
		ReaderCustomActivity.show(mContext, mCustomIssue, ActivityAnimations.scaleUp(mImageView));
		finish();
	}

	// Internal *******************************************************************************************************

	private static class CustomPopupProgressHandler extends Handler {

		private WeakReference<PopupCustomDownloading> customDownloadDialog;

		private CustomPopupProgressHandler(PopupCustomDownloading _customDownloadDialog) {
			this.customDownloadDialog = new WeakReference<>(_customDownloadDialog);
		}

		@Override
		public void handleMessage(Message msg) {

			if (customDownloadDialog != null) {
				PopupCustomDownloading dialog = customDownloadDialog.get();
				// The popup may already have been collected, in which case the message is dropped.
				if (dialog != null) {
					dialog.updateDownloadStatus();
				}
			}
		}
	}

	private static class FinishHandler extends Handler {

		private WeakReference<PopupCustomDownloading> customDownloadDialog;

		private FinishHandler(PopupCustomDownloading _customDownloadDialog) {
			this.customDownloadDialog = new WeakReference<>(_customDownloadDialog);
		}

		@Override
		public void handleMessage(Message msg) {
		}
	}
}
