package com.telrania;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends StandInTest {

    @Test
    public void homeListsTheShopsGroupsAndARowOpensThatProductsVouchers() throws Exception {
        keepShop();
        Home home = Robolectric.setupActivity(Home.class);
        final ListView list = home.findViewById(R.id.list);
        // The adapter is set only in the request's answer, so waiting for it waits for the server.
        until(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Sunflower Oil", text(row, R.id.itemname));
        assertEquals("3 Vouchers", text(row, R.id.voucher));

        // The row's tap stores the product in Temp before it starts New_Voucher, which reads Temp.
        row.findViewById(R.id.layout).performClick();
        assertEquals("9", Temp.productid);
        assertEquals("Sunflower Oil", Temp.productname);
        // getNextStartedActivity removes the intent it returns, so the later check sees only the
        // button's intent.
        assertEquals(New_Voucher.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        home.findViewById(R.id.homedelivery).performClick();
        assertEquals(Home_Delivery_Confirmed.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
