/*
 * Drives the app from its splash screen the way a user would, on SchoolServer loaded with
 * stubs/backend/data and with the listed permissions granted. For up to six steps it asks Screens
 * for the next started activity and settles once if none is ready. With still no next screen, it
 * acts on a screen it recognises: it pages the guide to its end and taps start, or fills in the
 * sign-in form and taps sign in. Every screen reached goes through show, which settles, prints the
 * class name and texts, and saves a numbered PNG in dir. If the last screen has main_bnv, each
 * later tab is clicked and shown, and finally the server is shut down.
 */
package com.daltaria.exue_parent.launch;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.EditText;

import com.daltaria.exue_parent.ui.splash.activity.SplashActivity;
import com.daltaria.xiaoxin.R;
import com.daltaria.xiaoxin.config.App;

import java.io.File;

import backend.SchoolServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test (no *Test name): the program's start, run by {@link AppLauncher}. Starts the backend stand-in
 * with the data set in stubs/backend/data, then SplashActivity, and follows the screens the program opens,
 * printing each (activity name and texts) and saving a PNG of each under target/launch/.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchScreens {
    /**
     * Output folder, taken from the launch.out property when it is set.
     */
    private final File dir = new File(System.getProperty("launch.out", "target/launch"));
    /**
     * Counts the screens shown. It numbers the printed lines and the PNG names, so the files sort
     * in the order reached.
     */
    private int shown;

    @Test
    public void launch() throws Exception {
        SchoolServer school = SchoolServer.startWith(new File("stubs/backend/data"));
        Application app = RuntimeEnvironment.getApplication();
        // the user allows what the splash screen asks for
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS, Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        try {
            Activity screen = show(Robolectric.buildActivity(SplashActivity.class).setup().get());
            Activity last = screen;
            // Caps the walk at six steps so screens that keep opening others cannot loop forever.
            // The walk ends earlier once no next screen appears.
            for (int i = 0; i < 6 && screen != null; i++) {
                // Keeps the final screen reached, since screen becomes null when the walk ends.
                last = screen;
                Activity next = Screens.next(app);
                if (next == null) {
                    // Settles once and asks again, for screens that start the next one only after
                    // pending work has run.
                    Screens.settle();
                    next = Screens.next(app);
                }
                if (next == null && screen.findViewById(R.id.guide_pager) != null) {
                    ViewPager pager = screen.findViewById(R.id.guide_pager);
                    // Jumps to the last guide page without animation, and shows it again so the
                    // last page gets its own PNG.
                    pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
                    show(screen);
                    screen.findViewById(R.id.guide_start).performClick();
                    next = Screens.next(app);
                }
                if (next == null && screen.findViewById(R.id.btn_login) != null) {
                    // the user types an account of the data set and signs in
                    ((EditText) screen.findViewById(R.id.phone)).setText("13800000000");
                    ((EditText) screen.findViewById(R.id.password)).setText("secret123");
                    screen.findViewById(R.id.btn_login).performClick();
                    Screens.settle();
                    next = Screens.next(app);
                }
                // show returns its argument, so the next screen becomes the current one.
                screen = next == null ? null : show(next);
            }
            if (last.findViewById(R.id.main_bnv) != null) {
                // every tab of the main screen
                ViewGroup bar = last.findViewById(R.id.main_bnv);
                // Starts at 1, since the screen as first reached was already saved.
                for (int tab = 1; tab < bar.getChildCount(); tab++) {
                    bar.getChildAt(tab).performClick();
                    show(last);
                }
            }
            // Prints how many requests SchoolServer recorded over the whole run.
            System.out.println("requests the app sent: " + school.allRequests().size());
        } finally {
            school.shutdown();
        }
    }

    private Activity show(Activity activity) throws Exception {
        Screens.settle();
        shown++;
        System.out.println("screen " + shown + ": " + activity.getClass().getName());
        System.out.println("  texts: " + Screens.texts(activity));
        // For example, a LoginActivity shown third is saved as 03-LoginActivity.png.
        File png = Screens.save(activity, new File(dir, String.format("%02d-%s.png", shown, activity.getClass().getSimpleName())));
        System.out.println("  saved " + png.getPath());
        return activity;
    }
}
