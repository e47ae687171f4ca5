/*
 * Hosts a rich-text note editor: a WebView loads a bundled editor page, the note's stored HTML
 * body is inserted once the page finishes loading, and a row of action buttons plus swappable font
 * and voice panels drive formatting through RichEditorAction. Saving, sharing and leaving all
 * start with refreshHtml, whose listener either sends the HTML and title to the server or, in
 * append mode, pastes OCR text after the current content. Server replies arrive in onClassSucess
 * and onError. Photo, share and speech results are routed through one WeakHandler, where
 * mActionType decides whether a picked photo goes to OCR or to image upload. Camera, storage and
 * microphone permissions are requested through the PermissionsDispatcher-generated dispatcher
 * before the photo and voice features open.
 */
package com.cynorel.smartnote.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsato.commonlibrary.AppInfo.AppUtils;
import com.ralsato.commonlibrary.Exception.CommonException;
import com.ralsato.commonlibrary.UI.Dialog.AlertDialog;
import com.ralsato.commonlibrary.UI.Title.ftitlebar.widget.CommonTitleBar;
import com.ralsato.commonlibrary.UI.handler.WeakHandler;
import com.ralsato.commonlibrary.UI.utils.ClipboardUtils;
import com.ralsato.commonlibrary.net.core.IHttpListen;
import com.ralsato.commonlibrary.net.core.NetException;
import com.ralsato.commonlibrary.system.IntentUtils;
import com.ralsato.commonlibrary.system.MessageUtil;
import com.ralsato.commonlibrary.system.ToastUtils;
import com.ralsato.commonlibrary.utils.ApplicationUtils;
import com.ralsato.commonlibrary.utils.FileIOUtils;
import com.ralsato.commonlibrary.utils.FileUtils;
import com.ralsato.commonlibrary.utils.StringUtils;
import com.ralsato.interfaces.OnActionPerformListener;
import com.ralsato.mricheditor.ActionType;
import com.ralsato.mricheditor.RichEditorAction;
import com.ralsato.mricheditor.RichEditorCallback;
import com.ralsato.mricheditor.ui.ActionImageView;
import com.ralsato.sharesdk.ShareSDKUtils;
import com.ralsato.sharesdk.entity.CustomShareInfo;
import com.ralsato.sharesdk.entity.ShareResult;
import com.ralsato.smartbook.PregnantApplication;
import com.ralsato.smartbook.activity.Base.SelectPhotoBaseActivity;
import com.ralsato.smartbook.bean.NoteInfo;
import com.ralsato.smartbook.bean.UserInfo;
import com.ralsato.smartbook.bean.net.RespSaveNote;
import com.ralsato.smartbook.bean.net.RespShareNote;
import com.ralsato.smartbook.bean.net.RespUploadNoteImageFile;
import com.ralsato.smartbook.config.HandlerConfig;
import com.ralsato.smartbook.fragment.EditFontFragment;
import com.ralsato.smartbook.fragment.EditVoiceFragment;
import com.ralsato.smartbook.fragment.EditorMenuFragment;
import com.ralsato.smartbook.network.NetWorkData;
import com.ralsato.smartbook.network.NetWorkMsg;
import com.ralsato.smartbook.util.HtmlProcessUtil;
import com.ralsato.smartbook.util.KeyboardUtils;
import com.ralsato.smartbook.util.PermissionSetting;
import com.ralsato.smartbook.util.UserInfoUtil;
import com.isseiaoki.simplecropview.util.Logger;
import com.isseiaoki.simplecropview.util.Utils;
import com.cynorel.CynoRelApplication;
import com.cynorel.smartnote.R;
import com.cynorel.smartnote.utils.MediaStoreFileUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class NoteDetailActivity extends SelectPhotoBaseActivity implements IHttpListen, ActionImageView.ActionCallbak {
    public static final String TAG = "NoteDetailActivity";

    /**
     * Note passed in the "noteInfo" extra. Its content is cut down to the body before the editor
     * loads, and a new note gets its id from the first successful save, so later saves send it as
     * noteid.
     */
    private NoteInfo mNoteInfo;
    /**
     * Set by the soft-input listener (true when the reported height is above zero) and by
     * showKeyboard. Read by showFontEditor, finishSpeech and onClickAction to decide whether to
     * open or close the keyboard.
     */
    private boolean isKeyboardShowing;
    /**
     * Font panel, added into fl_action under the EditorMenuFragment class-name tag. The voice
     * panel is stacked on it, and showFontEditor and finishSpeech find it again by that tag.
     */
    private EditFontFragment mEditorMenuFragment;

    /**
     * NOTE_MODE_APPEND (新增文字)则追加模式，NOTE_MODE_SAVE(保存)保存笔记的属性
     */
    private int NOTE_MODE_APPEND = 1;
    private int NOTE_MODE_SAVE = 2;
    /**
     * Switched to NOTE_MODE_APPEND only after OCR text comes back. onGetHtmlListener then pastes
     * instead of saving and sets the mode back to NOTE_MODE_SAVE.
     */
    private int noteMode = NOTE_MODE_SAVE;
    /*当前笔记的属性*/
    private int noteType;
    @BindView(R.id.et_note_title)
    EditText mtvNoteTitle;
    @BindView(R.id.wv_container)
    WebView mWebView;
    @BindView(R.id.iv_keyboard)
    ImageView mivKeyboard;
    private RichEditorCallback mRichEditorCallback;
    private RichEditorAction mRichEditorAction;
    private List<ActionImageView> mActionImageViewList = new ArrayList<>();
    private EditVoiceFragment mEditVoiceFragment;
    private TextView mtvRightSave;
    /**
     * Last action reported by onActionEvent. The handler reads it to send a returned photo to OCR
     * (OCR) or to upload (IMAGE); for any other value the photo is ignored.
     */
    private ActionType mActionType;
    /**
     * Content URI of the image last handed to upload or OCR. The upload success path deletes this
     * image through MediaStoreFileUtils.
     */
    private Uri mUploadUri;
    /**
     * Order matters: the loop in initView indexes this list and both icon lists with the same i,
     * so entry i of each must describe the same button. FONT_EDIT is first and is never skipped,
     * so it is always element 0 of mActionImageViewList, the button MOnActionPerformListener
     * re-runs after size and colour changes.
     */
    private List<ActionType> mActionTypeList = Arrays.asList(
            ActionType.FONT_EDIT, ActionType.BOLD, ActionType.ITALIC,
            ActionType.UNDERLINE, ActionType.OCR, ActionType.VOICE_CONVERT_TEXT,
            ActionType.IMAGE);

    @BindView(R.id.fl_action)
    FrameLayout flAction;
    @BindView(R.id.ll_action_bar_container)
    LinearLayout llActionBarContainer;

    @BindView(R.id.common_title_bar)
    CommonTitleBar mCommonTitleBar;

    /**
     * Normal-state icons, aligned index for index with mActionTypeList.
     */
    private List<Integer> mActionTypeIconList = Arrays.asList(
            R.drawable.ic_font_edit_n, R.drawable.ic_font_blod_n,
            R.drawable.ic_font_italics_n, R.drawable.ic_font_underline_n,
            R.drawable.ic_takephoto_ocr_n, R.drawable.ic_voice_n,
            R.drawable.ic_insert_pic_n);

    /**
     * Highlighted icons, paired with the normal ones through setImageArray. The OCR and image
     * entries reuse their normal icon.
     */
    private List<Integer> mActionTypeIconActivedList = Arrays.asList(
            R.drawable.ic_font_edit_h, R.drawable.ic_font_blod_h,
            R.drawable.ic_font_italics_h, R.drawable.ic_font_underline_h,
            R.drawable.ic_takephoto_ocr_n, R.drawable.ic_voice_h,
            R.drawable.ic_insert_pic_n);

    @Override
    protected void preSetContentView() {

    }

    @Override
    public int getScalViewWidth() {
        return 1;
    }

    @Override
    public int getScalViewHeight() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_note_detail;
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public int getType() {
        return 2;
    }

    /**
     * Trims before testing, so a title made only of spaces counts as empty. On failure it shows a
     * toast and returns false, which stops save, share and quit-and-save before any HTML is
     * requested.
     */
    private boolean checkTitle() {
        String tileName = mtvNoteTitle.getText().toString().trim();
        if (StringUtils.isEmpty(tileName)) {
            ToastUtils.showToast(ApplicationUtils.getApp(), getString(R.string.save_note_tilte_empty_hint));
            return false;
        }
        return true;
    }

    /**
     * Reads mNoteInfo, which initView(Bundle) assigns, so it needs that method to have run first.
     * Loading the editor page is the last step. The note content is inserted later, when
     * CustomWebChromeClient sees progress reach 100.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        mCommonTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // 2: 左侧返回按钮
                if (action == 2) {
                    mRichEditorAction.refreshHtml(mRichEditorCallback, new RichEditorCallback.OnGetHtmlListener() {
                        @Override
                        public void getHtml(final String html) {
                            // runOnUiThread makes finish and the start of the save run on the UI
                            // thread, whatever thread delivers the HTML.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (StringUtils.isEmpty(html) || html.equalsIgnoreCase("<p><br></p>")) {
                                        finish();
                                    } else {
                                        NoteDetailActivity.this.quitAndSave();
                                    }
                                }
                            });
                        }
                    });
                    return;
                }

            }
        });
        mtvRightSave = mCommonTitleBar.getRightCustomView().findViewById(R.id.tv_save);
        mtvRightSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkTitle() == false) {
                    return;
                }
                // mNeedShare tells onClassSucess what to do after the save succeeds. false
                // finishes the activity with RESULT_OK. true goes on to request a share link.
                mNeedShare = false;
                mRichEditorAction.refreshHtml(mRichEditorCallback, onGetHtmlListener);
            }
        });
        mivRightShare = mCommonTitleBar.getRightCustomView().findViewById(R.id.iv_share);
        mivRightShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkTitle() == false) {
                    return;
                }
                // Sharing always saves first. The share request is sent only from the save success
                // branch, using the note id that the save produced or kept.
                mNeedShare = true;
                mRichEditorAction.refreshHtml(mRichEditorCallback, onGetHtmlListener);
            }
        });

        //分离出body内容
        mNoteInfo.setContent(HtmlProcessUtil.getBody(mNoteInfo.getContent()));
        // The editor page ships in the app's assets. JavaScript and the MRichEditor and
        // JSInterface bridges are set up in initView() before this load.
        mWebView.loadUrl("file:///android_asset/richEditor.html");
    }

    private ImageView mivRightShare;

    /**
     * Same path as the save button: title check, then refreshHtml with onGetHtmlListener and
     * mNeedShare false, so a successful save ends with setResult and finish. Without a title the
     * activity stays open.
     */
    private void quitAndSave() {
        if (checkTitle() == false) {
            return;
        }
        mNeedShare = false;
        mRichEditorAction.refreshHtml(mRichEditorCallback, onGetHtmlListener);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Without a "noteInfo" extra the activity finishes at once and none of the views below are
        // set up.
        mNoteInfo = (NoteInfo) getIntent().getSerializableExtra("noteInfo");
        if (mNoteInfo == null) {
            finish();
            return;
        }
        // Defaults to 1 when the extra is missing. 1 hides the OCR button and 2 hides the voice
        // button in the loop below. The value is also sent with every save and share request.
        noteType = getIntent().getIntExtra("noteType", 1);
        if (!StringUtils.isEmpty(mNoteInfo.getNotename())) {
            mtvNoteTitle.setText(mNoteInfo.getNotename());
        } else {
            mtvNoteTitle.setHint(R.string.please_input_note_name_hint);
        }

        // Sets up the WebView and creates mRichEditorAction. The toolbar buttons and the
        // font-panel listener below take that object, so this call must come before them.
        initView();

        //初始化功能列表
        int widthHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        // Sizes in dp are converted to pixels. Each button is 40 dp square with 9 dp padding and 9
        // dp left and right margins, so one button takes 58 dp of row width.
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9, getResources().getDisplayMetrics());
        // i walks all seven action types, and a skipped type creates no view. mActionImageViewList
        // can therefore be shorter than mActionTypeList and stop matching its indexes after the
        // skip: for noteType 1, element 4 is VOICE_CONVERT_TEXT, not OCR.
        for (int i = 0, len = mActionTypeList.size(); i < len; i++) {
            /*按笔记类型隐藏不适用的功能*/
            if (noteType == 1 && mActionTypeList.get(i) == ActionType.OCR) {
                continue;
            }
            if (noteType == 2 && mActionTypeList.get(i) == ActionType.VOICE_CONVERT_TEXT) {
                continue;
            }
            final ActionImageView actionImageView = new ActionImageView(this);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(widthHeight, widthHeight);
            lp.leftMargin = margin;
            lp.rightMargin = margin;
            actionImageView.setLayoutParams(lp);
            actionImageView.setPadding(margin, margin, margin, margin);
            actionImageView.setActionType(mActionTypeList.get(i));
            // The tag is the ActionType itself. notifyFontStyleChange, setActionIamgeViewStatus
            // and MOnActionPerformListener find buttons by it.
            actionImageView.setTag(mActionTypeList.get(i));
            actionImageView.setRichEditorAction(mRichEditorAction);
            actionImageView.setBackgroundResource(R.drawable.btn_colored_material);
            actionImageView.setImageResource(mActionTypeIconList.get(i));

            actionImageView.setImageArray(mActionTypeIconList.get(i), mActionTypeIconActivedList.get(i));
            actionImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps go to command(), which acts through the RichEditorAction given above.
                    // The activity's own handling in onActionEvent is reached through the callback
                    // registered next.
                    actionImageView.command();
                }
            });
            actionImageView.setActionCallback(this);
            llActionBarContainer.addView(actionImageView);
            mActionImageViewList.add(actionImageView);
        }

        // Created once and added to fl_action under the EditorMenuFragment class name.
        // showFontEditor and finishSpeech use that tag to show it again after removing the voice
        // panel.
        mEditorMenuFragment = EditFontFragment.getInstance(null, this, R.id.fl_action);
        mEditorMenuFragment.setActionClickListener(new MOnActionPerformListener(mRichEditorAction));
        //添加字体编辑菜单
        getSupportFragmentManager().beginTransaction().add(R.id.fl_action,
                mEditorMenuFragment, EditorMenuFragment.class.getName()).commit();

        // keyboard listener
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // When the keyboard opens, fl_action is made INVISIBLE but resized to the keyboard
                // height, so a panel can later take the keyboard's place at the same size. When
                // the keyboard closes, a panel that was not explicitly made VISIBLE collapses to
                // GONE, and a VISIBLE panel stays.
                isKeyboardShowing = height > 0;
                if (height > 0) {
                    flAction.setVisibility(View.INVISIBLE);
                    /*设置高度*/
                    ViewGroup.LayoutParams layoutParams = flAction.getLayoutParams();
                    layoutParams.height = height;
                    flAction.setLayoutParams(layoutParams);
                } else { /*输入法隐藏*/
                    if (flAction.getVisibility() != View.VISIBLE) {
                        flAction.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * The keyboard icon only hides the keyboard. showKeyboard also sets isKeyboardShowing back to
     * false.
     */
    @OnClick(R.id.iv_keyboard)
    void keyBoardOP(View view) {
        showKeyboard(false);
    }

    private void initView() {
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }
        });

        mWebView.setWebChromeClient(new CustomWebChromeClient());
        mWebView.setWebViewClient(new CustomWebviewClient());

        WebSettings webSettings = mWebView.getSettings();
        // JavaScript must be on for the editor page and both bridges. MRichEditor carries HTML and
        // style callbacks to mRichEditorCallback, and JSInterface receives the page source sent
        // from CustomWebviewClient.onPageFinished.
        webSettings.setJavaScriptEnabled(true);

        mRichEditorCallback = new MRichEditorCallback();
        mWebView.addJavascriptInterface(mRichEditorCallback, "MRichEditor");
        mWebView.addJavascriptInterface(new JSInterface(NoteDetailActivity.this, mWebView), JSInterface.JS_INTERFACE_NAME);
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        mWebView.getSettings().setAllowFileAccess(true);
        // 不支持缩放
        mWebView.getSettings().setSupportZoom(false);
        mWebView.getSettings().setLoadsImagesAutomatically(true);// 支持自动加载图片
        // 单列布局
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.getSettings().setLoadWithOverviewMode(true);// 缩放至屏幕的大小

        mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setDatabaseEnabled(true);// 启用数据库
        mWebView.getSettings().setMixedContentMode(
                WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // The Safe Browsing setting exists only from API 26 (O), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mWebView.getSettings().setSafeBrowsingEnabled(false);
        }
        mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebView.getSettings().setBlockNetworkImage(false);
        // Built once the WebView is configured. Every edit to the note, and every refreshHtml,
        // goes through this object.
        mRichEditorAction = new RichEditorAction(mWebView);
    }

    /**
     * Converts the integer from the button callback back to an ActionType and keeps it in
     * mActionType for the handler to read when a photo comes back. IMAGE and VOICE_CONVERT_TEXT
     * check permissions first. OCR opens the photo picker with no check here.
     */
    @Override
    public void onActionEvent(int value) {
        mActionType = ActionType.fromInteger(value);
        switch (mActionType) {
            case FONT_EDIT:
                showFontEditor();
                break;
            case IMAGE: {// 插入图片
                showKeyboard(false);
                // If all three permissions are already held, the request goes straight to the
                // dispatcher. Otherwise a dialog explains their use first, and only its confirm
                // button starts the system request; cancel does nothing.
                if (PermissionUtils.hasSelfPermissions(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)) {
                    NoteDetailActivityPermissionsDispatcher.showInitPopWithPermissionCheck(NoteDetailActivity.this);
                } else {
                    AlertDialog.newBuilder(this)
                            .setTitle("相机、存储权限申请说明")
                            .setMessage(
                                    "便于您笔记中插入图片，需要使用“相机以及存储”权限拍照，请您确认授权，否则无法使用该功能")
                            .setPositiveButton(
                                    "确定",
                                    (dialog, which) -> NoteDetailActivityPermissionsDispatcher.showInitPopWithPermissionCheck(NoteDetailActivity.this))
                            .setNegativeButton("取消", (dialog, which) -> {
                            })
                            .show();
                }
            }
            break;
            case VOICE_CONVERT_TEXT:

                // Same pattern for voice input, with microphone and storage permissions.
                if (PermissionUtils.hasSelfPermissions(this,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    NoteDetailActivityPermissionsDispatcher.showVoiceEditorWithPermissionCheck(NoteDetailActivity.this);
                } else {
                    AlertDialog.newBuilder(this)
                            .setTitle("麦克风、存储权限申请说明")
                            .setMessage(
                                    "便于您使用语音输入功能，需要使用“麦克风、存储”权限，请您确认授权，否则无法使用该功能")
                            .setPositiveButton(
                                    "确定",
                                    (dialog, which) -> NoteDetailActivityPermissionsDispatcher.showVoiceEditorWithPermissionCheck(NoteDetailActivity.this))
                            .setNegativeButton("取消", (dialog, which) -> {
                            })
                            .show();
                }
                break;
            case OCR:
                showKeyboard(false);
                initPop();
                break;
            case LINK:
                showKeyboard(false);
                break;
            default:
                break;
        }
    }

    /**
     * Runs only after the dispatcher confirms all three permissions. initPop is inherited from
     * SelectPhotoBaseActivity, and the returned photo is handled by the MSG_FINISH cases in
     * mHandler.
     */
    @NeedsPermission(
            value = {Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA})
    public void showInitPop() {

        initPop();
    }

    //在用户拒绝授权的时候执行此方法
    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA})
    public void showInitPopDenied() {
        ToastUtils.showToast(getApplicationContext(),
                "你拒绝笔记助手使用“拍照或选择相片”，无法使用插入图片功能");
    }

    /**
     * Shown when the user has chosen not to be asked again. Both buttons only close the dialog;
     * the positive one also shows a toast pointing to the app's permission settings.
     */
    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA})
    public void showInitPopNeverAsk() {

        AlertDialog.newBuilder(this)
                .setMessage("是否允许笔记助手使用“拍照以及存储”用于插入图片")
                .setPositiveButton(R.string.permission_ok, (dialog, which) -> {
                    ToastUtils.showToast(ApplicationUtils.getApp(),
                            "你拒绝了笔记助手使用“相机、存储”进行拍照，如需使用请到应用管理中权限管理中手动开通");
                })
                .setNegativeButton(R.string.permission_cancel, (dialog, which) -> {
                }).show();
    }

    //当用户触发了权限申请但上次他已经拒绝过该权限的时候，该方法就会被调用
    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA})
    void showInitPopRationale(final PermissionRequest request) {

        AlertDialog.newBuilder(this)
                .setMessage("是否允许笔记助手使用“拍照以及存储”用于插入图片")
                .setPositiveButton(R.string.permission_next, (dialog, which) -> {
                    request.proceed();
                })
                .setNegativeButton(R.string.permission_cancel, (dialog, which) -> {
                    request.cancel();
                }).show();
    }

    /**
     * Sets isKeyboardShowing at once rather than waiting for the soft-input listener, so a
     * following showFontEditor or finishSpeech call already sees the new state.
     */
    private void showKeyboard(boolean isShow) {
        if (isShow) {
            KeyboardUtils.showSoftInput(this);
        } else {
            KeyboardUtils.hideSoftInput(this);
        }
        isKeyboardShowing = isShow;
    }

    /**
     * Receives style changes from the editor page and mirrors them in two places: the toolbar
     * button tagged with that type, if one exists, and the font panel.
     */
    class MRichEditorCallback extends RichEditorCallback {
        @Override
        public void notifyFontStyleChange(ActionType actionType, String value) {
            ActionImageView actionImageView = (ActionImageView) llActionBarContainer.findViewWithTag(actionType);
            if (actionImageView != null) {
                actionImageView.notifyFontStyleChange(actionType, value);
            }
            if (mEditorMenuFragment != null) {
                mEditorMenuFragment.updateActionStates(actionType, value);
            }
        }
    }

    /**
     * 根据ActionType 找到ActionImageView
     *
     * @param actionType
     * @param isSelected
     */
    private void setActionIamgeViewStatus(ActionType actionType, boolean isSelected) {
        // Linear search over the created buttons. A type skipped for this noteType has no button,
        // so the call then does nothing.
        ActionImageView targetImageView = null;
        for (ActionImageView actionImageView : mActionImageViewList) {
            if ((ActionType) actionImageView.getTag() == actionType) {
                targetImageView = actionImageView;
                break;
            }
        }
        if (targetImageView != null) {
            targetImageView.setImageFilter(isSelected);
        }
    }

    @NeedsPermission(
            value = {Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE})
    protected void showVoiceEditor() {
        setActionIamgeViewStatus(ActionType.FONT_EDIT, false);
        setActionIamgeViewStatus(ActionType.VOICE_CONVERT_TEXT, true);
        showKeyboard(false);
        flAction.setVisibility(View.VISIBLE);
        if (mEditVoiceFragment == null) {
            mEditVoiceFragment = EditVoiceFragment.getInstance(null, this, R.id.fl_action);
            mEditVoiceFragment.setVoiceTextCallback(new EditVoiceFragment.IVoice2TextCallback() {
                @Override
                public void receivedText(String parseData) {
                    Log.d(TAG, "receive text is :" + parseData);
                    // Recognised text goes straight into the editor at the cursor as each piece
                    // arrives.
                    mRichEditorAction.insertText(parseData);
                }

                @Override
                public void finishedSpeech() {
                    // MSG_NOTE_SPEECH_FINISHED: 完成语音输入
                    mHandler.sendEmptyMessageDelayed(HandlerConfig.MSG_NOTE_SPEECH_FINISHED, 100);
                }
            });
            //添加语音输入区
            getSupportFragmentManager().beginTransaction().add(R.id.fl_action,
                    mEditVoiceFragment, EditVoiceFragment.class.getName()).hide(mEditorMenuFragment).commit();
        }
    }

    @OnNeverAskAgain({Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void multiVoiceNeverAsk() {
        AlertDialog.newBuilder(this)
                .setMessage(R.string.permission_micphone_only)
                .setPositiveButton(R.string.permission_ok, (dialog, which) -> {

                    (new PermissionSetting()).showAppPermiassionSetting(ApplicationUtils.getApp());
                })
                .setNegativeButton(R.string.permission_cancel, (dialog, which) -> {
                }).show();
    }


    @OnPermissionDenied({Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void multiVoiceDenied() {

        ToastUtils.showToast(getApplicationContext(), R.string.permission_micphone_only_denied);
    }

    @OnShowRationale({Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showVoiceleRationale(final PermissionRequest request) {

        // proceed or cancel resumes the dispatcher's pending voice request.
        AlertDialog.newBuilder(this)
                .setMessage(R.string.permission_micphone_only_confirm)
                .setPositiveButton(R.string.permission_next, (dialog, which) -> request.proceed())
                .setNegativeButton(R.string.permission_cancel, (dialog, which) -> request.cancel()).show();
    }

    /**
     * 显示文字编辑区
     */
    private void showFontEditor() {

        setActionIamgeViewStatus(ActionType.VOICE_CONVERT_TEXT, false);
        if (!isKeyboardShowing) {// 文字输入弹出文字键盘
            showKeyboard(true);
            setActionIamgeViewStatus(ActionType.FONT_EDIT, false);
        } else {/*键盘弹出、文字编辑区*/
            showKeyboard(false);
            if (mEditVoiceFragment != null) {//隐藏语音输入
                FragmentManager fm = getSupportFragmentManager();
                fm.beginTransaction().remove(mEditVoiceFragment).show(fm.findFragmentByTag(EditorMenuFragment.class.getName())).commit();
                mEditVoiceFragment = null;
            }
            flAction.setVisibility(View.VISIBLE);
            setActionIamgeViewStatus(ActionType.FONT_EDIT, true);
        }
    }

    /**
     * Reopens the keyboard if it is closed, then removes the voice panel and shows the font menu
     * again. mEditVoiceFragment is cleared so showVoiceEditor builds a new fragment next time.
     */
    private void finishSpeech() {
        setActionIamgeViewStatus(ActionType.VOICE_CONVERT_TEXT, false);
        if (!isKeyboardShowing) {
            showKeyboard(true);
        }

        if (mEditVoiceFragment != null) {
            FragmentManager fm = getSupportFragmentManager();
            fm.beginTransaction().remove(mEditVoiceFragment).show(fm.findFragmentByTag(EditorMenuFragment.class.getName())).commit();
            mEditVoiceFragment = null;
        }
    }

    @OnClick(R.id.fl_action)
    void onClickAction() {
        // Tapping the panel area toggles it. When opening, the keyboard is hidden first so the
        // panel and the keyboard don't share the space.
        if (flAction.getVisibility() == View.VISIBLE) {
            flAction.setVisibility(View.GONE);
        } else {
            if (isKeyboardShowing)
                KeyboardUtils.hideSoftInput(this);
            flAction.setVisibility(View.VISIBLE);
        }
    }


    void onClickUndo() {
        mRichEditorAction.undo();
    }

    void onClickRedo() {
        mRichEditorAction.redo();
        String imgUrl = "https://images.example/sample.png?s=400";
        mRichEditorAction.insertImageUrl(imgUrl);
    }

    @OnClick(R.id.action_text_color)
    void onClickTextColor() {
        // Fixed colour names go to the editor's foreColor and backColor. Colours chosen in the
        // font panel arrive through MOnActionPerformListener instead.
        String textColor = "blue";
        mRichEditorAction.foreColor(textColor);
    }

    @OnClick(R.id.action_bg_color)
    void onClickHighlight() {
        String bgColor = "red";
        mRichEditorAction.backColor(bgColor);
    }

    @OnClick(R.id.action_line_height)
    void onClickLineHeight() {
        // The line height value 20.0 is passed to the editor as it is.
        mRichEditorAction.lineHeight(20.0);
    }

    @OnClick(R.id.action_insert_image)
    void onClickInsertImage() {
        initPop();
    }


    @OnClick(R.id.action_insert_link)
    void onClickInsertLink() {
    }

    @OnClick(R.id.action_insert_checkbox)
    void onClickInsertTable() {
    }

    @Override
    public void onSucess(int requestId, String result) {
    }

    /**
     * File resolved from the upload URI in processUploadFile(Uri). Both upload callbacks check
     * that it exists before cleaning up the picked image.
     */
    private File imgFile;

    @Override
    public void onClassSucess(int requestId, Object detailEntity) {

        // Replies are ignored once the activity is finishing or destroyed, so no toast or editor
        // call reaches a closing screen.
        if (this.isDestroyed() || this.isFinishing()) {
            return;
        }
        switch (requestId) {
            case NetWorkMsg.MSG_NET_NOTE_SAVE: // 保存笔记
                RespSaveNote resRespSaveNote = (RespSaveNote) detailEntity;
                // Any status other than the string "200" counts as failure and stops after a
                // toast. The share and upload cases use the same rule.
                if (!resRespSaveNote.getStatus().equals("200")) {
                    ToastUtils.showToast(ApplicationUtils.getApp(), R.string.note_save_failed);
                    return;
                }
                // Only a new note takes the id from the reply. An existing id is kept, and
                // processSaveNote sends it as noteid from then on.
                if (StringUtils.isEmpty(mNoteInfo.getId())) {
                    mNoteInfo.setId(resRespSaveNote.getData().getNoteid());
                }
                mNoteInfo.setNotename(mtvNoteTitle.getText().toString());

                ToastUtils.showToast(ApplicationUtils.getApp(), R.string.note_save_sucess);
                // mNeedShare chains the share request after the save. The share reply clears the
                // flag.
                if (mNeedShare) {
                    processShareNote(mNoteInfo.getId());
                } else {
                    setResult(RESULT_OK);
                    finish();
                }
                break;
            case NetWorkMsg.MSG_NET_NOTE_SHARE: // 分享笔记
                RespShareNote resRespShareNote = (RespShareNote) detailEntity;
                if (!resRespShareNote.getStatus().equals("200")) {
                    ToastUtils.showToast(ApplicationUtils.getApp(), R.string.note_share_failed);
                    return;
                }
                String url = resRespShareNote.getData().getShareurl();
                mNeedShare = false;
                // The share URL goes through mHandler, so shareNoteURL runs from the handler's
                // message loop.
                MessageUtil.SendMSG(mHandler.getHandler(), HandlerConfig.MSG_NOTE_SHARE, url);
                break;
            case NetWorkMsg.MSG_NET_NOTE_UPLOAD_IMAGE: // 上传笔记图片
                // The progress dialog opened by processUploadFile closes before the status check,
                // so it also closes on failure.
                dismissProgressDialog();
                // If the resolved file exists, the picked image is deleted through MediaStore by
                // its URI, before the reply status is known.
                if (FileUtils.isFileExists(imgFile)) {
                    MediaStoreFileUtils.deleteImage(this, mUploadUri);
                }
                RespUploadNoteImageFile responseUploadFile = (RespUploadNoteImageFile) detailEntity;
                if (!responseUploadFile.getStatus().equals("200")) {
                    ToastUtils.showToast(ApplicationUtils.getApp(), R.string.note_upload_file_failed);
                    return;
                }
                String imgUrl = responseUploadFile.getData().getImgUrl();
                // The server URL of the uploaded image is inserted at the editor's cursor.
                mRichEditorAction.insertImageUrl(imgUrl);
                // mstrUploadFileName is a separate local file, deleted only when the name is set
                // and the file exists. A failed delete is only logged.
                if (StringUtils.isEmpty(mstrUploadFileName) == false && FileUtils.isFileExists(mstrUploadFileName)) {
                    if (FileUtils.deleteFile(mstrUploadFileName) == false) {
                        Log.e(TAG, "delete file failed:" + mstrUploadFileName);
                    }
                }
                break;
        }
    }

    private boolean mNeedShare = false;

    @Override
    public void onError(int requestId, String ret) {

        switch (requestId) {
            case NetWorkMsg.MSG_NET_NOTE_UPLOAD_IMAGE:
                dismissProgressDialog();
                if (FileUtils.isFileExists(imgFile)) {
                    FileUtils.deleteFile(imgFile);
                }
                ToastUtils.showToast(ApplicationUtils.getApp(), getString(R.string.note_upload_file_failed) + ret);
                break;
            case NetWorkMsg.MSG_NET_NOTE_SAVE:
                ToastUtils.showToast(ApplicationUtils.getApp(), getString(R.string.note_save_failed) + ret);
                break;
            case NetWorkMsg.MSG_NET_NOTE_SHARE:
                ToastUtils.showToast(ApplicationUtils.getApp(), getString(R.string.note_share_failed) + ret);
                break;
            default:
                break;
        }
    }

    /**
     * Single message hub for photo results, the share link and its outcome, the end of speech and
     * the switch to append mode. handleMessage returns false for every message.
     */
    private WeakHandler mHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case HandlerConfig.MSG_FINISH_PICTURE: // 拍照返回
                    Log.d(TAG, String.valueOf(msg.obj));
                    // For OCR the message object is a file path String; for IMAGE it is a Uri. Any
                    // other mActionType ignores the photo.
                    if (mActionType == ActionType.OCR) {
                        processOCRFile((String) msg.obj);
                    } else if (mActionType == ActionType.IMAGE) {
                        mUploadUri = (Uri) msg.obj;
                        processUploadFile(mUploadUri);
                    }
                    break;
                case HandlerConfig.MSG_FINISH_HEAD_CROP_IMAGE: // 编辑后的图片文件
                    // A cropped image arrives as a File and is uploaded from its path, whatever
                    // mActionType is.
                    File file = (File) msg.obj;
                    Log.d(TAG, "fileName is " + file.getAbsolutePath());
                    processUploadFile(file.getAbsolutePath());
                    break;
                case HandlerConfig.MSG_FINISH_OTHER_CROP_IMAGE: // 相册选择返回
                    // A gallery result is a Uri for both actions. OCR resolves it to a real path,
                    // while IMAGE uploads by Uri and only logs the path.
                    if (mActionType == ActionType.OCR) {
                        mUploadUri = (Uri) msg.obj;
                        String realFileName = FileUtils.getRealPathFromURI(NoteDetailActivity.this, mUploadUri);
                        Log.d(TAG, "realFileName is " + realFileName);
                        processOCRFile(realFileName);
                    } else if (mActionType == ActionType.IMAGE) {
                        mUploadUri = (Uri) msg.obj;
                        String realFileName = FileUtils.getRealPathFromURI(NoteDetailActivity.this, mUploadUri);
                        Log.d(TAG, "realFileName is " + realFileName);
                        processUploadFile(mUploadUri);
                    }
                    break;
                case HandlerConfig.MSG_NOTE_SHARE: // 分享笔记链接
                    String shareUrl = (String) msg.obj;
                    shareNoteURL(shareUrl);
                    break;
                case ShareSDKUtils.MSG_SHARE_SUCESS: // 分享成功
                    ToastUtils.showToast(ApplicationUtils.getApp(), R.string.share_sucess);
                    break;
                case ShareSDKUtils.MSG_SHARE_CANCEL: // 分享取消
                    ToastUtils.showToast(ApplicationUtils.getApp(), R.string.share_cancel);
                    break;
                case ShareSDKUtils.MSG_SHARE_FAILED: // 分享失败
                    ShareResult shareResult = (ShareResult) msg.obj;
                    ToastUtils.showToast(ApplicationUtils.getApp(), String.format(getString(R.string.share_failed), shareResult.getDesc()));
                    break;
                case HandlerConfig.MSG_NOTE_SPEECH_FINISHED: {/*完成语音输入*/
                    finishSpeech();
                }
                break;
                // Sent by onActivityResult once OCR text is stored. refreshHtml then reaches
                // onGetHtmlListener, which pastes instead of saving because noteMode is APPEND.
                case 12009: // 切换到追加模式
                    noteMode = NOTE_MODE_APPEND;
                    mRichEditorAction.refreshHtml(mRichEditorCallback, onGetHtmlListener);
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    @Override
    public void onPrcess(int requestId, int prcess) {

    }

    @Override
    public void onFinished(int requestId) {

    }

    @Override
    public void onProcessStart(int requestId) {

    }


    @Override
    public Handler getHandler() {
        // Returns the Handler wrapped by mHandler, the same one passed to MessageUtil and
        // ShareSDKUtils.
        return mHandler.getHandler();
    }

    /**
     * 返回base64字符串
     *
     * @param filePath
     * @return
     */
    private static String encodeFileToBase64Binary(String filePath) {

        byte[] readBytes = FileIOUtils.readFile2BytesByStream(filePath);

        //convert byte[] to base64 byte[]
        byte[] encodedBytes = Base64.encode(readBytes, Base64.NO_WRAP);

        //byte[] to String
        return new String(encodedBytes);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // An INVISIBLE panel only reserves the keyboard's space. Leaving the screen turns it GONE
        // so that space is released.
        if (flAction.getVisibility() == View.INVISIBLE) {
            flAction.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private String mstrUploadFileName;

    /**
     * Sends user id, token, note type and note id. The reply is handled in onClassSucess under
     * MSG_NET_NOTE_SHARE. Exceptions while starting the request are only printed, so that case
     * shows nothing to the user.
     */
    private void processShareNote(String noteID) {
        Log.d(TAG, "processShareNote ");
        UserInfo userInfo = UserInfoUtil.getUserInfo(ApplicationUtils.getApp());
        Map<String, Object> paramMap = new HashMap();
        paramMap.put("uid", userInfo.getId());
        paramMap.put("token", userInfo.getToken());
        paramMap.put("noteType", noteType);
        paramMap.put("noteid", noteID);
        try {
            NetWorkData.NoteManager(ApplicationUtils.getApp(), NetWorkMsg.MSG_NET_NOTE_SHARE, paramMap, null, null, RespShareNote.class, NoteDetailActivity.this);
        } catch (CommonException e) {
            e.printStackTrace();
        } catch (NetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Request body: user id and token, notebook_id ("0" when the note has none), the HTML, the
     * trimmed title and noteType, plus noteid only when the note already has an id. A failure to
     * start the request shows the save-failed toast; otherwise the reply comes to onClassSucess or
     * onError.
     */
    private void processSaveNote(String html) {
        Log.d(TAG, "processSaveNote content :" + html);
        UserInfo userInfo = UserInfoUtil.getUserInfo(ApplicationUtils.getApp());
        Map<String, Object> paramMap = new HashMap();
        paramMap.put("uid", userInfo.getId());
        paramMap.put("token", userInfo.getToken());
        if (!StringUtils.isEmpty(mNoteInfo.getNotebook_id())) {
            paramMap.put("notebook_id", mNoteInfo.getNotebook_id());
        } else {
            paramMap.put("notebook_id", "0");
        }
        paramMap.put("content", html);
        paramMap.put("notename", mtvNoteTitle.getText().toString().trim());
        paramMap.put("noteType", noteType);
        if (!StringUtils.isEmpty(mNoteInfo.getId())) {
            paramMap.put("noteid", mNoteInfo.getId());
        }
        Log.d(TAG, "save note info is :" + html);

        try {
            NetWorkData.NoteManager(ApplicationUtils.getApp(), NetWorkMsg.MSG_NET_NOTE_SAVE, paramMap, null, null, RespSaveNote.class, NoteDetailActivity.this);
        } catch (CommonException e) {
            ToastUtils.showToast(ApplicationUtils.getApp(), R.string.note_save_failed);
            e.printStackTrace();
        } catch (NetException e) {
            ToastUtils.showToast(ApplicationUtils.getApp(), R.string.note_save_failed);
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            ToastUtils.showToast(ApplicationUtils.getApp(), R.string.note_save_failed);
            e.printStackTrace();
        }
    }

    private String ocrFile = "";
    private String parseData = "";

    /**
     * Keeps the path in ocrFile so onActivityResult can delete it. Then it opens ParseNoteActivity
     * with request code 8001 and OCR_RETURN_TEXT set to 1, and the recognised text comes back in
     * the result.
     */
    private void processOCRFile(String fileName) {
        ocrFile = fileName;
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("OCR_PATH_KEY", fileName);
        paramMap.put("OCR_RETURN_TEXT", 1);
        IntentUtils.switchActivityForResult(this, ParseNoteActivity.class, 8001, paramMap);
    }

    /**
     * 上传图片文件
     *
     * @param fileName
     */
    private void processUploadFile(String fileName) {
        Log.d(TAG, "processUploadFile ");
        UserInfo userInfo = UserInfoUtil.getUserInfo(ApplicationUtils.getApp());
        Map<String, Object> paramMap = new HashMap();
        paramMap.put("uid", userInfo.getId());
        paramMap.put("token", userInfo.getToken());
        Bitmap bitmap = BitmapFactory.decodeFile(fileName);
        paramMap.put("img_width", bitmap.getWidth());
        paramMap.put("img_height", bitmap.getHeight());
        Map<String, File> fileMap = new HashMap();
        fileMap.put("file", new File(fileName));
        try {
            setProgressNumber("正在上传图片...");
            NetWorkData.NoteManager(ApplicationUtils.getApp(), NetWorkMsg.MSG_NET_NOTE_UPLOAD_IMAGE, paramMap, null, fileMap, RespUploadNoteImageFile.class, NoteDetailActivity.this);
        } catch (Exception e) {
            dismissProgressDialog();
            e.printStackTrace();
        }
    }

    /**
     * 根据uri获取图片
     *
     * @param context
     * @param uri
     * @param desiredMaxSize
     * @return
     */
    private Bitmap decodeSampledBitmapFromUri(Context context, Uri uri, int desiredMaxSize) {
        Bitmap bitmap = null;
        InputStream stream = null;
        try {
            try {
                stream = context.getContentResolver().openInputStream(uri);
                if (stream != null) {
                    final BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = Utils.calculateInSampleSize(context, uri, desiredMaxSize);
                    options.inJustDecodeBounds = false;
                    bitmap = BitmapFactory.decodeStream(stream);
                }
            } catch (FileNotFoundException e) {
                Logger.e(e.getMessage());
            }
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    Logger.e(e.getMessage());
                }
            }
        }
        return bitmap;
    }

    private File uri2File(Uri fileUri) {
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        String img_path;
        Cursor cursor = this.managedQuery(fileUri, filePathColumn, null, null, null);
        if (cursor == null) {
            img_path = fileUri.getPath();
        } else {
            int actual_image_column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            img_path = cursor.getString(actual_image_column_index);
        }
        File file = new File(img_path);
        return file;
    }

    /**
     * 上传文件
     *
     * @param uri
     */
    private void processUploadFile(Uri uri) {
        Log.d(TAG, "processUploadFile ");
        UserInfo userInfo = UserInfoUtil.getUserInfo(ApplicationUtils.getApp());
        Map<String, Object> paramMap = new HashMap();
        paramMap.put("uid", userInfo.getId());
        paramMap.put("token", userInfo.getToken());
        Bitmap bitmap = decodeSampledBitmapFromUri(this, uri, 0);
        paramMap.put("img_width", bitmap.getWidth());
        paramMap.put("img_height", bitmap.getHeight());
        Map<String, File> fileMap = new HashMap();
        fileMap.put("file", uri2File(uri));
        imgFile = fileMap.get("file");
        try {
            setProgressNumber("正在上传图片...");
            NetWorkData.NoteManager(ApplicationUtils.getApp(), NetWorkMsg.MSG_NET_NOTE_UPLOAD_IMAGE, paramMap, null, fileMap, RespUploadNoteImageFile.class, NoteDetailActivity.this);
        } catch (CommonException e) {
            dismissProgressDialog();
            e.printStackTrace();
        } catch (NetException e) {
            dismissProgressDialog();
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            dismissProgressDialog();
            e.printStackTrace();
        }
    }


    /**
     * Collapses a doubled slash before api.php, so "notes.example//api.php?x" becomes
     * "notes.example/api.php?x". It then opens the share sheet with an extra copy-link entry.
     * NameNotFoundException can come from reading the app name.
     */
    private void shareNoteURL(String strUrl) {
        try {
            String tempUrl = strUrl;
            if (strUrl.contains("notes.example//api.php"))
                tempUrl = strUrl.replace("notes.example//api.php", "notes.example/api.php");
            final String url = tempUrl;
            List<CustomShareInfo> customShareInfos = new ArrayList<>();
            CustomShareInfo info = new CustomShareInfo();
            info.setLabelName(getString(R.string.copy_link));
            info.setLogoResId(R.mipmap.ic_copy_link);
            info.setListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies the corrected URL, the same one passed to the share sheet.
                    ClipboardUtils.copyText(NoteDetailActivity.this, url);
                    ToastUtils.showToast(PregnantApplication.mCommonApplication.getApplicationContext(), R.string.copy_link_to_clipboard);
                }
            });
            customShareInfos.add(info);
            ShareSDKUtils.showShare(this, mHandler.getHandler(),
                    CynoRelApplication.getShareInfoEx(this, AppUtils.getAppName(this, getPackageName()),
                            "http://notes.example/uploads/view/img/app_logo.jpg",
                            tempUrl,
                            mNoteInfo.getNotename(),
                            getResources().getString(R.string.product_desc), null), customShareInfos);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only OK results for request 8001. The OCR input file is deleted even when no
        // text comes back. Non-empty text is stored in parseData, append mode is set, and message
        // 12009 starts the paste.
        if (resultCode == RESULT_OK && requestCode == 8001) {
            parseData = data.getStringExtra("OCR_RETURN_TEXT");
            Log.d(TAG, "ocr data is :" + parseData);
            if (FileUtils.isFileExists(ocrFile)) {
                FileUtils.deleteFile(ocrFile);
            }

            if (StringUtils.isEmpty(parseData)) {
                return;
            }
            noteMode = NOTE_MODE_APPEND;
            mHandler.sendMessage(12009, parseData);
        }
    }

    private class CustomWebviewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        /**
         * Every URL the page navigates to loads in this same WebView; returning true stops the
         * system from opening it elsewhere.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The trailing void(0) keeps the javascript: URL's result from replacing the loaded
            // page.
            Log.d(TAG, "url is :" + url);
            // 把页面源码回传给JSInterface.getSource
            view.loadUrl("javascript:window.JSInterface."
                    + "getSource(document.documentElement.outerHTML);void(0)");
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view,
                                                          WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }
    }

    public class JSInterface {

        public static final String JS_INTERFACE_NAME = "JSInterface";
        private Context mContext;
        private WebView webView;

        public JSInterface(Context context, WebView webView) {
            this.mContext = context;
            this.webView = webView;
        }

        /**
         * Reduces the page source to the note's plain text. Whitespace and tags are stripped, and
         * everything up to the second closing brace is dropped. Then the page title, the captions
         * of guid-img elements and the table text are cut out, and the result is written to the
         * log.
         */
        @JavascriptInterface
        public void getSource(String value) {
            Log.d(TAG, "getSource html :" + value);

            // Removes all whitespace, line breaks included, so the later matches work on text with
            // no spaces.
            String strNewContent = value.replaceAll("\\s*|\t|\r|\n", "");
            strNewContent = strNewContent.replaceAll("<[^>]*>", "");
            // Each of these two lines drops everything through the next '}'. With no brace,
            // indexOf gives -1 and substring(0) keeps the whole string. Example: "a{b}c{d}text"
            // becomes "c{d}text" and then "text".
            strNewContent = strNewContent.substring(strNewContent.indexOf("}") + 1);
            strNewContent = strNewContent.substring(strNewContent.indexOf("}") + 1);
            Document doc = Jsoup.parseBodyFragment(value);
            Elements elementsTitle = doc.select("title");
            // replaceFirst and replaceAll read their first argument as a regular expression, so
            // the title, image names and table text here are matched as patterns.
            strNewContent = strNewContent.replaceFirst(elementsTitle.text(), "");

            //去除图片名
            Elements elementsImg = doc.getElementsByClass("guid-img");
            if (elementsImg != null
                    && elementsImg.isEmpty() == false) {
                for (int i = 0; i < elementsImg.size(); i++) {
                    String imgName = elementsImg.get(i).text();
                    Log.i("YYYY", "delete pic name " + imgName);
                    strNewContent = strNewContent.replaceAll(imgName, "");
                }
            }
            //去除表格文字
            Elements elementsTables = doc.select("table");
            // The table text has its spaces removed so it can match the whitespace-free string
            // built above.
            strNewContent = strNewContent.replaceAll(elementsTables.text().replaceAll(" ", ""), "");
            Log.i("YYYY", "final text = " + strNewContent);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed (returns true) and handled like the title-bar back button: empty or
        // "<p><br></p>" HTML finishes, otherwise quitAndSave runs. Other keys get the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mRichEditorAction.refreshHtml(mRichEditorCallback, new RichEditorCallback.OnGetHtmlListener() {
                @Override
                public void getHtml(final String html) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (StringUtils.isEmpty(html) || html.equalsIgnoreCase("<p><br></p>")) {
                                finish();
                            } else {
                                quitAndSave();
                            }
                        }
                    });
                }
            });
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the grant results so the dispatcher can call the matching @NeedsPermission,
        // @OnPermissionDenied or @OnNeverAskAgain method.
        NoteDetailActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Turns font-panel actions into editor commands. The first argument, when present, is cast to
     * String. Size and line height parse it as a double, so a non-numeric value throws
     * NumberFormatException.
     */
    public class MOnActionPerformListener implements OnActionPerformListener {
        private RichEditorAction mRichEditorAction;

        public MOnActionPerformListener(RichEditorAction richEditorAction) {
            this.mRichEditorAction = richEditorAction;
        }

        @Override
        public void onActionPerform(ActionType actionType, Object... args) {
            if (mRichEditorAction == null) return;
            String param = "";
            /*字体参数*/
            if (args != null && args.length > 0) {
                param = (String) args[0];
            }
            switch (actionType) {
                case SIZE: {//字号
                    Log.d(TAG, "set font size  is " + param);
                    mRichEditorAction.fontSize(Double.parseDouble(param));
                    // Re-runs the first toolbar button, which is always FONT_EDIT, after the size
                    // change. Foreground colour below does the same.
                    mActionImageViewList.get(0).command();
                }
                break;
                case LINE_HEIGHT: {// 行高
                    Log.d(TAG, "set font line_light  is " + param);
                    mRichEditorAction.lineHeight(Double.parseDouble(param));
                }
                break;
                case FORE_COLOR: {// 前景色
                    Log.d(TAG, "set force color is " + param);
                    mRichEditorAction.foreColor(param);
                    mActionImageViewList.get(0).command();
                }
                break;
                case BACK_COLOR: {// 背景色
                    Log.d(TAG, "set back color is " + param);
                    mRichEditorAction.backColor(param);
                }
                break;
                case FAMILY: {//字体
                    Log.d(TAG, "set font family  is " + param);
                    mRichEditorAction.fontName(param);
                }
                break;
                case BOLD:
                case ITALIC:
                case UNDERLINE:
                case SUBSCRIPT:
                case SUPERSCRIPT:
                case STRIKETHROUGH:
                case JUSTIFY_LEFT:
                case JUSTIFY_CENTER:
                case JUSTIFY_RIGHT:
                case JUSTIFY_FULL:
                case CODE_VIEW:
                case ORDERED:
                case UNORDERED:
                case INDENT:
                case OUTDENT:
                case BLOCK_QUOTE:
                case BLOCK_CODE:
                case NORMAL:
                case H1:
                case H2:
                case H3:
                case H4:
                case H5:
                case H6:
                case LINE: {
                    // Toggle-style actions go through the toolbar button with that tag via
                    // performClick, so the button runs its own command. Types with no button, such
                    // as H1 or JUSTIFY_LEFT, do nothing.
                    ActionImageView actionImageView = (ActionImageView) llActionBarContainer.findViewWithTag(actionType);
                    if (actionImageView != null) {
                        actionImageView.performClick();
                    }
                }
                break;
                //插入图片
                case IMAGE:
                    onClickInsertImage();
                    break;
                case LINK:
                    onClickInsertLink();
                    break;
                case TABLE:
                    onClickInsertTable();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Shared end point of refreshHtml for save, share and append. Empty HTML only shows a toast.
     * In APPEND mode, the current HTML followed by the OCR text is pasted into the focused editor
     * on the UI thread, and the mode returns to SAVE; otherwise the HTML is sent by
     * processSaveNote.
     */
    private RichEditorCallback.OnGetHtmlListener onGetHtmlListener = new RichEditorCallback.OnGetHtmlListener() {
        @Override
        public void getHtml(final String html) {
            if (TextUtils.isEmpty(html)) {
                ToastUtils.showToast(ApplicationUtils.getApp(), R.string.note_content_empty);
                return;
            }
            if (noteMode == NOTE_MODE_APPEND) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!StringUtils.isEmpty(parseData)) {
                            mRichEditorAction.focus();
                            mRichEditorAction.pasteHTML(html + parseData);
                        }
                        noteMode = NOTE_MODE_SAVE;
                    }
                });
            } else {
                processSaveNote(html);
            }
        }
    };

    /**
     * 页面加载完成后插入笔记内容
     */
    private class CustomWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            //加载完成
            if (newProgress == 100) {
                Log.d(TAG, "html:" + mNoteInfo.getContent());
                // Newlines are removed from the stored content before insertHtml, and the cleaned
                // value is written back to mNoteInfo. The keyboard opens whether or not there was
                // content.
                if (!TextUtils.isEmpty(mNoteInfo.getContent())) {
                    Log.d(TAG, "insert note info is :" + mNoteInfo.getContent());
                    mNoteInfo.setContent(mNoteInfo.getContent().replace("\n", ""));
                    Log.d(TAG, "insert note info is :" + mNoteInfo.getContent());
                    mRichEditorAction.insertHtml(mNoteInfo.getContent());
                }
                KeyboardUtils.showSoftInput(NoteDetailActivity.this);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String s) {
            super.onReceivedTitle(view, s);
        }
    }
}
