package com.telrania;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import org.json.JSONObject;

/**
 * The app's start: the shop signs in with its mobile number and password, and the shop the server
 * gives back is kept on the device. A shop already kept goes straight to Home.
 */
public class Login extends Server_Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final UserDatabaseHandler udb = new UserDatabaseHandler(this);
        // A kept shop id means the shop is already signed in. Login skips the form and finishes,
        // so Back does not return to it.
        if (!udb.get_shopid().isEmpty()) {
            openHome();
            return;
        }
        setContentView(R.layout.login);
        final EditText mobile = findViewById(R.id.mobile);
        final EditText password = findViewById(R.id.password);
        findViewById(R.id.signin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the mobile number is trimmed; the password is sent exactly as typed, spaces
                // included.
                String txtmobile = mobile.getText().toString().trim();
                String txtpassword = password.getText().toString();
                if (txtmobile.isEmpty() || txtpassword.isEmpty()) {
                    toast(getString(R.string.fillin));
                    return;
                }
                // Both values are URL-encoded so that a & or + in them does not split or change
                // the query.
                request("shop_login.php?mobile=" + Uri.encode(txtmobile) + "&password=" + Uri.encode(txtpassword), new Answer() {
                    @Override
                    public void take(String body) throws Exception {
                        JSONObject shop = new JSONObject(body);
                        // The server answers a refused sign-in with no shop.
                        if (!shop.has("shopid")) {
                            toast(getString(R.string.refused));
                            return;
                        }
                        // The shop is kept before openHome, because Home reads its name and id
                        // from the store.
                        udb.add_shops(shop.getString("shopid"), shop.getString("shopname"),
                                shop.getString("areacode"), shop.getString("townid"));
                        openHome();
                    }
                });
            }
        });
    }

    void openHome() {
        startActivity(new Intent(this, Home.class));
        finish();
    }
}
