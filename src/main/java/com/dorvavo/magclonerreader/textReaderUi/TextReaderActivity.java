/*
 * Hosts one reader fragment, tagged "article" in content_frame, whose arguments are the launching
 * intent's extras. It relays settings-dialog picks to that fragment and hands a page number back
 * to its caller.
 */
package com.dorvavo.magclonerreader.textReaderUi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.dorvavo.azure.R;
import com.dorvavo.base.ui.BaseActivity;

public class TextReaderActivity extends BaseActivity implements OnSettingSelected {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_text_reader);
		initUi();

		try{
			// getSupportActionBar can return null, and the resulting exception is caught, so the
			// screen then runs without an up button.
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}catch (Exception e){
			//handle ab not being present in this case
		}

		// This runs only on first creation; after recreation the fragment manager restores the
		// fragment, and adding another would duplicate it.
		if(savedInstanceState == null) {
			FragmentTextReader fragment = FragmentTextReader.newInstance();
			Bundle bundle = getIntent().getExtras();
			fragment.setArguments(bundle);
			getSupportFragmentManager().beginTransaction()
				.add(R.id.content_frame,fragment,"article")
				.commit();
		}
	}

	@Override
	public void onAllSettingsChange(int theme, String size) {
		// Setting changes are not handled here
	}

	@Override
	public void onSettingSelected(int settingsID) {
		// The lookup uses the same "article" tag as the add above, and it is null before the
		// transaction has been applied.
		FragmentTextReader article = (FragmentTextReader) getSupportFragmentManager().findFragmentByTag("article");
		if (article != null) {
			article.onSettingSelected(settingsID);
		}


	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		final int id = item.getItemId();
		if (id == android.R.id.home) {
			// Up simply finishes this activity rather than navigating a back stack.
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	public void setResultPage(int pageNum) {
		Intent data = new Intent();
		data.putExtra("resultpage",pageNum);
		// The page travels under "resultpage" with RESULT_CANCELED, so the caller must read the
		// data whatever the result code is.
		setResult(Activity.RESULT_CANCELED, data);
	}
}
