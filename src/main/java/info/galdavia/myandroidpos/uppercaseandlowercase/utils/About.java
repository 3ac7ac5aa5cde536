/*
 * Activity that shows the app's description, version and web link, and offers contact, feedback
 * and donation actions by starting other apps through intents. onCreate fills the views and
 * scrolls the page to its end. onClick then routes each view id to a helper that builds the
 * matching intent. The feedback subject reuses the version name read in onCreate, so onCreate must
 * run first; a failed lookup leaves that name null.
 */
package info.galdavia.myandroidpos.uppercaseandlowercase.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import info.galdavia.myandroidpos.uppercaseandlowercase.R;

/**
 * Clase principal de la actividad Acerca de, esta clase se encarga de mostrar 
 * información sobre el desarrollador.
 * 
 */
public class About extends Activity implements View.OnClickListener  {

	TextView tvLinkWeb;
	TextView textView;
	TextView tvSubtitle;
	ScrollView sv;
	/**
	 * Filled from the package info in onCreate; stays null if that lookup fails.
	 */
	String version = null;
	int verCode;
	SharedPreferences sharedpreferences;

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);

		textView = findViewById(R.id.tv_link_web);
		textView.setClickable(true);
		textView.setOnClickListener(this);
		tvSubtitle = findViewById(R.id.tv_subtitle);

		try {
			PackageInfo pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);

			version = pinfo.versionName;
			verCode = pinfo.versionCode;
			// The subtitle becomes the description, a line break, then "v " and the version name.
			tvSubtitle.setText(getResources().getString(R.string.label_app_description) + "\nv " + version);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		SpannableString content = new SpannableString(getResources().getString(R.string.label_app_link_web));
		// Underlines the whole text, from index 0 to its length, so it reads as a link.
		content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
		textView.setText(content);

		//Scroll to bottom of main about.xml activity
		sv = findViewById(R.id.scrollViewAboutUs);
		// The jump uses the bottom known at this moment; the posted fullScroll runs after the
		// pending layout pass, when the content height is final.
		sv.scrollTo(0, sv.getBottom());
		sv.post(new Runnable() {
			public void run() {
				sv.fullScroll(ScrollView.FOCUS_DOWN);
			}
		});

	}

	/**
	 * Función que permite al usuario enviar su comentario sobre la aplicación
	 * a través de su correo electrónico.
	 * 
	 */
	private void sendFeedback() {

		// Below API 22 the chooser opens without a network check; from API 22 on it opens only
		// while mobile or Wi-Fi is connected, and otherwise a toast explains why.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
			Intent i = new Intent();
			i.setAction(Intent.ACTION_SEND);
			i.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"}); // Destinatario
			// If the version lookup failed, string concatenation puts the text null into the
			// subject.
			i.putExtra(Intent.EXTRA_SUBJECT, "Send app " +
					this.getResources().getString(R.string.app_name) + " " + version + " feedback"); // Asunto
			i.setType("text/plain");
			startActivity(Intent.createChooser(i, this.getResources().getString(R.string.lbl_feedback)));
		} else if(isDeviceConnected()){ // Con acceso a internet
			Intent i = new Intent();
			i.setAction(Intent.ACTION_SEND);
			i.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"}); // Destinatario
			i.putExtra(Intent.EXTRA_SUBJECT, "Send app " +
					this.getResources().getString(R.string.app_name) + " " + version + " feedback"); // Asunto
			i.setType("text/plain");
			startActivity(Intent.createChooser(i, this.getResources().getString(R.string.lbl_feedback)));
		}else {
			Toast.makeText(getApplicationContext(), this.getResources().getString(R.string.lbl_feedback_not_network), Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Función que indica si el dispositivo está conectado por red móvil o WiFi.
	 *
	 */
	private boolean isDeviceConnected() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		// A null entry means the device has no such network type, and it counts as not connected.
		return (mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED) ||
				(wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED);
	}

	/**
	 * Función que permite al usuario enviar un comentario sobre la aplicación
	 * a través de WhatsApp.
	 * 
	 */
	public void onClickWhatsApp(String number) {

		PackageManager pm = getPackageManager();

		try {

			// The smsto scheme with the number addresses a direct message to that number.
			String uri = "smsto:" + number;

			Intent waIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse(uri));

			String text = this.getResources().getString(R.string.lbl_hello);

			//Check if package exists or not. If not then code
			//in catch block will be called
			pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
			// Reached only if the lookup above found the package; otherwise NameNotFoundException
			// jumps to the toast and no intent is started.
			waIntent.setPackage("com.whatsapp");

			waIntent.putExtra(Intent.EXTRA_TEXT, text);

			startActivity(Intent.createChooser(waIntent, this.getResources().getString(R.string.lbl_open_with)));

		} catch (PackageManager.NameNotFoundException e) {
			Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT)
			.show();

		}

	}

	void openWhatsappContact(String number) {
		PackageManager pm = getPackageManager();

		try {
			// The package check runs before the intent is built, so nothing starts when the app is
			// absent; here the chooser gets an empty title.
			pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
			//Check if package exists or not. If not then code 
			//in catch block will be called 
			String uri = "smsto:" + number;

			Intent waIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse(uri));
			waIntent.putExtra(Intent.EXTRA_TEXT, this.getResources().getString(R.string.lbl_hello));
			waIntent.setPackage("com.whatsapp");

			startActivity(Intent.createChooser(waIntent, ""));
		} catch (PackageManager.NameNotFoundException e) {
			Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT)
			.show();

		}


	}

	public static boolean isAppAvailable(Context context, String appName)
	{
		PackageManager pm = context.getPackageManager();
		try
		{
			// Returns true only when the package manager knows the package; NameNotFoundException
			// maps to false.
			pm.getPackageInfo(appName, PackageManager.GET_ACTIVITIES);
			return true;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			return false;
		}
	}

	public void openTelegramContact(String number) throws PackageManager.NameNotFoundException{

		if(sharedpreferences == null)
			sharedpreferences = getSharedPreferences(Constants.CREDENTIALS, Context.MODE_PRIVATE);

		Intent intent = new Intent(Intent.ACTION_VIEW);

		// The web-address form lets the view intent resolve to any handler; it is pinned to the
		// messaging app's package only when that app is installed.
		intent.setData(Uri.parse("http://telegram.me/" + number));

		if(isAppAvailable(this.getApplicationContext(),"org.telegram.messenger")){
			intent.setPackage("org.telegram.messenger");
		}

		startActivity(intent);
	}

	public void openDonate(){

		Intent sendIntent = new Intent(Intent.ACTION_VIEW);
		// Opens the donation URL held in a string resource with whatever app handles it.
		sendIntent.setData(Uri.parse(getString(R.string.label_donate_paypal)));
		startActivity(sendIntent);
	}

	@Override
	public void onClick(View v) {

		// Each case maps a view id to one action; ids not listed reach default and do nothing.
		switch(v.getId()){
		case R.id.ibFeedback:
			sendFeedback();
			break;
		case R.id.tv_link_web:
			break;
		case R.id.ib_learn_more:
			try {
				// The learn-more button opens the channel name from resources through the same
				// helper that the profile button uses.
				openTelegramContact(this.getResources().getString(R.string.label_channel));
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			break;
		case R.id.ib_feedback_whatsapp:
			onClickWhatsApp(this.getResources().getString(R.string.user_number));
			break;
		case R.id.ib_feedback_telegram:
			try {
				openTelegramContact(this.getResources().getString(R.string.user_profile));
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			break;
		case R.id.ib_donate:
			openDonate();
			break;
		default:
			break;

		}

	}

}
