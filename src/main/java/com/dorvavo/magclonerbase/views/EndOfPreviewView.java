/*
 * Shows the end-of-preview panel, with a buy button and a subscribe button whose clicks go to a
 * PreviewPurchaseListener. The constructor injects AppRequests and inflates the layout.
 * loadEndOfPreview must then be called to store the issue, magazine and listener, because
 * loadButtons reads the issue and onClick calls the listener. The subscribe button and its text
 * start hidden, and they appear only when an asynchronous subscriptions request returns a
 * non-empty list.
 */
package com.dorvavo.magclonerbase.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ViewModule;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.requests.AppRequests;
import com.dorvavo.magclonerreader.datamodel.GetSubscriptions;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.Magazine;

import javax.inject.Inject;

public class EndOfPreviewView extends LinearLayout implements View.OnClickListener {

    protected Issue mIssue;
    private boolean mShowSubscriptions;
    protected Activity parent;
    protected PreviewPurchaseListener mListener;
    protected Button btnPurchase;
    protected Button btnSubscribe;
    protected Magazine mMagazine;
    protected GetSubscriptions mSubscriptionData;

    private TextView mTextSub;
    private ImageView image;

    @Inject AppRequests mAppRequests;

    public interface PreviewPurchaseListener{
        void onStartPurchase();
        void onStartSubscription();
    }

    public EndOfPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ((BaseApplication) context.getApplicationContext()).getAppComponent().plusViewComponent(new ViewModule(context)).inject(this);
        initLayout(context);
    }

    protected void initLayout(Context context)
    {
        LayoutInflater mInflater = LayoutInflater.from(context);
        mInflater.inflate(R.layout.view_end_of_preview, this, true);
        image = (ImageView) findViewById(R.id.endOfPreviewImage);
        btnPurchase = (Button) findViewById(R.id.storePurchaseBtnPurchase);
        btnPurchase.setOnClickListener(this);
        mTextSub = (TextView) findViewById(R.id.preview_sub_text);
        btnSubscribe = (Button) findViewById(R.id.storePurchaseBtnSubscribe);
        btnSubscribe.setOnClickListener(this);
    }

    /**
     * Stores the state that loadData, loadButtons and onClick later read. Calling it again
     * replaces that state and starts a new subscription check.
     */
    public void loadEndOfPreview(Issue issue, Magazine magazine, Activity parent, int topAmount, PreviewPurchaseListener listener, boolean showSubscriptions)
    {
        mIssue = issue;
        this.parent = parent;
        mListener = listener;
        mShowSubscriptions = showSubscriptions;
        mMagazine = magazine;
        loadData(topAmount);
    }

    protected void loadData(int imagePlusBoxHeight)
    {
        // Hiding first keeps the subscribe option gone while the request is in flight and when
        // subscriptions are turned off.
        hideSubsButton();

        // get subscription info in background -- then enable the subs button if it exists
        if(mShowSubscriptions)
        {
            getSubscriptionData();
        }
        else
        {
            hideSubsButton();
        }
        loadButtons();
    }

    private void getSubscriptionData()
    {
        mAppRequests.getSubscriptions(mMagazine, new Response.Listener<GetSubscriptions>()
        {
            @Override
            public void onResponse(GetSubscriptions response)
            {
                mSubscriptionData = response;
                try
                {
                    // A missing response, a missing value or list, or an empty list hides the
                    // button. Only a non-empty subscription list shows it. If reading the response
                    // throws, the catch hides it as well.
                    if(mSubscriptionData == null || mSubscriptionData.value == null || mSubscriptionData.value.getListSubsInfoAppData() == null || mSubscriptionData.value.getListSubsInfoAppData().size() == 0)
                    {
                        hideSubsButton();
                    }
                    else
                    {
                        showSubsButton();
                    }
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                    hideSubsButton();
                }
            }
        }, new Response.ErrorListener()
        {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                // something went wrong, so just hide sub button
                hideSubsButton();
            }
        }, false);
    }

    /**
     * Each view is null-checked, so a layout without these ids does not throw.
     */
    private void hideSubsButton()
    {
        if(mTextSub != null)
        {
            mTextSub.setVisibility(GONE);
        }
        if(btnSubscribe != null)
        {
            btnSubscribe.setVisibility(GONE);
        }
    }

    private void showSubsButton()
    {
        if(mTextSub != null)
        {
            mTextSub.setVisibility(VISIBLE);
        }
        if(btnSubscribe != null)
        {
            btnSubscribe.setVisibility(VISIBLE);
        }
    }

    protected void loadButtons()
    {
        String purchPrice = getContext().getString(R.string.store_buy);
        // The price is appended only when it is neither null nor empty. For example, a price of
        // "2.99" gives the buy label followed by " - 2.99". Otherwise the label is shown alone.
        if(!(mIssue.getHumanPrice() == null || mIssue.getHumanPrice().equals("")))
        {
            purchPrice += " - "+mIssue.getHumanPrice();
        }
        btnPurchase.setText(purchPrice);
    }

    @Override
    public void onClick(View v)
    {
        // Dispatches by view id. mListener must already have been set by loadEndOfPreview.
        int id = v.getId();
        if (id == R.id.storePurchaseBtnPurchase)
        {
            mListener.onStartPurchase();
        }
        else if (id == R.id.storePurchaseBtnSubscribe)
        {
            mListener.onStartSubscription();
        }
    }


}
