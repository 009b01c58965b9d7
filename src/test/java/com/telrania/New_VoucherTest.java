package com.telrania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class New_VoucherTest extends StandInTest {

    /**
     * Temp must be set before setupActivity, since New_Voucher reads productid while it is built
     * and productname in onCreate.
     */
    New_Voucher open(String productid, String productname) throws Exception {
        keepShop();
        Temp.productid = productid;
        Temp.productname = productname;
        final New_Voucher vouchers = Robolectric.setupActivity(New_Voucher.class);
        // A non-empty list means the first page's answer has been handled.
        until(() -> !vouchers.feedItems.isEmpty());
        return vouchers;
    }

    @Test
    public void theProductsVouchersShowWithTheirOverlaysAndTheFooterLoadsTheRestOnce() throws Exception {
        final New_Voucher vouchers = open("7", "Basmati Rice");
        assertEquals("Basmati Rice", vouchers.getTitle());
        RecyclerView list = vouchers.findViewById(R.id.list);
        View row = row(list, 2);
        assertEquals("Basmati Rice", text(row, R.id.productname));
        assertEquals("5 kg", text(row, R.id.productqty));
        // The price is the Rs string resource followed by the amount from the answer.
        assertEquals(vouchers.getString(R.string.Rs) + "450", text(row, R.id.price));
        assertEquals("10%", text(row, R.id.offerpersentage));
        assertEquals("V1003", text(row, R.id.voucherid));
        assertEquals("Deepa Nair", text(row, R.id.shopname));
        assertEquals("Vyttila", text(row, R.id.shopplace));
        // Position 2 is sold out and position 4 is cancelled, so each overlay is checked both
        // shown and hidden.
        assertEquals(View.VISIBLE, row.findViewById(R.id.soldout).getVisibility());
        assertEquals(View.INVISIBLE, row.findViewById(R.id.cancelled).getVisibility());
        assertEquals(View.VISIBLE, row(list, 4).findViewById(R.id.cancelled).getVisibility());
        assertEquals(View.INVISIBLE, row(list, 0).findViewById(R.id.soldout).getVisibility());

        assertEquals(Voucher_Pages.PAGE, vouchers.feedItems.size());
        // The footer is bound twice while the next page is on its way: one request, not two.
        row(list, Voucher_Pages.PAGE);
        row(list, Voucher_Pages.PAGE);
        until(() -> vouchers.feedItems.size() > Voucher_Pages.PAGE);
        // 23 is the first page of 20 plus a short page of 3; a page under PAGE sets fullyloaded.
        assertEquals(23, vouchers.feedItems.size());
        // A short page ended the list: the footer sends nothing more.
        row(list, 23);
        // With fullyloaded set, loadmore returns before request, so loading is never set again.
        assertFalse(vouchers.loading);
    }

    @Test
    public void aQrTapShowsTheVouchersCodeAndAPictureTapItsPicture() throws Exception {
        New_Voucher vouchers = open("9", "Sunflower Oil");
        // The test binds the row itself instead of waiting for the RecyclerView to lay it out.
        View row = row((RecyclerView) vouchers.findViewById(R.id.list), 1);
        // The QR tap opens a dialog whose view is an ImageView holding the code drawn by
        // showqrcode.
        row.findViewById(R.id.qrcode).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        Bitmap code = ((BitmapDrawable) ((ImageView) shadowOf(dialog).getView()).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        // getPixels copies the ARGB values row by row, with the bitmap's width as the stride, the
        // layout RGBLuminanceSource expects.
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // Reading the code back with zxing checks the drawn modules, not only that a bitmap
        // exists.
        assertEquals("V1025", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText());

        row.findViewById(R.id.productpic).performClick();
        assertEquals(weblink + "productpics/9_1.jpg", Temp.img_link);
        Intent viewer = shadowOf(vouchers).getNextStartedActivity();
        // Image_Viewer reads Temp rather than the intent's extras, so the started intent matters
        // only for which activity is built.
        final Image_Viewer picture = Robolectric.buildActivity(Image_Viewer.class, viewer).setup().get();
        assertEquals("Sunflower Oil", picture.getTitle());
        final ImageView image = picture.findViewById(R.id.image);
        // Glide loads and decodes off the main thread, so until keeps idling the looper until the
        // drawable is set.
        until(() -> image.getDrawable() != null);
        Drawable shown = image.getDrawable();
        // The cross-fade can wrap the result in a TransitionDrawable whose layer 1 is the loaded
        // picture.
        if (shown instanceof TransitionDrawable)
            shown = ((TransitionDrawable) shown).getDrawable(1);
        Bitmap served = ((BitmapDrawable) shown).getBitmap();
        // The stand-in serves a 40x30 picture of one colour, #90A4AE, which the view scales to fit.
        assertEquals(served.getWidth() * 30, served.getHeight() * 40);
        int pixel = served.getPixel(0, 0);
        // A summed channel difference under 8 allows for JPEG and scaling rounding.
        assertTrue(Math.abs(Color.red(pixel) - 0x90) + Math.abs(Color.green(pixel) - 0xA4)
                + Math.abs(Color.blue(pixel) - 0xAE) < 8);
    }
}
