/*
 * Calls the Retrofit endpoint that the app's dependency component injects, against a local server
 * started before each test, and checks both the decoded answer and the request sent. The request's
 * common query parameters are compared one by one with those RequestBuilder puts on the same path,
 * so both ways of calling the server must send matching defaults. A second test checks that an
 * answer whose envelope reports failure ends the call with an IOException carrying the server's
 * message.
 */
package com.dorvavo.magclonerreader.retrofit;

import com.dorvavo.AppRun;
import com.dorvavo.base.application.BaseApplication;
import com.dorvavo.magclonerbase.ui.activities.login.LoginRegisterPresenter;
import com.dorvavo.magclonerreader.datamodel.Gdpr;
import com.dorvavo.magclonerreader.server.RequestBuilder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import okhttp3.HttpUrl;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

/**
 * The app's PmEndpoint as its component builds it (Retrofit with DefaultParamsInterceptor and
 * EnvelopingConverter), against the content server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PmEndpointTest {

    /** reader@azure.example in the server stand-in's data. */
    private static final String USER_GUID = "1b0e3c9a-6d2f-4a7e-9f11-000000000001";

    /** Filled by the app's component with its singletons, PmEndpoint among them. */
    private final LoginRegisterPresenter mInjected = new LoginRegisterPresenter();

    @Before
    public void setUp() {
        // Starts the server, then fills mInjected's fields from the app component; the tests read
        // pmEndpoint, mAppInfo and mAccountData from it.
        AppRun.startServer();
        ((BaseApplication) RuntimeEnvironment.getApplication()).getAppComponent().inject(mInjected);
    }

    @Test
    public void answerIsTheEnvelopesValueAndTheRequestCarriesTheVolleyDefaults() throws IOException {
        // execute runs the call synchronously on the test thread, so no looper needs to run.
        Response<Gdpr> response = mInjected.pmEndpoint.getGdprSettings(USER_GUID, mInjected.mAppInfo.getTitleGuid()).execute();

        // The body is the envelope's value decoded as Gdpr, not the envelope itself.
        Gdpr gdpr = response.body();
        assertEquals(101, gdpr.getPocketmagsTC().getEventId());
        assertEquals("Terms and conditions", gdpr.getPocketmagsTC().getLabel());

        HttpUrl sent = response.raw().request().url();
        // Builds the URL that RequestBuilder makes for the same path, as the reference for the
        // default parameters.
        HttpUrl volley = HttpUrl.get(new RequestBuilder(RuntimeEnvironment.getApplication(), mInjected.mAppInfo, mInjected.mAccountData)
                .newUrl("gdpr/GetGdprSettings").build());
        assertEquals(USER_GUID, sent.queryParameter("userguid"));
        // Each parameter must be present and equal to RequestBuilder's; its name is the failure
        // message.
        for (String name : new String[]{"platform", "countrycode", "languagecode", "appsku", "appversion", "device"}) {
            assertNotNull(name, sent.queryParameter(name));
            assertEquals(name, volley.queryParameter(name), sent.queryParameter(name));
        }
        assertEquals("android", sent.queryParameter("platform"));
        assertEquals("com.dorvavo.azure", sent.queryParameter("appsku"));
    }

    @Test
    public void failedEnvelopeFailsTheCallWithTheServersMessage() {
        // An unknown user guid makes the server answer with a failed envelope, which here fails
        // the call instead of giving a body.
        IOException error = assertThrows(IOException.class,
                () -> mInjected.pmEndpoint.getGdprSettings("no-such-user", mInjected.mAppInfo.getTitleGuid()).execute());
        assertEquals("Unknown user", error.getMessage());
    }
}
