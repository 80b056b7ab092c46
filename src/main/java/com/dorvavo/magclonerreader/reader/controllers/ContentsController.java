/*
 * Loads an issue's table of contents from the server and shows it in the reader's contents list.
 * The constructor injects ReaderRequests, wires the list's click handler and starts the request at
 * once. A non-empty reply fills contentsArray and the adapter, while an empty reply or an error
 * hides the contents menu item. Because the menu item can be handed over before or after the reply
 * arrives, setMenuItem reapplies the visibility based on whether contents have arrived.
 */
package com.dorvavo.magclonerreader.reader.controllers;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.azure.R;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.magclonerreader.datamodel.Contents;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.v5.GetIssueContents;
import com.dorvavo.magclonerreader.reader.activities.ReaderPrintActivity;
import com.dorvavo.magclonerreader.reader.adapters.ReaderContentsAdapter;
import com.dorvavo.magclonerreader.reader.interfaces.StandardReaderCallback;
import com.dorvavo.magclonerreader.server.ReaderRequests;

import java.util.ArrayList;

import javax.inject.Inject;

public class ContentsController {

  private Context mContext;
  private StandardReaderCallback mCallback;
  private Issue mIssue;
  private MenuItem mMenuContents;

  private ArrayList<Contents> contentsArray;
  private ListView contentsList;

  @Inject ReaderRequests mReaderRequests;

  public ContentsController(Context context, StandardReaderCallback callback, Issue issue, ReaderPrintActivity readerActivity) {
    ((BaseApplication) readerActivity.getApplication())
            .getAppComponent().inject(this);
    mContext = context;
    mCallback = callback;
    mIssue = issue;
    initUiActivity(readerActivity);
    downloadContents();
  }

  /**
   * contentsArray is only set by a non-empty reply, so a null array here means no contents yet,
   * and the item stays hidden.
   */
  public void setMenuItem(MenuItem menuContents) {
    mMenuContents = menuContents;
    setMenuItemVisible(contentsArray != null);
  }

  private void initUiActivity(ReaderPrintActivity readerActivity) {
    contentsList = (ListView) readerActivity.findViewById(R.id.readerContentsListView);
    setupUi();
  }

  private void setupUi() {
    // A tap jumps to the entry's PageNumber through the callback. The list only has rows once a
    // reply has set contentsArray and the adapter.
    contentsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      public void onItemClick(AdapterView<?> parent, View container, int position, long id) {
        Contents contents = contentsArray.get(position);
        if (contents != null) {
          mCallback.showPage(contents.PageNumber);
        }
      }
    });
  }

  private void downloadContents() {
    mReaderRequests.getIssueContents(mIssue, new Response.Listener<GetIssueContents>() {
              @Override public void onResponse(GetIssueContents response) {
                // A null reply is ignored, leaving the menu item in whatever state it already had.
                if (response != null) {
                  onLoadedContents(response);
                }
              }
            }, new Response.ErrorListener() {
              @Override public void onErrorResponse(VolleyError error) {
                setMenuItemVisible(false);
              }
            },
            false
    );
  }

  private void onLoadedContents(GetIssueContents response) {
    if (response.value == null || response.value.size() <= 0) {
      setMenuItemVisible(false);
    } else {
      setMenuItemVisible(true);
      contentsArray = response.value;
      ReaderContentsAdapter adapter = new ReaderContentsAdapter(contentsArray, mContext, mIssue);
      if (contentsList != null) {
        contentsList.setAdapter(adapter);
      }
    }
  }

  /**
   * Calls made before setMenuItem are dropped, which is why setMenuItem applies the state again.
   */
  private void setMenuItemVisible(boolean visible) {
    if (mMenuContents != null) {
      mMenuContents.setVisible(visible);
    }
  }
}
