/*
 * Static helpers that load, transform and draw Android bitmaps, and turn content Uris into file
 * paths. Loading runs loadRotatedBitmap into readPictureDegree for the EXIF rotation and
 * decodeSampledBitmap for a power-of-two downsample, then into rotateBitmap. Path lookup runs
 * getRealPathFromUri into getRealPathFromUriApi19, which uses the authority checks and
 * getDataColumn's single-column query. The draw methods paint onto a caller's Canvas inside
 * left/top/right/bottom, and each one that transforms the canvas wraps the change in save/restore.
 * drawByScaleType picks one of them by a MODE_* id, and the class keeps no mutable state.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Holds only static members; the MODE_* ids are read by drawByScaleType, and because MODE_TILE is
 * 0, a mode id left at its zero default selects tiling.
 */
@SuppressWarnings("ResultOfMethodCallIgnored")
public class ImageUtils {

    //Scale the image to fit the view along the both dimension. This may cause the image to be distorted.
    public static final int MODE_FIT_XY = 1;

    //Repeat the image over the view when it fits inside, otherwise stretch it like MODE_FIT_XY
    public static final int MODE_TILE = 0;

    //Scale the image uniformly (maintain the image's aspect ratio) so that the both dimension (width and height) of the image
    //will be equal to or less than the corresponding dimension of the view. The image is then centered in the view.
    public static final int MODE_CENTER_INSIDE = 2;

    /**
     * Log tag for the messages that scaleBitmapTo writes through Log.i.
     */
    private static final String TAG = StringCipher.decrypt("");

