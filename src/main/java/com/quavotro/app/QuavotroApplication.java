/*
 * Builds the application's dependency component, takes four services from it and starts their
 * background work. onCreate first runs initDependencies, which fills the four fields and then
 * calls the superclass onCreate. The later steps check billing, sharedBudgets and analytics and
 * throw through throwUninitialized if one is null. Billing starts first. Then come the two
 * notification channels, budget sync, analytics and this class's own sync task, and finally the
 * process lifecycle observer and the internet connectivity watcher.
 */
package com.quavotro.app;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;

import com.finance.inn.app.R;

import unnamed.AnalyticsSetting;
import unnamed.AnalyticsTracker;
import unnamed.AppComponentHolder;
import unnamed.AppComponentImpl;
import unnamed.AppComponentSupplier;
import unnamed.AppEntryPoint;
import unnamed.BillingManager;
import unnamed.BudgetSharingUi;
import unnamed.BudgetSyncRepository;
import unnamed.ComponentHolder;
import unnamed.ControllerJob;
import unnamed.DispatcherPool;
import unnamed.ExchangeRateRepository;
import unnamed.ImageVectorFactory;
import unnamed.LanguageViewModel;
import unnamed.JobFactory;
import unnamed.LaunchBlock;
import unnamed.NetworkWatcher;
import unnamed.ProcessLifecycle;
import unnamed.ProcessObserver;
import unnamed.StateMachineLambda;
import unnamed.StringChecks;
import unnamed.SyncTask;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.WalletSyncLambda;

public final class QuavotroApplication extends Application implements ComponentHolder {
  /**
   * Built at construction; generatedComponent delegates to it.
   */
  public final AppComponentHolder component = new AppComponentHolder(new AppComponentSupplier(this, (byte) 18));

  /**
   * Set by the first initDependencies call so that the providers are read only once.
   */
  public boolean initialized = false;

  /**
   * Application-wide scope on the default dispatcher with a supervisor job, so one failed child
   * does not cancel the others; SyncTask runs in it.
   */
  public final CoroutineScope scope = StringChecks.scopeOf(BudgetSharingUi.plusContext(JobFactory.supervisor(), DispatcherPool.DEFAULT));

  public final void initDependencies() {
    if (!initialized) {
      initialized = true;
      AppComponentImpl impl = ((AppComponentImpl) (AppEntryPoint) component.generatedComponent());
      billing = (BillingManager) impl.billingProvider.get();
      repository = (ExchangeRateRepository) impl.repositoryProvider.get();
      sharedBudgets = (BudgetSyncRepository) impl.sharedBudgetsProvider.get();
      analytics = (AnalyticsTracker) impl.analyticsProvider.get();
    }
    // The superclass onCreate runs here, after injection, and not directly in onCreate.
    super.onCreate();
  }

  public BillingManager billing;

  public ExchangeRateRepository repository;

  public BudgetSyncRepository sharedBudgets;

  public AnalyticsTracker analytics;

  @Override
  public final Object generatedComponent() {
    return this.component.generatedComponent();
  }

  @Override
  public final void onCreate() {
    initDependencies();
    LanguageViewModel.restore(this);
    BillingManager b = this.billing;
    if (b == null) {
      StringChecks.throwUninitialized("billing");
      throw null;
    }
    CoroutineScope billingScope = b.scope;
    // The started flag lets the two billing coroutines and the process observer start at most once
    // for this manager.
    if (!b.started) {
      b.started = true;
      ImageVectorFactory.launch(billingScope, null, new LaunchBlock(b, null, null, (byte) 1), 3);
      ProcessLifecycle.INSTANCE.lifecycle.addObserver(new ProcessObserver(b, (byte) 2));
      ImageVectorFactory.launch(billingScope, null, new LaunchBlock(b, null), 3);
    }

    // Both channel ids must match the ones QuavotroMessagingService posts to.
    NotificationManager nm = getSystemService(NotificationManager.class);
    // Creating a channel whose id already exists only updates fields such as its name, so the
    // sound and vibration settings of the quiet channel apply only when it is first created.
    if (nm != null) {
      // Importance 4 is high, 2 is low.
      nm.createNotificationChannel(new NotificationChannel("shared_budget",
          getString(R.string.shared_budget), 4));
      NotificationChannel quiet = new NotificationChannel("shared_budget_quiet",
          getString(R.string.shared_channel_quiet), 2);
      quiet.setSound(null, null);
      quiet.enableVibration(false);
      nm.createNotificationChannel(quiet);
    }
    BudgetSyncRepository budgets = this.sharedBudgets;
    if (budgets == null) {
      StringChecks.throwUninitialized("sharedBudgets");
      throw null;
    }
    CoroutineScope budgetScope = budgets.scope;
    // Budget sync starts only when a client is present; with a null client no observer or job is
    // added and started stays false.
    if (!budgets.started && budgets.firestoreClient != null) {
      budgets.started = true;
      ProcessLifecycle.INSTANCE.lifecycle.addObserver(new ProcessObserver(budgets, (byte) 1));
      ImageVectorFactory.launch(budgetScope, null, (Function2) (scope, c) -> new ControllerJob(budgets, (byte) 0).run((Continuation) c), 3);
      ImageVectorFactory.launch(budgetScope, null, new StateMachineLambda(budgets, null, (byte) 19), 3);
      ImageVectorFactory.launch(budgetScope, null, (Function2) (scope, c) -> new ControllerJob(budgets, (byte) 1).run((Continuation) c), 3);
    }
    AnalyticsTracker tracker = this.analytics;
    if (tracker == null) {
      StringChecks.throwUninitialized("analytics");
      throw null;
    }
    // Analytics collection is switched on at every process start, before its observer and two
    // coroutines are added.
    tracker.client.apply(AnalyticsSetting.ENABLED);
    ProcessLifecycle process = ProcessLifecycle.INSTANCE;
    process.lifecycle.addObserver(new ProcessObserver(tracker, (byte) 0));
    CoroutineScope analyticsScope = tracker.scope;
    ImageVectorFactory.launch(analyticsScope, null, new WalletSyncLambda(tracker, null, (byte) 0), 3);
    ImageVectorFactory.launch(analyticsScope, null, new WalletSyncLambda(tracker, null, (byte) 1), 3);
    SyncTask sync = new SyncTask(this, null, (byte) 0);
    ImageVectorFactory.launch(scope, null, sync, 3);
    process.lifecycle.addObserver(new ProcessObserver(this, (byte) 3));
    ConnectivityManager cm = getSystemService(ConnectivityManager.class);
    // Capability 12 is NET_CAPABILITY_INTERNET.
    NetworkRequest request = new NetworkRequest.Builder().addCapability(12).build();
    // If the connectivity service is unavailable, the network is simply not watched.
    if (cm != null) {
      cm.registerNetworkCallback(request, new NetworkWatcher(this, (byte) 2));
    }
  }
}
