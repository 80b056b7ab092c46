/*
 * Shows the user's points balance on a tappable card and sends taps to different places depending
 * on whether the account is anonymous. The constructor injects AccountData through a view
 * component built for this context, then inflates the layout, binds the views and click handlers,
 * and reads the anonymous flag once. A card tap opens login for anonymous users and a store web
 * page for everyone else. The info button shows a points popup. Both handlers need an Activity,
 * which they find by unwrapping the context chain.
 */
package com.dorvavo.magclonerbase.pm.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ViewModule;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerbase.account.LoginTools;
import com.dorvavo.magclonerbase.pm.ui.popups.PopupPmPoints;
import com.dorvavo.magclonerbase.ui.activities.webview.WebViewActivity;

import javax.inject.Inject;

public class PMPoints extends FrameLayout {

    @BindView(R.id.pm_point_value)
    TextView mTextBalance;

    @BindView(R.id.pm_points_login)
    TextView mLoginText;

    @Inject
    AccountData mAccountData;

    private boolean mIsAnonymous;

    public PMPoints(Context context) {
        super(context);

        ((BaseApplication) context.getApplicationContext()).getAppComponent().plusViewComponent(new ViewModule(context)).inject(this);

        LayoutInflater.from(getContext()).inflate(R.layout.pm_featured_points, this, true);

        ButterKnife.bind(this);

        // The flag is read only here, so a later login or logout does not change the label or the
        // tap routing of this view.
        mIsAnonymous = mAccountData.getUserDetails().isAnonymous();
        if (!mIsAnonymous) {
            mLoginText.setVisibility(GONE);
        }

    }

    @OnClick(R.id.pmFeatureItemCardRoot)
    void onClickRoot() {

        // This is null when the view's context chain holds no Activity, and that value is passed
        // on unchanged.
        Activity activity = getActivity();
        if (mIsAnonymous) {
            LoginTools.showLoginPm(activity);
        } else {
            WebViewActivity.show(activity, "https://www.reader-store.example");
        }

    }

    @OnClick(R.id.pm_point_info_button)
    void onClickInfo() {
        PopupPmPoints.show(getActivity());
    }

    public void setPocketmagsPoints(int points) {
        // The balance is shown as plain decimal digits, so 1250 displays as "1250".
        mTextBalance.setText(String.valueOf(points));
    }


    @Nullable
    private Activity getActivity() {
        // Unwraps the context chain to find the hosting Activity
        Context context = getContext();
        // Each wrapper layer is checked and then peeled off with getBaseContext. Reaching a
        // context that is not a ContextWrapper ends the search with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
