/*
 * Downloads an issue's EPUB over HTTP into the file location the path builder gives, either in the
 * background or on the caller's thread. start records the issue as last read, then runs an
 * EpubTask on a two-thread pool; the task streams the response body to disk and reports through
 * EpubDownloaderListener. downloadEpub repeats the same streaming synchronously, reporting through
 * EpubDownloadUpdate and returning the file or null. Both paths report progress only when the
 * whole percentage rises, and the injected fields must be set before either is called.
 */
package com.dorvavo.magclonerreader.downloaders.issuedownload;

import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.dorvavo.magclonerreader.databases.LocalIssueCache;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.utils.FilePathBuilder;
import com.dorvavo.magclonerreader.utils.FileTools;
import com.dorvavo.magclonerreader.utils.MCLog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class EpubDownloader {

	private static final String TAG = "EpubDownloader";

	/**
	 * An {@link Executor} that can be used to execute tasks in parallel.
	 */
	private static final Executor YOUR_CUSTOM_THREAD_POOL_EXECUTOR;

	private static final int CORE_POOL_SIZE = 2;
	private static final int MAXIMUM_POOL_SIZE = 2;
	private static final int KEEP_ALIVE = 1;

	/**
	 * Names pool threads "AsyncTask #1", "AsyncTask #2" and so on, counting up from 1 for each
	 * thread this factory creates.
	 */
	private static final ThreadFactory sThreadFactory = new ThreadFactory() {
		private final AtomicInteger mCount = new AtomicInteger(1);

		public Thread newThread(Runnable r) {
			return new Thread(r, "AsyncTask #" + mCount.getAndIncrement());
		}
	};

	/**
	 * Tasks beyond the two running threads wait here; with 128 already waiting, the executor
	 * rejects a new task with RejectedExecutionException.
	 */
	private static final BlockingQueue<Runnable> sPoolWorkQueue =
			new LinkedBlockingQueue<Runnable>(128);

	static {
		// Core and maximum sizes are equal, so the one-second keep-alive never ends a thread, and
		// at most two downloads run at once.
		YOUR_CUSTOM_THREAD_POOL_EXECUTOR = new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE, KEEP_ALIVE,
				TimeUnit.SECONDS, sPoolWorkQueue, sThreadFactory);
	}

	@Inject FilePathBuilder mFilePathBuilder;
	@Inject OkHttpClient mOkHttpClient;
	@Inject FileTools mFileTools;
	@Inject LocalIssueCache mLocalIssueCache;

	@Inject
	public EpubDownloader(){}

	/**
	 * Start the download
	 */
	public void start(Issue issue, boolean lowPriority, EpubDownloaderListener listener){

		// The issue is saved as last read before the download is queued, whatever its outcome.
		mLocalIssueCache.saveLastReadIssue(issue);

		// A new task is built for each call because an AsyncTask instance can be executed only
		// once.
		new EpubTask(issue, lowPriority, listener, mOkHttpClient, mFilePathBuilder).executeOnExecutor(YOUR_CUSTOM_THREAD_POOL_EXECUTOR);
	}


	// Starts download on executor thread

	private static class EpubTask extends AsyncTask<Void, Double, File> {

		/**
		 * The task keeps its own references so this static nested class needs no link to the outer
		 * downloader.
		 */
		private final Issue mIssue;
		private final boolean mLowPriority;
		private final EpubDownloaderListener mListener;
		private final OkHttpClient mOkHttpClient;
		private final FilePathBuilder mFilePathBuilder;


		private EpubTask(Issue mIssue, boolean mLowPriority, EpubDownloaderListener mListener, OkHttpClient mOkHttpClient, FilePathBuilder mFilePathBuilder) {
			this.mIssue = mIssue;
			this.mLowPriority = mLowPriority;
			this.mListener = mListener;
			this.mOkHttpClient = mOkHttpClient;
			this.mFilePathBuilder = mFilePathBuilder;
		}

		@Override
		protected File doInBackground(Void... ignore) {
			// Pool threads are reused, so a lowered priority stays on that thread for later tasks.
			if (mLowPriority)
				Thread.currentThread().setPriority(Thread.MIN_PRIORITY);

			MCLog.v(TAG, "Downloading epub");

			URL url = null;
			try {
				url = new URL(mIssue.getEpubUrl());
			} catch (MalformedURLException e) {
				e.printStackTrace();
				// A null result makes onPostExecute call onEpubDownloadFailed.
				return null;
			}

			File outputFile = mFilePathBuilder.getEpubFileLocation(mIssue);

			try {
				// Parent folders are created first because createNewFile throws IOException when
				// the folder is missing; an existing file is truncated later when the output
				// stream opens.
				outputFile.getParentFile().mkdirs();
				outputFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
				return null;
			}

			InputStream input = null;
			BufferedInputStream buffRead = null;
			FileOutputStream output = null;
			try {

				Request request = new Request.Builder()
						.url(url)
						.build();

				Response response = FirebasePerfOkHttpClient.execute(mOkHttpClient.newCall(request));
				if (!response.isSuccessful()) {
					response.body().close();
					MCLog.e(TAG, "Error during download");
					return null;
				}
				// contentLength is -1 when the server sends no length; the fraction is then
				// negative, newProgress never exceeds 0 and no progress is published.
				long fileLength = response.body().contentLength();

				// Open input stream
				input = response.body().byteStream();
				// Open output stream
				buffRead = new BufferedInputStream(input);
				output = new FileOutputStream(outputFile);

				byte data[] = new byte[8192];
				int count;
				int total = 0;
				double progress = 0;
				// Example with a 1,000,000-byte body: after 8192 bytes the fraction is 0.008192
				// and newProgress 0, so nothing is sent; after 16384 it is 1, so 0.016384 is
				// published, the fraction rather than the percentage.
				while ((count = buffRead.read(data)) > 0) {
					total += count;
					double fraction = total / (double)fileLength;
					// Only report when the whole percentage goes up
					double newProgress = (int) (100 * fraction);
					if (newProgress > progress) {
						publishProgress(fraction);
						progress = newProgress;
					}
					output.write(data, 0, count);
				}
				response.body().close();

			} catch (IOException e) {
				// Any failure while fetching or writing returns null; the streams opened so far
				// are still closed by the finally block.
				e.printStackTrace();
				MCLog.e(TAG, "Error during download");
				return null;
			} catch (ArrayIndexOutOfBoundsException e) {
				e.printStackTrace();
				MCLog.e(TAG, "Error during download");
				return null;
			} catch (Exception e) {
				// Other exceptions also return null but skip the error log.
				e.printStackTrace();
				return null;
			} finally {
				// Close streams and return file
				if (input != null) {
					// Each stream is closed in its own try so a failed close does not stop the
					// later ones.
					try {
						input.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}

				if (buffRead != null) {
					try {
						buffRead.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}

				if (output != null) {
					try {
						output.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}

			return outputFile;
		}


		@Override
		protected void onProgressUpdate(Double... progress) {
			super.onProgressUpdate(progress);
			// progress[0] is the 0-to-1 fraction passed to publishProgress.
			mListener.onEpubDownloadUpdate(progress[0]);
		}

		@Override
		protected void onPostExecute(File file) {
			super.onPostExecute(file);

			// A missing file counts as failure as well as a null result, so exactly one of the two
			// callbacks runs here.
			if (file != null && file.exists()) {
				mListener.onEpubDownloadComplete();
			}
			else {
				mListener.onEpubDownloadFailed();
			}
		}

	}




	/**
	 * Download the file
	 * @param issue	- the issue to download
	 * @return - the file that was downloaded
	 */
	public File downloadEpub(Issue issue, EpubDownloadUpdate listener) {
		// Blocks the calling thread until the whole body is written, and unlike start it does not
		// save the issue as last read.
		MCLog.v(TAG, "Downloading epub");
		URL url = null;
		try {
			url = new URL(issue.getEpubUrl());
		}
		catch (MalformedURLException e) {
			e.printStackTrace();
			return null;
		}

		File outputFile = mFilePathBuilder.getEpubFileLocation(issue);

		try {
			outputFile.getParentFile().mkdirs();
			outputFile.createNewFile();
		}
		catch (IOException e) {
			e.printStackTrace();
			return null;
		}

		InputStream input = null;
		BufferedInputStream buffRead = null;
		FileOutputStream output = null;
		try {

			Request request = new Request.Builder()
					.url(url)
					.build();

			Response response = FirebasePerfOkHttpClient.execute(mOkHttpClient.newCall(request));
			if (!response.isSuccessful()) {
				response.body().close();
				MCLog.e(TAG, "Error during download");
				return null;
			}
			long fileLength = response.body().contentLength();

			// Open input stream
			input = response.body().byteStream();
			// Open output stream
			buffRead = new BufferedInputStream(input);
			output = new FileOutputStream(outputFile);

			byte data[] = new byte[8192];
			int count;
			int total = 0;
			double progress = 0;
			while ((count = buffRead.read(data)) > 0) {
				total += count;
				double fraction = total / (double)fileLength;
				// Only report when the whole percentage goes up
				double newProgress = (int) (100 * fraction);
				if (newProgress > progress) {
					// Same once-per-whole-percent rule as the task, calling the listener directly
					// on the downloading thread.
					listener.onProgressUpdate(fraction);
					progress = newProgress;
				}
				output.write(data, 0, count);
			}
			response.body().close();

		}
		catch (IOException e) {
			e.printStackTrace();
			MCLog.e(TAG, "Error during download");
			return null;
		}
		catch (ArrayIndexOutOfBoundsException e) {
			e.printStackTrace();
			MCLog.e(TAG, "Error during download");
			return null;
		}
		catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		finally {
			// Close streams and return file
			if (input != null) {
				try {
					input.close();
				}
				catch (IOException e) {
					e.printStackTrace();
				}
			}

			if (buffRead != null) {
				try {
					buffRead.close();
				}
				catch (IOException e) {
					e.printStackTrace();
				}
			}

			if (output != null) {
				try {
					output.close();
				}
				catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		// Only reached when the loop finished without an exception.
		return outputFile;
	}



	/**
	 * Receives the background task's results: fractions between 0 and 1 while the download runs,
	 * then either the complete or the failed call.
	 */
	public interface EpubDownloaderListener{
		void onEpubDownloadUpdate(double progress);
		void onEpubDownloadComplete();
		void onEpubDownloadFailed();
	}


	/**
	 * Progress callback for the synchronous downloadEpub, given the same 0-to-1 fraction.
	 */
	public interface EpubDownloadUpdate{
		void onProgressUpdate(double progress);
	}
}
