/*
 * Shows the user's points total in a popup activity, with a per-currency breakdown when the
 * response holds more than one balance entry. onCreate injects dependencies, inflates and binds
 * the layout, and relabels the button for anonymous users. It then requests the points
 * asynchronously, and the response callback fills the total and breakdown views. The single button
 * opens either login or a web page. Any result that comes back to this activity is passed to the
 * caller as the popup closes.
 */
package com.dorvavo.magclonerbase.pm.ui.popups;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.ui.PopupBase;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.account.LoginTools;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerbase.ui.activities.webview.WebViewActivity;
import com.dorvavo.magclonerreader.analytics.AnalyticsSuite;
import com.dorvavo.magclonerreader.constants.Consts;
import com.dorvavo.magclonerreader.datamodel.pocketmags.GetPMPointsData;
import com.dorvavo.magclonerreader.datamodel.pocketmags.PMPointsData;

import java.util.ArrayList;

import javax.inject.Inject;

public class PopupPmPoints extends PopupBase {

    @Inject AppRequests mAppRequests;
    @Inject AccountData mAccountData;
    @Inject AnalyticsSuite mAnalytics;

    @BindView(R.id.pm_points_detail_total) TextView mTextPointsBalance;
    @BindView(R.id.pm_point_detail_balance_left) LinearLayout mLinCurrentBalanceLeft;
    @BindView(R.id.pm_point_detail_balance_right) LinearLayout mLinCurrentBalanceRight;
    @BindView(R.id.pm_point_button_spend) Button mButtonSpend;

    /**
     * Set to this activity in onCreate and used to build the breakdown TextViews. It is null
     * before that.
     */
    private Context mContext;

    /**
     * The popup starts for a result with request code REQUEST_CODE_POPUP_SCREEN, so the caller must
     * handle that code in its own onActivityResult.
     */
    public static void show(Activity activity){

        Intent intent = new Intent(activity, PopupPmPoints.class);
        activity.startActivityForResult(intent, Consts.REQUEST_CODE_POPUP_SCREEN);

    }

    @Override
    public void onInject() {
        ((BaseApplication) getApplication()).getAppComponent()
                .plusActivityComponent(
                        new ActivityModule(this))
                .inject(this);

    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the fields are already set if base-class code
        // uses them. initUi here reads mAccountData, and getData uses mAppRequests.
        onInject();
        setPopupWrapHeight();

        super.onCreate(savedInstanceState);
        setContentView(R.layout.pm_points_activity);

        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout. It must come before initUi, which changes mButtonSpend's text.
        ButterKnife.bind(this);
        mContext = this;
        initUi();

        getData();

        mAnalytics.logEvent("view_points");
    }

    @Override
    protected void initUi(){
        super.initUi();

        if(mAccountData.getUserDetails().isAnonymous()){
            mButtonSpend.setText(R.string.account_signin_btn);
        }

    }

    /**
     * Routes by the account state at click time: login for anonymous users, otherwise a web page.
     */
    @OnClick(R.id.pm_point_button_spend) void onClickSpendButton(){

        if(mAccountData.getUserDetails().isAnonymous()){
            LoginTools.showLoginPm(this);
        }else {
            WebViewActivity.show(this, "https://www.reader-store.example");
        }

    }

    private void getData(){
        mAppRequests.getPMPoints(new Response.Listener<GetPMPointsData>() {
            @Override
            public void onResponse(GetPMPointsData response) {
                // A null response or a null value list leaves the views as inflated.
                if(response != null && response.value != null){
                    setCurrentBalance(response.value);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }, false);
    }

    /**
     * Sums every entry's amount into the total. Only when there are two or more entries does it
     * add one row per entry: the currency code end-aligned in the left column and the amount
     * start-aligned in the right. For example, entries of 5 and 7 show a total of 12 with two
     * rows, a single entry of 5 shows just 5, and a null list shows 0. Rows are appended, not
     * replaced, so each call adds to any rows already present.
     */
    private void setCurrentBalance(ArrayList<PMPointsData> pmPointsDataArrayList){
        int total = 0;
        if(pmPointsDataArrayList != null){
            for(PMPointsData pmPointsData : pmPointsDataArrayList){
                total+=pmPointsData.getAmount();

                if(pmPointsDataArrayList.size() > 1) {
                    mLinCurrentBalanceLeft.addView(getSubBalanceTextView(pmPointsData.getCurrencyCode(), Gravity.END));
                    mLinCurrentBalanceRight.addView(getSubBalanceTextView(String.valueOf(pmPointsData.getAmount()), Gravity.START));
                }
            }
        }
        mTextPointsBalance.setText(String.valueOf(total));
    }

    private TextView getSubBalanceTextView(String text, int gravity){
        TextView subBalanceTextView = new TextView(mContext);
        subBalanceTextView.setTextColor(ContextCompat.getColor(mContext, R.color.text_54_black));
        subBalanceTextView.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
        subBalanceTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_medium));
        subBalanceTextView.setGravity(gravity);
        subBalanceTextView.setText(text);

        return subBalanceTextView;
    }

    /**
     * Any result delivered here closes this popup and hands the same result code to the caller.
     * The request code is not checked, so it does not matter which screen started here produced
     * the result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        setResult(resultCode);
        finish();
    }
}
