/*
 * Shows up to three progress pins for an issue, one each for the print, custom and ePub copies.
 * initUi injects DeviceInfo and FileTools and inflates the layout. setIssue then decides which
 * pins are visible, and getDownloadedAmountSync reads download state from FileTools on the calling
 * thread to fill them in. Click listeners go to the inner root layout, not to this view.
 */
package com.dorvavo.magclonerbase.views;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ViewModule;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.datamodel.custombuild.CustomIssue;
import com.dorvavo.magclonerreader.utils.DeviceInfo;
import com.dorvavo.magclonerreader.utils.FileTools;

import javax.inject.Inject;

public class IssuePinProgress extends LinearLayout{

    private PinProgressButton mPinProgressButtonPrint;
    private PinProgressButton mPinProgressButtonCustom;
    private PinProgressButton mPinProgressButtonEpub;
    private LinearLayout mRoot;

    @Inject DeviceInfo mDeviceInfo;
    @Inject FileTools mFileTools;

    public IssuePinProgress(Context context) {
        super(context);
        initUi();
    }

    public IssuePinProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUi();
    }

    public IssuePinProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUi();
    }

    /**
     * Injects dependencies and inflates the progress layout
     */
    private void initUi() {
        ((BaseApplication) getContext().getApplicationContext()).getAppComponent().plusViewComponent(new ViewModule(getContext())).inject(this);
        // Injection has already run by this point. In the layout editor, or when inflation fails,
        // the method returns with the pin and root fields left null. The other methods rely on a
        // successful inflation.
        if(this.isInEditMode()) return;

        try{
            LayoutInflater.from(getContext()).inflate(R.layout.view_issue_progress, this, true);
        }catch (Exception e){
            e.printStackTrace();
            return;
        }

        mRoot = (LinearLayout)findViewById(R.id.progress_root);
        mPinProgressButtonPrint = (PinProgressButton)findViewById(R.id.progress_print);
        mPinProgressButtonCustom = (PinProgressButton)findViewById(R.id.progress_custom);
        mPinProgressButtonEpub = (PinProgressButton)findViewById(R.id.progress_epub);
    }

    public void setIssue(Issue issue){
        if(issue==null){
            return;
        }

        // Visibility changes only for owned issues; for any other issue each pin keeps its
        // previous state. The custom pin needs both a custom issue and a device custom build
        // version other than NONE. The print pin shows unless the issue is custom-only, and the
        // ePub pin shows when the issue has an ePub.
        if(issue.isOwned()){

            if(issue.isCustom() && mDeviceInfo.getCustomBuildVersion() != DeviceInfo.CUSTOM_BUILD_VERSION.NONE){
                mPinProgressButtonCustom.setVisibility(VISIBLE);
            }else{
                mPinProgressButtonCustom.setVisibility(GONE);
            }

            if(!issue.isCustomOnly()){
                mPinProgressButtonPrint.setVisibility(VISIBLE);
            }else{
                mPinProgressButtonPrint.setVisibility(GONE);
            }

            if(issue.getHasEPub()){
                mPinProgressButtonEpub.setVisibility(VISIBLE);
            }else{
                mPinProgressButtonEpub.setVisibility(GONE);
            }
        }
    }

    /**
     * The print pin is marked checked at 99 percent or more, so 99 counts as complete and 98 does
     * not. The print and custom reads each have their own try, so a failure in one still lets the
     * later pins update. The ePub pin is set to either 100 when the file is present or 0 when it
     * is not.
     */
    public void getDownloadedAmountSync(Issue issue, @Nullable CustomIssue customIssue){

        try {
            if(issue!=null && !issue.isCustomOnly()){
                int percentage = mFileTools.getIssueDownloadPercentage(issue);
                mPinProgressButtonPrint.setProgress(percentage);
                mPinProgressButtonPrint.setChecked(percentage>=99);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (issue != null && issue.isCustom() && customIssue != null) {
                mPinProgressButtonCustom.setProgress(mFileTools.getCustomIssueDownloaded(customIssue));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        if(issue!=null && issue.getHasEPub()){
            mPinProgressButtonEpub.setProgress(mFileTools.isEpubDownloaded(issue)?100:0);
        }
    }

    public void setProgressColour(@ColorInt int colour){
        mPinProgressButtonPrint.setProgressColour(colour);
        mPinProgressButtonCustom.setProgressColour(colour);
        mPinProgressButtonEpub.setProgressColour(colour);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // Overrides the normal click handling: the listener is attached to the inner root, which
        // is made clickable, rather than to this view.
        mRoot.setClickable(true);
        mRoot.setOnClickListener(l);
    }
}
