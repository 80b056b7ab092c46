/*
 * Shows an image above a text in a LinearLayout inflated from view_list_error; both come from XML
 * attributes or from the public setters. The constructors read the attributes first, then initUi
 * inflates and binds the two child views and applies the stored values. Each later setter stores
 * its value and applies it again. Until binding succeeds the child views are null and applying
 * does nothing, but the stored values are kept.
 */
package com.dorvavo.magclonerbase.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvavo.magclonerbase.R;

public class ListErrorView extends LinearLayout
{

	/**
	 * Resource ids use 0 for "none", which matches the default passed to getResourceId.
	 */
	private int mImageResource;
	private int mTextResource;
	private String mTextString;
	
    @BindView(R.id.list_error_view_image)
    ImageView mImageView;

    @BindView(R.id.list_error_view_text)
    TextView mTextView;

	public ListErrorView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		getAttrs(context, attrs);
		initUi();
	}
	public ListErrorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		getAttrs(context, attrs);
		initUi();
	}
	public ListErrorView(Context context) {
		super(context);
		initUi();
	}
	
	/**
	 * The resource id is cleared because setText prefers a non-zero resource over the string.
	 */
	public void setTextString(String string) {
		this.mTextResource = 0;
		this.mTextString = string;
		setText();
	}
	
	public void setTextResource(@StringRes int textResource) {
		this.mTextResource = textResource;
		this.mTextString = null;
		setText();
	}

    public void setImageResource(@DrawableRes int imageResource) {
		this.mImageResource = imageResource;
		setImage();
	}

	/**
	 * Attributes are read through the theme with no default style. The one-argument constructor
	 * skips this, so both ids stay 0.
	 */
	private void getAttrs(Context context, AttributeSet attrs) {
		TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ListErrorView, 0, 0);
		try {
			// Index 0 is the image, index 1 the text
			this.mImageResource = ta.getResourceId( 0, 0 );
			this.mTextResource = ta.getResourceId( 1, 0 );
		} finally {
			ta.recycle();
		}
	}
	
	private void initUi() {
		// In the layout editor nothing is inflated, so both child views stay null.
		if( isInEditMode() == true ) return;
        try {
            LayoutInflater.from( getContext() ).inflate( R.layout.view_list_error, this, true );
        } catch (Exception e){
            return;
        }
		ButterKnife.bind(this);
		setImage();
		setText();
	}
	
	
	private void setImage() {
        if( mImageView == null ) return;
		// An id of 0 leaves the image the view already shows in place.
		if( mImageResource != 0 ) {
			mImageView.setImageResource(mImageResource);
		}
		invalidate();
		requestLayout();
	}

	private void setText() {
        if( mTextView == null ) return;
		if( mTextResource != 0 ) {
			mTextView.setText(mTextResource);
		} else if( mTextString != null ) {
			mTextView.setText(mTextString);
		}
		invalidate();
		requestLayout();
	}
	
}
