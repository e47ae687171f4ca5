package com.cynorel.smartnote.activity;
import android.Manifest;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import com.ralsato.commonlibrary.SPWrap.SharedPreferencesUtils;
import com.ralsato.commonlibrary.UI.Dialog.AlertDialog;
import com.ralsato.commonlibrary.net.core.IHttpListen;
import com.ralsato.commonlibrary.system.IntentUtils;
import com.ralsato.commonlibrary.system.ToastUtils;
import com.ralsato.commonlibrary.utils.ApplicationUtils;
import com.ralsato.commonlibrary.utils.StringUtils;
import com.ralsato.record.RecordNotify;
import com.ralsato.record.RecordViewHelper;
import com.ralsato.smartbook.PregnantApplication;
import com.ralsato.smartbook.activity.Base.SmartPenActivityNew;
import com.ralsato.smartbook.bean.MyBookBean;
import com.ralsato.smartbook.bean.ToolBean;
import com.ralsato.smartbook.bluetooth_pen.BookView;
import com.ralsato.smartbook.dialog.EraserDialog;
import com.ralsato.smartbook.fragment.toolbar.IWhiteBoardAction;
import com.ralsato.smartbook.ralsato_pen.BLETools;
import com.ralsato.smartbook.ralsato_pen.RalsatoPenBroadcast;
import com.ralsato.smartbook.ralsato_pen.RalsatoPenType;
import com.ralsato.smartbook.ralsato_pen.PenConfigure;
import com.ralsato.smartbook.pop.ToolCompilePop;
import com.ralsato.smartbook.util.RecordMp3Util;
import com.cynorel.smartnote.R;
import com.cynorel.smartnote.dialog.ExportPdfDlg;
import com.cynorel.smartnote.dialog.PenSettingDialog;
import com.cynorel.smartnote.dialog.SelectPenTypeDlg;
import java.util.HashMap;
import java.util.Map;
import permissions.dispatcher.PermissionUtils;

/**
 * Book reading screen for the smart pen. It listens for toolbar actions, pen and eraser settings,
 * HTTP results, touch events, recording notices and PDF export. Toolbar, page and recording events
 * are routed through onActionEvent by their numeric ids.
 */
public class PregnantBookReadActivity extends SmartPenActivityNew implements View.OnClickListener,
        IWhiteBoardAction, PenSettingDialog.SetPenColor, EraserDialog.SetEraserSize, IHttpListen, BookView.TouchEventCallBack
