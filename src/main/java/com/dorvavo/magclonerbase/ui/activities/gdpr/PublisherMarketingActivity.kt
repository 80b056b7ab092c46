/*
 * Hosts PublisherMarketingPresenter. onCreate builds the layout, looks up the description and
 * checkbox, reads the Gdpr passed by getIntent, and then initialises and starts the presenter,
 * which fills the texts. The button only forwards to the presenter, and the view methods below
 * just read the checkbox or set text.
 */
package com.dorvavo.magclonerbase.ui.activities.gdpr

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView

import com.dorvavo.base.application.BaseApplication
import com.dorvavo.base.di.modules.ActivityModule
import com.dorvavo.base.ui.BaseActivity
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerreader.datamodel.Gdpr

import javax.inject.Inject

/**
 * Asks whether the user wants marketing from the title's publisher.
 */
class PublisherMarketingActivity : BaseActivity(), PublisherMarketingPresenter.View {

    @Inject
    lateinit var presenter: PublisherMarketingPresenter

    private lateinit var descriptionText: TextView
    private lateinit var checkbox: CheckBox

    companion object {
        /**
         * Extra key shared by getIntent and onCreate.
         */
        private const val KEY_GDPR = "gdpr"

        fun getIntent(context: Context, gdpr: Gdpr): Intent {
            val intent = Intent(context, PublisherMarketingActivity::class.java)
            intent.putExtra(KEY_GDPR, gdpr)
            return intent
        }
    }

    override fun onInject() {
        (application as BaseApplication).appComponent.plusActivityComponent(ActivityModule(this)).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_publisher_marketing)
        initUi()

        // These views are assigned before presenter.start(), which writes to them through
        // setDescription and setCheckboxText.
        descriptionText = findViewById<TextView>(R.id.publisher_marketing_textview_description)!!
        checkbox = findViewById<CheckBox>(R.id.publisher_marketing_checkbox)!!
        // LinkMovementMethod makes links in the HTML description tappable.
        descriptionText.movementMethod = LinkMovementMethod.getInstance()
        findViewById<Button>(R.id.publisher_marketing_button)!!.setOnClickListener { presenter.onButtonPress() }

        // Order matters: gdpr must be set before start() reads it, and a missing extra throws here
        // instead.
        presenter.gdpr = intent.getParcelableExtra(KEY_GDPR)!!
        presenter.init(this)
        presenter.start()
    }

    override val isMarketingChecked: Boolean
        get() = checkbox.isChecked

    override fun setDescription(description: Spanned?) {
        descriptionText.text = description
    }

    override fun setCheckboxText(checkboxText: Spanned?) {
        checkbox.text = checkboxText
    }
}
