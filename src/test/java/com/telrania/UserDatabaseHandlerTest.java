/*
 * Checks that UserDatabaseHandler keeps a single shop and a single push id: each add replaces the
 * one before, and after deleting the push id getfcmid gives an empty string.
 */
package com.telrania;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserDatabaseHandlerTest {

    @Test
    public void theShopAndThePushIdAreKeptOneAtATime() {
        UserDatabaseHandler udb = new UserDatabaseHandler(RuntimeEnvironment.getApplication());
        udb.add_shops("1", "Fresh Basket", "682", "12");
        // The second shop replaces the first rather than adding a row, so every getter returns the
        // second shop's values.
        udb.add_shops("2", "Corner Bakery", "683", "14");
        assertEquals("2", udb.get_shopid());
        assertEquals("Corner Bakery", udb.get_shopname());
        assertEquals("683", udb.get_areacode());
        assertEquals("14", udb.get_areatownid());

        udb.addfcmid("first");
        udb.addfcmid("second");
        assertEquals("second", udb.getfcmid());
        udb.deletefcmid();
        // An emptied store gives "", not null, the same empty value that Login's isEmpty check on
        // the shop id relies on.
        assertEquals("", udb.getfcmid());
    }
}
