/*
 * Boots the real application and MainActivity under Robolectric and checks three start paths. A
 * plain launch must show onboarding, a join link's code must reach the invite-code flow and
 * survive recreation, and a payment-success link must find a paid subscription. launch sets the
 * activity up, and awaitText uses shows to poll the view tree until a text appears. The payment
 * test points the app at a local web backend through a system property and removes it afterwards.
 */
package com.quavotro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavotro.stubs.server.WebBackendServer;

import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import unnamed.PremiumRepository;
import unnamed.SubscriptionState;

/** The app's start as ./start does it: the application, then MainActivity, with or without a link. */
@RunWith(RobolectricTestRunner.class)
public final class AppStartTest {

  /**
   * setup() takes the activity through create, start and resume. The class name on the intent
   * names the app's package with MainActivity.
   */
  private static MainActivity launch(Intent intent) {
    intent.setClassName("com.finance.inn.app", MainActivity.class.getName());
    return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
  }

  /** Runs the main looper until the screen shows text, or fails after a few seconds. */
  private static void awaitText(MainActivity activity, String text) throws InterruptedException {
    // 250 rounds with a 20 ms sleep each give about five seconds before the test fails.
    for (int i = 0; i < 250; i++) {
      // Idling the main looper runs the work posted to it, so the next check sees its results.
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      if (shows(activity.getWindow().getDecorView(), text)) {
        return;
      }
      Thread.sleep(20);
    }
    throw new AssertionError("the screen never showed " + text);
  }

  private static boolean shows(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return true;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        if (shows(((ViewGroup) view).getChildAt(i), text)) {
          return true;
        }
      }
    }
    return false;
  }

  @Test
  public void freshInstallStartsTheJobsAndShowsOnboarding() throws Exception {
    MainActivity activity = launch(new Intent(Intent.ACTION_MAIN));
    QuavotroApplication app = (QuavotroApplication) activity.getApplication();
    // The application's start-up work must be finished by the time the activity has been set up.
    assertTrue(app.initialized);
    assertTrue(app.billing.started);
    awaitText(activity, activity.getString(com.finance.inn.app.R.string.skip_title));
  }

  @Test
  public void joinLinkReachesTheJoinFlow() throws Exception {
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("budgetapp://join/ABCD2345"));
    link.setClassName("com.finance.inn.app", MainActivity.class.getName());
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, link).setup();
    MainActivity activity = controller.get();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    // Once the looper has run, the code after the join path segment must be in the shared-budget
    // repository's invite-code flow.
    assertEquals("ABCD2345", ((QuavotroApplication) activity.getApplication()).sharedBudgets.getInviteCodeFlow().getValue());
    // A recreation (rotation, a language) keeps the one join screen: back leaves it for the onboarding.
    MainActivity recreated = controller.recreate().get();
    // Idling first lets the recreated activity finish settling before back is pressed.
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    recreated.getOnBackPressedDispatcher().onBackPressed();
    awaitText(recreated, recreated.getString(com.finance.inn.app.R.string.skip_title));
  }

  @Test
  public void paymentSuccessLinkFindsThePaidSubscription() throws Exception {
    // Port 0 lets the server pick a free port; baseUrl gives the address that the property hands
    // to the app.
    WebBackendServer backend = WebBackendServer.start(0);
    System.setProperty("quavotro.backend.url", backend.baseUrl());
    try {
      PremiumRepository premium = ((QuavotroApplication) RuntimeEnvironment.getApplication()).sharedBudgets.getSubscriptionSource();
      // The manage URL carries a userId query parameter. The backend then records a monthly
      // subscription for that id, and the payment-success check is expected to find it.
      String manage = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> premium.manageUrl(Locale.US, c));
      backend.recordSubscription(Uri.parse(manage).getQueryParameter("userId"), "month");

      launch(new Intent(Intent.ACTION_VIEW, Uri.parse("budgetapp://payment-success")));
      // This polls for up to about five seconds until the state is ACTIVE and the payment check
      // has stopped. The asserts below then report which of the two never happened.
      for (int i = 0; i < 250 && (premium.getSubscriptionState().getValue() != SubscriptionState.ACTIVE
          || premium.getCheckingPayment().getValue()); i++) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(20);
      }
      assertEquals(SubscriptionState.ACTIVE, premium.getSubscriptionState().getValue());
      assertEquals(false, premium.getCheckingPayment().getValue());
    } finally {
      // Clearing the property and stopping the server keep later tests from reaching this backend.
      System.clearProperty("quavotro.backend.url");
      backend.stop();
    }
  }
}
