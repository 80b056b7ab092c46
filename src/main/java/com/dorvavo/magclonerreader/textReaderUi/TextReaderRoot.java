package com.dorvavo.magclonerreader.textReaderUi;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.dorvavo.azure.R;
import com.dorvavo.base.ui.BaseActivity;

/**
 * Two-pane text reader: a contents list in one frame and the article fragment found by id in
 * another.
 */
public class TextReaderRoot extends BaseActivity implements OnSettingSelected{

	public static final String KEY_ISSUE_ID = "id";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tr_root);

		// Initiate fragment to go in left frame
		if(savedInstanceState == null) {
			// -1 is passed when the intent carries no issue id.
			Contents contentsFragment = Contents.newInstance(getIntent().getIntExtra(KEY_ISSUE_ID,-1));
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			transaction.replace(R.id.tr_root_articles_list, contentsFragment);
			transaction.commit();
		}
	}

	@Override
	protected void initUi(){
		super.initUi();
	}

	@Override
	public void onAllSettingsChange(int theme, String size){
		// Setting changes are not handled here
	}

	@Override
	public void onSettingSelected(int settingsID){

		//get the article tr_singlearticle fragment that is showing
		//send it the change the settings
		FragmentTextReader article = (FragmentTextReader) getSupportFragmentManager().findFragmentById(R.id.tr_root_article);
		if(article != null){
			article.onSettingSelected(settingsID);
		}

	}

}
