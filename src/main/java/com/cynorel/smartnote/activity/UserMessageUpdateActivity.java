/*
 * Shows the signed-in user's name and avatar and lets them change the name, password, avatar and a
 * pregnancy date. loadHeadImage reads the stored user info and picks which fields to show by
 * register type. It runs 200 ms after each onResume, so edits saved by other screens appear on
 * return. Avatar changes pass a permission check before initPop, and finished images come back as
 * messages on mHandler. That handler uploads a head-crop file through UploadAvatar and, on
 * success, stores the new path and posts LOADAVATAR to reload. Only register type "1" users can
 * open the name, password and avatar flows; the picked date goes to UserExInfo.putUserExInfo.
 */
package com.cynorel.smartnote.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ralsato.commonlibrary.SPWrap.SharedPreferencesUtils;
import com.ralsato.commonlibrary.UI.Dialog.AlertDialog;
import com.ralsato.commonlibrary.UI.Title.OnTitleBarListener;
import com.ralsato.commonlibrary.UI.Title.TitleBar;
import com.ralsato.commonlibrary.UI.Title.style.TitleBarLightStyle;
import com.ralsato.commonlibrary.UI.statusBar.StatusBarUtils;
import com.ralsato.commonlibrary.picktime.IPickDateCallBack;
import com.ralsato.commonlibrary.picktime.PickDateUtils;
import com.ralsato.commonlibrary.secure.crypto.CryptUtil;
import com.ralsato.commonlibrary.system.IntentUtils;
import com.ralsato.commonlibrary.system.ToastUtils;
import com.ralsato.commonlibrary.utils.ApplicationUtils;
import com.ralsato.commonlibrary.utils.FileUtils;
import com.ralsato.commonlibrary.utils.JsonUtil;
import com.ralsato.smartbook.activity.Base.SelectPhotoBaseActivity;
import com.ralsato.smartbook.bean.FileInfo;
import com.ralsato.smartbook.bean.UserHeadInfoBean;
import com.ralsato.smartbook.bean.UserInfo;
import com.ralsato.smartbook.config.HandlerConfig;
import com.ralsato.smartbook.network.HttpPostFile;
import com.ralsato.smartbook.network.ServerURL;
import com.ralsato.smartbook.pregnant_bean.UserExInfo;
import com.ralsato.smartbook.util.UriUtils;
import com.ralsato.smartbook.util.UserInfoUtil;
import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cynorel.smartnote.R;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class UserMessageUpdateActivity extends SelectPhotoBaseActivity implements View.OnClickListener {

    protected static final int CHOOSE_PICTURE = 0;
    protected static final int TAKE_PICTURE = 1;
    private final static int CROP_SMALL_PICTURE = 2;
    private static final int UPLOAD = 3;
    /**
     * Posted after a successful upload. It must not collide with MSG_FINISH_HEAD_CROP_IMAGE and
     * MSG_FINISH_OTHER_CROP_IMAGE, which the same handler handles.
     */
    private static final int LOADAVATAR = 5;

    @BindView(R.id.user_head)
    ImageView mCircleImageView;

    @BindView(R.id.user_name)
    TextView mtvUserName;

    @BindView(R.id.tv_pregnant_time)
    TextView mtvPregnantTime;

    @BindView(R.id.Update_user_name)
    RelativeLayout mUpdateUserName;


    @BindView(R.id.rl_pregnant_time)
    RelativeLayout mrlPregnantTime;

    @BindView(R.id.rl_change_pwd)
    RelativeLayout mrlChangePwd;

    @BindView(R.id.iv_change_name)
    ImageView mivChangeNameArrow;

    /**
     * Last decoded head-crop image; the handler sets it right after starting an upload, and the
     * upload's success callback shows it again.
     */
    Bitmap photo;

    private String TAG = "UserMessageUpdateActivity";

    private Handler mHandler;

    @Override
    public void initView(Bundle savedInstanceState) {

        StatusBarUtils.setStatusBarLightMode(this,true);

        mTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // processHandler must run before anything posts to mHandler, including the delayed reload
        // in onResume and the upload callback.
        processHandler();
        initPhotoError();
    }


    //把用户名和头像输出显示
    private void loadHeadImage() {

        // Reads stored user info on each call, so it shows whatever was saved most recently, for
        // example by UpdateUserNameActivity or UploadAvatar.
        UserInfo mUserInfo = UserInfoUtil.getUserInfo(ApplicationUtils.getApp());

        // Register type "1" shows realname and avatar as stored; every other type takes the else
        // branch, which decodes the name, uses userheadimg and hides the password and rename
        // options.
        if(mUserInfo.getRegistertype().equals("1")) {
            String realname = "";
            String userheadimg = "";
            realname = mUserInfo.getRealname();
            userheadimg = mUserInfo.getAvatar();
            if (!TextUtils.isEmpty(realname)) {
                mtvUserName.setText(realname);
            }

            // Glide crops the image to a circle and shows ic_head while loading; the load is
            // issued even when the avatar string is empty.
            Glide.with(ApplicationUtils.getApp()).load(userheadimg).apply(RequestOptions.bitmapTransform(new CircleCrop())).placeholder(R.mipmap.ic_head).into(mCircleImageView);

        } else {

            String userheadimg = "";

            String showName = mUserInfo.getRealname();
            String showHeadImg = mUserInfo.getUserheadimg();

            if (!TextUtils.isEmpty(showName)) {
                // In this branch the stored realname is Base64 text and is decoded to a String
                // before display.
                mtvUserName.setText(new String(CryptUtil.Base64.decode(showName)));
            }

            // With no head image path the default ic_head is shown without the circle crop.
            if (TextUtils.isEmpty(showHeadImg)) {
                Glide.with(UserMessageUpdateActivity.this).load(R.mipmap.ic_head).into(mCircleImageView);
            }
            else {
                if(showHeadImg.startsWith("https:")) {
                    showHeadImg = showHeadImg.replace("https","http");
                }

                userheadimg = showHeadImg;
                Glide.with(ApplicationUtils.getApp()).load(userheadimg)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .placeholder(R.mipmap.ic_head).into(mCircleImageView);
            }

            //如果是游客，修改密码和修改用户名的选项不可用
            mrlChangePwd.setVisibility(View.GONE);
            mivChangeNameArrow.setVisibility(View.GONE);

        }
    }

    @Override
    protected void preSetContentView() {
        TitleBar.initStyle(new TitleBarLightStyle());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_message_update;
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public int getScalViewWidth() {
        return 0;
    }

    @Override
    public int getScalViewHeight() {
        return 0;
    }

    /**
     * Each branch that needs the account type parses the "userInfo" JSON from shared preferences
     * again instead of reusing loadHeadImage's read.
     */
    @OnClick({R.id.user_head, R.id.Update_user_name, R.id.rl_change_pwd,R.id.rl_pregnant_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.Update_user_name: //用户名修改控件
                //从sp中读取用户信息，如果是注册用户就跳转到修改用户名界面，否则不跳转
                String userInfo=(String) SharedPreferencesUtils.getParam(UserMessageUpdateActivity.this, "userInfo","");
                UserInfo mUserInfo = new Gson().fromJson(userInfo, UserInfo.class);
                // Only register type "1" opens the rename screen; for any other type the click
                // does nothing.
                if(mUserInfo .getRegistertype().equals("1")) {

                    Map<String, Object> params = new HashMap<String, Object>();
                    // Passes the displayed name under "userName", the key
                    // UpdateUserNameActivity.initData reads for its hint.
                    params.put("userName",mtvUserName.getText().toString());
                    IntentUtils.switchActivity(UserMessageUpdateActivity.this,UpdateUserNameActivity.class,params);

                }
                break;
            case R.id.rl_change_pwd: //用户密码修改控件
                String str = (String)SharedPreferencesUtils.getParam(UserMessageUpdateActivity.this, "userInfo","");
                UserInfo mUserInfo1 = new Gson().fromJson(str, UserInfo.class);
                // Same register-type gate for the password screen, which is opened with no extras.
                if(mUserInfo1 .getRegistertype().equals("1")) {
                    IntentUtils.switchActivity(UserMessageUpdateActivity.this,ChangePwdActivity.class, null);
                }
                break;
            case R.id.user_head:    //修改头像控件
                //从sp中读取用户信息，只有注册用户可以更换头像
                String strUserInfo=(String) SharedPreferencesUtils.getParam(UserMessageUpdateActivity.this,"userInfo","");
                UserInfo mUserInfo2 = new Gson().fromJson(strUserInfo, UserInfo.class);
                if(mUserInfo2 .getRegistertype().equals("1")) {
                    //动态权限获取部分
                    if (!PermissionUtils.hasSelfPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
                        AlertDialog.newBuilder(this)
                                .setTitle("相机、存储权限申请说明")
                                .setMessage("便于您更换您的头像，需要使用“相机以及存储”权限拍照，请您确认授权，否则无法使用该功能")
                                .setPositiveButton("确定", (di, i) -> {
                                    UserMessageUpdateActivityPermissionsDispatcher.showInitPopWithPermissionCheck(UserMessageUpdateActivity.this);
                                })
                                .setNegativeButton("取消", (di, i) -> {

                                }).show();
                        return;
                    }
                    UserMessageUpdateActivityPermissionsDispatcher.showInitPopWithPermissionCheck(UserMessageUpdateActivity.this);
                }
                break;
            case R.id.rl_pregnant_time:
                processSetPregnantTime();
                break;
        }

    }

    /**
     * 如果设置了怀孕时间，需要存储到本地文件.
     */
    private void processSetPregnantTime() {

        PickDateUtils pickDateUtils = new PickDateUtils(UserMessageUpdateActivity.this, new IPickDateCallBack() {
            @Override
            public void dateCallBack(int year, int month, int day, String hourAndMinute) {
                String strYear = String.valueOf(year);
                // The callback's month is used zero-based, as Calendar expects: picking March
                // gives month 2, which displays as "3月" and goes to cal.set unchanged.
                String strMonth = String.valueOf(month + 1);
                String strDay = String.valueOf(day);
                String time =  strYear+ "年" + strMonth + "月" + strDay + "日";

                Calendar cal = Calendar.getInstance();
                // Only the date is set, so the stored millis keep the current time of day; picking
                // the same date at two different moments stores different values.
                cal.set(year, month, day);

                //形成一个string，写入到本地文件中
                UserExInfo userExInfo = UserExInfo.getUserExInfo(UserMessageUpdateActivity.this);
                // The date is stored as a decimal string of epoch milliseconds.
                userExInfo.setUserPregnantTime(String.valueOf(cal.getTimeInMillis()));
                // A failed save is only logged, and the label below is still updated.
                if (!UserExInfo.putUserExInfo(UserMessageUpdateActivity.this, userExInfo)) {
                    Log.e(TAG, "save the pregnant time is failed!");
                }

                mtvPregnantTime.setText(time);
            }

            @Override
            public void onDateCancel() {
                Log.d(TAG, "time picker cancne");
            }
        });
        pickDateUtils.showPickDate();
    }

    @Override
    public Handler getHandler() {
        return mHandler;
    }

    /**
     * Uploads the cropped file under key "pic" with the user id and token from shared preferences,
     * tagged 1002. On status 200 the returned path becomes the stored avatar, the view shows
     * photo, and LOADAVATAR is posted; any other status toasts the server's msg. The file is
     * deleted after either a reply or a network error, so callers must not rely on it afterwards.
     */
    private void UploadAvatar(final File fileName) {

        //从本地文件中获取到token，再向服务器上传文件
        HashMap<String, Object> params = new HashMap<String, Object>();

        HashMap<String, FileInfo> fileparams = new HashMap<String, FileInfo>();//上传文件的参数

        //从sp中获取用户的信息
        String userInfo=(String) SharedPreferencesUtils.getParam(this,"userInfo","");
        UserInfo mUserInfo = new Gson().fromJson(userInfo, UserInfo.class);
        params.put("id",mUserInfo.getId());
        params.put("token", mUserInfo.getToken());

        FileInfo fileInfo = new FileInfo();
        fileInfo.setFile(fileName);
        fileInfo.setFileKey("pic");
        fileparams.put(fileInfo.getFileKey(), fileInfo);

        HttpPostFile.doPost(UserMessageUpdateActivity.this, 1002,
                ServerURL.url_head_upload, null, params, fileparams,
                new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        UserHeadInfoBean head = JsonUtil.getGson().fromJson(response.body(),
                        		UserHeadInfoBean.class);

                        // Status here is an int compared with 200, unlike the string "200" check
                        // in UpdateUserNameActivity.
                        if (head.getStatus() == 200) { //相应成功
                            //刷新sp文件中的头像信息
                            UserInfo user = UserInfoUtil.getUserInfo(ApplicationUtils.getApp());
                            user.setAvatar(head.getData().getPath());
                            UserInfoUtil.saveUserInfo(ApplicationUtils.getApp(), user);
                            mCircleImageView.setImageBitmap(photo);
                            // LOADAVATAR re-reads stored info after a short delay and confirms
                            // with a toast.
                            mHandler.sendEmptyMessage(LOADAVATAR);
                        } else {
                            ToastUtils.showToast(UserMessageUpdateActivity.this.getApplicationContext(), "更新头像失败：" + head.getMsg());
                        }

                        FileUtils.deleteFile(fileName);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        FileUtils.deleteFile(fileName);
                        ToastUtils.showToast(UserMessageUpdateActivity.this.getApplicationContext(), "更新头像失败，请检查网络！");
                    }
                });
    }

    /**
     * Dispatches image results by msg.what: a head-crop File is uploaded and previewed, a Uri from
     * another source is only previewed and never uploaded, and LOADAVATAR reloads from stored
     * info.
     */
    private void processHandler() {
        //处理头像采集、选择和上传结果的消息
        mHandler = new Handler() {
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    default:
                        break;
                    case HandlerConfig.MSG_FINISH_HEAD_CROP_IMAGE:
                        // MSG_FINISH_HEAD_CROP_IMAGE carries a File and MSG_FINISH_OTHER_CROP_IMAGE
                        // a Uri in msg.obj; the casts rely on the sender keeping that pairing.
                        File file = (File) msg.obj;
                        Log.d(TAG, "fileName is " + file.getAbsolutePath());
                        //处理采集后获取到的文件，向服务器上传文件,并且把头像设置到控件中
                        UploadAvatar(file);
                        // Decoding happens after the upload starts; the bitmap lands in photo,
                        // which the success callback sets on the image view again.
                        photo = BitmapFactory.decodeFile(file.getAbsolutePath());
                        mCircleImageView.setImageBitmap(photo);
                        break;
                    case HandlerConfig.MSG_FINISH_OTHER_CROP_IMAGE:
                        Uri imageUri = (Uri) msg.obj;

                        String realFileName = FileUtils.getRealPathFromURI(UserMessageUpdateActivity.this, imageUri);
                        Log.d(TAG, "realFileName is " + realFileName);

                        //设置头像
                        try {
                            // The Uri bitmap is shown first, and the bitmap decoded from the real
                            // path replaces it when that decode succeeds, so one failing still
                            // leaves the other's image.
                            mCircleImageView.setImageBitmap(UriUtils.getBitmapFormUri(UserMessageUpdateActivity.this, imageUri));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // decodeFile returns null when the file cannot be decoded, and the check
                        // below then keeps the Uri bitmap.
                        Bitmap fileBitmap = BitmapFactory.decodeFile(realFileName);
                        if (fileBitmap != null) {
                            mCircleImageView.setImageBitmap(fileBitmap);
                        }

                        break;
                    case LOADAVATAR:
                        //重新加载头像部分
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loadHeadImage();
                            }
                        }, 200);
                        ToastUtils.showToast(UserMessageUpdateActivity.this.getApplicationContext(), R.string.user_info_update_avater_sucess);
                        break;
                }
            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every return to this screen, so a name saved by UpdateUserNameActivity shows
        // here without extra wiring.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadHeadImage();
            }
        }, 200);
    }

    @Override
    protected void onDestroy() {
        // Dropping all callbacks and messages stops pending delayed loadHeadImage runs and
        // LOADAVATAR handling once the activity is going away.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    /**
     * 动态权限成功，打开相机获取拍照获取图片
     *
     */
    @NeedsPermission({ Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE })
    public void showInitPop() {
        // Called through the dispatcher once the two storage permissions listed on this method are
        // granted.
        initPop();
    }

    /**
     * 动态权限被拒绝，友情提示打开相机功能
     */
    @OnPermissionDenied({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void showInitPopDenied() {

        // Shown when the user denies the storage request; nothing else happens.
        ToastUtils.showToast(getApplicationContext(), "你拒绝示例应用使用“拍照或选择相片”，无法进行头像更换");
    }

    /**
     * Runs after a denial with do-not-ask-again; both buttons close the dialog, and the positive
     * one also toasts where to grant the permission by hand.
     */
    @OnNeverAskAgain({ Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE })
    public void showInitPopNeverAsk() {
        //用户拒绝再次使用“相机”权限
        AlertDialog.newBuilder(UserMessageUpdateActivity.this)
                .setMessage("是否允许示例应用使用“拍照或选择相片”用于更换头像")
                .setPositiveButton(R.string.permission_ok, (di, i) -> {
                    ToastUtils.showToast(ApplicationUtils.getApp(),"你拒绝了示例应用使用“相机”进行拍照，如需使用请到应用管理中权限管理中手动开通");

                })
                .setNegativeButton(R.string.permission_cancel, (di, i) -> {
                }).show();
    }

    @OnShowRationale({ Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE })
    void showInitPopRationale(final PermissionRequest request) {
        // proceed continues the pending storage request, while cancel ends it and leads to the
        // denied handler.
        AlertDialog.newBuilder(UserMessageUpdateActivity.this)
                .setMessage("是否允许示例应用使用“拍照或选择相片”用于更换头像")
                .setPositiveButton(R.string.permission_next, (di, i) -> {
                    request.proceed();
                })
                .setNegativeButton(R.string.permission_cancel, (di, i) -> {
                    request.cancel();
                }).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated method
        UserMessageUpdateActivityPermissionsDispatcher.onRequestPermissionsResult(UserMessageUpdateActivity.this, requestCode, grantResults);
    }

}
