/*
 * Holds the view a presenter talks to and provides empty lifecycle hooks for subclasses to
 * override.
 */
package com.dorvavo.base.mvp;

/**
 * Base for the presenters: init hands over the view, then the screen calls start. onPause and
 * onResume follow the screen's own lifecycle.
 */
public abstract class BasePresenter<V extends BaseView> {

    /**
     * Null until init has run.
     */
    protected V mView;

    public void init(V view) {
        mView = view;
    }

    /**
     * Called by the screen once init has run, so mView is set here.
     */
    protected void start() {
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
