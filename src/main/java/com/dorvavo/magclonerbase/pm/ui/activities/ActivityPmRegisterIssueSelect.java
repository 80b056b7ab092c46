/*
 * Shows the complimentary issues that a registering user may pick from and claims the one they
 * choose. onCreate builds the grid and starts loadIssues. A response with issues fills the grid,
 * an empty list means the user has already had their free issue, and a null response or a failed
 * request shows an error. Tapping the error view retries the load. Tapping a grid item opens a
 * dialog that can claim, preview or cancel. A claim goes through addIssue, and its result opens
 * either successDialog or errorDialog. Each of those ends the activity, either with a result code
 * or after opening the reader or a help email.
 */
package com.dorvavo.magclonerbase.pm.ui.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.base.utils.ErrorCodes;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.adapters.PMStoreAdapter;
import com.dorvavo.magclonerbase.mcutils.MCHelp;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerbase.ui.activities.ActivityPreview;
import com.dorvavo.magclonerbase.views.ListErrorView;
import com.dorvavo.magclonerreader.constants.Consts;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.pocketmags.GetIssueMagazine;
import com.dorvavo.magclonerreader.datamodel.v5.GetMagazines;
import com.dorvavo.magclonerreader.datamodel.v5.PurchaseIssueResponse;
import com.dorvavo.magclonerreader.utils.Dialogs;
import com.dorvavo.magclonerreader.utils.issueread.StartReadMagazineUtil;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The activity implements StartReadMagazineUtil.Callback so it can register itself with the reader
 * util when the first attempt to open an issue fails.
 */
public class ActivityPmRegisterIssueSelect extends BaseActivity implements StartReadMagazineUtil.Callback {

    /**
     * Request code 0 is used here; callers tell outcomes apart by result code, for example
     * RESULT_REFRESH_DATA after "continue shopping".
     */
    public static void show(Activity activity) {
        activity.startActivityForResult(new Intent(activity, ActivityPmRegisterIssueSelect.class), 0);
    }

    @Inject
    AppRequests mAppRequests;
    @Inject
    MCHelp mHelp;

    private GridView mGrid;
    /**
     * Set only when a non-empty issue list arrives. Grid positions index into this list, and the
     * item click handler depends on that.
     */
    private ArrayList<Issue> mIssues;
    /**
     * mContext and mActivity both hold this activity. They give the anonymous listeners a way to
     * reach it, since this inside those listeners means the listener.
     */
    private Context mContext;
    private ListErrorView mErrorView;
    private Activity mActivity;

    /**
     * Builds the activity subcomponent from the application's component and injects this activity,
     * which fills mAppRequests and mHelp along with the fields inherited from BaseActivity.
     */
    @Override
    public void onInject() {
        ((BaseApplication) getApplication()).getAppComponent().plusActivityComponent(new ActivityModule(this)).inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pm_register_issue_select);
        mContext = this;
        mActivity = this;
        // initUi must run before loadIssues, because loadIssues changes the visibility of
        // mErrorView and of the empty view, and those views are only looked up in initUi.
        initUi();

