package com.telrania;

import android.app.Activity;
import android.widget.Toast;

import java.net.URL;
import java.util.Scanner;

/**
 * An activity that asks the shop's server at Temp.weblink, each request off the main thread.
 */
public abstract class Server_Activity extends Activity {

    /** Takes the server's answer on the main thread. */
    interface Answer {
        void take(String body) throws Exception;
    }

    /**
     * Sends Temp.weblink + page off the main thread and hands the answer to answer on the main
     * thread; with no connection it shows Temp.nointernet, sends nothing and returns false. A failed
     * request hands on null, so that it fails as an unreadable answer does: both show
     * Temp.tempproblem.
     */
    boolean request(final String page, final Answer answer) {
        if (!new ConnectionDetecter(this).isConnectingToInternet()) {
            toast(Temp.nointernet);
            return false;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                String body = null;
                try {
                    // With the \A delimiter, next() returns the whole stream as one token. An
                    // empty body makes next() throw, which leaves body null.
                    Scanner in = new Scanner(new URL(Temp.weblink + page).openStream(), "UTF-8");
                    body = in.useDelimiter("\\A").next();
                    in.close();
                } catch (Exception e) {
                }
                final String answered = body;
                // The answer runs on the main thread because it touches views.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            answer.take(answered);
                        } catch (Exception e) {
                            toast(Temp.tempproblem);
                        }
                    }
                });
            }
        }).start();
        // True means a request is on its way; Voucher_Pages keeps this as its loading flag.
        return true;
    }

    void toast(CharSequence message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
