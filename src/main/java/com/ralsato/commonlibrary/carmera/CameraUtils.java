/*
 * Launches a photo-taking activity and routes its result onward. openCamera(int) picks one of two
 * launch paths, each writing a timestamped file name and target directory into the intent.
 * openCameraBak also records the full expected path in url. handleOnActivityResult then forwards
 * the returned "depotpath", or that stored url, to another activity. Because the fallback lives in
 * this object, the same instance must both launch the camera and receive the result.
 */
package com.ralsato.commonlibrary.carmera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import com.ralsato.commonlibrary.carmera.cropper.SystemUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class CameraUtils {
    public static final int TYPE_ASK_QUESTION = 1;
    public static final int TYPE_CAMERA_QUESTION = 2;
    public static final int TYPE_CAMERA_TAKE_PHOTO = 55;
    public static final int TYPE_CAMERA_INPUT_FILE = 56;
    public static final int TYPE_CAMERA_FROM_ALBUM = 57;
    public static final int REQUEST_FROM_ALBUM = 101;
    public static final int REQUEST_FROM_CAMERA = 102;

    private static final String TAG="CameraUtils";
    /**
     * This holds the expected image path set by openCameraBak. handleOnActivityResult uses it when
     * the result has no "depotpath"; it stays null if openCameraBak never ran.
     */
    private String url = null;
    private Activity mContext;
    private String cameraPath;
    private static final int PHOTORESOULT = 4;// 结果
    private static final int PHOTOHRAPH = 3;// 拍照

    public CameraUtils(Activity context) {
        this.mContext = context;
    }

    /**
     * Type values other than TYPE_ASK_QUESTION and TYPE_CAMERA_QUESTION start nothing.
     */
    public void openCamera(int type) {
        switch (type){
            case TYPE_ASK_QUESTION:
                openCameraByAsk();
                break;
            case TYPE_CAMERA_QUESTION:
                openCameraBak();
                break;
            default:
                break;
        }

    }
    private void openCameraByAsk(){
        Intent i = new Intent(mContext, TakePhoteActivity.class);
        String parckrgeName = mContext.getPackageName();
        String[] pnames = parckrgeName.split("\\.");
        // The folder sits under external storage, named by the last package-name segment, with a
        // "CacheImage" subfolder, and is created if absent.
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + ""+pnames[pnames.length-1]+File.separator+"CacheImage");
        if(!file.exists()) file.mkdirs();

        // The pattern has second resolution, so two launches within the same second produce the
        // same file name.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        String filename = format.format(System.currentTimeMillis()) + ".jpg";
        String path = file.getAbsolutePath();
        i.putExtra("filename", filename);
        i.putExtra("dir", path);
        // The result returns with request code 520, which handleOnActivityResult does not act on.
        mContext.startActivityForResult(i,520);
    }

    public void openCamera(Class cls) {
        Intent i = new Intent(mContext, cls);
        mContext.startActivityForResult(i,REQUEST_FROM_CAMERA);
    }

    private void openCameraBak(){
            try{
                // Unlike openCameraByAsk, this uses app-private internal storage. Any exception is
                // only printed, and then no activity starts.
                File file = new File(mContext.getFilesDir() + File.separator + "AnswerImg");
                if (!file.exists()) {
                    file.mkdirs();
                }
                SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
                String filename = format.format(System.currentTimeMillis()) + ".jpg";
                // The path is stored before launching so the result handler has a fallback if the
                // activity returns no path.
                url = file.getAbsolutePath() + File.separator + filename;
                Intent i = new Intent(mContext, TakePhoteActivity.class);
                i.putExtra("filename", filename);
                i.putExtra("dir", file.getAbsolutePath());
                mContext.startActivityForResult(i, PHOTOHRAPH);
            }catch (Exception e){
                e.printStackTrace();
            }
    }
    /**
     * This creates the answer-camera directory if needed and returns a file path like
     * "IMG_yyyyMMdd_HHmmss.jpg" inside it.
     */
    private String getOutputMediaFileUri(){
        File file = new File(CacheConfigure.getAnswerCamera(mContext));
        if (!file.exists()) {
            file.mkdirs();
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        return file.getPath() + File.separator + "IMG_"+ timeStamp + ".jpg";
    }


    /**
     * Only PHOTOHRAPH results are forwarded. Any non-cancelled result must carry a non-null data
     * intent, since getExtras is called on it without a check.
     */
    public void handleOnActivityResult(int requestCode, int resultCode, Intent data,Class cls) {
        if (resultCode == Activity.RESULT_CANCELED)
            return;
        if (requestCode == PHOTOHRAPH) {
            Map<Object,Object> map = new HashMap<>();
            String path = "";
            Bundle bundle = data.getExtras();
            if (bundle != null)
                path = (String) bundle.get("depotpath");
            // A null or empty returned path falls back to url. The map holds the single key "path"
            // for the cls activity.
            if(!TextUtils.isEmpty(path))
                map.put("path",path);
            else
                map.put("path",url);
            SystemUtils.switchActivity(mContext, cls, map);
        }
    }

}
