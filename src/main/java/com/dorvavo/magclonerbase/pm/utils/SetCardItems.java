/*
 * Fills card widgets with a country flag image and a language name taken from locale codes.
 */
package com.dorvavo.magclonerbase.pm.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

public class SetCardItems {
    private final Context mContext;

    public SetCardItems(Context context) {
        this.mContext = context;
    }

    public void setCountry(String country, ImageView imageView) {
        try{
            // The drawable is looked up by the name "flag_" plus the country code; getIdentifier
            // returns 0 when no such drawable exists.
            int flag = mContext.getResources().getIdentifier("flag_"+country, "drawable", mContext.getPackageName());
            imageView.setImageResource(flag);
            imageView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setLanguage(String country, String language, TextView textViewLanguage) {
        // A null code leaves the text view unchanged.
        if(country == null || language == null) return;
        Locale loc = new Locale(language, country);
        // getDisplayLanguage names the language in the default locale, so the text follows the
        // device language, not the card's language.
        String mLang = loc.getDisplayLanguage();

        textViewLanguage.setText(mLang);
    }
}
