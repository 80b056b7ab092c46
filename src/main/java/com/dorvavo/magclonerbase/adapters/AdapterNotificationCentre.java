/*
 * Shows a RecyclerView list of EmailSettings rows, each with a title and a switch, optionally led
 * by one header row. The header shifts every data row down by one, so getItemCount,
 * getItemViewType and onBindViewHolder must all read mShowHeader the same way. mType picks which
 * boolean of EmailSettings each switch shows. A tap on a row flips its switch and reports the
 * mArray index and the new state to the listener.
 */
package com.dorvavo.magclonerbase.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.model.EmailSettings;
import com.dorvavo.magclonerbase.ui.activities.notifications.NotificationCentreActivity;

import java.util.ArrayList;

public class AdapterNotificationCentre
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied; changes to the list show only after the adapter is told to
     * refresh.
     */
    private ArrayList<EmailSettings> mArray;
    private final OnNotificationItemClicked mListener;
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_NOTIFICATION = 1;
    private boolean mShowHeader;
    private final String mHeaderText;
    private final NotificationCentreActivity.NOTIFICATION_TYPE mType;

    public interface OnNotificationItemClicked {
        void onNotificationItemClicked(int item, boolean isChecked);
    }

    public AdapterNotificationCentre(
            ArrayList<EmailSettings> array,
            boolean showHeader,
            OnNotificationItemClicked listener,
            String headerText,
            NotificationCentreActivity.NOTIFICATION_TYPE type) {

        mArray = array;
        mShowHeader = showHeader;
        mListener = listener;
        mHeaderText = headerText;
        mType = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Header rows and notification rows use separate layouts, so the holder built here must
        // match what getItemViewType reported for that position.
        return viewType == TYPE_HEADER
                ? new HeaderHolder(inflater.inflate(R.layout.item_pm_email_notifications_header, parent, false))
                : new NotificationHolder(inflater.inflate(R.layout.item_pm_email_notifications_title, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holders, int position) {

        // With a header, adapter position 3 binds mArray index 2; without one it binds index 3.
        if (mShowHeader) {
            if (position == 0) {
                ((HeaderHolder) holders).textView.setText(mHeaderText);
            } else {
                bindNotification(((NotificationHolder)holders), position-1);
            }
        } else {
            bindNotification(((NotificationHolder)holders), position);
        }
    }

    private void bindNotification(final NotificationHolder holder, final int position) {
        holder.textView.setText(mArray.get(position).getTitleName());

        // This is the quick way - just set based on the type.
        boolean bSwitch = false;
        // Any type other than the three listed leaves the switch off.
        switch (mType) {
            case NEW_ISSUE:
                bSwitch = mArray.get(position).getActive();
                break;
            case OPTIN:
                bSwitch = mArray.get(position).getOptIn();
                break;
            case PARTNER_OPTIN:
                bSwitch = mArray.get(position).getPartnerOptIn();
                break;
            default:
                break;
        }

        holder.switchView.setChecked(bSwitch);
        // The click handler keeps the mArray index given at bind time. The adapter does not write
        // the new state back into mArray, so a later rebind shows the stored flag again unless the
        // listener updates it.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.switchView.setChecked(!holder.switchView.isChecked());
                // Reads the switch after toggling, so the listener gets the new state.
                mListener.onNotificationItemClicked(position, holder.switchView.isChecked());
            }
        });
    }

    @Override
    public int getItemCount() {
        // For 5 settings with a header this returns 6.
        return mArray.size() + (mShowHeader ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return mShowHeader && position == 0 ? TYPE_HEADER : TYPE_NOTIFICATION;
    }

    class NotificationHolder extends RecyclerView.ViewHolder {
        public View view;
        public TextView textView;
        public Switch switchView;

        public NotificationHolder(View itemView) {
            super(itemView);

            view = itemView;
            textView = (TextView) itemView.findViewById(R.id.item_pm_email_notifications_name);
            switchView = (Switch) itemView.findViewById(R.id.item_pm_email_notifications_switch);
        }
    }

    class HeaderHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public HeaderHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.notification_item_header_text);
        }
    }
}
