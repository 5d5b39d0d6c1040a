/*
 * Drives MainActivity under Robolectric through its standard radio buttons, process and range
 * spinners, copy button and options menu, and checks the shade, labels, comment and started
 * intents that result. Each test method gets its own activity from the field initializer. Default
 * shared preferences last for the whole test, so an activity built after a click sees the standard
 * that the first one stored. Spinner changes run through queued callbacks, so select idles the
 * main looper before anything reads the views.
 */
package com.si.litio.weldingshades;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() takes the activity through create, start and resume, so the spinners and texts are
     * filled before any test body runs.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The selection callback runs from the main looper's queue, so idling it here updates the
     * shade and comment before the caller asserts.
     */
    private void select(int spinnerId, int position) {
        ((Spinner) activity.findViewById(spinnerId)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Inflates the options menu into a RoboMenu and fails unless it has exactly four items. It
     * then selects the item and returns the intent the activity started, which is null if it
     * started none.
     */
    private Intent clickMenu(int itemId) {
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        assertEquals(4, menu.size());
        activity.onOptionsItemSelected(menu.findItem(itemId));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void opensOnEuropeanMmaFirstRange() {
        // With no stored preference, the activity starts on the European standard and the first
        // MMA range, which gives shade 8. The comment's lines are joined by newlines.
        assertEquals(R.id.europe_radio_button,
                ((RadioGroup) activity.findViewById(R.id.radio_group)).getCheckedRadioButtonId());
        assertEquals("MMA", ((Spinner) activity.findViewById(R.id.process_spinner)).getSelectedItem());
        assertEquals("1.5 - 6", ((Spinner) activity.findViewById(R.id.parameter_spinner)).getSelectedItem());
        assertEquals("Arc current", text(R.id.parameter));
        assertEquals("A (Amperes)", text(R.id.unit));
        assertEquals("8", text(R.id.weld_shade));
        assertEquals("MMA - Manual metal arc welding with covered electrode\n"
                + "Arc current: 1.5 - 6 A (Amperes)\nRecommended shade: 8 (EN 169)", text(R.id.comment));
    }

    @Test
    public void standardShowsItsShadeAndIsKeptForTheNextStart() {
        // Clicking a radio button switches the standard and also stores it. The OSHA comment holds
        // a required shade, a recommended shade and a reference line.
        activity.findViewById(R.id.osha_radio_button).performClick();
        assertEquals("7", text(R.id.weld_shade));
        assertEquals("SMAW - Shielded metal arc welding\nArc current: < 60 A (Amperes)\n"
                + "Required shade: 7 (OSHA minimum)\nRecommended shade: 10 (ANSI Z49.1 / AWS F2.2)\n"
                + "According to OSHA 29 CFR 1910.133 and ANSI Z49.1", text(R.id.comment));

        // AWS shows the recommended 10 as its shade, but its comment still lists OSHA's required
        // 7.
        activity.findViewById(R.id.aws_radio_button).performClick();
        assertEquals("10", text(R.id.weld_shade));
        assertTrue(text(R.id.comment).contains("Required shade: 7 (OSHA minimum)"));

        // A second activity built in the same test restores the stored choice without any click:
        // AWS is checked, there are 13 processes and the shade is 10.
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(R.id.aws_radio_button,
                ((RadioGroup) next.findViewById(R.id.radio_group)).getCheckedRadioButtonId());
        assertEquals(13, ((Spinner) next.findViewById(R.id.process_spinner)).getCount());
        assertEquals("10", ((TextView) next.findViewById(R.id.weld_shade)).getText().toString());
    }

    @Test
    public void processSelectionUpdatesParameterRangesAndShade() {
        // Position 8 in the European list is measured as acetylene flow in lts/h, with four ranges
        // and shade 4 for the first of them.
        select(R.id.process_spinner, 8);
        assertEquals("Acetylene flow", text(R.id.parameter));
        assertEquals("lts/h", text(R.id.unit));
        assertEquals(4, ((Spinner) activity.findViewById(R.id.parameter_spinner)).getCount());
        assertEquals("4", text(R.id.weld_shade));

        // After the standard's new adapter fires its own selection, the user's next one still counts.
        activity.findViewById(R.id.osha_radio_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Position 4 in the OSHA list is GTAW with three ranges. The double space before the unit
        // is part of the expected text.
        select(R.id.process_spinner, 4);
        assertEquals("GTAW - Gas tungsten arc welding\nArc current: < 50  A (Amperes)\n"
                + "Required shade: 8 (OSHA minimum)\nRecommended shade: 10 (ANSI Z49.1 / AWS F2.2)\n"
                + "According to OSHA 29 CFR 1910.133 and ANSI Z49.1", text(R.id.comment));
        assertEquals(3, ((Spinner) activity.findViewById(R.id.parameter_spinner)).getCount());
    }

    @Test
    public void rangeSelectionShowsItsShadeAndCopyTakesIt() {
        // Position 19 of the first process's ranges is 500 - 600 A, which gives shade 14.
        select(R.id.parameter_spinner, 19);
        assertEquals("14", text(R.id.weld_shade));
        assertTrue(text(R.id.comment).contains("Arc current: 500 - 600 A (Amperes)\nRecommended shade: 14"));

        // Copy puts the comment plus an attribution line on the clipboard and confirms this with a
        // toast.
        activity.findViewById(R.id.copy_button).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text(R.id.comment) + "\nResults by Welding Shades",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to the clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheResultThroughAChooser() {
        // The ACTION_SEND carrying the same text as the copy is wrapped in an ACTION_CHOOSER and
        // read back from its EXTRA_INTENT.
        Intent chooser = clickMenu(R.id.action_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(text(R.id.comment) + "\nResults by Welding Shades", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareAppSendsTheStoreLinkThroughAChooser() {
        // The fixed invitation is followed by the share_link string resource.
        Intent send = clickMenu(R.id.action_share_app).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Find the right filter shade for your welding with Welding Shades:\n"
                + activity.getString(R.string.share_link), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void moreAppsViewsTheMakersLink() {
        // This is a plain ACTION_VIEW on the link string resource, with no chooser around it.
        Intent view = clickMenu(R.id.more_apps);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(activity.getString(R.string.sunnyflight_link), view.getDataString());
    }

    @Test
    public void helpOpensHelpActivityWithItsText() {
        // A non-null resolveActivity shows that the explicit intent matches an activity declared
        // in the manifest.
        Intent help = clickMenu(R.id.action_help);
        assertEquals(HelpActivity.class.getName(), help.getComponent().getClassName());
        assertNotNull(activity.getPackageManager().resolveActivity(help, 0));
        HelpActivity helpActivity = Robolectric.buildActivity(HelpActivity.class, help).setup().get();
        // The help layout's root is the first child of android.R.id.content: a ScrollView whose
        // first child is the help TextView.
        ScrollView page = (ScrollView) ((ViewGroup) helpActivity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(page.isShown());
        assertTrue(((TextView) page.getChildAt(0)).getText().toString().contains("the filter shade"));
    }

    @Test
    public void startShowsTheBannerWhileTheAdViewWaits() {
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ws_banner).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ws_banner_image).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void storedStandardOutsideTheThreeThrows() {
        // commit() writes synchronously, so the value is in place before the next activity is
        // built. A stored standard outside the three, here 3, makes setup throw
        // IllegalArgumentException.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putInt("standard", 3).commit();
        assertThrows(IllegalArgumentException.class,
                () -> Robolectric.buildActivity(MainActivity.class).setup());
    }
}
