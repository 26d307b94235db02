package com.quavotro.start;

import com.quavotro.stubs.server.ExchangeRateServer;
import com.quavotro.stubs.server.WebBackendServer;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app under Robolectric: creates QuavotroApplication, launches MainActivity (optionally
 * with a deep link or push extras), prints the screen and saves a PNG of it, then takes the steps
 * given on the command line, printing the screen after each.
 *
 * <pre>
 * start [--link URL] [--extra KEY=VALUE]... [STEP]...
 *   STEP: tap:TEXT            tap the control that shows TEXT
 *         type:LABEL=VALUE    type VALUE into the field whose label or hint is LABEL (none: the first field)
 *         drag:TEXT:up|down   drag the control that shows TEXT one row up or down
 *         back                press back
 *         link:URL            deliver URL to the running MainActivity (a link opened while it runs)
 *         relaunch            finish MainActivity and launch it again over the same app data
 *         swipe:[TEXT:]left   swipe the first pager (that shows TEXT) to the left (or right)
 *         push:KEY=VALUE,...  hand the messaging service a push (title=, body= its notification), print what it posted
 *         open-notification   start the last notification's content intent, as a tap on it does
 *         token:VALUE         hand the messaging service a new push token
 * then prints what the stand-ins received: analytics events, recent errors, device and support documents.
 * Once the app has set its locales (LocaleManager.setApplicationLocales), the app's configuration carries them and
 * MainActivity is recreated in it, as Android does (Robolectric only stores them).
 * </pre>
 */
public final class AppStart {
  public static void main(String[] args) throws Exception {
    // The web backend and the exchange-rate server run on this machine; the settings point the app at them.
    if (System.getProperty("quavotro.backend.url") == null) {
      System.setProperty("quavotro.backend.url", WebBackendServer.start(0).baseUrl());
    }
    if (System.getProperty("quavotro.rates.url") == null) {
      System.setProperty("quavotro.rates.url", ExchangeRateServer.start(0).baseUrl());
    }
    System.setProperty(AppStartSession.ARGS, String.join("\n", args));
    Result result = new JUnitCore().run(AppStartSession.class);
    for (Failure failure : result.getFailures()) {
      System.err.println(failure.getTrace());
    }
    System.exit(result.wasSuccessful() ? 0 : 1);
  }
}
