package com.jaldedex.client.start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldedex.client.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the user's part for the start command and the tests: launches MainActivity from the
 * launcher intent (Robolectric has made MainApplication from the manifest), drives the main looper
 * and the clock, and reads or touches what the screen shows.
 */
public final class AppDriver {

    private final ActivityController<MainActivity> controller;

    /** What the app threw on the main looper that nothing caught (on a phone, a crash); the step that sees it fails. */
    private final java.util.concurrent.atomic.AtomicReference<Throwable> thrown = new java.util.concurrent.atomic.AtomicReference<>();

    public AppDriver() {
        // Robolectric only prints what a coroutine or a posted task throws on the main thread
        Looper.getMainLooper().getThread().setUncaughtExceptionHandler((thread, e) -> thrown.compareAndSet(null, e));
        installProviders();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.jaldedex.client", MainActivity.class.getName());
        controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        shadowOf(Looper.getMainLooper()).idle();
        failOnThrown();
    }

    private void failOnThrown() {
        Throwable e = thrown.getAndSet(null);
        if (e != null) throw new AssertionError("the app threw on the main looper: " + e, e);
    }

    /** A phone makes the manifest's content providers (Picasso's) before the app runs; Robolectric doesn't. */
    @SuppressWarnings("unchecked")
    private static void installProviders() {
        try {
            android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
            android.content.pm.PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS);
            if (info.providers == null) return;
            for (android.content.pm.ProviderInfo provider : info.providers) {
                Robolectric.setupContentProvider((Class<android.content.ContentProvider>) Class.forName(provider.name),
                        provider.authority);
            }
        } catch (ReflectiveOperationException | android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** From the landing screen through join and sign in with the stand-in's demo user, to home. */
    public AppDriver signIn() {
        return signIn("demo@example.com", "demo1234");
    }

    public AppDriver signIn(String email, String password) {
        settle();
        tap("Continue");
        tap("Sign in");
        type("etEmail", email);
        type("etPassword", password);
        tap("btn_sign_in");
        return this;
    }

    public MainActivity activity() {
        return controller.get();
    }

    /** Runs the main looper, with the clock moving, long enough for calls to the stand-in to answer. */
    public void settle() {
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            failOnThrown();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        failOnOverlap(root(), destination());
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            failOnOverlap(dialog.getWindow().getDecorView(), destination() + "'s dialog");
            failOnBareText(dialog.getWindow().getDecorView(), root(), destination() + "'s dialog");
        }
    }

    /**
     * Fails the step whose dialog draws a text over a text, an image or an app bar of the screen behind it
     * with nothing of its own under that text: no background on the text or its parents, and the
     * dialog's window transparent.
     */
    private static void failOnBareText(View dialog, View screen, String where) {
        List<View> views = new ArrayList<>(), behind = new ArrayList<>();
        collect(dialog, views);
        collect(screen, behind);
        int[] d = new int[2], s = new int[2];
        dialog.getLocationOnScreen(d);
        screen.getLocationOnScreen(s);
        for (View v : views) {
            Rect r = v instanceof TextView && !text((TextView) v).isEmpty() ? words((TextView) v) : null;
            // a field's background is its underline, not a ground for its words
            if (r == null || backed(v instanceof EditText ? (View) v.getParent() : v)) continue;
            r.offset(d[0] - s[0], d[1] - s[1]);
            for (View b : behind) {
                Rect o = new Rect();
                boolean bar = b instanceof com.google.android.material.appbar.AppBarLayout || b instanceof androidx.appcompat.widget.Toolbar;
                boolean image = b instanceof android.widget.ImageView && ((android.widget.ImageView) b).getDrawable() != null;
                if (b instanceof TextView && !text((TextView) b).isEmpty()) o = words((TextView) b);
                else if (!(bar || image) || !b.getGlobalVisibleRect(o)) o = null;
                if (o != null && Rect.intersects(r, o)) {
                    throw new AssertionError("on " + where + ", \"" + text((TextView) v) + "\" lies bare over the screen's "
                            + (bar ? "app bar" : image ? "image" : "\"" + text((TextView) b) + "\""));
                }
            }
        }
    }

    /** Whether the view or a parent of it in its window draws a background that is not clear. */
    private static boolean backed(View view) {
        for (; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            android.graphics.drawable.Drawable b = view.getBackground();
            if (b != null && !(b instanceof android.graphics.drawable.ColorDrawable && ((android.graphics.drawable.ColorDrawable) b).getAlpha() == 0)) return true;
        }
        return false;
    }

