/*
 * Shows the table of contents for one issue. Articles are read from the local article store and
 * each row shows a title and HTML-rendered text. A tap opens that single article: in a side pane
 * hosted by the same activity when that pane exists, otherwise in a separate reader activity.
 * newInstance must be used so the issue id is present in the arguments read by onCreateView.
 */
package com.dorvavo.magclonerreader.textReaderUi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvavo.azure.R;
import com.dorvavo.magclonerreader.datamodel.v5.Article;

import java.util.ArrayList;

public class Contents extends Fragment {

	private ListView list;
	private Context context;
	private ArrayList<Article> articlesArray;
	private Boolean mDualPane;
	
	
	/**
	 * Stores the issue id under "id", the key onCreateView reads back. Creating the fragment
	 * without this factory leaves getArguments() null there.
	 */
	public static Contents newInstance(int issueId) {

		Contents mTrContents = new Contents();

		Bundle args = new Bundle();
		args.putInt("id", issueId);
		mTrContents.setArguments(args);

		return mTrContents;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View myFragmentView = inflater.inflate(R.layout.tr_contents, container, false);
		context = getActivity();
		// initUi must run before the dual-pane check below, because it sets mDualPane. Unboxing
		// the still-null Boolean would throw.
		initUi(myFragmentView);
		int issueId = getArguments().getInt("id");
		getArticles(issueId);
		// In dual-pane mode the first article is opened right away so the side pane is not empty.
		// With no articles, subList(0, 1) throws and the catch in showArticle absorbs it.
		if(mDualPane) showArticle(0);
		return myFragmentView;
	}

	private void initUi(View v) {

		list = (ListView) v.findViewById(R.id.tr_contents_listview);
		// Dual-pane mode is decided by whether the host activity's layout contains the article
		// container, for example a wide layout that has both panes.
		mDualPane = (getActivity().findViewById(R.id.tr_root_article) != null);
		
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				showArticle(position);
			}

		});
	}
	
	private void showArticle(int position){
		
		try {
			Bundle articleBundle = new Bundle();
			// Only the tapped article is passed, as a one-element list. Position 2 gives
			// subList(2, 3). It is copied into a new ArrayList because putParcelableArrayList
			// needs an ArrayList, not a subList view.
			articleBundle.putParcelableArrayList(FragmentTextReader.KEY_ARTICLE_ARRAY, new ArrayList<>(articlesArray.subList(position, position + 1)));
			
			if(mDualPane) {
				FragmentTextReader reader = FragmentTextReader.newInstance();
				reader.setArguments(articleBundle);
				FragmentManager fManager = getActivity().getSupportFragmentManager();
				FragmentTransaction fragmentTransaction = fManager.beginTransaction();
				// replace swaps out any reader already in the container, so each tap shows only
				// the newest article.
				fragmentTransaction.replace(R.id.tr_root_article, reader);
				fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
				fragmentTransaction.commit();
			}else{
				// On single-pane layouts the same bundle becomes intent extras, so the reader
				// activity receives it under the same key.
				Intent i = new Intent(context, TextReaderActivity.class);
				i.putExtras(articleBundle);
				startActivity(i);
			}		
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void getArticles(int issueId) {
		// The database is opened and closed around this single query, so no connection stays open
		// while the list is shown.
		DBArticles db = new DBArticles(context);
		db.open();
		articlesArray = db.getArticles(issueId);
		db.close();
		list.setAdapter(new ContentsAdapter(articlesArray, context));
	}

	/**
	 * Adapter over the loaded articles. Row text is copied into rowArray once in the constructor,
	 * so later changes to the articles are not reflected in the rows.
	 */
	private class ContentsAdapter extends BaseAdapter {

		private ArrayList<Article> articlesArray;
		private LayoutInflater l_Inflater;
		private ArrayList<ArticleRowObject> rowArray;

		public ContentsAdapter(ArrayList<Article> articlesArray, Context c) {

			this.articlesArray = articlesArray;
			l_Inflater = LayoutInflater.from(c);
			
			rowArray=new ArrayList<ArticleRowObject>();
			for (Article a : articlesArray)
				rowArray.add(new ArticleRowObject(a.Title,a.Content));
		}

		public int getCount() {
			return articlesArray.size();
		}

		public Object getItem(int position) {
			return articlesArray.get(position);
		}

		public long getItemId(int position) {
			// Every row reports id 0. The click handler goes by position, not by id.
			return 0;
		}

		public View getView(int position, View convertView, ViewGroup parent) {

			ViewHolder holder;
			// A new row view is inflated only when there is no recycled one. The ViewHolder tag
			// avoids repeated findViewById calls on reused rows.
			if (convertView == null) {
				convertView = l_Inflater.inflate(R.layout.tr_contents_row, null);
				holder = new ViewHolder();
				holder.title = (TextView)convertView.findViewById(R.id.tr_contents_row_heading);
				holder.description = (TextView)convertView.findViewById(R.id.tr_contents_row_text);
				convertView.setTag(holder);
			} else
				holder = (ViewHolder) convertView.getTag();
			
			holder.title.setText(rowArray.get(position).heading);
			// Article content is stored as HTML, so it is parsed into styled text rather than
			// shown with raw tags.
			holder.description.setText(Html.fromHtml(rowArray.get(position).text));
			return convertView;
		}

		class ViewHolder {
			TextView title;
			TextView description;
		}
		
		private class ArticleRowObject{
			public String heading;
			public String text;
					
			public ArticleRowObject(String h, String t){
				heading=h;
				text=t;
			}
		}
	}
}
