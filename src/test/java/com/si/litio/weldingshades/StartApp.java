/*
 * Launches the app as a home screen would: it resolves the package's launch intent and builds
 * whichever activity that intent names. It then prints the standard, process, range with unit,
 * shade and comment that the first screen shows, and draws the window into target/screen.png.
 * NATIVE graphics mode makes Robolectric render real pixels, so the saved image shows the actual
 * layout.
 */
package com.si.litio.weldingshades;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as a launcher would, with Robolectric as its host: the README's start command
 * (mvn -q test -Dtest=StartApp). Prints what the screen shows and saves it as target/screen.png.
 * Its name keeps it out of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when the manifest declares no launcher activity,
        // and the next statement would then throw a NullPointerException.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage("com.si.litio.weldingshades");
        // asSubclass throws ClassCastException if the launcher class is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        RadioGroup standards = activity.findViewById(R.id.radio_group);
        // If no button were checked the id would be -1, findViewById would return null and this
        // cast-and-getText would throw.
        System.out.println("Standard: "
                + ((RadioButton) activity.findViewById(standards.getCheckedRadioButtonId())).getText());
        System.out.println("Process: "
                + ((Spinner) activity.findViewById(R.id.process_spinner)).getSelectedItem());
        System.out.println(text(activity, R.id.parameter) + ": "
                + ((Spinner) activity.findViewById(R.id.parameter_spinner)).getSelectedItem()
                + " " + text(activity, R.id.unit));
        System.out.println("Shade: " + text(activity, R.id.weld_shade));
        System.out.println("Comment:\n" + text(activity, R.id.comment));

        View screen = activity.getWindow().getDecorView();
        // setup() has already laid out the decor view, so its size is the simulated screen's size.
        // A zero width or height would make createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved as target/screen.png");
    }

    private static CharSequence text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText();
    }
}