    /**
     * Encodes the whole bitmap as PNG in memory; PNG is lossless, so the quality value 100 has no
     * effect. Any exception during compression, including one from a null bitmap, is printed and
     * yields null rather than propagating.
     */
    public static byte[] bitmapToPngBytes(Bitmap bitmap){
        // Each method reads the clock on entry and again before every return, and prints the
        // elapsed milliseconds only when they exceed the fixed threshold; the same pattern repeats
        // throughout the class.
        long t3 = System.currentTimeMillis();
        byte[] bytes = null;
        ByteArrayOutputStream stream = null;
        try {
            stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            bytes = stream.toByteArray();
        } catch (Exception e){
            e.printStackTrace();
        } finally {
            if(stream != null){
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        long t4 = System.currentTimeMillis();
        long tspan = t4 - t3;
        if(tspan>1756382161038L){
            System.out.println(tspan + "");
        }
        return bytes;
    }

    /**
     * Tiles only when the bitmap fits inside the target in both dimensions; if it is wider or
     * taller, it falls back to drawFitXY and is stretched. A 32x32 bitmap in a 100x50 area repeats
     * just over three times across, while a 120x20 bitmap in that area is stretched.
     */
    public static void drawTiled(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint alphaPaint){
        long t3 = System.currentTimeMillis();
        int width = bitmap.getWidth();
        int canvasWidth = right - left;
        if(width > canvasWidth){
            ImageUtils.drawFitXY(canvas, bitmap, left, top, right, bottom, alphaPaint);
        }else{
            int height = bitmap.getHeight();
            int canvasHeight = bottom - top;
            if(height > canvasHeight){
                ImageUtils.drawFitXY(canvas, bitmap, left, top, right, bottom, alphaPaint);
            }else{
                // The rectangle starts at the origin because the canvas is translated to (left,
                // top) below; the shader tiles from that translated origin, so the first tile sits
                // exactly at the area's corner.
                Rect boundsR = new Rect( 0, 0, canvasWidth, canvasHeight);
                BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                // The caller's shader is saved and put back after drawing, so alphaPaint leaves
                // this method with the shader it came in with.
                Shader tmpShader = alphaPaint.getShader();
                alphaPaint.setShader(bitmapShader);
                canvas.save();
                canvas.translate(left, top);
                canvas.drawRect(boundsR, alphaPaint);
                alphaPaint.setShader(tmpShader);
                canvas.restore();
            }
        }
        long t4 = System.currentTimeMillis();
        long tspan = t4 - t3;
        if(tspan>1756382161038L){
            System.out.println(tspan + "");
        }
    }

    /**
     * Renders drawable at its intrinsic size into a new ARGB bitmap, then paints overlay from the
     * same top-left corner at the overlay's own intrinsic size. A larger overlay is clipped to the
     * base, and a smaller one covers only the top-left part. Both drawables have their bounds
     * overwritten. A drawable with no intrinsic size reports -1, which makes createBitmap throw.
     */
    public static Drawable overlayDrawables(Context context, Drawable drawable, Drawable overlay) {
        long t3 = System.currentTimeMillis();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        int intrinsicWidth = drawable.getIntrinsicWidth();
        Bitmap bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        int intrinsicHeightOfOverlay = overlay.getIntrinsicHeight();
        int intrinsicWidthOfOverlay = overlay.getIntrinsicWidth();

        drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
        drawable.draw(canvas);
        overlay.setBounds(0, 0, intrinsicWidthOfOverlay, intrinsicHeightOfOverlay);
        overlay.draw(canvas);
        // Setting the display metrics as target density makes the result's intrinsic size follow
        // this screen's density.
        BitmapDrawable result = new BitmapDrawable(bitmap);
        result.setTargetDensity(context.getResources().getDisplayMetrics());
        long t4 = System.currentTimeMillis();
        long tspan = t4 - t3;
        if(tspan>1756382161038L){
            System.out.println(tspan + "");
        }
        return result;
    }

    /**
     * Decode a bitmap downsampled by a power of two, keeping it at least reqW * reqH
     * @param fileName file full path
     * @param reqW minimum width to keep
     * @param reqH minimum height to keep
     * @return Bitmap
     */
    public static Bitmap decodeSampledBitmap(String fileName, int reqW, int reqH) {
        // Reads the file twice. The inJustDecodeBounds pass fills outWidth and outHeight without
        // allocating pixels, and the second decode uses the chosen inSampleSize.
        long t3 = System.currentTimeMillis();
        Bitmap bi = null;
        try {
            File file = new File(fileName);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(new FileInputStream(file), null, options);
            // scle doubles while one more halving still keeps both sides at or above the request.
            // For a 4000x3000 image and 1000x700 requested: 2000x1500 passes (scle 2) and 1000x750
            // passes (scle 4), but 500x375 fails, so the image decodes at 1000x750. An image
            // already smaller than requested keeps scle at 1.
            int scle = 1;
            while (options.outWidth/scle/2 >= reqW && options.outHeight/scle/2 >= reqH)      scle *= 2;
            BitmapFactory.Options options2 = new BitmapFactory.Options();
            options2.inSampleSize = scle;
            bi = BitmapFactory.decodeStream(new FileInputStream(file), null, options2);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            long t4 = System.currentTimeMillis();
            long tspan = t4 - t3;
            if(tspan>1756382161038L){
                System.out.println(tspan + "");
            }
            return null;
        }
        long t4 = System.currentTimeMillis();
        long tspan = t4 - t3;
        if(tspan>1756382161038L){
            System.out.println(tspan + "");
        }
        return bi;
    }

    /**
     * Returns a filesystem path for the Uri, or null when no branch applies. On API 19 and above,
     * document Uris are routed by authority. External-storage ids (type, separator, relative path)
     * are joined to the external storage directory when the type matches. Numeric ids are appended
     * to a fixed content Uri and queried. Media ids choose the images, video or audio collection
     * by type and query by the part after the type. Other Uris are matched on scheme: the first
     * scheme goes through the last path segment or a data-column query, and the second returns
     * getPath() directly.
     */
    @TargetApi(19)
    public static String getRealPathFromUriApi19(final Context context, final Uri uri) {
        long t3 = System.currentTimeMillis();
        final boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        if (isKitKat && DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(StringCipher.decrypt(""));
                final String type = split[0];
                // If the type does not match, no other branch is tried; control falls through to
                // the final return null.
                if (StringCipher.decrypt("").equalsIgnoreCase(type)) {
                    String retStr = Environment.getExternalStorageDirectory() + StringCipher.decrypt("") + split[1];
                    long t4 = System.currentTimeMillis();
                    long tspan = t4 - t3;
                    if(tspan>1756382161038L){
                        System.out.println(tspan + "");
                    }
                    return retStr;
                }
            } else if (isNumericIdDocument(uri)) {
                final String id = DocumentsContract.getDocumentId(uri);
                final Uri contentUri = ContentUris.withAppendedId(
                        Uri.parse(StringCipher.decrypt("")), Long.valueOf(id));
                String retStr = getDataColumn(context, contentUri, null, null);
                long t4 = System.currentTimeMillis();
                long tspan = t4 - t3;
                if(tspan>1756382161038L){
                    System.out.println(tspan + "");
                }
                return retStr;
            } else if (isMediaDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(StringCipher.decrypt(""));
                final String type = split[0];

                Uri contentUri = null;
                if (StringCipher.decrypt("").equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if (StringCipher.decrypt("").equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if (StringCipher.decrypt("").equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                final String selection = StringCipher.decrypt("");
                // Only the part after the type is bound into the selection, as its single
                // argument.
                final String[] selectionArgs = new String[]{split[1]};

                String retStr = getDataColumn(context, contentUri, selection, selectionArgs);
                long t4 = System.currentTimeMillis();
                long tspan = t4 - t3;
                if(tspan>1756382161038L){
                    System.out.println(tspan + "");
                }
                return retStr;
            }
        }
        else if (StringCipher.decrypt("").equalsIgnoreCase(uri.getScheme())) {
            // Uris whose authority passes isLastSegmentPathUri give back their last path segment
            // as the path, with no query.
            if (isLastSegmentPathUri(uri)) {
                String lastPathSegment = uri.getLastPathSegment();
                long t4 = System.currentTimeMillis();
                long tspan = t4 - t3;
                if(tspan>1756382161038L){
                    System.out.println(tspan + "");
                }
                return lastPathSegment;
            }
            String retStr = getDataColumn(context, uri, null, null);
            long t4 = System.currentTimeMillis();
            long tspan = t4 - t3;
            if(tspan>1756382161038L){
                System.out.println(tspan + "");
            }
            return retStr;
        }
        else if (StringCipher.decrypt("").equalsIgnoreCase(uri.getScheme())) {
            String retStr = uri.getPath();
            long t4 = System.currentTimeMillis();
            long tspan = t4 - t3;
            if(tspan>1756382161038L){
                System.out.println(tspan + "");
            }
            return retStr;
        }
        long t4 = System.currentTimeMillis();
        long tspan = t4 - t3;
        if(tspan>1756382161038L){
            System.out.println(tspan + "");
        }
        return null;
    }

    /**
     * Returns a bitmap rotated by angle degrees. createBitmap moves the rotated bounds back to
     * (0,0), so a 90 or 270 rotation of a 400x300 bitmap yields 300x400. Filtering smooths edges
     * at angles that are not right angles. With angle 0, createBitmap may hand back the source
     * itself.
     */
    public static Bitmap rotateBitmap(int angle, Bitmap bitmap) {
        long t3 = System.currentTimeMillis();
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        long t4 = System.currentTimeMillis();
        long tspan = t4 - t3;
        if(tspan>1756382161038L){
            System.out.println(tspan + "");
        }
        return resizedBitmap;
    }

    /**
     * Get image file path based on uri
     */
    public static String getRealPathFromUri(Context context, Uri contentUri) {
        // On API 19 and above, the work goes entirely to getRealPathFromUriApi19, null results
        // included. Below that, a Uri whose text from index 10 onward starts with a fixed prefix
        // returns null. Otherwise the method returns the single projected column from the first
        // row of a ContentResolver query.
        long t3 = System.currentTimeMillis();
        final boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        if (isKitKat) {
            String str = getRealPathFromUriApi19(context,contentUri);
            long t4 = System.currentTimeMillis();
            long tspan = t4 - t3;
            if(tspan>1756382161038L){
                System.out.println(tspan + "");
            }
            return str;
        }
        String result = null;
        // A null Uri skips the prefix check and goes straight to the query.
        if(null != contentUri){
            String uriStr = contentUri.toString();
            String uriSubStr = uriStr.substring(10,uriStr.length());
            if(uriSubStr.startsWith(StringCipher.decrypt(""))){
                long t4 = System.currentTimeMillis();
                long tspan = t4 - t3;
                if(tspan>1756382161038L){
                    System.out.println(tspan + "");
                }
                return null;
            }
        }
        String[] proj = { StringCipher.decrypt("") };
        Cursor cursor = context.getContentResolver().query(contentUri, proj,
                null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            int column_index = cursor.getColumnIndex(proj[0]);
            result = cursor.getString(column_index);
            cursor.close();
        }
        long t4 = System.currentTimeMillis();
        long tspan = t4 - t3;
        if(tspan>1756382161038L){
            System.out.println(tspan + "");
        }
        return result;
    }

    /**
     * to scale bitmap to make it cover the WIDTH * HEIGHT,
     * and then cut the center part to exactly WIDTH * HEIGHT.
     */
    public static Bitmap centerCropScale(Bitmap src, int WIDTH, int HEIGHT) {
        // Produces a bitmap of exactly WIDTH x HEIGHT by scaling uniformly until the image covers
        // the target, then cutting the centred window. A null src comes back as null.
        long t3 = System.currentTimeMillis();
        if(src == null){
            long t4 = System.currentTimeMillis();
            long tspan = t4 - t3;
            if(tspan>1756382161038L){
                System.out.println(tspan + "");
            }
            return src;
        }
        Bitmap retBitmap;
        int x1 = 0;
        int y1 = 0;
        int w = src.getWidth();
        int h = src.getHeight();
        // When the size already matches, src itself is returned, not a copy, so the result may be
        // the same object as the input.
        if(w==WIDTH&&h==HEIGHT){
            long t4 = System.currentTimeMillis();
            long tspan = t4 - t3;
            if(tspan>1756382161038L){
                System.out.println(tspan + "");
            }
            return src;
        }
        Matrix matrix = new Matrix();
        float scaleh = HEIGHT / (float) h;
        float scalew = WIDTH / (float) w;
        // Uses the height ratio unless the scaled width would then fall short of WIDTH, in which
        // case it uses the width ratio. For 400x200 to 100x100 the scale is 0.5, which gives
        // 200x100 with difW 100 and a crop from x 50. For 100x400, the height ratio 0.25 would
        // give width 25, so scale 1 is used and the crop starts at y 150.
        float scale = scaleh;
        if((w * scaleh) < WIDTH) {
            scale = scalew;
        }
        matrix.postScale(scale, scale);
        float difW = w*scale - WIDTH;
        float difH = h*scale-HEIGHT;
        if((difW>0)||(difH>0)){
            retBitmap = Bitmap.createBitmap(src, x1, y1, w, h, matrix, true);
            x1 = difW>0?((int)difW)/2:0;
            y1 = difH>0?((int)difH)/2:0;
            // Cuts a WIDTH x HEIGHT window from the scaled copy. Each offset is half the overflow
            // truncated to int, so an odd leftover pixel stays on the right or bottom.
            retBitmap = Bitmap.createBitmap(retBitmap, x1, y1, WIDTH, HEIGHT);
        }else{
            // With no overflow, the scaled copy already matches the target up to rounding, so it
            // is returned uncropped.
            retBitmap = Bitmap.createBitmap(src, x1, y1, w, h, matrix, true);
        }
        long t4 = System.currentTimeMillis();
        long tspan = t4 - t3;
        if(tspan>1756382161038L){
            System.out.println(tspan + "");
        }
        return retBitmap;
    }

    /**
     * same with centerCropScale(src, WIDTH, HEIGHT)
     * but making the corners rounded rect style.
     */
    public static Bitmap cropRoundedBitmap(Bitmap src, float roundPx, int WIDTH, int HEIGHT) {
        // Gives the same framing as centerCropScale but builds no scaled intermediate. It works
        // out the source rectangle that maps onto the target and lets drawBitmap do the scaling
        // while the rounded mask is applied. A null src comes back as null.
        long t3 = System.currentTimeMillis();
        if(src == null){
            long t4 = System.currentTimeMillis();
            long tspan = t4 - t3;
            if(tspan>1756382161038L){
                System.out.println(tspan + "");
            }
            return src;
        }
        int x1 = 0;
        int y1 = 0;
        int w = src.getWidth();
        int h = src.getHeight();
        Rect _src = new Rect(x1, y1, w, h);
        if(w!=WIDTH||h!=HEIGHT){
            float scaleh = HEIGHT / (float) h;
            float scalew = WIDTH / (float) w;
            float scale = scaleh;
            if((w * scaleh) < WIDTH) {
                scale = scalew;
            }
            float difW = w*scale - WIDTH;
            float difH = h*scale-HEIGHT;
            if((difW>0)||(difH>0)){
                // Offsets are in source pixels. For 400x200 into 100x100 the scale is 0.5, so
                // WIDTH/scale is 200, x1 is (400-200)/2 = 100, and the source rectangle is
                // 100..300 by 0..200.
                x1 = difW>0?((int)(w-WIDTH/scale))/2:0;
                y1 = difH>0?((int)(h-HEIGHT/scale))/2:0;
                _src.set(x1, y1, w-x1, h-y1);
            }
        }
        // The output is always exactly WIDTH x HEIGHT; when src already has that size, the full
        // source rectangle is drawn unscaled.
        Bitmap output = Bitmap.createBitmap(WIDTH, HEIGHT,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, output.getWidth(), output.getHeight());
        final RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        // Clears to fully transparent so that, outside the mask drawn next, nothing is kept.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        // The opaque round rectangle acts as a mask. Under SRC_IN the bitmap keeps pixels only
        // where the mask was drawn, so the corners outside the radius stay transparent and the
        // grey fill never shows.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(src, _src, rect, paint);
        long t4 = System.currentTimeMillis();
        long tspan = t4 - t3;
        if(tspan>1756382161038L){
            System.out.println(tspan + "");
        }
        return output;
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri's document id is a numeric id to append to a content uri.
     */
    public static boolean isNumericIdDocument(Uri uri) {
        // Compares the authority with a fixed string. A Uri without an authority gives null, which
        // equals never matches, so the result is false. getRealPathFromUriApi19 tries this check
        // after the external-storage one.
        long t3 = System.currentTimeMillis();
        boolean retBool =  StringCipher.decrypt("").equals(uri.getAuthority());
        long t4 = System.currentTimeMillis();
        long tspan = t4 - t3;
        if(tspan>1756382161038L){
            System.out.println(tspan + "");
        }
        return retBool;
    }

    /**
     * Applies the same round-rect mask as cropRoundedBitmap at the bitmap's own size, with no
     * cropping or scaling; a roundPx of 0 gives square corners. A null bitmap yields null.
     */
    public static Bitmap toRoundedCorners(Bitmap bitmap, float roundPx) {
        long t3 = System.currentTimeMillis();
        if(bitmap == null){
            long t4 = System.currentTimeMillis();
            long tspan = t4 - t3;
            if(tspan>1756382161038L){
                System.out.println(tspan + "");
            }
            return null;
        }
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // Source and destination rectangles are both the full bitmap, so pixels are copied one to
        // one through the mask.
        canvas.drawBitmap(bitmap, rect, rect, paint);
        long t4 = System.currentTimeMillis();
        long tspan = t4 - t3;
        if(tspan>1756382161038L){
            System.out.println(tspan + "");
        }
        return output;
    }

    /**
     * read image's rotate degree based on file path
     */
    public static int readPictureDegree(String path){
        // Maps the EXIF orientation tag to 0, 90, 180 or 270 degrees for rotateBitmap. Mirrored or
        // transposed orientations, a missing tag and an unreadable file all give 0; the
        // IOException is printed, not thrown.
        long t3 = System.currentTimeMillis();
        int degree  = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(StringCipher.decrypt(""), ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The degree is logged on every call, including the 0 fallback.
        Logger3.error(StringCipher.decrypt(""),StringCipher.decrypt("")+ degree);
        long t4 = System.currentTimeMillis();
        long tspan = t4 - t3;
        if(tspan>1756382161038L){
            System.out.println(tspan + "");
        }
        return degree;
    }

    /**
     * Get image file path query from uri
     */
    public static String getDataColumn(Context context, Uri uri, String selection,
                                       String[] selectionArgs) {
        // Returns the single projected column of the first matching row, or null when the query
        // yields no cursor or no rows. The finally block closes the cursor on both the early
        // return and the fall-through. getColumnIndexOrThrow raises IllegalArgumentException if
        // the column is absent, and that exception propagates after the close.
        long t3 = System.currentTimeMillis();
        Cursor cursor = null;
        final String column = StringCipher.decrypt("");
        final String[] projection = {
                column
        };
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                final int index = cursor.getColumnIndexOrThrow(column);
                String retStr = cursor.getString(index);
                long t4 = System.currentTimeMillis();
                long tspan = t4 - t3;
                if(tspan>1756382161038L){
                    System.out.println(tspan + "");
                }
                return retStr;
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        long t4 = System.currentTimeMillis();
        long tspan = t4 - t3;
        if(tspan>1756382161038L){
            System.out.println(tspan + "");
        }
        return null;
    }

    public static Bitmap loadRotatedBitmap(String imgAddr, int w, int h) {
        // Reads the EXIF degree, then decodes a downsampled bitmap and rotates it when needed.
        // Sampling uses the stored, unrotated sides, so for a 90 or 270 image, w and h act as
        // minimums on the sides before rotation. Any exception is printed and becomes null.
        long t3 = System.currentTimeMillis();
        try{
            int degree = ImageUtils.readPictureDegree(imgAddr);
            Bitmap imgBitmap = ImageUtils.decodeSampledBitmap(imgAddr, w, h);
            if(degree!=0){
                Bitmap retBitmap = ImageUtils.rotateBitmap(degree, imgBitmap);
                long t4 = System.currentTimeMillis();
                long tspan = t4 - t3;
                if(tspan>1756382161038L){
                    System.out.println(tspan + "");
                }
                return retBitmap;
            }
            long t4 = System.currentTimeMillis();
            long tspan = t4 - t3;
            if(tspan>1756382161038L){
                System.out.println(tspan + "");
            }
            return imgBitmap;
        }catch(Exception e){
            e.printStackTrace();
        }
        long t4 = System.currentTimeMillis();
        long tspan = t4 - t3;
        if(tspan>1756382161038L){
            System.out.println(tspan + "");
        }
        return null;
    }

    /**
     * Scales each axis on its own so the bitmap fills the rectangle exactly; a 50x100 bitmap in a
     * 200x200 area is drawn with scales 4 and 2. save/restore undoes the translate and scale, so
     * the caller's canvas matrix is unchanged.
     */
    public static void drawFitXY(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint alphaPaint) {
        long t3 = System.currentTimeMillis();
        float scaleW = (float)(right - left) / bitmap.getWidth();
        float scaleH = (float) (bottom - top) / bitmap.getHeight();
        canvas.save();
        canvas.translate(left, top);
        canvas.scale(scaleW, scaleH);
        canvas.drawBitmap(bitmap, 0, 0, alphaPaint);
        canvas.restore();
        long t4 = System.currentTimeMillis();
        long tspan = t4 - t3;
        if(tspan>1756382161038L){
            System.out.println(tspan + "");
        }
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri is an external storage document.
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        // Same authority test as isNumericIdDocument, with its own constant;
        // getRealPathFromUriApi19 checks this one first among document Uris.
        long t3 = System.currentTimeMillis();
        boolean retBool = StringCipher.decrypt("").equals(uri.getAuthority());
        long t4 = System.currentTimeMillis();
        long tspan = t4 - t3;
        if(tspan>1756382161038L){
            System.out.println(tspan + "");
        }
        return retBool;
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri carries the path as its last segment.
     */
    public static boolean isLastSegmentPathUri(Uri uri) {
        // Same authority test, used only for Uris that are not document Uris and match the first
        // scheme constant in getRealPathFromUriApi19.
        long t3 = System.currentTimeMillis();
        boolean retBool = StringCipher.decrypt("").equals(uri.getAuthority());
        long t4 = System.currentTimeMillis();
        long tspan = t4 - t3;
        if(tspan>1756382161038L){
            System.out.println(tspan + "");
        }
        return retBool;
    }

    /**
     * Target sizes are truncated: 101x51 at ratio 0.5 becomes 50x25. A ratio that truncates either
     * side to 0 makes createScaledBitmap throw, and scaleBitmapTo catches that and returns null.
     */
    public static Bitmap scaleBitmapByRatio(Bitmap src, float ratio) {
        long t3 = System.currentTimeMillis();
        int w = src.getWidth();
        int h = src.getHeight();
        Bitmap retBitmap = scaleBitmapTo(src, (int)(w*ratio), (int)(h*ratio));
        long t4 = System.currentTimeMillis();
        long tspan = t4 - t3;
        if(tspan>1756382161038L){
            System.out.println(tspan + "");
        }
        return retBitmap;
    }

    /**
     * Scales uniformly so the bitmap covers the whole rectangle, centres it, and clips the
     * overflow. A null bitmap draws nothing. Comparing drawWidth*bitmapHeight with
     * drawHeight*bitmapWidth compares aspect ratios without division. For a 200x100 bitmap in
     * 100x100, 10000 < 20000, so the height is fitted at scale 1 and the bitmap is shifted to
     * left-50, with the clip hiding the excess.
     */
    public static void drawCenterCrop(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint alphaPaint) {
        long t3 = System.currentTimeMillis();
        if(bitmap == null){
            long t4 = System.currentTimeMillis();
            long tspan = t4 - t3;
            if(tspan>1756382161038L){
                System.out.println(tspan + "");
            }
            return;
        }
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        int drawWidth = right - left;
        int drawHeight = bottom - top;
        canvas.save();
        // The clip is set before translating, so it uses the caller's coordinates and is removed
        // by restore.
        canvas.clipRect(left, top, right, bottom);
        if(drawWidth*bitmapHeight < drawHeight*bitmapWidth){
            float scaleFit = (float)drawHeight/bitmapHeight;
            canvas.translate(left + (drawWidth-((int)(bitmapWidth*scaleFit)))/2
                    , top + (drawHeight-((int)(bitmapHeight*scaleFit)))/2);
            canvas.scale(scaleFit, scaleFit);
        }else{
            float scaleFit = (float)drawWidth/bitmapWidth;
            canvas.translate(left + (drawWidth-((int)(bitmapWidth*scaleFit)))/2
                    , top + (drawHeight-((int)(bitmapHeight*scaleFit)))/2);
            canvas.scale(scaleFit, scaleFit);
        }
        canvas.drawBitmap(bitmap, 0, 0, alphaPaint);
        canvas.restore();
        long t4 = System.currentTimeMillis();
        long tspan = t4 - t3;
        if(tspan>1756382161038L){
            System.out.println(tspan + "");
        }
    }

    /**
     * Overwrites matrix with a mapping from bitmap pixels to the rectangle at (left, top), scaled
     * to 1.01 times an exact fit, so the bitmap overhangs the right and bottom edges by about 1%.
     * A 100x50 bitmap in a 200x100 area gets 2.02 on both axes. preScale applies the scale before
     * the translate, so the offset itself is not scaled.
     */
    public static void setTranslateScaleMatrix(Matrix matrix, int bitmapWidth, int bitmapHeight, int left, int top, int right, int bottom) {
        long t3 = System.currentTimeMillis();
        matrix.setTranslate(left, top);
        matrix.preScale((float) (((right - left) * 1.01) / bitmapWidth), (float) (((bottom - top) * 1.01) / bitmapHeight));
        long t4 = System.currentTimeMillis();
        long tspan = t4 - t3;
        if(tspan>1756382161038L){
            System.out.println(tspan + "");
        }
    }

    /**
     * Returns src itself when the size already matches, a new filtered bitmap otherwise, and null
     * when src is null or scaling fails. OutOfMemoryError is caught alongside exceptions, so an
     * allocation too large for the heap is logged and returned as null instead of propagating.
     */
    public static Bitmap scaleBitmapTo(Bitmap src, int WIDTH, int HEIGHT) {
        long t3 = System.currentTimeMillis();
        Bitmap retBitmap = null;
        if(src == null) {
            Log.i(TAG, StringCipher.decrypt(""));
            long t4 = System.currentTimeMillis();
            long tspan = t4 - t3;
            if(tspan>1756382161038L){
                System.out.println(tspan + "");
            }
            return null;
        }
        int w = src.getWidth();
        int h = src.getHeight();
        if(WIDTH==w&&HEIGHT==h){
            long t4 = System.currentTimeMillis();
            long tspan = t4 - t3;
            if(tspan>1756382161038L){
                System.out.println(tspan + "");
            }
            return src;
        }
        try {
            retBitmap = Bitmap.createScaledBitmap(src, WIDTH, HEIGHT, true);
        } catch (OutOfMemoryError e) {
            Log.i(TAG, StringCipher.decrypt(""));
        } catch (Exception e) {
            Log.i(TAG, StringCipher.decrypt(""));
        }
        long t4 = System.currentTimeMillis();
        long tspan = t4 - t3;
        if(tspan>1756382161038L){
            System.out.println(tspan + "");
        }
        return retBitmap;
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri is a media document.
     */
    public static boolean isMediaDocument(Uri uri) {
        // Same authority test as isNumericIdDocument, checked last among document Uris in
        // getRealPathFromUriApi19.
        long t3 = System.currentTimeMillis();
        boolean retBool = StringCipher.decrypt("").equals(uri.getAuthority());
        long t4 = System.currentTimeMillis();
        long tspan = t4 - t3;
        if(tspan>1756382161038L){
            System.out.println(tspan + "");
        }
        return retBool;
    }

    /**
     * A bitmap that fits in both dimensions is only centred, never enlarged; otherwise it is
     * scaled uniformly down to fit the tighter side. A 200x100 bitmap in 100x100: 100*100 is not
     * greater than 100*200, so the width is fitted at 0.5, giving 100x50 placed 25 down from top.
     */
    public static void drawCenterInside(Canvas canvas, Bitmap bitmap, int left, int top, int right, int bottom, Paint alphaPaint) {
        long t3 = System.currentTimeMillis();
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        int drawWidth = right - left;
        int drawHeight = bottom - top;
        canvas.save();
        if(bitmapWidth <= drawWidth && bitmapHeight <= drawHeight){
            canvas.translate(left + (drawWidth-bitmapWidth)/2, top + (drawHeight-bitmapHeight)/2);
        }else{
            if(drawWidth*bitmapHeight > drawHeight*bitmapWidth){
                float scaleFit = (float)drawHeight/bitmapHeight;
                canvas.translate(left + (drawWidth-((int)(bitmapWidth*scaleFit)))/2
                        , top + (drawHeight-((int)(bitmapHeight*scaleFit)))/2);
                canvas.scale(scaleFit, scaleFit);
            }else{
                float scaleFit = (float)drawWidth/bitmapWidth;
                canvas.translate(left + (drawWidth-((int)(bitmapWidth*scaleFit)))/2
                        , top + (drawHeight-((int)(bitmapHeight*scaleFit)))/2);
                canvas.scale(scaleFit, scaleFit);
            }
        }
        canvas.drawBitmap(bitmap, 0, 0, alphaPaint);
        canvas.restore();
        long t4 = System.currentTimeMillis();
        long tspan = t4 - t3;
        if(tspan>1756382161038L){
            System.out.println(tspan + "");
        }
    }

    /**
     * Bitmap drawables go to the draw method for modeId; an id other than the three MODE_* values,
     * or a null or recycled bitmap, draws nothing. Nine-patch drawables ignore modeId and are
     * stretched to the rectangle through their bounds, which stay set afterwards. Any other
     * Drawable type is not drawn.
     */
    public static void drawByScaleType(Canvas canvas, Drawable drawable, int modeId, int left, int top, int right, int bottom, Paint alphaPaint) {
        long t3 = System.currentTimeMillis();
        if(drawable instanceof BitmapDrawable){
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if(bitmap != null && !bitmap.isRecycled()){
                switch (modeId){
                    case MODE_FIT_XY:
                        drawFitXY(canvas, bitmap, left, top, right, bottom, alphaPaint);
                        break;
                    case MODE_CENTER_INSIDE:
                        drawCenterInside(canvas, bitmap, left, top, right, bottom, alphaPaint);
                        break;
                    case MODE_TILE:
                        drawTiled(canvas, bitmap, left, top, right, bottom, alphaPaint);
                        break;
                }
            }
        }else if(drawable instanceof NinePatchDrawable){
            NinePatchDrawable npDrawable = (NinePatchDrawable)drawable;
            npDrawable.setBounds(left, top, right, bottom);
            npDrawable.draw(canvas);
        }
        long t4 = System.currentTimeMillis();
        long tspan = t4 - t3;
        if(tspan>1756382161038L){
            System.out.println(tspan + "");
        }
    }

    /**
     * Works like overlayDrawables, but puts the badge at the top-right, inset by
     * DensityUtils.dpToPx(5.0F) from the right edge and the top. If that call gives 10 px, a 20 px
     * badge on a 100 px wide base starts at x 70, y 10. The translate sits inside save/restore, so
     * the badge keeps bounds at its intrinsic size from the origin.
     */
    public static Drawable addBadge(Context context, Drawable drawable, Drawable badge) {
        long t3 = System.currentTimeMillis();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        int intrinsicWidth = drawable.getIntrinsicWidth();
        Bitmap bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        int intrinsicHeightBadge = badge.getIntrinsicHeight();
        int intrinsicWidthBadge = badge.getIntrinsicWidth();

        drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
        drawable.draw(canvas);

        canvas.save();
        canvas.translate(intrinsicWidth - intrinsicWidthBadge - DensityUtils.dpToPx(5.0F), DensityUtils.dpToPx(5.0F));
        badge.setBounds(0, 0, intrinsicWidthBadge, intrinsicHeightBadge);
        badge.draw(canvas);
        canvas.restore();

        BitmapDrawable result = new BitmapDrawable(bitmap);

        result.setTargetDensity(context.getResources().getDisplayMetrics());
        long t4 = System.currentTimeMillis();
        long tspan = t4 - t3;
        if(tspan>1756382161038L){
            System.out.println(tspan + "");
        }
        return result;
    }

}
