/*
 * Shows one type of notification setting as a list of switches and keeps it in step with the
 * server through the presenter. onCreate binds the views and hands the presenter this view. Each
 * onResume shows the spinner and asks for the items of getType(). The presenter's onDataLoaded
 * callback replaces mArray and binds a new adapter, and each switch change goes back through
 * setValue with the same type. Subclasses change the list by overriding getType and getHeaderText,
 * and where needed loadNotificationItems or setValue.
 */
package com.dorvavo.magclonerbase.ui.activities.notifications;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.adapters.AdapterNotificationCentre;
import com.dorvavo.magclonerbase.model.EmailSettings;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Screen listing notification settings as toggles. On its own it lists the new-issue
 * notifications; subclasses pick another type and header text. The presenter loads the items and
 * sends each toggle to the server.
 */
public class NotificationCentreActivity extends BaseActivity implements NotificationCentrePresenter.View {

    /**
     * Always starts this class itself and never a subclass, so the screen it opens lists NEW_ISSUE
     * items.
     */
    public static void show(Context context) {
        context.startActivity(new Intent(context, NotificationCentreActivity.class));
    }

    /**
     * The presenter switches on these values: NEW_ISSUE uses the issue-notification requests,
     * while OPTIN and PARTNER_OPTIN load the same email-settings list and differ only in which
     * flag a toggle changes.
     */
    public enum NOTIFICATION_TYPE {
        NEW_ISSUE, OPTIN, PARTNER_OPTIN
    }

    /**
     * Null until the first onDataLoaded; the toggle callback and getItem index into it, so both
     * depend on a load having finished.
     */
    private ArrayList<EmailSettings> mArray;
    private RecyclerView mRecyclerView;
    private ProgressBar mProgress;

    /**
     * Context
     **/
    protected Context mContext;

    @Inject
    NotificationCentrePresenter mPresenter;


    /**
     * Runs from BaseActivity.onCreate, so mPresenter is set before setContentView and initUi and
     * before any subclass code can use it.
     */
    @Override
    protected void onInject() {
        ((BaseApplication) getApplication()).getAppComponent()
                .plusActivityComponent(new ActivityModule(this)).inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pm_notification_centre);

        // mContext has to be set before initUi, which builds the layout manager from it.
        mContext = this;

        initUi();

        // init comes after initUi, so the views exist, and before onResume starts the first load.
        mPresenter.init(this);

        // Some themes have no action bar, so the up arrow is enabled only when one is present.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    /**
     * The list is reloaded on every resume, so changes made elsewhere appear when the user comes
     * back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    @Override
    protected void initUi() {
        super.initUi();

        mRecyclerView = (RecyclerView) findViewById(R.id.pm_issue_notifications_recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL));

        mProgress = (ProgressBar) findViewById(R.id.pm_issue_notifications_progress);

    }

    /**
     * Builds a new adapter on each load, so it needs mArray to be set first; the spinner is hidden
     * only here, once data has arrived.
     */
    private void setAdapter() {

        // The second argument is always true here, and the header text and type come from the
        // overridable getters, so a subclass gets its own header without touching the adapter.
        AdapterNotificationCentre adapter = new AdapterNotificationCentre(mArray, true,
                new AdapterNotificationCentre.OnNotificationItemClicked() {
                    @Override
                    public void onNotificationItemClicked(int position, boolean state) {
                        // A toggle is passed to the subclass with the item at the clicked
                        // position.
                        setValue(state, mArray.get(position));
                    }
                }, getHeaderText(), getType());

        mRecyclerView.setAdapter(adapter);
        mProgress.setVisibility(View.GONE);

    }

    /**
     * Shows the spinner and starts loading; the presenter calls onDataLoaded when the items are
     * ready.
     */
    private void loadData() {
        // If the request fails the presenter never calls back, so the spinner stays visible and
        // any list shown earlier remains.
        mProgress.setVisibility(View.VISIBLE);

        loadNotificationItems();
    }

    /**
     * Replaces the whole list and rebinds the view with a fresh adapter.
     */
    @Override
    public void onDataLoaded(ArrayList<EmailSettings> items) {
        mArray = items;
        setAdapter();
    }

    /**
     * Valid only after onDataLoaded, and only for an index within the loaded list.
     */
    protected EmailSettings getItem(int position) {
        return mArray.get(position);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean processed = false;

        int id = item.getItemId();
        // The up arrow closes the screen instead of going to a parent activity.
        if (id == android.R.id.home) {
            finish();
            return true;
        } else
            processed = super.onOptionsItemSelected(item);

        return processed;
    }

    /**
     * Overridable hook; by default the presenter chooses its request from getType().
     */
    protected void loadNotificationItems() {
        mPresenter.loadNotificationItems(getType());
    }

    protected String getHeaderText() {
        return getString(R.string.pm_email_notifications_header);
    }

    /**
     * Each switch change goes to the presenter with the row and this screen's type; the new state
     * is not written into mArray here.
     */
    protected void setValue(boolean state, EmailSettings value) {
        mPresenter.setValue(getType(), state, value);
    }

    /**
     * Default type; a subclass that overrides it moves loading, toggling and the adapter to
     * another list all at once.
     */
    protected NOTIFICATION_TYPE getType() {
        return NOTIFICATION_TYPE.NEW_ISSUE;
    }
}
