/*
 * Asks the package manager which activities resolve browsable VIEW intents for the join and
 * payment links, and checks that exactly MainActivity answers each one. An unrelated path on the
 * same web host must resolve to no activity. Running under a plain Application keeps the app's own
 * start-up out of the test.
 */
package com.quavotro.app;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;


import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The links that PaymentViewModel.handleDeepLink reads reach MainActivity through the manifest. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeepLinkManifestTest {
  @Test
  public void joinAndPaymentLinksOpenMainActivity() {
    Application app = RuntimeEnvironment.getApplication();
    for (String link : new String[] {"budgetapp://join/ABCD2345", "budgetapp://payment-success",
        "https://budgetapp.example/finance/join/ABCD2345"}) {
      // A VIEW intent with the BROWSABLE category only matches intent filters that declare it, as
      // links opened from a browser must.
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
      List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
      assertEquals(link, 1, found.size());
      assertEquals(link, "com.quavotro.app.MainActivity", found.get(0).activityInfo.name);
    }
    Intent other = new Intent(Intent.ACTION_VIEW, Uri.parse("https://budgetapp.example/elsewhere"));
    assertEquals(0, app.getPackageManager().queryIntentActivities(other, 0).size());
  }
}
