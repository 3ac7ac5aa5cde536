/*
 * Static UI helpers: repeated toasts, alert dialogs built through a chain of overloads, and
 * copying text to the clipboard followed by a confirming toast.
 */
package info.galdavia.myandroidpos.uppercaseandlowercase.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.ContextThemeWrapper;
import android.widget.Toast;

import info.galdavia.myandroidpos.uppercaseandlowercase.R;

public class Utils {

    public static void showToast(Context mContext, String toast, int repeat, int duration) {
        // A repeat of 3 queues three identical toasts, shown one after another; zero or a negative
        // count shows none.
        for (int i=0;i<repeat;i++) {
            Toast.makeText(mContext, toast, duration).show();
        }
    }

    public static void createAlert(final Activity activity, final int drawable, String title, String message) {
        // Shortest form: there is no OK listener, so OK only dismisses the dialog.
        createAlert(activity, drawable, title, message, null);
    }

    public static void createAlert(final Activity activity, final int drawable, String title, String message, DialogInterface.OnClickListener okListener) {
        // Passes cancel as false, so only the OK button is added.
        createAlert(activity, drawable, title, message, false, okListener);
    }

    public static void createAlert(final Activity activity, final int drawable, String title, String message, boolean cancel, DialogInterface.OnClickListener okListener) {
        // The themed wrapper makes the dialog use AppTheme.
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.AppTheme));
        builderSingle.setTitle(title)
                .setMessage(message)
                .setCancelable(true)
                .setIcon(drawable)
                .setPositiveButton("OK", okListener);
        // The cancel flag only adds a Cancelar button with no listener, which just dismisses the
        // dialog; the dialog is cancelable either way.
        if (cancel) {
            builderSingle.setNegativeButton("Cancelar", null);
        }
        builderSingle.create().show();
    }

    public static void setClipboard(Context context, String text) {
        // Before Honeycomb only the older text clipboard exists; later versions store a plain-text
        // ClipData labelled Copied Text.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(text);
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData.newPlainText("Copied Text", text);
            clipboard.setPrimaryClip(clip);
        }
        // The toast shows the copied-text message followed by the text itself.
        Toast.makeText(context,context.getResources().getString(R.string.msg_text_copied) + " " + text,Toast.LENGTH_LONG).show();
    }
}
