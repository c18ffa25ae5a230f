/*
 * Runs the app's activities under Robolectric as a stack of controllers that mirrors the back
 * stack, with the last entry in front. The constructor routes RxJava's io scheduler through a
 * counted thread pool, starts FreightServer, publishes its address and clears App's statics. Every
 * user action then ends in settle, which idles the main looper and updates the stack for each
 * started or finished activity until nothing is left to run. Requests for other apps are logged
 * and, if they wait for a result, held for pick or back to answer.
 */
package com.dorvelia.transportation_huold;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvelia.transportation_huold.base.App;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import freightserver.FreightServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Drives the app under Robolectric the way a user does: starts the replacement server, points the
 * app at it, follows the activities the app starts (results included), and finds, types into and
 * taps views by id name. Used by the tests and by the start command.
 */
public class AppDriver {

    /** One activity on the stack, with the request that started it. */
    private static class Entry {
        /**
         * Robolectric controller that moves this activity through its lifecycle; get() returns the
         * activity itself.
         */
        ActivityController<? extends Activity> controller;
        /**
         * -1 means no result was asked for; followFinishes delivers a result to the entry below
         * only when this is 0 or more.
         */
        int requestCode = -1;
    }

    public final FreightServer server;
    /**
     * Bottom first: the last entry is the activity in front, which current returns.
     */
    private final List<Entry> stack = new ArrayList<>();
    /** An intent for another app (gallery, camera, dialer) that waits for an answer. */
    private ShadowActivity.IntentForResult external;
    /**
     * The activity that made the pending external request and receives its answer in pick or back.
     */
    private Activity externalCaller;
    /**
     * One line per intent aimed at another app or without a component, in the order they were
     * seen.
     */
    public final List<String> log = new ArrayList<>();

    /** Work handed to RxJava's io threads (the app's requests) that has not run yet. */
    private final AtomicInteger background = new AtomicInteger();
    /**
     * A cached pool gives each piece of io work its own thread at once, so no request waits behind
     * another.
     */
    private final ExecutorService ioThreads = Executors.newCachedThreadPool();

