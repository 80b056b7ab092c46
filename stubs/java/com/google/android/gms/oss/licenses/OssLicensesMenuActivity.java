// Stand-in for Google Play services OSS licences (com.google.android.gms.oss.licenses.OssLicensesMenuActivity).
// The real screen lists licences collected by a Gradle plugin at build time, which does not run in
// this build, so this one shows the list titled as the real one with no entries.
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

public class OssLicensesMenuActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Open source licenses");
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>()));
        setContentView(listView);
    }
}
