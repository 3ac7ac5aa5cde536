/*
 * Robolectric checks of the Utils helpers and DataConnectivity: repeated toasts, alert dialogs
 * with and without a cancel button, copying to the clipboard, and the network check. Toasts and
 * dialogs are read back through ShadowToast and ShadowAlertDialog. Network states are set through
 * AboutTest.setNetwork, so the connectivity test depends on that helper's shadow setup.
 */
package info.galdavia.myandroidpos.uppercaseandlowercase.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Button;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    /**
     * The application context is enough for toasts, the clipboard and connectivity. The dialog
     * test builds an Activity because a dialog needs a window.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void showToastShowsItRepeatTimes() {
        // A repeat count of 0 shows no toast at all, while 2 shows it twice, so the count is the
        // number of times it is shown.
        Utils.showToast(context, "none", 0, Toast.LENGTH_SHORT);
        assertEquals(0, ShadowToast.shownToastCount());

        Utils.showToast(context, "twice", 2, Toast.LENGTH_SHORT);
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("twice", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void createAlertShowsOkAndCancelarOnlyWhenAsked() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicBoolean okRan = new AtomicBoolean();
        // true asks for the cancel button, and the lambda is the OK handler.
        Utils.createAlert(activity, 0, "Title", "Message", true, (dialog, which) -> okRan.set(true));

        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Title", shadowOf(alert).getTitle().toString());
        assertEquals("Message", shadowOf(alert).getMessage().toString());
        // The negative button reads Cancelar and the positive one reads OK.
        assertEquals("Cancelar", alert.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        Button ok = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("OK", ok.getText().toString());
        ok.performClick();
        // Idling the main looper runs the work queued by the click, so the handler has run before
        // okRan is read.
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(okRan.get());

        // The shorter overload asks for no cancel button.
        Utils.createAlert(activity, 0, "Plain", "No cancel");
        alert = ShadowAlertDialog.getLatestAlertDialog();
        // A negative button object may still exist, but it is not shown.
        assertFalse(alert.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(activity.getMainLooper()).idle();
        // Even with no handler given, OK dismisses the dialog.
        assertFalse(alert.isShowing());
    }

    @Test
    public void setClipboardCopiesAndSaysSo() {
        Utils.setClipboard(context, "copied text");

        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("copied text", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The toast puts "Text copied: " in front of the copied text.
        assertEquals("Text copied: copied text", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void checkConectivityNeedsMobileOrWifiConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        AboutTest.setNetwork(context, ConnectivityManager.TYPE_MOBILE, NetworkInfo.State.DISCONNECTED);
        AboutTest.setNetwork(context, ConnectivityManager.TYPE_WIFI, NetworkInfo.State.DISCONNECTED);
        // With both networks down the check gives false.
        assertFalse(DataConnectivity.checkConectivity(manager));

        AboutTest.setNetwork(context, ConnectivityManager.TYPE_WIFI, NetworkInfo.State.CONNECTED);
        // Wifi connected alone gives true.
        assertTrue(DataConnectivity.checkConectivity(manager));

        // Wifi is set back to down first, so the last check shows that mobile alone is enough.
        AboutTest.setNetwork(context, ConnectivityManager.TYPE_WIFI, NetworkInfo.State.DISCONNECTED);
        AboutTest.setNetwork(context, ConnectivityManager.TYPE_MOBILE, NetworkInfo.State.CONNECTED);
        assertTrue(DataConnectivity.checkConectivity(manager));
    }
}
