/*
 * Runs one scripted session of the app under Robolectric, reading its arguments one per line from
 * a system property that AppStart sets. run turns options into the launch intent and collects
 * steps, then drives MainActivity through them. After the launch and after each step, show prints
 * the view tree and saves a PNG. At the end, received prints what analytics, the support
 * preferences and Firestore recorded. The activity and controller fields are replaced when a step
 * relaunches or recreates the activity, so the helpers reach the current one through root.
 */
package com.quavotro.start;

import android.app.Activity;
import android.app.LocaleManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.LocaleList;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.emoji2.emojipicker.EmojiView;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.quavotro.stubs.AnalyticsLog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** One run of the app for AppStart: the launch, then each step, printing the screen after each. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp") // a phone's window (Robolectric's default is 320 x 470)
public final class AppStartSession {
  /**
   * AppStart writes the joined arguments under this property name, with a newline as the
   * separator.
   */
  static final String ARGS = "quavotro.start.args";

  private Activity activity;
  private ActivityController<? extends Activity> controller;
  private int shot;
  private Notification posted;

  @Test
  @SuppressWarnings("unchecked")
  public void run() throws Exception {
    // An absent or empty property means a bare launch; otherwise "".split would give one empty
    // step, which would fail as unknown.
    String joined = System.getProperty(ARGS, "");
    String[] args = joined.isEmpty() ? new String[0] : joined.split("\n");
    Class<? extends Activity> main = (Class<? extends Activity>) Class.forName("com.quavotro.app.MainActivity");
    Intent intent = new Intent(Intent.ACTION_MAIN);
    List<String> steps = new ArrayList<>();
    for (int i = 0; i < args.length; i++) {
      // An option with no value after it falls through as a step: a trailing --link becomes the
      // step "--link" and fails as unknown.
      if (args[i].equals("--link") && i + 1 < args.length) {
        // The VIEW intent copies the extras gathered so far, so --extra works both before and
        // after --link.
        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(args[++i])).putExtras(intent);
      } else if (args[i].equals("--extra") && i + 1 < args.length) {
        // Splitting only at the first = keeps any later ones in the value: a=b=c gives key a and
        // value b=c, and a bare key gets an empty value.
        String[] kv = args[++i].split("=", 2);
        intent.putExtra(kv[0], kv.length > 1 ? kv[1] : "");
      } else {
        steps.add(args[i]);
      }
    }
    // The link intents carry no component of their own, so the package and class are set here.
    intent.setClassName("com.finance.inn.app", main.getName());
    controller = Robolectric.buildActivity(main, intent).setup();
    activity = controller.get();
    show("launch");
    for (String step : steps) {
      if (step.equals("relaunch")) {
        // A second start of the same install: the activity finishes and starts again over the same app data.
        controller.pause().stop().destroy();
        appLocales();
        controller = Robolectric.buildActivity(main, new Intent(Intent.ACTION_MAIN).setClassName("com.finance.inn.app", main.getName())).setup();
        activity = controller.get();
        show(step);
        continue;
      }
      if (step.startsWith("push:") || step.startsWith("token:") || step.equals("open-notification")) {
        messaging(step);
        show(step);
        continue;
      }
      if (step.equals("back")) {
        activity.onBackPressed();
      } else if (step.startsWith("link:")) {
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(step.substring(5))));
      } else if (step.startsWith("tap:")) {
        View target = find(root(), step.substring(4), false);
        if (target == null) throw new AssertionError("nothing on screen shows: " + step.substring(4));
        while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        // The click goes to the match or to its nearest clickable ancestor. For a
        // content-description or emoji match with no clickable ancestor, it goes to the topmost
        // view reached.
        target.performClick();
      } else if (step.matches("drag:.+:(up|down)")) {
        // A drag of the control showing TEXT by one row up or down: touch, move a row's height, lift.
        String text = step.substring(5, step.lastIndexOf(':'));
        View target = find(root(), text, false);
        if (target == null) throw new AssertionError("nothing on screen shows: " + text);
        while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        int[] at = new int[2];
        target.getLocationOnScreen(at);
        // The finger starts at the control's centre in screen coordinates and moves by one control
        // height. For example, a 56-pixel row centred at y=300 is moved to 244 for up.
        float x = at[0] + target.getWidth() / 2f, y = at[1] + target.getHeight() / 2f;
        float to = y + (step.endsWith(":up") ? -1 : 1) * target.getHeight();
        long now = android.os.SystemClock.uptimeMillis();
        for (Object[] e : new Object[][] {{MotionEvent.ACTION_DOWN, y}, {MotionEvent.ACTION_MOVE, to}, {MotionEvent.ACTION_UP, to}}) {
          MotionEvent event = MotionEvent.obtain(now, now, (Integer) e[0], x, (Float) e[1], 0);
          // Each event is built in screen coordinates and then shifted by the view's screen
          // position, because dispatchTouchEvent expects coordinates local to the view.
          event.offsetLocation(-at[0], -at[1]);
          target.dispatchTouchEvent(event);
          event.recycle();
        }
      } else if (step.startsWith("type:") && step.contains("=")) {
        String label = step.substring(5, step.indexOf('='));
        // An empty label, as in type:=VALUE, takes the first EditText on screen.
        View field = label.isEmpty() ? first(root()) : find(root(), label, true);
        // find in field mode and first both return an EditText or null, so this check catches a
        // label that matched nothing.
        if (!(field instanceof EditText)) throw new AssertionError("no field labelled: " + label);
        ((EditText) field).setText(step.substring(step.indexOf('=') + 1));
      } else if (step.matches("swipe:(.*:)?(left|right)")) {
        // A second colon means a TEXT part. swipe:Cards:left gives Cards, while swipe:left gives
        // null and any swipeable view is used.
        String text = step.indexOf(':', 6) > 0 ? step.substring(6, step.lastIndexOf(':')) : null;
        View pager = swipeable(root(), text);
        if (pager == null) throw new AssertionError("no pager shows: " + (text != null ? text : "on screen"));
        swipe(pager, step.endsWith(":left"));
      } else {
        throw new IllegalArgumentException("unknown step: " + step);
      }
      // This is checked after every ordinary step, since any of them may have set new app locales.
      if (appLocales()) {
        // As the system does when the app's locales change: the activity is recreated in the new configuration.
        controller.configurationChange(activity.getApplication().getResources().getConfiguration()).visible();
        activity = controller.get();
      }
      show(step);
    }
    received();
  }

  /**
   * The system's part in a per-app language (LocaleManager.setApplicationLocales, which Robolectric only keeps): the
   * app's configuration carries the app's locales. True when that changed it (the running activity is then out of date).
   */
  private boolean appLocales() {
    // The locales are read back from LocaleManager, then copied into the application's
    // configuration when they differ from it.
    LocaleList locales = activity.getSystemService(LocaleManager.class).getApplicationLocales();
    Resources resources = activity.getApplication().getResources();
    // Empty app locales, or locales equal to the current ones, change nothing, so each change
    // triggers only one recreation.
    if (locales.isEmpty() || locales.equals(resources.getConfiguration().getLocales())) return false;
    // A copy of the current configuration is changed, so its other settings carry over.
    Configuration configuration = new Configuration(resources.getConfiguration());
    configuration.setLocales(locales);
    // Writing the locales into the application's Resources means the next call sees them as
    // current and returns false.
    resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    return true;
  }

  /**
   * push: hands the messaging service a notification message (title= and body= its notification, the rest its data) and
   * prints what it posted; token: a new token; open-notification starts the last one's content intent, as a tap does.
   */
  private void messaging(String step) throws Exception {
    NotificationManager manager = activity.getSystemService(NotificationManager.class);
    if (step.equals("open-notification")) {
      if (posted == null) throw new AssertionError("no notification posted");
      posted.contentIntent.send();
      Intent started = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
      // The started intent is delivered to the running activity only when it names that same
      // activity class. getNextStartedActivity has already taken any other intent off the queue
      // without delivering it.
      if (started != null && started.getComponent() != null && activity.getClass().getName().equals(started.getComponent().getClassName())) {
        controller.newIntent(started); // MainActivity is singleTop: the intent comes to the running one
      }
      return;
    }
    Intent intent;
    if (step.startsWith("token:")) {
      intent = new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", step.substring(6));
    } else {
      // gcm.n.e=1 marks the extras as a notification message; the key=value pairs below fill in
      // its fields.
      intent = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("gcm.n.e", "1");
      for (String pair : step.substring(5).split(",")) {
        String[] kv = pair.split("=", 2);
        // Only title and body get the gcm.n. prefix: push:title=Hi,kind=x sends gcm.n.title=Hi
        // plus kind=x as data.
        String key = kv[0].equals("title") || kv[0].equals("body") ? "gcm.n." + kv[0] : kv[0];
        intent.putExtra(key, kv.length > 1 ? kv[1] : "");
      }
    }
    // The notifications already shown are kept, so only those this push adds are printed.
    List<Notification> before = Shadows.shadowOf(manager).getAllNotifications();
    Class<? extends Service> service = Class.forName("com.quavotro.app.QuavotroMessagingService").asSubclass(Service.class);
    // The service is created and given the intent as a start command with id 1.
    Robolectric.buildService(service, intent).create().startCommand(0, 1);
    // About one second of idling lets work that the service posts to the main looper run before
    // the notifications are read.
    for (int i = 0; i < 50; i++) {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    for (Notification n : Shadows.shadowOf(manager).getAllNotifications()) {
      if (before.contains(n)) continue;
      // When one push posts several notifications, posted ends as the last new one.
      posted = n;
      System.out.println("== notification: channel=" + n.getChannelId() + " title=\"" + n.extras.getCharSequence(Notification.EXTRA_TITLE)
          + "\" text=\"" + n.extras.getCharSequence(Notification.EXTRA_TEXT) + "\"");
    }
  }

  /** What the stand-ins received in the run: analytics events, the app's recent errors, and the devices', budget members' and support requests' documents. */
  private void received() throws Exception {
    System.out.println("== analytics events");
    for (AnalyticsLog.Event event : AnalyticsLog.events()) {
      StringBuilder params = new StringBuilder();
      if (event.params != null) {
        // Keys are sorted so that each event's parameters print in the same order on every run.
        for (String key : new TreeSet<>(event.params.keySet())) params.append(' ').append(key).append('=').append(event.params.get(key));
      }
      System.out.println("  " + event.name + params);
    }
    System.out.println("== recent errors");
    // Recent errors are kept as one newline-separated string; the empty default prints nothing.
    String errors = activity.getApplication().getSharedPreferences("support", 0).getString("recent_errors", "");
    for (String line : errors.split("\n")) if (!line.isEmpty()) System.out.println("  " + line);
    FirebaseFirestore store = FirebaseFirestore.getInstance();
    // collectionGroup reads every devices and members subcollection under any parent, while
    // support_requests is read as one top-level collection.
    for (Query query : new Query[] {store.collectionGroup("devices"), store.collectionGroup("members"), store.collection("support_requests")}) {
      Task<QuerySnapshot> read = query.get();
      while (!read.isComplete()) Thread.sleep(10);
      for (DocumentSnapshot doc : read.getResult().getDocuments()) {
        // A TreeMap copy prints each document's fields in key order.
        System.out.println("== document " + doc.getReference().getPath() + " " + new TreeMap<>(doc.getData()));
      }
    }
  }

  private View root() {
    return activity.getWindow().getDecorView();
  }

  /** The view showing text, or with fields, the field whose hint or label (the text just before it) is text. */
  private static View find(View view, String text, boolean field) {
    // In tap mode, a match is a TextView other than an EditText with exactly this text and a
    // clickable view at or above it, a view with this content description, or an EmojiView with
    // this emoji.
    if (!field && view instanceof TextView && !(view instanceof EditText) && text.equals(String.valueOf(((TextView) view).getText()))
        && tappable(view)) return view;
    // In field mode, an EditText matches when its hint equals the label exactly.
    if (field && view instanceof EditText && text.equals(String.valueOf(((EditText) view).getHint()))) return view;
    if (!field && text.equals(String.valueOf(view.getContentDescription()))) return view;
    if (!field && view instanceof EmojiView && text.equals(String.valueOf(((EmojiView) view).getEmoji()))) return view;
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View child = group.getChildAt(i);
        // A label among a group's children makes the first EditText in any later sibling the
        // answer: a row of a label followed by a field returns that field.
        if (field && child instanceof TextView && !(child instanceof EditText)
            && text.equals(String.valueOf(((TextView) child).getText()))) {
          for (int j = i + 1; j < group.getChildCount(); j++) {
            View next = first(group.getChildAt(j));
            if (next != null) return next;
          }
        }
        // The search is depth-first in child order, so the first match found in that order wins.
        View hit = find(child, text, field);
        if (hit != null) return hit;
      }
    }
    return null;
  }

  /** Whether the view or a view around it takes taps (a label that only repeats a control's text is passed over). */
  private static boolean tappable(View view) {
    // The walk stops at the first parent that is not a View, which for the decor view is the
    // window's root.
    for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
      if (v.isClickable()) return true;
    }
    return false;
  }

  /** The first view that takes swipes (a pager) showing text (null: any). */
  private static View swipeable(View view, String text) {
    // A view counts as a pager when Robolectric's shadow reports an OnTouchListener on it. When
    // text is given, the view or one of its descendants must show exactly that text.
    if (Shadows.shadowOf(view).getOnTouchListener() != null && (text == null || shows(view, text))) return view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View hit = swipeable(((ViewGroup) view).getChildAt(i), text);
        if (hit != null) return hit;
      }
    }
    return null;
  }

  private static boolean shows(View view, String text) {
    if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) return true;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
    }
    return false;
  }

  /** A finger across the middle of the view, from near one edge to near the other. */
  private static void swipe(View view, boolean left) {
    // Coordinates are local to the view: a left swipe on a 400-pixel-wide pager runs from x=360
    // through 200 to 40 over 100 ms.
    float y = view.getHeight() / 2f;
    float from = view.getWidth() * (left ? 0.9f : 0.1f);
    float to = view.getWidth() * (left ? 0.1f : 0.9f);
    long t = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (from + to) / 2, y, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, to, y, 0));
  }

  private static EditText first(View view) {
    if (view instanceof EditText) return (EditText) view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        EditText hit = first(((ViewGroup) view).getChildAt(i));
        if (hit != null) return hit;
      }
    }
    return null;
  }

  private void show(String step) throws Exception {
    // Background work (DataStore, the database) lands on the main looper a little later.
    for (int i = 0; i < 25; i++) {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    System.out.println("== screen after: " + step);
    print(root(), "");
    // Every activity start queued since the previous screen is printed and removed. Any intent
    // carried in EXTRA_INTENT, as a chooser carries its target, is printed after it.
    for (Intent started; (started = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity()) != null; ) {
      Intent sent = started.getParcelableExtra(Intent.EXTRA_INTENT);
      System.out.println("== started: " + started.toUri(0) + (sent != null ? " with " + sent.toUri(0) : ""));
    }
    View view = root();
    // A window that has not been laid out has zero size, which createBitmap rejects, so no PNG is
    // saved then.
    if (view.getWidth() > 0 && view.getHeight() > 0) {
      Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
      view.draw(new Canvas(bitmap));
      // The start.screens property picks the folder; by default it is screens under the working
      // directory.
      File dir = new File(System.getProperty("start.screens", "screens"));
      dir.mkdirs();
      // shot only counts saved images, so when every screen is saved, the launch is screen-00.png
      // and the first step is screen-01.png.
      File png = new File(dir, String.format("screen-%02d.png", shot++));
      try (FileOutputStream out = new FileOutputStream(png)) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("== saved " + png.getAbsolutePath());
    }
  }

  private static void print(View view, String indent) {
    // Invisible and gone views are skipped together with all their children.
    if (view.getVisibility() != View.VISIBLE) return;
    String line = null;
    // The type checks go from most to least specific: CompoundButton and Button are TextViews, so
    // they must be tested before the plain TextView branch.
    if (view instanceof EditText) {
      line = "[field] hint=\"" + ((EditText) view).getHint() + "\" text=\"" + ((EditText) view).getText() + "\"";
    } else if (view instanceof CompoundButton) {
      line = "[" + (((CompoundButton) view).isChecked() ? "x" : " ") + "] " + ((TextView) view).getText();
    } else if (view instanceof Button) {
      line = "[button] " + ((TextView) view).getText();
    } else if (view instanceof TextView && ((TextView) view).length() > 0) {
      // Empty TextViews print no line of their own; non-empty ones get [tap] when they are
      // clickable.
      line = (view.isClickable() ? "[tap] " : "") + ((TextView) view).getText();
    } else if (view instanceof EmojiView) {
      line = "[tap] " + ((EmojiView) view).getEmoji();
      // EmojiView scales its emoji to the canvas it draws on: its own layer's, not the whole PNG's.
      view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    } else if (view.isClickable() && view.getContentDescription() != null) {
      line = "[tap] " + view.getContentDescription();
    } else if (view.isClickable()) {
      line = "[tap]";
    } else if (view.getContentDescription() != null) {
      line = "(" + view.getContentDescription() + ")";
    }
    // A view that matches no branch prints nothing itself, but its children still print one level
    // deeper.
    if (line != null) System.out.println(indent + line);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
    }
  }
}
