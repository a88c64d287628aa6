/*
 * Launches whatever activity the manifest's launcher intent names under Robolectric and prints a
 * text snapshot of the first screen. The snapshot covers the fragment in the placeholder, its
 * editor and voice label when present, the bottom bar menu, the floating button's visibility and
 * icon, and the drawer items with their checked state. The widgets are read through MainViews once
 * setup has taken the activity through its start lifecycle.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.speech.MainViews;

import com.dhristov.si.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start in its host: launches the activity that the manifest's launcher intent names and
 * prints what the screen shows. Not part of the test run; the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is loaded by name so the snapshot follows whichever activity the manifest
        // marks as the launcher; asSubclass throws if that name is not an Activity.
        Class<? extends Activity> type =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, resume and visible, so the fragment and its view exist before
        // the lookups below.
        AppCompatActivity activity = (AppCompatActivity) Robolectric.buildActivity(type, launch).setup().get();

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.placeholder);
        System.out.println("Started " + type.getName() + " (" + activity.getTitle() + ")");
        System.out.println("Screen: " + shown.getClass().getSimpleName());
        View root = shown.getView();
        TextView editor = root.findViewById(R.id.editText);
        // Only a screen with R.id.editText prints the editor and voice lines; any other first
        // screen skips them.
        if (editor != null) {
            System.out.println("  editor: \"" + editor.getText() + "\" (hint: " + editor.getHint() + ")");
            System.out.println("  voice: \"" + ((TextView) root.findViewById(R.id.voiceName)).getText() + "\"");
        }
        Menu menu = MainViews.getBottomAppBar().getMenu();
        StringBuilder items = new StringBuilder();
        // Joins the titles with commas, leaving the separator off the first item.
        for (int i = 0; i < menu.size(); i++) {
            items.append(i == 0 ? "" : ", ").append(menu.getItem(i).getTitle());
        }
        System.out.println("Bottom bar menu: " + items);
        // The icon is printed as the entry name of the resource the drawable was created from,
        // which Robolectric's shadow records, rather than as a number.
        System.out.println("FAB: " + (MainViews.getFab().getVisibility() == View.VISIBLE ? "shown" : "hidden")
                + ", icon " + activity.getResources().getResourceEntryName(
                        org.robolectric.Shadows.shadowOf(MainViews.getFab().getDrawable()).getCreatedFromResId()));
        Menu drawer = MainViews.getNavigationView().getMenu();
        StringBuilder nav = new StringBuilder();
        for (int i = 0; i < drawer.size(); i++) {
            nav.append(i == 0 ? "" : ", ").append(drawer.getItem(i).getTitle())
                    .append(drawer.getItem(i).isChecked() ? " (checked)" : "");
        }
        System.out.println("Drawer (hidden until the menu button): " + nav);
    }
}
