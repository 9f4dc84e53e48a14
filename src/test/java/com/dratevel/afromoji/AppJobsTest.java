/*
 * Drives the app's screens under Robolectric through clicks, key events and raw touch events, then
 * checks what each step left behind: selected menu items, strip counts, stickers on the canvas,
 * toasts, started intents and the bytes of saved files. Every test starts from a freshly built,
 * resumed editor made in setUp. saveEmoji chains a strip tap and the done button and returns the
 * intent that was started, which the display tests feed into a new DisplayEmojiActivity.
 */
package com.dratevel.afromoji;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Installs ShadowFileImageDecoder for every test here, so images decoded from a file descriptor,
 * as a content URI is, can load.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFileImageDecoder.class)
public class AppJobsTest {

    /**
     * The fixed eight bytes every PNG file begins with; head reads that many bytes, so a match
     * means the file starts as a PNG.
     */
    private static final byte[] PNG_SIGNATURE = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'};

    private Application app;
    private CreateNewEmojiActivity editor;

    @Before
    public void setUp() throws Exception {
        // FileProvider caches its paths in a static map, but each test has its own external files dir.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        app = RuntimeEnvironment.getApplication();
        // setup() runs create, start and resume and makes the window visible, so views are
        // measured and laid out before a test touches them.
        editor = Robolectric.buildActivity(CreateNewEmojiActivity.class).setup().get();
    }

    @Test
    public void editorOpensWithCategoriesAndBaseParts() {
        ViewGroup menu = (ViewGroup) editor.cat_list.getChildAt(0);
        assertEquals(5, menu.getChildCount());
        assertTrue(menu.getChildAt(0).isSelected());
        assertFalse(menu.getChildAt(1).isSelected());
        assertEquals(28, editor.sub_cat_list.getAdapter().getItemCount());
        assertTrue(editor.sticker_view.isNoneSticker());
    }

    @Test
    public void categoryTapSelectsItAndShowsItsParts() {
        ViewGroup menu = (ViewGroup) editor.cat_list.getChildAt(0);
        List<List<Integer>> lists = Arrays.<List<Integer>>asList(AppConstant.getBaseData(), AppConstant.getBrowData(),
                AppConstant.getEyeData(), AppConstant.getMouthData(), AppConstant.getWordData());
        int[] counts = {28, 26, 28, 24, 27};
        // Runs backwards so that (p + 1) % 5 is always the item selected just before: p = 4 checks
        // item 0, the starting choice, and p = 3 checks item 4, so each tap must also clear the
        // old selection.
        for (int p = 4; p >= 0; p--) {
            menu.getChildAt(p).performClick();
            assertTrue(menu.getChildAt(p).isSelected());
            assertFalse(menu.getChildAt((p + 1) % 5).isSelected());
            assertEquals(counts[p], editor.sub_cat_list.getAdapter().getItemCount());
            // List equality compares ids in order, so subList must hold the category's parts
            // exactly as AppConstant returns them.
            assertEquals(lists.get(p), editor.subList);
        }
    }

    @Test
    public void stripTapAddsTheShownPart() {
        ((ViewGroup) editor.cat_list.getChildAt(0)).getChildAt(3).performClick();
        tapStripItem(1);
        // The same part tapped twice must give two stickers, so duplicates are kept.
        tapStripItem(1);
        assertEquals(2, editor.sticker_view.getStickerCount());
        String drawn = drawnOn(editor.sticker_view);
        // The check expects the part's resource entry name in the text ShadowCanvas builds from
        // the recorded draw calls.
        assertTrue(drawn, drawn.contains(app.getResources().getResourceEntryName(AppConstant.getMouthData().get(1))));
    }

    @Test
    public void dragKeepsThePartInsideAndItsDeleteIconRemovesIt() {
        tapStripItem(0);
        float centreX = editor.sticker_view.getWidth() / 2f;
        float centreY = editor.sticker_view.getHeight() / 2f;
        // The part was added centred, so a down at the centre selects it; the move then drags it
        // 1000 px left, far past the edge.
        touch(editor.sticker_view, MotionEvent.ACTION_DOWN, centreX, centreY);
        touch(editor.sticker_view, MotionEvent.ACTION_MOVE, centreX - 1000, centreY);
        touch(editor.sticker_view, MotionEvent.ACTION_UP, centreX - 1000, centreY);
        // The 100 px part now touches the left edge, so its top-left delete icon sits at x = 0.
        touch(editor.sticker_view, MotionEvent.ACTION_DOWN, 2, centreY - 50);
        touch(editor.sticker_view, MotionEvent.ACTION_UP, 2, centreY - 50);
        assertTrue(editor.sticker_view.isNoneSticker());
    }

