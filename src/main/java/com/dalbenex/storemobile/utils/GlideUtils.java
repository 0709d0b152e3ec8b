/*
 * Loads images from a URL or path into an ImageView with Glide. Each method builds a
 * RequestOptions set and then runs the same chain of with, asDrawable or asBitmap, apply, load and
 * into. The methods differ in their shape transform, their placeholder and error images and, for
 * downloadBitmap, a callback that receives the decoded bitmap. Disk caching keeps only the
 * transformed result, so one URL shown with different transforms is cached once per transform.
 */
package com.dalbenex.storemobile.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.dalbenex.storemobile.R;
import com.dalbenex.storemobile.widget.RoundedCornersTransform;

/**
 * 加载图片
 */

public class GlideUtils {

    /**
     * Shows a low-resolution pass first: thumbnail(0.3f) requests the same image at 30% of the
     * target size and shows it until the full image is ready.
     */
    public static void loadImage(Context content, final ImageView image, String url) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//仅缓存最终的图像，原始尺寸（默认的）
                .placeholder(R.color.bgColor_default)//图片加载出来前的占位图
                .error(R.mipmap.ic_no_priture);//图片加载失败后，显示的图片
        Glide.with(content)
                .asDrawable()//加载drawable
                .apply(options)
                .thumbnail(0.3f)//先加载0.3倍大小的缩略图
                .load(url)//加载图片
                .into(image);//要展示的ImageView控件

    }


    /**
     * radius goes straight to Glide's RoundedCorners, which takes pixels, so a dp value needs
     * converting, for example with Dp2Px.dp2Px; on failure the view keeps the plain background
     * colour rather than the broken-image icon.
     */
    public static void loadImage_Conner(Context content, ImageView image, String url, int radius) {
        RequestOptions options = RequestOptions
                .bitmapTransform(new RoundedCorners(radius))//圆角半径
                .skipMemoryCache(false)//是否跳过内存缓存
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//仅缓存最终的图像，原始尺寸（默认的）
                .placeholder(R.color.bgColor_default)//图片加载出来前的占位图
                .error(R.color.bgColor_default);//图片加载失败后
        Glide.with(content)
                .asDrawable()
                .apply(options)
                .load(url)
                .into(image);
    }

    /**
     * Uses the app's RoundedCornersTransform instead of Glide's RoundedCorners, which rounds all
     * four corners alike; the context and radius go into its constructor.
     */
    public static void loadImage_TopConners(Context content, ImageView image, String url, int radius) {

        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(content, radius);
        //仅对图片的左上角和右上角进行圆角处理
        roundedCornersTransform.setNeedCorner(true, true, false, false);

        RequestOptions options = RequestOptions
                .bitmapTransform(roundedCornersTransform)
                .skipMemoryCache(false)//是否跳过内存缓存
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//仅缓存最终的图像，原始尺寸（默认的）
                .placeholder(R.color.bgColor_default)//图片加载出来前的占位图
                .error(R.color.bgColor_default);//图片加载失败后
        Glide.with(content)
                .asDrawable()
                .apply(options)
                .load(url)
                .into(image);
    }



    /**
     * No circleCrop or other transform is set, so the image keeps its own shape; only
     * loadImage_header and loadImage_header_cache crop to a circle.
     */
    public static void loadImage_Circle(Context content, final ImageView image, String url) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//仅缓存最终的图像，原始尺寸（默认的）
                .placeholder(R.color.bgColor_default)//图片加载出来前的占位图
                .error(R.color.bgColor_default);//图片加载失败后
        Glide.with(content)
                .asDrawable()//加载drawable
                .apply(options)
                .load(url)//加载图片
                .into(image);//要展示的ImageView控件

    }


    /**
     * 头像加载（圆形图片）
     */
    public static void loadImage_header(Context context, ImageView image, String path) {

        // circleCrop crops the image to a centred square and masks it to a circle.
        RequestOptions options = new RequestOptions()
                .circleCrop()//加载圆形图片
                .skipMemoryCache(false)//是否跳过内存缓存
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//仅缓存最终的图像，原始尺寸（默认的）
                .placeholder(R.mipmap.ic_launcher)//图片加载出来前的占位图
                .error(R.mipmap.ic_launcher);//图片加载失败后

        Glide.with(context)
                .asDrawable()
                .apply(options)
                .load(path)//加载图片
                .into(image);
    }

    /**
     * 头像加载（圆形缓存图片）
     */
    public static void loadImage_header_cache(Context context, ImageView image, String path) {

        // Builds exactly the same options and request as loadImage_header, so the two behave
        // alike, both using the memory and disk caches.
        RequestOptions options = new RequestOptions()
                .circleCrop()//加载圆形图片
                .skipMemoryCache(false)//是否跳过内存缓存
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//仅缓存最终的图像，原始尺寸（默认的）
                .placeholder(R.mipmap.ic_launcher)//图片加载出来前的占位图
                .error(R.mipmap.ic_launcher);//图片加载失败后

        Glide.with(context)
                .asDrawable()
                .apply(options)
                .load(path)//加载图片
                .into(image);
    }

    /**
     * 带有监听的图片加载
     * 获得位图信息
     */
    public static void downloadBitmap(Context content, final ImageView image, String url, final BitmapLoadListener listener) {
        // On failure the view shows ic_no_priture, as in loadImage, while the listener is told
        // only of success.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)//仅缓存最终的图像，原始尺寸（默认的）
                .placeholder(R.color.bgColor_default)//图片加载出来前的占位图
                .error(R.mipmap.ic_no_priture);//图片加载失败后

        // asBitmap makes the listener receive a decoded Bitmap rather than a Drawable.
        Glide.with(content)
                .asBitmap()//加载Bitmap
                .load(url).apply(options)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model,
                                                Target<Bitmap> target, boolean isFirstResource) {
                        // Returning false lets Glide go on to show the error image; the listener
                        // gets no call on failure.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model,
                                                   Target<Bitmap> target,
                                                   DataSource dataSource,
                                                   boolean isFirstResource) {
                        // Runs before Glide sets the bitmap into image; returning false then lets
                        // Glide display it as usual, whereas true would leave the view unset.
                        listener.getBitmap(resource);
                        return false;
                    }
                }).into(image);
    }

    /**
     * Callback for downloadBitmap; getBitmap receives the loaded bitmap, and only on success.
     */
    public interface BitmapLoadListener {
        void getBitmap(Bitmap image);
    }
}
