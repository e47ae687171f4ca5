/*
 * Shows the user's "my" tab: a profile header with name and round avatar, and menu rows that open
 * other screens. onResume refills the header from the locally saved user each time the tab
 * returns, picking the name and image fields by the user's register type, while onClick maps the
 * clicked row's id to the screen to open. As an IHttpListen it also takes HTTP results: a success
 * with request code 10001 carries a new avatar path that is saved into the stored user and shown,
 * and an error message is shown as a toast.
 */
package com.cynorel.smartnote.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ralsato.commonlibrary.UI.Frament.BaseFragment;
import com.ralsato.commonlibrary.net.core.IHttpListen;
import com.ralsato.commonlibrary.secure.crypto.CryptUtil;
import com.ralsato.commonlibrary.system.IntentUtils;
import com.ralsato.commonlibrary.system.ToastUtils;
import com.ralsato.commonlibrary.utils.ApplicationUtils;
import com.ralsato.commonlibrary.utils.StringUtils;
import com.ralsato.smartbook.activity.WebviewActivity;
import com.ralsato.smartbook.bean.UserHeadInfoBean;
import com.ralsato.smartbook.bean.UserInfo;
import com.ralsato.smartbook.util.TaobaoUtils;
import com.ralsato.smartbook.util.UserInfoUtil;
import com.google.gson.Gson;
import com.cynorel.smartnote.R;
import com.cynorel.smartnote.activity.AboutActivity;
import com.cynorel.smartnote.activity.FavoriteActivity;
import com.cynorel.smartnote.activity.HelpActivity;
import com.cynorel.smartnote.activity.PdfFileListActivity;
import com.cynorel.smartnote.activity.RecordVideoListActivity;
import com.cynorel.smartnote.activity.SettingActivity;
import com.cynorel.smartnote.activity.UserMessageUpdateActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: <我的><br>
 */
public class MyFragment extends BaseFragment implements IHttpListen {

    private final static String TAG = MyFragment.class.getSimpleName();
    //<editor-fold desc="关于资源与对象">
    private String mTitle;
    private Context mActivity;
    /**
     * These fields are assigned by MyFragment_ViewBinding and cleared by its unbind, so they must
     * not be touched before binding or after unbinding.
     */
    @BindView(R.id.ll_video_home)
    LinearLayout mllVideoHome;
    @BindView(R.id.ll_audio_home)
    LinearLayout mllAudioHome;
    @BindView(R.id.collect)
    LinearLayout mllCollect;
    @BindView(R.id.ll_my_pdf)
    LinearLayout mllMyPdf;
    @BindView(R.id.ll_shopping)
    LinearLayout mllShopping;
    @BindView(R.id.ll_setting)
    LinearLayout mllSetting;
    @BindView(R.id.help)
    LinearLayout mllHelp;
    @BindView(R.id.version_name)
    TextView mtvVersionName;
    @BindView(R.id.Version_checking)
    LinearLayout mllVersionChecking;
    @BindView(R.id.user_agreement)
    LinearLayout mllUserAgreement;
    @BindView(R.id.ll_user_info)
    LinearLayout mllUserInfo;
    @BindView(R.id.iv_user_head)
    ImageView mCircleImageView;
    @BindView(R.id.tv_user_name)
    TextView mtvUserName;
    @BindView(R.id.ll_about)
    LinearLayout mllAbout;
    @BindView(R.id.ll_exit)
    LinearLayout mllExit;

    //</editor-fold>

    public static MyFragment getInstance(String title, Context activity) {
        MyFragment sf = new MyFragment();
        sf.mTitle = title;
        sf.mActivity = activity;
        return sf;
    }

    @Override
    public int getLayoutId() {
        // Inflated layout for this tab; it must contain every id MyFragment_ViewBinding looks up,
        // or binding throws.
        return R.layout.fragment_tab_my;
    }

    /**
     * Left empty: the header is filled in onResume instead, each time the fragment resumes.
     */
    @Override
    public void initUI(View view, Bundle savedInstanceState) {
    }

    //-------------------------------------------界面的所有点击事件--start---------------------------------------------------------------------------------------

