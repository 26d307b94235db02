package com.quavotro.app;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** A shared-budget push becomes a notification that opens MainActivity on its budget; other kinds show nothing. */
@RunWith(RobolectricTestRunner.class)
public final class PushMessageTest {

  private static RemoteMessage message(String kind) {
    Bundle bundle = new Bundle();
    bundle.putString("kind", kind);
    bundle.putString("budgetId", "B1");
    bundle.putString("gcm.n.e", "1");
    bundle.putString("gcm.n.title", "Home");
    bundle.putString("gcm.n.body", "Olga added a transaction");
    return new RemoteMessage(bundle);
  }

  @Test
  public void sharedBudgetPushShowsANotificationThatOpensTheBudget() {
    QuavotroMessagingService service = Robolectric.buildService(QuavotroMessagingService.class).create().get();
    NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);

    service.onMessageReceived(message("other"));
    assertEquals(0, Shadows.shadowOf(manager).size());

    service.onMessageReceived(message("sharedBudget"));
    List<Notification> shown = Shadows.shadowOf(manager).getAllNotifications();
    assertEquals(1, shown.size());
    assertEquals("shared_budget", shown.get(0).getChannelId());
    Intent opens = Shadows.shadowOf(shown.get(0).contentIntent).getSavedIntent();
    assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
    assertEquals("B1", opens.getStringExtra("budgetId"));
  }
}
