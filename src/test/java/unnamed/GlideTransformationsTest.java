package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import org.robolectric.RuntimeEnvironment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition;
import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.Transition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 2 (images): the transformations and the cross-fade factory, through Glide, on bitmaps the test makes. */
@RunWith(RobolectricTestRunner.class)
public class GlideTransformationsTest {

  private final Context context = RuntimeEnvironment.getApplication();

  private Bitmap transform(Transformation<Bitmap> transformation, Bitmap bitmap, int width, int height) {
    BitmapPool pool = Glide.get(context).getBitmapPool();
    return transformation.transform(context, BitmapResource.obtain(bitmap, pool), width, height).get();
  }

  @Test
  public void bitmapTransformationsGiveTheSizesTheirNamesPromise() {
    Bitmap wide = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);

    Bitmap cropped = transform(new CenterCropTransformation(), wide, 50, 50);
    assertEquals(50, cropped.getWidth());
    assertEquals(50, cropped.getHeight());

    Bitmap fitted = transform(new FitCenterTransformation(), Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888), 100, 100);
    assertEquals(100, fitted.getWidth());
    assertEquals(50, fitted.getHeight());

    Bitmap rotated = transform(new RotateTransformation(90), Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888), 200, 100);
    assertEquals(100, rotated.getWidth());
    assertEquals(200, rotated.getHeight());
  }

  @Test
  public void transformationsAreEqualByKindAndRotationAngle() {
    assertEquals(new CenterCropTransformation(), new CenterCropTransformation());
    assertEquals(new CenterCropTransformation().hashCode(), new CenterCropTransformation().hashCode());
    assertNotEquals(new CenterCropTransformation(), new FitCenterTransformation());
    assertEquals(new RotateTransformation(90).hashCode(), new RotateTransformation(90).hashCode());
    assertNotEquals(new RotateTransformation(90).hashCode(), new RotateTransformation(180).hashCode());
  }

  @Test
  public void gifTransformationAppliesTheBitmapTransformationToTheFirstFrame() {
    BitmapPool pool = Glide.get(context).getBitmapPool();
    Bitmap firstFrame = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
    CenterCropTransformation centerCrop = new CenterCropTransformation();
    GifDrawable gif = new GifDrawable(context, new StandardGifDecoder(new GifBitmapProvider(pool)),
        centerCrop, 200, 100, firstFrame);
    Resource<GifDrawable> resource = new SimpleResource<>(gif);

    GifDrawableTransformation gifTransformation = new GifDrawableTransformation(centerCrop);
    assertSame(resource, gifTransformation.transform(context, resource, 40, 40));
    assertEquals(40, gif.getFirstFrame().getWidth());
    assertEquals(40, gif.getFirstFrame().getHeight());
    assertSame(centerCrop, gif.getFrameTransformation());
    assertEquals(new GifDrawableTransformation(new CenterCropTransformation()), gifTransformation);
  }

  @Test
  public void crossFadeFactorySkipsMemoryCacheHitsAndReusesItsTransition() {
    CrossFadeFactory factory = new CrossFadeFactory.Builder(150).setCrossFadeEnabled(true).build();
    assertSame(NoTransition.get(), factory.build(DataSource.MEMORY_CACHE, true));
    Transition<Drawable> remote = factory.build(DataSource.REMOTE, true);
    assertTrue(remote instanceof DrawableCrossFadeTransition);
    assertSame(remote, factory.build(DataSource.DATA_DISK_CACHE, false));
  }
}
