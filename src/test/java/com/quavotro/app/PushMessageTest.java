/*
 * Feeds the app's messaging service hand-built push messages under Robolectric and inspects the
 * notifications it posts and the sync requests it emits. message builds a notification message for
 * budget B1 with a given kind. The first test checks that only the shared-budget kind notifies and
 * requests a refresh. The second signs in, mutes B1 and expects the quiet channel, then signs out
 * so the shared auth instance is left signed out.
 */
package com.quavotro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.messaging.RemoteMessage;
import com.quavotro.stubs.GoogleSignIn;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** A shared-budget push becomes a notification that opens MainActivity on its budget and asks for a refresh (a muted budget's is quiet); other kinds do neither. */
@RunWith(RobolectricTestRunner.class)
public final class PushMessageTest {

  private static RemoteMessage message(String kind) {
    Bundle bundle = new Bundle();
    bundle.putString("kind", kind);
    bundle.putString("budgetId", "B1");
    // gcm.n.e set to 1 marks the bundle as a notification message, and the gcm.n. keys supply its
    // title and body.
    bundle.putString("gcm.n.e", "1");
    bundle.putString("gcm.n.title", "Home");
    bundle.putString("gcm.n.body", "Olga added a transaction");
    return new RemoteMessage(bundle);
  }

  @Test
  public void sharedBudgetPushShowsANotificationThatOpensTheBudget() {
    QuavotroMessagingService service = Robolectric.buildService(QuavotroMessagingService.class).create().get();
    NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);

    // The collector is started undispatched on the unconfined dispatcher, so it is already waiting
    // on the sync-request flow before any message arrives. It can then complete inside the
    // onMessageReceived call that emits.
    Deferred<Object> refresh = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.UNDISPATCHED,
        (scope, c) -> FlowKt.first(service.sharedBudgets.getSyncRequests(), c));
    service.onMessageReceived(message("other"));
    assertEquals(0, Shadows.shadowOf(manager).size());
    // The other kind must leave the collector still waiting for its first sync request.
    assertFalse(refresh.isCompleted());

    service.onMessageReceived(message("sharedBudget"));
    assertTrue(refresh.isCompleted());
    List<Notification> shown = Shadows.shadowOf(manager).getAllNotifications();
    assertEquals(1, shown.size());
    assertEquals("shared_budget", shown.get(0).getChannelId());
    // The intent saved in the content PendingIntent shows where a tap on the notification leads.
    Intent opens = Shadows.shadowOf(shown.get(0).contentIntent).getSavedIntent();
    assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
    assertEquals("B1", opens.getStringExtra("budgetId"));
  }

  @Test
  public void aMutedBudgetsPushGoesToTheQuietChannel() throws Exception {
    QuavotroMessagingService service = Robolectric.buildService(QuavotroMessagingService.class).create().get();
    String idToken = GoogleSignIn.idToken(new GoogleSignIn.Account("ann@example.com", "Ann"), "app");
    // signInWithCredential is asynchronous, so the loop waits on its Task and sign-in finishes
    // before the mute is written.
    Task<AuthResult> signIn = FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(idToken, null));
    while (!signIn.isComplete()) Thread.sleep(10);
    // runBlocking waits for the suspending setMutedBudget, so B1 is muted before the message
    // arrives.
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> service.sharedBudgets.getSyncScheduler().setMutedBudget("B1", true, c));

    service.onMessageReceived(message("sharedBudget"));
    NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
    assertEquals("shared_budget_quiet", Shadows.shadowOf(manager).getAllNotifications().get(0).getChannelId());
    FirebaseAuth.getInstance().signOut();
  }
}
