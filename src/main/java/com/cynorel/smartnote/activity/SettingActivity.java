/*
 * Runs the settings screen. It shows the chosen pen model and sends each tapped row to another
 * screen, a pen-model picker, an update check, sharing, or a logout or account-deletion
 * confirmation. The pen model read from PenConfigure maps to an index into mPenItems: index 0 is
 * BBB_7, 1 is EWRITE_4 and 2 is TONE_0. The update path runs updateApp, then showUpdateDlg, then
 * showUpdateProgress, and mIsUpdating tracks whether a download is under way. Logout and deletion
 * requests name this activity as their IHttpListen. Their results arrive in onClassSucess by class
 * ID, and share outcomes come back through mHandler as toasts.
 */
package com.cynorel.smartnote.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsato.commonlibrary.AppInfo.AppUtils;
import com.ralsato.commonlibrary.Exception.CommonException;
import com.ralsato.commonlibrary.SPWrap.SharedPreferencesUtils;
import com.ralsato.commonlibrary.UI.Activity.FBaseActivity;
import com.ralsato.commonlibrary.UI.Title.TitleBar;
import com.ralsato.commonlibrary.UI.Title.style.TitleBarLightStyle;
import com.ralsato.commonlibrary.UI.handler.WeakHandler;
import com.ralsato.commonlibrary.UI.statusBar.StatusBarHelper;
import com.ralsato.commonlibrary.UI.utils.ClipboardUtils;
import com.ralsato.commonlibrary.net.core.IHttpListen;
import com.ralsato.commonlibrary.net.core.NetException;
import com.ralsato.commonlibrary.net.javaBean.RespBase;
import com.ralsato.commonlibrary.system.IntentUtils;
import com.ralsato.commonlibrary.system.ToastUtils;
import com.ralsato.commonlibrary.update.IUpdateListener;
import com.ralsato.commonlibrary.update.bean.VersionModel;
import com.ralsato.commonlibrary.update.net.CheckUpdateTask;
import com.ralsato.commonlibrary.update.newupdate.UpdateUtil;
import com.ralsato.commonlibrary.utils.ApplicationUtils;
import com.ralsato.sharesdk.ShareSDKUtils;
import com.ralsato.sharesdk.entity.CustomShareInfo;
import com.ralsato.sharesdk.entity.ShareResult;
import com.ralsato.smartbook.PregnantApplication;
import com.ralsato.smartbook.activity.WebviewActivity;
import com.ralsato.smartbook.ralsato_pen.RalsatoPenBroadcast;
import com.ralsato.smartbook.ralsato_pen.RalsatoPenType;
import com.ralsato.smartbook.ralsato_pen.PenConfigure;
import com.ralsato.smartbook.network.NetWorkData;
import com.ralsato.smartbook.network.NetWorkMsg;
import com.ralsato.smartbook.network.ServerURL;
import com.ralsato.smartbook.util.UserInfoUtil;
import com.ralsato.smartbook.util.Utils;
import com.cynorel.CynoRelApplication;
import com.cynorel.smartnote.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own network listener, so every request sent from here reports to the callbacks at
 * the end of the class, whichever of the two requests it was.
 */