    @OnClick({R.id.ll_video_home, R.id.collect, R.id.ll_my_pdf, R.id.ll_shopping, R.id.ll_setting, R.id.ll_user_info})
    public void onClick(View view) {
        // The binding forwards clicks from the six rows it listens to; each case opens the
        // matching screen through mContext.
        switch (view.getId()) {
            case R.id.ll_video_home:
                // The video list gets a single extra, bookId, fixed to the string "9999".
                Map<String, String> params = new HashMap<>();
                params.put("bookId", String.valueOf(9999));
                IntentUtils.switchActivity(mContext, RecordVideoListActivity.class, params);
                break;
            case R.id.collect:
                IntentUtils.switchActivity(mContext, FavoriteActivity.class, null);
                break;
            case R.id.ll_my_pdf:
                IntentUtils.switchActivity(mContext, PdfFileListActivity.class, null);
                break;
            case R.id.ll_shopping:
                // mContext must be an Activity here, or the cast throws ClassCastException; the
                // two other arguments are passed to TaobaoUtils as they are.
                TaobaoUtils.gotoShop((Activity) mContext, "239513351", 109);
                break;
            case R.id.ll_setting:
                IntentUtils.switchActivity(mContext, SettingActivity.class, null);
                break;
            case R.id.help:
                IntentUtils.switchActivity(mContext, HelpActivity.class, null);
                break;
            case R.id.user_agreement:
                // The web view screen receives the page address under "url" and the localized
                // protocol name under "title".
                HashMap<String, String> value = new HashMap<>();
                value.put("url", "http://agreement.example/uploads/view/Agreement.html");
                value.put("title", getResources().getString(R.string.protocol_name));
                IntentUtils.switchActivity(mContext, WebviewActivity.class, value);
                break;
            case R.id.ll_user_info:
                IntentUtils.switchActivity((Activity) mContext, UserMessageUpdateActivity.class, null);
                break;
            case R.id.ll_about:
                IntentUtils.switchActivity(mContext, AboutActivity.class, null);
                break;
        }
    }
    //-------------------------------------------界面的所有点击事件--end---------------------------------------------------------------------------------------

    @Override
    public void onPrcess(int requestCode, int process) {

    }

    @Override
    public void onSucess(int requestCode, String result) {
        // Only request code 10001 is handled; any other successful result is ignored.
        if (requestCode == 10001) {
            UserHeadInfoBean infobean = new Gson().fromJson(result, UserHeadInfoBean.class);
            // Status 200 and a non-empty path are both needed before anything is saved or shown;
            // otherwise the response is dropped silently.
            if (infobean.getStatus() == 200) {
                if (!StringUtils.isEmpty(infobean.getData().getPath())) {
                    // Reads, updates and writes back the stored user so the new avatar outlasts
                    // this screen; onResume later reads the same record.
                    UserInfo user = UserInfoUtil.getUserInfo(ApplicationUtils.getApp());
                    user.setAvatar(infobean.getData().getPath());
                    UserInfoUtil.saveUserInfo(ApplicationUtils.getApp(), user);
                    // Unlike onResume this load has no CircleCrop or placeholder, so the image
                    // shows uncropped until the next resume redraws it.
                    Glide.with(ApplicationUtils.getApp()).load(infobean.getData().getPath()).into(mCircleImageView);
                }
            }
        }
    }

    /**
     * Object results, progress, start and finish callbacks need no action on this screen.
     */
    @Override
    public void onClassSucess(int requestCode, Object result) {

    }

    /**
     * Null or empty error texts are ignored, so only real messages reach the toast.
     */
    @Override
    public void onError(int requestCode, String error) {
        if (!TextUtils.isEmpty(error)) {
            ToastUtils.showToast(ApplicationUtils.getApp(), error);
        }
    }

    @Override
    public void onProcessStart(int requestCode) {

    }

    @Override
    public void onFinished(int requestCode) {

    }

    /**
     * Runs on every resume so changes to the stored user show when the tab comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        UserInfo user = UserInfoUtil.getUserInfo(ApplicationUtils.getApp());
        // Register type is compared as a string; only exactly "1" takes this branch, which reads
        // avatar and the plain realname, while every other value reads userheadimg and a
        // Base64-encoded realname.
        if (user.getRegistertype().equals("1")) {
            String fileUrl = user.getAvatar();
            // An empty realname leaves the TextView showing whatever it held before.
            if (!TextUtils.isEmpty(user.getRealname())) {
                mtvUserName.setText(user.getRealname());
            }
            // The avatar goes to Glide without an empty check; ic_head shows while loading and
            // CircleCrop rounds the result.
            Glide.with(ApplicationUtils.getApp())
                    .load(fileUrl)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .placeholder(R.mipmap.ic_head)
                    .into(mCircleImageView);
        } else {
            String fileUrl = user.getUserheadimg();
            if (!TextUtils.isEmpty(user.getRealname())) {
                // Decoded bytes become a String with the platform default charset.
                mtvUserName.setText(new String(CryptUtil.Base64.decode(user.getRealname())));
            }
            // With no image URL the default head is shown directly, without the circle crop used
            // for real images.
            if (TextUtils.isEmpty(fileUrl)) {
                Glide.with(mContext).load(R.mipmap.ic_head).into(mCircleImageView);
            } else {
                if (fileUrl.startsWith("https:")) {
                    fileUrl = fileUrl.replace("https", "http");
                }
                Glide.with(ApplicationUtils.getApp())
                        .load(fileUrl)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .placeholder(R.mipmap.ic_head)
                        .into(mCircleImageView);
            }
        }
    }
}
