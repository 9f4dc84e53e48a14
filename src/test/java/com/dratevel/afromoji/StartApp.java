/*
 * Finds the launcher activity through the package manager, runs it through its full start-up under
 * Robolectric, and prints its view tree depth first to standard output. Each line gives indent,
 * class name, the resource id's name when set, the text for text views, and the child count for
 * groups.
 */
package com.dratevel.afromoji;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host as a user would: launches the activity that the manifest's
 * MAIN/LAUNCHER intent resolves to and prints the views on its screen. Run only by the README's
 * start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Null when no activity is declared for MAIN/LAUNCHER, which makes the next line throw a
        // NullPointerException.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        System.out.println("Started " + type.getName() + ":");
        print(activity.findViewById(android.R.id.content), "");
    }

    private static void print(View view, String indent) {
        String line = indent + view.getClass().getSimpleName();
        if (view.getId() != View.NO_ID) {
            // Throws Resources.NotFoundException for an id that is not a resource, such as one
            // from View.generateViewId.
            line += " id=" + view.getResources().getResourceEntryName(view.getId());
        }
        if (view instanceof TextView) {
            line += " text=\"" + ((TextView) view).getText() + "\"";
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            System.out.println(line + " children=" + group.getChildCount());
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        } else {
            System.out.println(line);
        }
    }
}
