package com.telrania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends StandInTest {

    /**
     * The form exists only while no shop is kept; with one kept, onCreate finishes before setting
     * the layout and these views are null.
     */
    Login signIn(String mobile, String password) {
        Login login = Robolectric.setupActivity(Login.class);
        ((EditText) login.findViewById(R.id.mobile)).setText(mobile);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        // The click sends the request at once, but its answer is run later on the main looper, so
        // callers wait with until.
        login.findViewById(R.id.signin).performClick();
        return login;
    }

    @Test
    public void signingInKeepsTheShopAndOpensHomeAndTheNextStartSkipsTheForm() throws Exception {
        final Login login = signIn("9400000001", "basket123");
        // Only openHome finishes Login, so isFinishing turning true means the sign-in answer was
        // handled.
        until(login::isFinishing);
        assertEquals(Home.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        UserDatabaseHandler udb = new UserDatabaseHandler(login);
        assertEquals("1", udb.get_shopid());
        assertEquals("Fresh Basket", udb.get_shopname());
        assertEquals("682", udb.get_areacode());
        // get_areatownid returns what was kept from the answer's "townid".
        assertEquals("12", udb.get_areatownid());

        // The shop is now kept, so onCreate calls openHome before any layout is set.
        Login again = Robolectric.setupActivity(Login.class);
        assertTrue(again.isFinishing());
        assertEquals(Home.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWrongPasswordOrAnEmptyFieldKeepsNothing() throws Exception {
        final Login login = signIn("9400000001", "basket124");
        until(() -> login.getString(R.string.refused).equals(ShadowToast.getTextOfLatestToast()));
        // An empty field is caught before any request, so the fillin toast is already the latest
        // without waiting.
        signIn("", "basket123");
        assertEquals(login.getString(R.string.fillin), ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertEquals("", new UserDatabaseHandler(login).get_shopid());
    }

    @Test
    public void aFailedRequestShowsTempproblemAndNoConnectionNointernet() throws Exception {
        // The request to this address fails, body stays null, and take throws while parsing it,
        // which request turns into Temp.tempproblem.
        Temp.weblink = "http://127.0.0.1:1/";
        signIn("9400000001", "basket123");
        until(() -> Temp.tempproblem.equals(ShadowToast.getTextOfLatestToast()));

        // Restoring the real link makes the connection check, not a bad address, the only thing
        // that stops the next sign-in.
        Temp.weblink = weblink;
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        Login login = signIn("9400000001", "basket123");
        // request shows this toast synchronously and returns without a thread, so no waiting is
        // needed.
        assertEquals(Temp.nointernet, ShadowToast.getTextOfLatestToast());
        assertEquals("", new UserDatabaseHandler(login).get_shopid());
    }
}
