/*
 * Decides which reading path an issue takes and reports it through OnIssueStartChoiceSelected.
 * show builds the list of editions the issue offers, then either calls back at once or shows a
 * dialog whose items map back to that list. onChoice turns a choice into startPrint, startEpub,
 * startCustom or cannotShowCustom, and cancelling the dialog ends in cancelled.
 */
package com.dorvavo.magclonerreader.utils.issueread;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.dorvavo.azure.R;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.utils.DeviceInfo;

import java.util.ArrayList;

/**
 * Lets the user pick which edition of an issue to read: print, text (epub) or the custom
 * (enhanced) edition, offering only the editions the issue has. With a single edition, or when the
 * caller asks for print, no choice is shown. The custom edition can only be read on a large
 * screen.
 */
public class IssueStartChoice {

    /**
     * Internal codes for the choices list; they only need to differ, and the order of the adds in
     * show, not these values, sets the dialog's order.
     */
    private static final int CHOICE_PRINT = 0;
    private static final int CHOICE_EPUB = 1;
    private static final int CHOICE_CUSTOM = 2;

    private final Context mContext;
    private final DeviceInfo mDeviceInfo;

    public IssueStartChoice(Context context, DeviceInfo deviceInfo) {
        mContext = context;
        mDeviceInfo = deviceInfo;
    }

    /**
     * @param option StartReadMagazineUtil.OPTION_GOTO_PRINT opens the print edition straight away,
     *               0 lets the user choose
     */
    public void show(Issue issue, int option, final OnIssueStartChoiceSelected callback) {

        // The order here is the dialog's order: print, then text, then custom.
        final ArrayList<Integer> choices = new ArrayList<>();
        if (!issue.isCustomOnly()) {
            choices.add(CHOICE_PRINT);
        }
        if (issue.getHasEPub()) {
            choices.add(CHOICE_EPUB);
        }
        if (issue.isCustom()) {
            choices.add(CHOICE_CUSTOM);
        }

        // OPTION_GOTO_PRINT skips the dialog only when the issue has a print edition; a
        // custom-only issue falls through to the normal choice.
        if (option == StartReadMagazineUtil.OPTION_GOTO_PRINT && choices.contains(CHOICE_PRINT)) {
            callback.startPrint();
            return;
        }

        // One edition needs no dialog. A custom-only issue without epub, for example, goes
        // straight to onChoice with CHOICE_CUSTOM, which can still end in cannotShowCustom on a
        // small screen.
        if (choices.size() == 1) {
            onChoice(choices.get(0), callback);
            return;
        }

        // Labels are built in the same order as choices, so a tapped index maps straight back to
        // its choice.
        String[] labels = new String[choices.size()];
        for (int i = 0; i < choices.size(); i++) {
            switch (choices.get(i)) {
                case CHOICE_PRINT:
                    labels[i] = mContext.getString(R.string.print_edition);
                    break;
                case CHOICE_EPUB:
                    labels[i] = mContext.getString(R.string.text_edition);
                    break;
                // The default here is CHOICE_CUSTOM, the only other value show adds.
                default:
                    labels[i] = mContext.getString(R.string.custom_edition);
                    break;
            }
        }

        new AlertDialog.Builder(mContext)
                .setTitle(R.string.issue_start_choice_title)
                .setItems(labels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the position in labels, and so the same index in choices.
                        onChoice(choices.get(which), callback);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Back or a tap outside the dialog reports cancelled; picking an item
                        // dismisses the dialog without calling this.
                        callback.cancelled();
                    }
                })
                .show();
    }

    private void onChoice(int choice, OnIssueStartChoiceSelected callback) {
        switch (choice) {
            case CHOICE_PRINT:
                callback.startPrint();
                break;
            case CHOICE_EPUB:
                callback.startEpub();
                break;
            default:
                // The custom edition is built for tablets only
                if (mDeviceInfo.isLargeScreen()) {
                    callback.startCustom();
                } else {
                    callback.cannotShowCustom();
                }
                break;
        }
    }

    /**
     * Implemented by the caller of show; a pick, or the cancel of the dialog, leads to one of
     * these methods.
     */
    public interface OnIssueStartChoiceSelected {
        void startPrint();

        void startEpub();

        void startCustom();

        void cannotShowCustom();

        void cancelled();
    }
}
