/*
 * Glide bitmap transformation that can first rewrite every pixel's alpha to one fixed level and
 * then, unless sampling is 0, blurs a mutable ARGB_8888 copy with FastBlur at the configured
 * radius. The stored alpha is the constructor argument subtracted from 100. The same three fields
 * drive equals, hashCode and the disk cache key, so Glide caches each configuration separately.
 */
package com.dorvato.photoframe.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

import jp.wasabeef.glide.transformations.BitmapTransformation;
import jp.wasabeef.glide.transformations.internal.FastBlur;

/**
 * Glide图像 模糊 转换
 */
public class GlideBlurTransformation extends BitmapTransformation {

    private static final String ID = "jp.wasabeef.glide.transformations.BlurTransformation.1";
    //默认模糊半径
    private static final int MAX_RADIUS = 25;
    // 默认采样倍数
    private static final int DEFAULT_DOWN_SAMPLING = 1;
    //版本号
    private static final int VERSION = 1;

    private final int radius;
    //采样倍数
    private final int sampling;
    //透明度
    private final int alpha;

    public GlideBlurTransformation() {
        this(MAX_RADIUS, DEFAULT_DOWN_SAMPLING);
    }

    public GlideBlurTransformation(int radius) {
        this(radius, DEFAULT_DOWN_SAMPLING);
    }

    public GlideBlurTransformation(int radius, int sampling) {
        this(radius, sampling, 0);
    }

    /**
     * @param radius   模糊半径
     * @param sampling 采样倍数
     * @param alpha    透明度
     */
    public GlideBlurTransformation(int radius, int sampling, int alpha) {
        this.radius = radius;
        this.sampling = sampling;
        // An argument of 30 becomes 70. The default of 0 becomes 100 and leaves pixels untouched,
        // while an argument of 100 becomes 0 and makes every pixel fully transparent.
        this.alpha = (100 - alpha);
    }

    @Override
    protected Bitmap transform(@NonNull Context context, @NonNull BitmapPool pool, @NonNull Bitmap toTransform,
                               int outWidth, int outHeight) {
        //对原图进行透明度的设置,返回新的图片内容
        toTransform = setBitmapAlpha(toTransform);
        // Sampling only decides here whether the blur runs; this method does no downscaling by it.
        if (sampling == 0) {
            //采样倍数为0时，不进行模糊，只返回透明之后的图片
            return toTransform;
        }
        //对图片进行模糊处理之后返回
        Bitmap bitmap = toTransform.copy(Bitmap.Config.ARGB_8888, true);
        bitmap.setHasAlpha(true);
        return FastBlur.blur(bitmap, radius, true);

    }

    /**
     * 透明度设置
     */
    private Bitmap setBitmapAlpha(Bitmap toTransform) {
        //始终认为是100%不透明
        if (alpha < 0 || alpha >= 100) return toTransform;
        //得到图片的长和宽
        int mBitmapWidth = toTransform.getWidth();
        int mBitmapHeight = toTransform.getHeight();
        //创建和原始图片一样大小图片
        int[] mARGB = new int[mBitmapWidth * mBitmapHeight];
        //获得图片的ARGB值
        toTransform.getPixels(mARGB, 0, mBitmapWidth, 0, 0, mBitmapWidth, mBitmapHeight);
        //该值决定了图片的透明度
        int maxAlpha = alpha * 255 / 100;
        //修改最高2位的值,改变赋值（0~255）来调节透明度的大小
        for (int t = 0; t < mARGB.length; t++) {
            // With a stored alpha of 70, maxAlpha is 70*255/100 = 178, so every pixel keeps its
            // RGB bits but its top byte becomes 178, whatever its earlier transparency.
            mARGB[t] = (maxAlpha << 24) | (mARGB[t] & 0x00FFFFFF);
        }
        // The result is a new bitmap built from the pixel array, so the input bitmap's pixels are
        // not modified.
        toTransform = Bitmap.createBitmap(mARGB, mBitmapWidth, mBitmapHeight, Bitmap.Config.ARGB_8888);
        toTransform.setHasAlpha(true);
        return toTransform;
    }

    @Override
    public String toString() {
        return "GlideBlurTransformation{" +
                "radius=" + radius +
                ", sampling=" + sampling +
                ", alpha=" + alpha +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof GlideBlurTransformation) {
            GlideBlurTransformation other = (GlideBlurTransformation) o;
            return other.radius == radius && other.sampling == sampling && other.alpha == alpha;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 737513610 + radius * 1000 + sampling * 10 + alpha * 100;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The values are joined as plain text, so radius 25, stored alpha 100 and sampling 1
        // append "251001" to ID.
        messageDigest.update((ID + radius + alpha + sampling).getBytes(CHARSET));
    }
}
