/*
 * Robolectric tests that drive MainActivity through its views and check the styled rows,
 * clipboard, toasts, dialogs and started intents. Each test gets a fresh activity from launch, so
 * no state carries between tests. Helpers idle the main looper before reading rows, so work posted
 * after a text change has run. openDetails depends on order: it types "Hi", clicks the first row's
 * view button, then takes the latest dialog.
 */
package com.welretix.google.textstyler;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The first row shows this when the input is empty, as the start and typing tests assert.
     */
    private static final String MAGIC_BOLD = "𝐦𝐚𝐠𝐢𝐜 𝐭𝐞𝐱𝐭";

    private MainActivity activity;
    private EditText inputET;
    private RecyclerView optionsRV;

    @Before
    public void launch() {
        // setup() takes the activity through create, start, resume and visible, so the rows are
        // laid out before a test begins.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        inputET = activity.findViewById(R.id.inputET);
        optionsRV = activity.findViewById(R.id.optionsRV);
    }

    /** Binds a fresh row, so rows below the screen can be read too. */
    private String row(int position) {
        RecyclerView.Adapter adapter = optionsRV.getAdapter();
        // The holder is never attached to optionsRV; it only receives the text bound for that
        // position.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(optionsRV, 0);
        adapter.bindViewHolder(holder, position);
        return text(holder.itemView);
    }

    private static String text(View view) {
        return ((TextView) view.findViewById(R.id.contentTV)).getText().toString();
    }

    private View firstRow() {
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out, so
        // pending layout must run first.
        shadowOf(getMainLooper()).idle();
        return optionsRV.findViewHolderForAdapterPosition(0).itemView;
    }

    private void type(String text) {
        inputET.setText(text);
        shadowOf(getMainLooper()).idle();
    }

    private Dialog openDetails() {
        type("Hi");
        firstRow().findViewById(R.id.viewButton).performClick();
        // This is null when no dialog has been shown, which the view-button test relies on for
        // empty input.
        return ShadowDialog.getLatestDialog();
    }

    private String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // A null result lets a test tell that nothing was copied at all, rather than an empty
        // string.
        return clipboard.hasPrimaryClip() ? clipboard.getPrimaryClip().getItemAt(0).getText().toString() : null;
    }

    private static String toast() {
        return text(ShadowToast.getLatestToast().getView());
    }

    private void assertShared(String text) {
        // Each call consumes one recorded intent, so two share clicks need two calls, and null
        // means nothing was started.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void startLoadsFontsToolbarAndStyledRows() {
        assertNotNull(Application.fontLight);
        assertNotNull(Application.fontMedium);
        assertNotNull(Application.fontRegular);
        assertNotNull(Application.fontBold);
        assertNotNull(Application.fontSemiBold);
        // The action bar writes its empty title into the toolbar, which showed the app's label.
        assertEquals("", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        // Seventeen arrays here: thirteen mathematical styles, then upside down, circled,
        // fullwidth and small capitals.
        assertEquals(new TextStyles().getList().size(), optionsRV.getAdapter().getItemCount());
        assertEquals(MAGIC_BOLD, text(firstRow()));
    }

    @Test
    public void bannerSlotStaysHiddenUntilTheAdLoads() {
        // Pausing holds back the posted ad-loaded callback, and create() alone skips the later
        // lifecycle steps, so the slot is seen before the ad arrives.
        shadowOf(getMainLooper()).pause();
        MainActivity paused = Robolectric.buildActivity(MainActivity.class).create().get();
        assertEquals(View.GONE, paused.findViewById(R.id.adView).getVisibility());
        // Idling runs the callback that AdView.loadAd posted, which the test expects to reveal the
        // slot.
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, paused.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void typingRestylesEveryRow() {
        type("Hi 12!");
        // Uppercase H is styled as h; the digit 2 sits at index 27 and maps to the code point of 1
        // plus 27 minus 26; the space and ! pass through unchanged.
        assertEquals("𝐡𝐢 𝟏𝟐!", row(0));
        // Italic has no digits, and its h stands outside the Mathematical Alphanumeric block.
        assertEquals("ℎ𝑖 12!", row(1));
        // Upside-down maps h, i, 1 and 2 to ɥ, ᴉ, Ɩ and ᄅ, then the row is reversed.
        assertEquals("!ᄅƖ ᴉɥ", row(13));
        assertEquals("𝐡𝐢 𝟏𝟐!", text(firstRow()));
        type("");
        assertEquals(MAGIC_BOLD, text(firstRow()));
    }

    @Test
    public void viewButtonOpensDetailsOnlyWithText() {
        // The input is still empty here, so the click must open nothing.
        firstRow().findViewById(R.id.viewButton).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        Dialog dialog = openDetails();
        assertEquals("𝐡𝐢", text(dialog.findViewById(R.id.contentTV)));
    }

    @Test
    public void longPressAndCopyTVCopyWithToastAndInterstitial() {
        firstRow().performLongClick();
        assertNull(clipboard());
        // The ad field is private, so reflection reads it; it is already loaded after launch.
        InterstitialAd interstitial = ReflectionHelpers.getField(activity, "mInterstitialAd");
        assertTrue(interstitial.isLoaded());

        Dialog dialog = openDetails();
        // Copying also shows the interstitial, whose show() clears loaded, and then dismisses the
        // dialog.
        dialog.findViewById(R.id.copyTV).performClick();
        assertEquals("𝐡𝐢", clipboard());
        assertEquals("Text Copied to clipboard", toast());
        assertFalse(interstitial.isLoaded());
        assertFalse(dialog.isShowing());

        type("Yo");
        // A long press with text copies that row's styled text.
        firstRow().performLongClick();
        assertEquals("𝐲𝐨", clipboard());
    }

    @Test
    public void shareStartsChooserFromRowAndDialog() {
        firstRow().findViewById(R.id.shareButton).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        Dialog dialog = openDetails();
        // The row's share button works while the dialog is open, and each click records its own
        // chooser.
        firstRow().findViewById(R.id.shareButton).performClick();
        assertShared("𝐡𝐢");
        dialog.findViewById(R.id.shareTV).performClick();
        assertShared("𝐡𝐢");
        assertFalse(dialog.isShowing());
    }

    @Test
    public void whatsAppShareNeedsWhatsApp() throws Exception {
        // As on a device, an intent that no activity takes throws.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With nothing to receive the intent, the app shows a toast and records no started
        // activity.
        openDetails().findViewById(R.id.whatsAppShareIV).performClick();
        assertEquals("WhatsApp have not been installed.", toast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        ComponentName whatsApp = new ComponentName("com.whatsapp", "com.whatsapp.Share");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // Implicit startActivity adds CATEGORY_DEFAULT, so the filter needs it together with
        // ACTION_SEND and text/plain.
        filter.addDataType("text/plain");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(whatsApp);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(whatsApp, filter);
        Dialog dialog = openDetails();
        dialog.findViewById(R.id.whatsAppShareIV).performClick();
        Intent send = shadowOf(activity).getNextStartedActivity();
        // The send intent is aimed at the WhatsApp package instead of going through a chooser.
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals("𝐡𝐢", send.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void editDialogPutsItsTextIntoTheBox() {
        type("Hi");
        // The edit dialog opens preloaded with the current input.
        activity.findViewById(R.id.editButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText textEditET = dialog.findViewById(R.id.textEditET);
        assertEquals("Hi", textEditET.getText().toString());
        textEditET.setText("Yo");
        dialog.findViewById(R.id.okButton).performClick();
        // Idling lets the rows rebind to the new text before the first row is read.
        shadowOf(getMainLooper()).idle();
        assertEquals("Yo", inputET.getText().toString());
        assertEquals("𝐲𝐨", text(firstRow()));
    }
}
