/*
 * Runs an updated-terms consent screen that makes the user scroll to the end before confirming,
 * then records their choices on the server. The private scroll flag decides whether the single
 * button scrolls the view or submits. On submit, the terms choice is sent first. The marketing
 * choice is sent only after that call succeeds, and only when marketing applies. The screen then
 * optionally opens publisher marketing and closes. `start()` sets up the view; later scroll,
 * checkbox and button callbacks move the flag forward and keep the button state in step.
 */
package com.dorvavo.magclonerbase.ui.activities.gdpr

import android.content.res.Resources
import android.text.Spanned

import com.dorvavo.base.mvp.BaseView
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerreader.datamodel.Gdpr
import com.dorvavo.magclonerreader.debugTools.DebugSetup

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdatedTermsPresenter @Inject constructor(): BaseGdprPresenter<UpdatedTermsPresenter.View>() {

    @Inject
    lateinit var resources: Resources

    /**
     * Becomes true on reaching the bottom, or at start when the marketing section is hidden.
     * Nothing in this class sets it back to false.
     */
    private var hasScrolledToBottom = false

    interface View : BaseView {
        val isMarketingChecked: Boolean
        val isTermsChecked: Boolean
        fun setButtonEnabled(enabled: Boolean)
        fun setButtonText(text: Int)
        fun setTerms(termsText: Spanned?)
        fun setMarketingDescription(description: Spanned?)
        fun setMarketingCheckboxText(checkboxText: Spanned?)
        fun setTermsCheckbox(checkBoxText: String?)
        fun setPrivacyPolicy(html: Spanned?)
        fun hidePmMarketing()
        fun scrollDown()
        fun startPublisherMarketingActivity(gdpr: Gdpr)
    }

    /**
     * Before the bottom is reached the button only scrolls. After that, it sends the terms choice,
     * and any failed call or non-success response on the chain goes to `onUpdateFail()`.
     */
    fun onButtonPress(){
        if(!hasScrolledToBottom){
            mView.scrollDown()
        }else {
            mView.showLoadingDialog(R.string.gdpr_submitting)
            pmEndpoint.setGdpr(
                accountData.userDetails.userGuid,
                gdpr.PocketmagsTC.EventId,
                mView.isTermsChecked,
                appInfo.titleGuid
            )
                .enqueue(object : Callback<Void>{
                    override fun onFailure(call: Call<Void>?, t: Throwable?) {
                        onUpdateFail()
                    }

                    override fun onResponse(call: Call<Void>?, response: Response<Void>?) {
                        if(response != null && response.isSuccessful) {
                            // This second call runs only after the terms call succeeds, so no
                            // marketing choice is sent if terms submission fails. The debug flag
                            // can force it even when the data says not to show marketing.
                            if(gdpr.showPocketmagsMarketing() || DebugSetup.showPmMarketing()) {
                                pmEndpoint.setGdpr(
                                    accountData.userDetails.userGuid,
                                    gdpr.PocketmagsMarketing.EventId,
                                    mView.isMarketingChecked,
                                    appInfo.titleGuid
                                )
                                    .enqueue(object : Callback<Void> {
                                        override fun onFailure(call: Call<Void>?, t: Throwable?) {
                                            onUpdateFail()
                                        }

                                        override fun onResponse(call: Call<Void>?, response: Response<Void>?) {
                                            if(response != null && response.isSuccessful) {
                                                mView.hideLoadingDialog()
                                                // The publisher marketing screen is started before
                                                // this one finishes. The same test is repeated in
                                                // the branch with no marketing call.
                                                if((!appInfo.isPocketmagsApp && gdpr.showTitleMarketing()) || DebugSetup.showPublisherMarketing())
                                                    mView.startPublisherMarketingActivity(gdpr)
                                                mView.finishActivity()
                                            }else{
                                                onUpdateFail()
                                            }
                                        }

                                    })
                            }else{
                                mView.hideLoadingDialog()
                                if((!appInfo.isPocketmagsApp && gdpr.showTitleMarketing()) || DebugSetup.showPublisherMarketing())
                                    mView.startPublisherMarketingActivity(gdpr)
                                mView.finishActivity()
                            }
                        }else{
                            onUpdateFail()
                        }
                    }
                })
        }
    }

    fun onScrollToBottom(){
        hasScrolledToBottom = true
        enableButton()
    }

    /**
     * Re-applies the "more" button state while the bottom has not been reached. Once the flag is
     * set, this does nothing.
     */
    fun notAtBottom(){
        if(!hasScrolledToBottom){
            enableButton()
        }
    }

    fun onTermsCheckboxChanged(){
        enableButton()
    }

    /**
     * There are two button modes. Before the bottom, the button is always enabled with the "more"
     * label. After it, the label depends on `showPocketmagsMarketing()` alone (not the debug
     * flag), and the button is enabled only while the terms box is ticked, so scrolled with terms
     * unticked gives a disabled confirm button.
     */
    private fun enableButton(){
        if(!hasScrolledToBottom) {
            mView.setButtonEnabled(true)
            mView.setButtonText(R.string.updated_terms_button_more)
        }else{
            mView.setButtonText(if(gdpr.showPocketmagsMarketing()) R.string.updated_terms_button_confirm_preferences else R.string.updated_terms_button_confirm)
            mView.setButtonEnabled(mView.isTermsChecked)
        }
    }

    private fun getTermsAndConditions(): Spanned = stringUtils.getHtml(resources.getString(R.string.updated_terms_terms_title))

    /**
     * With no marketing section there is nothing further to read, so the screen is treated as
     * already scrolled and the button goes straight to confirm mode.
     */
    private fun hidePocketmagsMarketing(){
        hasScrolledToBottom = true
        enableButton()
        mView.hidePmMarketing()
    }

    /**
     * The button is disabled before the marketing branch runs. When marketing is hidden,
     * `hidePocketmagsMarketing()` then re-enables it according to the terms checkbox, so swapping
     * these steps would leave it wrongly disabled.
     */
    override fun start() {
        mView.setTerms(getTermsAndConditions())
        mView.setButtonEnabled(false)
        mView.setTermsCheckbox(gdpr.PocketmagsTC.ShortText)
        if(gdpr.showPocketmagsMarketing() || DebugSetup.showPmMarketing()) {
            mView.setMarketingDescription(stringUtils.getHtml(gdpr.PocketmagsMarketing.Description))
            mView.setMarketingCheckboxText(stringUtils.getHtml(gdpr.PocketmagsMarketing.Label))
        }else{
            hidePocketmagsMarketing()
        }
        mView.setPrivacyPolicy(stringUtils.getHtml(resources.getString(R.string.register_privacy_policy)))
    }

}
