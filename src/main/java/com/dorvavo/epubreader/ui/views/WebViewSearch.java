/*
 * A search bar laid over a WebView that runs in-page find. Each edit to the text field calls
 * findAllAsync, and the WebView sends results back to onFindResultReceived, which updates the
 * "current/total" counter and enables the step buttons. show and close switch the bar's
 * visibility, the keyboard and the match highlighting. setWebView must be called before next or
 * previous is clicked, because those handlers use mWebView directly.
 */
package com.dorvavo.epubreader.ui.views;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvavo.azure.R;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ViewModule;

import javax.inject.Inject;

public class WebViewSearch extends FrameLayout implements TextWatcher, WebView.FindListener
{
    /**
     * Filled by ButterKnife.bind in onFinishInflate and null before that.
     */
    @BindView(R.id.articleSearchEditText) EditText mEditText;
    @BindView(R.id.articleSearchTextViewResults) TextView mTextViewResult;
    @BindView(R.id.articleSearchButtonNext) ImageButton mButtonNext;
    @BindView(R.id.articleSearchButtonPrevious) ImageButton mButtonPrevious;

    /**
     * Set by the view component injection in init, which runs before the layout is inflated.
     */
    @Inject InputMethodManager mInputMethodManager;

    private WebView mWebView;
    private Context mContext;

    public WebViewSearch(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public WebViewSearch(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mContext = context;
        init();
    }

    public WebViewSearch(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }


    /**
     * Injection comes first so that mInputMethodManager is ready. The layout is then inflated with
     * attachToRoot true, so its views become children of this FrameLayout.
     */
    private void init()
    {
        ((BaseApplication) mContext.getApplicationContext()).getAppComponent()
                                                            .plusViewComponent(new ViewModule(mContext))
                                                            .inject(this);


        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.epub_popup_search, this, true);
    }


    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        // The framework calls onFinishInflate when this view is inflated from XML. Binding here
        // finds the children that init added.
        ButterKnife.bind(this);

        // Every text change now triggers a search, including the ones made by setQuery and by
        // close clearing the field.
        mEditText.addTextChangedListener(this);
    }

    @OnClick(R.id.articleSearchButtonNext)
    void onButtonNextClick()
    {
        // findNext(true) moves forward through the matches and findNext(false) moves back.
        mWebView.findNext(true);
    }

    @OnClick(R.id.articleSearchButtonPrevious)
    void onButtonPreviousClick()
    {
        mWebView.findNext(false);
    }

    @OnClick(R.id.articleSearchButtonClose)
    void onButtonCloseClick()
    {
        close();
    }




    public void setWebView(WebView webView) {
        mWebView = webView;
        // Registers this view to receive find results, replacing any find listener the WebView had
        // before.
        mWebView.setFindListener(this);
    }

    /**
     * The buttons stay disabled and the counter stays hidden until the first find result arrives.
     */
    public void show() {
        mEditText.setVisibility(VISIBLE);
        mEditText.requestFocus();
        mInputMethodManager.showSoftInput(mEditText, 0);
        mButtonNext.setEnabled(false);
        mButtonPrevious.setEnabled(false);
        mTextViewResult.setVisibility(GONE);

        setVisibility(VISIBLE);
    }

    public void close()
    {
        // Clearing the text fires afterTextChanged, which searches for an empty string.
        // clearMatches then removes any highlighting that is left.
        mEditText.setText("");
        mEditText.clearFocus();
        if (mWebView != null){
            mWebView.clearMatches();
        }

        // The keyboard is hidden through the edit field's window token.
        mInputMethodManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);

        setVisibility(GONE);
    }


    public void toggleVisibility()
    {
        if (getVisibility() == VISIBLE){
            close();
        }
        else {
            show();
        }
    }

    public boolean isVisible()
    {
        return getVisibility() == VISIBLE;
    }




    /**
     * Setting the text starts a search through the text watcher.
     */
    public void setQuery(String query)
    {
        mEditText.setText(query);
    }


    public void startSearch()
    {
        // The null checks let a search run safely before setWebView or before binding.
        if (mWebView != null && mEditText !=null){
            mWebView.findAllAsync(mEditText.getText().toString());
        }
    }



    @Override
    public void onFindResultReceived(int activeMatchOrdinal, int numberOfMatches, boolean isDoneCounting)
    {
        // activeMatchOrdinal counts from zero, so it is shifted only when there is a match. For
        // example, ordinal 0 of 3 shows "1/3", and no matches shows "0/0".
        int currentPosition = activeMatchOrdinal;
        if (numberOfMatches > 0)
            currentPosition++;


        // An empty query hides the counter, so clearing the field shows no "0/0".
        if (mEditText.getText().toString().equals("")){
            mTextViewResult.setVisibility(GONE);
        }
        else {
            mTextViewResult.setVisibility(VISIBLE);
        }

        mTextViewResult.setText(currentPosition + "/" + numberOfMatches);

        // Red text marks a query with no matches.
        if (numberOfMatches == 0)
            mTextViewResult.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
        else
            mTextViewResult.setTextColor(ContextCompat.getColor(getContext(), R.color.epub_popup_text));


        // Stepping is enabled only for two or more matches. With one match, next and previous
        // would land on the same match.
        mButtonNext.setEnabled(numberOfMatches > 1);
        mButtonPrevious.setEnabled(numberOfMatches > 1);
    }






    //#################################### Listeners ##########################################

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        startSearch();
    }
}
