/*
 * Shows the welding filter shade for a chosen process and parameter range under one of three
 * standards, and lets the user copy or share the result. The radio group sets myStandard and saves
 * it. createLists then builds the matching process table, and a process spinner picks a Process
 * from it by position. A parameter spinner picks a row in that process's range, and showResult
 * shows the shade for that row and writes a summary into commentText. The methods must run in this
 * order: createLists, then showProcess, then showResult, then activateParameterSpinner, because
 * each one reads the fields the one before it set. The activity also shows a banner image with an
 * ad view and forwards lifecycle calls to the ad view.
 */
package com.si.litio.weldingshades;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.Random;

public class MainActivity extends AppCompatActivity {

    /**
     * These values are stored under the "standard" preference. Any value other than EUROPEAN
     * selects the USA table.
     */
    static final int EUROPEAN = 0;
    /**
     * Under OSHA the shade view shows the required shade. Under AWS_ANSI it shows the recommended
     * shade, though both standards build the same summary text.
     */
    static final int OSHA = 1;
    static final int AWS_ANSI = 2;

    private GoogleApiClient client;
    /**
     * Set to true in onCreate before showAds reads it. With false, showAds hides the banner
     * container and the ad view instead of loading an ad.
     */
    private boolean adsEnabled;
    public ImageView myImageBanner;
    public View myBanner;
    /**
     * Assigned only when showAds takes its enabled branch, so every lifecycle method null-checks
     * it before use.
     */
    public AdView myAdView;

    Spinner processSpinner;
    Spinner parameterSpinner;
    TextView commentLine;
    TextView weldShade;
    TextView parameterType;
    TextView parameterUnit;
    /**
     * Labels of the current process's parameter ranges. They line up index by index with
     * listOfRequired and listOfRecommended, so one spinner position selects one row in all three.
     */
    String[] listOfParameters;
    /**
     * Refreshed by showProcess only outside EUROPEAN mode. In European mode it keeps its earlier
     * contents, which showResult does not read in that mode.
     */
    String[] listOfRequired;
    String[] listOfRecommended;
    String[] listOfProcessNames;
    ImageButton copyIB;
    ImageButton shareIB;

    SharedPreferences prefs;

    /**
     * Rebuilt whole by each createLists call. Its order must match the names in the active process
     * adapter, because a spinner position is used directly as an index here.
     */
    ArrayList<Process> listOfProcesses;

    /**
     * Set by showProcess and read by showResult, so showProcess must run before any showResult
     * call.
     */
    Process currentProcess;
    public String currentAlias;
    /**
     * The last summary built by showResult. toClipboard and shareTo send it with an attribution
     * line added.
     */
    String commentText;

    RadioGroup standards;
    RadioButton european_rb;
    RadioButton aws_ansi_rb;
    RadioButton osha_rb;

    /**
     * Holds one of the three standard constants. It is read from the "standard" preference at
     * startup and written back there whenever the radio selection changes.
     */
    public int myStandard;

    /**
     * Points at either processAdapterEN (10 names) or processAdapterUSA (13 names). Each count
     * equals the number of entries createLists builds for that standard.
     */
    ArrayAdapter<String> processAdapter;
    ArrayAdapter<String> processAdapterUSA;
    ArrayAdapter<String> processAdapterEN;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        adsEnabled = true;
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // On a first run, with nothing saved yet, the European standard is used.
        myStandard = prefs.getInt("standard", EUROPEAN);
        // Must come before showProcess(0) below, which reads listOfProcesses. It needs only
        // myStandard, which was loaded just above.
        createLists();

        myBanner = findViewById(R.id.ws_banner);
        myImageBanner = findViewById(R.id.ws_banner_image);
        // Needs myBanner and myImageBanner, which are looked up just before this call.
        showAds();

        processSpinner = findViewById(R.id.process_spinner);

        parameterSpinner = findViewById(R.id.parameter_spinner);

        commentLine = findViewById(R.id.comment);
        weldShade = findViewById(R.id.weld_shade);
        parameterType = findViewById(R.id.parameter);
        parameterUnit = findViewById(R.id.unit);

