/*
 * Builds the product-group list for the shop kept on the device. onCreate reads the shop's name
 * and id from UserDatabaseHandler and wires the delivery button. It then sends
 * newvoucher_groups.php through Server_Activity.request. When the answer arrives on the main
 * thread, each JSON object in the array becomes one feed item, and the finished list is handed to
 * the ListView's adapter.
 */
package com.telrania;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import adapter.Vocuher_group_ListAdapter;
import data.Newvoucher_Group_FeedItem;

/**
 * The signed-in shop's new vouchers grouped by product; a row opens New_Voucher, the button
 * Home_Delivery_Confirmed.
 */
public class Home extends Server_Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls here and in the answer, or they
        // would find no views.
        setContentView(R.layout.home);
        UserDatabaseHandler udb = new UserDatabaseHandler(this);
        setTitle(udb.get_shopname());
        findViewById(R.id.homedelivery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Home.this, Home_Delivery_Confirmed.class));
            }
        });
        // With no connection, request only shows a toast, so the list stays without an adapter. A
        // failed request or an answer that is not a JSON array makes take throw, and request shows
        // Temp.tempproblem instead.
        request("newvoucher_groups.php?shopid=" + udb.get_shopid(), new Answer() {
            @Override
            public void take(String body) throws Exception {
                JSONArray groups = new JSONArray(body);
                List<Newvoucher_Group_FeedItem> feedItems = new ArrayList<Newvoucher_Group_FeedItem>();
                for (int i = 0; i < groups.length(); i++) {
                    JSONObject o = groups.getJSONObject(i);
                    // getString throws when a key is missing, so one bad object drops the whole
                    // answer, not only its row.
                    feedItems.add(new Newvoucher_Group_FeedItem(o.getString("itemid"), o.getString("itemname"),
                            o.getString("vouchercount"), o.getString("imgsig")));
                }
                ((ListView) findViewById(R.id.list)).setAdapter(new Vocuher_group_ListAdapter(Home.this, feedItems));
            }
        });
    }
}
