/*
 * Shows a dialog with a five-step seek bar for article text size. On start the bar is set from the
 * size stored in ReaderOptions. Each progress change maps the step back to a size constant, saves
 * it and asks the target FragmentArticle to reapply the text size. The target is read on attach,
 * so it must be set with setTargetFragment before the dialog is shown, and injection in
 * onCreateView must run before mReaderOptions is used.
 */
package com.dorvavo.epubreader.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.dorvavo.azure.R;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.epubreader.tools.ReaderOptions;

import javax.inject.Inject;

public class DialogFragmentTextOptions extends DialogFragment implements SeekBar.OnSeekBarChangeListener {

    @Inject
    ReaderOptions mReaderOptions;
    private SeekBar mSeekbar;
    private FragmentArticle mFragmentArticle;

    public static DialogFragmentTextOptions newInstance() {
        return new DialogFragmentTextOptions();
    }

    /**
     * Both onAttach overloads are handled so the target fragment is captured whichever one the
     * platform calls.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        onAttachImpl();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        onAttachImpl();
    }

    private void onAttachImpl() {
        mFragmentArticle = (FragmentArticle) getTargetFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((BaseApplication) getActivity().getApplication()).getAppComponent().inject(this);
        View view = inflater.inflate(R.layout.epub_popup_text_options, container, false);
        mSeekbar = (SeekBar) view.findViewById(R.id.dialog_fragment_text_options_seekbar);
        mSeekbar.setOnSeekBarChangeListener(this);
        // A max of 4 gives positions 0 to 4, one per size constant in the two mapping methods
        // below.
        mSeekbar.setMax(4);
        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        int size = mReaderOptions.getTextSize();
        // If this changes the progress it fires onProgressChanged with fromUser false, which
        // writes the same size back.
        mSeekbar.setProgress(getPostitionFromTextSize(size));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is ignored, so changes made in code also save the size and refresh the article.
        int size = getTextSizeFromPosition(progress);
        mReaderOptions.setTextSize(size);
        if (mFragmentArticle != null)
            mFragmentArticle.setTextSize();
    }

    private int getPostitionFromTextSize(int size) {
        switch (size) {
            case ReaderOptions.TEXT_SIZE_SMALLER:
                return 0;
            case ReaderOptions.TEXT_SIZE_SMALL:
                return 1;
            case ReaderOptions.TEXT_SIZE_NORMAL:
                return 2;
            case ReaderOptions.TEXT_SIZE_LARGE:
                return 3;
            case ReaderOptions.TEXT_SIZE_LARGER:
                return 4;
            default:
                // An unknown stored size puts the thumb on the middle step, the same as normal.
                return 2;
        }
    }

    private int getTextSizeFromPosition(int position) {
        switch (position) {
            case 0:
                return ReaderOptions.TEXT_SIZE_SMALLER;
            case 1:
                return ReaderOptions.TEXT_SIZE_SMALL;
            case 2:
                return ReaderOptions.TEXT_SIZE_NORMAL;
            case 3:
                return ReaderOptions.TEXT_SIZE_LARGE;
            case 4:
                return ReaderOptions.TEXT_SIZE_LARGER;
            default:
                return ReaderOptions.TEXT_SIZE_NORMAL;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