        standards = findViewById(R.id.radio_group);
        european_rb = findViewById(R.id.europe_radio_button);
        aws_ansi_rb = findViewById(R.id.aws_radio_button);
        osha_rb = findViewById(R.id.osha_radio_button);
        // Any stored value other than EUROPEAN or AWS_ANSI checks the OSHA button, but myStandard
        // keeps the stored value.
        if (myStandard == EUROPEAN) {
            // The initial check happens before the listener is attached, so restoring the saved
            // standard does not trigger a save or a rebuild.
            standards.check(R.id.europe_radio_button);
        } else if (myStandard == AWS_ANSI) {
            standards.check(R.id.aws_radio_button);
        } else {
            standards.check(R.id.osha_radio_button);
        }
        // On every change of standard, the listener saves the new value and rebuilds the process
        // table, the process adapter and both displays, starting again from the first process and
        // its first range.
        standards.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.europe_radio_button) {
                    myStandard = EUROPEAN;
                } else if (checkedId == R.id.aws_radio_button) {
                    myStandard = AWS_ANSI;
                } else if (checkedId == R.id.osha_radio_button) {
                    myStandard = OSHA;
                }
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("standard", myStandard);
                // commit writes synchronously, so the new standard is already stored when the
                // rebuild below runs.
                editor.commit();
                // The table must be rebuilt first: for example, going from OSHA (13 processes) to
                // EUROPEAN needs the 10-entry table before showProcess(0) indexes it.
                createLists();
                if (myStandard == EUROPEAN) {
                    processAdapter = processAdapterEN;
                } else {
                    processAdapter = processAdapterUSA;
                }
                processAdapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
                // Setting a new adapter fires a selection at position 0, which the process
                // listener ignores because the adapter has changed. The two calls below draw that
                // first entry instead.
                processSpinner.setAdapter(processAdapter);
                showProcess(0);
                showResult(0);
                // Runs after showProcess, because the new parameter adapter is built from
                // listOfParameters.
                activateParameterSpinner();
            }
        });

        // The order matches the European entries in createLists: the name at position i labels
        // listOfProcesses.get(i).
        processAdapterEN = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, new String[]{"MMA", "MAG", "TIG", "MIG",
                ("MIG " + getString(R.string.light_alloys_remark)), getString(R.string.aag), getString(R.string.pjc),
                getString(R.string.maw), getString(R.string.oaw), getString(R.string.oac)});
        // Thirteen names, in the same order as the thirteen non-European entries in createLists.
        processAdapterUSA = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, new String[]{
                "SMAW " + getString(R.string.by_current),
                "SMAW " + getString(R.string.by_size), "GMAW", "FCAW", "GTAW", "CAC-A",
                "PAW", "PAC", "TB", "TS", "CAW", getString(R.string.gw), getString(R.string.oc)});
        // Any value other than EUROPEAN, meaning both OSHA and AWS_ANSI, uses the USA table and
        // adapter.
        if (myStandard == EUROPEAN) {
            processAdapter = processAdapterEN;
        } else {
            processAdapter = processAdapterUSA;
        }
        processAdapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
        processSpinner.setAdapter(processAdapter);
        // The startup display is drawn directly here, because the first selection callback from
        // each spinner is ignored.
        showProcess(0);
        showResult(0);
        activateParameterSpinner();
        processSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Each listener instance has its own copy of this field. It holds the adapter whose
            // initial callback was already ignored, so later callbacks for that adapter go
            // through.
            protected Adapter initializedAdapter = null;

            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // skip the selection fired when a new adapter is set; react only to later ones
                if (initializedAdapter != parentView.getAdapter()) {
                    initializedAdapter = parentView.getAdapter();
                } else {
                    // A new process resets the shade to its first range and rebuilds the parameter
                    // spinner, because range lists differ in length, for example 20 entries for
                    // MMA and 19 for MIG.
                    showProcess(position);
                    showResult(0);
                    activateParameterSpinner();
                }
            }
            public void onNothingSelected(AdapterView<?> adapterView) {
                return;
            }
        });
    }

    /**
     * Takes a View so it matches the signature Android uses for click handlers. It copies the
     * current commentText.
     */
    public void toClipboard(View view) {
        ClipboardManager clipboard = (ClipboardManager)
                getSystemService(Context.CLIPBOARD_SERVICE);
        // With a European MMA result, the copied text is the summary lines from showResult, then a
        // line with the localized "results by" text and the app name.
        String clipStr = commentText + "\n" + getString(R.string.results_by) + " "
                + getString(R.string.app_name);
        ClipData clip = ClipData.newPlainText(
                "simple text", clipStr);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(getApplicationContext(), R.string.copied, Toast.LENGTH_LONG).show();
    }

    /**
     * Sends the same text as toClipboard to any app that accepts plain-text sends, with the app
     * name as the subject.
     */
    public void shareTo() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody = commentText + "\n" + getString(R.string.results_by) + " "
                + getString(R.string.app_name);
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        // createChooser shows the app picker each time instead of reusing a default handler.
        startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_via)));
    }

    /**
     * Shares only the localized invitation text and the link from resources, not the current
     * result.
     */
    public void shareApp() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody = getString(R.string.link_text) + " "
                + getString(R.string.app_name) + ":\n" + getString(R.string.share_link) ;
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_via)));
    }

    public void moreApps() {
        Intent openIntent = new Intent(Intent.ACTION_VIEW);
        // Opens the link stored in string resources with whatever app handles ACTION_VIEW for that
        // URI.
        openIntent.setData(Uri.parse(getString(R.string.sunnyflight_link)));
        startActivity(openIntent);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_help:
                startActivity(new Intent(this, HelpActivity.class));
                return true;
            case R.id.action_share:
                shareTo();
                return true;
            case R.id.action_share_app:
                shareApp();
                return true;
            case R.id.more_apps:
                moreApps();
                return true;
            default:
                // Any item not handled here goes to the superclass handling.
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Builds a new adapter from listOfParameters on each call and replaces the listener. The fresh
     * listener starts with initializedAdapter set to null, so it ignores the callback that setting
     * the adapter fires.
     */
    protected void activateParameterSpinner() {
        ArrayAdapter<String> parameterAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, listOfParameters);
        parameterAdapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
        parameterSpinner.setAdapter(parameterAdapter);
        parameterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            protected Adapter initializedAdapter = null;

            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int localPosition, long id) {
                // skip the selection fired when a new adapter is set; react only to later ones
                if (initializedAdapter != parentView.getAdapter()) {
                    initializedAdapter = parentView.getAdapter();
                } else {
                    // localPosition indexes the parameter range, and showResult uses the same
                    // index on the shade arrays.
                    showResult(localPosition);
                }
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
                return;
            }
        });
    }

    /**
     * nth must be a valid index into listOfParameters and the shade arrays of currentProcess.
     * Example: under AWS_ANSI with SMAW by current and nth 2 ("160 - 250 "), the summary lists
     * shade 10 next to the OSHA minimum and 12 next to the recommendation.
     */
    private void showResult(int nth){
        switch (myStandard) {
            case EUROPEAN:
                // European mode shows only the recommended shade, and its summary has a single
                // shade line.
                weldShade.setText(listOfRecommended[nth]);
                commentText = currentProcess.getProcessAlias() + "\n" +
                        currentProcess.getParameterName() + ": " + listOfParameters[nth] +
                        " " + currentProcess.getParameterUnit() + "\n" +
                        getString(R.string.recomended_shade_title) + ": " + listOfRecommended[nth] +
                        " " + getString(R.string.en169);
                break;
            case OSHA:
                // OSHA shows the required minimum as the headline shade, while the summary also
                // gives the recommended shade.
                weldShade.setText(listOfRequired[nth]);
                commentText = currentProcess.getProcessAlias() + "\n" +
                        currentProcess.getParameterName() + ": " + listOfParameters[nth] +
                        " " + currentProcess.getParameterUnit() + "\n" +
                        getString(R.string.required_shade_title) + ": " + listOfRequired[nth] +
                        " " + getString(R.string.osha_min) + "\n" +
                        getString(R.string.recomended_shade_title) + ": " + listOfRecommended[nth] +
                        " " + getString(R.string.ansi_aws) + "\n" +
                        getString(R.string.according_to);
                break;
            case AWS_ANSI:
                // AWS_ANSI shows the recommended shade as the headline. Its summary text is
                // identical to the OSHA branch.
                weldShade.setText(listOfRecommended[nth]);
                commentText = currentProcess.getProcessAlias() + "\n" +
                        currentProcess.getParameterName() + ": " + listOfParameters[nth] +
                        " " + currentProcess.getParameterUnit() + "\n" +
                        getString(R.string.required_shade_title) + ": " + listOfRequired[nth] +
                        " " + getString(R.string.osha_min) + "\n" +
                        getString(R.string.recomended_shade_title) + ": " + listOfRecommended[nth] +
                        " " + getString(R.string.ansi_aws) + "\n" +
                        getString(R.string.according_to);
                break;
            default:
                // Any standard outside the three constants ends here with an exception, so the
                // saved preference must hold one of them.
                throw new IllegalArgumentException("Unknown CASE ");
        }
        commentLine.setText(commentText);
    }

    /**
     * nth is a position in listOfProcesses, taken from the process spinner or 0 after a rebuild.
     * The method loads that process's range, labels and shade arrays into the fields that
     * showResult and activateParameterSpinner read.
     */
    private void showProcess(int nth){
        currentProcess = listOfProcesses.get(nth);
        listOfParameters = currentProcess.getParameterRange();
        parameterType.setText(currentProcess.getParameterName());
        parameterUnit.setText(currentProcess.getParameterUnit());
        // In European mode, listOfRequired keeps the array from an earlier process.
        if (myStandard != EUROPEAN){    // if OSHA or AWS_ANSI
            listOfRequired = currentProcess.getRequired();
        }
        listOfRecommended = currentProcess.getRecommended();
    }

    /**
     * European mode and the other two standards get separate tables. OSHA and AWS_ANSI share one
     * table and differ only in which shade showResult displays. Keep each range array the same
     * length as its filled shade arrays, because a single index reads them all.
     */
    protected void createLists(){
        if (myStandard == EUROPEAN) {
            /* ------ Welding Processes ------- */
            listOfProcesses = new ArrayList<>();
            // In the European entries the first shade array is empty and only the second is
            // filled. For example, MMA's position 6, "60 - 70", lines up with "9".
            listOfProcesses.add(new Process("MMA", "MMA - "+getString(R.string.mma_ce),
                    getString(R.string.arc_current),"A (Amperes)",
                    new String[] {"1.5 - 6", "6 - 10", "10 - 15", "15 - 30", "30 - 40", "40 - 60", "60 - 70", "70 - 100", "100 - 125",
                            "125 - 150", "150 - 175", "175 - 200", "200 - 225","225 - 250", "250 - 300", "300 - 350", "350 - 400", "400 - 450",
                            "450 - 500","500 - 600" },
                    new String[] {},
                    new String[] {"8", "8", "8", "8", "8", "8", "9", "9", "10", "10", "11", "11", "12", "12",
                            "12", "13", "13", "13", "14", "14" }));

            listOfProcesses.add(new Process("MAG", "MAG - "+getString(R.string.mag),
                    getString(R.string.arc_current),"A (Amperes)",
                    new String[] {"1.5 - 6", "6 - 10", "10 - 15", "15 - 30", "30 - 40", "40 - 60", "60 - 70", "70 - 100", "100 - 125",
                            "125 - 150", "150 - 175", "175 - 200", "200 - 225","225 - 250", "250 - 300", "300 - 350", "350 - 400", "400 - 450",
                            "450 - 500","500 - 600" },
                    new String[] {},
                    new String[] {"8", "8", "8", "8", "8", "8", "8", "9", "10", "10", "11", "11", "11", "12",
                            "12", "12", "12", "13", "13", "14"}));

            listOfProcesses.add(new Process("TIG", "TIG - "+getString(R.string.tig),
                    getString(R.string.arc_current),"A (Amperes)",
                    new String[] {"1.5 - 6", "6 - 10", "10 - 15", "15 - 30", "30 - 40", "40 - 60", "60 - 70", "70 - 100",
                            "100 - 125","125 - 150", "150 - 175", "175 - 200", "200 - 225","225 - 250", "250 - 300", "300 - 350"},
                    new String[] {},
                    new String[] {"8", "8", "8", "8", "9", "9", "9", "10", "10", "11", "11", "11", "12", "12", "12", "13"}));

            listOfProcesses.add(new Process("MIG", "MIG - "+getString(R.string.mig),
                    getString(R.string.arc_current),"A (Amperes)",
                    new String[] {"1.5 - 6", "6 - 10", "10 - 15", "15 - 30", "30 - 40", "40 - 60", "60 - 70", "70 - 100", "100 - 125",
                            "125 - 150", "150 - 175", "175 - 200", "200 - 225","225 - 250", "250 - 300", "300 - 350", "350 - 400",
                            "400 - 450", "450 - 500"},
                    new String[] {},
                    new String[] {"9", "9", "9", "9", "9", "9", "9", "9", "9", "10", "10",
                            "11", "11", "11", "12", "12", "13", "13", "14"}));

            listOfProcesses.add(new Process("MIG "+getString(R.string.light_alloys_remark),
                    "MIG - "+getString(R.string.mig)+" "+getString(R.string.light_alloys_remark),
                    getString(R.string.arc_current),"A (Amperes)",
                    new String[] {"1.5 - 6", "6 - 10", "10 - 15", "15 - 30", "30 - 40", "40 - 60", "60 - 70", "70 - 100", "100 - 125",
                            "125 - 150", "150 - 175", "175 - 200", "200 - 225","225 - 250", "250 - 300", "300 - 350",
                            "350 - 400","400 - 450", "450 - 500"},
                    new String[] {},
                    new String[] {"10", "10",  "10", "10", "10", "10", "10", "10", "10", "10",
                            "10", "11", "11", "12", "12", "13", "13", "14", "14"}));

            listOfProcesses.add(new Process(getString(R.string.aag), getString(R.string.aag),
                    getString(R.string.arc_current), "A (Amperes)",
                    new String[] {"1.5 - 6", "6 - 10", "10 - 15", "15 - 30", "30 - 40", "40 - 60", "60 - 70",
                            "70 - 100", "100 - 125","125 - 150", "150 - 175", "175 - 200", "200 - 225", "225 - 250",
                            "250 - 300","300 - 350","350 - 400",
                            "400 - 450", "450 - 500", "500 - 600"},
                    new String[] {},
                    new String[] {"10", "10", "10", "10", "10", "10", "10", "10", "10", "10",
                            "10", "11", "12", "12", "13","13","14","14","15","15" }));

            listOfProcesses.add(new Process(getString(R.string.pjc), getString(R.string.pjc),
                    getString(R.string.arc_current), "A (Amperes)",
                    new String[] {"1.5 - 6", "6 - 10", "10 - 15", "15 - 30", "30 - 40", "40 - 60", "60 - 70",
                            "70 - 100", "100 - 125","125 - 150", "150 - 175", "175 - 200", "200 - 225", "225 - 250",
                            "250 - 300","300 - 350","350 - 400"},
                    new String[] {},
                    new String[] {"9", "9", "9", "9", "9", "9", "9", "9", "9", "10",
                            "11", "12", "12", "12", "13","13","13"}));

            listOfProcesses.add(new Process(getString(R.string.maw), getString(R.string.maw),
                    getString(R.string.arc_current), "A (Amperes)",
                    new String[] {"1.5 - 6", "6 - 10", "10 - 15", "15 - 30", "30 - 40", "40 - 60", "60 - 70",
                            "70 - 100", "100 - 125","125 - 150", "150 - 175", "175 - 200", "200 - 225", "225 - 250",
                            "250 - 300"},
                    new String[] {},
                    new String[] {"4", "5", "5", "6", "6", "7", "8", "8", "9", "10",
                            "10", "11", "11", "12", "12" }));

            // The gas processes use acetylene flow in litres per hour as the parameter, so they
            // have fewer, wider ranges: four here, three for the next entry.
            listOfProcesses.add(new Process(
                    getString(R.string.oaw), getString(R.string.oaw)+" "+getString(R.string.and_bs),
                    getString(R.string.acetylene_flow), "lts/h",
                    new String[] {"< 70", "70 - 200", "200 - 800", "> 800" },
                    new String[] {},
                    new String[] {"4", "5", "6", "7"}));

            listOfProcesses.add(new Process(
                    getString(R.string.oac), getString(R.string.oac), getString(R.string.acetylene_flow),
                    "lts/h", new String[]{"900 - 2000", "2000 - 4000", "4000 - 8000"},
                    new String[]{}, new String[]{"5", "6", "7"}));
        } else {
            /* ------ Welding Processes ------- */
            listOfProcesses = new ArrayList<>();
            // Non-European entries fill both shade arrays. For example, "160 - 250 " lines up with
            // "10" in the first array and "12" in the second.
            listOfProcesses.add(new Process("SMAW "+getString(R.string.by_current),
                    "SMAW - "+getString(R.string.smaw),
                    getString(R.string.arc_current), "A (Amperes)",
                    new String[] {"< 60", "60 - 160 ", "160 - 250 ", "250 - 550"},
                    new String[] {"7", "8", "10", "11"},
                    new String[] {"10", "10", "12", "14"}));

            // Uses the same shades as SMAW by current, but the rows are chosen by electrode size
            // and labelled in inches with millimetres in brackets.
            listOfProcesses.add(new Process("SMAW "+getString(R.string.by_size),
                    "SMAW - "+getString(R.string.smaw),
                    getString(R.string.electrode_size), getString(R.string.inch_mm),
                    new String[] {"< 3/32 (< 2.4)", "3/32-5/32 (2.4-4.0)", "> 5/32 - 1/4 (> 4.0-6.4)", "> 1/4 (> 6.4)"},
                    new String[] {"7", "8", "10", "11"},
                    new String[] {"10", "10", "12", "14"}));

            listOfProcesses.add(new Process(
                    "GMAW", "GMAW - "+getString(R.string.gmaw), getString(R.string.arc_current),
                    "A (Amperes)",
                    new String[]{"< 60 ", "60 - 160 ", "> 160 - 250 ", "> 250 - 500"},
                    new String[]{"7", "10", "10", "10"},
                    new String[]{"10", "11", "12", "14"}));

            listOfProcesses.add(new Process(
                    "FCAW", "FCAW - "+getString(R.string.fcaw), getString(R.string.arc_current),
                    "A (Amperes)",
                    new String[]{"< 60 ", "60 - 160 ", "> 160 - 250 ", "> 250 - 500"},
                    new String[]{"7", "10", "10", "10"},
                    new String[]{"10", "11", "12", "14"}));

            listOfProcesses.add(new Process(
                    "GTAW", "GTAW - "+getString(R.string.gtaw), getString(R.string.arc_current),
                    "A (Amperes)",
                    new String[]{"< 50 ", "50 - 150", "150 - 500"},
                    new String[]{"8", "8", "10"},
                    new String[]{"10", "12", "14"}));

            listOfProcesses.add(new Process(
                    "CAC-A", "CAC-A - "+getString(R.string.acac), getString(R.string.arc_current),
                    "A (Amperes)",
                    new String[]{"< 500 "+getString(R.string.light), "500-1000 "+getString(R.string.heavy)},
                    new String[]{"10", "11"},
                    new String[]{"12", "14"}));

            listOfProcesses.add(new Process(
                    "PAW", "PAW - " + getString(R.string.paw), getString(R.string.arc_current),
                    "A (Amperes)",
                    new String[]{"< 20 ", "20-100", ">100 - 400 ", ">400 - 800"},
                    new String[]{"6", "8", "10", "11"},
                    new String[]{"6-8", "10", "12", "14"}));

            listOfProcesses.add(new Process(
                    "PAC", "PAC - " + getString(R.string.pac), getString(R.string.arc_current),
                    "A (Amperes)",
                    new String[]{"< 300 " + getString(R.string.light), "300 - 400 "+getString(R.string.medium),
                            "400 - 800 " + getString(R.string.heavy)},
                    new String[]{"8", "9", "10"},
                    new String[]{"9", "12", "14"}));

            // TB, TS and CAW have a single range entry, so their parameter spinner offers one item
            // and index 0 is the only row.
            listOfProcesses.add(new Process(
                    "TB", "TB - " + getString(R.string.tb),
                    getString(R.string.parameter), " ",
                    new String[]{getString(R.string.any)},
                    new String[]{"3"},
                    new String[]{"3-4"}));

            listOfProcesses.add(new Process(
                    "TS", "TS - "+getString(R.string.ts), getString(R.string.parameter)," ",
                    new String[]{getString(R.string.any)},
                    new String[]{"2"},
                    new String[]{"2"}));

            listOfProcesses.add(new Process(
                    "CAW", "CAW - "+getString(R.string.caw), getString(R.string.parameter)," ",
                    new String[]{getString(R.string.any)},
                    new String[]{"14"},
                    new String[]{"14"}));

            // Thickness ranges are given in inches with millimetres in brackets, the same as the
            // gouging entry that follows.
            listOfProcesses.add(new Process(getString(R.string.gw), getString(R.string.gw),
                    getString(R.string.thickness), getString(R.string.inch_mm),
                    new String[]{"< 1/8 (< 3.2)", "1/8 - 1/2 (3.2 - 12.7)", "> 1/2 (> 12.7)"},
                    new String[]{"4", "5", "6"},
                    new String[]{"5", "6", "8"}));

            listOfProcesses.add(new Process(getString(R.string.oc), getString(R.string.oc),
                    getString(R.string.thickness), getString(R.string.inch_mm),
                    new String[]{"< 1 (< 25)", "1 - 6 (25 - 150)", "> 6 (> 150)"},
                    new String[]{"3", "4", "5"},
                    new String[]{"4", "5", "6"}));

        }
    }

    /**
     * In the enabled branch, the method picks one of two banner images, starts the ads library,
     * and asks for an ad while the image stays visible and the ad view stays invisible.
     */
    public void showAds(){
        if (adsEnabled) {
            myBanner.setVisibility(View.VISIBLE);

            Random rand = new Random();   // randomly select which banner to show
            // Each call picks either banner with equal chance.
            boolean useSfBanner = rand.nextBoolean();

            if (useSfBanner) {
                myImageBanner.setImageResource(R.drawable.sf_banner_320x50);
            } else {
                myImageBanner.setImageResource(R.drawable.banner_320x50);
            }
            // Initialized with the id from resources before the ad request below is built and
            // loaded.
            MobileAds.initialize(getApplicationContext(), getString(R.string.app_unit_id));

            // Sets an ad listener on an ad view to respond to ad events.
            myAdView = findViewById(R.id.adView);
            // The listener receives both the ad view and the image banner.
            myAdView.setAdListener(new ToastAdListener(this, myAdView, myImageBanner));

            AdRequest request = new AdRequest.Builder()
                    .build();
            myAdView.loadAd(request);
            // The ad view stays invisible until something else makes it visible, so the image
            // banner is what shows at first.
            myAdView.setVisibility(View.INVISIBLE);
            myImageBanner.setVisibility(View.VISIBLE);
        } else {
            myBanner.setVisibility(View.GONE);

            if (myAdView != null) {
                myAdView.setVisibility(View.GONE);
            }
        }
    }


    /** Called when leaving the activity */
    @Override
    public void onPause() {
        if (myAdView != null) {
            // The ad view is paused before the superclass handling, while the activity is still
            // fully active.
            myAdView.pause();
        }
        super.onPause();
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        super.onResume();
        if (myAdView != null) {
            // The ad view resumes only after the superclass has finished resuming the activity.
            myAdView.resume();
        }
    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        if (myAdView != null) {
            // The ad view is released before the superclass tears down the activity.
            myAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        // Only defers to the superclass.
        super.onStart();
    }

    @Override
    public void onStop() {
        // Only defers to the superclass.
        super.onStop();
    }

}
