/*
 * Gets the LocalIssueCache the app component provides by injecting a LoginRegisterPresenter, and
 * saves an issue through it. A second cache built on a fresh JsonDB then reads the issue back,
 * showing it was stored on the device, and a reset clears it.
 */
package com.dorvavo.magclonerreader.databases;

import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.magclonerbase.ui.activities.login.LoginRegisterPresenter;
import com.dorvavo.magclonerreader.databases.json.JsonDB;
import com.dorvavo.magclonerreader.datamodel.Issue;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The last read issue, as the app's component keeps it: stored on the device until reset. */
@RunWith(RobolectricTestRunner.class)
public class LocalIssueCacheTest {

    @Test
    public void lastReadIssueIsKeptUntilReset() {
        LoginRegisterPresenter injected = new LoginRegisterPresenter();
        ((BaseApplication) RuntimeEnvironment.getApplication()).getAppComponent().inject(injected);
        // The presenter serves only to receive the injected cache.
        LocalIssueCache cache = injected.mLocalIssueCache;
        assertNull(cache.getLastReadIssue());

        cache.saveLastReadIssue(new Gson().fromJson("{\"Id\":10002,\"Name\":\"Autumn 2026\",\"PricingTier\":0}", Issue.class));
        // A separate cache, with its own JsonDB and Gson, can see the issue only if the first
        // cache wrote it to storage.
        Issue read = new LocalIssueCache(new JsonDB(RuntimeEnvironment.getApplication()), new Gson(), null).getLastReadIssue();
        assertEquals(10002, read.getId());
        assertEquals("Autumn 2026", read.getName());

        // After the reset, the component's cache reports no last read issue again.
        cache.resetLastReadIssue();
        assertNull(cache.getLastReadIssue());
    }
}
