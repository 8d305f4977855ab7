package com.cylefen.merchants.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cylefen.merchants.R;
import com.cylefen.merchants.app.Constants;
import com.cylefen.merchants.http.utils.BuildFactory;

/**
 * Image loading for views and bindings. A null URL leaves the view empty. URLs on the app's own
 * hosts go through BuildFactory.resolve, so they follow the server-address setting.
 */
public class ImgLoadUtil {

    /**
     * Store, goods and captcha images. A captcha (Constants.imgVerifyPath) is new on every load, so
     * it is never cached.
     */
    public static void loadStoreImage(ImageView imageView, String url) {
        RequestOptions options = new RequestOptions();
        if (url != null && url.contains(Constants.imgVerifyPath)) {
            options = options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        Glide.with(imageView).load(BuildFactory.resolve(url)).apply(options).into(imageView);
    }

    /**
     * Avatars, cropped to a circle. A missing or failing head shows the default head.
     */
    public static void loadCircleImage(ImageView imageView, String url) {
        Glide.with(imageView).load(BuildFactory.resolve(url))
                .apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.ic_head_default))
                .into(imageView);
    }

    public static void displayImage(ImageView imageView, String url) {
        Glide.with(imageView).load(BuildFactory.resolve(url)).into(imageView);
    }
}
