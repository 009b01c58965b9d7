/*
 * Fills a paged voucher list from homevouchers_confirmed.php. onCreate hands Voucher_Pages.show an
 * adapter over the shared feedItems list. show then sets shopid and calls loadmore, which sends
 * page() plus the start and turns each JSON object into a feed item through row(). showaddress
 * builds the buyer dialog that a row's location tap opens.
 */
package com.telrania;

import android.app.AlertDialog;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import adapter.HomeVoucher_Confirmed__ListAdapter;
import data.HomeVoucher_Feeditem;

/**
 * The kept shop's confirmed home-delivery vouchers, with each buyer's address.
 */
public class Home_Delivery_Confirmed extends Voucher_Pages<HomeVoucher_Feeditem> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter holds the same feedItems list that loadmore appends to, so new pages appear
        // once notifyDataSetChanged runs.
        show(new HomeVoucher_Confirmed__ListAdapter(this, feedItems));
    }

    @Override
    String page() {
        // shopid is null until show has run; page() is called only from loadmore, which show calls
        // after setting it.
        return "homevouchers_confirmed.php?shopid=" + shopid;
    }

    @Override
    HomeVoucher_Feeditem row(JSONObject o) throws JSONException {
        return new HomeVoucher_Feeditem(o.getString("sn"), o.getString("voucherid"), o.getString("userid"),
                o.getString("shopid"), o.getString("productid"), o.getString("qty"), o.getString("unittype"),
                o.getString("totalamount"), o.getString("discount"), o.getString("status"),
                o.getString("productname"), o.getString("user_name"), o.getString("user_place"),
                o.getString("user_mobile1"), o.getString("user_mobile2"), o.getString("user_address"),
                o.getString("user_pincode"), o.getString("user_landmark"));
    }

    public void showaddress(String name, String place, String mobile1, String mobile2, String address,
            String landmark, String pincode) {
        // The lines run place, both mobiles, address, landmark and PIN, for example
        // "Aluva\n9847000028\n…\nPIN: 682028" in the test.
        new AlertDialog.Builder(this).setTitle(name)
                .setMessage(place + "\n" + mobile1 + "\n" + mobile2 + "\n" + address
                        + "\nLandmark: " + landmark + "\nPIN: " + pincode)
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
