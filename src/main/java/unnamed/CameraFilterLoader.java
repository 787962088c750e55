/*
 * Builds the camera Filter named by the cameraFilter attribute, creating it reflectively through
 * its accessible no-argument constructor. Any failure, such as a missing attribute, an unknown
 * class or one that is not a Filter, falls back to NoFilter, so getFilter never returns null.
 */
package unnamed;

import android.content.res.TypedArray;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.R;
import com.otaliastudios.cameraview.filter.Filter;
import com.otaliastudios.cameraview.filter.NoFilter;

public class CameraFilterLoader {

    private Filter filter = null;

    public CameraFilterLoader(@NonNull TypedArray typedArray) {
        String className = typedArray.getString(R.styleable.CameraView_cameraFilter);
        try {
            Class<?> clazz = Class.forName(className);
            filter = (Filter) clazz.newInstance();
        } catch (Exception e) {
            filter = new NoFilter();
        }
    }

    @NonNull
    public Filter getFilter() {
        return filter;
    }

}
