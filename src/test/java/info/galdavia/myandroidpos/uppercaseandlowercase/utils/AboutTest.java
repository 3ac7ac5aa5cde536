/*
 * Robolectric tests for the About screen. Each test builds a fresh About activity and clicks one
 * of its buttons. It then reads the Intent the click started from the shadow, or the toast shown
 * when the click started nothing. Helpers install fake packages into the shadow package manager
 * and set the shadow ConnectivityManager's state for each network type. setNetwork is
 * package-visible so UtilsTest can reuse it. The tests cover the version subtitle and underlined
 * web link, email feedback gated on mobile or wifi, and WhatsApp feedback gated on that app being
 * installed. They also cover Telegram links that target the Telegram app only when it is present,
 * and the donate link.
 */
package info.galdavia.myandroidpos.uppercaseandlowercase.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import info.galdavia.myandroidpos.uppercaseandlowercase.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    private About about;

    @Before
    public void openAbout() {
        // setup brings the activity to the resumed state, so its views and click listeners exist
        // before any click.
        about = Robolectric.buildActivity(About.class).setup().get();
    }

    private Intent click(int id) {
        about.findViewById(id).performClick();
        // getNextStartedActivity removes and returns the recorded Intent, or gives null when the
        // click started nothing. The tests read that null as a refusal.
        return shadowOf(about).getNextStartedActivity();
    }

    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // A PackageInfo carrying only a name is enough for the shadow to report that package as
        // installed.
        shadowOf(about.getPackageManager()).installPackage(info);
    }

    static void setNetwork(Context context, int type, NetworkInfo.State state) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The detailed state comes from the simple one by name, so CONNECTED maps to
        // DetailedState.CONNECTED. The 0 is the subtype, and true marks the network as available.
        shadowOf(manager).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.valueOf(state.name()), type, 0, true, state));
    }

    @Test
    public void showsVersionAndUnderlinedWebLink() {
        TextView subtitle = about.findViewById(R.id.tv_subtitle);
        // The subtitle is the description, a newline, then "v " and the version name, here 1.0.
        assertEquals(about.getString(R.string.label_app_description) + "\nv 1.0", subtitle.getText().toString());

        Spanned web = (Spanned) ((TextView) about.findViewById(R.id.tv_link_web)).getText();
        assertEquals(about.getString(R.string.label_app_link_web), web.toString());
        // Exactly one UnderlineSpan must appear in the link text.
        assertEquals(1, web.getSpans(0, web.length(), UnderlineSpan.class).length);
    }

    @Test
    public void emailFeedbackNeedsMobileOrWifi() {
        // Both networks must be down for the refusal, and then the not-network toast is shown
        // instead.
        setNetwork(about, ConnectivityManager.TYPE_MOBILE, NetworkInfo.State.DISCONNECTED);
        setNetwork(about, ConnectivityManager.TYPE_WIFI, NetworkInfo.State.DISCONNECTED);
        assertNull(click(R.id.ibFeedback));
        assertEquals(about.getString(R.string.lbl_feedback_not_network), ShadowToast.getTextOfLatestToast());

        // Wifi alone being connected is enough to send.
        setNetwork(about, ConnectivityManager.TYPE_WIFI, NetworkInfo.State.CONNECTED);
        Intent chooser = click(R.id.ibFeedback);
        // The mail Intent is wrapped in a chooser titled from lbl_feedback, so the real Intent is
        // read from EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(about.getString(R.string.lbl_feedback), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"feedback@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // The subject embeds app_name and the version name 1.0.
        assertEquals("Send app " + about.getString(R.string.app_name) + " 1.0 feedback",
                mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void whatsAppFeedbackNeedsWhatsApp() {
        // Nothing is installed yet, so the click starts no activity and shows a fixed toast.
        assertNull(click(R.id.ib_feedback_whatsapp));
        assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());

        install("com.whatsapp");
        Intent chooser = click(R.id.ib_feedback_whatsapp);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent message = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, message.getAction());
        // The chat target is an smsto: URI built from user_number, and the Intent is pinned to the
        // WhatsApp package.
        assertEquals("smsto:" + about.getString(R.string.user_number), message.getDataString());
        assertEquals("com.whatsapp", message.getPackage());
        assertEquals(about.getString(R.string.lbl_hello), message.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void telegramLinksOpenInTelegramOnlyWhenInstalled() {
        // Without Telegram installed, the profile opens as a telegram.me web URL with no package
        // set, so any handler can take it.
        Intent profile = click(R.id.ib_feedback_telegram);
        assertEquals(Intent.ACTION_VIEW, profile.getAction());
        assertEquals("http://telegram.me/" + about.getString(R.string.user_profile), profile.getDataString());
        assertNull(profile.getPackage());

        install("org.telegram.messenger");
        // Once the package is installed, the channel link is pinned to the Telegram app.
        Intent channel = click(R.id.ib_learn_more);
        assertEquals("http://telegram.me/" + about.getString(R.string.label_channel), channel.getDataString());
        assertEquals("org.telegram.messenger", channel.getPackage());
    }

    @Test
    public void donateOpensTheDonateUrl() {
        Intent donate = click(R.id.ib_donate);
        assertEquals(Intent.ACTION_VIEW, donate.getAction());
        // The donate URL is taken unchanged from the label_donate_paypal string.
        assertEquals(about.getString(R.string.label_donate_paypal), donate.getDataString());
    }
}