    public AppDriver() throws Exception {
        // the app's requests run on RxJava's io threads: count each piece of work handed to them until
        // it has run (a disposed request still runs its worker, which skips it); the main thread's work is
        // the looper's
        Scheduler io = Schedulers.from(task -> {
            background.incrementAndGet();
            ioThreads.execute(() -> {
                try {
                    task.run();
                } finally {
                    background.decrementAndGet();
                }
            });
        });
        // Every Schedulers.io() lookup returns this scheduler until close calls
        // RxJavaPlugins.reset().
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        // the device has an IMEI, and its user allows the app to read the phone state when asked
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.telephony.TelephonyManager.class)).setDeviceId("860000000000001");
        // The server lives as long as this driver and is stopped in close.
        server = new FreightServer(0).start();
        // Published before resetApp runs App.getInstance, so the address is in place before the
        // app's state is rebuilt.
        System.setProperty("freight.server", server.url());
        resetApp();
    }

    /** App keeps the user in statics that outlive a test's application: start each test from none. */
    private static void resetApp() throws Exception {
        // Static reference fields become null and static int fields become 0; static fields of
        // other primitive types keep their values.
        for (Field f : App.class.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) && !f.getType().isPrimitive()) {
                f.setAccessible(true);
                f.set(null, null);
            } else if (Modifier.isStatic(f.getModifiers()) && f.getType() == int.class) {
                f.setAccessible(true);
                f.setInt(null, 0);
            }
        }
        // Runs App.getInstance with the current test's application once the fields are cleared.
        App.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Resetting first sends later RxJava use back to the normal io scheduler. shutdown lets io
     * work already queued run to the end but takes no new work, and the server stops last.
     */
    public void close() {
        RxJavaPlugins.reset();
        ioThreads.shutdown();
        server.stop();
    }

    /** Starts the manifest's launcher activity. */
    public Activity launch() {
        // The launcher activity comes from the manifest, and start pushes it with no request code.
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    /**
     * Returns whatever is in front after settle, which differs from the intent's target if that
     * activity started or finished others while settling.
     */
    public Activity start(Intent intent) {
        push(intent, -1);
        settle();
        return current();
    }

    /**
     * Null when the stack is empty, e.g. after the last activity finished.
     */
    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    /**
     * Fails with the front activity's simple name and the latest toast text when it is of another
     * class or there is none.
     */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T current(Class<T> cls) {
        Activity a = current();
        if (!cls.isInstance(a)) {
            throw new AssertionError("expected " + cls.getSimpleName() + " but the screen is " + describe(a) + " (last toast: " + lastToast() + ")");
        }
        return (T) a;
    }

    private static String describe(Activity a) {
        return a == null ? "none" : a.getClass().getSimpleName();
    }

    /**
     * The intent must name a component, whose class is loaded by name. If the target is singleTask
     * and already on the stack, the entries above it are destroyed top first and it gets the new
     * intent, restart and resume; requestCode is then dropped. Otherwise the front activity
     * pauses, the new one is built and set up, and only then the old one stops. Example: with
     * stack Main, A, B and Main singleTask, B and then A are destroyed and Main comes back.
     */
    private void push(Intent intent, int requestCode) {
        ComponentName component = intent.getComponent();
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(component.getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (singleTask(component)) {
            for (int i = 0; i < stack.size(); i++) {
                // Matches the exact class only, from the bottom, so the lowest instance is the one
                // reused.
                if (stack.get(i).controller.get().getClass() == cls) {
                    while (stack.size() > i + 1) {
                        Entry top = stack.remove(stack.size() - 1);
                        top.controller.pause().stop().destroy();
                    }
                    Entry target = stack.get(i);
                    target.controller.newIntent(intent);
                    target.controller.restart().resume();
                    return;
                }
            }
        }
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).controller.pause();
        }
        Entry entry = new Entry();
        entry.requestCode = requestCode;
        // setup() runs create, start, postCreate, resume and visible, so the new activity is in
        // front before the one below stops.
        entry.controller = Robolectric.buildActivity(cls, intent).setup();
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).controller.stop();
        }
        stack.add(entry);
    }

    /**
     * Reads launchMode from the manifest; a component the package manager does not know counts as
     * standard.
     */
    private static boolean singleTask(ComponentName component) {
        try {
            ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(component, 0);
            return info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Runs the main looper, lets requests to the server finish, and follows started and finished activities. */
    public void settle() {
        // Gives up silently after 15 seconds of real time and leaves whatever state was reached,
        // so a stall shows up only in later assertions.
        long deadline = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            // The single | runs followFinishes even when followStarts already moved the stack.
            boolean moved = followStarts() | followFinishes();
            // The app counts as quiet only when no activity moved, no io work is queued or
            // running, server.busy(50) is false and the looper has nothing due. The extra idle and
            // follow pass catches work posted by that last round, and the loop goes on if that
            // pass moves anything.
            if (!moved && background.get() == 0 && !server.busy(50) && shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).idle();
                if (!followStarts() && !followFinishes()) {
                    return;
                }
            }
            // The 20 ms pause gives io threads and the server time to answer before the next pass.
            // An interrupt keeps the thread's flag and ends settle.
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /**
     * Drains each activity's started-for-result queue from the front down, then the application's
     * own queue. A start may push an entry or, for singleTask, remove entries, and the step min(i,
     * size) - 1 keeps the walk inside the stack. Example: at i = 3 with size 4, a start that
     * leaves two entries makes the next i equal to min(3, 2) - 1 = 1.
     */
    private boolean followStarts() {
        boolean moved = false;
        // (a singleTask start may close the activities above: go on below what is left)
        for (int i = stack.size() - 1; i >= 0; i = Math.min(i, stack.size()) - 1) {
            Activity a = stack.get(i).controller.get();
            ShadowActivity.IntentForResult next;
            while ((next = shadowOf(a).getNextStartedActivityForResult()) != null) {
                moved = true;
                // Robolectric logs each start in both lists: drop its twin from the application's
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                // An entry pushed above a is not visited in this pass; settle's next pass picks up
                // its starts.
                open(a, next);
            }
        }
        // starts from the application's context
        Intent fromApp;
        while ((fromApp = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            moved = true;
            // Starts from the application context have no request code and no caller, so they
            // never become a pending external request.
            open(null, new ShadowActivity.IntentForResult(fromApp, -1, null));
        }
        return moved;
    }

    /**
     * Intents without a component, or with another package's component, are only logged. If they
     * ask for a result they become the single pending external request, replacing any earlier one.
     * Intents for this app are pushed with their request code.
     */
    private void open(Activity caller, ShadowActivity.IntentForResult started) {
        Intent intent = started.intent;
        if (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
            log.add("request to another app: " + intent);
            if (started.requestCode >= 0) {
                external = started;
                externalCaller = caller;
            }
            return;
        }
        push(intent, started.requestCode);
    }

    /**
     * First drops finishing activities below the front with destroy only and no result. This walk
     * goes downward, so removals do not shift the indexes still to visit. Then it pops finishing
     * front activities one by one: pause, deliver the result below if a request code was set,
     * restart and resume the one below, then stop and destroy the finished one. The loop repeats
     * while the new front is also finishing, so a chain of finish calls unwinds in one call.
     */
    private boolean followFinishes() {
        boolean moved = false;
        // closed while another was above it (a logout closing the main screen): it just goes
        for (int i = stack.size() - 2; i >= 0; i--) {
            if (stack.get(i).controller.get().isFinishing()) {
                moved = true;
                stack.remove(i).controller.destroy();
            }
        }
        while (!stack.isEmpty() && stack.get(stack.size() - 1).controller.get().isFinishing()) {
            moved = true;
            Entry top = stack.remove(stack.size() - 1);
            Activity done = top.controller.get();
            top.controller.pause();
            if (!stack.isEmpty()) {
                Entry back = stack.get(stack.size() - 1);
                if (top.requestCode >= 0) {
                    // The code and data are whatever the finished activity set with setResult,
                    // which are RESULT_CANCELED and null when it set none.
                    deliver(back.controller.get(), top.requestCode, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                }
                back.controller.restart().resume();
            }
            top.controller.stop().destroy();
        }
        return moved;
    }

    /**
     * onActivityResult is protected, so it is called by reflection, and the call still reaches the
     * activity's own override, e.g. BankCardsListActivity's. Any failure, including an exception
     * thrown inside that override, is rethrown as IllegalStateException.
     */
    private static void deliver(Activity to, int requestCode, int resultCode, Intent data) {
        try {
            Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            m.setAccessible(true);
            m.invoke(to, requestCode, resultCode, data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Answers the pending picture request as the gallery would, with that file. */
    public void pick(File file) {
        if (external == null) {
            throw new AssertionError("no picture request is pending");
        }
        Intent data = new Intent().setData(Uri.fromFile(file));
        ShadowActivity.IntentForResult request = external;
        // Cleared before delivery, so a new request made while the answer is handled is kept
        // rather than wiped out.
        external = null;
        deliver(externalCaller, request.requestCode, Activity.RESULT_OK, data);
        settle();
    }

    /**
     * True while an external request waits for pick or back.
     */
    public boolean pendingExternal() {
        return external != null;
    }

    /**
     * Answers a pending external request first, with RESULT_CANCELED and no data, as if the user
     * left the other app. Otherwise a dialog or popup above the activity gets a back key down and
     * up, and onBackPressed runs only when the activity's own window is on top. settle then
     * follows any finish this causes.
     */
    public void back() {
        if (external != null) {
            ShadowActivity.IntentForResult request = external;
            external = null;
            deliver(externalCaller, request.requestCode, Activity.RESULT_CANCELED, null);
        } else {
            View top = windows().get(windows().size() - 1);
            if (top != current().getWindow().getDecorView()) {
                top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
                top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
            } else {
                current().onBackPressed();
            }
        }
        settle();
    }

    /* ---------- finding views ---------- */

    /** The current activity's window and the dialogs and popups above it, bottom first. */
    public List<View> windows() {
        // Holds the current activity's decor view, then each shown root from WindowManagerGlobal's
        // mViews that is not a stacked activity's decor and whose context unwraps to the current
        // activity. Empty when the stack is empty.
        List<View> result = new ArrayList<>();
        Activity cur = current();
        if (cur == null) {
            return result;
        }
        View decor = cur.getWindow().getDecorView();
        result.add(decor);
        List<View> others = new ArrayList<>();
        for (Entry e : stack) {
            others.add(e.controller.get().getWindow().getDecorView());
        }
        try {
            Class<?> wmg = Class.forName("android.view.WindowManagerGlobal");
            Object global = wmg.getMethod("getInstance").invoke(null);
            Field views = wmg.getDeclaredField("mViews");
            views.setAccessible(true);
            // mViews is read by reflection and copied, so windows added or removed later do not
            // disturb the loop.
            @SuppressWarnings("unchecked")
            List<View> roots = new ArrayList<>((List<View>) views.get(global));
            for (View root : roots) {
                // isShown drops hidden windows, and ownedBy drops windows of other activities, so
                // a dialog left on a paused activity below is not searched.
                if (!others.contains(root) && root.isShown() && root.getContext() != null && ownedBy(root, cur)) {
                    result.add(root);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    /**
     * Follows getBaseContext through ContextWrapper layers and compares each layer with the
     * activity, so a dialog on a ContextThemeWrapper around the activity counts as owned. The
     * comparison comes before unwrapping, because an Activity is itself a ContextWrapper. The walk
     * stops at the first context that is not a wrapper.
     */
    private static boolean ownedBy(View root, Activity activity) {
        android.content.Context c = root.getContext();
        while (c instanceof android.content.ContextWrapper) {
            if (c == activity) {
                return true;
            }
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return false;
    }

    public View find(String idName) {
        return find(idName, 1);
    }

    /** The nth shown view with that id, searching the topmost window first. */
    public View find(String idName, int nth) {
        // The id name is looked up in the app's own package; 0 means no id has that name.
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        if (id == 0) {
            throw new AssertionError("no id named " + idName);
        }
        List<View> windows = windows();
        // Searches windows from the top down and counts nth within one window only. With nth 2, a
        // top window holding one match is skipped, and the second match in a window below is
        // returned.
        for (int w = windows.size() - 1; w >= 0; w--) {
            List<View> found = new ArrayList<>();
            collect(windows.get(w), id, found);
            if (found.size() >= nth) {
                return found.get(nth - 1);
            }
        }
        throw new AssertionError("no shown view #" + idName + (nth > 1 ? " (" + nth + ")" : "") + " on " + describe(current()) + "\n" + screen());
    }

    /**
     * Depth-first, parent before children. A view that is not VISIBLE is skipped with its whole
     * subtree, so matches inside an INVISIBLE or GONE parent are never found.
     */
    private static void collect(View v, int id, List<View> found) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v.getId() == id) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), id, found);
            }
        }
    }

    /**
     * Throws ClassCastException when the view with that id is not a TextView.
     */
    public String text(String idName) {
        return ((TextView) find(idName)).getText().toString();
    }

    /**
     * setText replaces the whole content and runs the field's TextWatchers; settle then lets any
     * request they start finish.
     */
    public void type(String idName, String text) {
        ((EditText) find(idName)).setText(text);
        settle();
    }

    public void tap(String idName) {
        tap(idName, 1);
    }

    /**
     * Tries the view's own click first; performClick returns false when the view has no click
     * listener. Then it climbs to the row whose parent is an AdapterView or a RecyclerView. An
     * AdapterView row gets performItemClick with its position and id. A RecyclerView row gets its
     * own click or, if that also returns false, a synthetic touch. A view in neither kind of list
     * gets no tap before settle.
     */
    public void tap(String idName, int nth) {
        View v = find(idName, nth);
        if (!v.performClick()) {
            // a part of a list row: the row handles the click
            View row = v;
            while (row.getParent() instanceof View && !(row.getParent() instanceof android.widget.AdapterView)
                    && !(row.getParent() instanceof android.support.v7.widget.RecyclerView)) {
                row = (View) row.getParent();
            }
            if (row.getParent() instanceof android.widget.AdapterView) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
                int pos = list.getPositionForView(row);
                list.performItemClick(row, pos, list.getItemIdAtPosition(pos));
            } else if (row.getParent() instanceof android.support.v7.widget.RecyclerView && !row.performClick()) {
                // no click listener on the row: the list's touch listener takes the tap
                View list = (View) row.getParent();
                // The row's left and top are relative to the list, so its centre is in the list's
                // coordinates: left 0, top 120, width 1080 and height 200 give (540, 220).
                float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
                long t = android.os.SystemClock.uptimeMillis();
                // A down and an up 50 ms apart reach the list's item touch listeners, such as
                // RecyclerViewClickListener, whose GestureDetector treats the up as a single tap.
                list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
                list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
                // a user's next tap comes later than a double tap would
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getDoubleTapTimeout()));
            }
        }
        settle();
    }

    /**
     * Robolectric's latest toast text, or null when no toast was shown.
     */
    public String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /* ---------- printing ---------- */

    public String screen() {
        // Prints the front activity's name, then each window's visible tree with a separator
        // between windows, and last the intent still waiting for another app.
        StringBuilder sb = new StringBuilder();
        sb.append("== ").append(describe(current())).append('\n');
        List<View> windows = windows();
        for (int i = 0; i < windows.size(); i++) {
            if (i > 0) {
                sb.append("-- window above it\n");
            }
            print(windows.get(i), 1, sb);
        }
        if (external != null) {
            sb.append("-- waiting for another app: ").append(external.intent).append('\n');
        }
        return sb.toString();
    }

    /**
     * Skips views that are not VISIBLE, along with their subtrees. A view gets a line when it has
     * something to show (an id name, text or hint, checked, selected or disabled) or when it has
     * no children. A bare container prints nothing, and its children stay at its depth. Example:
     * an unnamed LinearLayout holding a TextView with text "OK" prints only TextView "OK" at the
     * LinearLayout's depth.
     */
    private static void print(View v, int depth, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder();
        if (v.getId() != View.NO_ID) {
            try {
                line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (android.content.res.Resources.NotFoundException ignored) {
                // an id made at run time
            }
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            // Text wins; the hint is printed only when the text is empty.
            if (t.getText().length() > 0) {
                line.append(" \"").append(t.getText()).append('"');
            } else if (t.getHint() != null) {
                line.append(" hint \"").append(t.getHint()).append('"');
            }
        }
        if (v instanceof android.widget.CompoundButton && ((android.widget.CompoundButton) v).isChecked()) {
            line.append(" [checked]");
        }
        if (v.isSelected()) {
            line.append(" [selected]");
        }
        if (!v.isEnabled()) {
            line.append(" [disabled]");
        }
        boolean group = v instanceof ViewGroup && ((ViewGroup) v).getChildCount() > 0;
        if (line.length() > 0 || !group) {
            for (int i = 0; i < depth; i++) {
                sb.append("  ");
            }
            sb.append(v.getClass().getSimpleName()).append(line).append('\n');
            depth++;
        }
        if (group) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                print(g.getChildAt(i), depth, sb);
            }
        }
    }
}
