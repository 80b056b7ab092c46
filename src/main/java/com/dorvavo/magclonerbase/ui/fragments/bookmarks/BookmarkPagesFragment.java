/*
 * Shows the bookmarked pages of one issue in a grid inside the parent's right pane. The issue
 * comes from the arguments bundle written by either newInstance; onCreateView reads it and gives
 * it to the injected presenter, which reads the database and installs an adapter through
 * setAdapter. Grid taps go to the presenter as positions, and the popup menu deletes the bookmark
 * at a position. When the presenter reports that no bookmarks are left, the fragment tells its
 * parent through OnDeleteBookmark. A DownloadServiceTool is bound while the fragment is resumed.
 */
package com.dorvavo.magclonerbase.ui.fragments.bookmarks;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupMenu;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.ui.BaseFragment;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.adapters.BookmarksAdapter;
import com.dorvavo.magclonerbase.adapters.interfaces.OnPopupMenuCalled;
import com.dorvavo.magclonerbase.interfaces.OnDeleteBookmark;
import com.dorvavo.magclonerreader.datamodel.Bookmark;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.datamodel.pocketmags.PMBookmarkIssue;
import com.dorvavo.magclonerreader.downloaders.DownloadServiceTool;

import javax.inject.Inject;

/**
 * Fragment used for displaying list of bookmarks available for an issue
 */
public class BookmarkPagesFragment extends BaseFragment implements OnPopupMenuCalled, BookmarkPagesPresenter.View {

    /**
     * Bundle key under which both factories store the issue; onCreateView reads it back.
     */
    private static final String KEY_ISSUE = "issue";

    /**
     * Creates an instance of BookmarkPagesFragment for the given issue
     */
    public static BookmarkPagesFragment newInstance(Issue issue) {
        // The issue goes in the arguments bundle, so it is restored when the fragment is
        // recreated. It must be Parcelable.
        BookmarkPagesFragment f = new BookmarkPagesFragment();

        // Supply input as an argument.
        Bundle args = new Bundle();
        args.putParcelable(KEY_ISSUE, issue);
        f.setArguments(args);

        return f;
    }

	/**
	 * Creates an instance of BookmarkPagesFragment for the given bookmarked issue
	 */
	public static BookmarkPagesFragment newInstance(PMBookmarkIssue issue) {

		// The PMBookmarkIssue overload builds the fragment the same way but converts its input
		// first.
		BookmarkPagesFragment fragment = new BookmarkPagesFragment();

		// Converts the bookmark record into an Issue, so both factories store the same argument
		// type under KEY_ISSUE.
		Issue tempIssue = new Issue(issue);


		// Supply input as an argument.
		Bundle args = new Bundle();
		args.putParcelable(KEY_ISSUE, tempIssue);
		fragment.setArguments(args);

		return fragment;
	}

    /**
     * Read by the parent's loadFragment to decide whether the shown issue has changed; it stays
     * null until onCreateView assigns it.
     */
    public Issue mIssue;

    @BindView(R.id.bookmarkGrid)
    GridView mGridView;

    /**
     * Filled through onInject; onCreateView uses it, so injection has to come first.
     */
    @Inject BookmarkPagesPresenter mPresenter;

	@Override
	public void onInject() {
		((BaseApplication)getActivity().getApplication()).getAppComponent()
				.plusActivityComponent(new ActivityModule(getActivity()))
				.inject(this);
	}

    /**
     * Created in onCreateView, bound in onResume, and unbound in onPause and onDestroy.
     */
    private DownloadServiceTool mDownloadServiceTool;
    /**
     * The parent fragment, cast in onStart; null until then.
     */
    private OnDeleteBookmark mListener;

