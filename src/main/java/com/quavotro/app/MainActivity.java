/*
 * Hosts a Compose screen: it shows a splash screen, wires dependency-injected view models, turns
 * on edge-to-edge bars and passes launch intents to PaymentViewModel. The component holder is
 * built lazily under a lock and is shared by the factory override, setupViewModelProvider and
 * onDestroy. onCreate must install the splash screen before calling setupViewModelProvider,
 * because that method is where the superclass onCreate actually runs. Deep links and pending
 * targets reach the view model on a fresh start and again through onNewIntent.
 */
package com.quavotro.app;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

import unnamed.ActivityComponentHolder;
import unnamed.ActivityComponentImpl;
import unnamed.BarStyle;
import kotlin.jvm.internal.ClassReference;
import unnamed.ColorStub;
import unnamed.CompatActivity;
import unnamed.CompatStateProvider;
import unnamed.ComponentBuilderLambda;
import unnamed.ComponentHolder;
import unnamed.ComposableBlock;
import unnamed.ComposeHostView;
import unnamed.ComposeLayout;
import unnamed.Callback;
import unnamed.ContextReadyListener;
import unnamed.DispatchFunction;
import unnamed.EdgeToEdgeHelper;
import unnamed.EntryPointAccess;
import unnamed.ExtrasLookup;
import unnamed.ExtrasMap;
import unnamed.HiltViewModelFactory;
import unnamed.FactoryEntryPoint;
import unnamed.KeyedViewModelFactory;
import unnamed.KotlinClasses;
import unnamed.LaunchIntents;
import unnamed.ModelExtras;
import unnamed.ModelProvider;
import unnamed.ModelStore;
import unnamed.NumberWriter;
import unnamed.PaymentViewModel;
import unnamed.RetainedComponentHolder;
import unnamed.RetainedStateViewModel;
import unnamed.ScreenContent;
import unnamed.SplashCondition;
import unnamed.SplashScreen31;
import unnamed.SplashScreenCompat;
import unnamed.StateRegistry;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.StoreOwner;
import unnamed.StoreOwnerLookup;
import unnamed.ViewModelArgs;
import unnamed.ViewModelFactory;
import unnamed.ViewModelKeySet;
import unnamed.ViewModelLazyImpl;

public final class MainActivity extends CompatActivity implements ComponentHolder {
  /**
   * Created at most once by getComponentManager; volatile so that a thread seeing it non-null also
   * sees a fully built holder.
   */
  public volatile ActivityComponentHolder componentManager;

  /**
   * Guards creation of componentManager.
   */
  public final Object lock;

  public boolean injected;

  public final ViewModelLazyImpl viewModelLazy;

  public MainActivity() {
    ((StateRegistry) stateController.registry).registerProvider("androidx:appcompat", new CompatStateProvider(this));
    addContextListener(new ContextReadyListener(this, (byte) 0));
    lock = new Object();
    injected = false;
    addContextListener(new ContextReadyListener(this, (byte) 1));
    ViewModelArgs factoryArg = new ViewModelArgs(this, (byte) 0);
    // Nothing is created here; the lazy keeps the PaymentViewModel class reference and three
    // ViewModelArgs variants of this activity until getValue is first called.
    viewModelLazy = new ViewModelLazyImpl(KotlinClasses.of(PaymentViewModel.class), new ViewModelArgs(this, (byte) 1), factoryArg, new ViewModelArgs(this, (byte) 2));
  }