        loadIssues();

    }

    @Override
    protected void initUi() {
        super.initUi();

        mGrid = (GridView) findViewById(R.id.pm_register_issue_select_gridview);
        // The empty view appears while the grid has no adapter, so it acts as the placeholder
        // until issues arrive.
        mGrid.setEmptyView(findViewById(R.id.empty));
        mGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                Dialogs.showPMAddRegisterIssue(mContext, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {

                            case DialogInterface.BUTTON_POSITIVE:
                                // position is final, so the dialog's listener claims the issue at
                                // the tapped index in mIssues.
                                addIssue(mIssues.get(position));
                                dialog.dismiss();
                                break;

                            case DialogInterface.BUTTON_NEGATIVE:
                                dialog.dismiss();
                                break;

                            case DialogInterface.BUTTON_NEUTRAL:
                                // The neutral button opens a preview of the tapped issue and does
                                // not dismiss the dialog here.
                                ActivityPreview.show(mActivity, mIssues.get(position), null, false, 0, null);
                                break;
                        }
                    }
                });

            }
        });

        mErrorView = (ListErrorView) findViewById(R.id.pm_register_issue_select_error);
        mErrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the error view retries the whole load, which hides the error again and
                // shows the placeholder.
                loadIssues();
            }
        });
    }

    private void loadIssues() {
        // Resets the view to its loading state before each request: the placeholder is shown and
        // any earlier error is hidden.
        findViewById(R.id.empty).setVisibility(View.VISIBLE);
        mErrorView.setVisibility(View.GONE);
        mAppRequests.getRegisterIssues(new Response.Listener<GetIssueMagazine>() {
            @Override
            public void onResponse(GetIssueMagazine response) {
                // Three cases are handled. A non-null list with items fills the grid. A non-null
                // list with zero items shows the "had free issue" message. A null response or a
                // null value shows the generic error.
                if (response != null && response.value != null && response.value.size() > 0) {
                    mIssues = response.value;
                    PMStoreAdapter<Issue> adapter = new PMStoreAdapter<>(mContext, mIssues, PMStoreAdapter.ItemType.ISSUES, false);
                    mGrid.setAdapter(adapter);
                } else if (response != null && response.value != null && response.value.size() == 0) {
                    onUserHadFreeIssue();
                } else {
                    onErrorLoadingIssues();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onErrorLoadingIssues();
            }
        });
    }

    /**
     * Reuses the error view to show a message instead of an error. The view stays clickable, so
     * tapping it runs loadIssues again.
     */
    protected void onUserHadFreeIssue() {
        findViewById(R.id.empty).setVisibility(View.GONE);
        mErrorView.setVisibility(View.VISIBLE);
        mErrorView.setTextResource(R.string.pm_register_select_had_free_issue);
    }

    private void onErrorLoadingIssues() {
        findViewById(R.id.empty).setVisibility(View.GONE);
        mErrorView.setVisibility(View.VISIBLE);
        mErrorView.setTextResource(R.string.pm_register_select_error);
    }

    private void addIssue(final Issue issue) {
        // The loading dialog is hidden in both the success and the error listener before any
        // follow-up dialog appears.
        Dialogs.showLoadingDialog(mContext);
        mAppRequests.purchaseFreeIssue(issue.getId(), new Response.Listener<PurchaseIssueResponse>() {
            @Override
            public void onResponse(PurchaseIssueResponse response) {
                Dialogs.hideLoadingDialog();
                // A response counts as success only when it is non-null and its success flag is
                // true. Anything else, including a network error, leads to errorDialog with the
                // same issue so the user can retry.
                if (response != null && response.success) {
                    // Sends a request for the user's titles and ignores both its response and its
                    // error. The success dialog is shown right away without waiting for that
                    // request.
                    mAppRequests.getAllUserTitles(new Response.Listener<GetMagazines>() {
                        @Override
                        public void onResponse(GetMagazines response) {

                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                        }
                    }, true);
                    // The success dialog gets the issue from the purchase response, not the issue
                    // the user tapped.
                    successDialog(response.getIssue());
                } else {
                    errorDialog(issue);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Dialogs.hideLoadingDialog();
                errorDialog(issue);
            }
        });
    }

    private void successDialog(final Issue issue) {

        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setMessage(R.string.store_purchase_success_free)
                    .setTitle(R.string.store_free_successful);

            CharSequence goToText = mContext.getString(R.string.store_button_continue_shopping);
            CharSequence goToLibrary = mContext.getString(R.string.store_button_goto_library);

            // Keeps a reference to the activity for use inside the listener below, where this
            // means the listener.
            ActivityPmRegisterIssueSelect callback = this;
            builder.setPositiveButton(goToText, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // Tells the caller the user chose to keep shopping after a successful claim.
                    setResult(Consts.RESULT_REFRESH_DATA);
                    finish();
                }
            }).setNegativeButton(goToLibrary, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // The first attempt to open the issue runs without setting a callback. If it
                    // throws a NullPointerException, the activity registers itself as the callback
                    // and tries once more. If the retry or the first attempt fails in any other
                    // way, the READ_START_PRINT_ERROR toast is shown.
                    try {
                        mStartReadMagazineUtil.StartReadMagazine(issue, null, "Purchase Screen", 0);
                    } catch (NullPointerException e) {
                        mStartReadMagazineUtil.setCallback(callback);
                        try {
                            mStartReadMagazineUtil.StartReadMagazine(issue, null, "Purchase Screen", 0);
                        } catch (Exception e1) {
                            e.printStackTrace();
                            showErrorToast(ErrorCodes.READ_START_PRINT_ERROR);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showErrorToast(ErrorCodes.READ_START_PRINT_ERROR);
                    }
                    // The activity finishes whether or not the reader opened.
                    finish();
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        } catch (Exception e) {
            // Any exception while building or showing the dialog is printed and otherwise dropped,
            // so no dialog appears in that case.
            e.printStackTrace();
        }
    }

    /**
     * Offers a retry or a help email. Retry calls addIssue again with the same issue, so the user
     * can keep retrying until a claim succeeds or they choose to contact support.
     */
    private void errorDialog(final Issue issue) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setMessage(R.string.purchase_error_free_details)
                    .setTitle(R.string.error);

            CharSequence positive = mContext.getString(R.string.purchase_retry);
            CharSequence negative = mContext.getString(R.string.purchase_contact_us);

            ActivityPmRegisterIssueSelect activity = this;
            builder.setPositiveButton(positive, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    addIssue(issue);
                    dialog.dismiss();
                }
            }).setNegativeButton(negative, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // The help email gets a fixed subject line, and the activity finishes right
                    // after the email is sent.
                    mHelp.sendHelpEmail(activity, "Error adding complimentary issue");
                    dialog.dismiss();
                    finish();
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Nothing is done when reading is cancelled.
     */
    @Override
    public void onCancelled() {

    }
}
