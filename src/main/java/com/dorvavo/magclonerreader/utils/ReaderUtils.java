/*
 * Reports to the server, once per issue, that an issue's first page was opened and that two pages
 * were read, with a SharedPreferences flag per issue marking each report as done. Each method
 * builds a per-issue key and skips the call when the flag is already set or the device is offline.
 * Otherwise it enqueues an asynchronous Retrofit call: the response callback sets the flag, and
 * the failure callback only logs, so a later call tries again.
 */
package com.dorvavo.magclonerreader.utils;

import android.content.SharedPreferences;

import com.dorvavo.base.firebase.CrashReporter;
import com.dorvavo.magclonerbase.account.AccountData;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.dorvavo.magclonerreader.retrofit.PmEndpoint;
import com.dorvavo.magclonerreader.server.ReaderRequests;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Singleton
public class ReaderUtils {

    @Inject
    SharedPreferences mSharedPreferences;
    @Inject
    ReaderRequests mReaderRequests;
    @Inject
    DeviceInfo mDeviceInfo;
    @Inject
    AccountData mAccountData;
    @Inject
    PmEndpoint mEndpoint;

    /**
     * Prefixes joined with the issue id to form per-issue flag keys, e.g. id 42 gives
     * "issuereadfirstpage_42".
     */
    private static final String KEY_FIRST_PAGE = "issuereadfirstpage_";
    private static final String KEY_2_PAGES = "issueread2pages_";

    /**
     * Fields are filled by the members injector only after this constructor returns, so none of
     * them may be used here.
     */
    @Inject
    public ReaderUtils(){
        super();
    }

    public void issueReadFirstPage(Issue issue){
        if(issue == null){
            return;
        }
        final String key = KEY_FIRST_PAGE+issue.getId();
        // The flag is written only when a response arrives, so two calls made before the first
        // response both send the request.
        if(!mSharedPreferences.getBoolean(key,false)) {
            if(mDeviceInfo.isOnline()) {
                Call<Boolean> call = mEndpoint.issueFirstRead(mAccountData.getUserDetails().getUserGuid(), issue.getId());
                call.enqueue(new Callback<Boolean>() {
                    @Override
                    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                        MCLog.d("IssueFirstTimeRead", "Success");
                        // onResponse runs for any HTTP response, whatever its status or body, and
                        // apply() writes the flag asynchronously.
                        mSharedPreferences.edit().putBoolean(key, true).apply();
                    }

                    @Override
                    public void onFailure(Call<Boolean> call, Throwable t) {
                        MCLog.e("IssueFirstTimeRead", "Fail");
                        // The flag stays unset, so the next call for this issue sends the request
                        // again.
                        CrashReporter.log("Issue first time read failed", t);
                    }
                });
            }
        }
    }

    /**
     * Same flow as issueReadFirstPage with its own key and endpoint, but without the null check,
     * so a null issue throws NullPointerException.
     */
    public void issueRead2Pages(Issue issue){
        final String key = KEY_2_PAGES+issue.getId();
        if(!mSharedPreferences.getBoolean(key,false)) {
            if(mDeviceInfo.isOnline()) {
                Call<Boolean> call = mEndpoint.issueFirstRead2Pages(mAccountData.getUserDetails().getUserGuid(), issue.getId());
                call.enqueue(new Callback<Boolean>() {
                    @Override
                    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                        MCLog.d("IssueFirstTimeRead", "Success");
                        mSharedPreferences.edit().putBoolean(key, true).apply();
                    }

                    @Override
                    public void onFailure(Call<Boolean> call, Throwable t) {
                        MCLog.e("IssueFirstTimeRead", "Fail");
                        CrashReporter.log("Issue first time read failed", t);
                    }
                });
            }
        }
    }

}
