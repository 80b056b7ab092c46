/*
 * Injectable singleton that loads drawables through AppCompatResources, which also resolves vector
 * drawables on older Android versions. Because it is an instance, callers can receive it through
 * injection.
 */
package com.dorvavo.base.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v7.content.res.AppCompatResources;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PmImageResources
{
	@Inject
	PmImageResources(){}

	public Drawable getDrawable(Context context, @DrawableRes int drawableId)
	{
		return AppCompatResources.getDrawable(context, drawableId);
	}

}
