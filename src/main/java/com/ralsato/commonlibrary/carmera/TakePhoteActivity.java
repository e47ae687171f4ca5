/*
 * Runs a full-screen screen that captures a photo with CameraPreview or picks one from the
 * gallery, lets the user crop it in CropImageView, and saves the crop to the file named by the
 * "dir" and "filename" extras. Two layouts alternate. The take-photo layout is shown first, and
 * showCropperLayout swaps in the cropper once onCameraStopped or onActivityResult has loaded a
 * bitmap. startCropper then rotates the crop back and saves it, returning the path either as
 * RESULT_OK with "depotpath" or as code 543 with "ask_camera". Between onResume and onPause an
 * accelerometer listener asks the preview to refocus when the device moves.
 */
package com.ralsato.commonlibrary.carmera;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsato.commonlibrary.R;
import com.ralsato.commonlibrary.carmera.camera.CameraPreview;
import com.ralsato.commonlibrary.carmera.camera.FocusView;
import com.ralsato.commonlibrary.carmera.cropper.CropImageView;
import com.ralsato.commonlibrary.carmera.utils.Utils;
import com.ralsato.commonlibrary.utils.ApplicationUtils;
import com.ralsato.commonlibrary.utils.FileUtils;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * 拍照并裁剪图片
 */
public class TakePhoteActivity extends Activity implements CameraPreview.OnCameraStatusListener, SensorEventListener {
    private static final String TAG = "TakePhoteActivity";
    /**
     * Request code for the gallery picker; onActivityResult only handles results carrying this
     * code.
     */
    private static final int OPEN_DEPOT = 20160224;

    CameraPreview mCameraPreview;
    CropImageView mCropImageView;
    RelativeLayout mTakePhotoLayout;
    LinearLayout mCropperLayout;

    /**
     * Both come from the launching intent's extras and stay null when no extras were passed.
     */
    private String pathName;
    private String pathDir;

    /**
     * Target of every save in this screen; it is only built when extras exist.
     */
    private File file;

    private ImageView iv_openBrightness;
    /**
     * Torch state toggled by openBrightness; the button icon is switched to match it.
     */
    private boolean isOpenBrightness = false;

    public static final Uri IMAGE_URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    public static final String PATH = Environment.getExternalStorageDirectory() + "/AndroidMedia/";
    /**
     * Set once a gallery image is loaded, which sends startCropper down its "depotpath" branch.
     */
    private boolean isFromDepot = false;//是否从图库选择

