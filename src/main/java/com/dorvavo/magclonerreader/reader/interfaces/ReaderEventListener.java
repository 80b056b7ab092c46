/*
 * Carries page turns from the reader to any screen holding a ReaderEventListener, by local
 * broadcast inside the process. The static sendBroadcast needs no instance, and every registered
 * instance gets each turn.
 */
package com.dorvavo.magclonerreader.reader.interfaces;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.dorvavo.magclonerreader.datamodel.Issue;

/**
 * Passes the reader's page turns to a ReaderListener through a local broadcast, so a screen
 * outside the reader can follow them. Registered on creation; onDestroy must be called to
 * unregister.
 */
public class ReaderEventListener {

    /**
     * The action alone selects these broadcasts; the four keys name the extras each broadcast
     * carries.
     */
    private static final String ACTION_PAGE_TURN = "com.dorvavo.magclonerreader.PAGE_TURN";
    private static final String KEY_FROM_PAGE = "frompage";
    private static final String KEY_TO_PAGE = "topage";
    private static final String KEY_ISSUE = "issue";
    private static final String KEY_IS_CUSTOM = "iscustom";

    private final ReaderListener mListener;

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Missing extras fall back to page 0 and to false for the custom flag.
            mListener.onPageTurn(intent.getIntExtra(KEY_FROM_PAGE, 0),
                    intent.getIntExtra(KEY_TO_PAGE, 0),
                    (Issue) intent.getParcelableExtra(KEY_ISSUE),
                    intent.getBooleanExtra(KEY_IS_CUSTOM, false));
        }
    };

    public ReaderEventListener(Context context, ReaderListener listener) {
        mListener = listener;
        // Registers at once, so each instance must later be matched by onDestroy; until then the
        // receiver stays registered and keeps the listener reachable.
        LocalBroadcastManager.getInstance(context).registerReceiver(mReceiver, new IntentFilter(ACTION_PAGE_TURN));
    }

    public void onDestroy(Context context) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(mReceiver);
    }

    /**
     * ReaderCustomActivity sends zero-based scroll page positions here with isCustom true.
     */
    public static void sendBroadcast(Context context, int fromPage, int toPage, Issue issue, boolean isCustom) {
        Intent intent = new Intent(ACTION_PAGE_TURN);
        intent.putExtra(KEY_FROM_PAGE, fromPage);
        intent.putExtra(KEY_TO_PAGE, toPage);
        intent.putExtra(KEY_ISSUE, issue);
        intent.putExtra(KEY_IS_CUSTOM, isCustom);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
