/*
 * Signs a Google account in through AuthRepository and Firebase, then drives PremiumRepository's
 * account linking, purchase URL and subscription status against a WebBackendServer. The server is
 * started for each test on a free port and published through a system property. The test chains
 * the steps in order: credential, Firebase sign-in, user reload, account checks, link, fetch of
 * the purchase page. It ends by checking that opening the page alone leaves every premium view
 * inactive.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.firebase.auth.AuthCredential;
import com.quavotro.stubs.GoogleSignIn;
import com.quavotro.stubs.server.WebBackendServer;

import java.time.Clock;
import java.util.Locale;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.tasks.TasksKt;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Google sign-in, linking and the web purchase path against the stand-ins and the local web backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OutsideServicesTest {
    private WebBackendServer backend;

    @Before
    public void startBackend() throws Exception {
        // Port 0 lets the system choose a free port; baseUrl reports the actual one.
        backend = WebBackendServer.start(0);
        // Set before any repository is created; the prefix asserted on the purchase URL shows that
        // PremiumRepository builds its URLs from this address.
        System.setProperty("quavotro.backend.url", backend.baseUrl());
        GoogleSignIn.setAccount("ana@example.com", "Ana Test");
    }

    @After
    public void stopBackend() {
        // Clears the signed-in account so a later test does not start already signed in.
        GoogleSignIn.setAccount(null, null);
        backend.stop();
    }

    /**
     * Bridges to suspend functions: runBlocking runs the block on the test thread and returns its
     * result, typed by the caller.
     */
    private static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void signInLinkAndUnpaidPurchase() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AuthRepository auth = new AuthRepository(new FirebaseHelper(app));

        // Order matters: the credential signs into Firebase, and reloadUser then refreshes the
        // account flow that the assertions read.
        AuthCredential credential = run((scope, c) -> auth.signInWithGoogle(app, c));
        run((scope, c) -> TasksKt.await(auth.requireAuth().signInWithCredential(credential), c));
        run((scope, c) -> auth.reloadUser(c));
        AccountInfo account = auth.getAccount().getValue();
        assertEquals("ana@example.com", account.getEmail());
        assertEquals("Ana Test", account.getDisplayName());
        assertTrue(account.getProviders().contains("google.com"));

        OkHttpClient http = new OkHttpClient();
        PremiumRepository premium = new PremiumRepository(app, new AccountApiClient(http), auth, Clock.systemUTC());
        Object linked = run((scope, c) -> premium.linkGoogleAccount(app, c));
        // Compared by equality, so both the flag and the email must match.
        assertEquals(new LinkResult(false, "ana@example.com"), linked);

        String url = run((scope, c) -> premium.purchaseUrl(BillingPeriod.MONTH, Locale.US, c));
        // Only the prefix is fixed, because the userId comes from the signed-in account; the URL
        // is the failure message.
        assertTrue(url, url.startsWith(backend.baseUrl() + "/finance/premium/?plan=month&userId="));
        // try-with-resources closes the response, releasing its connection.
        try (Response page = http.newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, page.code());
        }
        // Only the purchase page was opened, so the fetched status, the state flow, the cache and
        // AuthRepository's premium state must all show no premium.
        Subscription status = run((scope, c) -> premium.fetchSubscriptionStatus(true, c));
        assertFalse(status.active);
        assertEquals(SubscriptionState.INACTIVE, premium.getSubscriptionState().getValue());
        assertFalse(run((scope, c) -> premium.isPremiumCached(c)));
        assertFalse(((PremiumState) run((scope, c) -> auth.fetchPremiumStatus(true, c))).isPremium());
    }
}
