/*
 * Binds PMPoints' two text fields, attaches click handlers to its card root and info button, and
 * undoes both on unbind. The handlers are DebouncingOnClickListener instances that forward to the
 * view's package-private methods. The two clickable views are kept in fields so unbind can detach
 * their listeners.
 */
package com.dorvavo.magclonerbase.pm.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvavo.magclonerbase.R;

public class PMPoints_ViewBinding implements Unbinder {
    private PMPoints target;

    @UiThread
    public PMPoints_ViewBinding(PMPoints target) {
        this(target, target);
    }

    @UiThread
    public PMPoints_ViewBinding(final PMPoints target, View source) {
        this.target = target;

        View view;
        target.mTextBalance = Utils.findRequiredViewAsType(source, R.id.pm_point_value, "field 'mTextBalance'", TextView.class);
        target.mLoginText = Utils.findRequiredViewAsType(source, R.id.pm_points_login, "field 'mLoginText'", TextView.class);
        // A required lookup with a message naming the handler means a missing id fails at bind
        // time, rather than leaving taps unhandled.
        view = Utils.findRequiredView(source, R.id.pmFeatureItemCardRoot, "method 'onClickRoot'");
        rootView = view;
        // Debouncing drops rapid repeat taps, so a quick double tap does not open login or the web
        // page twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRoot();
            }
        });
        view = Utils.findRequiredView(source, R.id.pm_point_info_button, "method 'onClickInfo'");
        infoButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickInfo();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        PMPoints target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a second unbind throw.
        this.target = null;

        target.mTextBalance = null;
        target.mLoginText = null;

        // Removing the listeners drops their reference to the target, so the views no longer hold
        // the unbound PMPoints.
        rootView.setOnClickListener(null);
        rootView = null;
        infoButtonView.setOnClickListener(null);
        infoButtonView = null;
    }

    /**
     * These are kept only so unbind can remove the listeners set in the constructor.
     */
    private View rootView;
    private View infoButtonView;
}
