/*
 * Stores page bookmarks for magazine issues in one SQLite table, one row per issue GUID and page,
 * each also carrying the magazine GUID and name, issue name, cover URLs and page title. A caller
 * constructs the class, calls open() to get the writable database held in db, then uses the
 * create, delete and query methods, and ends with close(). The nested SQLiteOpenHelper creates the
 * table the first time the database is opened.
 */
package com.dorvavo.magclonerreader.databases;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.dorvavo.magclonerreader.datamodel.Bookmark;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.pocketmags.PMBookmarkIssue;

import java.util.ArrayList;

public class DBBookmarks
{
	public static final String	DATABASE_NAME	= "bookmarks";
	
	private static final String	DATABASE_TABLE	= "bookmarksdata";
	
	// Increasing this version number will cause a new table to be created
	// replacing the old table, completely wiping out all the data.
	private static final int	DATABASE_VERSION	= 20;
	
	private static final String	KEY_ROWID				= "_id";
	private static final String	KEY_MAG_GUID			= "magguid";
	private static final String	KEY_MAG_NAME			= "magname";
	private static final String	KEY_ISSUE_GUID			= "issueguid";
	private static final String	KEY_ISSUE_NAME		= "issuename";
	private static final String	KEY_MAG_COVER_URL		= "magcoverurl";
	private static final String	KEY_ISSUE_COVER_URL	= "issuecoverurl";
	public static final String	KEY_PAGE				= "page";
	private static final String	KEY_PAGETITLE			= "pagetitle";

	/**
	 * Values for PMBookmarkIssue.viewType set by getPMBookmarkIssues: TYPE_HEADER marks the first
	 * issue seen for a magazine GUID, TYPE_NORMAL every later one.
	 */
	public static final int TYPE_HEADER = 0;
	public static final int TYPE_NORMAL = 1;
	
	/**
	 * Every column except the row id is NOT NULL, so an insert carrying a null for any other
	 * column is rejected.
	 */
	private static final String	DATABASE_CREATE	= "create table "
																+ DATABASE_TABLE + "(" + KEY_ROWID
																+ " integer primary key autoincrement, " + KEY_MAG_GUID
																+ " text not null, " + KEY_MAG_NAME
																+ " text not null, " + KEY_ISSUE_GUID
																+ " text not null, " + KEY_ISSUE_NAME
																+ " text not null, " + KEY_MAG_COVER_URL
																+ " text not null, " + KEY_ISSUE_COVER_URL
																+ " text not null, " + KEY_PAGE
																+ " int not null, " + KEY_PAGETITLE
																+ " text not null);";
	
	private SQLiteDatabase db;
	private DatabaseHelper	DBHelper;
	
	/***********************************************/
	// Public methods
	/***********************************************/
	public DBBookmarks(Context ctx) {
		DBHelper = new DatabaseHelper(ctx);
	}
	
	/**
	 * Must be called before any other method, because every query and write goes through the db
	 * field, which stays null until this runs.
	 */
	public DBBookmarks open() throws SQLException {
		db = DBHelper.getWritableDatabase();
		return this;
	}
	
	/**
	 * Closes the helper's database, so db must not be used again until open() is called once more.
	 */
	public void close() {
		DBHelper.close();
	}
	
	public long createBookmark(Issue issue, String _pageTitle, int _pageNum) {
		// Strip the trailing issue folder part of the url to get the magazine url
		String mag_url = issue.getUrl().substring(
				0,
				issue.getUrl().length()
						- 37);
		
		return createBookmark(issue.getTitleGuid(), issue.getTitleName(),
				issue.getGuid(), issue.getName(), _pageNum, _pageTitle,
				mag_url, issue.getUrl());
	}
	
	/**
	 * Returns -1 when a bookmark for this issue GUID and page already exists; otherwise returns
	 * the new row id from replace, which is also -1 if the insert fails.
	 */
	protected long createBookmark(String _mag_guid, String _magName, String _issue_guid,
			String _issue_name, int _page, String _page_title,
			String _mag_cover_url, String _issue_cover_url) {
		
		Cursor result = db.query(DATABASE_TABLE, null, KEY_ISSUE_GUID + " = ? AND "
				+ KEY_PAGE + " = " + _page, new String[] {String.valueOf(_issue_guid)},
				null, null, null);
		
		if (result.getCount() > 0) {
			result.close();
			return -1;
		}
		
		result.close();
		
		// Create a new row of values to insert.
		ContentValues newBookMarkValues = new ContentValues();
		
		// Assign values for each row.
		newBookMarkValues.put(KEY_MAG_GUID, _mag_guid);
		// The magazine name column is NOT NULL, so a missing name is stored as an empty string
		// instead of failing the insert.
		_magName = _magName == null ? "" : _magName;
		newBookMarkValues.put(KEY_MAG_NAME, _magName);
		newBookMarkValues.put(KEY_ISSUE_GUID, _issue_guid);
		newBookMarkValues.put(KEY_ISSUE_NAME, _issue_name);
		newBookMarkValues.put(KEY_MAG_COVER_URL, _mag_cover_url);
		newBookMarkValues.put(KEY_ISSUE_COVER_URL, _issue_cover_url);
		newBookMarkValues.put(KEY_PAGE, _page);
		newBookMarkValues.put(KEY_PAGETITLE, _page_title);
		
		// Insert the row.
		return db.replace(DATABASE_TABLE, null, newBookMarkValues);
	}
	
