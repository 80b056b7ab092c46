/*
 * Hosts UpdatedTermsPresenter. onCreate binds the views and wires the button, the terms checkbox
 * and scroll changes to the presenter, then hands it the Gdpr from the intent and starts it. The
 * presenter drives the screen back through the View methods: it turns the button, texts and
 * marketing section on or off, and can open PublisherMarketingActivity as a follow-up. Scroll
 * position is reported on every scroll change and once after the first layout, as either at the
 * bottom or not.
 */
package com.dorvavo.magclonerbase.ui.activities.gdpr

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ScrollView
import android.widget.TextView

import com.dorvavo.base.application.BaseApplication
import com.dorvavo.base.di.modules.ActivityModule
import com.dorvavo.base.ui.BaseActivity
import com.dorvavo.magclonerbase.R
import com.dorvavo.magclonerreader.datamodel.Gdpr

import javax.inject.Inject

/**
 * The updated terms and the newsstand's marketing choice, shown when the server's GDPR settings ask
 * for a new answer. The button reads "more" until the user has scrolled to the bottom, then
 * submits once the terms box is ticked.
 */
class UpdatedTermsActivity : BaseActivity(), UpdatedTermsPresenter.View {

    @Inject
    lateinit var presenter: UpdatedTermsPresenter

    private lateinit var scrollView: ScrollView
    private lateinit var termsText: TextView
    private lateinit var termsCheckbox: CheckBox
    private lateinit var marketingLayout: View
    private lateinit var marketingText: TextView
    private lateinit var marketingCheckbox: CheckBox
    private lateinit var privacyText: TextView
    private lateinit var button: Button

    companion object {
        /**
         * Extra key shared by getIntent and onCreate.
         */
        private const val KEY_GDPR = "gdpr"

        fun getIntent(context: Context, gdpr: Gdpr): Intent {
            val intent = Intent(context, UpdatedTermsActivity::class.java)
            intent.putExtra(KEY_GDPR, gdpr)
            return intent
        }

        /**
         * JvmStatic lets Java callers write UpdatedTermsActivity.show(...) without going through
         * Companion.
         */
        @JvmStatic
        fun show(activity: Activity, gdpr: Gdpr) {
            activity.startActivity(getIntent(activity, gdpr))
        }
    }

    override fun onInject() {
        (application as BaseApplication).appComponent.plusActivityComponent(ActivityModule(this)).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_updated_terms)
        initUi()

        scrollView = findViewById<ScrollView>(R.id.updated_terms_scrollview)!!
        termsText = findViewById<TextView>(R.id.updated_terms_textview_terms)!!
        termsCheckbox = findViewById<CheckBox>(R.id.updated_terms_checkbox_terms)!!
        marketingLayout = findViewById<View>(R.id.updated_terms_marketing)!!
        marketingText = findViewById<TextView>(R.id.updated_terms_textview_marketing)!!
        marketingCheckbox = findViewById<CheckBox>(R.id.updated_terms_checkbox_marketing)!!
        privacyText = findViewById<TextView>(R.id.updated_terms_textview_privacy)!!
        button = findViewById<Button>(R.id.updated_terms_button)!!

        // Links in the terms and privacy HTML become tappable.
        termsText.movementMethod = LinkMovementMethod.getInstance()
        privacyText.movementMethod = LinkMovementMethod.getInstance()

        button.setOnClickListener { presenter.onButtonPress() }
        // Only the fact of a change is passed on; the presenter reads the current state through
        // isTermsChecked.
        termsCheckbox.setOnCheckedChangeListener { _, _ -> presenter.onTermsCheckboxChanged() }
        // The listener sits on the window's view tree observer, so it can fire for scrolls
        // anywhere in the tree; checkScrollPosition rereads scrollView's own state each time.
        scrollView.viewTreeObserver.addOnScrollChangedListener { checkScrollPosition() }

        // gdpr must be set before start() reads it; a missing extra throws here.
        presenter.gdpr = intent.getParcelableExtra(KEY_GDPR)!!
        presenter.init(this)
        presenter.start()

        // Text short enough to need no scrolling counts as read once it is laid out
        scrollView.post { checkScrollPosition() }
    }

    private fun checkScrollPosition() {
        // canScrollVertically(1) is false once no content is left below, so the presenter hears
        // onScrollToBottom at the end and notAtBottom elsewhere, possibly many times per scroll.
        if (!scrollView.canScrollVertically(1)) presenter.onScrollToBottom() else presenter.notAtBottom()
    }

    override val isMarketingChecked: Boolean
        get() = marketingCheckbox.isChecked

    override val isTermsChecked: Boolean
        get() = termsCheckbox.isChecked

    override fun setButtonEnabled(enabled: Boolean) {
        button.isEnabled = enabled
    }

    override fun setButtonText(text: Int) {
        button.setText(text)
    }

    override fun setTerms(termsText: Spanned?) {
        this.termsText.text = termsText
    }

    override fun setMarketingDescription(description: Spanned?) {
        marketingText.text = description
    }

    override fun setMarketingCheckboxText(checkboxText: Spanned?) {
        marketingCheckbox.text = checkboxText
    }

    override fun setTermsCheckbox(checkBoxText: String?) {
        termsCheckbox.text = checkBoxText
    }

    override fun setPrivacyPolicy(html: Spanned?) {
        privacyText.text = html
    }

    override fun hidePmMarketing() {
        // Hides the whole marketing section, text and checkbox together.
        marketingLayout.visibility = View.GONE
    }

    override fun scrollDown() {
        // Scrolls down by one height of the scroll view; the scroll listener then reports whether
        // the bottom has been reached.
        scrollView.smoothScrollBy(0, scrollView.height)
    }

    override fun startPublisherMarketingActivity(gdpr: Gdpr) {
        startActivity(PublisherMarketingActivity.getIntent(this, gdpr))
    }
}
