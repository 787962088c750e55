package unnamed;

import android.content.res.TypedArray;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.R;

public class CameraFilterLoader {

    private CameraFilter2 filter = null;

    public CameraFilterLoader(@NonNull TypedArray typedArray) {
        String className = typedArray.getString(R.styleable.CameraView_cameraFilter);
        try {
            Class<?> clazz = Class.forName(className);
            filter = (CameraFilter2) clazz.newInstance();
        } catch (Exception e) {
            filter = new DefaultCameraFilter();
        }
    }

    @NonNull
    public CameraFilter2 getFilter() {
        return filter;
    }

}
