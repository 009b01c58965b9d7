/*
 * Shows one product's new vouchers as a paged list, fed by newvouchers.php through Voucher_Pages
 * with the shop and product ids.
 */
package com.telrania;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import adapter.Voucherlist_ListAdapter;
import data.Vouchers_Feeditem;

/**
 * The new vouchers of the product that Home's row tap left in Temp.productid.
 */
public class New_Voucher extends Voucher_Pages<Vouchers_Feeditem> {

    /**
     * This field is read when the activity object is built, so Temp.productid must be set before
     * the activity starts.
     */
    String productid = Temp.productid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(Temp.productname);
        show(new Voucherlist_ListAdapter(this, feedItems));
    }

    @Override
    String page() {
        // For shop "1", product "7" and an empty list, loadmore asks for
        // "newvouchers.php?shopid=1&productid=7&start=0".
        return "newvouchers.php?shopid=" + shopid + "&productid=" + productid;
    }

    @Override
    Vouchers_Feeditem row(JSONObject o) throws JSONException {
        // This answer names the buyer fields "username" and "userplace", not user_name and
        // user_place as the confirmed list does.
        return new Vouchers_Feeditem(o.getString("sn"), o.getString("voucherid"), o.getString("userid"),
                o.getString("shopid"), o.getString("productid"), o.getString("qty"), o.getString("unittype"),
                o.getString("totalamount"), o.getString("discount"), o.getString("status"),
                o.getString("productname"), o.getString("username"), o.getString("userplace"));
    }
}
