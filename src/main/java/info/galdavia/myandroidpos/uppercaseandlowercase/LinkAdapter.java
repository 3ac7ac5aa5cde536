/*
 * Feeds a list of Link records to a RecyclerView. Each row is inflated from url_list_row and its
 * views are looked up once in MyViewHolder. onBindViewHolder then copies the record at the given
 * position into those views. The adapter keeps the caller's list itself rather than a copy, so the
 * row count and contents follow that list.
 */
package info.galdavia.myandroidpos.uppercaseandlowercase;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import info.galdavia.myandroidpos.uppercaseandlowercase.model.Link;

import java.text.SimpleDateFormat;
import java.util.List;

public class LinkAdapter extends RecyclerView.Adapter<LinkAdapter.MyViewHolder> {

    /**
     * Pattern for the creation date shown in each row: four-digit year, month and day separated by
     * slashes, then 24-hour time with seconds.
     */
    SimpleDateFormat sdFormatDisplay = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    SimpleDateFormat sdFormatSimple = new SimpleDateFormat("yyyyMMdd");

    Context context;

	private List<Link> linkList;

	/**
	 * Caches the row's text views so that binding a row does not search its view tree again.
	 */
	public class MyViewHolder extends RecyclerView.ViewHolder {
		public TextView primaryText, secondarText, linksNumber, tvAction, creationDate;

		public MyViewHolder(View view) {
			super(view);
			primaryText = view.findViewById(R.id.tv_primary_text);
			secondarText = view.findViewById(R.id.tv_secondary_text);
			linksNumber = view.findViewById(R.id.tv_links_number);
            tvAction = view.findViewById(R.id.tv_action);
            creationDate = view.findViewById(R.id.tv_creation_date);
        }
	}

    public LinkAdapter(Context context, List<Link> linkList) {
        this.context = context;
        this.linkList = linkList;
    }

	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Passing false for attachToRoot lets the RecyclerView attach the row itself while the row
		// still gets the parent's layout parameters.
		View itemView = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.url_list_row, parent, false);

		return new MyViewHolder(itemView);
	}

    @Override
	public void onBindViewHolder(MyViewHolder holder, int position) {
		Link link = linkList.get(position);
		holder.primaryText.setText(link.getLink());
		holder.secondarText.setText(link.getLinkShortener());
        holder.tvAction.setText(link.getValue());
        // The creation date must be set here, since formatting needs a Date.
        holder.creationDate.setText(sdFormatDisplay.format(link.getDateCreation()));
    }

	@Override
	public int getItemCount() {
		return linkList.size();
	}
}
