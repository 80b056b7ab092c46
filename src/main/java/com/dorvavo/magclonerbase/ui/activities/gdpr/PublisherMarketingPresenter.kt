/*
 * Fills the view from gdpr.TitleMarketing. On the button, it sends the user's single yes or no for
 * that marketing event to the server and closes the screen only when the call succeeds.
 */
package com.dorvavo.magclonerbase.ui.activities.gdpr

import android.text.Spanned

import com.dorvavo.base.mvp.BaseView
import com.dorvavo.magclonerbase.R

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Presenter for the publisher's own marketing choice, asked after the updated terms or a
 * registration when the title's marketing needs a new answer.
 */
class PublisherMarketingPresenter @Inject constructor() : BaseGdprPresenter<PublisherMarketingPresenter.View>() {

    interface View : BaseView {
        val isMarketingChecked: Boolean
        fun setDescription(description: Spanned?)
        fun setCheckboxText(checkboxText: Spanned?)
    }

    override fun start() {
        // A null description or label becomes an empty string before HTML parsing.
        mView.setDescription(stringUtils.getHtml(gdpr.TitleMarketing.Description ?: ""))
        mView.setCheckboxText(stringUtils.getHtml(gdpr.TitleMarketing.Label ?: ""))
    }

    fun onButtonPress() {
        mView.showLoadingDialog(R.string.gdpr_submitting)
        // The request ties the checkbox state to the user's guid, the marketing event id and the
        // title guid.
        pmEndpoint.setGdpr(
            accountData.userDetails.userGuid,
            gdpr.TitleMarketing.EventId,
            mView.isMarketingChecked,
            appInfo.titleGuid
        )
            .enqueue(object : Callback<Void> {
                override fun onFailure(call: Call<Void>?, t: Throwable?) {
                    onUpdateFail()
                }

                override fun onResponse(call: Call<Void>?, response: Response<Void>?) {
                    // A null or non-2xx response is handled like a network failure, which leaves
                    // the screen open.
                    if (response != null && response.isSuccessful) {
                        mView.hideLoadingDialog()
                        mView.finishActivity()
                    } else {
                        onUpdateFail()
                    }
                }
            })
    }
}
