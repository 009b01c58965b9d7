package com.telrania;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.util.concurrent.Callable;

/**
 * Runs each test against the stand-in server, stubs/ShopApi.java on stubs/sample.txt, started once
 * and pointed at by Temp.weblink.
 */
public abstract class StandInTest {

    /**
     * This stays null until the first test starts the server and is then shared by every subclass.
     * Tests that change Temp.weblink restore it from here.
     */
    static String weblink;

    @Before
    public void startStandIn() throws Exception {
        if (weblink == null) {
            int port;
            // Port 0 asks the system for a free port; the socket is closed again so that the
            // server process can bind that port.
            try (ServerSocket free = new ServerSocket(0)) {
                port = free.getLocalPort();
            }
            // Launches ShopApi as a single-file Java source program on this test JVM's own java,
            // passing the port and the data file.
            final Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                    "stubs/ShopApi.java", String.valueOf(port), "stubs/sample.txt").redirectErrorStream(true).start();
            // The server runs as a separate process, so it is killed when the test JVM exits.
            Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
            // ShopApi prints its line only after server.start(), so reading it waits until the
            // server is listening. Because the error stream is merged, a startup failure's message
            // ends the wait too.
            new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
            weblink = "http://127.0.0.1:" + port + "/";
        }
        Temp.weblink = weblink;
    }

    @After
    public void forgetPictures() {
        // Glide keeps one global instance; tearing it down after each test keeps earlier loads
        // from serving the next test.
        Glide.tearDown();
    }

    /** Lets the main looper run until the condition holds, for at most ten seconds. */
    static void until(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call() && System.currentTimeMillis() < end) {
            // Idling runs the runnables posted with runOnUiThread, such as request answers; the
            // sleep leaves the network thread time to work.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // If ten seconds pass first, this final check fails the test.
        assertTrue(condition.call());
    }

    static void keepShop() {
        // Keeps shop "1", the shop id the test data for the lists uses.
        new UserDatabaseHandler(RuntimeEnvironment.getApplication()).add_shops("1", "Fresh Basket", "682", "12");
    }

    /** The row at position as the list binds it. */
    static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // The position's view type picks the holder, so a footer position gets the footer holder;
        // binding it then acts as it would when the list scrolls to it.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