    @Test
    public void doneOnAnEmptyCanvasAsksForPartsFirst() {
        editor.txtDone.performClick();
        assertEquals(app.getString(R.string.create_emoji_first), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void doneSavesAPngAndOpensTheDisplayScreen() throws Exception {
        Intent shown = saveEmoji();
        assertEquals(DisplayEmojiActivity.class.getName(), shown.getComponent().getClassName());
        // The file extra is read back as a Serializable File whose first bytes must be the PNG
        // signature.
        assertArrayEquals(PNG_SIGNATURE, head(new FileInputStream((File) shown.getSerializableExtra("file"))));
        assertTrue(editor.isFinishing());
    }

    @Test
    public void displayShowsTheSavedEmoji() {
        DisplayEmojiActivity display = Robolectric.buildActivity(DisplayEmojiActivity.class, saveEmoji()).setup().get();
        // Matching the canvas width shows the displayed image is the full-width saved picture.
        assertEquals(editor.sticker_view.getWidth(), display.imgEmoji.getDrawable().getIntrinsicWidth());
    }

    @Test
    public void shareOffersTheSavedEmoji() throws Exception {
        DisplayEmojiActivity display = Robolectric.buildActivity(DisplayEmojiActivity.class, saveEmoji()).setup().get();
        display.txtShare.performClick();
        Intent chooser = shadowOf(display).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.dratevel.afromoji.provider", uri.getAuthority());
        // Reading through the content resolver goes via FileProvider, which is why setUp empties
        // its path cache.
        assertArrayEquals(PNG_SIGNATURE, head(app.getContentResolver().openInputStream(uri)));
    }

    @Test
    public void screensLeadToSettingsAndBackToTheEditor() {
        editor.imgSetting.performClick();
        assertStarted(editor, SettingActivity.class);
        editor.imgBack.performClick();
        assertTrue(editor.isFinishing());

        Intent shown = saveEmoji();
        // Four ways out of the display screen, each on a fresh display built from the same intent,
        // since the one before was left finishing or had started settings.
        for (int way = 0; way < 4; way++) {
            DisplayEmojiActivity display = Robolectric.buildActivity(DisplayEmojiActivity.class, shown).setup().get();
            if (way == 0) {
                display.imgSetting.performClick();
                assertStarted(display, SettingActivity.class);
                // Settings opens on top, so the display is not expected to finish and the shared
                // checks below are skipped.
                continue;
            } else if (way == 1) {
                display.imgBack.performClick();
            } else if (way == 2) {
                display.txtCreateNewEmoji.performClick();
            } else {
                // Both halves are needed: Activity starts tracking back on key down and calls
                // onBackPressed only on the matching key up.
                display.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                display.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            }
            assertStarted(display, CreateNewEmojiActivity.class);
            assertTrue(display.isFinishing());
        }
    }

    @Test
    public void settingsBackIconClosesIt() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.imgBack).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void adManagerSharesOneInstanceAndLoadsEachNewAd() {
        AdManager manager = AdManager.getInstance(app);
        assertSame(manager, AdManager.getInstance(app));
        manager.createAd();
        InterstitialAd first = manager.getAd();
        assertTrue(first.isLoaded());
        manager.reloadAd();
        // reloadAd must put a new, loaded instance in place rather than keep the old one.
        assertNotSame(first, manager.getAd());
        assertTrue(manager.getAd().isLoaded());
        // Read first, so the check holds whatever count earlier calls left in the shared instance.
        int shown = manager.getShowCounter();
        manager.detailViewed();
        assertEquals(shown + 1, manager.getShowCounter());
    }

    @Test
    public void messagingEventReachesTheService() {
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(message, 0);
        // Resolving the action through the package manager checks the manifest wiring, not just
        // that the class exists; the start below passes if handling the title extra throws
        // nothing.
        assertEquals(MyFirebaseMessagingService.class.getName(), services.get(0).serviceInfo.name);
        message.putExtra("title", "Hello");
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
    }

    /**
     * A part must be on the canvas first, or done only shows a toast and this returns null.
     */
    private Intent saveEmoji() {
        tapStripItem(0);
        editor.txtDone.performClick();
        return shadowOf(editor).getNextStartedActivity();
    }

    private static void assertStarted(Activity from, Class<?> expected) {
        // getNextStartedActivity removes the intent it returns, so repeated calls check successive
        // starts.
        assertEquals(expected.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    private static byte[] head(InputStream in) throws Exception {
        try (InputStream stream = in) {
            byte[] head = new byte[PNG_SIGNATURE.length];
            // A single read must fill all eight bytes, so a short read fails rather than comparing
            // a partial header; the try closes the stream either way.
            assertEquals(head.length, stream.read(head));
            return head;
        }
    }

    private static String drawnOn(View view) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        return ShadowCanvas.visualize(canvas);
    }

    private void tapStripItem(int position) {
        // Runs pending main-thread work so the strip has laid out; findViewByPosition gives null
        // for an item not yet laid out.
        shadowOf(Looper.getMainLooper()).idle();
        View child = editor.sub_cat_list.getLayoutManager().findViewByPosition(position);
        // Child bounds are in the list's coordinates, the same ones dispatchTouchEvent on the list
        // expects, so this aims at the child's centre.
        float x = child.getLeft() + child.getWidth() / 2f;
        float y = child.getTop() + child.getHeight() / 2f;
        touch(editor.sub_cat_list, MotionEvent.ACTION_DOWN, x, y);
        touch(editor.sub_cat_list, MotionEvent.ACTION_UP, x, y);
    }

    private static void touch(View view, int action, float x, float y) {
        // Down and up both carry time 0, so the gesture detector sees a tap with no delay;
        // metaState 0 means no modifier keys.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
