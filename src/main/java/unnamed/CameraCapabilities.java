package unnamed;

import com.otaliastudios.cameraview.size.AspectRatio;
import com.otaliastudios.cameraview.CameraOptions;

import android.hardware.Camera;
import android.media.CamcorderProfile;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Hdr;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.controls.WhiteBalance;

import java.util.List;

public class CameraCapabilities extends CameraOptions {
    public CameraCapabilities(@NonNull Camera.Parameters parameters, int cameraId, boolean flip) {
        CameraMapper mapper = CameraMapper.get();
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int numberOfCameras = Camera.getNumberOfCameras();
        for (int cameraIndex = 0; cameraIndex < numberOfCameras; cameraIndex++) {
            Camera.getCameraInfo(cameraIndex, cameraInfo);
            Facing facing = mapper.toFacing(cameraInfo.facing);
            if (facing != null) {
                this.facings.add(facing);
            }
        }
        List<String> supportedWhiteBalance = parameters.getSupportedWhiteBalance();
        if (supportedWhiteBalance != null) {
            for (String str : supportedWhiteBalance) {
                WhiteBalance whiteBalance = mapper.toWhiteBalance(str);
                if (whiteBalance != null) {
                    this.whiteBalances.add(whiteBalance);
                }
            }
        }
        this.flashModes.add(Flash.OFF);
        List<String> supportedFlashModes = parameters.getSupportedFlashModes();
        if (supportedFlashModes != null) {
            for (String str : supportedFlashModes) {
                Flash flash = mapper.toFlash(str);
                if (flash != null) {
                    this.flashModes.add(flash);
                }
            }
        }
        this.hdrModes.add(Hdr.OFF);
        List<String> supportedSceneModes = parameters.getSupportedSceneModes();
        if (supportedSceneModes != null) {
            for (String str : supportedSceneModes) {
                Hdr hdr = mapper.toHdr(str);
                if (hdr != null) {
                    this.hdrModes.add(hdr);
                }
            }
        }
        this.zoomSupported = parameters.isZoomSupported();
        this.autoFocusSupported = parameters.getSupportedFocusModes().contains("auto");
        float exposureCompensationStep = parameters.getExposureCompensationStep();
        this.minExposureCompensation = parameters.getMinExposureCompensation() * exposureCompensationStep;
        this.maxExposureCompensation = parameters.getMaxExposureCompensation() * exposureCompensationStep;
        this.exposureCompensationSupported = parameters.getMinExposureCompensation() != 0 || parameters.getMaxExposureCompensation() != 0;
        for (Camera.Size size : parameters.getSupportedPictureSizes()) {
            int width = flip ? size.height : size.width;
            int height = flip ? size.width : size.height;
            this.pictureSizes.add(new Size3(width, height));
            this.pictureAspectRatios.add(AspectRatio.of(width, height));
        }
        CamcorderProfile profile = CamcorderProfileSelector.getProfile(cameraId, new Size3(Integer.MAX_VALUE, Integer.MAX_VALUE));
        Size3 maxVideoSize = new Size3(profile.videoFrameWidth, profile.videoFrameHeight);
        List<Camera.Size> supportedVideoSizes = parameters.getSupportedVideoSizes();
        if (supportedVideoSizes != null) {
            for (Camera.Size videoSize : supportedVideoSizes) {
                if (videoSize.width <= maxVideoSize.getWidth() && videoSize.height <= maxVideoSize.getHeight()) {
                    int width = flip ? videoSize.height : videoSize.width;
                    int height = flip ? videoSize.width : videoSize.height;
                    this.videoSizes.add(new Size3(width, height));
                    this.videoAspectRatios.add(AspectRatio.of(width, height));
                }
            }
        } else {
            for (Camera.Size previewSize : parameters.getSupportedPreviewSizes()) {
                if (previewSize.width <= maxVideoSize.getWidth() && previewSize.height <= maxVideoSize.getHeight()) {
                    int width = flip ? previewSize.height : previewSize.width;
                    int height = flip ? previewSize.width : previewSize.height;
                    this.videoSizes.add(new Size3(width, height));
                    this.videoAspectRatios.add(AspectRatio.of(width, height));
                }
            }
        }
        this.minFps = Float.MAX_VALUE;
        this.maxFps = -3.4028235E38f;
        for (int[] range : parameters.getSupportedPreviewFpsRange()) {
            float rangeMin = range[0] / 1000.0f;
            float rangeMax = range[1] / 1000.0f;
            this.minFps = Math.min(this.minFps, rangeMin);
            this.maxFps = Math.max(this.maxFps, rangeMax);
        }
        this.pictureFormats.add(PictureFormat.JPEG);
        this.previewFormats.add(17);
    }
}