    /** Fails the step whose screen shows two texts over each other, or a text under an app bar that it is not part of. */
    private static void failOnOverlap(View root, String where) {
        List<View> views = new ArrayList<>(), bars = new ArrayList<>();
        collect(root, views);
        List<TextView> texts = new ArrayList<>();
        List<Rect> words = new ArrayList<>();
        for (View v : views) {
            if (v instanceof com.google.android.material.appbar.AppBarLayout || v instanceof androidx.appcompat.widget.Toolbar) bars.add(v);
            Rect r = v instanceof TextView && !text((TextView) v).isEmpty() ? words((TextView) v) : null;
            if (r != null) {
                texts.add((TextView) v);
                words.add(r);
            }
        }
        Rect bar = new Rect();
        for (int i = 0; i < texts.size(); i++) {
            for (View b : bars) {
                if (!within(texts.get(i), b) && b.getGlobalVisibleRect(bar) && Rect.intersects(words.get(i), bar)) {
                    throw new AssertionError("on " + where + ", \"" + text(texts.get(i)) + "\" lies under the app bar");
                }
            }
            for (int j = i + 1; j < texts.size(); j++) {
                // a copy drawn on the very same place (home's floating header over the header it copies) reads as one
                boolean copy = words.get(i).equals(words.get(j)) && text(texts.get(i)).equals(text(texts.get(j)));
                if (Rect.intersects(words.get(i), words.get(j)) && !copy) {
                    throw new AssertionError("on " + where + ", \"" + text(texts.get(i)) + "\" and \"" + text(texts.get(j)) + "\" lie over each other");
                }
            }
        }
    }

    private static String text(TextView t) {
        CharSequence s = t.getText().length() > 0 ? t.getText() : t.getHint();
        return s == null ? "" : s.toString().trim();
    }

    /** Where a text view's lines (or its hint's one line) are drawn in its window, within the part of it shown; null if none is. */
    private static Rect words(TextView t) {
        Rect shown = new Rect();
        android.text.Layout layout = t.getLayout();
        if (!t.getGlobalVisibleRect(shown) || layout == null) return null;
        boolean hint = t.getText().length() == 0;
        float left = hint ? 0 : layout.getWidth(), right = hint ? t.getPaint().measureText(text(t)) : 0;
        for (int i = 0; !hint && i < layout.getLineCount(); i++) {
            left = Math.min(left, layout.getLineLeft(i));
            right = Math.max(right, layout.getLineRight(i));
        }
        int height = hint ? t.getLineHeight() : layout.getHeight();
        int space = t.getHeight() - t.getExtendedPaddingTop() - t.getExtendedPaddingBottom() - height;
        int gravity = t.getGravity() & android.view.Gravity.VERTICAL_GRAVITY_MASK;
        int[] at = new int[2];
        t.getLocationInWindow(at);
        int x = at[0] + t.getTotalPaddingLeft() - t.getScrollX();
        int y = at[1] + t.getExtendedPaddingTop() - t.getScrollY()
                + (gravity == android.view.Gravity.BOTTOM ? space : gravity == android.view.Gravity.CENTER_VERTICAL ? space / 2 : 0);
        Rect drawn = new Rect(x + (int) left, y, x + (int) Math.ceil(right), y + height);
        return drawn.intersect(shown) ? drawn : null;
    }

    private static boolean within(View view, View group) {
        while (view != null && view != group) view = view.getParent() instanceof View ? (View) view.getParent() : null;
        return view != null;
    }

    public void open(String link) {
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        settle();
    }

