/*
 * Fills the inherited CameraOptions capability sets and ranges from the legacy
 * android.hardware.Camera API, entirely within its constructor. Each platform string value from
 * the given Camera.Parameters is translated into a cameraview enum through Camera1Mapper, and
 * values the mapper returns null for are dropped. When flip is true, picture and video sizes are
 * stored with width and height swapped. Video sizes are capped by the frame size of a
 * CamcorderProfile looked up for cameraId.
 */
package unnamed;

import com.otaliastudios.cameraview.size.AspectRatio;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.engine.mappers.Camera1Mapper;
import com.otaliastudios.cameraview.internal.CamcorderProfiles;
import com.otaliastudios.cameraview.size.Size;

import android.hardware.Camera;
import android.media.CamcorderProfile;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Hdr;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.controls.WhiteBalance;

import java.util.List;

/**
 * All state lives in the inherited fields; this subclass only adds the constructor that fills
 * them.
 */
public class CameraCapabilities extends CameraOptions {
    /**
     * flip affects only sizes and aspect ratios. cameraId is used only for the CamcorderProfile
     * lookup, while every other value comes from the Parameters as given.
     */
    public CameraCapabilities(@NonNull Camera.Parameters parameters, int cameraId, boolean flip) {
        Camera1Mapper mapper = Camera1Mapper.get();
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int numberOfCameras = Camera.getNumberOfCameras();
        // Loops over every camera on the device, not just cameraId, so supportedFacing holds each
        // direction the device has, for example BACK and FRONT on a phone with two cameras.
        for (int cameraIndex = 0; cameraIndex < numberOfCameras; cameraIndex++) {
            Camera.getCameraInfo(cameraIndex, cameraInfo);
            Facing facing = mapper.unmapFacing(cameraInfo.facing);
            if (facing != null) {
                this.supportedFacing.add(facing);
            }
        }
        List<String> supportedWhiteBalance = parameters.getSupportedWhiteBalance();
        // When the platform reports no white-balance list, this set is left empty.
        if (supportedWhiteBalance != null) {
            for (String whiteBalanceMode : supportedWhiteBalance) {
                WhiteBalance whiteBalance = mapper.unmapWhiteBalance(whiteBalanceMode);
                if (whiteBalance != null) {
                    this.supportedWhiteBalance.add(whiteBalance);
                }
            }
        }
        // OFF is added first so that flash off is always offered, even when getSupportedFlashModes
        // returns null.
        this.supportedFlash.add(Flash.OFF);
        List<String> supportedFlashModes = parameters.getSupportedFlashModes();
        if (supportedFlashModes != null) {
            for (String flashMode : supportedFlashModes) {
                Flash flash = mapper.unmapFlash(flashMode);
                if (flash != null) {
                    this.supportedFlash.add(flash);
                }
            }
        }
        // HDR support is read from the scene-mode list, and OFF is always present, just as for
        // flash.
        this.supportedHdr.add(Hdr.OFF);
        List<String> supportedSceneModes = parameters.getSupportedSceneModes();
        if (supportedSceneModes != null) {
            for (String sceneMode : supportedSceneModes) {
                Hdr hdr = mapper.unmapHdr(sceneMode);
                if (hdr != null) {
                    this.supportedHdr.add(hdr);
                }
            }
        }
        this.zoomSupported = parameters.isZoomSupported();
        // Autofocus counts as supported only when the literal focus mode "auto" is listed.
        this.autoFocusSupported = parameters.getSupportedFocusModes().contains("auto");
        float exposureCompensationStep = parameters.getExposureCompensationStep();
        // Camera1 reports exposure bounds as whole step counts, so multiplying by the step size
        // gives EV values: bounds of -12 and 12 with a step of 0.5 give -6.0 to 6.0.
        this.exposureCorrectionMinValue = parameters.getMinExposureCompensation() * exposureCompensationStep;
        this.exposureCorrectionMaxValue = parameters.getMaxExposureCompensation() * exposureCompensationStep;
        // Bounds of 0 and 0 mean the device offers no exposure compensation.
        this.exposureCorrectionSupported = parameters.getMinExposureCompensation() != 0 || parameters.getMaxExposureCompensation() != 0;
        for (Camera.Size size : parameters.getSupportedPictureSizes()) {
            // With flip set, a 4000x3000 size is stored as 3000x4000, and its aspect ratio is also
            // taken from the swapped 3000 by 4000.
            int width = flip ? size.height : size.width;
            int height = flip ? size.width : size.height;
            this.supportedPictureSizes.add(new Size(width, height));
            this.supportedPictureAspectRatio.add(AspectRatio.of(width, height));
        }
        // The frame size of the profile returned for an Integer.MAX_VALUE-sized target becomes
        // maxVideoSize, the upper bound for every video size added below.
        CamcorderProfile profile = CamcorderProfiles.get(cameraId, new Size(Integer.MAX_VALUE, Integer.MAX_VALUE));
        Size maxVideoSize = new Size(profile.videoFrameWidth, profile.videoFrameHeight);
        List<Camera.Size> supportedVideoSizes = parameters.getSupportedVideoSizes();
        if (supportedVideoSizes != null) {
            for (Camera.Size videoSize : supportedVideoSizes) {
                // The cap is checked against the unswapped dimensions, before flip is applied.
                if (videoSize.width <= maxVideoSize.getWidth() && videoSize.height <= maxVideoSize.getHeight()) {
                    int width = flip ? videoSize.height : videoSize.width;
                    int height = flip ? videoSize.width : videoSize.height;
                    this.supportedVideoSizes.add(new Size(width, height));
                    this.supportedVideoAspectRatio.add(AspectRatio.of(width, height));
                }
            }
        } else {
            // When no separate video size list is reported, preview sizes that fit under the same
            // cap are used as video sizes instead.
            for (Camera.Size previewSize : parameters.getSupportedPreviewSizes()) {
                if (previewSize.width <= maxVideoSize.getWidth() && previewSize.height <= maxVideoSize.getHeight()) {
                    int width = flip ? previewSize.height : previewSize.width;
                    int height = flip ? previewSize.width : previewSize.height;
                    this.supportedVideoSizes.add(new Size(width, height));
                    this.supportedVideoAspectRatio.add(AspectRatio.of(width, height));
                }
            }
        }
        // Both values start at the extremes (-3.4028235E38f is the negative of Float.MAX_VALUE) so
        // that the first range replaces both. If no ranges are listed, both values stay at these
        // extremes.
        this.previewFrameRateMinValue = Float.MAX_VALUE;
        this.previewFrameRateMaxValue = -3.4028235E38f;
        for (int[] range : parameters.getSupportedPreviewFpsRange()) {
            // Camera1 gives fps ranges multiplied by 1000, so [15000, 30000] becomes 15.0 to 30.0.
            // Across all ranges, the lowest minimum and the highest maximum are kept.
            float rangeMin = range[0] / 1000.0f;
            float rangeMax = range[1] / 1000.0f;
            this.previewFrameRateMinValue = Math.min(this.previewFrameRateMinValue, rangeMin);
            this.previewFrameRateMaxValue = Math.max(this.previewFrameRateMaxValue, rangeMax);
        }
        // Only JPEG is listed for pictures, and only the single format code 17 is listed for frame
        // processing.
        this.supportedPictureFormats.add(PictureFormat.JPEG);
        this.supportedFrameProcessingFormats.add(17);
    }
}
