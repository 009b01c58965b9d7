package com.telrania;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of the kept shop's vouchers, New_Voucher or Home_Delivery_Confirmed: a RecyclerView filled
 * a page at a time from the server, and the voucher's QR code.
 */
public abstract class Voucher_Pages<T> extends Server_Activity {

    /** The server's page size: a shorter page is the last one. */
    static final int PAGE = 20;
    final List<T> feedItems = new ArrayList<T>();
    String shopid;
    RecyclerView list;
    /**
     * loading blocks a second request while one is out; fullyloaded blocks all requests after a
     * short page.
     */
    boolean loading, fullyloaded;

    /** The request for this list's pages, without the start. */
    abstract String page();

    abstract T row(JSONObject o) throws JSONException;

    void show(RecyclerView.Adapter adapter) {
        shopid = new UserDatabaseHandler(this).get_shopid();
        setContentView(R.layout.voucherlist);
        list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        loadmore();
    }

    /**
     * Asks for the rows after those held, one request at a time, until a short page ends the list.
     */
    public void loadmore() {
        if (loading || fullyloaded)
            return;
        // start is the count already held, so one full page asks next for start=20. When offline,
        // request returns false, so loading stays false and a later call can retry.
        loading = request(page() + "&start=" + feedItems.size(), new Answer() {
            @Override
            public void take(String body) throws Exception {
                // Cleared before parsing, so an unreadable answer still lets the next loadmore try
                // again.
                loading = false;
                JSONArray rows = new JSONArray(body);
                for (int i = 0; i < rows.length(); i++)
                    feedItems.add(row(rows.getJSONObject(i)));
                // If the last page holds exactly 20 rows, one more request returns an empty array
                // and only that ends the list.
                fullyloaded = rows.length() < PAGE;
                list.getAdapter().notifyDataSetChanged();
            }
        });
    }

    public void showqrcode(String voucherid) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(voucherid, BarcodeFormat.QR_CODE, 300, 300);
            // The bitmap takes the matrix's own size rather than assuming 300x300.
            Bitmap code = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.RGB_565);
            for (int x = 0; x < matrix.getWidth(); x++)
                for (int y = 0; y < matrix.getHeight(); y++)
                    code.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            ImageView image = new ImageView(this);
            image.setImageBitmap(code);
            new AlertDialog.Builder(this).setTitle(voucherid).setView(image).show();
        } catch (WriterException e) {
            toast(Temp.tempproblem);
        }
    }
}
