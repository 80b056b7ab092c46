/*
 * Maps string keys to files in the app's files directory named after each key's hashCode, so
 * putJson, getJson and deleteJson called with the same key reach the same file; the File overloads
 * write issue.bin inside a given folder and read whatever file is passed in. Each write replaces
 * the file's whole content, and errors are printed rather than thrown. getJson(String) returns
 * null when no file exists, and deleteJson reports true when there was nothing to delete.
 */
package com.dorvavo.magclonerreader.databases.json;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;

/**
 * Stores JSON strings as files, either in the app's files directory under a
 * name derived from a key, or in a given folder.
 */
public class JsonDB {
	private Context mContext;

	public static final String ISSUE_DATA_NAME = "issue.bin";

	public JsonDB(Context ctx) {
		mContext = ctx;
	}

	public void putJson(String _filename, String _data) {
		File cache_dir = getCacheDir(mContext);
		if (cache_dir == null)
			return;

		// Example: the key "ab" has hashCode 3105, so it is stored in a file named 3105; two keys
		// with equal hash codes share one file.
		File bin_file = new File(cache_dir.getPath(), String.valueOf(_filename
				.hashCode()));
		if (!bin_file.exists()) {
			try {
				bin_file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
				return;
			}
		}

		writeFile(bin_file, _data);
	}

	public void putJson(File _folder, String _data) {
		_folder.mkdirs();
		File bin_file = new File(_folder, ISSUE_DATA_NAME);

		try {
			if (!bin_file.exists()) {
				bin_file.createNewFile();
			}
		} catch (Exception e) {
			return;
		}

		writeFile(bin_file, _data);
	}

	public String getJson(String _filename) {
		File cache_dir = getCacheDir(mContext);
		if (cache_dir == null)
			return null;

		File bin_file = new File(cache_dir.getPath(), String.valueOf(_filename
				.hashCode()));
		if (!bin_file.exists())
			return null;

		return readFile(bin_file);
	}

	/**
	 * Opens the given File directly, so to read what putJson(File, String) wrote, pass the
	 * issue.bin file inside that folder, not the folder itself.
	 */
	public String getJson(File _zip_folder) {
		return readFile(_zip_folder);
	}

	public boolean deleteJson(String _filename) {
		File cache_dir = getCacheDir(mContext);
		if (cache_dir == null)
			return true;

		File bin_file = new File(cache_dir.getPath(), String.valueOf(_filename
				.hashCode()));
		if (!bin_file.exists())
			return true;

		return bin_file.delete();
	}

	/***************************************************/
	// Internal methods
	/***************************************************/
	private File getCacheDir(Context _ctx) {
		File cache_dir = null;
		if (_ctx == null)
			return null;

		try {
			cache_dir = _ctx.getFilesDir();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return cache_dir;
	}

	private void writeFile(File _file, String _data) {
		OutputStreamWriter outputStreamWriter = null;
		try {
			outputStreamWriter = new OutputStreamWriter(new FileOutputStream(
					_file));
			outputStreamWriter.write(_data);
			outputStreamWriter.flush();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (outputStreamWriter != null) {
				try {
					outputStreamWriter.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Returns an empty string when the file cannot be opened or read; line breaks are dropped as
	 * lines are joined.
	 */
	private String readFile(File _file) {

		StringBuilder textbuilder = new StringBuilder("");
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new FileReader(_file));

			String line = "";
			while ((line = reader.readLine()) != null) {
				textbuilder.append(line);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return textbuilder.toString();
	}

}
