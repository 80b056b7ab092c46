/*
 * Builds one dialog row per subscription option, showing its name, price and a footer chosen from
 * its renewal and trial settings. The constructor injects the layout inflater, app info and
 * resources through an activity-scoped component built from the given context, so those fields are
 * set before the first row is drawn.
 */
package com.dorvavo.magclonerbase.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerreader.datamodel.v5.SubsInfoAppData;
import com.dorvavo.magclonerreader.utils.AppInfo;

import java.util.ArrayList;

import javax.inject.Inject;

public class SubscriptionOptionsAdapter extends BaseAdapter {

    @Inject
    LayoutInflater inflater;

    @Inject
    AppInfo mAppInfo;

    @Inject
    Resources mResources;

    private ArrayList<SubsInfoAppData> _subsInfoAppDataArray;

    /**
     * The context's application must be a BaseApplication, or the cast throws; the option list is
     * kept by reference.
     */
    public SubscriptionOptionsAdapter(ArrayList<SubsInfoAppData> subsInfoAppDataArray, Context context) {
        ((BaseApplication) context.getApplicationContext()).getAppComponent()
                .plusActivityComponent(new ActivityModule(context))
                .inject(this);

        this._subsInfoAppDataArray = subsInfoAppDataArray;
    }

    public int getCount() {
        // A null list shows no rows.
        if (_subsInfoAppDataArray != null)
            return _subsInfoAppDataArray.size();
        else
            return 0;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // The parent supplies layout params only; the row is not attached to it here.
        final View v = inflater.inflate(R.layout.item_dialog_list, parent, false);

        TextView header = (TextView) v.findViewById(R.id.textViewSubscriptionOptionsTitle);
        TextView footer = (TextView) v.findViewById(R.id.textViewSubscriptionOptionsFooter);
        TextView price = (TextView) v.findViewById(R.id.textViewSubscriptionOptionsPrice);

        header.setText(_subsInfoAppDataArray.get(position).getName(mResources));
        price.setText(_subsInfoAppDataArray.get(position).getHumanPrice());

        // A non-renewing option gets the credit footer; a renewing one gets the trial footer only
        // when it has a free trial and the app check on mAppInfo is false; any other option gets
        // the standard footer. For example, a renewing option with a trial falls through to the
        // standard footer whenever that check is true.
        if (!_subsInfoAppDataArray.get(position).isAutorenewable()) {
            footer.setText(R.string.pm_credit_subscription_footer);
        } else if (!mAppInfo.isPocketmagsApp() && _subsInfoAppDataArray.get(position).hasFreeTrial()) {
            footer.setText(R.string.subscription_options_item_footer);
        } else {
            footer.setText(R.string.pm_subscription_options_item_footer);
        }

        return v;
    }
}
