package com.telrania;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Home_Delivery_ConfirmedTest extends StandInTest {

    @Test
    public void theConfirmedVouchersShowTheirBadgesAndBuyersAndLoadTheRest() throws Exception {
        keepShop();
        final Home_Delivery_Confirmed vouchers = Robolectric.setupActivity(Home_Delivery_Confirmed.class);
        // The first page is full, PAGE rows, which tells loadmore that more may follow.
        until(() -> vouchers.feedItems.size() == Voucher_Pages.PAGE);
        RecyclerView list = vouchers.findViewById(R.id.list);
        int[] badges = {R.id.soldout, R.id.cancelled, R.id.pending, R.id.approved};
        // Badge index i is visible only when status is i+1: status 0 shows none, 1 soldout, 2
        // cancelled, 3 pending, 4 approved. For example, status 3 leaves only badges[2], pending,
        // visible.
        for (int status = 0; status <= 4; status++) {
            View row = row(list, status);
            assertEquals(String.valueOf(status), vouchers.feedItems.get(status).getstatus());
            for (int badge = 0; badge < badges.length; badge++)
                assertEquals(badge + 1 == status ? View.VISIBLE : View.INVISIBLE,
                        row.findViewById(badges[badge]).getVisibility());
        }

        View row = row(list, 1);
        assertEquals("Sunflower Oil", text(row, R.id.productname));
        assertEquals("Hari S", text(row, R.id.shopname));
        row.findViewById(R.id.location).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Hari S", shadowOf(dialog).getTitle().toString());
        assertEquals("Aluva\n9847000028\n9447000028\nHouse 28, Aluva Road\nLandmark: Opp. Aluva Bus Stop\nPIN: 682028",
                shadowOf(dialog).getMessage().toString());

        // Position PAGE is one past the 20 held rows, so this binds the footer, which asks for the
        // next page.
        row(list, Voucher_Pages.PAGE);
        // 22 rows means the second page held only 2, a short page, so the list is then fully
        // loaded.
        until(() -> vouchers.feedItems.size() == 22);
    }
}
