/*
 * Displays a list of confirmed voucher items in a RecyclerView, with one extra trailing row after
 * the items. Each item card gets product text, a font, a Glide-loaded thumbnail and one visible
 * status badge. Clicks on the location, picture and QR-code views are handed back to the hosting
 * activity, which must be a Home_Delivery_Confirmed because the adapter casts to it. The trailing
 * row either asks that activity to load more items or shows a fully-loaded view. The picture click
 * shares data with Image_Viewer through static fields on Temp before starting it.
 */
package adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.telrania.ConnectionDetecter;
import com.telrania.DatabaseHandler;
import com.telrania.Home_Delivery_Confirmed;
import com.telrania.Image_Viewer;
import com.telrania.R;
import com.telrania.Temp;
import com.telrania.UserDatabaseHandler;

import data.HomeVoucher_Feeditem;

import java.util.List;

public class HomeVoucher_Confirmed__ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	String txtvsn="",txtuserid="",txtitemname="";
	int pos=0;
	private Context context;
	private LayoutInflater inflater;
	private List<HomeVoucher_Feeditem> feedItems;
	private Activity activity;
	private static final int TYPE_FOOTER = 1;
	private static final int TYPE_FULLY_LOADED = 2;
    private static final int TYPE_ITEM = 0;
    public DatabaseHandler db;UserDatabaseHandler udb ;
    ProgressDialog pd; ConnectionDetecter cd; Typeface face;
	
	  /**
	   * The activity is kept for the casts in the click handlers and for the ProgressDialog, which
	   * needs an activity window. The database handlers, inflation and font all use the
	   * application context.
	   */
	  public HomeVoucher_Confirmed__ListAdapter(Activity activity,List<HomeVoucher_Feeditem> feedItems) {
	        this.activity = activity;
	        this.feedItems = feedItems;
	        this.context = activity.getApplicationContext();
	        db =new DatabaseHandler(context);
	        udb =new UserDatabaseHandler(context);
	        pd=new ProgressDialog(activity);
	        cd = new ConnectionDetecter(context);
	        face= Typeface.createFromAsset(context.getAssets(), "font/proxibold.otf");
	    }

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		 // A viewType with no matching branch returns null. The fully-loaded layout reuses
		 // viewHolderFooter, so onBindViewHolder cannot tell it apart from the footer by holder
		 // class alone.
		 if (viewType == TYPE_ITEM) {
			 View v = LayoutInflater.from(context).inflate(R.layout.custom_homevoucher_confirmed, parent, false);
			 return new viewHolder(v);	      
		    }
		    else if (viewType == TYPE_FOOTER) {
		        View v = LayoutInflater.from(context).inflate(R.layout.footerview, parent, false);
		        return new viewHolderFooter(v);	      
		    }
		    else if (viewType == TYPE_FULLY_LOADED) {
		        View v = LayoutInflater.from(context).inflate(R.layout.fullloaded, parent, false);
		        return new viewHolderFooter(v);	      
		    }
	return null;
	}

	
    @Override
    public int getItemViewType(int position) {
    	 // Positions below the list size are items, and the single extra position is the trailing
    	 // row. It is a footer only when more than 10 items are loaded. With 15 items, position 15
    	 // is TYPE_FOOTER. With 5 items, or none, the last position is TYPE_FULLY_LOADED.
    	 if (position == feedItems.size() && feedItems.size()>10) return TYPE_FOOTER;
         else if(position<feedItems.size()) return TYPE_ITEM;
         else return TYPE_FULLY_LOADED;
   
    }

    @Override
    public int getItemCount() {
     // The added 1 is the trailing footer or fully-loaded row, so even an empty list shows one
     // row.
     return feedItems.size()+1;
    }
	
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if(holder instanceof viewHolder){	
		try{
			final HomeVoucher_Feeditem m = feedItems.get(position);
			viewHolder h1 = (viewHolder) holder;
			String strRs = context.getResources().getString(R.string.Rs);
			
			// The thumbnail URL is built from the product id. For id 42 it is Temp.weblink +
			// "productpicsmall/42_1.jpg".
			Glide.with(context).load(Temp.weblink+"productpicsmall/"+m.getproductid()+"_1.jpg").transition(DrawableTransitionOptions.withCrossFade()).into(h1.productpic);
			
					h1.productname.setTypeface(face); h1.productqty.setTypeface(face); h1.price.setTypeface(face);
					h1.offerpersentage.setTypeface(face); h1.voucherid.setTypeface(face);
					h1.shopname.setTypeface(face); h1.shopplace.setTypeface(face);
		            h1.productname.setText(m.getproductname());
		            h1.productqty.setText(m.getqty()+" "+m.getunittype());
		            h1.price.setText(strRs+m.gettotalamount());
		            h1.offerpersentage.setText(m.getdiscount());
		            h1.voucherid.setText(m.getvoucherid());
		            h1.shopname.setText(m.getuser_name());
		            h1.shopplace.setText(m.getuser_place());
		            
		            // Each handler reads the item again at click time, using the position captured
		            // when the row was bound.
		            h1.location.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							final HomeVoucher_Feeditem m = feedItems.get(position);
							((Home_Delivery_Confirmed) activity).showaddress(m.getuser_name(),m.getuser_place(),m.getuser_mobile1(),m.getuser_mobile2(),m.getuser_address(),m.getuser_landmark(),m.getuser_pincode());
							
						}
					});
		            
		            h1.productpic.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							final HomeVoucher_Feeditem m = feedItems.get(position);
							
							// Temp's static fields hand the full-size image path and the title to
							// Image_Viewer. They must be set before the activity starts.
							Temp.img_link     =Temp.weblink+"productpics/"+m.getproductid()+"_1.jpg";
					    	Temp.img_title = m.getproductname();
					    	Intent in = new Intent(context, Image_Viewer.class);
					    	// This flag is required because the activity is started from the
					    	// application context, not from an activity.
					    	in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					    	context.startActivity(in);
				 
							
						}
					});
					
					// The status string chooses which badge to show: "1" shows soldout, "2"
					// cancelled, "3" pending, "4" approved, and "0" hides all four. The comparison
					// ignores case.
					if(m.getstatus().equalsIgnoreCase("0")){
						h1.cancelled.setVisibility(View.INVISIBLE);
						h1.soldout.setVisibility(View.INVISIBLE);
						h1.pending.setVisibility(View.INVISIBLE);
						h1.approved.setVisibility(View.INVISIBLE);
					}
					else if(m.getstatus().equalsIgnoreCase("1")){
						h1.cancelled.setVisibility(View.INVISIBLE);
						h1.soldout.setVisibility(View.VISIBLE);
						h1.pending.setVisibility(View.INVISIBLE);
						h1.approved.setVisibility(View.INVISIBLE);
					}
					else if(m.getstatus().equalsIgnoreCase("2")){
						h1.cancelled.setVisibility(View.VISIBLE);
						h1.soldout.setVisibility(View.INVISIBLE);
						h1.pending.setVisibility(View.INVISIBLE);
						h1.approved.setVisibility(View.INVISIBLE);
					}
					else if(m.getstatus().equalsIgnoreCase("3")){
						h1.cancelled.setVisibility(View.INVISIBLE);
						h1.soldout.setVisibility(View.INVISIBLE);
						h1.pending.setVisibility(View.VISIBLE);
						h1.approved.setVisibility(View.INVISIBLE);
					}
					else if(m.getstatus().equalsIgnoreCase("4")){
						h1.cancelled.setVisibility(View.INVISIBLE);
						h1.soldout.setVisibility(View.INVISIBLE);
						h1.pending.setVisibility(View.INVISIBLE);
						h1.approved.setVisibility(View.VISIBLE);
					}
					h1.qrcode.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							final HomeVoucher_Feeditem m = feedItems.get(position);
							((Home_Delivery_Confirmed) activity).showqrcode(m.getvoucherid());
							
						}
					});
		   
          
		}catch(Exception e){  }
        }
 
        else if(holder instanceof viewHolderFooter){			 
        	// The fully-loaded row is also a viewHolderFooter, so this size check keeps loadmore
        	// from firing when 10 or fewer items are shown. Each bind of the footer calls loadmore
        	// again.
        	if(feedItems.size()>10){ ((Home_Delivery_Confirmed) activity).loadmore(); } }
            
     
	}
	
	/**
	 * Holds the views of one item card, looked up once by id so they can be reused on rebinds.
	 */
	public class viewHolder extends RecyclerView.ViewHolder {		
		
		ImageView productpic,location,cancelled,soldout,pending,approved,qrcode;
		TextView productname,productqty,price,offerpersentage,voucherid,shopname,shopplace;  
		
		
		public viewHolder(View v) {
			super(v);     
			
			productpic=v.findViewById(R.id.productpic);
			location=v.findViewById(R.id.location);
			cancelled=v.findViewById(R.id.cancelled);
			soldout=v.findViewById(R.id.soldout);
			pending=v.findViewById(R.id.pending);
			approved=v.findViewById(R.id.approved);
			qrcode=v.findViewById(R.id.qrcode);
			productname=v.findViewById(R.id.productname);
			productqty=v.findViewById(R.id.productqty);
			price=v.findViewById(R.id.price);
			offerpersentage=v.findViewById(R.id.offerpersentage);
			voucherid=v.findViewById(R.id.voucherid);
			shopname=v.findViewById(R.id.shopname);
			shopplace=v.findViewById(R.id.shopplace);


		}
	}
	
	 /**
	  * Used for both the footer and the fully-loaded layouts. Both must contain a view with id
	  * layout1.
	  */
	 public class viewHolderFooter extends RecyclerView.ViewHolder {		 
		  RelativeLayout layout1;
		  
	      public viewHolderFooter(View v) {
	            super(v);
			        layout1=v.findViewById(R.id.layout1);
	            
	        }
	    }


}
