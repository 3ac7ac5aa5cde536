/*
 * Opens the SQLite file links.db through ORMLite and builds the Link table from the entity on
 * first creation. When the version number rises, onUpgrade drops that table and rebuilds it, which
 * loses every stored row. getLinkDao fetches the DAO once and keeps it in a field for later
 * callers.
 */
package info.galdavia.myandroidpos.uppercaseandlowercase.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import info.galdavia.myandroidpos.uppercaseandlowercase.model.Link;

import java.sql.SQLException;

/**
 * The app's SQLite database; the Link table is made from the entity's annotations.
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    private static final String DATABASE_NAME = "links.db";
    /**
     * Raising this number makes onUpgrade run on devices that already have the file, wiping all
     * saved links.
     */
    private static final int DATABASE_VERSION = 1;

    private Dao<Link, Integer> linkDao;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTable(connectionSource, Link.class);
        } catch (SQLException e) {
            // onCreate cannot declare SQLException, so a failed table creation is rethrown
            // unchecked instead of being ignored.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            // The true flag tells ORMLite to ignore drop errors, so a missing table does not abort
            // the upgrade.
            TableUtils.dropTable(connectionSource, Link.class, true);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
        // Recreating the table here leaves the upgraded database with the current schema and no
        // rows.
        onCreate(database, connectionSource);
    }

    /**
     * Lazily fills linkDao on the first call; later calls return the same object.
     */
    public Dao<Link, Integer> getLinkDao() throws SQLException {
        if (linkDao == null) {
            linkDao = getDao(Link.class);
        }
        return linkDao;
    }
}
