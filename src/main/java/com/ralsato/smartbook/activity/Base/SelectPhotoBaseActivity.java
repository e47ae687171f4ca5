/*
 * Lets a subclass screen pick an image from the system document picker or the camera, crop it, and
 * pass the result to the subclass's Handler. initPop shows a bottom popup. Its buttons go through
 * the permissions dispatcher to showAlbum or showCamera, and each launch uses a request code
 * chosen from getType. onActivityResult maps each returned code to the next step. Head images go
 * to the platform crop action with a square 150-pixel output, and other images go to the crop
 * library's BasicActivity. The camera path is kept in mstrPhotoFileName and outlives recreation
 * through the saved instance state, while mOnputFile carries the head crop's output file from
 * launch to result.
 */
package com.ralsato.smartbook.activity.Base;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.ralsato.commonlibrary.UI.Dialog.AlertDialog;
import com.ralsato.commonlibrary.system.MessageUtil;
import com.ralsato.commonlibrary.system.PathUtils;
import com.ralsato.commonlibrary.system.ScreenUtils;
import com.ralsato.commonlibrary.system.ToastUtils;
import com.ralsato.commonlibrary.utils.ApplicationUtils;
import com.ralsato.commonlibrary.utils.FileUtils;
import com.ralsato.commonlibrary.utils.StringUtils;
import com.ralsato.crop_image.BasicActivity;
import com.ralsato.smartbook.config.HandlerConfig;
import com.ralsato.smartbook.util.BitmapUtils;
import com.ralsato.smartbook.util.PathCofig;
import com.ralsato.smartbooklib.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import permissions.dispatcher.PermissionRequest;

/**
 * Subclasses supply the crop size, the image type and the Handler that receives results. The
 * dispatcher calls back into the show, rationale and denial methods below.
 */
public abstract class SelectPhotoBaseActivity extends UmengFBaseActivity implements View.OnClickListener{
    public static final String TAG = "SelectPhotoBaseActivity";
    private TextView tvGallery;
    private TextView tvTakePhoto;
    private TextView tvCancel;
    /**
     * A new popup is created on each initPop call, and every popup button dismisses it.
     */
    PopupWindow window;
    Bitmap photo;

    /**
     * Request codes for startActivityForResult. Each _HEAD/_OTHER pair is picked by comparing the
     * type with TYPE_HEAD, and onActivityResult dispatches on them.
     */
    protected static final int CHOOSE_PICTURE_FOR_HEAD = 0;
    protected static final int CHOOSE_PICTURE_FOR_OTHER = 1;
    protected static final int CROP_PICTURE_FOR_HEAD = 2;
    protected static final int CROP_PICTURE_FOR_OTHER = 3;
    protected static final int TAKE_PICTURE_FOR_HEAD = 4;
    protected static final int TAKE_PICTURE_FOR_OTHER = 5;
    private static final int CROP_SMALL_PICTURE = 6;
    /**
     * Values expected from getType. showAlbum and showCamera test only for TYPE_HEAD, so any other
     * value follows the OTHER path.
     */
    public static final int TYPE_HEAD = 1;
    public static final int TYPE_OTHER = 2;

    /**
     * Absolute path of the camera output file. showCamera sets it before launching, and it is read
     * back when the TAKE_PICTURE result arrives.
     */
    protected String mstrPhotoFileName;

