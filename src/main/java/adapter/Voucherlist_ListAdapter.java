/*
 * Shows a list of vouchers in a RecyclerView, followed by one extra row that is either a "load
 * more" footer or a "fully loaded" row. getItemCount and getItemViewType set the row types,
 * onCreateViewHolder inflates a layout for each type, and onBindViewHolder fills in voucher rows
 * or asks the activity for more data. Tapping a product picture opens Image_Viewer through static
 * fields on Temp. The QR code button and paging go through the hosting activity, so it must be a
 * New_Voucher.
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
import com.telrania.Image_Viewer;
import com.telrania.New_Voucher;
import com.telrania.R;
import com.telrania.Temp;
import com.telrania.UserDatabaseHandler;

import data.Vouchers_Feeditem;

import java.util.List;

public class Voucherlist_ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    public DatabaseHandler db;
    UserDatabaseHandler udb;
    ProgressDialog pd;
    ConnectionDetecter cd;
    private LayoutInflater inflater;
    private List<Vouchers_Feeditem> feedItems;
    private Context context;
    /**
     * View type codes shared by getItemViewType and onCreateViewHolder, so both must use the same
     * values.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;
    private static final int TYPE_FULLY_LOADED = 2;
    Typeface face;

    /**
     * Uses the application context for database handlers, resources and Glide, so they are not
     * tied to the activity; the font is loaded once here and reused on every bind.
     */
    public Voucherlist_ListAdapter(Activity activity, List<Vouchers_Feeditem> feedItems) {
        this.activity = activity;
        this.feedItems = feedItems;
        context = activity.getApplicationContext();
        db = new DatabaseHandler(context);
        udb = new UserDatabaseHandler(context);
        pd = new ProgressDialog(activity);
        cd = new ConnectionDetecter(context);
        face = Typeface.createFromAsset(context.getAssets(), "font/proxibold.otf");
    }

    /**
     * Example: with 12 items, position 12 gives TYPE_FOOTER. With 5 items, position 5 gives
     * TYPE_FULLY_LOADED. With an empty list, the only row (position 0) is TYPE_FULLY_LOADED.
     */
    @Override
    public int getItemViewType(int position) {
        // The extra last row is a "load more" footer for longer lists, otherwise a "fully loaded" row
        if (position == feedItems.size() && feedItems.size() > 10)
            return TYPE_FOOTER;
        if (position < feedItems.size())
            return TYPE_ITEM;
        else
            return TYPE_FULLY_LOADED;
    }

    /**
     * One more than the number of vouchers, to make room for the trailing footer or fully-loaded
     * row.
     */
    @Override
    public int getItemCount() {
        return (feedItems.size() + 1);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Only voucher rows are built as viewHolder; the other two row types both use
        // viewHolderFooter.
        if (holder instanceof viewHolder) {
            try {
                final Vouchers_Feeditem feeditem = feedItems.get(position);
                viewHolder vholder = (viewHolder) holder;
                String mCurrency = context.getResources().getString(R.string.Rs);

                // The list loads the small picture; the click handler below points the viewer at
                // the full-size image under productpics.
                Glide.with(context).load(Temp.weblink + "productpicsmall/" + feeditem.getproductid() + "_1.jpg").transition(DrawableTransitionOptions.withCrossFade()).into(vholder.productpic);
                vholder.productname.setTypeface(face);
                vholder.productqty.setTypeface(face);
                vholder.price.setTypeface(face);
                vholder.offerpersentage.setTypeface(face);
                vholder.voucherid.setTypeface(face);
                vholder.shopname.setTypeface(face);
                vholder.shopplace.setTypeface(face);

                vholder.productname.setText(feeditem.getproductname());
                vholder.productqty.setText(feeditem.getqty() + " " + feeditem.getunittype());
                // The currency symbol from string resources is put directly before the total
                // amount, with no space.
                vholder.price.setText(mCurrency + feeditem.gettotalamount());
                vholder.offerpersentage.setText(feeditem.getdiscount());
                vholder.voucherid.setText(feeditem.getvoucherid());
                vholder.shopname.setText(feeditem.getusername());
                vholder.shopplace.setText(feeditem.getuserplace());

                // Status "0" hides both badges, "1" shows the sold-out badge and "2" shows the
                // cancelled badge.
                if (feeditem.getstatus().equalsIgnoreCase("0")) {
                    vholder.cancelled.setVisibility(View.INVISIBLE);
                    vholder.soldout.setVisibility(View.INVISIBLE);
                } else if (feeditem.getstatus().equalsIgnoreCase("1")) {
                    vholder.cancelled.setVisibility(View.INVISIBLE);
                    vholder.soldout.setVisibility(View.VISIBLE);
                } else if (feeditem.getstatus().equalsIgnoreCase("2")) {
                    vholder.cancelled.setVisibility(View.VISIBLE);
                    vholder.soldout.setVisibility(View.INVISIBLE);
                }

                // Looks the item up again by the bound position when clicked, then passes the
                // link, title and signature to Image_Viewer through Temp's static fields, not
                // through intent extras.
                vholder.productpic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Vouchers_Feeditem feeditem = feedItems.get(position);
                        Temp.img_link = Temp.weblink + "productpics/" + feeditem.getproductid() + "_1.jpg";
                        Temp.img_title = feeditem.getproductname();
                        Temp.img_imgsig = "0";
                        Intent in = new Intent(context, Image_Viewer.class);
                        // A new-task flag is needed because the activity is started from the
                        // application context, not from an activity.
                        in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(in);

                    }
                });
                // Hands the voucher id to the hosting activity, which shows the QR code.
                vholder.qrcode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Vouchers_Feeditem feeditem = feedItems.get(position);

                        ((New_Voucher) activity).showqrcode(feeditem.getvoucherid());

                    }
                });

            } catch (Exception e) {
            }
        } else if (holder instanceof viewHolderFooter) {
            // Both the footer and the fully-loaded row reach this branch, so binding either one
            // calls loadmore whenever the list has items; each call happens when that row is bound
            // as it scrolls into view.
            if (feedItems.size() > 0) {
                ((New_Voucher) activity).loadmore();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Maps each view type from getItemViewType to its layout; voucher rows use
        // custom_voucherlist.
        if (viewType == TYPE_ITEM) {
            View layoutView = LayoutInflater.from(context).inflate(R.layout.custom_voucherlist, parent, false);
            return new viewHolder(layoutView);
        } else if (viewType == TYPE_FOOTER) {
            View layoutView = LayoutInflater.from(context).inflate(R.layout.footerview, parent, false);
            return new viewHolderFooter(layoutView);
        } else if (viewType == TYPE_FULLY_LOADED) {
            View layoutView = LayoutInflater.from(context).inflate(R.layout.fullloaded, parent, false);
            // Reuses the footer holder class with a different layout, which is why
            // onBindViewHolder handles both rows the same way.
            return new viewHolderFooter(layoutView);
        }
        return null;
    }

    /**
     * Holder for the two trailing rows; it keeps only layout1 from whichever layout was inflated.
     */
    public class viewHolderFooter extends RecyclerView.ViewHolder {
        RelativeLayout layout1;

        public viewHolderFooter(View itemView) {
            super(itemView);
            layout1 = itemView.findViewById(R.id.layout1);
        }
    }

    /**
     * Holds the views of one voucher row, looked up once when the holder is created so that each
     * bind only sets text, images and visibility.
     */
    public class viewHolder extends RecyclerView.ViewHolder {
        ImageView productpic, cancelled, soldout, qrcode;
        TextView productname, productqty, price, offerpersentage, voucherid, shopname, shopplace;

        public viewHolder(View itemView) {
            super(itemView);
            productpic = itemView.findViewById(R.id.productpic);
            cancelled = itemView.findViewById(R.id.cancelled);
            soldout = itemView.findViewById(R.id.soldout);
            productname = itemView.findViewById(R.id.productname);
            productqty = itemView.findViewById(R.id.productqty);
            price = itemView.findViewById(R.id.price);
            offerpersentage = itemView.findViewById(R.id.offerpersentage);
            voucherid = itemView.findViewById(R.id.voucherid);
            shopname = itemView.findViewById(R.id.shopname);
            shopplace = itemView.findViewById(R.id.shopplace);
            qrcode = itemView.findViewById(R.id.qrcode);
        }
    }
}
