/*
 * Wraps the Link DAO from the shared database helper in methods that never throw SQLException.
 * Each one prints the stack trace and returns a sentinel: -1 for counts and null for lookups.
 * Callers must therefore check the result instead of catching errors.
 */
package info.galdavia.myandroidpos.uppercaseandlowercase.repo;

import android.content.Context;

import com.j256.ormlite.table.TableUtils;

import info.galdavia.myandroidpos.uppercaseandlowercase.db.DatabaseHelper;
import info.galdavia.myandroidpos.uppercaseandlowercase.db.DatabaseManager;
import info.galdavia.myandroidpos.uppercaseandlowercase.model.Link;

import java.sql.SQLException;
import java.util.List;

public class LinkRepo implements Crud {

    private DatabaseHelper helper;

    public LinkRepo(Context context) {
        // The manager is initialised with the context first, and the helper is then taken from its
        // instance; every method here uses that one helper.
        DatabaseManager.init(context);
        helper = DatabaseManager.getInstance().getHelper();
    }

    @Override
    public int create(Object object) {
        int n = -1;
        // A non-Link argument throws ClassCastException, which this method does not catch.
        Link link = (Link) object;

        try {

            // The DAO returns the number of rows inserted, normally 1.
            n = helper.getLinkDao().create(link);

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return n;
    }

    @Override
    public int update(Object object) {
        int n = -1;
        Link link = (Link) object;

        try {

            n = helper.getLinkDao().update(link);

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return n;
    }

    @Override
    public int delete(Object object) {

        int n = -1;
        Link link = (Link) object;

        try {

            n = helper.getLinkDao().delete(link);

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return n;
    }

    public int deleteAll() {
        int n = -1;
        try {
            TableUtils.clearTable(helper.getLinkDao().getConnectionSource(), Link.class);
            // clearTable's row count is not kept, so success is reported as 1 even when the table
            // was already empty.
            n = 1;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return n;
    }

    public int deleteById(int id) {
        int n = -1;

        try {

            n = helper.getLinkDao().deleteById(id);

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return n;
    }

    @Override
    public Object findById(int id) {
        Link link = null;

        try {

            // Null both when no row has this id and when the query fails.
            link = helper.getLinkDao().queryForId(id);

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return link;
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<?> findAll() {
        // A failed query returns null, while an empty table gives an empty list.
        List<Link> links = null;

        try {

            links = helper.getLinkDao().queryForAll();

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return links;
    }
}
