/*
 * Robolectric tests for the launcher screen. Before each test the Link table is emptied through
 * LinkRepo so rows from other tests cannot leak in. Each test starts MainActivity from the
 * package's launch intent, which also checks that the manifest names it as the launcher. The tests
 * cover the rows shown for two saved links, an empty list, and the About button.
 */
package info.galdavia.myandroidpos.uppercaseandlowercase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import info.galdavia.myandroidpos.uppercaseandlowercase.model.Link;
import info.galdavia.myandroidpos.uppercaseandlowercase.repo.LinkRepo;
import info.galdavia.myandroidpos.uppercaseandlowercase.utils.About;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private LinkRepo repo;

    @Before
    public void emptyDatabase() {
        repo = new LinkRepo(RuntimeEnvironment.getApplication());
        // Clearing the table first makes the row counts in each test exact.
        repo.deleteAll();
    }

    /** Starts the app as the launcher does: the manifest's MAIN/LAUNCHER activity. */
    private MainActivity launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails before building the activity if the manifest's launcher is some other class.
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        // setup runs the activity through create, start, resume and visible, so the list has child
        // rows to inspect.
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheSavedLinks() {
        // An id of 0 lets the database assign one. GregorianCalendar months are zero-based, so 0
        // is January and 11 is December.
        repo.create(new Link(0, "https://one.example", "s.example/1", "ONE",
                new GregorianCalendar(2024, 0, 2, 3, 4, 5).getTime(), null));
        repo.create(new Link(0, "https://two.example", "s.example/2", "TWO",
                new GregorianCalendar(2025, 11, 31, 23, 59, 58).getTime(), null));

        RecyclerView list = launch().findViewById(R.id.rv_links);

        // Rows are expected in insertion order, so child 1 holds the second saved link.
        assertEquals(2, list.getChildCount());
        View second = list.getChildAt(1);
        assertEquals("https://two.example", text(second, R.id.tv_primary_text));
        assertEquals("s.example/2", text(second, R.id.tv_secondary_text));
        assertEquals("TWO", text(second, R.id.tv_action));
        // Dates render as yyyy/MM/dd HH:mm:ss in 24-hour time. Month index 11 shows as 12, and
        // hour 23 stays 23.
        assertEquals("2025/12/31 23:59:58", text(second, R.id.tv_creation_date));
        assertEquals("2024/01/02 03:04:05", text(list.getChildAt(0), R.id.tv_creation_date));
    }

    @Test
    public void opensWithAnEmptyListWhenNothingIsSaved() {
        RecyclerView list = launch().findViewById(R.id.rv_links);

        // With nothing saved the adapter still exists and reports 0 items.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void aboutButtonOpensAbout() {
        MainActivity activity = launch();

        activity.findViewById(R.id.btn_about).performClick();

        // The shadow records the started Intent instead of launching it, so the test reads its
        // target class.
        assertEquals(About.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
