/*
 * Callback for the four outcomes of one image load, each given the image URL and target view:
 * started, failed with a FailReason, completed with a Bitmap, or cancelled.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;

public interface ImageLoadListener {
  void onLoadingStarted(String imageUrl, View view);
  void onLoadingFailed(String imageUrl, View view, FailReason reason);
  void onLoadingComplete(String imageUrl, View view, Bitmap bitmap);
  void onLoadingCancelled(String imageUrl, View view);
}
