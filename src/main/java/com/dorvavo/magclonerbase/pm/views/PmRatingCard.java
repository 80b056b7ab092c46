/*
 * A homepage card view that gets its helpers injected through the application's component,
 * inflates the rating layout into itself and wires up three buttons. Rate and feedback both record
 * the same dismissal, while remind me records its own flag. Every button ends with hide().
 */
package com.dorvavo.magclonerbase.pm.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ViewModule;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.mcutils.MCHelp;
import com.dorvavo.magclonerreader.preferences.MCPreferences;
import com.dorvavo.magclonerreader.utils.AppInfo;

import javax.inject.Inject;

/**
 * Homepage card asking the user to rate the app. Rating or sending feedback stops the card for
 * good; remind me shows it again after a week (MCPreferences). Each choice hides the card.
 */
public class PmRatingCard extends PmHomepageCardBase {

    @Inject MCHelp mHelp;
    @Inject AppInfo mAppInfo;
    @Inject MCPreferences mPreferences;
    @Inject LayoutInflater mLayoutInflater;

    public PmRatingCard(Context context) {
        super(context);
        // Injection has to finish before init(), because init() uses mLayoutInflater. The cast
        // expects the application object to be a BaseApplication.
        BaseApplication baseApplication = (BaseApplication) context.getApplicationContext();
        baseApplication.getAppComponent()
                .plusViewComponent(new ViewModule(context))
                .inject(this);
        init();
    }

    private void init() {
        mLayoutInflater.inflate(R.layout.pm_rating_card, this, true);

        findViewById(R.id.pm_card_rating_button_rate).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickRate();
            }
        });
        findViewById(R.id.pm_card_rating_button_feedback).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickFeedback();
            }
        });
        findViewById(R.id.pm_card_rating_button_remind).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickRemindMe();
            }
        });

        // The card takes the parent's full width and the height of its inflated content.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
    }

    /**
     * Opens this app's page in the store it came from.
     */
    void onClickRate() {
        // The dismissal is recorded before the store opens.
        mPreferences.setDismissedRatingPopup();
        getContext().startActivity(mAppInfo.getAppStoreIntent(getContext().getPackageName(), null));
        hide();
    }

    void onClickFeedback() {
        mPreferences.setDismissedRatingPopup();
        // getActivity() gives null when no Activity wraps this view's context.
        mHelp.sendFeedbackEmail(getActivity(), getContext().getString(R.string.app_name));
        hide();
    }

    void onClickRemindMe() {
        // This is a separate flag from the dismissal that rate and feedback set, so this choice
        // does not stop the card for good.
        mPreferences.setHasPressedRatingRemindMe();
        hide();
    }

    /**
     * Walks down the ContextWrapper chain through getBaseContext until it finds an Activity. If
     * the chain ends at a context that is not a wrapper, the method returns null.
     */
    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
