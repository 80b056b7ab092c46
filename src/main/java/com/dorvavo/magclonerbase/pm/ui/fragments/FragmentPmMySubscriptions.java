/*
 * Shows, in a grid, the user's titles that carry active subscription data. onCreateView binds the
 * views, wires item clicks, starts an asynchronous request through mAppRequests and sets the
 * action bar title. When the response arrives, the callback filters and sorts the list into
 * mMagazines and only then sets the grid adapter. Clicks read mMagazines by position.
 * onDestroyView unbinds the views, and the callback can still run after that, so it checks isAdded
 * and a null grid.
 */
package com.dorvavo.magclonerbase.pm.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.base.di.modules.ActivityModule;
import com.dorvavo.base.ui.BaseActivity;
import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.adapters.PMMySubsAdapter;
import com.dorvavo.magclonerbase.pm.utils.Filtering;
import com.dorvavo.magclonerreader.datamodel.Magazine;
import com.dorvavo.magclonerreader.datamodel.v5.GetMagazines;

import java.util.ArrayList;

import javax.inject.Inject;

public class FragmentPmMySubscriptions extends FragmentPmBase {

  /**
   * Filled during onInject and used only to order the filtered list.
   */
  @Inject Filtering mFiltering;
  @BindView(R.id.pmMySubsActivityGridView) GridView mGridView;

  private Context mContext;
  private Unbinder unbinder;

  /**
   * Null until the first non-empty response arrives. After that it is the same list object the
   * adapter displays, so click positions index it directly.
   */
  private ArrayList<Magazine> mMagazines;

  public static FragmentPmMySubscriptions newInstance() {
    return new FragmentPmMySubscriptions();
  }

  /**
   * Builds an activity subcomponent from the application's component and injects this fragment
   * through it. This fills mFiltering along with the inherited fields, such as mAppRequests and
   * mAnalyticsSuite, used below.
   */
  @Override
  public void onInject() {
    ((BaseApplication) getActivity().getApplication()).getAppComponent().plusActivityComponent(new ActivityModule(getActivity())).inject(this);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_pm_my_subscriptions, container, false);
    unbinder = ButterKnife.bind(this, view);
    mContext = getActivity();

    mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // position comes from the grid, whose adapter was given this same mMagazines list, so the
        // index points at the tapped title.
        onMagazineClick(mMagazines.get(position), null, false, "my_subscriptions");
      }
    });

    // Only starts the request. The grid stays empty until the response callback sets an adapter,
    // after this method has already returned the view.
    getSubscriptions();

    ((BaseActivity)getActivity()).getSupportActionBar().setTitle(R.string.pm_my_subscriptions);
    mAnalyticsSuite.logEvent("view_my_subscriptions");
    return view;
  }

  private void getSubscriptions() {
    mAppRequests.getAllUserTitles(new Response.Listener<GetMagazines>() {
      @Override
      public void onResponse(GetMagazines value) {
        // The response can arrive after the fragment is detached, and then it is discarded rather
        // than touching views or context.
        if (!isAdded()) return;

        // A null response, a null list or an empty list leaves the grid as it was. The error
        // listener also does nothing, so a failed request shows no change either.
        if (value != null && value.value != null && value.value.size() > 0) {
          mMagazines = value.value;

          // just get the ones with subs
          ArrayList<Magazine> magazinesWithoutSub = new ArrayList<>();
          for (Magazine mag : mMagazines) {
            if (mag.getListActiveSubscriptionInfoAppData() == null) {
              magazinesWithoutSub.add(mag);
            }
          }
          // This edits value.value in place, since mMagazines is that same list.
          mMagazines.removeAll(magazinesWithoutSub);

          mFiltering.sortByActiveSub(mMagazines);

          // mGridView is nulled by unbind in onDestroyView, so a late response after the view is
          // gone skips setting the adapter.
          if (mGridView != null)
            mGridView.setAdapter(new PMMySubsAdapter(mContext, mMagazines, Integer.MAX_VALUE));
        }
      }
    }, new Response.ErrorListener() {
      @Override
      public void onErrorResponse(VolleyError error) {
      }
    }, false);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

}
