/*
 * Handles push messages and token updates for shared budgets. onCreate injects the sync repository
 * through a lazily built service component before the superclass onCreate runs. A new token is
 * passed to a coroutine on the service's IO scope. A message of kind "sharedBudget" may post a
 * notification that reopens MainActivity, and it always triggers a sync request.
 */
package com.quavotro.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import com.finance.inn.app.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;
import java.util.Set;

import unnamed.BudgetSharingUi;
import unnamed.BudgetSyncRepository;
import unnamed.ComponentHolder;
import unnamed.DispatcherPool;
import kotlin.Unit;
import unnamed.ExpandedTextStyle;
import unnamed.ImageVectorFactory;
import unnamed.IoDispatcher;
import unnamed.JobFactory;
import unnamed.LaunchBlock;
import unnamed.NotificationBuilder;
import unnamed.NotificationPoster;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.ServiceComponentHolder;
import unnamed.ServiceComponentImpl;
import unnamed.ServiceEntryPoint;
import unnamed.StringChecks;
import kotlinx.coroutines.CoroutineScope;

public final class QuavotroMessagingService extends FirebaseMessagingService implements ComponentHolder {
  public volatile ServiceComponentHolder componentManager;

  public final Object lock = new Object();

  public boolean initialized = false;

  public BudgetSyncRepository sharedBudgets;

  public final CoroutineScope scope;

  public QuavotroMessagingService() {
    CompletableJob job = JobFactory.supervisor();
    CoroutineDispatcher defaultDispatcher = DispatcherPool.DEFAULT;
    // The scope uses the IO dispatcher and a supervisor job, so one failed launch does not cancel
    // the rest.
    this.scope = StringChecks.scopeOf(BudgetSharingUi.plusContext(job, IoDispatcher.INSTANCE));
  }

  @Override
  public final Object generatedComponent() {
    // Same double-checked locking as the activity: the check inside the lock keeps concurrent
    // first calls from building two holders.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentHolder(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onNewToken(String token) {
    // The token is handled in a launched coroutine, so this callback returns without waiting for
    // it.
    LaunchBlock task = new LaunchBlock(this, token, null, (byte) 3);
    ImageVectorFactory.launch(this.scope, null, task, 3);
  }

  @Override
  public final void onMessageReceived(RemoteMessage message) {
    // A message of any other kind ends here without a sync request.
    if (!StringChecks.areEqual(message.getData().get("kind"), "sharedBudget")) {
      return;
    }
    // The notification fields, built from the raw bundle when the message carries them there.
    RemoteMessage.Notification nd = message.getNotification();
    // A message without notification fields or without budgetId skips the notification but still
    // requests a sync below.
    if (nd != null) {
      String body = nd.getBody();
      String budgetId = message.getData().get("budgetId");
      if (budgetId != null) {
        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
        Intent intent = new Intent(this, MainActivity.class).addFlags(603979776);
        // Every data pair becomes a string extra, so MainActivity sees the same keys as the
        // message.
        for (Map.Entry entry : (Set<Map.Entry>) (Set) message.getData().entrySet()) {
          intent.putExtra((String) entry.getKey(), (String) entry.getValue());
        }
        // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
        PendingIntent pending = PendingIntent.getActivity(this, budgetId.hashCode(), intent, 201326592);
        String channel = nd.getChannelId();
        // Only "shared_budget_quiet" is kept, and any other id or none falls back to
        // "shared_budget"; for example, "promo" becomes null and then "shared_budget".
        if (channel != null) {
          if (!channel.equals("shared_budget_quiet")) {
            channel = null;
          }
          if (channel == null) {
            channel = "shared_budget";
          }
        } else {
          channel = "shared_budget";
        }
        // A budget this user muted posts quietly.
        if (this.sharedBudgets != null && this.sharedBudgets.getSyncScheduler().isMutedBudget(budgetId)) {
          channel = "shared_budget_quiet";
        }
        NotificationBuilder n = new NotificationBuilder(this, channel);
        n.notification.icon = R.drawable.ic_notification;
        // Title, text and big text all pass through limitLength.
        n.title = NotificationBuilder.limitLength(nd.getTitle());
        n.text = NotificationBuilder.limitLength(body);
        ExpandedTextStyle bigText = new ExpandedTextStyle();
        bigText.bigText = NotificationBuilder.limitLength(body);
        n.setStyle(bigText);
        n.setAutoCancel(true);
        n.contentIntent = pending;
        Notification built = n.build();
        // A failure while posting is ignored so the sync request below still goes out.
        try {
          new NotificationPoster(this).post(budgetId, built);
        } catch (Throwable e) {
        }
      }
    }
    BudgetSyncRepository repo = this.sharedBudgets;
    if (repo == null) {
      StringChecks.throwUninitialized("sharedBudgets");
      throw null;
    }
    // Emitted for every sharedBudget message, with or without a notification.
    repo.getSyncRequests().tryEmit(Unit.INSTANCE);
  }

  @Override
  public final void onCreate() {
    // Injection runs once and before the superclass onCreate, so sharedBudgets is set before any
    // message callback arrives.
    if (!initialized) {
      initialized = true;
      sharedBudgets = (BudgetSyncRepository) ((ServiceComponentImpl) (ServiceEntryPoint) generatedComponent()).appComponent.sharedBudgetsProvider.get();
    }
    super.onCreate();
  }
}
