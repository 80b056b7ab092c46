/*
 * Shows other titles from the same publisher in a grid and opens an app store page when one is
 * tapped. onInject gets the presenter from an activity-scoped component. onCreate then binds the
 * views with ButterKnife and sets up the grid and action bar. Only after that does it hand itself
 * to the presenter and start it, because the presenter's callbacks (setAdapter, showError,
 * setHeaderVisible) write to the bound views. The activity forwards clicks and draws what the
 * presenter tells it; loading and filtering happen in the presenter.
 */
package com.dorvavo.magclonerbase.ui.activities.morefrompub;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.ui.navigation.NavigationDrawerBase;
import com.dorvavo.magclonerbase.ui.navigation.iNavigationDrawerCallback;

import javax.inject.Inject;

public class MoreFromPublisherActivity extends BaseActivity implements MoreFromPublisherPresenter.View, iNavigationDrawerCallback {

    @Inject
    MoreFromPublisherPresenter mPresenter;

    @BindView(R.id.moreFromPubGridView)
    GridView mGridView;

    @BindView(R.id.moreFromPubProgress)
    ProgressBar mProgressBar;

    @BindView(R.id.moreFromPubText)
    TextView mTextViewError;

    @BindView(R.id.more_from_pub_pocketmags_header)
    View mPocketmagsHeader;

    /**
     * Starts the screen with no extras; the title guid the presenter needs comes from a string
     * resource, not from the intent.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, MoreFromPublisherActivity.class);
        context.startActivity(intent);
    }

    /**
     * Builds an activity subcomponent from the app component and injects this activity, which
     * fills mPresenter; onCreate reads that field, so injection must have happened by then.
     */
    @Override
    public void onInject() {

        ((BaseApplication) getApplication()).getAppComponent()
                .plusActivityComponent(new ActivityModule(this))
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_from_pub);
        // Views must be bound before initUi and before the presenter starts, since both use the
        // bound fields.
        ButterKnife.bind(this);

        initUi();

        mPresenter.init(this);
        mPresenter.start();
    }

    @Override
    protected void initUi() {
        super.initUi();
        // While the grid has no adapter or no items, the progress bar shows in its place, which
        // serves as the loading indicator until setAdapter supplies data.
        mGridView.setEmptyView(mProgressBar);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Only the position is passed on; the presenter checks it against its own list, so
                // a tap before data arrives does nothing.
                mPresenter.onItemClick(i);
            }
        });

        // The action bar may be absent, so the up button is enabled only when one exists;
        // onOptionsItemSelected handles the resulting home click.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @OnClick(R.id.more_from_pub_button_pm)
    void onHeaderClick() {
        mPresenter.onHeaderClick();
    }

    @Override
    public void setHeaderVisible(boolean isVisible) {
        // Unlike the other bound views, the header is null-checked. With isVisible false it
        // becomes GONE, so it takes no layout space.
        if (mPocketmagsHeader != null) {
            mPocketmagsHeader.setVisibility(isVisible ? View.VISIBLE : View.GONE);

        }
    }

    @Override
    public boolean onNavigation(NavigationDrawerBase.NAVIGATION navigation) {
        // Returns false for every navigation item, so this screen handles none of them itself.
        return false;
    }

    @Override
    public void showError(int errorRes) {
        // The progress bar is the grid's empty view, so it is hidden explicitly here; otherwise it
        // would keep spinning next to the error text.
        mGridView.setVisibility(View.GONE);
        mTextViewError.setText(errorRes);
        mTextViewError.setVisibility(View.VISIBLE);
        findViewById(R.id.moreFromPubProgress).setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow just closes this screen rather than building a parent stack.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getTitleGuid() {
        // This app's own guid, used by the presenter both as the request key and to drop the
        // current app from the results.
        return getString(R.string.guid);
    }

    @Override
    public String getAppName() {
        return getString(R.string.app_name);
    }

    @Override
    public void setAdapter(BaseAdapter adapter) {
        mGridView.setAdapter(adapter);
    }

    @Override
    public void gotoAppStore(Intent appStoreIntent) {
        startActivity(appStoreIntent);
    }
}
