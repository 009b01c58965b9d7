package com.telrania;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

/**
 * A product's full-size picture, from Temp.img_link under the title Temp.img_title, both set by
 * the voucher lists' picture tap.
 */
public class Image_Viewer extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_viewer);
        setTitle(Temp.img_title);
        // The signature joins Glide's cache key, so a new Temp.img_imgsig reloads a picture whose
        // link stayed the same.
        Glide.with(this)
                .load(Temp.img_link)
                .apply(new RequestOptions().signature(new ObjectKey(Temp.img_imgsig)))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into((ImageView) findViewById(R.id.image));
    }
}
