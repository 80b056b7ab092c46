/*
 * Drives the reader's bookmark side panel. The constructor injects the database helper and
 * orientation utility, wires the list, add button and panel views from the reader activity, then
 * starts a background load. Every change takes the same route: the add button or a confirmed long
 * press writes to DBBookmarks, opening and closing it around each call, and then a new
 * LoadBookmarks task reloads the issue's bookmarks. That task swaps bookmarksArray and the list
 * adapter together on the UI thread, so the click handlers index the same list that is on screen.
 */
package com.dorvavo.magclonerreader.reader.controllers;

import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.dorvavo.azure.R;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.di.modules.ReaderModule;
import com.dorvavo.magclonerreader.databases.DBBookmarks;
import com.dorvavo.magclonerreader.datamodel.Bookmark;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.reader.activities.ReaderPrintActivity;
import com.dorvavo.magclonerreader.reader.adapters.ReaderBookmarksAdapter;
import com.dorvavo.magclonerreader.reader.interfaces.StandardReaderCallback;
import com.dorvavo.magclonerreader.reader.utils.OrientationUtil;
import com.dorvavo.magclonerreader.utils.Dialogs;

import java.util.ArrayList;

import javax.inject.Inject;

public class BookmarksController {

  private Context mContext;
  private StandardReaderCallback mCallback;
  private ReaderPrintActivity mBaseReader;
  private Issue mIssue;

  /**
   * Backs the list positions used by the click handlers. It is null until the first load finishes,
   * and each load replaces it wholesale.
   */
  private ArrayList<Bookmark> bookmarksArray;

  private LinearLayout bookmarksLayout;
  private ListView bookmarksList;
  private Animation animInRight;
  private Animation animOutRight;
  private int longClickPosition;

  @Inject DBBookmarks mDBBookmarks;
  @Inject OrientationUtil mOrientationUtil;

  /**
   * Injection has to run before the load started at the end, since LoadBookmarks reads
   * mDBBookmarks.
   */
  public BookmarksController(Context context, StandardReaderCallback callback, ReaderPrintActivity baseReader, Issue issue) {
    ((BaseApplication) context.getApplicationContext())
            .getAppComponent()
            .plusActivityComponent(new ActivityModule(context))
            .plusReaderActivity(new ReaderModule(context))
            .inject(this);
    mContext = context;
    mCallback = callback;
    mBaseReader = baseReader;
    mIssue = issue;
    initUi();
    new LoadBookmarks().execute();
  }

  private void initUi() {
    animInRight = AnimationUtils.loadAnimation(mContext, R.anim.in_from_right);
    animOutRight = AnimationUtils.loadAnimation(mContext, R.anim.out_to_right);

    bookmarksList = (ListView) mBaseReader.findViewById(R.id.readerBookmarksListView);
    // A tap goes to the stored bookmark's page and then closes the panel.
    bookmarksList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bookmark bookmark = bookmarksArray.get(position);
        if (bookmark != null) {
          mCallback.showPage(bookmark.page);
          hide();
        }
      }
    });
    bookmarksList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
      @Override
      public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
        final Bookmark bookmark = bookmarksArray.get(position);
        Dialogs.showRemoveBookmark(mContext, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
              // The entry was looked up at the long press, so a later reload does not change it.
              removeBookmark(bookmark);
            }
            dialog.dismiss();
          }
        });
        // Returning true consumes the long press, so the plain item click does not also fire.
        return true;
      }
    });

    if (bookmarksList != null) {
      bookmarksList.setEmptyView(mBaseReader.findViewById(R.id.readerBookmarksEmpty));
    }

    bookmarksLayout = (LinearLayout) mBaseReader.findViewById(R.id.readerBookmarksLayout);

    Button bookmarksAddButton = (Button) mBaseReader.findViewById(R.id.readerBookmarksAddButton);
    bookmarksAddButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The pager's current item is taken as the page. Any exception from the pager or the
        // insert is caught and ignored, so the tap then does nothing.
        try {
          int currentPage = mCallback.getPager().getCurrentItem();
          addBookmark(currentPage);
        } catch (Exception e) {
          /* Do Nothing */
        }
      }
    });
  }

  public void showBookmarks() {
    if (bookmarksLayout != null) {
      bookmarksLayout.setVisibility(View.VISIBLE);
      bookmarksLayout.startAnimation(animInRight);
    }
  }

  public void hide() {
    // Checking visibility first keeps a repeated hide from replaying the slide-out animation on a
    // panel that is already gone.
    if (bookmarksLayout != null && bookmarksLayout.getVisibility() == View.VISIBLE) {
      bookmarksLayout.setVisibility(View.GONE);
      bookmarksLayout.startAnimation(animOutRight);
    }
  }

  private void addBookmark(int page) {
    // In the two-page landscape layout each pager item holds a spread, so the index is doubled and
    // capped at twice the page count minus three. For example, item 5 becomes 10, and with
    // getNumberOfPages() returning 6 the cap of 9 wins.
    if (mOrientationUtil.getOrientation(mBaseReader, mIssue) == OrientationUtil.OrientationMode.LANDSCAPE_DOUBLE_PAGE) {
      page = page * 2;
      page = Math.min(page, (mCallback.getNumberOfPages() * 2) - 3);
    }
    mDBBookmarks.open();
    // The label is the page string resource plus the one-based page number, so stored page 9 is
    // labelled 10.
    long id = mDBBookmarks.createBookmark(mIssue, mContext.getString(R.string.page) + " " + (page + 1), page);
    mDBBookmarks.close();
    // An id of zero or less from the insert shows the bookmarks_exists message. The list is
    // reloaded either way.
    if (id <= 0) {
      Toast.makeText(mContext, R.string.bookmarks_exists, Toast.LENGTH_LONG).show();
    }
    new LoadBookmarks().execute();
  }

  private void removeBookmark(Bookmark bookmark) {
    mDBBookmarks.open();
    // Deletion matches on the entry's issue GUID and page, not on its list position.
    mDBBookmarks.deleteBookmark(bookmark.issueGuid, bookmark.page);
    mDBBookmarks.close();
    new LoadBookmarks().execute();
  }

  public boolean isVisible() {
    return bookmarksLayout.getVisibility() == View.VISIBLE;
  }

  public void removeBookmarksContextCalled() {
    removeBookmark(bookmarksArray.get(longClickPosition));
  }

  public class LoadBookmarks extends AsyncTask<Void, Void, Boolean> {
    private ReaderBookmarksAdapter adapter;
    private ArrayList<Bookmark> loaded;

    /**
     * The result is true on every path, so onPostExecute always replaces the list. When the query
     * returns nothing or throws, adapter stays null and the ListView falls back to the empty view
     * registered in initUi.
     */
    @Override protected Boolean doInBackground(Void... voids) {
      try {
        loaded = new ArrayList<Bookmark>();
        mDBBookmarks.open();
        loaded = mDBBookmarks.getBookmarksForIssue(mIssue.getGuid());
        mDBBookmarks.close();

        if (loaded != null && loaded.size() > 0) {
          adapter = new ReaderBookmarksAdapter(loaded, mContext, mIssue);
          return true;
        }
      } catch (Exception e) {
        e.printStackTrace();
      }

      return true;
    }

    /**
     * Runs on the UI thread, which is why the array and adapter are swapped here rather than in
     * doInBackground.
     */
    @Override protected void onPostExecute(Boolean loadSucceeded) {
      super.onPostExecute(loadSucceeded);

      if (loadSucceeded) {
        bookmarksArray = loaded;
        bookmarksList.setAdapter(adapter);
      }
    }
  }
}