    private static final String KEY_PHOTO_FILE_NAME = "photo_file_name";

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera app runs while this activity may be destroyed; saving the path lets the
        // TAKE_PICTURE result still find the file to crop.
        outState.putString(KEY_PHOTO_FILE_NAME, mstrPhotoFileName);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A value already set in this instance is kept; the saved one is used only when the field
        // is null.
        if (mstrPhotoFileName == null) {
            mstrPhotoFileName = savedInstanceState.getString(KEY_PHOTO_FILE_NAME);
        }
    }

    /**
     * Each call inflates a new popup and dims this window to 70% opacity. The dismiss listener
     * sets opacity back to 1.0.
     */
    public void initPop(){
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pop_photo_choose, null);
        // 获得dimBackground所在窗口的LayoutParams对象
        WindowManager.LayoutParams windowParams = getWindow().getAttributes();
        // 设置dimBackground背景地亮度值（0%-100%）
        int nOri = ApplicationUtils.getApp().getResources().getConfiguration().orientation;

        // 新建一个弹出窗口的实例（高度包裹内容）
        if(nOri == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            int nWidth = (int) (ScreenUtils.getScreenWidth(ApplicationUtils.getApp()) * 0.6);
            window = new PopupWindow(view,nWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        } else if(nOri == Configuration.ORIENTATION_UNDEFINED) {
            //未知
            window = new PopupWindow(view, LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        } else {
            //竖屏
            window = new PopupWindow(view, LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }

        // Dims the whole activity behind the popup until onDismiss restores it.
        windowParams.alpha = 0.7f;
        getWindow().setAttributes(windowParams);
        // 当点击窗口之外时会触发窗口的解散事件
        window.setFocusable(true);
        // 需要把窗口颜色设置成透明的
        ColorDrawable cd = new ColorDrawable(0xff0000);
        // The alpha byte of 0xff0000 is zero, so this ARGB background is fully transparent.
        window.setBackgroundDrawable(cd);
        // 设置窗口入场和出场时的动画效果
        window.setAnimationStyle(R.style.popwindow_anim_style);
        window.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        // The buttons are looked up in the inflated popup layout, not in the activity's own
        // content.
        tvGallery = (TextView) view.findViewById(R.id.tv_gallery);
        tvTakePhoto = (TextView) view.findViewById(R.id.tv_take_photo);
        tvCancel = (TextView) view.findViewById(R.id.tv_cancel);

        tvGallery.setOnClickListener(this);
        tvTakePhoto.setOnClickListener(this);
        tvCancel.setOnClickListener(this);

        window.setOnDismissListener(new PopupWindow.OnDismissListener() {

            // 在这里监听窗口的消失动作
            @Override
            public void onDismiss() {
                // 取消遮盖层
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });
    }
    //打开相册
    public void showAlbum(int type) {
        // TYPE_HEAD gives CHOOSE_PICTURE_FOR_HEAD (0); every other type gives
        // CHOOSE_PICTURE_FOR_OTHER (1).
        int unRequestCode = type == TYPE_HEAD ? CHOOSE_PICTURE_FOR_HEAD : CHOOSE_PICTURE_FOR_OTHER;
        Intent intent =
                new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        startActivityForResult(intent,
                unRequestCode);
    }
    //如果用户拒绝了请求
    public void showAlbumDenied(){
        // Called by the dispatcher when the storage permission is refused or its rationale is
        // cancelled.
        ToastUtils.showToast(getApplicationContext(), R.string.permission_photo_album_denied);
    }
    //如果用户拒绝了请求，并且不再询问时调用该方法
    public void showAlbumNeverAsk(){
        // Both buttons only close the dialog; no retry is started.
        AlertDialog.newBuilder(this)
                .setMessage(R.string.permission_photo_storage)
                .setPositiveButton(R.string.permission_ok,
                        ((dialog, which) ->{}))
                .setNegativeButton(R.string.permission_cancel,
                        (dialog, which) -> {})
                .show();
    }
    //当需要让用户知道获得此权限的理由时，可以选择性调用该方法。
    void showAlbumSingleRationale(PermissionRequest request) {
        // proceed asks the system for the permission again, and cancel ends in showAlbumDenied
        // through the pending request.
        AlertDialog.newBuilder(this)
                .setMessage(R.string.permission_photo_album)
                .setPositiveButton(R.string.permission_next,
                        (dialog, which) -> request.proceed())
                .setNegativeButton(R.string.permission_cancel,
                        (dialog, which) -> request.cancel())
                .show();
    }

    //相册
    private void processAlbumPhotoZoom(Intent data,
                                       int iWidth,
                                       int iHeight) {
        // The picked Uri goes straight to BasicActivity, whose result returns as
        // CROP_PICTURE_FOR_OTHER. With no data or no Uri, only a log line is written.
        if(data != null && data.getData() != null) {
            startActivityForResult(BasicActivity.createIntent(this,
                    data.getData()), CROP_PICTURE_FOR_OTHER);
        } else {
            Log.d(TAG, "processAlbumPhotoZoom data is null");
        }

    }

    private void processAlbumPhotoForHead(Intent data) {
        // Only data.getData() reaches the crop step; the picker's Uri is passed to
        // cropImageBySystem unchanged.
        if(data != null && data.getData() != null) {
            Uri imageUri = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //如果是7.0及以上
                String authority = ApplicationUtils.getApp().getPackageName() + ".fileprovider";
                imageUri = data.getData();
            }

            cropImageBySystem(data.getData());
        } else {
            Log.d(TAG, "processAlbumPhotoForHead data is null");
        }

    }


    private void processCameraPhotoForHead(String fileName) {
        // A missing capture file ends the flow with only a log line.
        if(FileUtils.isFileExists(fileName) == false) {
            Log.d(TAG, "processCameraPhotoForHead fileName is not exist");
            return;
        }
        File fileImage = new File(fileName);
        Uri imageUri = Uri.fromFile(fileImage);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String authority = ApplicationUtils.getApp().getPackageName() + ".fileprovider";
            //给目标应用一个临时授权
            imageUri = FileProvider.getUriForFile(this,
                    authority,
                    new File(imageUri.getPath()));
        }
        cropImageBySystem(imageUri);
    }

    Uri mCropImage = null;
    /**
     * Output file of the head crop. cropImageBySystem or getUri writes it, and returnCropHeadImage
     * reads it. Each new crop launch overwrites it.
     */
    private File mOnputFile;
    /**
     * Inserts a MediaStore image row named crop<yyyyMMdd_HHmmss>.JPEG and returns its URI as the
     * crop output. It also points mOnputFile at the same name under the public Pictures/ralsato
     * directory.
     */
    private Uri getUri(Context context) {
        //获取裁剪图片的目录
        String cacheImagePath = PathCofig.getCropFilePath(context);

        long timeStamp = System.currentTimeMillis();
        Date date = new Date(timeStamp);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String strPhotoTime = sdf.format(date);
        String strFileName = "crop" + strPhotoTime + ".JPEG";

        //拼接裁剪图片的文件路径
        String cacheFilePath = "";
        // With an empty crop directory, the DATA path is the bare file name with no leading slash.
        if(StringUtils.isEmpty(cacheImagePath) == false) {
            cacheFilePath += cacheImagePath;
            cacheFilePath += "/";
        }
        cacheFilePath += strFileName;

        // mOnputFile points at the public Pictures subfolder named in RELATIVE_PATH, so
        // returnCropHeadImage can send a File for the image written through the Uri.
        String strPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .getPath();
        strPath += "/ralsato/";
        strPath += strFileName;
        mOnputFile = new File(strPath);

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.ImageColumns.DESCRIPTION, strFileName);//描述
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, strFileName);//显示的名字
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/JPEG");
        values.put(MediaStore.Images.ImageColumns.TITLE, strPhotoTime);
        values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH,   "Pictures/ralsato");
        // From Android 10 the row is placed by RELATIVE_PATH, replacing the value set just above.
        // Earlier releases set the DATA column to the crop cache path instead.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/ralsato");
        } else {
            values.put(MediaStore.Images.ImageColumns.DATA, cacheFilePath);
        }

        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        // insert creates the row and returns its content Uri, which becomes the crop app's
        // EXTRA_OUTPUT.
        uri = contentResolver.insert(uri, values);
        return uri;
    }
    /**
     * Launches the system crop action with a 1:1 aspect, a 150×150 output and a circular crop
     * hint. It records the output location in mOnputFile before starting, and the result always
     * returns as CROP_PICTURE_FOR_HEAD.
     */
    private void cropImageBySystem(Uri data) {
        Intent intent = new Intent("com.android.camera.action.CROP");

        // Read and write grants let the crop app open content Uris that come from FileProvider or
        // the picker.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //授予Uri临时权限
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(data, "image/*");
        //必须为true
        intent.putExtra("crop", "true");
        //宽高比
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        //输出宽高
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        //设置是否圆形裁剪
        intent.putExtra("circleCrop", true);
        // From Android 11 the output is a new MediaStore row from getUri. Earlier, a
        // <currentTimeMillis>.png file in the app's external cache is used and kept in mOnputFile.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //通过媒体库创建输出路径
            intent.putExtra(MediaStore.EXTRA_OUTPUT, getUri(this));
        } else {
            //创建临时输出文件
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mOnputFile = new File(PathUtils.getExternalAppCachePath(), System.currentTimeMillis() + ".png")));
        }


        // If no app handles the crop action, the exception is caught and a toast shown. No CROP
        // result then arrives, so nothing is sent to the Handler.
        try {
            startActivityForResult(intent, CROP_PICTURE_FOR_HEAD);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(ApplicationUtils.getApp(),
                    "未找到剪切程序，自动剪切");
        }
    }

    private void processCameraPhotoForOther(String fileName) {


        if(FileUtils.isFileExists(fileName) == false) {
            Log.d(TAG, "processCameraPhotoForHead fileName is not exist");
            return;
        }
        Uri output;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //如果是7.0及以上
            String authority = ApplicationUtils.getApp().getPackageName() + ".fileprovider";
            //给目标应用一个临时授权
            output = FileProvider.getUriForFile(ApplicationUtils.getApp(),
                    authority,
                    new File(fileName));
        } else {
            output = Uri.fromFile(new File(fileName));
        }

        startActivityForResult(BasicActivity.createIntent(this,output),CROP_PICTURE_FOR_OTHER);
    }
    /**
     * Uses the fixed name image.jpg under the app data path, so every capture overwrites the
     * previous one. The path is stored before the directory check, so it is set even when the
     * launch is skipped.
     */
    public void showCamera(int type) {
        Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takeIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        //保存图片的位置的路径
        String writePath = PathUtils.getExternalAppDataPath();
        //拍照图片路径
        mstrPhotoFileName = writePath + File.separator + "image.jpg";
        //设置拍摄照片存放位置
        if (FileUtils.createOrExistsDir(writePath) == false) {
            //说明没有对应权限
            Log.d(TAG, "u have no premission to create dir");
            // If the directory cannot be created, the method ends here without starting the camera
            // or telling the user.
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String authority = ApplicationUtils.getApp().getPackageName() + ".fileprovider";
            //给目标应用一个临时授权
            takeIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(ApplicationUtils.getApp(),
                    authority,
                    new File(mstrPhotoFileName)));
        } else {
            takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(mstrPhotoFileName)));
        }

        // The request code records the type, because the camera's result carries none.
        if(type == TYPE_HEAD) {
            startActivityForResult(takeIntent, TAKE_PICTURE_FOR_HEAD);
        } else {
            startActivityForResult(takeIntent, TAKE_PICTURE_FOR_OTHER);
        }
    }
    /**
     * Shown when the camera permissions were refused before. proceed re-requests both permissions,
     * and cancel leads to multiDenied.
     */
    void showSingleRationale(PermissionRequest request) {
        AlertDialog.newBuilder(this)
                .setMessage(R.string.permission_photo_camera_confirm)
                .setPositiveButton(R.string.permission_next,
                        (dialog, which) -> request.proceed())
                .setNegativeButton(R.string.permission_cancel,
                        (dialog, which) -> request.cancel())
                .show();
    }
    /**
     * Called when the camera permission request is refused or its rationale is cancelled.
     */
    public void multiDenied(){
        ToastUtils.showToast(getApplicationContext(), R.string.permission_photo_camera_denied);
    }

    //如果用户拒绝了请求，并且不再询问时调用该方法
    public void multiNeverAsk(){
        // Both buttons only close the dialog.
        AlertDialog.newBuilder(this)
                .setMessage(R.string.permission_photo_camera)
                .setPositiveButton(R.string.permission_ok,
                        (dialog, which) -> {

                })
                .setNegativeButton(R.string.permission_cancel,
                        (dialog, which) -> {

                })
                .show();
    }

    /**
     * Width and height passed to processAlbumPhotoZoom for the OTHER album flow.
     */
    public abstract int getScalViewWidth();
    public abstract int getScalViewHeight();
    /**
     * Read on each popup click to choose the HEAD or OTHER request codes.
     */
    public abstract int getType();
    /**
     * Receives result messages: MSG_FINISH_PICTURE carries a file path string,
     * MSG_FINISH_HEAD_CROP_IMAGE the crop output File, and MSG_FINISH_OTHER_CROP_IMAGE the cropped
     * image Uri.
     */
    public abstract Handler getHandler();

    /**
     * Path that BitmapUtils.savePhoto returned for the last saved bitmap.
     */
    String mHeadImageFile;
    /**
     * Saves the "data" bitmap extra as temp_fang under the app data path and sends the returned
     * path as message MSG_FINISH_PICTURE. With no extras nothing is sent.
     */
    protected void setImageToView(Intent data) {
        if (data == null) {
            Log.e(TAG, "data is empty11111...");
            return;
        }
        Bundle extras = data.getExtras();
        if (extras != null) {
            photo = extras.getParcelable("data");
            mHeadImageFile = BitmapUtils.savePhoto(photo, PathUtils.getExternalAppDataPath(), "temp_fang");
            Log.d(TAG, "imageFileName1 " + mHeadImageFile);
            MessageUtil.SendMSG(getHandler(), HandlerConfig.MSG_FINISH_PICTURE,
                    mHeadImageFile);
        }
    }
    protected void returnCropHeadImage(Intent data) {
        // mOnputFile is set only after a head crop was launched in this instance; when it is null,
        // nothing is sent.
        if(mOnputFile != null) {
            MessageUtil.SendMSG(getHandler(), HandlerConfig.MSG_FINISH_HEAD_CROP_IMAGE,
                    mOnputFile);
        } else {
            Log.e(TAG, "the crop image is empty");
        }

    }

    /**
     * Expects BasicActivity to return the cropped image URI under "imageFile", and forwards it as
     * message MSG_FINISH_OTHER_CROP_IMAGE.
     */
    protected void returnCropOtherImage(Intent data) {
        if (data == null) {
            Log.e(TAG, "data is empty3333...");
            return;
        }
        // With no extras, only a debug line is logged and no message is sent.
        Bundle extras = data.getExtras();
        if (extras != null) {
            Uri path = extras.getParcelable("imageFile");
            Log.d(TAG, "returnCropOtherImage path is " + path.getPath());
            MessageUtil.SendMSG(getHandler(), HandlerConfig.MSG_FINISH_OTHER_CROP_IMAGE, path);
        } else {
            Log.d(TAG, "returnCropOtherImage extras is null ");
        }
    }
    /**
     * A null or empty path is dropped. Otherwise the path is sent as message MSG_FINISH_PICTURE,
     * the same as setImageToView.
     */
    protected void setCropImageToView(String data) {
        if (TextUtils.isEmpty(data)) {
            Log.e(TAG, "data is empty99999...");
            return;
        }
        Log.d(TAG, "imageFileName3 " + data);
        MessageUtil.SendMSG(getHandler(), HandlerConfig.MSG_FINISH_PICTURE, data);
    }

    @Override
    public void onClick(View view) {
        // Every button dismisses the popup first, which also restores the window opacity through
        // the dismiss listener. Camera and gallery then go through the dispatcher, which calls
        // showCamera or showAlbum only once the permissions are held.
        int id = view.getId();
        if (id == R.id.tv_take_photo) {
            window.dismiss();
            // 选择拍照
            SelectPhotoBaseActivityPermissionsDispatcher.showCameraWithPermissionCheck(this, getType());
        } else if (id == R.id.tv_gallery) {
            window.dismiss();
            // 选择本地照片
            SelectPhotoBaseActivityPermissionsDispatcher.showAlbumWithPermissionCheck(this, getType());
        } else if (id == R.id.tv_cancel) {
            window.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed child activities stop here, so only RESULT_OK moves the flow
        // forward.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // CROP_SMALL_PICTURE is accepted but does nothing.
            case CROP_SMALL_PICTURE:
                break;
            // CHOOSE and TAKE results start a crop, and CROP results hand the output to the
            // Handler. For example, TAKE_PICTURE_FOR_HEAD (4) goes to processCameraPhotoForHead,
            // then the system crop, then CROP_PICTURE_FOR_HEAD (2), then returnCropHeadImage.
            case CHOOSE_PICTURE_FOR_OTHER:
                processAlbumPhotoZoom(data, getScalViewWidth(), getScalViewHeight());
                break;
            case CHOOSE_PICTURE_FOR_HEAD:
                processAlbumPhotoForHead(data);
                break;
            case TAKE_PICTURE_FOR_HEAD:
                //拍照
                processCameraPhotoForHead(mstrPhotoFileName);
                break;
            case TAKE_PICTURE_FOR_OTHER:
                //拍照获取Other图片
                processCameraPhotoForOther(mstrPhotoFileName);
                break;
            case CROP_PICTURE_FOR_HEAD:
                returnCropHeadImage(data);
                break;
            case CROP_PICTURE_FOR_OTHER:
                returnCropOtherImage(data);
            default:
                break;
        }
    }
    /**
     * This code is executed when the user answers to any of the permission Dialogs triggered by the permissions above.
     *
     * @param requestCode the request code
     * @param grantResults the results
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets the dispatcher run the pending album or camera request, or show the denial dialog
        // or toast.
        SelectPhotoBaseActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

}
