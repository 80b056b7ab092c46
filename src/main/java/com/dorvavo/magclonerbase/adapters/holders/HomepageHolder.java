/*
 * Keeps a list item view, cast to T, together with the parent ViewGroup it was created for.
 */
package com.dorvavo.magclonerbase.adapters.holders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class HomepageHolder<T> extends RecyclerView.ViewHolder{

    private T mView;
    private ViewGroup mParent;

    public HomepageHolder(View itemView, ViewGroup parent) {
        super(itemView);
        // Unchecked cast: because of erasure nothing is checked here, so a wrong T shows up as a
        // ClassCastException where getView's result is used.
        mView = (T) itemView;
        mParent = parent;
    }

    public T getView() {
        return mView;
    }

    public ViewGroup getParent() {
        return mParent;
    }
}
