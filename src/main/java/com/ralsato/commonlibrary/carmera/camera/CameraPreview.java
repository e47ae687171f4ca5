/*
 * Drives a Camera through the SurfaceView's holder callbacks: surfaceCreated opens the camera and
 * binds the surface, surfaceChanged sets sizes and rotation and starts the preview, and
 * surfaceDestroyed releases the camera. mCamera is null when opening failed or the surface is
 * gone, and the methods that use the camera check it first. mTaking blocks focusing and a second
 * capture from takePicture until its callback runs; releaseCamera clears it.
 */
package com.ralsato.commonlibrary.carmera.camera;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import java.util.List;

/**
 * Live picture of the back camera, in portrait. takePicture hands the JPEG to the listener;
 * a camera that cannot be opened is reported as onCameraError.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    private static final String TAG = "CameraPreview";

    private Camera mCamera;
    private FocusView mFocusView;
    private OnCameraStatusListener mListener;
    /**
     * True from takePicture until its picture callback, a failed call, or release.
     */
    private boolean mTaking = false;

    public CameraPreview(Context context) {
        this(context, null);
    }

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setFocusView(FocusView focusView) {
        mFocusView = focusView;
    }

    public void setOnCameraStatusListener(OnCameraStatusListener listener) {
        mListener = listener;
    }

    /** The open camera, or null while the preview is not shown. */
    public Camera getInstance() {
        return mCamera;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Opens the first back-facing camera; a failure here or while binding the surface ends
            // in the catch below.
            mCamera = Camera.open();
            mCamera.setPreviewDisplay(holder);
        } catch (RuntimeException | IOException e) {
            Log.e(TAG, "cannot open the camera", e);
            // Releasing leaves mCamera null, so surfaceChanged and the public methods do nothing
            // afterwards.
            releaseCamera();
            if (mListener != null) {
                mListener.onCameraError();
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (mCamera == null) {
            return;
        }
        try {
            // The preview must be stopped before its size can change.
            mCamera.stopPreview();
            Camera.Parameters parameters = mCamera.getParameters();
            // Width and height are passed swapped: the surface is portrait, while the camera lists
            // its sizes in landscape, which is why the display orientation below is 90 degrees.
            Camera.Size preview = closestSize(parameters.getSupportedPreviewSizes(), height, width);
            if (preview != null) {
                parameters.setPreviewSize(preview.width, preview.height);
            }
            // Pictures are taken at the largest size the camera supports, whatever the preview
            // size.
            Camera.Size picture = largestSize(parameters.getSupportedPictureSizes());
            if (picture != null) {
                parameters.setPictureSize(picture.width, picture.height);
            }
            // setRotation turns the saved JPEG to portrait; setDisplayOrientation below turns only
            // the preview on screen.
            parameters.setRotation(90);
            mCamera.setParameters(parameters);
            mCamera.setDisplayOrientation(90);
            mCamera.startPreview();
            setFocus();
        } catch (RuntimeException e) {
            Log.e(TAG, "cannot start the preview", e);
            if (mListener != null) {
                mListener.onCameraError();
            }
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    /** Restarts the preview, which stops after a picture is taken. */
    public void start() {
        if (mCamera != null) {
            mCamera.startPreview();
        }
    }

    /** Focuses once, showing the focus frame while it does. */
    public void setFocus() {
        if (mCamera == null || mTaking) {
            return;
        }
        if (mFocusView != null) {
            mFocusView.beginFocus();
        }
        try {
            mCamera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera camera) {
                    if (mFocusView != null) {
                        mFocusView.endFocus(success);
                    }
                }
            });
        } catch (RuntimeException e) {
            // A focus request while another one runs is refused; the next movement retries.
            Log.w(TAG, "autofocus refused", e);
        }
    }

    /** Takes a picture; the JPEG data goes to onCameraStopped. */
    public void takePicture() {
        if (mCamera == null || mTaking) {
            return;
        }
        // Set before the call, so a second tap during the capture returns early.
        mTaking = true;
        try {
            mCamera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera camera) {
                    mTaking = false;
                    if (mListener != null) {
                        mListener.onCameraStopped(data);
                    }
                }
            });
        } catch (RuntimeException e) {
            mTaking = false;
            Log.e(TAG, "cannot take the picture", e);
        }
    }

    private void releaseCamera() {
        mTaking = false;
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    private static Camera.Size closestSize(List<Camera.Size> sizes, int width, int height) {
        // With no list or a surface not yet sized, null is returned and the camera keeps its
        // current preview size.
        if (sizes == null || width <= 0 || height <= 0) {
            return null;
        }
        double targetRatio = (double) width / height;
        Camera.Size best = null;
        double bestScore = Double.MAX_VALUE;
        for (Camera.Size size : sizes) {
            // The ratio difference is weighted by 1000, so matching the shape counts for more than
            // matching the height. For a surface 1920 high and 1080 wide (width 1920, height 1080
            // here), 1280x720 scores 0 + 360/1080 = 0.33, while 1440x1080 scores 0.44 * 1000 =
            // 444, so 1280x720 wins.
            double score = Math.abs((double) size.width / size.height - targetRatio) * 1000
                    + Math.abs(size.height - height) / (double) height;
            if (score < bestScore) {
                bestScore = score;
                best = size;
            }
        }
        return best;
    }

    private static Camera.Size largestSize(List<Camera.Size> sizes) {
        if (sizes == null) {
            return null;
        }
        Camera.Size best = null;
        for (Camera.Size size : sizes) {
            // Areas are compared as long, so the product of two large sides cannot overflow int.
            if (best == null || (long) size.width * size.height > (long) best.width * best.height) {
                best = size;
            }
        }
        return best;
    }

    public interface OnCameraStatusListener {
        /** The picture was taken; data is the JPEG. */
        void onCameraStopped(byte[] data);

        void onCameraError();
    }
}
