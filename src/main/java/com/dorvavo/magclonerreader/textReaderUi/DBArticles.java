/*
 * Stores article text per issue in a local SQLite table and reads it back in page order. A caller
 * creates the object, calls open() to get a writable connection, runs inserts, queries or deletes,
 * then calls close(). Reads return one list per issue, optionally narrowed to the articles that
 * cover a given page.
 */
package com.dorvavo.magclonerreader.textReaderUi;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dorvavo.magclonerreader.datamodel.v5.Article;

import java.util.ArrayList;

public class DBArticles 
{
	public static final String DATABASE_NAME = "articles";
	private static final String DATABASE_TABLE = "articlesdata";
	private static final int DATABASE_VERSION = 3;	
	private static final String KEY_ROWID = "_id";
	private static final String KEY_ISSUE_ID = "issueid";
	private static final String KEY_PAGE_FROM= "pagefrom";
	private static final String KEY_PAGE_TO= "pageto";
	private static final String KEY_CONTENT= "content";
	private static final String KEY_TITLE= "title";

	
	/**
	 * Schema: one row per article, keyed by an autoincrement _id, with the owning issue id, its
	 * inclusive page range, HTML content, and an optional title.
	 */
	private static final String DATABASE_CREATE =
			"create table if not exists " + DATABASE_TABLE + " ("
					+ KEY_ROWID + " integer primary key autoincrement, "
					+ KEY_ISSUE_ID+ " int not null, "
					+ KEY_PAGE_FROM+ " int not null, "
					+ KEY_PAGE_TO+ " int not null, "
					+ KEY_CONTENT+ " text not null, "
					+ KEY_TITLE+ " text"
					+ ");";
	
	private DatabaseHelper DBHelper;
	private SQLiteDatabase db;
	
	public DBArticles (Context context)
	{
		DBHelper = new DatabaseHelper(context);
	}

	/**
	 * Creates the table on first use. Any version change drops and recreates it.
	 */
	private static class DatabaseHelper extends SQLiteOpenHelper
	{
		public DatabaseHelper(Context context)
		{
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db)
		{
			db.execSQL(DATABASE_CREATE);
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
		{			
			// Upgrading discards every stored article, so content must be fetched again after a
			// DATABASE_VERSION bump.
			db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE);
			onCreate(db);
		}
	}    

	//Opens and creates database if does not already exist
	public DBArticles open() throws SQLException
	{
		// db is assigned only here, so every other method except close() needs open() to have been
		// called first.
		db = DBHelper.getWritableDatabase();
		return this;
	}

	public void close() 
	{
		DBHelper.close();
	}

	public long addArticle(int issueId, Article a) 
	{
		ContentValues initialValues = new ContentValues();
		initialValues.put(KEY_ISSUE_ID, issueId);
		initialValues.put(KEY_PAGE_FROM, a.PageFrom);
		initialValues.put(KEY_PAGE_TO, a.PageTo);
		initialValues.put(KEY_CONTENT, a.Content);
		initialValues.put(KEY_TITLE, a.Title);
		// _id is never supplied, so the only unique key cannot conflict and replace always inserts
		// a new row. It returns the new row id, or -1 on failure. Adding the same article twice
		// stores it twice.
		return db.replace(DATABASE_TABLE, null, initialValues);
	}
	
	public ArrayList<Article> getArticles(int issueId, int forPageNumber){
		ArrayList<Article> articles=new ArrayList<Article>();
		String whereClause;
		
		// -1 means "every page of the issue". Otherwise, page 5 matches an article with pagefrom 3
		// and pageto 7, because BETWEEN includes both ends.
		if(forPageNumber==-1)
			whereClause=KEY_ISSUE_ID+" ='"+issueId+"'";
		else
			whereClause=KEY_ISSUE_ID+"='"+issueId+"' AND "+forPageNumber+" BETWEEN "+KEY_PAGE_FROM+" AND "+KEY_PAGE_TO;
		
		
		Cursor cursor = null;
		int count=0;
		int pageFrom;
		int pageTo;
		String content;
		String title;

		try {
			cursor = db.query(DATABASE_TABLE,
					null,
					whereClause,
					null,
					null,
					null,
					KEY_PAGE_FROM+" asc"
					);
			
			// Rows come back sorted by starting page, so the list keeps reading order.
			count=cursor.getCount();
			for(int i=0;i<count;i++){
				cursor.moveToPosition(i);
				
				pageFrom=cursor.getInt(cursor.getColumnIndex(KEY_PAGE_FROM));
				pageTo=cursor.getInt(cursor.getColumnIndex(KEY_PAGE_TO));
				content=cursor.getString(cursor.getColumnIndex(KEY_CONTENT));
				title=cursor.getString(cursor.getColumnIndex(KEY_TITLE));
				
				articles.add(new Article(pageFrom, pageTo, content, title));
			}
			
		}catch (Exception e) {
			// Any failure returns null instead of an empty list, so callers must tell "no
			// articles" apart from "query failed". The finally block still closes the cursor.
			return null;
		}finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		return articles;
	}
	
	public ArrayList<Article> getArticles(int issueId){
		return getArticles(issueId,-1);
	}
	
	public void deleteAll() 
	{
		db.delete(DATABASE_TABLE, null, null);
	}
	
	public void deleteAllFromIssue(int id) 
	{
		// Removes only the given issue's articles. deleteAll empties the whole table.
		db.delete(DATABASE_TABLE, KEY_ISSUE_ID+" ='"+id+"'", null);
	}
}
