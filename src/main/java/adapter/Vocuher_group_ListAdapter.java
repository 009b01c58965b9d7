/*
 * Shows voucher groups as list rows, one per feed item. Each row shows the item name, its voucher
 * count in a bundled bold font and a small product image loaded by Glide. Tapping a row stores the
 * item's id and name in static fields on Temp and only then starts New_Voucher, so those fields
 * are set before the new screen opens.
 */
package adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.telrania.ConnectionDetecter;
import com.telrania.DatabaseHandler;
import com.telrania.New_Voucher;
import com.telrania.R;
import com.telrania.Temp;

import data.Newvoucher_Group_FeedItem;

import java.util.List;

public class Vocuher_group_ListAdapter extends BaseAdapter {

	public ConnectionDetecter cd;
	private LayoutInflater inflater;
	private Activity activity;
	private List<Newvoucher_Group_FeedItem> feedItems;
	private Context context;
	ProgressDialog pd;
	int pos=0;
	public String txtproductid="";
	DatabaseHandler db;
	Typeface face;
	public Vocuher_group_ListAdapter(Activity activity, List<Newvoucher_Group_FeedItem> feedItems) {
		this.activity = activity;
		this.feedItems = feedItems;
		// The application context is used for Glide and for starting activities, not the Activity
		// itself.
		this.context = activity.getApplicationContext();
		cd = new ConnectionDetecter(context);
		pd = new ProgressDialog(activity);
		db = new DatabaseHandler(context);
		// The font is loaded once here and shared by every row.
		face = Typeface.createFromAsset(context.getAssets(),"font/proxibold.otf");

	}

	@Override
	public int getCount() {
		return feedItems.size();
	}

	@Override
	public Object getItem(int location) {
		return feedItems.get(location);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		// The inflater is fetched on the first getView call and reused after that.
		if (inflater == null)
			inflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Recycled rows are reused, so every view below is set again on each call to avoid showing
		// an earlier item's data.
		if (convertView == null)
			convertView = inflater.inflate(R.layout.custom_newvouchergroup, null);
		
		final ImageView image=convertView.findViewById(R.id.image);
		TextView name=convertView.findViewById(R.id.itemname);
		TextView count = convertView.findViewById(R.id.voucher);
		RelativeLayout layout = convertView.findViewById(R.id.layout);
		
		final Newvoucher_Group_FeedItem m = feedItems.get(position);

		name.setText(m.getitemname());
		count.setText(m.getvouchercount()+" Vouchers");
		name.setTypeface(face);
		count.setTypeface(face);

		// Glide's cache key includes the image signature, so a new signature reloads the same URL
		// instead of serving the cached image.
		RequestOptions requestOptions = new RequestOptions().signature(new ObjectKey(m.getimgsig()));
		// For item id 42 the URL is Temp.weblink + "productpicsmall/42_1.jpg".
		Glide.with(context)
				.load( Temp.weblink + "productpicsmall/"+m.getitemid()+"_1.jpg")
				.apply(requestOptions)
				.transition(DrawableTransitionOptions.withCrossFade())
				.into(image);

		layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				final Newvoucher_Group_FeedItem m=feedItems.get(position);
				Temp.productid = m.getitemid();
				Temp.productname = m.getitemname();
				Intent in = new Intent(context, New_Voucher.class);
				// Starting an activity from an application context requires this flag.
				in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(in);
			}
		});
		return convertView;
	}

}
