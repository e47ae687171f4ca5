/*
 * Shows a live camera preview in a floating window. The view opens a front- or back-facing
 * android.hardware.Camera and sends its NV21 preview frames through a RenderScript YUV-to-RGB
 * intrinsic into one reused ARGB bitmap, mBitmapOut. That bitmap is shown in an ImageView, rotated
 * 90 or 270 degrees in portrait, passed to the update listener and drawn into a recording canvas
 * by onRecordDraw. Touch gestures drag the window, pinch-scale it or resize it from its
 * bottom-right corner, and write the new geometry back to Config. Calls run open, then optionally
 * swapCamera or scale, then close, which releases the camera and stops the accelerometer listener
 * that triggers autofocus.
 */
package com.ralsato.record.camera;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.GLES20;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicYuvToRGB;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralsato.commonlibrary.UI.utils.StatusBarUtil;
import com.ralsato.commonlibrary.logger.Logger;
import com.ralsato.commonlibrary.system.ScreenUtils;
import com.ralsato.commonlibrary.utils.ApplicationUtils;
import com.ralsato.smartbooklib.R;

import java.io.IOException;
import java.util.Calendar;

/**
 * Acts as its own Camera.PreviewCallback and SensorEventListener, so preview frames and
 * accelerometer samples both arrive on this object and share its fields.
 */