, RecordNotify, ExportPdfDlg.IExportPage {

    private RecordViewHelper mRecordViewHelper;
    @BindView(R.id.book_detail)
    ImageView mBookDetail;
    private ToolCompilePop mToolCompilePop;
    private RecordMp3Util mRecordMp3Util;
    private MyBookBean mMyBookBean;

    /**
     * Ids without a case fall to default and are ignored. Since nothing follows the switch, an
     * early return and a break both end the method. Only the side effects before them differ.
     */
    @Override
    public void onActionEvent(int eventId, String message) {
        // dispatches toolbar, left layout and record events by their ids
        switch (eventId) {
            case 25002:
                // Re-applies the eraser setting stored through ToolBean, using the same callback
                // the eraser dialog reports to.
                onSetEraserSizeCallback(ToolBean.getEraserToolBeanSetting(this));
                break;
            case 25003:
                // Re-applies the pen setting stored through ToolBean, using the same callback the
                // pen setting dialog reports to.
                onSetPenColorCallback(ToolBean.getToolBeanSetting(this));
                break;
            case 190001:
                // Returning ends the handler. While a picture insert is unfinished, this action is
                // ignored without any message.
                if (!isFinishedInsertPicture()) return;
                // An active video or audio recording blocks opening the left layout. Each helper
                // is null-checked because either field may still be unset.
                if (mRecordViewHelper != null && mRecordViewHelper.getIsRecording()) {
                    ToastUtils.showToast(ApplicationUtils.getApp(), R.string.note_video_processing1);
                    return;
                }
                if (mRecordMp3Util != null && mRecordMp3Util.isRecording()) {
                    ToastUtils.showToast(ApplicationUtils.getApp(), R.string.note_audio_processing1);
                    return;
                }
                openLeftLayout();
                break;
            case 220004:
                // The event message is handed on unchanged as the record to save.
                onRecordSave(message);
                break;
            case 110001:
                if (!isFinishedInsertPicture()) return;
                // Video recording cannot start while audio is being recorded. Unlike other cases,
                // this one does not check for a running video recording.
                if (mRecordMp3Util != null && mRecordMp3Util.isRecording()) {
                    ToastUtils.showToast(ApplicationUtils.getApp(), R.string.note_audio_processing1);
                    return;
                }
                // When every permission is already granted, the dispatcher is called directly.
                // Otherwise an explanation dialog comes first, and the dispatcher runs only from
                // the positive button. The negative button does nothing, so the action is dropped.
                if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)) {
                    PregnantBookReadActivityPermissionsDispatcher.processRecordStartWithPermissionCheck(this);
                } else {
                    AlertDialog.newBuilder(this)
                            .setTitle("麦克风、摄像头、存储权限申请说明")
                            .setMessage("便于您使用微视频功能，需要使用“麦克风、摄像头以及存储”权限进行微视频录制，请您确认授权，否则无法使用该功能")
                            .setPositiveButton("确定", (dialog, which) -> {
                                PregnantBookReadActivityPermissionsDispatcher.processRecordStartWithPermissionCheck(this);
                            })
                            .setNegativeButton("取消", (dialog, which) -> {

                            })
                            .show();
                }
                break;
            case 110002:
                processRecordPause();
                break;
            case 110003:
                // The progress text is set before stopping so it stays visible while the video is
                // processed.
                setProgressNumber("正在处理视频，请稍后...");
                processRecordStop();
                break;
            case 110004:
                processRecordResume();
                break;
            case 110005:
                processRecordDelete();
                break;
            case 170001:
                processQuitCheck();
                break;
            case 170002:
                if (!isFinishedInsertPicture()) return;
                showPenSettingDlg();
                break;
            case 170003:
                if (!isFinishedInsertPicture()) return;
                showEarserDlg();
                break;
            case 170004:
                if (!isFinishedInsertPicture()) return;
                if (mRecordViewHelper != null && mRecordViewHelper.getIsRecording()) {
                    ToastUtils.showToast(ApplicationUtils.getApp(), R.string.note_video_processing1);
                    return;
                }
                // Audio recording asks only for storage and microphone, not the camera used by
                // video recording.
                if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)) {
                    PregnantBookReadActivityPermissionsDispatcher.processRecordAudioWithPermissionCheck(this);
                } else {
                    AlertDialog.newBuilder(this)
                            .setTitle("麦克风、存储权限申请说明")
                            .setMessage("便于您使用音频笔记功能，需要使用“麦克风、存储”权限进行语音输入，请您确认授权，否则无法使用该功能")
                            .setPositiveButton("确定", (dialog, which) -> {
                                PregnantBookReadActivityPermissionsDispatcher.processRecordAudioWithPermissionCheck(this);
                            })
                            .setNegativeButton("取消", (dialog, which) -> {

                            })
                            .show();
                }
                break;
            case 170006:
                if (!isFinishedInsertPicture()) return;
                if (mRecordViewHelper != null && mRecordViewHelper.getIsRecording()) {
                    ToastUtils.showToast(ApplicationUtils.getApp(), R.string.note_video_processing1);
                    return;
                }
                if (mRecordMp3Util != null && mRecordMp3Util.isRecording()) {
                    ToastUtils.showToast(ApplicationUtils.getApp(), R.string.note_audio_processing1);
                    return;
                }

                // The book bean is passed under the key "bookInfo". Request code 1400 identifies
                // this screen's result when it returns to onActivityResult.
                Map map = new HashMap<>();
                map.put("bookInfo", mMyBookBean);
                IntentUtils.switchActivityForResult(this, MyPregnantRecordActivity.class,
                        1400, map);
                break;
            case 170007:
                if (!isFinishedInsertPicture()) return;
                // BLE support is checked before whether Bluetooth is on, so a device without BLE
                // gets its own message and never reaches the pen type dialog.
                if (!BLETools.isSupportBLE(this)) {
                    ToastUtils.showToast(ApplicationUtils.getApp(), "您的设备不支持蓝牙");
                    return;
                }

                if (!BLETools.isBleOpened(this)) {
                    ToastUtils.showToast(ApplicationUtils.getApp(), "请打开蓝牙后进行智能笔的连接");
                    return;
                }

                // The flag defaults to true, so with no stored value the pen type dialog is shown
                // and the direct connection flow below is skipped. Nothing in this method writes
                // the flag.
                Boolean isSHowVe2 = (Boolean) SharedPreferencesUtils.getParam(this, "FIRST_CONNECT_PEN", true);
                if (isSHowVe2) {
                    SelectPenTypeDlg dlg = new SelectPenTypeDlg(this, R.style.TransparentDialogStyle);
                    dlg.setDlgCallback(new SelectPenTypeDlg.IDlgCallback() {
                        @Override
                        public void onSelectedType(String type) {
                            // An empty or null type ends the callback before anything is reset, so
                            // the current pen setup stays as it is.
                            if (StringUtils.isEmpty(type)) return;
                            // Matching ignores case, so "g" and "G" pick the same type. Any other
                            // non-empty letter leaves the stored pen type unchanged but still runs
                            // the reset steps below.
                            if (type.compareToIgnoreCase("G") == 0) {
                                PenConfigure.setUserPenType(ApplicationUtils.getApp(),
                                        RalsatoPenType.PEN_TYPE_TONE_0.getPenType());
                            } else if (type.compareToIgnoreCase("D") == 0) {
                                PenConfigure.setUserPenType(ApplicationUtils.getApp(),
                                        RalsatoPenType.PEN_TYPE_EWRITE_4.getPenType());
                            } else if (type.compareToIgnoreCase("B") == 0) {
                                PenConfigure.setUserPenType(ApplicationUtils.getApp(),
                                        RalsatoPenType.PEN_TYPE_BBB_7.getPenType());
                            }
                            // The stored pen addresses are removed before the switch broadcast and
                            // the driver reload, so the reloaded driver does not start from the
                            // address saved for the previous pen type. The driver is unloaded
                            // before it is loaded again.
                            SharedPreferencesUtils.removeString(ApplicationUtils.getApp(), "blueToothPenAddress");
                            SharedPreferencesUtils.removeString(ApplicationUtils.getApp(), "SPP_MAC");
                            RalsatoPenBroadcast.broadcastUpdate(PregnantBookReadActivity.this, "ACTION_SWITCH_PEN", null);
                            PregnantApplication.mCommonApplication.unLoadPenDriver();
                            PregnantApplication.mCommonApplication.loadPenDriver();
                            // Below API 31, Bluetooth access is covered by BLUETOOTH_ADMIN and
                            // fine location. From API 31 the runtime permissions BLUETOOTH_SCAN,
                            // BLUETOOTH_CONNECT and BLUETOOTH_ADVERTISE are needed instead, so two
                            // sets are kept and one is chosen by SDK level.
                            String[] permissions = new String[]{
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.BLUETOOTH_ADMIN,
                                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE};

                            String[] permissionsOS12 = new String[]{
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.BLUETOOTH_ADVERTISE,
                                    Manifest.permission.BLUETOOTH_SCAN,
                                    Manifest.permission.BLUETOOTH_CONNECT};

                            // 31 is Android 12, the first level with the separate Bluetooth
                            // runtime permissions.
                            if (Build.VERSION.SDK_INT >= 31) {
                                // On this level the explanation dialog is shown only when one of
                                // the Android 12 permissions is missing.
                                if (!PermissionUtils.hasSelfPermissions(PregnantBookReadActivity.this, permissionsOS12)) {
                                    AlertDialog.newBuilder(PregnantBookReadActivity.this)
                                            .setTitle("蓝牙、定位、存储权限申请说明")
                                            .setMessage("便于您使用智能笔书写功能，需要使用“蓝牙连接、定位以及存储”权限进行连接智能笔并书写笔记，请您确认授权，否则无法使用该功能")
                                            .setPositiveButton("确定", (dialog, which) -> {
                                                PregnantBookReadActivityPermissionsDispatcher.penConnectClickOS12WithPermissionCheck(PregnantBookReadActivity.this
                                                        , PenConnPrepareActivity.class
                                                        , PregnantBluetoothLESelectedActivity.class
                                                        , PregnantBookReadActivity.class);
                                            })
                                            .setNegativeButton("取消", (dialog, which) -> {

                                            })
                                            .show();
                                }
                            } else {
                                if (PermissionUtils.hasSelfPermissions(PregnantBookReadActivity.this, permissions)) {
                                    PregnantBookReadActivityPermissionsDispatcher.penConnectClickWithPermissionCheck(PregnantBookReadActivity.this
                                            , PenConnPrepareActivity.class
                                            , PregnantBluetoothLESelectedActivity.class
                                            , PregnantBookReadActivity.class);
                                } else {
                                    AlertDialog.newBuilder(PregnantBookReadActivity.this)
                                            .setTitle("蓝牙、定位、存储权限申请说明")
                                            .setMessage("便于您使用智能笔书写功能，需要使用“蓝牙连接、定位、存储”权限进行连接智能笔并书写笔记，请您确认授权，否则无法使用该功能")
                                            .setPositiveButton("确定", (dialog, which) -> {
                                                PregnantBookReadActivityPermissionsDispatcher.penConnectClickOS12WithPermissionCheck(PregnantBookReadActivity.this
                                                        , PenConnPrepareActivity.class
                                                        , PregnantBluetoothLESelectedActivity.class
                                                        , PregnantBookReadActivity.class);
                                            })
                                            .setNegativeButton("取消", (dialog, which) -> {

                                            })
                                            .show();
                                }
                            }
                        }

                        @Override
                        public void onCloseDlg() {
                        }
                    });
                    dlg.show();
                    // Returning here leaves any connection to the dialog callback. The flow below
                    // runs directly only when the flag is false.
                    return;
                }

                // This is the same pair of permission sets as inside the dialog callback. It is
                // used when the pen type has already been chosen.
                String[] permissions = new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.BLUETOOTH_ADMIN,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE};

                String[] permissionsOS12 = new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.BLUETOOTH_ADVERTISE,
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_CONNECT};

                // On API 31 and above, the dispatcher runs directly once all Android 12 Bluetooth
                // permissions are granted.
                if (Build.VERSION.SDK_INT >= 31) {
                    if (PermissionUtils.hasSelfPermissions(this, permissionsOS12)) {
                        PregnantBookReadActivityPermissionsDispatcher.penConnectClickOS12WithPermissionCheck(this
                                , PenConnPrepareActivity.class
                                , PregnantBluetoothLESelectedActivity.class
                                , PregnantBookReadActivity.class);
                    } else {
                        AlertDialog.newBuilder(this)
                                .setTitle("蓝牙、定位、存储权限申请说明")
                                .setMessage("便于您使用智能笔书写功能，需要使用“蓝牙连接、定位以及存储”权限进行连接智能笔并书写笔记，请您确认授权，否则无法使用该功能")
                                .setPositiveButton("确定", (dialog, which) -> {
                                    PregnantBookReadActivityPermissionsDispatcher.penConnectClickOS12WithPermissionCheck(this
                                            , PenConnPrepareActivity.class
                                            , PregnantBluetoothLESelectedActivity.class
                                            , PregnantBookReadActivity.class);
                                })
                                .setNegativeButton("取消", (dialog, which) -> {

                                })
                                .show();
                    }
                } else {
                    if (PermissionUtils.hasSelfPermissions(this, permissions)) {
                        PregnantBookReadActivityPermissionsDispatcher.penConnectClickWithPermissionCheck(this
                                , PenConnPrepareActivity.class
                                , PregnantBluetoothLESelectedActivity.class
                                , PregnantBookReadActivity.class);
                    } else {
                        AlertDialog.newBuilder(this)
                                .setTitle("蓝牙、定位、存储权限申请说明")
                                .setMessage("便于您使用智能笔书写功能，需要使用“蓝牙连接、定位以及存储”权限进行连接智能笔并书写笔记，请您确认授权，否则无法使用该功能")
                                .setPositiveButton("确定", (dialog, which) -> {
                                    PregnantBookReadActivityPermissionsDispatcher.penConnectClickWithPermissionCheck(this
                                            , PenConnPrepareActivity.class
                                            , PregnantBluetoothLESelectedActivity.class
                                            , PregnantBookReadActivity.class);
                                })
                                .setNegativeButton("取消", (dialog, which) -> {

                                })
                                .show();
                    }
                }

                break;
            case 170009:
                // The pop is shown anchored to the book detail image view.
                mToolCompilePop.showPop(mBookDetail);
                break;
            case 170010:
                if (!isFinishedInsertPicture()) return;
                if (mRecordViewHelper != null && mRecordViewHelper.getIsRecording()) {
                    ToastUtils.showToast(ApplicationUtils.getApp(), R.string.note_video_processing1);
                    return;
                }
                if (mRecordMp3Util != null && mRecordMp3Util.isRecording()) {
                    ToastUtils.showToast(ApplicationUtils.getApp(), R.string.note_audio_processing1);
                    return;
                }
                shareBookPage();
                break;
            case 170011:
                if (mRecordMp3Util.isRecording()) {
                    ToastUtils.showToast(ApplicationUtils.getApp(), R.string.note_audio_processing1);
                    return;
                }
                if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                        , Manifest.permission.CAMERA)) {
                    PregnantBookReadActivityPermissionsDispatcher.showInitPopWithPermissionCheck(this);
                } else {
                    AlertDialog.newBuilder(this)
                            .setTitle("相机、存储权限申请说明")
                            .setMessage("便于您笔记中插入图片，需要使用“相机以及存储”权限拍照，请您确认授权，否则无法使用该功能")
                            .setPositiveButton("确定", (dialog, which) -> {
                                PregnantBookReadActivityPermissionsDispatcher.showInitPopWithPermissionCheck(this);
                            })
                            .setNegativeButton("取消", (dialog, which) -> {

                            })
                            .show();
                }
                break;
            case 170012:
                if (!isFinishedInsertPicture()) return;
                if (mRecordViewHelper != null && mRecordViewHelper.getIsRecording()) {
                    ToastUtils.showToast(ApplicationUtils.getApp(), R.string.note_video_processing1);
                    return;
                }
                if (mRecordMp3Util != null && mRecordMp3Util.isRecording()) {
                    ToastUtils.showToast(ApplicationUtils.getApp(), R.string.note_audio_processing1);
                    return;
                }
                switchRegnationAct();
                break;
            case 170013:
                if (!isFinishedInsertPicture()) return;
                showDropMenu();
                break;
            case 170014:
                showVideoList();
                break;
            case 170015:
                // The event message is handed on unchanged to the video save step.
                processSaveVideo(message);
                break;
            case 170016:
                if (mRecordMp3Util.isRecording()) {
                    ToastUtils.showToast(ApplicationUtils.getApp(), R.string.note_audio_processing1);
                    return;
                }

                // Request code 1004 identifies the template screen's result when it returns to
                // onActivityResult.
                IntentUtils.switchActivityForResult(this, TemplateActivity.class, 1004, null);
                break;
            case 170017:
                showExportPdfDlg();
                break;
            case 170018:
                processShowMyPdf();
                break;
            case 170019:
                if (!isFinishedInsertPicture()) return;
                if (mRecordViewHelper != null && mRecordViewHelper.getIsRecording()) {
                    ToastUtils.showToast(ApplicationUtils.getApp(), "正在录制微视频，请进行保存后再进行其他操作");
                    return;
                }

                // The note snapshot is refused while a video or audio recording is active, with a
                // message asking to save first.
                if (mRecordMp3Util != null && mRecordMp3Util.isRecording()) {
                    ToastUtils.showToast(ApplicationUtils.getApp(), "正在记录音频笔记，请进行保存后再进行其他操作");
                    return;
                }
                saveNoteShotToAlbum();
                break;
            //翻页
            case 180001:
                if (!isFinishedInsertPicture()) return;
                // The first argument selects the kind of page switch, from 1 to 4. -1 means no
                // explicit target page; only case 4 supplies one, parsed from message.
                processSwitchPage(1, -1);
                break;
            case 180002:
                if (!isFinishedInsertPicture()) return;
                processSwitchPage(2, -1);
                break;
            case 180003:
                if (!isFinishedInsertPicture()) return;
                processSwitchPage(3, -1);
                break;
            case 180004:
                if (!isFinishedInsertPicture()) return;
                // message must hold a decimal integer here. Integer.parseInt throws
                // NumberFormatException on null, empty or non-numeric text, and nothing in this
                // method catches it.
                processSwitchPage(4, Integer.parseInt(message));
                break;
            case 210001:
                onRecordStop();
                break;
            case 210002:
                onRecordDelete();
                break;
            case 210003:
                onRecordResume();
                break;
            case 240001:
                // The pop is dismissed before the dialog opens so the two are never shown
                // together.
                mToolCompilePop.dismissPop();
                showPenSettingDlg();
                break;
            case 240002:
                mToolCompilePop.dismissPop();
                showEarserDlg();
                break;
            default:
                break;
        }
    }
}
