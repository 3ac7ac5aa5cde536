/*
 * Shared string keys. CREDENTIALS names the private preferences file opened in About, and the
 * others are key strings whose exact values identify entries, so changing one makes the code that
 * uses it address a different entry.
 */
package info.galdavia.myandroidpos.uppercaseandlowercase.utils;

public class Constants {


    public static final String CREDENTIALS = "myCredentials";
    public static final String TV_URL_VALUE = "tvUrlValueKey";
    public static final String ET_URL_VALUE = "etUrlValueKey";
    public static final String CAN_CLICK_VALUE = "canClickValueKey";
    public static final String TEXT_TO_SHARE_VALUE = "textToShareValueKey";
    public static final String ACTION_COPY = "actionCopyKey";
    public static final String ACTION_PASTE = "actionPasteKey";
    public static final String ACTION_VALIDATE = "actionValidateKey";
    public static final String ACTION_AUTOSAVE = "actionAutosaveKey";
    public static final String ACTION_RESULT = "actionResultKey";
    public static final String ACTION_HISTORY = "actionHistoryKey";
    public static final String ACTION_CHANGE = "actionChangeKey";

}
