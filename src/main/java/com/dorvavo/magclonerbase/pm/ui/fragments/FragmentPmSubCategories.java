/*
 * Lists the subcategories of one store category as buttons in a vertical RecyclerView. newInstance
 * stores the category in the arguments bundle, and onCreateView reads it back and builds the list
 * in code, without a layout file. A tap passes the chosen subcategory to the host
 * HomePmBaseActivity through loadFragmentSubCategory. The inner adapter reports only a position,
 * and the fragment maps it back to the category's list.
 */
package com.dorvavo.magclonerbase.pm.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.dorvavo.magclonerbase.R;
import com.dorvavo.magclonerbase.adapters.interfaces.OnRecyclerItemClickListener;
import com.dorvavo.magclonerbase.ui.activities.home.HomePmBaseActivity;
import com.dorvavo.magclonerreader.datamodel.pocketmags.StoreCategory;
import com.dorvavo.magclonerreader.datamodel.pocketmags.StoreSubCategory;

import java.util.ArrayList;

public class FragmentPmSubCategories extends FragmentPmBase {

  /**
   * Bundle key that newInstance writes and onCreateView reads, so both sides must use this same
   * constant.
   */
  private static final String KEY_STORE_CATEGORY = "category";

  private StoreCategory mStoreCategory;

  /**
   * Set in onAttach. The cast there requires the host to be a HomePmBaseActivity, otherwise
   * attaching throws ClassCastException.
   */
  private HomePmBaseActivity mActivity;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    mActivity = (HomePmBaseActivity) activity;
  }

  /**
   * Passing the category through arguments rather than a field lets it be read again whenever
   * onCreateView runs.
   */
  public static FragmentPmSubCategories newInstance(StoreCategory storeCategory) {
    FragmentPmSubCategories fragment = new FragmentPmSubCategories();
    Bundle args = new Bundle();
    args.putParcelable(KEY_STORE_CATEGORY, storeCategory);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Re-read on every view creation. getArguments is null if the fragment was not created through
    // newInstance, and then this line throws.
    mStoreCategory = getArguments().getParcelable(KEY_STORE_CATEGORY);
    mContext = getActivity();

    RecyclerView recyclerView = new RecyclerView(getActivity());
    // Full width, but height only as tall as its rows need.
    recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    recyclerView.setLayoutManager(layoutManager);
    // Tells RecyclerView that adapter content changes do not alter its own size, which lets it
    // skip a relayout of itself on updates.
    recyclerView.setHasFixedSize(true);
    recyclerView.setAdapter(new SubCategoriesAdapter(mStoreCategory.SubCategories, new OnRecyclerItemClickListener() {
      @Override
      public void onItemClick(int position) {
        // Indexes the same SubCategories list the adapter was built with, so the adapter position
        // and this lookup refer to the same entry.
        StoreSubCategory storeSubCategory = mStoreCategory.SubCategories.get(position);

        mActivity.loadFragmentSubCategory(storeSubCategory);
      }
    }));

    return recyclerView;
  }




  /**
   * Keeps a reference to the category's list rather than a copy, so its rows and the fragment's
   * position lookup stay consistent.
   */
  private class SubCategoriesAdapter extends RecyclerView.Adapter<SubCategoriesAdapter.ViewHolder> {

    public ArrayList<StoreSubCategory> mSubCategories;

    public OnRecyclerItemClickListener mListener;

    public SubCategoriesAdapter(ArrayList<StoreSubCategory> subCategories, OnRecyclerItemClickListener listener) {
        mSubCategories = subCategories;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pm_drawer_categories_list_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int i) {
        // set the title
        viewHolder.mButton.setText(mSubCategories.get(i).Name);

        // set onclick listener
        viewHolder.mButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // Reads the position when the click happens rather than capturing i at bind time, so a
            // holder rebound at another index reports where it is now.
            mListener.onItemClick(viewHolder.getAdapterPosition());
          }
        });
    }

    @Override
    public int getItemCount() {
        // Row count is the live list size; a null SubCategories list would throw here.
        return mSubCategories.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public Button mButton;

        public ViewHolder(View itemView) {
          super(itemView);
          // The row layout must contain a Button with this id, or the cast or later setText fails.
          mButton = (Button) itemView.findViewById(R.id.categories_button);
        }
    }
  }

}