    /**
     * Guards the hint animations so they run once per activity instance instead of on every
     * onResume.
     */
    boolean isRotated = false;//设置手持图片hint角度

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow()
                .setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_take_photo);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            pathName = extras.getString("filename");
            pathDir = extras.getString("dir");
            file = new File(pathDir, pathName);
        }
        mCropImageView = findViewById(R.id.CropImageView);
        mCameraPreview = findViewById(R.id.cameraPreview);
        FocusView focusView = findViewById(R.id.view_focus);
        mTakePhotoLayout = (RelativeLayout) findViewById(R.id.take_photo_layout);
        mCropperLayout = (LinearLayout) findViewById(R.id.cropper_layout);
        iv_openBrightness = (ImageView) findViewById(R.id.iv_brightness);

        mCameraPreview.setFocusView(focusView);
        mCameraPreview.setOnCameraStatusListener(this);
        mCropImageView.setGuidelines(2);

        // The sensor is only looked up here; onResume registers the listener and onPause removes
        // it.
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        mAccel = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    @Override protected void onResume() {
        super.onResume();
        if (!isRotated) {
            TextView hint = (TextView) findViewById(R.id.hint);
            // Turns the hint from 0 to 90 degrees over 1000 ms, starting after an 800 ms delay.
            ObjectAnimator anim2 =
                    ObjectAnimator.ofFloat(hint, "rotation", new float[] { 0.0F, 90.0F });
            anim2.setStartDelay(800);
            anim2.setDuration(1000);
            anim2.setInterpolator(new LinearInterpolator());
            anim2.start();

            View crop_hint = findViewById(R.id.crop_hint);
            AnimatorSet animatorSet = new AnimatorSet();
            ObjectAnimator animator =
                    ObjectAnimator.ofFloat(crop_hint, "rotation", new float[] { 0.0F, 90.0F });
            ObjectAnimator animator1 =
                    ObjectAnimator.ofFloat(crop_hint, "translationX", new float[] { 0.0F, -50.0F });

            // Rotation runs first, then a 50 px shift left; setDuration(10) applies to both
            // children, so the crop hint snaps into place almost at once.
            animatorSet.play(animator).before(animator1);
            animatorSet.setDuration(10);
            animatorSet.start();

            isRotated = true;
        }
        // Paired with unregisterListener in onPause, so sensor events only arrive while the screen
        // is in the foreground.
        mSensorManager.registerListener(this, mAccel, SensorManager.SENSOR_DELAY_UI);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Without a result intent there is no image URI to load, so the screen is left as it was.
        if (data == null) {
            return;
        }

        if (requestCode == OPEN_DEPOT) {
            //从图库里选择照片
            isFromDepot = true;
            final String depotPath = FileUtils.getRealFilePath(this, data.getData());
            BitmapFactory.Options op = new BitmapFactory.Options();
            // Decodes at full size (sample size 1) before scaling, so a very large gallery image
            // is held in memory at full resolution for a moment.
            op.inJustDecodeBounds = false;
            op.inSampleSize = 1;
            bitmapDepot = BitmapFactory.decodeFile(depotPath, op);
            // Scales the image against a 1080 x 1920 bound, then turns it by +90 degrees;
            // startCropper later turns the crop by -90, so the saved result keeps the gallery
            // image's orientation.
            bitmapDepot = ImageCompress.compressImageScale(bitmapDepot, 1080.0F, 1920.0F);
            bitmapDepot = Utils.rotate(bitmapDepot, 90);
            mCropImageView.setImageBitmap(bitmapDepot);
            showCropperLayout();
        }
    }

    @Override protected void onPause() {
        super.onPause();
        mSensorManager.unregisterListener(this);
    }

    @Override public void onConfigurationChanged(Configuration newConfig) {
        Log.e(TAG, "onConfigurationChanged");
        super.onConfigurationChanged(newConfig);
    }

    public void takePhoto(View v) {
        if (mCameraPreview != null) {
            mCameraPreview.takePicture();
        }
    }

    public void close(View v) {
        finish();
    }

    private Bitmap bitmapDepot;

    public void openPicDepot(View view) {
        //这是打开本地图片的方法
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, OPEN_DEPOT);
    }

    //打开闪光灯开关
    public void openBrightness(View v) {
        if (mCameraPreview == null) {
            return;
        }

        // Scans the system feature list for FEATURE_CAMERA_FLASH; if it is absent the method
        // returns with the state and icon unchanged.
        PackageManager pm = ApplicationUtils.getApp().getPackageManager();
        FeatureInfo[] features = pm.getSystemAvailableFeatures();
        boolean flag = false;
        for (FeatureInfo f : features) {
            if (PackageManager.FEATURE_CAMERA_FLASH.equals(f.name)) {
                flag = true;
                break;
            }
        }

        if (!flag) {
            Log.d(TAG, "the device is not support flash light");
            return;
        }

        // Parameters are fetched fresh on each toggle. TORCH keeps the flash lit continuously and
        // OFF switches it off, and isOpenBrightness flips with it.
        Camera mCamera = mCameraPreview.getInstance();
        Camera.Parameters parameters = mCamera.getParameters();
        if (isOpenBrightness) {
            isOpenBrightness = false;
            iv_openBrightness.setImageResource(R.drawable.ic_brightness_normal);
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);//关闭
            mCamera.setParameters(parameters);
        } else {
            isOpenBrightness = true;
            iv_openBrightness.setImageResource(R.drawable.ic_brightness_select);
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            mCamera.setParameters(parameters);
        }
    }

    /**
     * 取消裁剪
     * @param view
     */
    public void closeCropper(View view) {
        // Goes back to the camera view only; the loaded image and isFromDepot are left as they
        // are.
        showTakePhotoLayout();
    }

    /**
     * 开始裁剪
     * @param view
     */
    public void startCropper(View view) {
        // A gallery image, or either path extra being non-empty, selects the "depotpath" result;
        // only when all three are absent does the crop go out through startCropperFromAsk. Both
        // branches write to file.
        if (isFromDepot || !TextUtils.isEmpty(pathDir) || !TextUtils.isEmpty(pathName)) {
            CropperImage croppedImage = mCropImageView.getCroppedImage();
            // The -90 turn undoes the +90 applied when a gallery image is loaded.
            Bitmap bitmap = Utils.rotate(croppedImage.getBitmap(), -90);
            try {
                // A failed save is logged and the screen closes without returning a path.
                ImageCompress.saveImageToFile(file.getAbsolutePath(), bitmap);
            } catch (Exception e) {
                e.printStackTrace();
                bitmap.recycle();
                setResult(Activity.RESULT_CANCELED);
                finish();
                return;
            }
            // Detaches the crop bitmap from its holder; only the rotated copy is recycled after
            // the result is set.
            croppedImage.setBitmap(null);
            Intent intent = new Intent();
            intent.putExtra("depotpath", file.getAbsolutePath());
            setResult(Activity.RESULT_OK, intent);
            bitmap.recycle();
            finish();
        } else {
            startCropperFromAsk();
        }
    }

    /**
     * 裁剪后保存并以 ask_camera 返回结果
     */
    private void startCropperFromAsk() {
        // Unlike startCropper, this path recycles the cropper's own bitmap right after making the
        // rotated copy.
        CropperImage croppedImage = mCropImageView.getCroppedImage();
        Bitmap bitmap = Utils.rotate(croppedImage.getBitmap(), -90);
        croppedImage.getBitmap().recycle();
        croppedImage.setBitmap(null);
        try {
            ImageCompress.saveImageToFile(file.getAbsolutePath(), bitmap);
        } catch (Exception e) {
            e.printStackTrace();
            bitmap.recycle();
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        // Custom result code 543 tells the caller this path was taken; the saved path is under
        // "ask_camera".
        setResult(543, new Intent().putExtra("ask_camera", file.getAbsolutePath()));
        bitmap.recycle();
        finish();
    }

    @Override public void onCameraStopped(byte[] data) {
        Log.i("TAG", "==onCameraStopped==");
        // Decodes the captured JPEG bytes; a null result is only logged, and processing goes on.
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null) {
            Log.d(TAG, "bitmap==null");
        }
        try {
            // Compares against the literal "mounted" storage state. mkdir creates only the last
            // directory level, so pathDir's parent must already exist.
            if (android.os.Environment.getExternalStorageState().equals("mounted")) {
                File destDir = new File(pathDir);
                if (!destDir.exists()) {
                    destDir.mkdir();
                }
                String filename = new File(pathDir, pathName).getAbsolutePath();
                ImageCompress.saveImageToFile(filename, bitmap);
            }
            //对图像进行缩放
            Bitmap bitmap1 = ImageCompress.compressImageScale(bitmap, 1080.0F, 1920.0F);
            if (file.exists()) {
                // EXIF is read from the saved file. A wider-than-tall bitmap, for example 1920 x
                // 1080, gets ORIENTATION_ROTATE_90 set on this in-memory object, which is handed
                // to the cropper without being written back.
                ExifInterface ei = new ExifInterface(file.getAbsolutePath());
                //照片方向
                boolean isRotation = bitmap1.getHeight() < bitmap1.getWidth();
                if (isRotation) {
                    ei.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
                }
                mCropImageView.setImageBitmap(bitmap1, ei);
            }
            // Runs even when the file was not written, in which case the cropper shows no new
            // image. Any exception skips it and leaves the camera layout in place.
            showCropperLayout();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No result is set, so the caller receives the default RESULT_CANCELED.
     */
    @Override public void onCameraError() {
        //相机异常 finish
        finish();
    }

    private void showTakePhotoLayout() {
        mTakePhotoLayout.setVisibility(View.VISIBLE);
        mCropperLayout.setVisibility(View.GONE);
    }

    private void showCropperLayout() {
        mTakePhotoLayout.setVisibility(View.GONE);
        mCropperLayout.setVisibility(View.VISIBLE);
        mCameraPreview.start();
        ViewGroup.LayoutParams layoutParams = mCropperLayout.getLayoutParams();
        Log.d(TAG, "mCropperLayout width:" + layoutParams.width + "mCropperLayout Height:" + layoutParams.height);
    }

    private SensorManager mSensorManager;
    private Sensor mAccel;
    /**
     * Last accelerometer reading; mInitialized seeds it from the first event so that event gives a
     * zero delta.
     */
    private float mLastX = 0.0f;
    private float mLastY = 0.0f;
    private float mLastZ = 0.0f;
    private boolean mInitialized = false;

    @Override public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        if (!mInitialized) {
            mLastX = x;
            mLastY = y;
            mLastZ = z;
            mInitialized = true;
        }

        float deltaX = Math.abs(mLastX - x);
        float deltaY = Math.abs(mLastY - y);
        float deltaZ = Math.abs(mLastZ - z);

        // Each axis is compared only with the previous event. For example, x going from 0.1 to 1.0
        // gives 0.9, which exceeds 0.8 and triggers a refocus, while slow drift below 0.8 per
        // event never does.
        if (deltaX > 0.8 || deltaY > 0.8 || deltaZ > 0.8) {
            if (mCameraPreview != null) {
                mCameraPreview.setFocus();
            }
        }
        mLastX = x;
        mLastY = y;
        mLastZ = z;
    }

    /**
     * Accuracy changes are ignored; only raw values drive refocusing.
     */
    @Override public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

}
