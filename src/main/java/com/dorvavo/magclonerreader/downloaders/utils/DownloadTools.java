/*
 * Fetches a URL over OkHttp, through Firebase Performance instrumentation, into a file or any
 * output stream. downloadFile repairs and checks the URL, makes sure the target file and its
 * parent folders exist, streams the response body into it and downloads again while the result is
 * under 10 bytes. Network and copy errors are reported to CrashReporter and not rethrown, so a
 * failure shows up only as an empty or short file or a null return.
 */
package com.dorvavo.magclonerreader.downloaders.utils;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.dorvavo.base.firebase.CrashReporter;
import com.dorvavo.magclonerreader.utils.MCLog;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadTools {

	private static final String TAG = "DownloadTools";
	/**
	 * Shared limit for download retries and parent-folder creation attempts.
	 */
	private static final int MAX_RETRIES = 3;

	private final OkHttpClient mOkHttpClient;

	public DownloadTools(OkHttpClient okHttpClient) {
		mOkHttpClient = okHttpClient;
	}

	/**
	 * Starting from retry 0, a file under 10 bytes is downloaded again with retry 1, 2 and 3; the
	 * call made with retry 3 returns null after its download whatever the file size.
	 */
	public File downloadFile(File targetFile, String location, int retry) throws IOException {
		URL mURL = getUrl(location);
		CrashReporter.log("Downloading: " + mURL.getPath());
		if (!targetFile.exists()) {
			createParentFolder(targetFile, 0);
			try {
				boolean fileCreated = targetFile.createNewFile();
				if (!fileCreated) {
					CrashReporter.log("Error creating new file for download");
					CrashReporter.log(targetFile.getPath());
					CrashReporter.report(new Throwable("Create new file false"));
					throw new IOException("Unable to create new file");
				}
			} catch (IOException e) {
				CrashReporter.log("Error creating new file for download");
				CrashReporter.log(targetFile.getPath());
				CrashReporter.report(e);
				MCLog.e(TAG, "Unable to create new file");
				throw new IOException("Unable to create new file");
			}
		}

		// Opening the stream truncates existing content, so a failed download leaves an empty file
		// that the size check below retries.
		FileOutputStream file = new FileOutputStream(targetFile);
		downloadFileToStream(mURL, file);
		file.close();

		if (targetFile.length() < 10 && retry < MAX_RETRIES) {
			return downloadFile(targetFile, mURL.toString(), retry + 1);
		} else if (retry == MAX_RETRIES) {
			CrashReporter.log("Went beyond max retries on download attempts");
			CrashReporter.log(mURL.getPath());
			CrashReporter.log(targetFile.getPath());
			return null;
		}

		return targetFile;
	}

	/**
	 * With attempt starting at 0, mkdirs is tried for attempts 0 through 3, four tries in all,
	 * before an IOException is thrown.
	 */
	public void createParentFolder(File file, int attempt) throws IOException {
		if (!file.getParentFile().exists()) {
			MCLog.v(TAG, "createPathFolder");
			MCLog.v(TAG, file.getPath());
			if (file.getParentFile().mkdirs()) {
				MCLog.v(TAG, "Folder created");
			} else if (attempt < MAX_RETRIES) {
				MCLog.v(TAG, "failed to create parent directory: Attempt " + attempt);
				createParentFolder(file, attempt + 1);
			} else {
				MCLog.e(TAG, "failed to create parent directory after 5 attempts");
				CrashReporter.log("Error creating parent directory after 5 attempts");
				CrashReporter.log(file.getPath());
				CrashReporter.report(new Throwable("Error creating parent directory after 5 attempts"));
				throw new IOException("Unable to create new directory after 5 attempts");
			}
		}
	}

	private URL getUrl(String url) throws MalformedURLException {

		if (url.contains("http:/cdn")) {
			url = url.replace("http:/cdn", "http://cdn");
		}

		if (countMatches(url, "//") > 1) {
			throw new MalformedURLException("Extra double forward slashes in the url");
		}

		return new URL(url);
	}

	/**
	 * Counts how many times the substring appears in the larger string.
	 * @param str       the String to check
	 * @param sub       the substring to count
	 *
	 * @return the number of occurrences
	 *
	 */
	private int countMatches(String str, String sub) {
		int count = 0;
		int idx = 0;

		while((idx = str.indexOf(sub, idx)) != -1) {
			count++;
			// Skipping past each match counts non-overlapping occurrences: "a////b" matches "//"
			// at indices 1 and 3, giving 2.
			idx += sub.length();
		}

		return count;
	}

	protected void downloadFileToStream(String url, OutputStream outputStream) throws MalformedURLException {
		downloadFileToStream(getUrl(url), outputStream);
	}

	/**
	 * A non-2xx response is treated as an IOException, so nothing is written; the response body is
	 * closed here, while the output stream stays open for the caller to close.
	 */
	private void downloadFileToStream(URL mURL, OutputStream outputStream) {
		Request request = new Request.Builder()
				.url(mURL)
				.build();
		Response response = null;
		BufferedInputStream inputStream = null;
		try {
			response = FirebasePerfOkHttpClient.execute(mOkHttpClient.newCall(request));
			if (!response.isSuccessful()) {
				throw new IOException("Unexpected response code " + response.code());
			}

			inputStream = new BufferedInputStream(response.body().byteStream());
			CopyStream(inputStream, outputStream);
		} catch (IOException e) {
			CrashReporter.log("Error downloading file");
			CrashReporter.log(mURL.getPath());
			CrashReporter.report(e);
			e.printStackTrace();
		} finally {
			if (response != null) {
				response.body().close();
			}
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	private void CopyStream(BufferedInputStream is, OutputStream os) {
		try {
			byte[] buffer = new byte[8192]; // Adjust if you want
			int bytesRead;
			// Stops at end of stream (-1); a read error is logged, partial output is discarded, and
			// nothing is rethrown.
			while ((bytesRead = is.read(buffer)) > 0) {
				os.write(buffer, 0, bytesRead);
			}
		}
		catch (Exception ex) {
			CrashReporter.log("Error in downloading", ex);
			ex.printStackTrace();
			MCLog.e(TAG, "Error during CopyStream");
			// Only file and byte-array streams can be cleared; a truncated file then fails
			// downloadFile's 10-byte check and is downloaded again.
			if (os instanceof FileOutputStream) {
				try {
					((FileOutputStream) os).getChannel().truncate(0);
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else if (os instanceof ByteArrayOutputStream) {
				((ByteArrayOutputStream) os).reset();
			}
		}
	}

}
