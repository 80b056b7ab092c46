/*
 * Lets the user drag a rectangle over one page image of an issue and share that part as a JPEG.
 * showReaderShareActivity puts the issue and page into the intent, and onCreate reads them back.
 * onCreate then injects StorageLocation and GetBitmap, gives the issue to GetBitmap, builds the
 * buttons and loads the page bitmap into the ReaderShareSnippet. Sharing shows a loading dialog
 * and runs CreateSnippet off the UI thread. CreateSnippet crops mBitmap, saves the crop as a file
 * and, if that succeeds, opens a send chooser. The order in onCreate matters: injection must come
 * before setIssue, and initUi must come before loadBackgroundImage.
 */
package com.dorvavo.magclonerreader.reader.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.dorvavo.azure.R;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.di.modules.ReaderModule;
import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.downloaders.storage.StorageLocation;
import com.dorvavo.magclonerreader.reader.controllers.GetBitmap;
import com.dorvavo.magclonerreader.reader.enums.PageBitmapType;
import com.dorvavo.magclonerreader.utils.Dialogs;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;

public class ReaderShareActivity extends BaseActivity {

	@Inject
	StorageLocation mStorageLocation;
	@Inject
	GetBitmap mGetBitmap;

	public Context mContext;
	private Issue mIssue;
	private ReaderShareSnippet mSnippet;
	private Bitmap mBitmap;

	private static final String KEY_PAGE = "page";
	/**
	 * The same keys are used to write the extras in showReaderShareActivity and to read them in
	 * onCreate.
	 */
	private static final String KEY_ISSUE = "issues";

	// ---------------------------------------------------------------------------------------------
	// <editor-fold desc="Activity callbacks">
	public static void showReaderShareActivity(Context context, Issue issue, int page) {
		// A null context starts nothing, and the call is silently ignored.
		if (context == null) {
			return;
		}
		Intent intent = new Intent(context, ReaderShareActivity.class);
		intent.putExtra(KEY_ISSUE, issue);
		intent.putExtra(KEY_PAGE, page);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		setContentView(R.layout.activity_reader_share);

		Intent intent = getIntent();
		mIssue = intent.getParcelableExtra(KEY_ISSUE);
		// If the page extra is missing, the page defaults to 0.
		int page = intent.getIntExtra(KEY_PAGE, 0);

		// mGetBitmap stays null until this injection runs, so the injection has to come before the
		// setIssue call below.
		BaseApplication application = (BaseApplication) this.getApplication();
		application.getAppComponent()
				.plusActivityComponent(new ActivityModule(this))
				.plusReaderActivity(new ReaderModule(this))
				.inject(this);

		mGetBitmap.setIssue(mIssue);

		// Actually draw things
		initUi();
		// This runs after initUi because it writes into mSnippet, which initUi assigns.
		loadBackgroundImage(page);
	}
	// </editor-fold>
	// ---------------------------------------------------------------------------------------------

	@Override
	protected void initUi() {
		mSnippet = (ReaderShareSnippet) findViewById(R.id.reader_share_image);
		((Button) findViewById(R.id.reader_share_button_reset)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mSnippet != null) {
					mSnippet.resetClipping();
				}
			}
		});
		((Button) findViewById(R.id.reader_share_button_share)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				shareImage();
			}
		});
	}

	private void loadBackgroundImage(int page) {
		// The bitmap is kept in mBitmap because CreateSnippet crops from it. The clip rectangle is
		// scaled to this image's intrinsic size.
		mBitmap = mGetBitmap.getBitmap(PageBitmapType.LEFT_HIGH, page, this);
		mSnippet.setImageBitmap(mBitmap);
	}

	private void shareImage() {
		Dialogs.showLoadingDialog(this);
		// The clip is read on the UI thread before execute and arrives as params[0].
		new CreateSnippet().execute(mSnippet.getShareClip());
	}

	private class CreateSnippet extends AsyncTask<Rect, Void, String> {
		@Override
		protected String doInBackground(Rect... params) {
			Rect rect = params[0];
			// A zero-width or zero-height selection gives a zero size here, which createBitmap
			// rejects, so nothing is shared then.
			int width = rect.right - rect.left;
			int height = rect.bottom - rect.top;
			if (width <= 0 || height <= 0) {
				return null;
			}
			// getShareClip has already intersected the clip with the drawable's bounds, so the
			// crop starts inside the image.
			Bitmap snippet = Bitmap.createBitmap(mBitmap, rect.left, rect.top, width, height);
			return saveImage(snippet);
		}

		private String saveImage(Bitmap image) {
			String path;
			// Save the file
			try {
				// The file name is fixed, so each share overwrites the previous snippet. A missing
				// storage location returns null, and then no chooser is shown.
				path = mStorageLocation.getIssueStorageLocation().getPath() + "/snip/1.jpg";
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				return null;
			}
			File file = new File(path);
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
				return null;
			}
			try {
				FileOutputStream fout = new FileOutputStream(file);
				// The image is saved as JPEG at quality 90, which matches the image/jpeg type set
				// on the share intent.
				image.compress(Bitmap.CompressFormat.JPEG, 90, fout);
				fout.close();
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
			return path;
		}

		@Override
		protected void onPostExecute(String path) {
			// The dialog is hidden before the path is checked, so it also closes on failure.
			Dialogs.hideLoadingDialog();
			if (path != null) {
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_SEND);
				intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
				intent.setType("image/jpeg");
				startActivity(Intent.createChooser(intent, getString(R.string.share_share_image_to)));
			}
		}
	}

}
