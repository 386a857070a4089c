/*
 * Shows one image full screen, loaded from the URL in the "imageurl" intent extra. The image fades
 * in from 10% to full opacity over 1000 ms. Tapping the rl_show container finishes the activity.
 */
package com.yd.bangbendi.activity.business;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yd.bangbendi.R;
import com.yd.bangbendi.activity.ParentActivity;

public class BusinessAtlasShowPicActivity extends ParentActivity {

    private Context context;
    private Animation alphaAnimation;
    /**
     * Holds the extra key, but onCreate reads the literal "imageurl".
     */
    public static String IMAGEURL = "imageurl";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.business_atlas_showpic);
        String imageurl = getIntent().getStringExtra("imageurl");
        ImageView iv_show = (ImageView) findViewById(R.id.iv_show);
        alphaAnimation = new AlphaAnimation(0.1f, 1.0f);
        alphaAnimation.setDuration(1000);
        // The fade starts before the image is loaded, so it may run on an empty view while the
        // download is still in progress.
        iv_show.startAnimation(alphaAnimation);
        findViewById(R.id.rl_show).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Universal Image Loader's singleton must be initialised before this call; if imageurl is
        // null, no image is fetched.
        ImageLoader.getInstance().displayImage(imageurl, iv_show);

    }
}
