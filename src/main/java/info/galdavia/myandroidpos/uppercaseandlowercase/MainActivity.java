/*
 * Shows every saved link in a vertical RecyclerView and starts the About screen on request.
 * onCreate reads all links through LinkRepo, swaps a null result for an empty list, and hands the
 * list to LinkAdapter. openAbout takes a View, which is the signature a layout click handler
 * needs.
 */
package info.galdavia.myandroidpos.uppercaseandlowercase;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import info.galdavia.myandroidpos.uppercaseandlowercase.model.Link;
import info.galdavia.myandroidpos.uppercaseandlowercase.repo.LinkRepo;
import info.galdavia.myandroidpos.uppercaseandlowercase.utils.About;

import java.util.ArrayList;
import java.util.List;

/**
 * Launcher: lists the saved links and opens About.
 */
public class MainActivity extends Activity {

    /**
     * findAll's result is cast to List<Link>, and this annotation silences the unchecked-cast
     * warning.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // findAll gives null when the query fails; that shows an empty list.
        List<Link> links = (List<Link>) new LinkRepo(this).findAll();
        RecyclerView recyclerView = findViewById(R.id.rv_links);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Because of the empty-list fallback the adapter never gets null, so an empty table gives
        // an item count of 0.
        recyclerView.setAdapter(new LinkAdapter(this, links != null ? links : new ArrayList<Link>()));
    }

    public void openAbout(View view) {
        startActivity(new Intent(this, About.class));
    }
}