public class SettingActivity extends FBaseActivity implements IHttpListen {

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarLightMode(this, Color.WHITE);
        // Maps the stored pen type to its label using the same index mapping as the picker. A type
        // outside the three known ones leaves the text view as the layout set it.
        RalsatoPenType penType = PenConfigure.getUserPenType(SettingActivity.this);
        if(penType == RalsatoPenType.PEN_TYPE_TONE_0) {
            mtvPenType.setText(mPenItems[2]);
        }else if(penType == RalsatoPenType.PEN_TYPE_EWRITE_4) {
            mtvPenType.setText(mPenItems[1]);
        }else if(penType == RalsatoPenType.PEN_TYPE_BBB_7) {
            mtvPenType.setText(mPenItems[0]);
        }
    }

    @Override
    protected void preSetContentView() {
        TitleBar.initStyle(new TitleBarLightStyle());
    }


    @BindView(R.id.ll_pen_setting)
    public LinearLayout mllPenSetting;

    @BindView(R.id.tv_pen_type)
    public TextView mtvPenType;

    @BindView(R.id.ll_check_update)
    public LinearLayout mllCheckUpdate;

    @BindView(R.id.ll_my_protocol)
    public LinearLayout mllMyProtocol;

    @BindView(R.id.ll_privacy_protocol)
    public LinearLayout mllPrivacyProtocol;

    @BindView(R.id.ll_my_help)
    public LinearLayout mllMyHelp;

    @BindView(R.id.ll_my_about)
    public LinearLayout mllMyAbout;

    @BindView(R.id.ll_user_info)
    LinearLayout mllUserInfo;

    @BindView(R.id.btn_logout)
    public Button mbtnLogout;

    @BindView(R.id.ll_share)
    LinearLayout mllShare;

    @BindView(R.id.ll_scoff)
    LinearLayout mllScoff;

    @BindView(R.id.ll_judge)
    LinearLayout mllJudge;

    @BindView(R.id.pen_setting_line)
    View mPenSettingLine;

    @BindView(R.id.ll_log_off)
    LinearLayout mllLogOff;

    /**
     * The order of these labels fixes the indices used by initView, the picker's default check and
     * the positive button. Reordering them without changing all three maps labels to the wrong pen
     * types.
     */
    final String[] mPenItems = new String[] { "B系列智能笔", "D系列智能笔", "G系列智能笔"};
    /**
     * Set true by startDownLoad and false by onError or finishDownLoad. The progress dialog's
     * dismiss listener reads it to decide whether the download should move to the background.
     */
    public boolean mIsUpdating = false;
    @OnClick(value = {R.id.ll_pen_setting,R.id.ll_log_off,R.id.ll_judge,R.id.ll_scoff,R.id.ll_share,R.id.ll_user_info,R.id.ll_check_update,R.id.ll_my_help,R.id.ll_my_protocol,R.id.btn_logout,R.id.ll_my_about,R.id.ll_privacy_protocol})
    public void onClickView (View v) {
        switch (v.getId()) {
            case R.id.ll_user_info:
                IntentUtils.switchActivity(this, UserMessageUpdateActivity.class, null);
                break;
            case R.id.ll_pen_setting:
                // A value of -1 makes setSingleChoiceItems show no checked entry, which happens
                // when the stored pen type is none of the three.
                int defaultItem = -1;
                RalsatoPenType penType = PenConfigure.getUserPenType(SettingActivity.this);
                if(penType == RalsatoPenType.PEN_TYPE_TONE_0) {
                    defaultItem = 2;
                }else if(penType == RalsatoPenType.PEN_TYPE_EWRITE_4) {
                    defaultItem = 1;
                }else if(penType == RalsatoPenType.PEN_TYPE_BBB_7) {
                    defaultItem = 0;
                }
                // start from the current pen so confirming without a choice keeps it
                if(defaultItem >= 0) {
                    mSelectItem = defaultItem;
                }
                // Tapping an entry only records its index in mSelectItem. Nothing is saved or
                // reloaded until the positive button is pressed, and the negative button discards
                // the choice.
                AlertDialog dialog = new AlertDialog.Builder(SettingActivity.this)
                    .setTitle("笔型号选择")
                    .setIcon(R.mipmap.ic_pen_select)
                    .setSingleChoiceItems(mPenItems, defaultItem, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mSelectItem = which;
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).setPositiveButton("确定", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Converts the chosen index back to a pen type. For example, tapping
                            // the second entry gives which = 1, so EWRITE_4 is stored and the
                            // label becomes mPenItems[1].
                            if(mSelectItem == 0) {
                                PenConfigure.setUserPenType(SettingActivity.this,RalsatoPenType.PEN_TYPE_BBB_7.getPenType());
                            }else if(mSelectItem == 1) {
                                PenConfigure.setUserPenType(SettingActivity.this,RalsatoPenType.PEN_TYPE_EWRITE_4.getPenType());
                            }else if(mSelectItem == 2) {
                                PenConfigure.setUserPenType(SettingActivity.this,RalsatoPenType.PEN_TYPE_TONE_0.getPenType());
                            }
                            mtvPenType.setText(mPenItems[mSelectItem]);
                            //删除之前保存的
                            SharedPreferencesUtils.removeString(SettingActivity.this, "blueToothPenAddress");
                            SharedPreferencesUtils.removeString(SettingActivity.this, "SPP_MAC");
                            //发送广播通知切换笔型号
                            RalsatoPenBroadcast.broadcastUpdate(SettingActivity.this,"ACTION_SWITCH_PEN",null);
                            // The current driver is unloaded before loading, so the driver for the
                            // newly stored type replaces the old one.
                            PregnantApplication.mCommonApplication.unLoadPenDriver();
                            PregnantApplication.mCommonApplication.loadPenDriver();
                        }
                    }).create();
                dialog.show();
                break;
            case R.id.ll_check_update:
                // Marks this as a manual check, so updateApp also reports "already latest" or an
                // error by toast. A check started without this flag stays silent unless a new
                // version exists.
                mShowUpdateTip = true;
                updateApp();
                break;
            case R.id.ll_my_protocol:
                // WebviewActivity receives the page address and the localized title as string
                // entries in this map.
                Map<String, String> xys = new HashMap<>();
                xys.put("url","http://files.example/uploads/view/Agreement.html");
                xys.put("title",getResources().getString(R.string.protocol_ACT_user_title));
                IntentUtils.switchActivity(this, WebviewActivity.class, xys);
                break;
            case R.id.ll_privacy_protocol:
                Map<String, String> xys1 = new HashMap<>();
                xys1.put("url","http://files.example/uploads/view/AgreementPrivate.html");
                xys1.put("title",getResources().getString(R.string.protocol_ACT_privacy_title));
                IntentUtils.switchActivity(this, WebviewActivity.class, xys1);
                break;
            case R.id.ll_my_help:
                IntentUtils.switchActivity(this, HelpActivity.class, null);
                break;
            case R.id.ll_my_about:
                IntentUtils.switchActivity(this, AboutActivity.class, null);
                break;
            case R.id.btn_logout:
                showExitLoginDialog();
                break;
            case R.id.ll_share:
                //调起三方分享
                List<CustomShareInfo> customShareInfoList = new ArrayList<CustomShareInfo>();
                //添加复制链接
                CustomShareInfo customShareInfo = new CustomShareInfo();
                customShareInfo.setLabelName(getString(R.string.copy_link));
                customShareInfo.setLogoResId(R.mipmap.ic_copy_link);
                customShareInfo.setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClipboardUtils.copyText(SettingActivity.this, "http://notes.example/uploads/view/download.html");
                        ToastUtils.showToast(PregnantApplication.mCommonApplication.getApplicationContext(), R.string.copy_link_to_clipboard);
                    }
                });
                customShareInfoList.add(customShareInfo);
                try {
                    // The share outcome is posted back to mHandler, which turns it into a toast.
                    ShareSDKUtils.showShare(SettingActivity.this, mHandler.getHandler(), CynoRelApplication.getShareInfoEx(SettingActivity.this, AppUtils.getAppName(SettingActivity.this,getPackageName()),"http://files.example/uploads/view/img/app_logo.jpg", "http://files.example/uploads/view/download.html",getResources().getString(R.string.slogan),getResources().getString(R.string.product_desc),null), customShareInfoList);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ll_scoff:
                IntentUtils.switchActivity(this, ScoffActivity.class, null);
                break;
            case R.id.ll_judge:
                Utils.commendApp(this,getPackageName());
                break;
            case R.id.ll_log_off:
                // Only the positive button calls logoff, and the network result decides what
                // happens next.
                AlertDialog dialogLogOff = new AlertDialog.Builder(SettingActivity.this)
                        .setTitle("注销账户")
                        .setIcon(R.mipmap.ic_logoff)
                        .setMessage("注销后，将删除您的所有个人信息以及资料，您确定要注销账户？")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).setPositiveButton("确定", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                logoff();
                            }
                        }).create();
                dialogLogOff.show();
                break;

        }
    }


    /**
     * 自定义一个handle来处理后返回的事件
     */
    private WeakHandler mHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                //分享成功
                case ShareSDKUtils.MSG_SHARE_SUCESS:
                    ToastUtils.showToast(PregnantApplication.mCommonApplication.getApplicationContext(), R.string.share_sucess);
                    break;
                //分享失败
                case ShareSDKUtils.MSG_SHARE_FAILED:
                    ShareResult result = (ShareResult) msg.obj;
                    ToastUtils.showToast(PregnantApplication.mCommonApplication.getApplicationContext(), String.format(getString(R.string.share_failed), result.getDesc()));
                    break;
                //分享取消
                case ShareSDKUtils.MSG_SHARE_CANCEL:
                    ToastUtils.showToast(PregnantApplication.mCommonApplication.getApplicationContext(), R.string.share_cancel);
                    break;
            }
            return false;
        }
    });

    /**
     * Index into mPenItems, kept across openings of the picker. It starts at 0 and is overwritten
     * with the current pen's index whenever that index is known.
     */
    private int mSelectItem = 0;

    /**
     * Builds a horizontal progress dialog and starts the download on a new thread through the
     * shared mUpdateUtil. Listener callbacks drive the progress bar, close the dialog on error or
     * completion, and keep mIsUpdating in step.
     */
    private void showUpdateProgress(final VersionModel pVersionModel) {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("温馨提示");
        progressDialog.setMessage("正在下载升级包...");
        progressDialog
                .setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        new Thread() {
            public void run() {
                super.run();
                mUpdateUtil.update(SettingActivity.this, pVersionModel,R.mipmap.ic_launcher,
                        new IUpdateListener() {

                            @Override
                            public void onError(String Msg) {
                                mIsUpdating = false;
                                progressDialog.dismiss();
                            }

                            @Override
                            public void startDownLoad() {
                                mIsUpdating = true;
                            }

                            @Override
                            public void downLoadProcess(
                                    int pPresent, long pSpeed,
                                    long pRemainingTime) {
                                // pPresent is passed straight to the dialog, whose default maximum
                                // of 100 makes it a percentage. For example, 45 fills the bar to
                                // 45 of 100.
                                progressDialog.setProgress(pPresent);
                            }

                            @Override
                            public void finishDownLoad() {
                                progressDialog.dismiss();
                                mIsUpdating = false;
                            }
                        });
            };
        }.start();

        // Touching outside cannot close the dialog, but it can still be dismissed in other ways,
        // such as the back key. That case is handled by the dismiss listener below.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        progressDialog
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // When the dialog closes while a download is running, the download is
                        // handed to UpdateUtil's background mode. The isBackground check stops it
                        // from being handed over twice.
                        if (null != mUpdateUtil
                                && !mUpdateUtil.isBackground()
                                && mIsUpdating) {
                            mUpdateUtil.doBackground();
                        }
                    }
                });
    }

    /**
     * Shows the new version's notes. The server separates lines with "###", so "Fix A###Fix B" is
     * displayed as two lines. Ignoring does nothing, and upgrading starts the download dialog.
     */
    private void showUpdateDlg(final VersionModel pVersionModel) {
        String content = pVersionModel.getContent();
        content = content.replace("###", "\n");
        new AlertDialog.Builder(this)
                .setTitle("发现新版本")
                .setMessage(content)
                .setNegativeButton("忽略", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                    }
                })
                .setPositiveButton("升级", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        showUpdateProgress(pVersionModel);
                    }
                }).show();
    }

    /**
     * Created lazily on the first updateApp call and then reused, so later checks, the download
     * and the dismiss listener all work on the same instance.
     */
    private UpdateUtil mUpdateUtil = null;
    /**
     * Raised only by the check-update row and cleared after one toast, so each manual check
     * reports its result at most once.
     */
    private boolean mShowUpdateTip = false;

    /**
     * The callbacks are moved onto the UI thread before touching dialogs or toasts. A new version
     * always opens the update dialog, while "no update" and errors are shown only for a manual
     * check.
     */
    public void updateApp() {
        if(null == mUpdateUtil ) {
            mUpdateUtil = new UpdateUtil();
        }

        mUpdateUtil.checkCustoms(this, ServerURL.UPDATE_URL, null, null, R.mipmap.ic_launcher, new CheckUpdateTask.Callback() {
            @Override
            public void callBack(final VersionModel pVersionModel, final boolean pHasNewVersion) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (pHasNewVersion) {
                            showUpdateDlg(pVersionModel);
                        } else {
                            if (mShowUpdateTip) {
                                ToastUtils.showToast(getApplication(), "您已经是最新版本了");
                                mShowUpdateTip = false;
                            }
                        }
                    }
                });
            }

            @Override
            public void callError(final String pErrorMsg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mShowUpdateTip) {
                            ToastUtils.showToast(getApplication(), pErrorMsg);
                            mShowUpdateTip = false;
                        }
                    }
                });
            }
        });
    }

    /**
     * Only the positive button calls ExitLogin, and cancelling leaves the session as it is.
     */
    private void showExitLoginDialog() {
        new AlertDialog.Builder(SettingActivity.this).setTitle("信息提示")
                .setMessage("确定退出登录吗？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int whichButton) {
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int whichButton) {
                        ExitLogin();
                    }
                }).show();
    }

    /**
     * Sends the stored user's token to the logout endpoint. The result arrives asynchronously in
     * onClassSucess, not in this method.
     */
    public void ExitLogin() {

        try {
            // MSG_NET_USER_EXIT_LOGIN is the class ID that onClassSucess uses to recognise the logout
            // response. Failures to send are only logged, so the user gets no feedback.
            NetWorkData.userExitLogin(SettingActivity.this, NetWorkMsg.MSG_NET_USER_EXIT_LOGIN, UserInfoUtil.getUserInfo(SettingActivity.this).getToken(), this);
        } catch (CommonException e) {
            e.printStackTrace();
        } catch (NetException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the stored user's token to the account-deletion endpoint. As with logout, the outcome
     * is handled in onClassSucess.
     */
    public void logoff() {

        try {
            // MSG_NET_USER_LOGOFF ties this request to the account-deletion branch in onClassSucess.
            // Send failures are only logged.
            NetWorkData.userLogoff(SettingActivity.this, NetWorkMsg.MSG_NET_USER_LOGOFF, UserInfoUtil.getUserInfo(SettingActivity.this).getToken(), this);
        } catch (CommonException e) {
            e.printStackTrace();
        } catch (NetException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onProcessStart(int classID) {

    }

    @Override
    public void onSucess(int classID, String response) {

    }

    /**
     * Receives no class ID, so both requests report errors the same way: a non-empty message
     * becomes a toast and an empty one is dropped.
     */
    @Override
    public void onError(int errorCode, String strMsg) {
        if(!TextUtils.isEmpty(strMsg))
            ToastUtils.showToast(getApplicationContext(), strMsg);
    }

    @Override
    public void onFinished(int classID) {

    }

    @Override
    public void onPrcess(int classID, int progress) {

    }

    @Override
    public void onClassSucess(int classID, Object response) {
        // The class IDs match those passed in ExitLogin (MSG_NET_USER_EXIT_LOGIN) and logoff
        // (MSG_NET_USER_LOGOFF); responses for other IDs are ignored.
        switch (classID) {
            case NetWorkMsg.MSG_NET_USER_EXIT_LOGIN:
                // A status of "200" clears the five stored login keys. Whatever the status, the
                // user is then sent to StartActivity and this screen is closed.
                RespBase respBase = (RespBase) response;
                if(respBase.getStatus().equals("200")){
                    SharedPreferencesUtils.removeString(SettingActivity.this, "userInfo");
                    SharedPreferencesUtils.removeString(SettingActivity.this, "firstClick");
                    SharedPreferencesUtils.removeString(SettingActivity.this, "phone");
                    SharedPreferencesUtils.removeString(SettingActivity.this, "openid");
                    SharedPreferencesUtils.removeString(SettingActivity.this, "lastLoginType");
                }
                IntentUtils.switchActivity(SettingActivity.this, StartActivity.class, null);
                SettingActivity.this.finish();
                break;
            case NetWorkMsg.MSG_NET_USER_LOGOFF:
                // Here the stored keys are cleared and the user is sent to StartActivity only when
                // the status is "200". Any other status shows the server's message, and the user
                // stays on this screen.
                RespBase respBase1 = (RespBase) response;
                if(respBase1.getStatus().equals("200")){
                    SharedPreferencesUtils.removeString(SettingActivity.this, "userInfo");
                    SharedPreferencesUtils.removeString(SettingActivity.this, "firstClick");
                    SharedPreferencesUtils.removeString(SettingActivity.this, "phone");
                    SharedPreferencesUtils.removeString(SettingActivity.this, "openid");
                    SharedPreferencesUtils.removeString(SettingActivity.this, "lastLoginType");
                    IntentUtils.switchActivity(SettingActivity.this, StartActivity.class, null);
                    SettingActivity.this.finish();
                }else{
                    ToastUtils.showToast(ApplicationUtils.getApp(), respBase1.getMsg());
                }
                break;
            default:
                break;
        }
    }

}
