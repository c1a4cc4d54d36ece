/*
 * Glide transformation that center-crops the source to the requested size via CenterCrop, then
 * redraws it into a pooled ARGB_8888 bitmap clipped to a rounded rectangle. CornerType selects
 * which corners are rounded. The constructor converts the radius from dp to pixels once.
 * drawRoundRect maps the corner type to the eight-value radii array that drawPath passes to
 * Path.addRoundRect. Radius and corner type together define equality, the hash and the disk cache
 * key.
 */
package com.dorvato.photoframe.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.TypedValue;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class GlideRoundedCornersTransform extends CenterCrop {

    private static final String ID = "androidx.multidexGlideRoundedCornersTransform.1";
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);
    private static final int VERSION = 1;
    /**
     * Radius in pixels, not dp, after the constructor's conversion.
     */
    private final float mRadius;
    private final CornerType mCornerType;


    public GlideRoundedCornersTransform(float radius) {
        this(radius, CornerType.ALL);
    }

    /**
     * @param radius     圆角半径
     * @param cornerType 圆角类型
     */
    public GlideRoundedCornersTransform(float radius, CornerType cornerType) {
        // Uses the system display metrics rather than a context's, e.g. 8 dp at density 2.0 gives
        // 16 px.
        this.mRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius, Resources.getSystem().getDisplayMetrics());
        this.mCornerType = cornerType;

    }

    /**
     * CenterCrop runs first, so the rounding applies to the already cropped outWidth by outHeight
     * result, which is marked as having alpha before rounding.
     */
    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        //得到原图
        Bitmap bit = super.transform(pool, toTransform, outWidth, outHeight);
        //设置透明度
        bit.setHasAlpha(true);
        // 根据原图得到一个圆角图
        return roundCrop(pool, bit);
    }

    /**
     * @param pool       BitmapPool缓存池
     * @param toTransform 原图
     * @return 圆角图
     */
    private Bitmap roundCrop(@NonNull BitmapPool pool, Bitmap toTransform) {
        if (toTransform == null) {
            return null;
        }
        //缓存中取一张bitmap对象作为结果输出
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Glide's BitmapPool.get hands back a bitmap cleared to transparent, so pixels outside the
        // rounded path stay transparent.
        Bitmap bitmap = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        //以输出bitmap创建canvas对象，原图作为画笔的着色器
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // The shader bitmap and the output share one size and origin, so each output pixel is
        // painted from the same source pixel.
        paint.setShader(new BitmapShader(toTransform, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        Path cornerPath = new Path();
        // 绘制圆角矩形
        drawRoundRect(canvas, paint, cornerPath, width, height);
        //返回输出的canvas绘制后的Bitmap
        return bitmap;
    }

    /**
     * @param canvas      画布
     * @param paint      画笔
     * @param cornerPath 画路径
     * @param width      宽
     * @param height     高
     */
    private void drawRoundRect(Canvas canvas, Paint paint, Path cornerPath, int width, int height) {
        //根据设置的圆角类型，调用drawPath()。
        switch (mCornerType) {
            //全圆角
            case ALL:
                // Radii come in x,y pairs in the order Path.addRoundRect expects: top-left,
                // top-right, bottom-right, bottom-left. A 0 pair leaves that corner square.
                drawPath(new float[]{mRadius, mRadius, mRadius, mRadius, mRadius, mRadius, mRadius, mRadius}
                        , canvas, paint, cornerPath, width, height);
                break;
            //左上角
            case TOP_LEFT:
                drawPath(new float[]{mRadius, mRadius, 0, 0, 0, 0, 0, 0}
                        , canvas, paint, cornerPath, width, height);
                break;
            //右上角
            case TOP_RIGHT:
                drawPath(new float[]{0, 0, mRadius, mRadius, 0, 0, 0, 0}
                        , canvas, paint, cornerPath, width, height);
                break;
            //右下角
            case BOTTOM_RIGHT:
                drawPath(new float[]{0, 0, 0, 0, mRadius, mRadius, 0, 0}
                        , canvas, paint, cornerPath, width, height);
                break;
            //左下角
            case BOTTOM_LEFT:
                drawPath(new float[]{0, 0, 0, 0, 0, 0, mRadius, mRadius}
                        , canvas, paint, cornerPath, width, height);
                break;
            //顶部
            case TOP:
                drawPath(new float[]{mRadius, mRadius, mRadius, mRadius, 0, 0, 0, 0}
                        , canvas, paint, cornerPath, width, height);
                break;
            //底部
            case BOTTOM:
                drawPath(new float[]{0, 0, 0, 0, mRadius, mRadius, mRadius, mRadius}
                        , canvas, paint, cornerPath, width, height);
                break;
            //左边
            case LEFT:
                // The first and last pairs are set, rounding the top-left and bottom-left corners.
                drawPath(new float[]{mRadius, mRadius, 0, 0, 0, 0, mRadius, mRadius}
                        , canvas, paint, cornerPath, width, height);
                break;
            //右边
            case RIGHT:
                drawPath(new float[]{0, 0, mRadius, mRadius, mRadius, mRadius, 0, 0}
                        , canvas, paint, cornerPath, width, height);
                break;
            //左上角和右下角
            case TOP_LEFT_BOTTOM_RIGHT:
                drawPath(new float[]{mRadius, mRadius, 0, 0, mRadius, mRadius, 0, 0}
                        , canvas, paint, cornerPath, width, height);
                break;
            //右上角和左下角
            case TOP_RIGHT_BOTTOM_LEFT:
                drawPath(new float[]{0, 0, mRadius, mRadius, 0, 0, mRadius, mRadius}
                        , canvas, paint, cornerPath, width, height);
                break;
            //右上角 右下角 左上角 （除左下角）
            case TOP_LEFT_TOP_RIGHT_BOTTOM_RIGHT:
                // Every pair but the fourth is set, leaving only the bottom-left corner square.
                drawPath(new float[]{mRadius, mRadius, mRadius, mRadius, mRadius, mRadius, 0, 0}
                        , canvas, paint, cornerPath, width, height);
                break;
            //右上角 右下角 左下角 （除左上角）
            case TOP_RIGHT_BOTTOM_RIGHT_BOTTOM_LEFT:
                drawPath(new float[]{0, 0, mRadius, mRadius, mRadius, mRadius, mRadius, mRadius}
                        , canvas, paint, cornerPath, width, height);
                break;

            default:
                // Reached only by a CornerType constant without a case above; each current
                // constant has one.
                throw new RuntimeException("RoundedCorners type not belong to CornerType");
        }

    }

    /**
     * The same path is the clip and the filled shape, so only pixels inside the rounded rectangle
     * get source colors. cornerPath is new for each roundCrop call, so addRoundRect adds to an
     * empty path.
     */
    private void drawPath(float[] radii, Canvas canvas, Paint paint, Path cornerPath, int width, int height) {
        //用路径添加圆弧轮廓
        cornerPath.addRoundRect(new RectF(0, 0, width, height), radii, Path.Direction.CW);
        //用路径截取
        canvas.clipPath(cornerPath);
        //以原图为模具绘制与路径相交的画面
        canvas.drawPath(cornerPath, paint);
    }

    @Override
    public boolean equals(Object o) {
        // Instances count as equal only when both radius and corner type match, and the cache key
        // includes both, so differently configured transforms keep separate cached results.
        if (!(o instanceof GlideRoundedCornersTransform)) {
            return false;
        }
        GlideRoundedCornersTransform other = (GlideRoundedCornersTransform) o;
        return Float.compare(mRadius, other.mRadius) == 0 && mCornerType == other.mCornerType;
    }

    @Override
    public int hashCode() {
        // Combines the ID hash, the raw float bits of the pixel radius and the enum hash with the
        // usual 31 multiplier, matching the two fields equals compares.
        return 31 * (31 * ID.hashCode() + Float.floatToIntBits(mRadius)) + mCornerType.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius is written as its 4 big-endian IEEE 754 bytes and the corner type by name,
        // which stays stable across runs, unlike the enum's identity-based hashCode.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(mRadius).array());
        messageDigest.update(mCornerType.name().getBytes(CHARSET));
    }

    /**
     * Names which corners drawRoundRect rounds; combined names list each rounded corner.
     */
    public enum CornerType {
        ALL, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT,
        TOP, BOTTOM, LEFT, RIGHT, TOP_LEFT_BOTTOM_RIGHT,
        TOP_RIGHT_BOTTOM_LEFT, TOP_LEFT_TOP_RIGHT_BOTTOM_RIGHT, TOP_RIGHT_BOTTOM_RIGHT_BOTTOM_LEFT
    }
}