	public boolean deleteBookmark(String _issue, int _page) {
		int numRowsEffected = db.delete(
				DATABASE_TABLE,
				KEY_ISSUE_GUID + " = ? AND " + KEY_PAGE + " = "
						+ _page, new String[] {String.valueOf(_issue)});
		
		// False means no row matched the issue GUID and page.
		return numRowsEffected > 0;
	}
	
	public void deleteAll() {
		// Any failure, such as a null db before open(), is only printed and the table is left as
		// it was.
		try {
			db.delete(DATABASE_TABLE, null, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Rows come back in ascending page order; any exception is swallowed and the list built so far
	 * is returned, so an empty list can mean no bookmarks or a failed read.
	 */
	public ArrayList<Bookmark> getBookmarksForIssue(String _issue_guid) {
		ArrayList<Bookmark> bookmarks = new ArrayList<Bookmark>();
		Cursor result = null;
		try {
			String where = KEY_ISSUE_GUID + " =?";
			result = db.query(DATABASE_TABLE, null, where,
					new String[] {String.valueOf(_issue_guid)}, null, null,
					KEY_PAGE + " asc");
			
			int numRows = result.getCount();
			for (int i = 0; i < numRows; ++i) {
				result.moveToPosition(i);
				
				Bookmark b = new Bookmark(
						result.getString(result.getColumnIndex(KEY_MAG_GUID)),
						result.getString(result.getColumnIndex(KEY_ISSUE_GUID)),
						result.getInt(result.getColumnIndex(KEY_PAGE)));
				
				bookmarks.add(b);
			}
		}
		catch (Exception e)
		{}
		finally
		{
			if (result != null)
				result.close();
		}
		
		return bookmarks;
	}
	
	/**
	 * Returns null, not an empty list, when nothing is found; the distinct query over issue-level
	 * columns gives one row per issue rather than per page, ordered by magazine name.
	 */
	public ArrayList<PMBookmarkIssue> getPMBookmarkIssues() {
		Cursor result = db.query(true, DATABASE_TABLE,
				new String[] {KEY_MAG_GUID,KEY_MAG_NAME, KEY_ISSUE_GUID, KEY_ISSUE_NAME,
						KEY_ISSUE_COVER_URL}, null,
				null, null, null, KEY_MAG_NAME, null);
		
		int numRows = result.getCount();
		
		if (numRows < 1) {
			result.close();
			return null;
		}
			
		ArrayList<PMBookmarkIssue> bookmarks = new ArrayList<PMBookmarkIssue>();
		ArrayList<String> uniqueGuids = new ArrayList<>();
		
		for (int i = 0; i < numRows; ++i) {
			result.moveToPosition(i);
			
			String magGuid = result.getString(result.getColumnIndex(KEY_MAG_GUID));
			String mName = result.getString(result.getColumnIndex(KEY_MAG_NAME));
			String iGuid = result.getString(result.getColumnIndex(KEY_ISSUE_GUID));
			String iName = result.getString(result.getColumnIndex(KEY_ISSUE_NAME));
			String iCoverUrl = result.getString(result.getColumnIndex(KEY_ISSUE_COVER_URL));
			
			PMBookmarkIssue b = new PMBookmarkIssue();
			b.titleGuid = magGuid;
			b.titleName = mName;
			b.issueGuid = iGuid;
			b.issueName = iName;
			b.issueUrl = iCoverUrl;
			
			
			// Example: rows for magazine A issue 1, A issue 2, then B issue 1 get HEADER, NORMAL,
			// HEADER; no extra row is added, and the first issue itself carries the header type.
			if(uniqueGuids.contains(magGuid))
				b.viewType = TYPE_NORMAL;
			else {
				uniqueGuids.add(magGuid);
				b.viewType = TYPE_HEADER;
			}
			
			bookmarks.add(b);
		}
		
		result.close();
		return bookmarks;
	}
	
	/***********************************************/
	// Internal methods
	/***********************************************/
	private static class DatabaseHelper extends SQLiteOpenHelper
	{
		public DatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}
		
		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL(DATABASE_CREATE);
		}
		
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			Log.w("Pocketmags", "Upgrading database from version " + oldVersion
					+ " to " + newVersion + ", which will destroy all old data");
			// Dropping first lets onCreate run its plain create statement without clashing with
			// the existing table.
			db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE);
			onCreate(db);
		}
	}
}