  @Override
  public final Object generatedComponent() {
    return this.getComponentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the unlocked read skips the lock once the holder exists, and the
   * second check inside the lock stops two threads that both saw null from building two holders.
   */
  public final ActivityComponentHolder getComponentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentHolder(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final HiltViewModelFactory getDefaultViewModelProviderFactory() {
    // The superclass factory becomes the fallback inside the keyed factory; requireNonNull makes a
    // null one fail at once.
    HiltViewModelFactory base = super.getDefaultViewModelProviderFactory();
    // The activity component reached through its entry point supplies the view model key set and
    // the app and retained components for the builder.
    ActivityComponentImpl component = (ActivityComponentImpl) (FactoryEntryPoint) EntryPointAccess.get(this, FactoryEntryPoint.class);
    ViewModelKeySet keys = component.viewModelKeys();
    ComponentBuilderLambda builder = new ComponentBuilderLambda((byte) 12, component.appComponent, component.retainedComponent, false);
    return new KeyedViewModelFactory(keys, Objects.requireNonNull(base), builder);
  }

  /**
   * Runs the superclass onCreate first, then fetches the retained state view model from the
   * retained holder's store and gives its state holder this activity's creation extras if it has
   * none. It throws when the class has no qualified name, or when extras are missing and the
   * holder does not accept them.
   */
  public final void setupViewModelProvider(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityComponentHolder manager = getComponentManager();
    RetainedComponentHolder registry = manager.retainedHolder;
    StoreOwner owner = registry.storeOwner;
    MainActivity activity = registry.activity;
    ViewModelFactory liveFactory = new ViewModelFactory(activity, (byte) 0);
    ModelStore store = owner.getStore();
    ModelExtras defaultExtras = ExtrasLookup.defaultExtras(owner);
    ModelProvider provider = new ModelProvider(store, liveFactory, defaultExtras);
    ClassReference modelClass = KotlinClasses.of(RetainedStateViewModel.class);
    String name = modelClass.getQualifiedName();
    if (name != null) {
      // The key is the prefix joined to the qualified name, for example
      // "androidx.lifecycle.ViewModelProvider.DefaultKey:unnamed.RetainedStateViewModel", so every
      // call against the same store asks for the same entry.
      NumberWriter svs = ((RetainedStateViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name))).stateHolder;
      // Kept on the component holder so onDestroy can reach it.
      manager.stateHolder = svs;
      // onDestroy clears the extras, so each new activity instance normally stores its own here.
      if (svs.extras == null) {
        ExtrasMap existingExtras = manager.activity.getCreationExtras();
        // If the holder does not accept extras, control falls through to the IllegalState throw.
        if (svs.acceptsExtras) {
          svs.extras = existingExtras;
          return;
        }
        ColorStub.throwIllegalState("setExtras should only be called for an Activity that extends ComponentActivity");
      }
      return;
    }
    // Reached only when the qualified name is null.
    ColorStub.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
  }

  public final PaymentViewModel getViewModel() {
    return (PaymentViewModel) viewModelLazy.getValue();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    SplashScreenCompat splashScreen;
    // The platform splash implementation is used from API 31 on, and the compat one below it.
    if (Build.VERSION.SDK_INT >= 31) {
      splashScreen = new SplashScreen31(this);
    } else {
      splashScreen = new SplashScreenCompat(this);
    }
    // The splash screen library expects installation before super.onCreate, which happens inside
    // setupViewModelProvider.
    splashScreen.install();
    // The start time goes to the keep-on-screen condition, which is set once setup is done.
    long t0 = System.currentTimeMillis();
    setupViewModelProvider(savedInstanceState);
    splashScreen.setKeepOnScreenCondition(new SplashCondition(this, t0));
    Callback statusDarkCheck = new DispatchFunction((byte) 12);
    // The first style uses zero for both scrims and the second uses the helper's light and dark
    // scrims; enable receives them in that order.
    BarStyle styleDark = new BarStyle(0, 0, 0, statusDarkCheck);
    int lightScrim = EdgeToEdgeHelper.LIGHT_SCRIM;
    int darkScrim = EdgeToEdgeHelper.DARK_SCRIM;
    Callback navDarkCheck = new DispatchFunction((byte) 12);
    BarStyle styleLight = new BarStyle(lightScrim, darkScrim, 0, navDarkCheck);
    EdgeToEdgeHelper.enable(this, styleDark, styleLight);
    // This runs only on a fresh start. After recreation from saved state the launch intent has
    // already been handled, and later intents arrive through onNewIntent.
    if (savedInstanceState == null) {
      PaymentViewModel vm = getViewModel();
      Intent startIntent = this.getIntent();
      // A null intent passes null to handleDeepLink.
      vm.handleDeepLink(startIntent != null ? startIntent.getDataString() : null);
      String pending = LaunchIntents.readTarget(this.getIntent());
      if (pending != null) {
        MutableStateFlow ls = getViewModel().loadingState;
        // compareAndSet writes only while the state is still null, so a target already waiting is
        // not replaced.
        ls.compareAndSet(null, pending);
      }
    }
    ScreenContent content = new ScreenContent(this, (byte) 21);
    ComposableBlock ic = new ComposableBlock(1022279803, true, content);
    ViewGroup.LayoutParams layoutParams = ComposeLayout.DEFAULT_PARAMS;
    // The first child of the content frame is checked so that a host view set earlier on this
    // activity can be reused.
    View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
    ComposeHostView existing;
    if (childAt instanceof ComposeHostView) {
      existing = (ComposeHostView) childAt;
    } else {
      existing = null;
    }
    // On reuse only the composable is swapped; the owner tags and the content view stay as they
    // are.
    if (existing != null) {
      existing.setParentCompositionContext(null);
      existing.setContent(ic);
    } else {
      ComposeHostView newComposeView = new ComposeHostView(this);
      newComposeView.setParentCompositionContext(null);
      newComposeView.setContent(ic);
      View decorView = getWindow().getDecorView();
      // Register this activity as the view tree owners if nothing else did.
      if (StoreOwnerLookup.findOwner(decorView, com.finance.inn.app.R.id.view_tree_lifecycle_owner) == null) {
        decorView.setTag(com.finance.inn.app.R.id.view_tree_lifecycle_owner, this);
      }
      if (StoreOwnerLookup.find(decorView) == null) {
        decorView.setTag(com.finance.inn.app.R.id.view_tree_view_model_store_owner, this);
      }
      if (StoreOwnerLookup.findOwner(decorView, com.finance.inn.app.R.id.view_tree_saved_state_registry_owner) == null) {
        decorView.setTag(com.finance.inn.app.R.id.view_tree_saved_state_registry_owner, this);
      }
      setContentView(newComposeView, layoutParams);
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Clearing the extras keeps the retained holder from holding this instance's creation extras
    // after it is destroyed; the next setup then sees null and stores fresh ones.
    NumberWriter svs = getComponentManager().stateHolder;
    if (svs != null) {
      svs.extras = null;
    }
  }

  @Override
  public final void onNewIntent(Intent intent) {
    // Handles intents delivered to the existing instance, such as the notification intent with
    // single-top flags, with the same two steps as the fresh-start path in onCreate.
    super.onNewIntent(intent);
    getViewModel().handleDeepLink(intent.getDataString());
    String pending = LaunchIntents.readTarget(intent);
    if (pending != null) {
      MutableStateFlow ls = getViewModel().loadingState;
      ls.compareAndSet(null, pending);
    }
  }
}
