package info.galdavia.myandroidpos.uppercaseandlowercase.db;

import android.content.Context;

/**
 * Holds the one DatabaseHelper of the app; init makes it once and later calls keep it.
 */
public class DatabaseManager {

    private static DatabaseManager instance;

    private DatabaseHelper helper;

    private DatabaseManager(Context context) {
        helper = new DatabaseHelper(context);
    }

    /**
     * Only the first call has any effect. The application context is kept, so the helper holds no
     * activity.
     */
    public static void init(Context context) {
        if (instance == null) {
            instance = new DatabaseManager(context.getApplicationContext());
        }
    }

    /**
     * This is null until init has been called.
     */
    public static DatabaseManager getInstance() {
        return instance;
    }

    public DatabaseHelper getHelper() {
        return helper;
    }
}