public class CameraView extends RelativeLayout implements Camera.PreviewCallback,
        SensorEventListener {

    private static final String TAG = "CameraView";
    /**
     * Requested preview size when the app is in portrait. openCamera replaces mPreViewWidth and
     * mPreViewHeight with the supported size that CameraUtils picks, so these values are starting
     * requests, not the final frame size.
     */
    public static int DEFAULT_PREVIEW_WIDTH = 640;
    public static int DEFAULT_PREVIEW_HEIGHT = 480;
    /**
     * Requested preview size when the configuration is landscape at construction time.
     */
    public static int DEFAULT_PREVIEW_LAND_WIDTH = 1920;
    public static int DEFAULT_PREVIEW_LAND_HEIGHT = 1080;


    //Touch
    private static final float SCALE_LAND_SCREEN = 3;//数字越大，最大化之后，缩小预览窗口时可以缩的越小。

    /**
     * Portrait counterpart of SCALE_LAND_SCREEN: the initial window height is the base container
     * height divided by this, e.g. 1600 / 4 = 400 pixels.
     */
    private static final float SCALE_SCREEN = 4;
    /**
     * Finger spacing in pixels for the current and previous pinch move; their ratio is the
     * incremental scale factor.
     */
    private float distance;
    private float preDistance;
    /**
     * Accelerometer change magnitude from the previous sample, used to detect the moment the
     * device comes to rest.
     */
    private double lastValue;
    /**
     * Shared settings object that holds the saved window geometry, the container sizes and the
     * preferred camera facing.
     */
    private Config config;
    /**
     * Parent size from setParentViewSize. initUI and zoomInEx use the height to bottom-align the
     * window, so it should be set before open; until then it is 0.
     */
    private int mParentViewWidth;
    private int mParentViewHeight;
    /**
     * Chooses which camera getDefaultCamera opens. It also decides the mirroring in flipImageView
     * and the 270 versus 90 degree rotation for portrait frames.
     */
    private boolean cameraFacingFront;
    /**
     * True from open until close; open uses it to act as a toggle.
     */
    private boolean cameraVisable;
    /**
     * True while the window is maximised. Touch gestures are ignored in this state, and scale()
     * uses it to pick the direction.
     */
    private boolean fullScreen;
    private Context mContext;
    /**
     * Pointer position in view coordinates at the previous move event; mLastDownX/Y hold the
     * position at ACTION_DOWN and drive the drag offset in moveTo.
     */
    private float mLastTouchX, mLastTouchY;
    private float mLastDownX, mLastDownY;
    /**
     * Two-finger midpoint taken at pinch start; scaleTo receives it but uses it only in its log
     * line.
     */
    private PointF mid = new PointF();
    /**
     * Corner code from inCorner at ACTION_DOWN; the value 2 (bottom right) switches moveTo into
     * resize mode.
     */
    private int inCorner = -1;

    //Impl
    private ImageView mImageView;
    /**
     * Overlay buttons: close, swap camera, maximise/restore and cut.
     */
    private ImageView mClose;
    private ImageView mSwap;
    private ImageView mScale;
    private ImageView mCut;

    /**
     * Non-null while a camera is held; isClosed tests this. getDefaultCamera and stopCamera both
     * lock Camera.class around opening and releasing it.
     */
    private Camera mCamera;
    private Camera.Size mPreviewSize;
    private int mPreViewWidth;
    private int mPreViewHeight;
    private int mPreViewFps;
    /**
     * Texture name generated in the constructor. The SurfaceTexture built on it gives the camera a
     * preview target, while the frames shown on screen come from the preview callback instead.
     */
    private int mSurfaceTextureId;                              //GL纹理ID
    private SurfaceTexture surfacetexture;

    /**
     * One bitmap reused for every frame. The listener and onRecordDraw see it overwritten by each
     * later frame.
     */
    private Bitmap mBitmapOut;

    /**
     * Id of the opened camera, passed to CameraUtils.getDisplayOrientation.
     */
    int mCameraIndex = -1;
    /**
     * Touch mode: 0 idle, 1 single-finger drag, 2 pinch scale.
     */
    private int mode = 0;


    public enum CameraPosion
    {
        FRONT, BACK
    }

    /**
     * Code-only constructor; all setup happens in the two-argument constructor.
     */
    public CameraView(Context context) {
        this(context, null);
    }

    private OnOperateListener onOperateListener;

    /**
     * Accuracy changes are not acted on.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Picks the requested preview size from the current orientation, inflates the layout, creates
     * the texture-backed SurfaceTexture, wires the buttons and looks up the accelerometer. No
     * camera is opened here; open() does that.
     */
    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (ApplicationUtils.getApp().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mPreViewWidth = DEFAULT_PREVIEW_LAND_WIDTH;
            mPreViewHeight = DEFAULT_PREVIEW_LAND_HEIGHT;
        } else {
            mPreViewWidth = DEFAULT_PREVIEW_WIDTH;
            mPreViewHeight = DEFAULT_PREVIEW_HEIGHT;
        }
        // Target frame rate, turned into a supported fps range by CameraUtils.adaptPreviewFps in
        // openCamera.
        mPreViewFps = 20;
        LayoutInflater.from(context).inflate(R.layout.view_camera_view,
                this, true);
        this.mContext = context;

        config = new Config(context);
        mImageView = (ImageView) findViewById(R.id.preview_camera);
        int[] temp = new int[1];
        GLES20.glGenTextures(1, temp, 0);
        mSurfaceTextureId = temp[0];
        surfacetexture = new SurfaceTexture(mSurfaceTextureId);

        mClose = (ImageView) findViewById(R.id.preview_close);
        // Closing through the button also reports reportCameraClosed, which a call to close() on
        // its own does not.
        mClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
                if (mOnCameraUpdateListener != null) {
                    mOnCameraUpdateListener.reportCameraClosed();
                }
            }
        });


        mSwap = (ImageView) findViewById(R.id.preview_swap);
        mSwap.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                swapCamera();
            }
        });

        mScale = (ImageView) findViewById(R.id.preview_scale);
        mScale.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                scale();
            }
        });

        mCut = (ImageView) findViewById(R.id.preview_cut);
        // Passes the listener a bitmap of the ImageView's current content, captured by ViewShot.
        mCut.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnCutImageListener != null) {
                    mOnCutImageListener.onCutImageListener(ViewShot.loadBitmapFromView(mImageView));
                }

            }
        });

        // Built with 2000; its onNoOperate hides the buttons. initUI and onTouchEvent call
        // onOperate, so the buttons come back on each touch.
        onOperateListener = new OnOperateListener(2000) {
            @Override
            public void onNoOperate() {
                showButtons(false);
            }
        };

        // Accelerometer used for rest detection. It is registered in open and unregistered in
        // close.
        mSensorManager = (SensorManager) context.getSystemService(context.SENSOR_SERVICE);
        mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    /**
     * Sets scaleX to -1 to mirror the displayed image for the front camera and to 1 for the back
     * camera. It is called at the end of initImageUtils, so it follows every camera open,
     * including a swap.
     */
    private void flipImageView() {
        if (cameraFacingFront) {
            mImageView.setScaleX(-1f);
        } else {
            mImageView.setScaleX(1);
        }
    }

    /**
     * Scans camera ids in order and opens the first whose facing matches cameraFacingFront. It
     * locks Camera.class, the same lock stopCamera uses, so opening and releasing never
     * interleave.
     */
    private android.hardware.Camera getDefaultCamera() {
        synchronized (Camera.class) {
            // Find the total number of cameras available
            android.hardware.Camera mCamera = null;
            int mNumberOfCameras = android.hardware.Camera.getNumberOfCameras();
            android.hardware.Camera.CameraInfo cameraInfo = new android.hardware.Camera.CameraInfo();
            // Find the ID of the (first) back-facing / front-facing camera
            try {
                for (int i = 0; i < mNumberOfCameras; i++) {
                    android.hardware.Camera.getCameraInfo(i, cameraInfo);
                    if (cameraFacingFront) {
                        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                            mCamera = android.hardware.Camera.open(i);
                            mCameraIndex = i;
                            break;
                        }
                    } else {
                        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                            mCamera = android.hardware.Camera.open(i);
                            mCameraIndex = i;
                            break;
                        }
                    }

                }
            } catch (RuntimeException e) {
                // A RuntimeException from getCameraInfo or open ends the scan. Because the
                // assignment comes after open, mCamera is still null here if open threw.
                e.printStackTrace();
            }

            // Null when no camera has the wanted facing or it cannot be opened; mCameraIndex then
            // keeps its previous value.
            return mCamera;
        }
    }

    /**
     * Stores the parent size that the bottom-alignment formula in initUI and zoomInEx relies on.
     */
    public void setParentViewSize(int width, int height) {
        mParentViewWidth = width;
        mParentViewHeight = height;
    }

    /**
     * Judge in which corner of the view the touch point is
     *
     * @param x touch x within the view
     * @param y touch y within the view
     * @return 0 top left, 1 top right, 2 bottom right, 3 bottom left, -1 not in a corner
     */
    private int inCorner(float x, float y) {
        int boundGap = 50;//distance to the edges under which a point counts as in the corner
        // Corners are tested against the layout-param size, not the measured size. Example with
        // width 300: x=260, y=10 gives 300-260=40<50 and 10<50, so the result is 1 (top right).
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) getLayoutParams();
        float mViewWidth = lp.width;
        float mViewHeight = lp.height;
        if (x < boundGap && y < boundGap) {
            return 0; //在左上角
        }

        if (mViewWidth - x < boundGap && y < boundGap) {
            return 1; //在右上角
        }
        if (mViewWidth - x < boundGap && mViewHeight - y < boundGap) {
            return 2; //在右下角
        }
        if (x < boundGap && mViewHeight - y < boundGap) {
            return 3; //在左下角
        }
        return -1;
    }

    private OnCutImageListener mOnCutImageListener;
    private OnCameraUpdateListener mOnCameraUpdateListener;
    private long mPreTime;
    private boolean mBitmapUpdated = false;

    /**
     * Rebuilds the RenderScript conversion for the current preview size. The input holds
     * width*height*3/2 bytes, the NV21 layout of a full Y plane plus a half-size interleaved VU
     * plane; for 640x480 that is 460800 bytes. The output allocation is bound to a new mBitmapOut
     * of the same size. Failures are logged, and the image is mirrored either way.
     */
    private void initImageUtils() {
        try {
            if (renderScript != null) {
                renderScript.destroy();
            }
            // The old context is destroyed first, so repeated opens or swaps do not leave earlier
            // RenderScript contexts alive.
            renderScript = RenderScript.create(mContext);
            yuvToRgbIntrinsic = ScriptIntrinsicYuvToRGB.create(renderScript, Element.U8_4(renderScript));
            inputAllocation = Allocation.createSized(renderScript, Element.U8(renderScript),
                    mPreViewWidth * mPreViewHeight * 3 / 2);
            mBitmapOut = Bitmap.createBitmap(mPreViewWidth, mPreViewHeight, Bitmap.Config.ARGB_8888);
            outputAllocation = Allocation.createFromBitmap(renderScript, mBitmapOut);
            // onPreviewFrame copies each frame into inputAllocation and runs the intrinsic into
            // outputAllocation, so this input binding must exist before frames arrive.
            yuvToRgbIntrinsic.setInput(inputAllocation);
        } catch (Exception e) {
            e.printStackTrace();
        }
        flipImageView();
    }

    private RenderScript renderScript;
    private ScriptIntrinsicYuvToRGB yuvToRgbIntrinsic;
    private Allocation inputAllocation;
    private Allocation outputAllocation;

    /**
     * Orientation from CameraUtils, applied with setDisplayOrientation; mRotation (0) goes to
     * Parameters.setRotation.
     */
    private int mDisplayOrientation = 0;
    private int mRotation = 0;
    private CameraPosion mPosion = CameraPosion.FRONT;

    /**
     * Resets the window to its non-maximised default: it sizes it from the base container and the
     * preview aspect, bottom-aligns it in the parent, saves the size to Config with origin 0,0,
     * shows the buttons and restarts the hide timer.
     */
    private void initUI() {
        fullScreen = false;
        mScale.setImageResource(R.mipmap.camera_zoom_out);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) getLayoutParams();
        if (ApplicationUtils.getApp().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

            Logger.d("CameraView initUI " +
                            "layoutparam getBaseContainerWidth=" + config.getBaseContainerWidth()
            );
            Logger.d("CameraView initUI " +
                            "layoutparam mPreViewHeight=" + mPreViewHeight
            );
            Logger.d("CameraView initUI " +
                            "layoutparam mPreViewWidth=" + mPreViewWidth
            );
            // Landscape example: base container width 1800 / 3 = 600 wide; with a 1920x1080
            // preview the height is 1080*600/1920 = 337.5, stored as 337.
            float mViewWidth = (float) config.getBaseContainerWidth() / SCALE_LAND_SCREEN; // 按照屏幕宽度计算camerawidth，用于init,等比缩放
            float mViewHeight = mPreViewHeight * (mViewWidth / mPreViewWidth);


            lp.width = (int) mViewWidth;
            lp.height = (int) mViewHeight;
            Logger.d("CameraView initUI " +
                            "layoutparam width=" + mViewWidth
            );
            Logger.d("CameraView initUI " +
                            "layoutparam Height=" + mViewHeight
            );


            //LandScape模式下相机显示的位置在底部对齐
            int screenHeight = ScreenUtils.getScreenHeight(mContext);
            // Treats the parent as vertically centred on screen, so its bottom edge is (screen -
            // parent)/2 + parent, and subtracts the window height. The halving is integer division
            // before the float cast. Example: screen 1080, parent 900, height 337 gives 90+900-337
            // = 653.
            lp.topMargin = (int) (((float) ((screenHeight - mParentViewHeight) / 2) + mParentViewHeight) - mViewHeight);

            setLayoutParams(lp);
            // Config records this size at origin 0,0; zoomIn and canvasAspectratioChange read the
            // position back from Config.
            config.setCameraSize(0, 0, lp.width, lp.height);

        } else {
            // Portrait frames are shown rotated by 90 degrees, so the width uses the preview
            // height over its width. Example: container 1600 gives 400 high; with a 640x480
            // preview the width is 480*400/640 = 300.
            float mViewHeight = config.getBaseContainerHeight() / SCALE_SCREEN; // 按照容器高度计算缩放比例
            float mViewWidth = mPreViewHeight * (mViewHeight / mPreViewWidth);


            lp.width = (int) mViewWidth;
            lp.height = (int) mViewHeight;
            //Portrait模式下相机显示的位置在底部对齐
            int screenHeight = ScreenUtils.getScreenHeight(mContext);
            lp.topMargin = (int) (((float) ((screenHeight - mParentViewHeight) / 2) + mParentViewHeight) - mViewHeight);


            Logger.d("CameraView initUI " +
                            "layoutparam width=" + mViewWidth
            );
            Logger.d("CameraView initUI " +
                            "layoutparam Height=" + mViewHeight
            );
            setLayoutParams(lp);
            config.setCameraSize(0, 0, lp.width, lp.height);
        }
        showButtons(true);
        onOperateListener.onOperate();
    }

    /**
     * 以当前大小为基准进行缩放，比例为1或大于3时不缩放
     *
     * @param scaleX 相对于当前大小的缩放比例
     * @param x      手指位置
     * @param y      手指位置
     */
    private void scaleTo(float scaleX, float scaleY, float x, float y) {

        Log.d(TAG, "CameraView scaleTo " +
                        "scale=" + scaleX + "   " +
                        "x=" + x + "  "
                        + "y=" + y
        );
        // A factor of exactly 1 changes nothing, and factors above 3 per move event are rejected.
        // Shrinking factors pass this check.
        if (scaleX == 1f || scaleX > 3f) {
            Log.d(TAG, "scaleTo scale returned ");
            return;
        }


        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) getLayoutParams();

        Log.d(TAG, "CameraView scaleTo " +
                        "raw layoutparam width=" + lp.width
                        + " Height=" + lp.height
        );
        final float fLeftMargin = lp.leftMargin;
        final float fTopMargin = lp.topMargin;


        float fWidth = lp.width;
        float fHeight = lp.height;

        int width = (int) (lp.width * scaleX);
        int height = (int) (lp.height * scaleX);

        lp.width = width;
        lp.height = height;

        final float fScale = scaleX; //注意，需要设置定制化的缩放系数。可以按照原始比例进行等比例缩放。
        // Landscape keeps the scaled width and derives the height as preview height/width;
        // portrait keeps the scaled height and derives the width with the aspect swapped. Example:
        // landscape width 600*1.1 = 660 gives height 1080*660/1920 = 371.
        if (ApplicationUtils.getApp().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            lp.width = width;
            fHeight = mPreViewHeight * ((float) lp.width / mPreViewWidth);
            lp.height = (int) fHeight;
        } else {
            lp.height = height;
            fWidth = mPreViewHeight * ((float) lp.height / mPreViewWidth);
            lp.width = (int) fWidth;
        }

        // Moves the top edge by half the height change so the window grows about its centre.
        // Example: height 400 at scale 1.1 moves the top up by 20 pixels.
        lp.topMargin = (int) (fTopMargin + (fHeight - fHeight * fScale) / 2);
        if (lp.topMargin < 0) { //向上超出屏幕顶部，缩放到顶部
            lp.topMargin = 0;

        }
        lp.leftMargin = (int) (fLeftMargin + (fWidth - fWidth * fScale) / 2);
        if (lp.leftMargin < 0) { //向左超出屏幕左侧，缩放到左上角
            lp.leftMargin = 0;
        }
        Log.d(TAG, "CameraView scaleTo " +
                        "scale fLeftMargin= " + fLeftMargin + "  " +
                        "fTopMargin=" + fTopMargin + "  "
                        + "fLayoutWidth=" + fWidth
                        + " fLayoutHeight=" + fHeight
        );

        Log.d(TAG, "CameraView scaleTo " +
                        "dest layoutparam width=" + lp.width
                        + " Height=" + lp.height
        );
        setLayoutParams(lp);
        // Saving here lets zoomIn and canvasAspectratioChange restore the pinched geometry later.
        config.setCameraSize(lp.leftMargin, lp.topMargin, lp.width, lp.height);

    }

    /**
     * 移动（x,y）
     *
     * @param x 横向偏移
     * @param y 纵向偏移
     */
    private void moveTo(float x, float y) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) getLayoutParams();


        // Largest left and top margins that keep the window inside the canvas container, computed
        // from the size before any resize.
        float mMaxX = config.getCanvasContainerWidth() - lp.width; // 取最大值时的最大可视x坐标
        float mMaxY = config.getCanvasContainerHeight() - lp.height;


        float leftMargin = lp.leftMargin;
        float topMargin = lp.topMargin;
        float width = lp.width;
        float height = lp.height;
        // Bottom-right drag resizes: the width grows by the x delta and the height follows the
        // preview aspect (height/width in landscape, swapped in portrait). The margin shift below
        // still applies.
        if (inCorner == 2) {
            // 右下角拖动时按预览比例改变大小
            width += x;
            boolean landscape = ApplicationUtils.getApp().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
            float aspect = landscape ? (float) mPreViewHeight / mPreViewWidth : (float) mPreViewWidth / mPreViewHeight;
            height = width * aspect;

            // Minimum width is a sixth of the canvas width, e.g. 1200 / 6 = 200 pixels.
            float mWidthMin = config.getCanvasContainerWidth() / 6; //最小宽度

            if (leftMargin + width > config.getCanvasContainerWidth()
                    || topMargin + height > config.getCanvasContainerHeight()
                    || width > (landscape ? mPreViewWidth : mPreViewHeight)
                    || height > (landscape ? mPreViewHeight : mPreViewWidth)
                    || width < mWidthMin
                    || height < mWidthMin * aspect) {
                // Rejects the whole event when the new size would leave the container, exceed the
                // preview pixel size or fall under the minimum; the window then neither resizes
                // nor moves.
                return;
            }
        }

        float shiftedLeft = leftMargin + mLastTouchX + x - mLastDownX;
        float shiftedTop = topMargin + mLastTouchY + y - mLastDownY;

        // Clamps both margins into the range [0, max] so the window stays in the canvas container.
        shiftedLeft = shiftedLeft >= 0 ? shiftedLeft : 0;
        shiftedLeft = shiftedLeft <= mMaxX ? shiftedLeft : mMaxX;

        shiftedTop = shiftedTop >= 0 ? shiftedTop : 0;
        shiftedTop = shiftedTop <= mMaxY ? shiftedTop : mMaxY;

        int screenHeight = ScreenUtils.getScreenHeight(mContext);
        ScreenUtils.getScreenWidth(mContext);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(mContext);


        Log.d(TAG, "width=" + width + "  " +
                "height=" + height + "  " +
                "leftMargin=" + shiftedLeft + "  " +
                "topMargin=" + shiftedTop);

        lp.leftMargin = (int) shiftedLeft;
        lp.topMargin = (int) shiftedTop;
        lp.width = (int) width;
        lp.height = (int) height;

        // A final clamp against the screen: the bottom edge stays within the screen height, and
        // portrait also reserves the status bar height.
        if (ApplicationUtils.getApp().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

            if (lp.topMargin + lp.height > screenHeight) {
                lp.topMargin = screenHeight - lp.height;
            }

        } else {

            if (lp.topMargin + lp.height + statusBarHeight > screenHeight) {
                lp.topMargin = screenHeight - lp.height - statusBarHeight;
            }
        }


        Logger.d("CameraView moveTo " +
                        "layoutparam width=" + lp.width
        );
        Logger.d("CameraView moveTo " +
                        "layoutparam Height=" + lp.height
        );

        setLayoutParams(lp);
        config.setCameraSize((int) shiftedLeft, (int) shiftedTop, (int) width, (int) height);
    }


    /**
     * Does nothing while a camera is held. Otherwise it opens the camera, picks a supported
     * preview size and fps range, sets NV21 (the layout the YUV-to-RGB intrinsic reads), applies
     * the display orientation, targets the SurfaceTexture, registers the frame callback and starts
     * the preview. If no camera opens, nothing is set and isClosed stays true.
     */
    private void openCamera() {

        if (mCamera == null) {
            mCamera = getDefaultCamera();
            if (mCamera != null) {
                Camera.Size size = CameraUtils.getOptimalPreviewSizeEx(mCamera, mPreViewWidth, mPreViewHeight);

                Camera.Parameters params = mCamera.getParameters();
                params.setRotation(mRotation);
                params.setPreviewFormat(ImageFormat.NV21);
                params.setPreviewSize(size.width, size.height);

                int[] fpsRange = CameraUtils.adaptPreviewFps(mPreViewFps, params.getSupportedPreviewFpsRange());
                params.setPreviewFpsRange(fpsRange[0], fpsRange[1]);

                mPreviewSize = size;
                // Later layout and allocation sizes use the actual frame size, which may differ
                // from the request.
                mPreViewWidth = size.width; //更新当前实时预览的大小
                mPreViewHeight = size.height;
                mCamera.setParameters(params);
                mDisplayOrientation = CameraUtils.getDisplayOrientation(mCameraIndex);
                mCamera.setDisplayOrientation(mDisplayOrientation);

                try {
                    mCamera.setPreviewTexture(surfacetexture); //设置纹理
                    // The callback is registered before startPreview so the first frames reach
                    // onPreviewFrame. initImageUtils runs after the size update so the input
                    // allocation matches the frame byte count.
                    mCamera.setPreviewCallback(this);
                    mCamera.startPreview();
                    initImageUtils();
                } catch (IOException e) {

                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * INVISIBLE keeps the buttons' layout space; the cut button is GONE for either value.
     */
    private void showButtons(boolean show) {
        mClose.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        mSwap.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        mScale.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        mCut.setVisibility(show ? View.GONE : View.GONE);
    }

    /**
     * 释放摄像头
     */
    private void stopCamera() {

        synchronized (Camera.class) {
            if (mCamera != null) {
                mCamera.setPreviewCallback(null);
                mCamera.stopPreview();
                mCamera.release();
                mCamera = null;
            }
        }


    }

    /**
     * 摄像头是否已关闭
     *
     * @return boolean
     */
    public boolean isClosed() {
        return mCamera == null;
    }

    private SensorManager mSensorManager;
    private Calendar mCalendar;
    private long mCurTime;
    private Sensor mSensor;

    /**
     * Restores the geometry last saved in Config and marks the window as not maximised.
     */
    private void zoomIn() {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) getLayoutParams();
        lp.leftMargin = config.getCameraLeft();
        lp.topMargin = config.getCameraTop();
        lp.width = config.getCameraWidth(); //还原缩放大小
        lp.height = config.getCameraHeight();

        Logger.d("CameraView zoomIn " +
                        "layoutparam width=" + lp.width
        );
        Logger.d("CameraView zoomIn " +
                        "layoutparam Height=" + lp.height
        );
        setLayoutParams(lp);
        mScale.setImageResource(R.mipmap.camera_zoom_out);
        fullScreen = false;
    }

    /**
     * Recomputes the default small window exactly as initUI does, bottom-aligned, and resets
     * Config to that size. A window moved or resized before maximising therefore returns to the
     * default size, not its earlier place.
     */
    private void zoomInEx() {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) getLayoutParams();
        if (ApplicationUtils.getApp().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

            Logger.d("CameraView initUI " +
                            "layoutparam getBaseContainerWidth=" + config.getBaseContainerWidth()
            );
            Logger.d("CameraView initUI " +
                            "layoutparam mPreViewHeight=" + mPreViewHeight
            );
            Logger.d("CameraView initUI " +
                            "layoutparam mPreViewWidth=" + mPreViewWidth
            );
            float mViewWidth = (float) config.getBaseContainerWidth() / SCALE_LAND_SCREEN; // 按照屏幕宽度计算camerawidth，用于init,等比缩放
            float mViewHeight = mPreViewHeight * (mViewWidth / mPreViewWidth);


            lp.width = (int) mViewWidth;
            lp.height = (int) mViewHeight;
            Logger.d("CameraView initUI " +
                            "layoutparam width=" + mViewWidth
            );
            Logger.d("CameraView initUI " +
                            "layoutparam Height=" + mViewHeight
            );


            //LandScape模式下相机显示的位置在底部对齐
            int screenHeight = ScreenUtils.getScreenHeight(mContext);
            lp.topMargin = (int) (((float) ((screenHeight - mParentViewHeight) / 2) + mParentViewHeight) - mViewHeight);

            setLayoutParams(lp);
            config.setCameraSize(0, 0, lp.width, lp.height);

        } else {
            float mViewHeight = config.getBaseContainerHeight() / SCALE_SCREEN; // 按照容器高度计算缩放比例
            float mViewWidth = mPreViewHeight * (mViewHeight / mPreViewWidth);


            lp.width = (int) mViewWidth;
            lp.height = (int) mViewHeight;
            //Portrait模式下相机显示的位置在底部对齐
            int screenHeight = ScreenUtils.getScreenHeight(mContext);
            lp.topMargin = (int) (((float) ((screenHeight - mParentViewHeight) / 2) + mParentViewHeight) - mViewHeight);


            Logger.d("CameraView initUI " +
                            "layoutparam width=" + mViewWidth
            );
            Logger.d("CameraView initUI " +
                            "layoutparam Height=" + mViewHeight
            );
            setLayoutParams(lp);
            config.setCameraSize(0, 0, lp.width, lp.height);
        }

        mScale.setImageResource(R.mipmap.camera_zoom_out);
        fullScreen = false;
    }

    /**
     * Fits the unrotated preview aspect inside the canvas container, centred with bars. Example:
     * container 1000x800 with 640x480 gives 480*1000/640 = 750 < 800, so the window is 1000x750
     * with top 25.
     */
    private void zoomOut() {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) getLayoutParams();

        float mWidth = config.getCanvasContainerWidth();
        float mHeight = config.getCanvasContainerHeight();


        int mCameraWidth = mPreViewWidth;
        int mCameraHeight = mPreViewHeight;

        if (mCameraHeight * mWidth / mCameraWidth < mHeight) {
            lp.leftMargin = 0;
            lp.topMargin = (int) (0.5 * (mHeight - mCameraHeight * mWidth / mCameraWidth));
            lp.width = (int) mWidth;
            lp.height = (int) (mCameraHeight * mWidth / mCameraWidth);
        } else {
            lp.leftMargin = (int) (0.5 * (mWidth - mCameraWidth * mHeight / mCameraHeight));
            lp.topMargin = 0;
            lp.width = (int) (mCameraWidth * mHeight / mCameraHeight);
            lp.height = (int) mHeight;
        }
        Logger.d("CameraView zoomOut " +
                        "layoutparam width=" + lp.width
        );
        Logger.d("CameraView zoomOut " +
                        "layoutparam Height=" + lp.height
        );
        setLayoutParams(lp);
        mScale.setImageResource(R.mipmap.camera_zoom_in);
        fullScreen = true;
    }


    /**
     * 全屏模式下最大化。
     * 1.在landscape 在屏幕中心居中
     * 2.在portrait 在画布中心居中
     */
    private void zoomOutEx() {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) getLayoutParams();

        float mWidth = config.getCanvasContainerWidth();
        float mHeight = config.getCanvasContainerHeight();


        int mCameraWidth = mPreViewWidth;
        int mCameraHeight = mPreViewHeight;

        if (ApplicationUtils.getApp().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            int screenWidth = ScreenUtils.getScreenWidth(mContext);
            int screenHeight = ScreenUtils.getScreenHeight(mContext);
            if (screenWidth * 1.0 / (screenHeight) > mPreViewWidth * 1.0 / mPreViewHeight) {
                lp.height = ScreenUtils.getScreenHeight(mContext);
                lp.width = lp.height * mPreViewWidth / mPreViewHeight;
                lp.topMargin = 0;
                lp.leftMargin = (int) ((screenWidth - lp.width) / 2.0f);

            } else {
                lp.width = ScreenUtils.getScreenWidth(mContext);
                lp.height = lp.width * mPreViewHeight / mPreViewWidth;
                lp.leftMargin = 0;
                lp.topMargin = (int) ((screenHeight - lp.height) / 2.0f);
            }
        } else {
            // 竖屏时预览画面旋转了90度，宽高互换
            if (mCameraWidth * mWidth / mCameraHeight < mHeight) { //定义满屏为：更大的边界顶在画布边缘
                lp.leftMargin = 0;
                lp.topMargin = (int) (0.5 * (mHeight - mCameraWidth * mWidth / mCameraHeight));
                lp.width = (int) mWidth;
                lp.height = (int) (mCameraWidth * mWidth / mCameraHeight);
            } else {
                lp.leftMargin = (int) (0.5 * (mWidth - mCameraHeight * mHeight / mCameraWidth));
                lp.topMargin = 0;
                lp.width = (int) (mCameraHeight * mHeight / mCameraWidth);
                lp.height = (int) mHeight;
            }
        }


        Logger.d("CameraView zoomOutEx " +
                        "layoutparam width=" + lp.width
        );
        Logger.d("CameraView zoomOutEx " +
                        "layoutparam Height=" + lp.height
        );
        setLayoutParams(lp);
        mScale.setImageResource(R.mipmap.camera_zoom_in);
        fullScreen = true;
    }

    /**
     * 画布尺寸变化时调整摄像头窗口：全屏时重新铺满画布，
     * 否则把超出画布的位置拉回画布内。
     */
    public void canvasAspectratioChange() {
        if (fullScreen) {
            zoomOutEx();
        } else {
            // Keeps the current size and moves the window back to the saved Config position. A
            // saved offset past the container edge becomes the container size minus 100, e.g.
            // width 800 with saved left 900 gives 700.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) getLayoutParams();
            int leftmargin = config.getCameraLeft();
            int topmargin = config.getCameraTop();
            if (leftmargin > config.getCanvasContainerWidth()) {
                leftmargin = config.getCanvasContainerWidth() - 100;
            }
            if (topmargin > config.getCanvasContainerHeight()) {
                topmargin = config.getCanvasContainerHeight() - 100;
            }
            lp.leftMargin = leftmargin;
            lp.topMargin = topmargin;
            Logger.d("CameraView canvasAspectratioChange " +
                            "layoutparam width=" + lp.width
            );
            Logger.d("CameraView canvasAspectratioChange " +
                            "layoutparam Height=" + lp.height
            );
            setLayoutParams(lp);
        }
    }

    /**
     * Does nothing when no camera is held and the view is not shown.
     */
    public void close() {
        if (isClosed() && !cameraVisable) {
            return;
        }
        // Clears the flag, releases the camera, hides the view and stops the accelerometer, in
        // that order.
        cameraVisable = false;
        stopCamera();
        setVisibility(View.GONE);
        mSensorManager.unregisterListener(this, mSensor);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Converts the frame into mBitmapOut right away, then posts display work to the UI thread. The
     * posted runnable reads mBitmapOut when it runs, so it may show a later frame than this one.
     * The frame length must equal the input allocation size, which holds because initImageUtils
     * uses the size that openCamera applied.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {


        //转换，把数组变到bitmap里
        if (mPreTime == 0) {
            mPreTime = System.currentTimeMillis();
        } else {
            mPreTime = mCurTime = System.currentTimeMillis();
        }

        inputAllocation.copyFrom(data);
        // 开始处理RenderScript转码
        yuvToRgbIntrinsic.forEach(outputAllocation);
        // 将Bitmap返回
        outputAllocation.copyTo(mBitmapOut);

        mImageView.post(new Runnable() {
            @Override
            public void run() {
                Bitmap temp = null;
                switch (ApplicationUtils.getApp().getResources().getConfiguration().orientation) {
                    case Configuration.ORIENTATION_LANDSCAPE:
                        mImageView.setImageBitmap(mBitmapOut);
                        break;
                    case Configuration.ORIENTATION_PORTRAIT:
                        // Portrait frames are rotated about their centre (front 270, back 90) into
                        // a new bitmap with swapped dimensions, e.g. 640x480 becomes 480x640. The
                        // listener still receives the unrotated mBitmapOut.
                        Matrix matrix = new Matrix();
                        if (cameraFacingFront) { // 270
                            matrix.setRotate(270, mBitmapOut.getWidth() / 2.f, mBitmapOut.getHeight() / 2.f);
                        } else {
                            matrix.setRotate(90, mBitmapOut.getWidth() / 2.f, mBitmapOut.getHeight() / 2.f);
                        }
                        temp = Bitmap.createBitmap(mBitmapOut, 0, 0
                                , mBitmapOut.getWidth(),
                                mBitmapOut.getHeight(), matrix, true);
                        mImageView.setImageBitmap(temp);
                        break;
                }
                if (mOnCameraUpdateListener != null) {
                    // Set here and cleared in onRecordDraw.
                    mBitmapUpdated = true;
                    mOnCameraUpdateListener.reportCameraDataChanged(mBitmapOut);
                }

            }
        });

    }

    /**
     * Previous accelerometer axes, truncated to whole units.
     */
    private int lastX;
    private int lastY;
    private int lastZ;
    private long lastStaticStamp = 0;
    boolean canFocusIn = false;// 可以对焦

    /**
     * Motion is the length of the change in the truncated axes between samples. A drop to 1.4 or
     * below after a value above 1.4 marks the device as settled and arms focusing. Example: deltas
     * (1,1,0) give about 1.414, which counts as moving, while (1,0,0) gives 1, which counts as at
     * rest.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor == null) {
            return;
        }

        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            int x = (int) event.values[0];
            int y = (int) event.values[1];
            int z = (int) event.values[2];
            mCalendar = Calendar.getInstance();
            long stamp = mCalendar.getTimeInMillis();
            int px = Math.abs(lastX - x);
            int py = Math.abs(lastY - y);
            int pz = Math.abs(lastZ - z);
            double value = Math.sqrt(px * px + py * py + pz * pz);
            if (value <= 1.4 && lastValue > 1.4) {
                lastStaticStamp = stamp;
                canFocusIn = true;
            }
            // The check runs on later samples, so autofocus fires once, on the first sample more
            // than DELEY_DURATION ms after settling.
            if (canFocusIn && stamp - lastStaticStamp > DELEY_DURATION) {
                canFocusIn = false;
                if (mCamera != null) {
                    try {
                        // No focus callback is passed; exceptions from autoFocus are logged.
                        mCamera.autoFocus(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            lastX = x;
            lastY = y;
            lastZ = z;
            lastValue = value;
        }


    }

    /**
     * 两点的距离
     */
    public float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);

        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * 两点的中点
     */
    public static PointF getMid(MotionEvent event) {

        float x = event.getX(1) + event.getX(0);
        float y = event.getY(1) + event.getY(0);

        return new PointF(x / 2, y / 2);

    }

    private float mOffsetX = 0, mOffsetY = 0;

    /**
     * Every event shows the buttons and restarts the hide timer, even when maximised; gestures are
     * handled only when not maximised. Returning true consumes the stream, so later moves of the
     * gesture reach this view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        showButtons(true);
        onOperateListener.onOperate();
        if (!fullScreen) {

            float x = event.getX(0);
            float y = event.getY(0);
            switch (event.getAction() & MotionEvent.ACTION_MASK) {

                case MotionEvent.ACTION_DOWN:
                    mode = 1; // 拖动
                    mLastTouchX = x;
                    mLastTouchY = y;
                    mLastDownX = x;
                    mLastDownY = y;
                    //判断点击位置是否在边角
                    inCorner = inCorner(x, y);
                    break;

                case MotionEvent.ACTION_UP:
                    mode = 0; // 初始模式
                    break;

                // Lifting one finger of a pinch ends the gesture; the remaining finger does not
                // resume dragging until a new ACTION_DOWN.
                case MotionEvent.ACTION_POINTER_UP:

                    mode = 0; // 初始模式

                    break;

                case MotionEvent.ACTION_POINTER_DOWN:
                    preDistance = spacing(event);
                    if (preDistance > 10f) {
                        mid = getMid(event);
                        mode = 2; // 缩放
                    }

                    break;
                case MotionEvent.ACTION_MOVE:

                    if (mode == 0) {
                        break;
                    } else if (mode == 2) {
                        distance = spacing(event);
                        if (distance > 10f) {

                            // The factor is relative to the previous move, so scaling compounds.
                            // Example: spacing 200 then 220 gives 1.1, and 220 becomes the new
                            // base.
                            float scaleFactor = distance / preDistance; // 除法
                            scaleTo(scaleFactor, scaleFactor, mid.x, mid.y);

                            preDistance = distance;
                        }

                    } else if (mode == 1) {

                        float _offsetx = x - mLastTouchX;
                        float _offsety = y - mLastTouchY;

                        moveTo(_offsetx, _offsety);
                        // 记录本次作用结果
                        mLastTouchX = x;
                        mLastTouchY = y;
                    }
                    break;
                default:
                    break;
            }
        }

        return true;
    }

    /**
     * Acts as a toggle: if the window is visible it closes. Otherwise it reads the saved facing,
     * opens the camera, lays out the default window, shows it and listens to the accelerometer.
     * initUI runs after openCamera so the sizing uses the actual preview size. If no camera opens,
     * the window is still shown.
     */
    public void open() {
        if (cameraVisable) {
            close();
        } else {
            cameraFacingFront = config.getCameraViewFacingFront();
            openCamera();
            cameraVisable = true;
            initUI();
            setVisibility(View.VISIBLE);
            mSensorManager.registerListener(this, mSensor,
                    SensorManager.SENSOR_DELAY_NORMAL);
        }

    }

    /**
     * Switches between the default small window and the maximised layout, based on fullScreen.
     */
    public void scale() {
        if (fullScreen) {
            zoomInEx();
        } else {
            zoomOutEx();
        }
    }

    /**
     * Releases the current camera before opening the other and saves the new facing for the next
     * open. The window geometry is not recomputed, although the preview size can change between
     * cameras.
     */
    public void swapCamera() {
        stopCamera();
        cameraFacingFront = !cameraFacingFront;
        config.setCameraViewFacingFront(cameraFacingFront);
        openCamera();
    }

    public void setOnCutImageListener(OnCutImageListener listener) {
        mOnCutImageListener = listener;
    }

    public void setOnCameraChangeCallback(OnCameraUpdateListener callback) {
        mOnCameraUpdateListener = callback;
    }

    /**
     * 静止后触发自动对焦的延迟（毫秒）
     */
    public static final int DELEY_DURATION = 500;

    /**
     * Draws the latest frame into a recording canvas at this view's position times scale, rounding
     * half up. Example: x=100, y=50, width 300, height 400, scale 0.5 gives dst (50,25,200,225).
     * Nothing is drawn before the first camera open or when scale is 0 or less; portrait allocates
     * a rotated copy on each call.
     */
    public void onRecordDraw(Canvas canvas, float scale) {
        if (mBitmapOut == null) {
            return;

        }

        if (scale > 0) {
            int dx = (int) ((getX() * scale) + 0.5);
            int dy = (int) ((getY() * scale) + 0.5);
            Log.d(TAG, "dx:" + dx + "  dy:" + dy);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) getLayoutParams();
            int dw = (int) ((((lp.width + getX()) * scale) + 0.5));
            int dh = (int) (((lp.height + getY()) * scale) + 0.5);
            Log.d(TAG, "dw:" + dw + "  dh:" + dh);

            Log.d(TAG, "getX:" + getX() + "  getY:" + getY());
            Log.d(TAG, "=========================================================");
            if (ApplicationUtils.getApp().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                Rect dst = new Rect(dx, dy, dw, dh);
                Rect src = new Rect(0, 0, mBitmapOut.getWidth(), mBitmapOut.getHeight());
                canvas.drawBitmap(mBitmapOut, src, dst, null);
            } else {
                Matrix matrix = new Matrix();
                if (cameraFacingFront) { // 270
                    matrix.setRotate(270, mBitmapOut.getWidth() / 2.f, mBitmapOut.getHeight() / 2.f);
                } else {
                    matrix.setRotate(90, mBitmapOut.getWidth() / 2.f, mBitmapOut.getHeight() / 2.f);
                }

                Bitmap temp = Bitmap.createBitmap(mBitmapOut, 0, 0, mBitmapOut.getWidth(), mBitmapOut.getHeight(), matrix, true);
                Rect dst = new Rect(dx, dy, dw, dh);
                Rect src = new Rect(0, 0, temp.getWidth(), temp.getHeight());
                canvas.drawBitmap(temp, src, dst, null);
            }
            mBitmapUpdated = false;
        }
    }
}