    public void tap(String what) {
        View view = find(what);
        while (view != null && !view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        if (view == null) throw new IllegalArgumentException("nothing to tap: " + what);
        view.performClick();
        settle();
    }

    public void type(String idName, String text) {
        View view = find(idName);
        if (!(view instanceof EditText)) throw new IllegalArgumentException("no field: " + idName);
        ((EditText) view).setText(text);
        settle();
    }

    public void back() {
        ((AppCompatActivity) activity()).getOnBackPressedDispatcher().onBackPressed();
        settle();
    }

    /** The class of the fragment that the nav host shows now. */
    public String destination() {
        androidx.fragment.app.Fragment host = ((AppCompatActivity) activity()).getSupportFragmentManager()
                .findFragmentById(com.jaldedex.client.R.id.nav_host_fragment);
        androidx.fragment.app.Fragment shown = host == null ? null
                : host.getChildFragmentManager().getPrimaryNavigationFragment();
        return shown == null ? "" : shown.getClass().getSimpleName();
    }

    /** The texts shown, top to bottom. */
    public List<String> screen() {
        List<View> views = new ArrayList<>();
        collect(root(), views);
        List<String> texts = new ArrayList<>();
        views.stream().filter(v -> v instanceof TextView).sorted((a, b) -> {
            int[] pa = new int[2], pb = new int[2];
            a.getLocationOnScreen(pa);
            b.getLocationOnScreen(pb);
            return pa[1] != pb[1] ? Integer.compare(pa[1], pb[1]) : Integer.compare(pa[0], pb[0]);
        }).forEach(v -> {
            TextView t = (TextView) v;
            CharSequence s = t.getText().length() > 0 ? t.getText() : t.getHint();
            if (s != null && s.length() > 0) texts.add(s.toString());
        });
        return texts;
    }

    public void shot(String file) throws IOException {
        View root = root();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        // drawn at the present time, as a frame is: the host never sets the drawing time, so a view
        // whose fade-in has ended (and is held by fillAfter) would be drawn as at its start
        org.robolectric.util.ReflectionHelpers.setField(
                org.robolectric.util.ReflectionHelpers.getField(root, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis());
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        // the dialog shown draws in its own window over the screen's, behind its dim
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            android.view.WindowManager.LayoutParams window = dialog.getWindow().getAttributes();
            if ((window.flags & android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(android.graphics.Color.argb(Math.round(window.dimAmount * 255), 0, 0, 0));
            }
            View decor = dialog.getWindow().getDecorView();
            org.robolectric.util.ReflectionHelpers.setField(
                    org.robolectric.util.ReflectionHelpers.getField(decor, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis());
            int[] at = new int[2];
            decor.getLocationOnScreen(at);
            canvas.translate(at[0], at[1]);
            decor.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private View root() {
        Activity current = activity();
        return current.getWindow().getDecorView();
    }

    private View find(String what) {
        List<View> views = new ArrayList<>();
        collect(root(), views);
        for (View v : views) {
            if (v instanceof TextView && what.equalsIgnoreCase(((TextView) v).getText().toString())) return v;
        }
        for (View v : views) {
            if (v.getId() != View.NO_ID && v.getId() > 0) {
                try {
                    if (what.equals(v.getResources().getResourceEntryName(v.getId()))) return v;
                } catch (RuntimeException ignored) {
                    // an id without a resource name
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<View> out) {
        if (!view.isShown()) return;
        Rect r = new Rect();
        if (view.getWidth() == 0 && view.getHeight() == 0 && !view.getLocalVisibleRect(r)) return;
        out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
    /** Taps a text or id name in the dialog shown last (a confirmation, a bottom sheet), as tap does on the screen. */
    public void tapInDialog(String what) {
        View view = findInDialog(what);
        while (view != null && !view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        if (view == null) throw new IllegalArgumentException("nothing to tap in the dialog: " + what);
        view.performClick();
        settle();
    }

    /** Types into a field of the dialog shown last. */
    public void typeInDialog(String idName, String text) {
        View view = findInDialog(idName);
        if (!(view instanceof EditText)) throw new IllegalArgumentException("no field in the dialog: " + idName);
        ((EditText) view).setText(text);
        settle();
    }

    private View findInDialog(String what) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) throw new IllegalStateException("no dialog shown");
        List<View> views = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), views);
        for (View v : views) {
            if (v instanceof TextView && what.equalsIgnoreCase(((TextView) v).getText().toString())) return v;
        }
        for (View v : views) {
            try {
                if (v.getId() > 0 && what.equals(v.getResources().getResourceEntryName(v.getId()))) return v;
            } catch (RuntimeException ignored) {
                // an id without a resource name
            }
        }
        return null;
    }

    /** The texts of the dialog shown last (a message, a confirmation, a bottom sheet), in view order. */
    public List<String> dialogTexts() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) throw new IllegalStateException("no dialog shown");
        List<View> views = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), views);
        List<String> texts = new ArrayList<>();
        for (View v : views) {
            if (!(v instanceof TextView)) continue;
            CharSequence s = ((TextView) v).getText().length() > 0 ? ((TextView) v).getText() : ((TextView) v).getHint();
            if (s != null && s.length() > 0) texts.add(s.toString());
        }
        return texts;
    }

    /** The user leaves the app (another app in front, say a mail app) and comes back to it. */
    public void leaveAndReturn() {
        controller.pause().stop();
        settle();
        controller.restart().start().resume();
        settle();
    }

    /** Hands the running activity an intent as the system does (a tag's view intent with its extras, a link). */
    public void deliver(Intent intent) {
        controller.newIntent(intent);
        settle();
    }

    /** From the landing screen through join and sign up of a new user (email and password, then the name), to home. */
    public AppDriver signUp(String email, String password, String name) {
        settle();
        tap("Continue");
        tap("Sign up");
        type("signup_email_edit_text", email);
        type("password_input", password);
        tap("btn_continue");
        type("nameEditText", name);
        tap("btn_continue");
        return this;
    }

    /** Types into the field of the dialog shown last that has no id (an input dialog's), and gives the field back. */
    public EditText typeInDialogField(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) throw new IllegalStateException("no dialog shown");
        List<View> views = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), views);
        EditText field = (EditText) views.stream().filter(v -> v instanceof EditText).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no field in the dialog"));
        field.setText(text);
        settle();
        return field;
    }

    /** Answers the picker that the app opened last with a photo from the phone (a small PNG), as the gallery does. */
    public void pickPhoto() throws IOException {
        java.io.File png = java.io.File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        org.robolectric.shadows.ShadowActivity shadow = shadowOf((Activity) activity());
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        settle();
    }

    /**
     * Holds a tag chip to the phone: the system hands it to the app in an NFC intent with
     * EXTRA_TAG. A test-made android.nfc.Tag stands in for the chip (no NFC hardware here): a UID of
     * 8 bytes (ISO 15693) answers Get System Information with its UID, any other is a MIFARE
     * Ultralight (ISO 14443-A).
     */
    public void tag(String uidHex) {
        byte[] id = java.util.HexFormat.of().parseHex(uidHex);
        android.nfc.INfcTag chip = new android.nfc.INfcTag.Default() {
            @Override public boolean isTagUpToDate(long cookie) { return true; }

            @Override public android.nfc.TransceiveResult transceive(int handle, byte[] command, boolean raw) {
                // Get System Information (0x2B): response flags, information flags, the UID
                byte[] answer = new byte[2 + id.length];
                System.arraycopy(id, 0, answer, 2, id.length);
                boolean systemInformation = id.length == 8 && command.length > 1 && command[1] == 0x2B;
                return new android.nfc.TransceiveResult(systemInformation ? android.nfc.TransceiveResult.RESULT_SUCCESS
                        : android.nfc.TransceiveResult.RESULT_FAILURE, systemInformation ? answer : new byte[0]);
            }
        };
        android.os.Bundle a = new android.os.Bundle(), ultralight = new android.os.Bundle(), v = new android.os.Bundle();
        a.putShort("sak", (short) 0);
        a.putByteArray("atqa", new byte[]{0x44, 0});
        v.putByte("respflags", (byte) 0);
        v.putByte("dsfid", (byte) 0);
        android.nfc.Tag tag = id.length == 8
                ? new android.nfc.Tag(id, new int[]{android.nfc.tech.TagTechnology.NFC_V}, new android.os.Bundle[]{v}, 1, 1L, chip)
                : new android.nfc.Tag(id, new int[]{android.nfc.tech.TagTechnology.NFC_A, android.nfc.tech.TagTechnology.MIFARE_ULTRALIGHT},
                        new android.os.Bundle[]{a, ultralight}, 1, 1L, chip);
        // Robolectric's connect() only flags the technology object: the tag is connected to it
        // here, as the system's connect() does, so that the chip answers transceive().
        if (id.length == 8) tag.setConnectedTechnology(android.nfc.tech.TagTechnology.NFC_V);
        deliver(new Intent(android.nfc.NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(android.nfc.NfcAdapter.EXTRA_TAG, tag));
    }

    /** The user allows a permission the app asks for (CAMERA...): the system grants it. */
    public void allow(String permission) {
        shadowOf(activity().getApplication()).grantPermissions("android.permission." + permission);
    }

    /**
     * The user pulls the list down from its top and lets go (the refresh layout with this id name,
     * or with none the first on the screen); the spinner's animation runs to its end and the app
     * answers. The layout is returned: its isRefreshing tells whether the spinner stopped.
     */
    public SwipeRefreshLayout pull(String idName) {
        List<View> views = new ArrayList<>();
        collect(root(), views);
        SwipeRefreshLayout layout = (SwipeRefreshLayout) (idName != null ? find(idName)
                : views.stream().filter(v -> v instanceof SwipeRefreshLayout).findFirst().orElse(null));
        if (layout == null) throw new IllegalArgumentException("nothing to pull: " + idName);
        int[] at = new int[2];
        layout.getLocationOnScreen(at);
        float x = at[0] + layout.getWidth() / 2f, y = at[1] + 10;
        long t = SystemClock.uptimeMillis();
        activity().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) activity().dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + i * 20, 0));
        activity().dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x, y + 400, 0));
        if (!layout.isRefreshing()) throw new IllegalStateException("the pull did not start a refresh: " + idName);
        try {
            java.lang.reflect.Field spinnerEnd = SwipeRefreshLayout.class.getDeclaredField("mRefreshListener");
            spinnerEnd.setAccessible(true);
            ((Animation.AnimationListener) spinnerEnd.get(layout)).onAnimationEnd(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        settle();
        return layout;
    }

    /** The list on the screen that the adapter fills. */
    public RecyclerView list(RecyclerView.Adapter<?> adapter) {
        return list(activity().getWindow().getDecorView(), adapter);
    }

    private static RecyclerView list(View view, RecyclerView.Adapter<?> adapter) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() == adapter) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i), adapter);
            if (found != null) return found;
        }
        return null;
    }
}
