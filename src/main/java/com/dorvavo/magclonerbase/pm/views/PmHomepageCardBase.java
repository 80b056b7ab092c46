/*
 * Base for homepage cards that report back through a CardListener. The owner registers a listener
 * with setListener, and hide forwards to onHide only when a listener is set.
 */
package com.dorvavo.magclonerbase.pm.views;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class PmHomepageCardBase extends FrameLayout {

    protected CardListener mCallback;

    public PmHomepageCardBase(final Context context) {
        super(context);
    }

    public void setListener(CardListener listener) {
        mCallback = listener;
    }

    protected void hide() {
        // With no listener set, the hide request is dropped.
        if (mCallback != null) {
            mCallback.onHide();
        }
    }

    public interface CardListener {

        void onHide();

        void onSignUp();
    }
}
