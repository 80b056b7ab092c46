/*
 * Shows the user's subscribed magazines as a grid with an optional see-more button, and reports
 * taps to an OnFeatureItemClick callback. The constructor injects Filtering from the application's
 * filtering component, reads the card limit from resources and wires the button and grid
 * listeners. setMagazines then drops magazines without active subscription data, sorts the rest,
 * sets the button's visibility and builds a new adapter. The list stored by setMagazines is the
 * one the grid's click handler indexes into.
 */
package com.dorvavo.magclonerbase.pm.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.adapters.PMMySubsAdapter;
import com.dorvavo.magclonerbase.pm.interfaces.OnFeatureItemClick;
import com.dorvavo.magclonerbase.pm.utils.Filtering;
import com.dorvavo.magclonerreader.datamodel.Magazine;

import java.util.ArrayList;

import javax.inject.Inject;

public class PMMySubscriptions extends FrameLayout {

    @Inject
    Filtering mFiltering;

    private Context mContext;
    private Button mButtonSeeMore;
    private ExpandedGridView mGridView;
    private OnFeatureItemClick mCallback;
    private ArrayList<Magazine> mMagazines;
    private int mMaxItems;

    public PMMySubscriptions(Context context, OnFeatureItemClick callback) {
        super(context);

        ((BaseApplication) context.getApplicationContext()).getFilteringComponent().inject(this);
        mContext = context;
        mCallback = callback;
        // The card limit is passed to the adapter, and a list longer than it reveals the see-more
        // button.
        mMaxItems = getResources().getInteger(R.integer.pm_max_subscription_cards);

        initUi();
    }


    private void initUi() {

        LayoutInflater.from(getContext()).inflate(R.layout.pm_my_subscriptions, this, true);

        mButtonSeeMore = (Button) this.findViewById(R.id.pmMySubsMoreButton);
        mButtonSeeMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                // A see-more tap always reports 0 to onSeeMoreItems.
                mCallback.onSeeMoreItems(0);
            }
        });

        mGridView = (ExpandedGridView) this.findViewById(R.id.pmMySubsGridView);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid position indexes mMagazines directly. This lines up with the cards
                // because the adapter is built from that same sorted list. The other arguments are
                // null, false and the fixed "my_subscriptions" string.
                mCallback.onMagazineClick(mMagazines.get(position), null, false, "my_subscriptions");
            }
        });
    }

    public void setMagazines(ArrayList<Magazine> magazines) {

        //Remove any magazines without a subscription
        ArrayList<Magazine> remove = new ArrayList<>();
        // Removals are collected first and applied after the loop, because removing while the
        // for-each iterates would throw a ConcurrentModificationException. The caller's own list
        // is the one that gets shortened.
        for(Magazine m: magazines){
            if(m.getListActiveSubscriptionInfoAppData() == null){
                remove.add(m);
            }
        }
        magazines.removeAll(remove);

        //If empty hide the view and exit
        if(magazines.size() == 0){
            setVisibility(GONE);
            return;
        }

        mMagazines = magazines;
        // The stored list is sorted in place before the adapter is built, so grid order and click
        // positions agree.
        mFiltering.sortByActiveSub(mMagazines);

        // With a limit of 4, five subscribed magazines show the button and four hide it. The
        // adapter still receives the whole list together with the limit.
        if (mMagazines.size() > mMaxItems) {
            mButtonSeeMore.setVisibility(VISIBLE);
        } else {
            mButtonSeeMore.setVisibility(GONE);
        }

        createAdapter();
    }

    private void createAdapter() {

        PMMySubsAdapter adapter = new PMMySubsAdapter(mContext, mMagazines, mMaxItems);
        mGridView.setAdapter(adapter);
    }

}