    @SuppressLint("NewApi")
    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The callback returns null handlers and does nothing when connected. Binding still
        // happens in onResume and onPause.
        mDownloadServiceTool = new DownloadServiceTool(new DownloadServiceTool.DownloadServiceCallback() {
            @Override
            public Handler getProgressHandler() {
                return null;
            }

            @Override
            public void onServiceConnected() {

            }

            @Override
            public Handler getFinishHandler() {
                return null;
            }
        });

        // When there is no container, no view is created. mGridView then stays unbound, but the
        // service tool has already been created.
        if (container == null) {
            return null;
        }

        // Arguments exist only when a newInstance factory built this fragment; otherwise
        // getArguments is null and this line throws.
        mIssue = getArguments().getParcelable(KEY_ISSUE);

		// Lets this fragment receive menu items in onOptionsItemSelected.
		setHasOptionsMenu(true);

        View view = inflater.inflate(R.layout.fragment_bookmark_list, container, false);

        // Assigns mGridView from the inflated view; it must run before the grid is used below.
        ButterKnife.bind(this,view);

        mGridView.setVisibility(View.VISIBLE);
        mGridView.setEmptyView(view.findViewById(R.id.empty));
        mGridView.setOnItemClickListener(new ClickListener());

        // The order is init, then setIssue, then start, because start reads mIssue through
        // getData.
        mPresenter.init(this);
        mPresenter.setIssue(mIssue);
        mPresenter.start();

		return view;
	}

    @Override
    public void onStart() {
        super.onStart();
        // The parent fragment must implement OnDeleteBookmark, or this cast throws
        // ClassCastException. The listener is set only in onStart, after onCreateView has already
        // run the first load.
        mListener = (OnDeleteBookmark) getParentFragment();
    }

    /**
     * Called by the presenter when this issue has no bookmarks left. The parent is told to reload
     * its issue list when the listener is set.
     */
    @Override
    public void onNoBookmarksLeft() {
        // The first load runs while mListener is still null, so an empty issue on first display
        // does not notify the parent.
        if (mListener != null) {
            mListener.allBookmarksDeleted();
        }
    }

    @Override
    public void setAdapter(BookmarksAdapter adapter) {
        // Each reload hands over a new adapter, so the grid always shows the latest read.
        mGridView.setAdapter(adapter);
    }

	private class ClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// Passes the grid position to the presenter, which uses it both for the adapter item
			// and for mArray.
			mPresenter.onBookmarkClicked(position);
		}
	}

    @Override
    public void onCancelled() {

    }

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The help item is consumed and does nothing.
		if (item.getItemId() == R.id.menu_help) {

			return true;
		}

		return super.onOptionsItemSelected(item);
	}

    @Override
    public void onResume() {
        super.onResume();

        if (mDownloadServiceTool != null) {
            // Binding in onResume pairs with the unbind in onPause.
            mDownloadServiceTool.doBindService(getActivity());
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Unbinds here, and again in onDestroy, so every resume's bind has a matching unbind.
        if (mDownloadServiceTool != null) {
            mDownloadServiceTool.doUnbindService(getActivity());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mDownloadServiceTool != null) {
            mDownloadServiceTool.doUnbindService(getActivity());
        }
    }

    /**
     * Builds the delete menu for the grid item that was pressed.
     */
    @Override
    public void showPopupMenu(View view, final int position) {
        PopupMenu popup = new PopupMenu(getActivity(), view);

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.menu_delete) {
                    // The item is looked up by the position captured when the menu was built. The
                    // grid is reloaded after the delete, so later positions shift.
                    Bookmark bookmark = (Bookmark) mGridView.getItemAtPosition(position);

                    mPresenter.deleteBookmark(bookmark);
                }
                // Returns true for every item, so any menu click counts as handled.
                return true;
            }
        });

        popup.inflate(R.menu.popup_bookmarks);
        popup.show();
    }

	@Override
	public void showPopupMenu(View v, Issue issue) {
		// Not needed
	}

	@Override
	public void showPopupMenu(View v, Magazine magazine) {
		// Not needed
	}
}
