package com.ralsato.record.camera;

import android.hardware.Camera;

import java.util.List;

/**
 * Camera1 helpers for the recording overlay: preview size, preview fps range and display orientation.
 */
public class CameraUtils {

    /**
     * The supported preview size closest in aspect ratio to width x height (either orientation),
     * of those the nearest in area.
     */
    public static Camera.Size getOptimalPreviewSizeEx(Camera camera, int width, int height) {
        List<Camera.Size> sizes = camera.getParameters().getSupportedPreviewSizes();
        int longSide = Math.max(width, height);
        int shortSide = Math.min(width, height);
        double target = (double) longSide / shortSide;
        Camera.Size best = null;
        double bestRatioDiff = Double.MAX_VALUE;
        long bestAreaDiff = Long.MAX_VALUE;
        for (Camera.Size size : sizes) {
            double ratio = (double) Math.max(size.width, size.height) / Math.min(size.width, size.height);
            double ratioDiff = Math.abs(ratio - target);
            long areaDiff = Math.abs((long) size.width * size.height - (long) longSide * shortSide);
            if (ratioDiff < bestRatioDiff - 0.01 || (Math.abs(ratioDiff - bestRatioDiff) <= 0.01 && areaDiff < bestAreaDiff)) {
                best = size;
                bestRatioDiff = ratioDiff;
                bestAreaDiff = areaDiff;
            }
        }
        return best;
    }

    /**
     * The supported range (in the camera's units of fps * 1000) that holds fps, the narrowest such;
     * else the range whose top is nearest to fps.
     */
    public static int[] adaptPreviewFps(int fps, List<int[]> supportedRanges) {
        int wanted = fps * 1000;
        int[] best = null;
        for (int[] range : supportedRanges) {
            if (range[0] <= wanted && wanted <= range[1]
                    && (best == null || range[1] - range[0] < best[1] - best[0])) {
                best = range;
            }
        }
        if (best == null) {
            for (int[] range : supportedRanges) {
                if (best == null || Math.abs(range[1] - wanted) < Math.abs(best[1] - wanted)) {
                    best = range;
                }
            }
        }
        return best;
    }

    /**
     * Orientation for Camera.setDisplayOrientation with the screen in its natural orientation;
     * a front camera's preview is mirrored.
     */
    public static int getDisplayOrientation(int cameraId) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - info.orientation % 360) % 360;
        }
        return info.orientation % 360;
    }
}
