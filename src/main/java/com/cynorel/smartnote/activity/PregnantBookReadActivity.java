package com.cynorel.smartnote.activity;
import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.legacy.app.ActionBarDrawerToggle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import cn.sharesdk.line.Line;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.itextpdf.text.DocumentException;
import com.mob.OperationCallback;
import com.mob.tools.utils.DeviceHelper;
import com.ralsato.commonlibrary.AppInfo.AppUtils;
import com.ralsato.commonlibrary.Exception.CommonException;
import com.ralsato.commonlibrary.SPWrap.SharedPreferencesUtils;
import com.ralsato.commonlibrary.UI.Dialog.AlertDialog;
import com.ralsato.commonlibrary.UI.Title.TitleBar;
import com.ralsato.commonlibrary.UI.Title.style.TitleBarNightStyle;
import com.ralsato.commonlibrary.UI.handler.WeakHandler;
import com.ralsato.commonlibrary.UI.popmenu.DropPopMenu;
import com.ralsato.commonlibrary.UI.popmenu.MenuItem;
import com.ralsato.commonlibrary.UI.statusBar.StatusBarUtils;
import com.ralsato.commonlibrary.imagecompress.ImageUtil;
import com.ralsato.commonlibrary.logger.Logger;
import com.ralsato.commonlibrary.net.core.IHttpListen;
import com.ralsato.commonlibrary.net.core.NetException;
import com.ralsato.commonlibrary.net.javaBean.RespBase;
import com.ralsato.commonlibrary.system.IntentUtils;
import com.ralsato.commonlibrary.system.MessageUtil;
import com.ralsato.commonlibrary.system.ScreenUtils;
import com.ralsato.commonlibrary.system.ToastUtils;
import com.ralsato.commonlibrary.time.TimeUtils;
import com.ralsato.commonlibrary.utils.ApplicationUtils;
import com.ralsato.commonlibrary.utils.CollectionUtils;
import com.ralsato.commonlibrary.utils.FileUtils;
import com.ralsato.commonlibrary.utils.JsonUtil;
import com.ralsato.commonlibrary.utils.StringUtils;
import com.ralsato.crop_image.Uri2ImageFile;
import com.ralsato.pdf.PdfCreate;
import com.ralsato.pdf.PdfElement;
import com.ralsato.record.RecordNotify;
import com.ralsato.record.RecordViewHelper;
import com.ralsato.record.camera.CameraView;
import com.ralsato.record.camera.OnCameraUpdateListener;
import com.ralsato.record.config.RecordConfigure;
import com.ralsato.record.config.RecordState;
import com.ralsato.record.tools.MediaDecoder;
import com.ralsato.sharesdk.ShareInfo;
import com.ralsato.sharesdk.ShareSDKUtils;
import com.ralsato.sharesdk.entity.ShareResult;
import com.ralsato.smartbook.DB.BookNoteNameOP;
import com.ralsato.smartbook.DB.BookOutlineDao;
import com.ralsato.smartbook.DB.BookPageDao;
import com.ralsato.smartbook.DB.BookStatusOP;
import com.ralsato.smartbook.DB.MicroClassDao;
import com.ralsato.smartbook.DB.OffLineDotDao;
import com.ralsato.smartbook.DB.PdfFileDao;
import com.ralsato.smartbook.DB.RecordDao;
import com.ralsato.smartbook.DB.SpecialAreaIDao;
import com.ralsato.smartbook.DrawAction;
import com.ralsato.smartbook.PregnantApplication;
import com.ralsato.smartbook.activity.Base.SmartPenActivityNew;
import com.ralsato.smartbook.activity.SpecialAreaAction;
import com.ralsato.smartbook.adapter.SimpleTreeAdapter;
import com.ralsato.smartbook.bean.BookNoteNameInfo;
import com.ralsato.smartbook.bean.BookOutlineInfo;
import com.ralsato.smartbook.bean.BookPageInfo;
import com.ralsato.smartbook.bean.BookPageInfoJson;
import com.ralsato.smartbook.bean.Dots;
import com.ralsato.smartbook.bean.MicroClassInfo;
import com.ralsato.smartbook.bean.MyBookBean;
import com.ralsato.smartbook.bean.Node;
import com.ralsato.smartbook.bean.OffLineDotInfo;
import com.ralsato.smartbook.bean.OutlineInfo;
import com.ralsato.smartbook.bean.PdfFileInfo;
import com.ralsato.smartbook.bean.PenDotBean;
import com.ralsato.smartbook.bean.RecordBean;
import com.ralsato.smartbook.bean.SpecialAreaInfo;
import com.ralsato.smartbook.bean.ToolBean;
import com.ralsato.smartbook.bean.UserInfo;
import com.ralsato.smartbook.bean.net.ReqBookDetailSupplement;
import com.ralsato.smartbook.bean.net.ReqBookOutlineSupplement;
import com.ralsato.smartbook.bean.net.ReqBookPageDetailSupplement;
import com.ralsato.smartbook.bean.net.ReqBookPageRemarkSupplement;
import com.ralsato.smartbook.bean.net.ReqSyncPutBookPage;
import com.ralsato.smartbook.bean.net.RespBookPageInfo;
import com.ralsato.smartbook.bean.net.RespBookTemplates;
import com.ralsato.smartbook.bean.net.RespMicroClassDetail;
import com.ralsato.smartbook.bean.net.RespMicroClassList;
import com.ralsato.smartbook.bean.net.RespOutlineInfo;
import com.ralsato.smartbook.bluetooth_pen.BookView;
import com.ralsato.smartbook.bluetooth_pen.DrawTools;
import com.ralsato.smartbook.bluetooth_pen.DrawView;
import com.ralsato.smartbook.bluetooth_pen.NoteDrawView;
import com.ralsato.smartbook.bluetooth_pen.PictureDrawView;
import com.ralsato.smartbook.bluetooth_pen.TemplateUtils;
import com.ralsato.smartbook.bluetooth_pen.TimeSleepThread;
import com.ralsato.smartbook.config.BookSpecials;
import com.ralsato.smartbook.config.HandlerConfig;
import com.ralsato.smartbook.config.MsgConstant;
import com.ralsato.smartbook.dialog.EraserDialog;
import com.ralsato.smartbook.dialog.RecordDialog;
import com.ralsato.smartbook.dialog.RecordVideoDialog;
import com.ralsato.smartbook.dialog.RecordVideoSaveDialog;
import com.ralsato.smartbook.dialog.SaveRecordDialog;
import com.ralsato.smartbook.fragment.toolbar.IWhiteBoardAction;
import com.ralsato.smartbook.network.NetWorkData;
import com.ralsato.smartbook.network.NetWorkMsg;
import com.ralsato.smartbook.pregnant_bean.BookStatus;
import com.ralsato.smartbook.ralsato_pen.BLETools;
import com.ralsato.smartbook.ralsato_pen.PenConfigure;
import com.ralsato.smartbook.ralsato_pen.RalsatoDot;
import com.ralsato.smartbook.ralsato_pen.RalsatoPenBroadcast;
import com.ralsato.smartbook.ralsato_pen.RalsatoPenType;
import com.ralsato.smartbook.ralsato_pen.entity.DotCopyright;
import com.ralsato.smartbook.ralsato_pen.entity.RalsatoBluetoothDevice;
import com.ralsato.smartbook.pop.ToolCompilePop;
import com.ralsato.smartbook.util.FileHelper;
import com.ralsato.smartbook.util.GlideBitmapFetcher;
import com.ralsato.smartbook.util.MediaStoreFileUtils;
import com.ralsato.smartbook.util.PaperConvertUtil;
import com.ralsato.smartbook.util.PathCofig;
import com.ralsato.smartbook.util.PermissionSetting;
import com.ralsato.smartbook.util.ProductConsumerModel;
import com.ralsato.smartbook.util.RecordMp3Util;
import com.ralsato.smartbook.util.TreeUtils;
import com.ralsato.smartbook.util.UriUtils;
import com.ralsato.smartbook.util.UserInfoUtil;
import com.ralsato.smartbook.widget.CustomAlertDialog;
import com.google.common.collect.ArrayListMultimap;
import com.google.gson.Gson;
import com.cynorel.CynoRelApplication;
import com.cynorel.smartnote.R;
import com.cynorel.smartnote.adapter.NoteNameAdapter;
import com.cynorel.smartnote.dialog.BookReadGuideDialog;
import com.cynorel.smartnote.dialog.ExportPdfDlg;
import com.cynorel.smartnote.dialog.PenSettingDialog;
import com.cynorel.smartnote.dialog.SelectPenTypeDlg;
import com.cynorel.smartnote.fragment.toolbar.BottomToolBar;
import com.cynorel.smartnote.fragment.toolbar.PregnantLeftToolBar;
import com.cynorel.smartnote.fragment.toolbar.TopToolBar;
import com.tqltech.tqlpencomm.Dot;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Reading screen for a pen-written book. Pen, offline-dot, share, recording and page events arrive
 * as messages on mHandler and are handled in initData.
 *
 * Book reading screen for the smart pen. It listens for toolbar actions, pen and eraser settings,
 * HTTP results, touch events, recording notices and PDF export. Toolbar, page and recording events
 * are routed through onActionEvent by their numeric ids.
 *
 * Reading screen for a book written with the smart pen. It drives video and audio recording, the
 * drop-down menu, export and note recognition, and passes toolbar actions on through
 * IWhiteBoardAction.
 *
 * Reading screen for a pen-written book: maps incoming pen dots onto the current page view,
 * switches pages when the pen lands on another page, and records dots while audio recording runs.
 *
 * Reading screen for one book. Each page keeps a note (stroke) layer and a picture layer as files
 * keyed by user, my-book id, book id and page index. This class also receives the pen, eraser,
 * network and recording callbacks.
 *
 * 书本内容
 *
 * Reading screen for a book page. It replays offline and home pen dots onto the page, scales pen
 * coordinates to the view, and maps gestures to erasing, picture editing, toolbar toggling and
 * page flips.
 */
public class PregnantBookReadActivity extends SmartPenActivityNew implements View.OnClickListener, IWhiteBoardAction, PenSettingDialog.SetPenColor, EraserDialog.SetEraserSize, IHttpListen, BookView.TouchEventCallBack, RecordNotify, ExportPdfDlg.IExportPage {
    /**
     * Log tag also handed to setTAG in initView; getPageName returns the same literal, so log
     * lines from both sources share one tag.
     */
    private static final String TAG = "PBookReadAct";
    /**
     * Request-code constants for the picture flow; the handler's cases 3 and 4 share the values of
     * FINISH_PICTURE and FINISH_PICTURE_FILE below.
     */
    protected static final int CHOOSE_PICTURE = 0;
    protected static final int TAKE_PICTURE = 1;
    private static final int CROP_SMALL_PICTURE = 2;
    /**
     * Same value as handler case 3, which setCropImageToView(Uri) posts to insert a cropped image
     * given as a Uri.
     */
    private static final int FINISH_PICTURE = 3;
    /**
     * Same value as handler case 4, which setCropImageToView(String) posts to insert a cropped
     * image given as a file path.
     */
    private static final int FINISH_PICTURE_FILE = 4;
    //声明起点坐标
    private float mov_x;
    /**
     * Together with mov_x, holds the last scaled position of the stroke being drawn;
     * ProcessEachDot falls back to these values when a pen-up dot arrives with a zero coordinate,
     * so the stroke ends where the last move left it.
     */
    private float mov_y;
    //顶部View
    @BindView(R.id.rl_top_bar)
    LinearLayout mTopBar;

    //左边View
    @BindView(R.id.leftToolBar)
    PregnantLeftToolBar mLeftToolBar;
    //=======toolbar begin============//
    //顶部工具栏
    @BindView(R.id.topToolBar)
    TopToolBar mTopToolBar;
    //底部工具栏
    //底部View
    @BindView(R.id.bottomToolBar)
    BottomToolBar mBottomToolBar;
    /**
     * Drawer that hosts mLeftLayoutMenu; openLeftLayout toggles it, onKeyDown closes it before any
     * other back handling, and skipPage closes it after a catalogue jump.
     */
    @BindView(R.id.main_drawer_layout)
    DrawerLayout mMainDrawerLayout;
    /**
     * Filled once in initLeftMenu with the inflated note-name list, the page-number box, the jump
     * button and the sort button.
     */
    @BindView(R.id.left_layout_menu)
    LinearLayout mLeftLayoutMenu;
    /**
     * Container for the page layers: addTopLayer adds the picture and note views to it, the camera
     * preview is added on top while recording, and it reports raw touches back through
     * onTouchEventCallback.
     */
    @BindView(R.id.rl_book)
    BookView mBook;
    /**
     * Parent of the page; ProcessEachDot uses its height minus the page height to find the top
     * margin of the centred page, which shifts the pen cursor into place.
     */
    @BindView(R.id.rl_book_parent)
    RelativeLayout mrlBookParent;
    /**
     * Bottom layer that shows the background page image. Glide loads into it, and its LayoutParams
     * object is reused by getPaperLayoutParams as the size of every layer.
     */
    @BindView(R.id.book_detail)
    ImageView mBookDetail;
    //当前打开的书籍信息
    private MyBookBean mMyBookBean;
    /**
     * Tool popup created in initDialog and shown anchored to mBookDetail; its pen and eraser items
     * dismiss it before opening the matching dialog.
     */
    private ToolCompilePop mToolCompilePop;
    /**
     * Overflow menu created on first use by showDropMenu and reused afterwards, so its item list
     * is fixed at the first opening.
     */
    private DropPopMenu mDropPopMenu;
    public Button mbtnSwitchPage;
    /**
     * Non-null only while a camera preview is attached to mBook; openCameraView and
     * closeCameraView keep this field and mBook's own reference in step.
     */
    private CameraView mCameraView;
    /**
     * Animation of the audio-record icon, taken from the ImageView once recording starts; pause,
     * stop and delete stop it and resume restarts it.
     */
    private AnimationDrawable mAudioRecordAnim;
    //=======toolbar end============
    // anim for video icon
    private AnimationDrawable mVideoRecordAnim;
    /**
     * 标记笔触是橡皮擦或是画笔,默认为画笔模式
     */
    private DrawView.Mode mMode = DrawView.Mode.DRAW;
    // 使用新录音器RecordMp3Util
    private RecordMp3Util mRecordMp3Util;
    // 加入录像、播放回放处理
    private RecordViewHelper mRecordViewHelper;
    /**
     * Wall-clock time of the previous dot stored for an audio note; saveData keeps the gap to it
     * in each entry, so the first gap is measured from when processRecordAudio started the
     * recording.
     */
    private long mPrevRecordTime;
    /**
     * Video file name reported by onRecordFinished; processSaveVideo reads it on a worker thread
     * to store the micro-class row, decode the duration and build the preview image.
     */
    private String mRecordVideoFileName;
    /**
     * Page index whose note file uploadNote sends as a page remark, independent of the page
     * currently shown.
     */
    private int mUploadPagedId;
    /**
     * Pen-stroke layer, drawn by DrawTools and the eraser, saved to the note file of each page;
     * created in addTopLayer at the view size.
     */
    private NoteDrawView mNoteDrawView;
    /**
     * Picture layer holding inserted images; it is added before the note layer, so it sits below
     * the strokes, and is saved to the page's picture file.
     */
    private PictureDrawView mPictureDrawView;
    // Has erasing occurred (when draw board exit)
    private boolean mIsEraseOccured = false;
    //标志插入图片操作是否完成
    private boolean mIsInsertPictureOccured = false;
    /**
     * Set by shareBookPage so the next dotNeedUpdate call reports one change and clears it,
     * forcing the following save to write the page.
     */
    private boolean mIsSharedOccured = false;
    /**
     * Set to true by dotNeedUpdate whenever the top toolbar reports a renamed note.
     */
    private boolean mIsNoteNameChanged = false;
    /**
     * 是否是升序排列 默认为升序
     */
    public boolean mOrderAsc = true;
    /**
     * Sort button in the drawer; its click flips mOrderAsc, reloads the note names in the new
     * order and swaps its icon between ascending and descending.
     */
    public ImageView mivOrder;
    /**
     * Catalogue tree adapter built by getCatalogueData; its click listener compares positions with
     * oldPosition to move the checked row.
     */
    private SimpleTreeAdapter mAdapter;
    private List<OutlineInfo> mDatas = null;
    /**
     * Outline list of the book from the intent, serialised to JSON in queryAllInfo; it stays null
     * when the book has no outline, and getCatalogueData then returns without building a tree.
     */
    private String mOutlineJson;
    /**
     * Placeholder shown by updateNoteName instead of the list when the book has no saved note
     * names.
     */
    public LinearLayout mllNoteNameEmpty;
    /**
     * Rebuilt on every updateNoteName call, with new click listeners, and set on
     * mNoteNameRecycler.
     */
    private NoteNameAdapter mNoteNameAdapter;
    /**
     * Reused list that updateNoteName clears and refills from the database; item clicks index into
     * it, so it must hold exactly the rows shown by the adapter.
     */
    private List<BookNoteNameInfo> mNoteNameList;
    // 笔记本名称列表
    public RecyclerView mNoteNameRecycler;

    //分享的图片路径
    private String mShareFileName;
    //分享的图片临时路径
    private String mShareFileNameTemp;
    /**
     * Whether the top, bottom and left toolbars are shown. touchUp flips it with a fade,
     * TOOL_AUTO_CLOSE clears it, and the drawer listener uses it to hide the left bar while the
     * drawer is open.
     */
    private boolean isToolShow = false;

    private List<SpecialAreaInfo> mSpecialList;
    private String mstrPhotoFileName;
    String mHeadImageFile;
    Bitmap photo;
    PopupWindow window;
    private TextView tvCancel;
    private TextView tvGallery;
    private TextView tvTakePhoto;
    /**
     * Page-number box inside the drawer; its text is parsed as an int when mbtnSwitchPage is
     * pressed and handed to processSwitchPage as a 1-based page.
     */
    public EditText metPageText;
    /**
     * Note-name row of the page shown, loaded by setAllBackgroundImage using pageId + 1;
     * syncPutBookPage creates it when missing and stores the toolbar's name into it.
     */
    private BookNoteNameInfo mCurBookNoteNameInfo;
    // 保存笔记退出
    private boolean mSaveNoteAndQuit = false;
    // 录音开始记录页面
    private int mRecordStartPage = -1;
    /**
     * Set by the first offline count or file-list report so later reports are ignored; declining
     * the offline dialog clears it again so a later report is handled.
     */
    private boolean mOfflineDotReceived = false;    // 是否收到离线点数据
    /**
     * Cleared by setPageData and switchBookPageImage; while it is false, setAllBackgroundImage
     * posts MSG_OFFLINE_DRAW so the page's stored offline dots are replayed.
     */
    private boolean mOfflineDotProcessed = false;   // 是否离线点数据处理过
    //正在处理离线点
    private boolean mOfflineDotProcessing = false;
    /**
     * True while drawHomeDotList replays stored home dots; processDot drops live pen dots until
     * the last home dot has been drawn.
     */
    private boolean mHomeDotProcessing = false;
    /**
     * Pen dots recorded for the current audio note: saveData appends while recording, onRecordSave
     * writes them next to the mp3 and empties the list.
     */
    private ArrayList<PenDotBean> mList = new ArrayList<>();
    /**
     * Page index used by the clear-all dialog and for the combined and share image file names.
     */
    //当前的页码索引
    private int mPageId = 0;
    /**
     * Set when onActivityResult receives a device chosen by hand (request 1500) before connecting
     * to it.
     */
    private boolean mConnectPenManual = false;
    //负责处理生产离线点信息
    private ProductConsumerModel mProductConsumerModel;

    /**
     * Page kind constants: note layer, picture layer and book page.
     */
    public static final int PAGE_TYPE_NOTE = 1;
    public static final int PAGE_TYPE_PIC = 2;
    public static final int PAGE_TYPE_BOOKPAGE = 3;
    /**
     * Static, so once the user ignores offline dots, every instance of this activity in the same
     * process stops asking.
     */
    //当有离线点阵时不再询问是否接受点阵
    private static boolean mReceiveDotNextTime = false;

    /**
     * Scale passed, with gOffsetX and gOffsetY, to every DrawTools call for live, offline and
     * stored dots.
     */
    public float gScale = 1.0f;

    /**
     * First page of the next page-detail batch, 1-based; onClassSucess advances it by PAGE_OFFENT
     * each time a full batch arrives.
     */
    private int mStartPage = 1;   //首页

    // 每页数据量
    private int PAGE_OFFENT = 50; //书本页码偏移量

    /**
     * Dots grouped by page index; DrawExistingStroke redraws the list stored under the page being
     * entered, and onDestroy clears the map.
     */
    ArrayListMultimap<Integer, Dots> dot_number = com.google.common.collect.ArrayListMultimap.create();
    /**
     * Used as a change counter: dotReceive stops adding once 11 dots are held, dotNeedUpdate
     * reports a change when more than 10 are held, and saveNoteData and screenData empty it after
     * writing.
     */
    ArrayList<RalsatoDot> mTempDotsList = new ArrayList<RalsatoDot>();

    /**
     * Force of the most recent dot; ProcessEachDot and drawHoverDot both overwrite it before it is
     * passed to DrawTools.
     */
    private int pointZ = 0;

    // 书的宽度和高度
    //纸张原始的宽和高
    private double mPaperWidth = 0;
    /**
     * With mPaperWidth, the paper size in the pen's code units, set by getPaperLayoutParams from
     * the book's code size; ProcessEachDot divides them by 1.524 to scale dots, and onResume
     * passes them to the pen.
     */
    private double mPaperHeight = 0;
    // 控件的宽度和高度
    //手写板宽高
    //View中显示的宽和高
    private int mViewWidth = 0;
    /**
     * With mViewWidth, the page size in pixels from PaperConvertUtil; the layers, the camera
     * preview, dot scaling and bitmap decoding all use it.
     */
    private int mViewHeight = 0;
    /**
     * Reset in onResume and after the export dialog closes.
     */
    private boolean mIsProcessedElementCode = false;
    /**
     * Scaled x of the current dot, shared by ProcessEachDot and drawHoverDot; ProcessEachDot
     * resets it to 0 after a pen-up.
     */
    private float pointX;

    /**
     * Scaled y of the current dot, handled like pointX.
     */
    private float pointY;

    /**
     * Catalogue tree list; getCatalogueData returns at once while it is null.
     */
    private ListView recycler_point;

    //目录树
    private int oldPosition;

    //手势检测
    GestureDetector mGestureDetector;

    private List<SpecialAreaInfo> specialAreaInfos;

    /**
     * Switch kinds that mirror the key types of processSwitchPage: 1 previous, 2 next, 3 page
     * already set, 4 jump to a 1-based page, 6 jump to entered text; 5 has no case there and takes
     * the default branch.
     */
    public static final int SWITCH_LEFT = 1;
    public static final int SWITCH_RIGHT = 2;
    public static final int SWITCH_JUMP = 3;
    public static final int SWITCH_CATEGORY_JUMP = 4;
    public static final int SWITCH_DOT_JUMP = 5;
    public static final int SWITCH_LEFT_BAR = 6;

    public static final int MIN_DOT_LEN = 10;

    private BookPageInfo mBookPageInfo;

    /**
     * Page details downloaded in batches by getBookPageDetail; special-area lookups for video, web
     * and rectangle actions search this list.
     */
    List<BookPageInfo> mBookPageInfoList;

    /**
     * Page view height captured in addTopLayer; with the screen height in mdmHeight it gives the
     * vertical shift used by the eraser in touchDown and touchMove.
     */
    int mbmHeight;
    /**
     * Screen height in pixels captured in addTopLayer.
     */
    int mdmHeight;

    /**
     * The same 1.524 divisor appears as a literal in ProcessEachDot, drawHoverDot, getPointX and
     * getPointY.
     */
    private final double XDIST_PERUNIT = 1.524;
    private final double YDIST_PERUNIT = 1.524;
    /**
     * Position within the current stroke: 0 on a dotType 0 dot, incremented on each later dot, and
     * set to -1 after a stroke ends or a page is redrawn.
     */
    // 点列号
    private int gPIndex = -1;
    /**
     * X offset passed with gScale to every DrawTools call.
     */
    private float gOffsetX = 0.0f;
    private float gOffsetY = 0.0f;
    /**
     * Time of the last accepted fling page turn; flingPage ignores flings that come within 600 ms
     * of it.
     */
    private long firstTime = 0;
    /**
     * Bottom edge of the note layer, refreshed on each eraser touch; touches below it are ignored.
     */
    private int imageBottom = 0;
    /**
     * Vertical shift applied to eraser touches so screen y lines up with the note layer.
     */
    private int heightBad = 0;
    /**
     * Held from onResume to onPause to keep the screen on at dim level; set back to null when
     * released so the next resume acquires again.
     */
    private PowerManager.WakeLock wakeLock = null;
    /**
     * Candidate owner and section id pairs for offline data, filled by initBookOwerIds;
     * mBookOwerIdsPosition selects the pair used to request and clear offline dots.
     */
    private List<DotCopyright> mBookOwerIds = new ArrayList<>();
    /**
     * Index into mBookOwerIds; processOfflineFiles sets it to the pair matching the pen's offline
     * files.
     */
    private int mBookOwerIdsPosition = 0;
    /**
     * Offline prompt shown by showOfflineRequestDlg; MSG_CLOSE_OFFLINE_DOT_DLG and a pen
     * disconnect dismiss it.
     */
    CustomAlertDialog mCustomAlertDialog = null;
    /**
     * Ensures the receiving progress text is shown once per transfer; MSG_OFFLINE_DISPOSE clears
     * it for the next transfer.
     */
    private boolean showReceivingDlg = false;
    /**
     * Count of offline dots queued in the current transfer, logged and reset on
     * MSG_OFFLINE_DISPOSE.
     */
    private long receivedDotCount = 0;
    /**
     * Last dispatched printed-code index; -1 means none, so the next code always passes the repeat
     * check. Reset on resume, on export dialog close and after a video pause or resume.
     */
    private long mPrevOIDCodeIndex = -1;
    /**
     * Minimum gap in ms between two dispatches of the same code; e.g. a code first seen at 10,000
     * ms is ignored until 11,500 ms.
     */
    private int DEFAULT_TIME_INTERVAL = 1500;
    /**
     * Last dispatch time in ms for each code index, read and written under the activity lock in
     * processOIDFormat.
     */
    private HashMap<Long, Long> mElementCodeMap = new HashMap<>();
    /**
     * Started on pen connection, on resume with a connected pen, or on MSG_RESTART_TIME_THREAD;
     * closed on disconnect and in onDestroy. It is given the handler's Handler.
     */
    TimeSleepThread mTimeSleepThread = null;
    //保证只请求一次离线数据
    private boolean mQueryOfflineDataFromDevice = false;
    long oldTime = 0;
    /**
     * Draws dots onto mNoteDrawView; live, offline and stored dots all go through this one
     * instance.
     */
    DrawTools mDrawTools = new DrawTools();
    /**
     * Elapsed ms shown on the active chronometer at the last pause; both audio and video use it as
     * the base offset so time resumes where it stopped, and stop or delete sets it to 0.
     */
    private long pauseTime = 0;
    /**
     * Dots of the current offline block still waiting to be drawn on the UI thread.
     */
    int mDotIndex = 0;
    /**
     * Home dots still to draw; when it reaches 0 the replay flag is cleared and the stored list
     * emptied.
     */
    int mHomeDotCount = 0;
    private float mDistance = 0.0f;
    private float mPreDistance = 0.0f;
    private int mode = 0;

    /**
     * Reloads the layers of mPageId through setPageNumberBackground when run.
     */
    Runnable mRunnable = () -> {
        Log.d(TAG, "run switch page pageindex:" + mPageId);
        setPageNumberBackground(mPageId);
    };

    Uri mCropImage = null;

    /**
     * 来电响铃时停止正在进行的录音
     */
    protected final BroadcastReceiver mPhoneCallReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver is registered in onResume for phone-state and outgoing-call actions and
            // unregistered in onPause; only the ringing state is acted on.
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager.getCallState() == TelephonyManager.CALL_STATE_RINGING) {
                Log.v(TAG, "incoming call");
                if (mRecordMp3Util != null && mRecordMp3Util.isRecording()) {
                    // ACTION_DOWN_RECORD reaches processRecordAudio through the permission
                    // dispatcher, which pauses a running recorder and shows the record dialog
                    // rather than stopping outright.
                    onActionEvent(DrawAction.ACTION_DOWN_RECORD, null);
                }
            }
        }
    };

    /**
     * Builds the layers, drawer, gesture handling and toolbars for the book read from the intent;
     * when queryAllInfo fails the activity is already finishing and nothing else is set up.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarLightMode(this, true);
        setTAG(TAG);
        Log.d(TAG, "=====> initView");
        // queryAllInfo also reads the start page and offline dot count, and starts the first
        // page-detail download.
        if (!queryAllInfo()) return;
        initDialog();
        initLeftMenu();
        // addTopLayer sets mViewWidth and mViewHeight from the book's code size before creating
        // the picture and note layers at that size, so it must run before anything that scales
        // dots.
        addTopLayer();
        // Connects mBook's touch callback to this activity and builds the gesture detector.
        gesture();
        // Replaces the field's initial list, dropping any dots recorded earlier.
        mList = new ArrayList<>();
        // Every toolbar and popup reports its clicks back through onActionEvent.
        mToolCompilePop.setWhiteBoardAction(this);
        mTopToolBar.setWhiteBoardAction(this);
        mBottomToolBar.setWhiteBoardAction(this);
        mLeftToolBar.setWhiteBoardAction(this);
        // Toolbar starts with the pen icon to match the initial DRAW mode.
        mBottomToolBar.updatePenColorOrEraser(DrawView.Mode.DRAW);
    }

    @Override
    protected void preSetContentView() {
        // Title bar style is set before the layout is inflated.
        TitleBar.initStyle(new TitleBarNightStyle());
    }


    /**
     * Builds the message handler that receives pen, offline, share, crop and network events, then
     * checks the pen, shows the first-run guide, creates the audio recorder and loads the page
     * read from the intent.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        // Resets the owner and section candidates to the three fixed pairs and selects the first
        // one.
        initBookOwerIds();
        // The callback returns false for every message, handled or not, except for a duplicate
        // automatic-connect message, which returns true early.
        mHandler = new WeakHandler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {


                switch (msg.what) {
                    case HandlerConfig.MSG_BLUETOOTH_CONNECT_AUTOMATICALLY:// 蓝牙自动连接
                        // Locking on the activity makes only the first automatic-connect message
                        // go through; later ones return while mIsSendConnectCmd stays true.
                        synchronized (PregnantBookReadActivity.this) {
                            if (mIsSendConnectCmd) {
                                Log.e("PBookReadAct", "==============> HandlerConfig.MSG_BLUETOOTH_CONNECT_AUTOMATICALLY have received!");
                                return true;
                            } else {
                                mIsSendConnectCmd = true;
                            }
                        }
                        Log.e("PBookReadAct", "==============> HandlerConfig.MSG_BLUETOOTH_CONNECT_AUTOMATICALLY");
                        mBlueToothBean = (RalsatoBluetoothDevice) msg.obj;
                        autoConnectPen(mBlueToothBean, false);
                        break;

                    // Manual connection uses the device carried in msg.obj without the once-only
                    // guard.
                    case HandlerConfig.MSG_BLUETOOTH_CONNECT_MANUALLY://手动连接
                        Log.e("PBookReadAct", "==============> HandlerConfig.MSG_BLUETOOTH_CONNECT_MANUALLY");
                        mBlueToothBean = (RalsatoBluetoothDevice) msg.obj;
                        connectWithNewMacManually(mBlueToothBean);
                        break;

                    // A reset reconnects with Bluetooth checking on, skips the once-only guard,
                    // and acts only when the device carries a non-empty address.
                    case HandlerConfig.MSG_BLUETOOTH_CONNECT_RESET://重新连接
                        Log.e("PBookReadAct", "==============> HandlerConfig.MSG_BLUETOOTH_CONNECT_RESET");
                        RalsatoBluetoothDevice btDev = (RalsatoBluetoothDevice) msg.obj;
                        if (btDev != null && !TextUtils.isEmpty(btDev.getAddress())) {
                            mBlueToothBean = btDev;
                            Log.d("PBookReadAct", "call connectPenWithMac:" + btDev.getAddress());
                            autoConnectPen(mBlueToothBean, true);

                        }
                        break;

                    // msg.obj is an Integer percentage formatted into the download progress text.
                    case HandlerConfig.MSG_OFFLINE_DOWNLOAD_PROCESS:
                        int percent = (Integer) msg.obj;
                        setProgressNumber(String.format(getString(R.string.download_offline_dot), percent));

                        break;
                    // Clears the pen's cached offline data, then the cache for the selected owner
                    // and section pair and this book's raw id, and closes the progress dialog;
                    // nothing happens without a pen object.
                    case HandlerConfig.MSG_OFFLINE_REQ_DEL:
                        if (mRalsatoPen != null) {
                            mRalsatoPen.clearMemoryCache();
                            String[] noteids = new String[]{mMyBookBean.getRawbookid()};
                            mRalsatoPen.clearMemoryCache();
                            mRalsatoPen.clearMemoryCache(mBookOwerIds.get(mBookOwerIdsPosition).getOwerId(), mBookOwerIds.get(mBookOwerIdsPosition).getSectionId(), noteids);
                            dismissProgressDialog();}
                        break;
                    // Starts the offline transfer requested from the pen.
                    case HandlerConfig.MSG_OFFLINE_START:
                        receiveOfflineDots();
                        break;
                    // End of an offline transfer: the receiving text may show again next time, the
                    // dot count restarts, the consumer is told to quit, and the current page is
                    // saved.
                    case HandlerConfig.MSG_OFFLINE_DISPOSE:
                        Log.e("PBookReadAct", "offlinedot processOfflineDot save to db finished");
                        showReceivingDlg = false;

                        Log.d("PBookReadAct", "offlinedot the pen offlinedot received finished in and received count is 接收点数量：" + receivedDotCount);

                        receivedDotCount = 0;
                        if (mProductConsumerModel != null) {
                            mProductConsumerModel.setQuit(true);
                        }
                        saveNoteData(mPageId);
                        break;

                    // msg.obj is the offline dot count reported by the pen.
                    case HandlerConfig.MSG_OFF_LINE_DOWNLOAD:
                        int offlineDotNum = (Integer) msg.obj;
                        processOfflineNum(offlineDotNum);
                        break;
                    // msg.obj is the list of offline files in the pen, each a map with section,
                    // owner and note ids.
                    case HandlerConfig.MSG_OFF_LINE_FILE_DOWNLOAD:
                        List<HashMap<String, String>> offlineFileList = (List<HashMap<String, String>>) msg.obj;
                        processOfflineFiles(offlineFileList);
                        break;

                    // Message 12006 only acts while the screen is in front: it warns that the
                    // device is invalid and disconnects every pen.
                    case 12006:
                        if (mIsForeground) {
                            ToastUtils.showToast(ApplicationUtils.getApp(), R.string.note_invalid_device);
                            checkRalsatoPen();
                            mRalsatoPen.disconnectAll();
                        }
                        break;
                    case HandlerConfig.MSG_OFFLINE_DOT_QUERY:
                        // checkRalsatoPen runs first because mRalsatoPen is dereferenced right
                        // after.
                        checkRalsatoPen();
                        if (mRalsatoPen.isHasDeviceConnected()) {
                            mRalsatoPen.queryOfflineDot();
                        }
                        break;
                    // A QR special area opens its video and also switches to the area's page.
                    case HandlerConfig.MSG_SPECIAL_AREA_QVCODE:
                        SpecialAreaAction.processWatchVideo(PregnantBookReadActivity.this, msg.obj);
                        switchBookPageImage(msg.obj);
                        break;
                    // Passes the book's page count, parsed from its string field, with the area.
                    case HandlerConfig.MSG_SPECIAL_AREA_QA_PARSE:
                        SpecialAreaAction.processQAParse(PregnantBookReadActivity.this, msg.obj, Integer.parseInt(mMyBookBean.getPages()));
                        break;
                    // Posted by onRecordStop; the save dialog is filled with the recorder's file
                    // name and cannot be closed by tapping outside, so the user must choose.
                    case HandlerConfig.MSG_AUDIO_RECORD_RELEASE:
                        SaveRecordDialog recordDialog = new SaveRecordDialog(PregnantBookReadActivity.this, R.style.TransparentDialogStyle);
                        recordDialog.setWhiteBoardAction(PregnantBookReadActivity.this);
                        recordDialog.mSaveRecordName.setText(mRecordMp3Util.getMp3FileName());
                        recordDialog.show();
                        recordDialog.setCanceledOnTouchOutside(false);
                        break;
                    // Posted by the back key: marks the page changed so saveNoteData writes it
                    // even without new dots, stores the page index under the my-book id, and
                    // closes without uploading.
                    case 12004:
                        mIsEraseOccured = true;
                        saveNoteData(mPageId);
                        SharedPreferencesUtils.setParam(PregnantBookReadActivity.this, mMyBookBean.getMybookid(), mPageId);
                        finish();
                        break;
                    // msg.obj is the cropped head image file; its absolute path is inserted as a
                    // picture.
                    case HandlerConfig.MSG_FINISH_HEAD_CROP_IMAGE:
                        File fileName = (File) msg.obj;
                        Log.d("PBookReadAct", "fileName is " + fileName.getAbsolutePath());
                        setCropImageToView(fileName.getAbsolutePath());
                        break;
                    // msg.obj is the Uri of a cropped image from another source.
                    case HandlerConfig.MSG_FINISH_OTHER_CROP_IMAGE:
                        Uri uriFileName = (Uri) msg.obj;
                        setCropImageToView(uriFileName);
                        break;
                    // Posted by setAllBackgroundImage with the boxed page index whose stored
                    // offline dots should be replayed.
                    case MsgConstant.MSG_OFFLINE_DRAW:
                        int currentPageID = (int) msg.obj;
                        queryDotList(currentPageID);
                        break;
                    // Posted by queryDotList once the page's offline rows are exhausted, so stored
                    // home dots are drawn after offline ones.
                    case MsgConstant.MSG_HOME_DOT_DRAW:
                        drawHomeDotList();
                        break;

                    // Posted by processRectDot with the area's url parsed as a long code, which
                    // then goes through the same filter as printed codes.
                    case HandlerConfig.MSG_SPECIAL_AREA_RECT:
                        long OIDCode = (long) msg.obj;
                        processOIDFormat(OIDCode);
                        break;

                    // Case 3 comes from setCropImageToView(Uri) and case 4 from
                    // setCropImageToView(String): both enter picture mode, insert the image into
                    // the picture layer and then delete the source file and its media entry.
                    case 3:
                        mMode = DrawView.Mode.PICTURE;
                        updateMode();
                        Log.d("PBookReadAct", "realFileName is " + UriUtils.getRealPathFromURI(PregnantBookReadActivity.this, (Uri) msg.obj));
                        mPictureDrawView.insertBitmap((Uri) msg.obj);
                        Uri2ImageFile.deleteFileAndMedia(PregnantBookReadActivity.this,(Uri) msg.obj);
                        break;
                    case 4:
                        mMode = DrawView.Mode.PICTURE;
                        updateMode();
                        mPictureDrawView.insertBitmap(( String)msg.obj);
                        Uri2ImageFile.deleteFileAndMedia(PregnantBookReadActivity.this, ( String)msg.obj);
                        break;

                    // Common end of long tasks; an optional String in msg.obj is shown as a toast
                    // after the progress dialog closes.
                    case HandlerConfig.MSG_LOADING_STOP:
                        dismissProgressDialog();
                        if (msg.obj != null) {
                            ToastUtils.showToast(ApplicationUtils.getApp(), (String) msg.obj);
                        }
                        break;

                    // Starts a fresh time thread on request.
                    case HandlerConfig.MSG_RESTART_TIME_THREAD:
                        mTimeSleepThread = new TimeSleepThread(mHandler.getHandler());
                        mTimeSleepThread.start();
                        break;
                    // Picture and template inserts are posted by the drop menu so they run after
                    // the menu click returns.
                    case HandlerConfig.MSG_INSERT_PIC:
                        onActionEvent(DrawAction.ACTION_DOWN_PIC_SELECTED, null);
                        break;
                    case HandlerConfig.MSG_INSERT_TEMPLATE:
                        onActionEvent(DrawAction.ACTION_TEMPLATE, null);
                        break;
                    // Uploads the note of mUploadPagedId as a page remark.
                    case HandlerConfig.MSG_UPLOAD:
                        uploadNote();
                        break;
                    // Message 400 saves the current page's note layer if it changed.
                    case 400:
                        saveNoteData(mPageId);
                        break;
                    // Closes the offline prompt if one was shown.
                    case HandlerConfig.MSG_CLOSE_OFFLINE_DOT_DLG:
                        if (mCustomAlertDialog != null) {
                            mCustomAlertDialog.dismiss();
                        }
                        break;
                    // On success the share files are deleted unless the platform name equals
                    // Line.NAME, in which case they are kept.
                    case ShareSDKUtils.MSG_SHARE_SUCESS://分享成功:
                        ShareResult mResult = (ShareResult) msg.obj;
                        if (!mResult.getPlatfromName().equals(Line.NAME)) {
                            deleteShareFile();
                        }
                        ToastUtils.showToast(ApplicationUtils.getApp(), R.string.share_sucess);
                        break;
                    // Failure and cancel always delete the share files and show a toast.
                    case ShareSDKUtils.MSG_SHARE_FAILED://分享失败:
                        deleteShareFile();
                        ShareResult mFialedResult = (ShareResult) msg.obj;
                        ToastUtils.showToast(ApplicationUtils.getApp(), String.format(getString(R.string.share_failed), mFialedResult.getDesc()));
                        break;
                    case ShareSDKUtils.MSG_SHARE_CANCEL://分享取消
                        deleteShareFile();
                        ToastUtils.showToast(ApplicationUtils.getApp(), R.string.share_cancel);
                        break;
                    // msg.obj is the code index; the matching video is looked up in the downloaded
                    // page details for this book and page.
                    case HandlerConfig.MSG_ELEMENT_PLAY_VIDEO://播放视频
                        SpecialAreaAction.playVideo(PregnantBookReadActivity.this, mBookPageInfoList, (Long) msg.obj, mMyBookBean.getBookId(), mPageId);
                        break;
                    // msg.obj is the code index; the matching web page is looked up the same way.
                    case HandlerConfig.MSG_ELEMENT_WEB://播放网页
                        SpecialAreaAction.playWeb(PregnantBookReadActivity.this, mBookPageInfoList, (Long) msg.obj, mMyBookBean.getBookId(), mPageId);
                        break;

                    // Posted five seconds after delayTime starts; hides all three toolbars and
                    // marks them hidden.
                    case HandlerConfig.TOOL_AUTO_CLOSE:
                        mTopBar.setVisibility(View.GONE);
                        mBottomToolBar.setVisibility(View.GONE);
                        mLeftToolBar.setVisibility(View.GONE);
                        if (isToolShow) {
                            isToolShow = false;
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
        // checkRalsatoPen runs before mRalsatoPen is read, as in every other place here that uses
        // the pen.
        checkRalsatoPen();
        updateView(mRalsatoPen.isHasDeviceConnected());
        LayoutListener();
        // An empty firstClick preference marks the first visit: the guide is shown once and the
        // flag is set to "1".
        String guideFlag= (String) SharedPreferencesUtils.getParam(this,"firstClick","");
        if(TextUtils.isEmpty(guideFlag)){
            new BookReadGuideDialog(this,R.style.TransparentDialogStyle).show();
            SharedPreferencesUtils.setParam(this,"firstClick","1");
        }
        // The recorder gets the handler's Handler so it can post its events back here.
        mRecordMp3Util = new RecordMp3Util(this, mHandler.getHandler());

        // Loads the layers for the page index read from the intent and queues that page's offline
        // dots.
        setPageData(mPageId);

        // Builds the catalogue tree from the outline JSON read by queryAllInfo.
        getCatalogueData(mOutlineJson);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    @Override
    protected void onStart() {
        super.onStart();

    }






    /**
     * Handles the offline dot count reported by the pen. Only the first report after
     * mOfflineDotReceived was cleared is used; a count of 0 still uses up that turn, and a
     * finishing activity shows nothing.
     */
    private void processOfflineNum(int offlineDotNum) {
        Log.d("PBookReadAct", "offline dot num:" + offlineDotNum);

        if (mOfflineDotReceived) {
            Log.d("PBookReadAct", "offline dot is processed....");
            return;
        } else {
            mOfflineDotReceived = true;
        }

        if (offlineDotNum == 0) {
            return;
        }

        if (isFinishing()) {
            Log.d("PBookReadAct", "offline activity is finishing....");
            return;
        }

        // The count is kept for showOfflineRequestDlg, which returns at once when it is 0.
        mOfflineDotNum = offlineDotNum;
        showOfflineRequestDlg();
    }

    /**
     * Resets the candidate list to three fixed owner and section pairs, all with section "3", and
     * selects the first; processOfflineFiles may later pick another.
     */
    private void initBookOwerIds() {
        mBookOwerIds.clear();
        mBookOwerIdsPosition = 0;
        DotCopyright bookIdsBen = new DotCopyright();
        bookIdsBen.setOwerId("27");
        bookIdsBen.setSectionId("3");
        mBookOwerIds.add(bookIdsBen);
        DotCopyright bookIdsBen1 = new DotCopyright();
        bookIdsBen1.setOwerId("221");
        bookIdsBen1.setSectionId("3");
        mBookOwerIds.add(bookIdsBen1);
        DotCopyright bookIdsBen2 = new DotCopyright();
        bookIdsBen2.setOwerId("212");
        bookIdsBen2.setSectionId("3");
        mBookOwerIds.add(bookIdsBen2);
    }


    /**
     * 根据离线文件列表判断笔中是否有本书的离线数据
     */
    private void processOfflineFiles(List<HashMap<String, String>> offlineFileList) {
        // Like processOfflineNum, only the first report is handled until the flag is cleared
        // again.
        if (mOfflineDotReceived) {
            Log.d("PBookReadAct", "offline dot is processed....");
            return;
        } else {
            mOfflineDotReceived = true;
        }

        //筛选存在的字段，决定是否提示传送点
        if (offlineFileList == null || offlineFileList.size() == 0) {
            return;
        }
        // Set when any offline file belongs to this book under one of the candidate pairs.
        boolean isHasBooks = false;

        // Compares each file's section_id, owner_id and note_id case-insensitively with every
        // candidate pair and this book's raw id; on a match the pair's index is stored for the
        // later transfer. The break only leaves the inner loop, so a later matching file
        // overwrites the index.
        for (HashMap<String, String> m : offlineFileList) {
            for (int i = 0; i < mBookOwerIds.size(); i++) {
                if (m.get("section_id").equalsIgnoreCase(mBookOwerIds.get(i).getSectionId()) &&
                        m.get("owner_id").equalsIgnoreCase(mBookOwerIds.get(i).getOwerId()) &&
                        m.get("note_id").equalsIgnoreCase(String.valueOf(mMyBookBean.getRawbookId()))
                ) {

                    isHasBooks = true;
                    mBookOwerIdsPosition = i;
                    break;
                }
            }
        }


        // A finishing activity shows no prompt.
        if (isFinishing()) {
            Log.d("PBookReadAct", "activity is finishing....");
            return;
        }

        // Nothing in the pen belongs to this book, so no prompt is shown.
        if (!isHasBooks) {
            Log.d("PBookReadAct", "There is no this book's offlinedata !");
            return;
        }


        // Any nonzero count passes the zero check in showOfflineRequestDlg; 100 is used because a
        // file list carries no count.
        mOfflineDotNum = 100;
        showOfflineRequestDlg();

    }


    /**
     * Shows progress, then asks the pen to send offline dots, once without arguments and once for
     * the selected owner, section and raw book id; the dots arrive through processOfflineDot.
     */
    private void receiveOfflineDots() {

        setProgressNumber(getString(R.string.dlg_offline_dot_processing));
        mRalsatoPen.reqTransformOfflineDot();
        mRalsatoPen.reqTransformOfflineDot(mBookOwerIds.get(mBookOwerIdsPosition).getOwerId(), mBookOwerIds.get(mBookOwerIdsPosition).getSectionId(), String.valueOf(mMyBookBean.getRawbookId()));

    }


    /**
     * Creates the tool popup once; initView then hands it this activity as its action target.
     */
    private void initDialog() {
        mToolCompilePop = new ToolCompilePop(this);
    }

    /**
     * The dialog calls back onSetPenColorCallback with the chosen colour and width.
     */
    private void showPenSettingDlg() {
        PenSettingDialog dlg = new PenSettingDialog(this, R.style.TransparentDialogStyle);
        dlg.setOnSetPenColor(this);
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
    }

    /**
     * The dialog calls back onSetEraserSizeCallback with the chosen width or a clear request.
     */
    private void showEarserDlg() {
        EraserDialog dlg = new EraserDialog(this, R.style.TransparentDialogStyle);
        dlg.setSetEraserSize(this);
        dlg.show();
        dlg.setCanceledOnTouchOutside(false);
    }

    /**
     * Moves mPageId by key type, then saves and uploads the page being left, reloads the layers
     * for the new one and returns to draw mode. Indexes are 0-based; types 4 and 6 take a 1-based
     * page number. E.g. on index 3 of a 10-page book, type 2 sets index 4, saves index 3 and shows
     * index 4; on index 9 it returns with nothing done.
     */
    private void processSwitchPage(int keyType, int accessoryCode) {
        int temp = mPageId;
        int pagesTotal;
        switch (keyType) {
            case 1: // previous page
                // Already on the first page, so nothing is saved or reloaded.
                if (temp == 0) {
                    return;
                }
                mPageId = temp - 1;
                break;
            case 2: // next page
                // pages is a string field parsed each time; on the last index the call returns.
                pagesTotal = Integer.parseInt(mMyBookBean.getPages());
                if (temp == pagesTotal - 1) {
                    return;
                }
                mPageId = temp + 1;
                break;
            case 4: // jump to page
                // Jumping to the page already shown returns; e.g. accessoryCode 5 while mPageId is
                // 4.
                if (temp == (accessoryCode - 1)) {
                    return;
                }
                mPageId = accessoryCode - 1;
                break;
            case 6: // jump to the entered page
                // The number must lie in 1..pages; e.g. 0 or 11 in a 10-page book shows an error
                // toast and leaves the page unchanged.
                String inputText = String.valueOf(accessoryCode);
                if (TextUtils.isEmpty(inputText)) {
                    ToastUtils.showToast(ApplicationUtils.getApp(), R.string.err_input_page);
                    return;
                }
                pagesTotal = Integer.parseInt(mMyBookBean.getPages());
                int inputValue = Integer.parseInt(inputText);
                if (inputValue <= 0 || inputValue > pagesTotal) {
                    ToastUtils.showToast(ApplicationUtils.getApp(), R.string.err_input_page);
                    return;
                }
                temp = mPageId;
                mPageId = inputValue - 1;
                // Hides the keyboard opened by the drawer's page box.
                hintKeyboard();
                break;
            case 3: // page already set by the caller
                break;
            default:
                temp = 0;
                break;
        }
        // temp still holds the index of the page being left, so its notes are saved and synced
        // before the new page number is shown; key type 3 saves nothing, since the caller has
        // already set mPageId; for any other key type temp is 0.
        Bitmap bitmap = keyType == 3 ? null : saveNoteData(temp);
        // A null bitmap means nothing changed since the last save, so no upload is sent.
        if (null != bitmap) {
            Log.d("PBookReadAct", "update the page : bookId=" + mMyBookBean.getBookid() + "  pageIndex="+temp);
            syncPutBookPage(temp, 1, false);
        }

        // Reloads background, picture and note layers for the new index and queues its offline
        // dots.
        setPageNumberBackground(mPageId);

        // The model of page turn should be the drawing model
        mMode = DrawView.Mode.DRAW;
        // Erasing done on the old page must not count as a change on the new one.
        mIsEraseOccured = false;
        updateMode();
    }

    /**
     * Pushes mMode to both layers, the book container and the toolbar icon; mode changes here go
     * through this method so all four agree.
     */
    private void updateMode() {
        mNoteDrawView.setMode(mMode);
        mPictureDrawView.setMode(mMode);
        mBook.setMode(mMode);
        mBottomToolBar.updatePenColorOrEraser(mMode);
    }

    /**
     * Decodes at full size in ARGB_8888 with no sampling; returns null when the file is missing or
     * cannot be decoded.
     */
    public static Bitmap loadBitmap(String pictureFileName) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = false;
        opts.inPurgeable = true;
        opts.inInputShareable = true;
        opts.inSampleSize = 1;
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return BitmapFactory.decodeFile(pictureFileName, opts);
    }

    /**
     * Returns a cache directory path ending in a slash and creates it when missing: the app files
     * directory by default, or the SD card path plus package name when a card is reported present
     * with a non-null path. A non-empty resName adds one more level; errors from the device helper
     * are printed and the default kept.
     */
    public static String getCachePath(Context context, String resName){
        String cachePath = context.getFilesDir().getAbsolutePath() + "/ralsato/cache/";
        DeviceHelper devHelper = DeviceHelper.getInstance(context);
        try {
            boolean hasSDCard = devHelper.getSdcardState();
            if (hasSDCard) {
                String path = devHelper.getSdcardPath();
                if (path == null) {
                    //do nothing
                } else {
                    cachePath = path + "/ralsato/" + devHelper.getPackageName() + "/cache/";
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // E.g. resName "img" turns ".../cache/" into ".../cache/img/".
        if(!TextUtils.isEmpty(resName)) {
            cachePath += resName + "/";
        }
        File file = new File(cachePath);
        // mkdirs creates every missing parent; its result is not checked.
        if (!file.exists() || !file.isDirectory()) {
            file.mkdirs();
        }
        return cachePath;
    }

    /**
     * delete share temp file
     */
    private void deleteShareFile() {
        // delete share image
        if (!TextUtils.isEmpty(mShareFileName)) {
            // Each name is cleared only after its file existed and was deleted, so a name whose
            // file is already gone stays set.
            if(FileUtils.isFileExists(mShareFileName)) {
                FileUtils.deleteFile(mShareFileName);
                mShareFileName = "";
            }
        }
        if (!TextUtils.isEmpty(mShareFileNameTemp)) {
            if(FileUtils.isFileExists(mShareFileNameTemp)) {
                FileUtils.deleteFile(mShareFileNameTemp);
                mShareFileNameTemp = "";
            }
        }
    }

    /**
     * Save note content captured(save note shot, background image and drawing note data).
     */
    private void saveNoteShotToAlbum() {
        // outWidth and outHeight are outputs of decoding, so the picture layer decodes at its
        // stored size with sample size 1.
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.outWidth = mViewWidth;
        opts.outHeight = mViewHeight;
        opts.inJustDecodeBounds = false;
        opts.inPurgeable = true;
        opts.inInputShareable = true;
        opts.inSampleSize = 1;
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // Picture layer file keyed by user, my-book id, book id and page; it may not exist when no
        // picture was inserted, and pictureBitmap then stays null.
        String pictureName = PathCofig.getPictureFileName(this, UserInfoUtil.getUserInfo(this).getId(), mMyBookBean.getMybookid(), mMyBookBean.getBookId(), mPageId);
        File pictureFile = new File(pictureName);
        Bitmap pictureBitmap = null;
        if (pictureFile.exists()) {
            pictureBitmap = BitmapFactory.decodeFile(pictureName, opts);
        }
        Bitmap bgBitmap = getRootImage(mPageId);
        // Combines picture layer and background with the strokes held by the note view; the third
        // argument is passed as null.
        Bitmap shareBitmap = mNoteDrawView.getShareBitmap(pictureBitmap, bgBitmap, null);

        if (null != shareBitmap) {
            // To save picture to gallery(system album)
            String shareName = "cynorel_" + System.currentTimeMillis()/1000;
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Encoded as JPEG at quality 100 and written through MediaStore; a null result means
            // the gallery insert failed.
            shareBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            byte[] byteArray = bos.toByteArray();
            if (null != MediaStoreFileUtils.save2Gallay(this, byteArray, shareName, Bitmap.CompressFormat.JPEG)) {
                Log.d("PBookReadAct", "MediaStoreFileUtils.save2Gallay save ok");
                ToastUtils.showToast(ApplicationUtils.getApp(), "保存图片成功，请到相册查看，文件名为："+shareName);
            } else {
                ToastUtils.showToast(ApplicationUtils.getApp(), "保存图片失败，请重试!");
            }
        } else {
            ToastUtils.showToast(ApplicationUtils.getApp(), "保存图片失败，请重试!");
        }

        // All three bitmaps are recycled whether or not the save worked.
        if (null != bgBitmap && !bgBitmap.isRecycled()) {
            bgBitmap.recycle();
        }

        if (null != shareBitmap && !shareBitmap.isRecycled()) {
            shareBitmap.recycle();
        }

        if (null != pictureBitmap && !pictureBitmap.isRecycled()) {
            pictureBitmap.recycle();
        }
    }
    /**
     * Builds the share image, prepares a copy under 500 KB when needed and hands it to the share
     * SDK after the privacy grant; results come back as MSG_SHARE_* handler messages that delete
     * the files.
     */
    private void shareBookPage() {
        // Marks a change so the next save writes the page even without new dots.
        mIsSharedOccured = true;
        // Share book page image after screen capture.
        mShareFileName = getShareImage(mPageId);

        File file = new File(mShareFileName);
        if (file.exists()) {
            // Beside the share image, not the page's picture-layer file, which deleteShareFile would remove.
            mShareFileNameTemp = mShareFileName.replace(".png", "_temp.png");
            // Files over 512,000 bytes go through the instance saveBitmap, which downsamples to
            // the view size and lowers JPEG quality until under about 400 KB; smaller files are
            // copied unchanged.
            if(file.length() > 512000){//500k
                Log.d("PBookReadAct","file compress parent :" + file.getParent());
                Log.d("PBookReadAct","file compress name :" + file.getName());
                saveBitmap(mShareFileName, mShareFileNameTemp);
                File tempFile = new File(mShareFileNameTemp);
                if(tempFile.exists()) {
                    Log.d("PBookReadAct","file compress length :" + tempFile.length());
                } else {
                    ToastUtils.showToast(ApplicationUtils.getApp(), R.string.note_zipfile_failed);
                    return;
                }
            } else {
                FileUtils.copyFile(mShareFileName, mShareFileNameTemp);
            }
            Log.d("PBookReadAct","log length :" + file.length());

            try {
                // App name for the share card; a NameNotFoundException abandons the share after
                // printing, leaving both files on disk.
                String appName = AppUtils.getAppName(this, this.getPackageName());//手机平台应用显示名称
                String appIcon = "http://share.example/uploads/view/img/app_logo.jpg";
                String infoURL = "http://share.example/uploads/view/download.html";
                String slogan = getResources().getString(R.string.slogan);
                String productDesc = getResources().getString(R.string.product_desc);
                // Share info carries the app name, icon, link, slogan and product text; the file
                // path is set on it below.
                final ShareInfo shareInfo = CynoRelApplication.getShareInfoEx(this, appName, appIcon, infoURL, slogan, productDesc, null);
                shareInfo.setFilePath(mShareFileNameTemp);

                // Grant user's consent to privacy policy
                ShareSDKUtils.submitPrivacyGrantResult(true, new OperationCallback<Void>() {
                    @Override
                    public void onComplete(Void result) {
                        Log.d("PBookReadAct", "隐私协议授权结果提交：成功");
                        // The share starts only after the privacy grant is accepted; a failed
                        // grant is just logged and no share happens.
                        ShareSDKUtils.shareImageEx(PregnantBookReadActivity.this, mHandler.getHandler(), shareInfo);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        Log.d("PBookReadAct", "隐私协议授权结果提交：失败");
                    }
                });

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

        } else {
            ToastUtils.showToast(ApplicationUtils.getApp(), R.string.note_empty);
        }
    }

    /**
     * Quit the book reading activity safely.
     */
    private void processQuitCheck() {
        // 如果处于录像或播放状态，给用户提示
        if (mRecordViewHelper != null && mRecordViewHelper.getIsRecording()) {
            // Leaving is refused while video or audio recording runs, so nothing is lost
            // mid-recording.
            ToastUtils.showToast(ApplicationUtils.getApp(), R.string.note_video_processing);
            return;
        }

        // 如果处于录音状态，给用户提示；停止后可以退出
        if (mRecordMp3Util != null && mRecordMp3Util.isRecording()) {
            ToastUtils.showToast(ApplicationUtils.getApp(), R.string.note_audio_processing);
            return;
        }

        // Outside picture mode, the page index is stored and the page saved; when something
        // changed the upload is sent with quitAfterSave true, so the activity closes on the server
        // reply, otherwise it closes now. In picture mode the user is asked first, and confirming
        // drops the picture being placed, writes the layers via screenData and closes.
        if (mMode != DrawView.Mode.PICTURE) {
            // 新增保存page index处理，read page的时候可以跳过连续已读的页面
            SharedPreferencesUtils.setParam(this, mMyBookBean.getMybookid(), mPageId);

            // 只要当前页面有任何操作（笔触、消除、插入图片），均实时同步到缓存books_page表
            Bitmap bitmap = saveNoteData(mPageId);
            if (null != bitmap) {
                Log.d("PBookReadAct", "update the page : bookId=" + mMyBookBean.getBookid() + "  pageIndex="+mPageId);
                syncPutBookPage(mPageId, 1, true);
            } else {
                finish();
            }
        } else {
            String title = getString(R.string.dlg_tip);
            String msg = getString(R.string.note_insert_pic_confirm);
            String positive = getString(R.string.dlg_cancel);
            String negative = getString(R.string.dlg_ok);
            // The callback receives whether the confirm button was pressed.
            CustomAlertDialog dialogQuitCheck = new CustomAlertDialog(this, title, msg, negative, positive, confirmed -> {
                if (confirmed) {
                    mPictureDrawView.deleteCurPic();
                    screenData(mPageId);
                    finish();
                }
            });
            dialogQuitCheck.show();
        }
    }

    /**
     *
     * @return true - ok, false - 画板插图的时候新的命令（如笔或橡皮 - 执行无效)
     */
    private boolean isFinishedInsertPicture() {
        // While a picture is being placed every other tool command is refused with a toast;
        // callers return when this gives false.
        if (mMode == DrawView.Mode.PICTURE) {
            ToastUtils.showToast(ApplicationUtils.getApp(), R.string.note_insert_pic_first);
            return false;
        }

        return true;
    }

    /**
     * Events arrive from toolbars, dialogs, the drop menu, printed codes and the phone receiver;
     * most cases refuse the action while a picture is being placed or while video or audio
     * recording runs.
     */
    @Override
    public void onActionEvent(int eventId, String message) {
        // dispatches toolbar, left layout and record events by their ids
        switch (eventId) {
            // Eraser-only and pen-only reapply the saved tool settings without opening a dialog.
            case DrawAction.ACTION_USE_ERASER_ONLY:
                onSetEraserSizeCallback(ToolBean.getEraserToolBeanSetting(this));
                break;
            case DrawAction.ACTION_USE_PEN_ONLY:
                onSetPenColorCallback(ToolBean.getToolBeanSetting(this));
                break;
            // The drawer opens only when no picture is pending and nothing is recording.
            case DrawAction.ACTION_DOWN_LEFT_MENU:
                if (!isFinishedInsertPicture()) return;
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
            // Event 220004 carries the audio note name typed in the save dialog.
            case 220004:
                onRecordSave(message);
                break;
            // Video recording is refused while audio records; processRecordStart itself pauses an
            // active video and asks what to do.
            case DrawAction.ACTION_RECORD_START:
                if (!isFinishedInsertPicture()) return;
                if (mRecordMp3Util != null && mRecordMp3Util.isRecording()) {
                    ToastUtils.showToast(ApplicationUtils.getApp(), R.string.note_audio_processing1);
                    return;
                }
                // When storage, audio and camera are all held the dispatcher starts recording at
                // once; otherwise an explanation dialog is shown and the request is made only if
                // the user accepts.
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
            // Pause, resume and delete come from the video dialog and the printed codes.
            case DrawAction.ACTION_RECORD_PAUSE:
                processRecordPause();
                break;
            case DrawAction.ACTION_RECORD_STOP:
                // The progress text stays up until onRecordFinished dismisses it.
                setProgressNumber("正在处理视频，请稍后...");
                processRecordStop();
                break;
            case DrawAction.ACTION_RECORD_RESUME:
                processRecordResume();
                break;
            case DrawAction.ACTION_RECORD_DELETE:
                processRecordDelete();
                break;
            // Back in the toolbar takes the same checked path as quitting.
            case DrawAction.ACTION_DOWN_BACK:
                processQuitCheck();
                break;
            case DrawAction.ACTION_DOWN_PEN:
                if (!isFinishedInsertPicture()) return;
                showPenSettingDlg();
                break;
            case DrawAction.ACTION_DOWN_ERASER:
                if (!isFinishedInsertPicture()) return;
                showEarserDlg();
                break;
            // Audio recording is refused while video records.
            case DrawAction.ACTION_DOWN_RECORD:
                if (!isFinishedInsertPicture()) return;
                if (mRecordViewHelper != null && mRecordViewHelper.getIsRecording()) {
                    ToastUtils.showToast(ApplicationUtils.getApp(), R.string.note_video_processing1);
                    return;
                }
                // Storage and audio are checked first; the explanation dialog appears only when
                // one is missing.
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
            case DrawAction.ACTION_DOWN_MY_VIDEO:
                if (!isFinishedInsertPicture()) return;
                if (mRecordViewHelper != null && mRecordViewHelper.getIsRecording()) {
                    ToastUtils.showToast(ApplicationUtils.getApp(), R.string.note_video_processing1);
                    return;
                }
                if (mRecordMp3Util != null && mRecordMp3Util.isRecording()) {
                    ToastUtils.showToast(ApplicationUtils.getApp(), R.string.note_audio_processing1);
                    return;
                }

                // Opens the audio note list for this book with request code 1400.
                Map map = new HashMap<>();
                map.put("bookInfo", mMyBookBean);
                IntentUtils.switchActivityForResult(this, MyPregnantRecordActivity.class,
                        1400, map);
                break;
            // Pen connection needs BLE support and Bluetooth switched on before any permission
            // check.
            case DrawAction.ACTION_DOWN_BLUETOOTH_PEN:
                if (!isFinishedInsertPicture()) return;
                if (!BLETools.isSupportBLE(this)) {
                    ToastUtils.showToast(ApplicationUtils.getApp(), "您的设备不支持蓝牙");
                    return;
                }

                if (!BLETools.isBleOpened(this)) {
                    ToastUtils.showToast(ApplicationUtils.getApp(), "请打开蓝牙后进行智能笔的连接");
                    return;
                }

                // FIRST_CONNECT_PEN defaults to true, so the pen-type chooser shows unless the
                // preference holds false; this method does not change it.
                Boolean isSHowVe2 = (Boolean) SharedPreferencesUtils.getParam(this, "FIRST_CONNECT_PEN", true);
                if (isSHowVe2) {
                    SelectPenTypeDlg dlg = new SelectPenTypeDlg(this, R.style.TransparentDialogStyle);
                    dlg.setDlgCallback(new SelectPenTypeDlg.IDlgCallback() {
                        @Override
                        public void onSelectedType(String type) {
                            if (StringUtils.isEmpty(type)) return;
                            // Letters G, D and B map to three pen types; any other non-empty
                            // letter keeps the current type but still resets the saved pen
                            // addresses and reloads the driver.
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
                            // Forgets both stored pen addresses so the next connection is made
                            // with the newly loaded driver.
                            SharedPreferencesUtils.removeString(ApplicationUtils.getApp(), "blueToothPenAddress");
                            SharedPreferencesUtils.removeString(ApplicationUtils.getApp(), "SPP_MAC");
                            // Tells listeners that the pen type changed before the driver is
                            // unloaded and loaded again.
                            RalsatoPenBroadcast.broadcastUpdate(PregnantBookReadActivity.this, "ACTION_SWITCH_PEN", null);
                            PregnantApplication.mCommonApplication.unLoadPenDriver();
                            PregnantApplication.mCommonApplication.loadPenDriver();
                            String[] permissions = new String[]{
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.BLUETOOTH_ADMIN,
                                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE};

                            String[] permissionsOS12 = new String[]{
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.BLUETOOTH_ADVERTISE,
                                    Manifest.permission.BLUETOOTH_SCAN,
                                    Manifest.permission.BLUETOOTH_CONNECT};

                            // From API 31 the Bluetooth scan, connect and advertise permissions
                            // replace Bluetooth admin and storage; both sets include fine
                            // location.
                            if (Build.VERSION.SDK_INT >= 31) {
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
                                } else {
                                    PregnantBookReadActivityPermissionsDispatcher.penConnectClickOS12WithPermissionCheck(PregnantBookReadActivity.this
                                            , PenConnPrepareActivity.class
                                            , PregnantBluetoothLESelectedActivity.class
                                            , PregnantBookReadActivity.class);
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
                                                PregnantBookReadActivityPermissionsDispatcher.penConnectClickWithPermissionCheck(PregnantBookReadActivity.this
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
                    // Returns after showing the chooser; the connection flow continues from its
                    // callback.
                    return;
                }

                // Same permission sets as in the chooser callback, used when the chooser is not
                // shown.
                String[] permissions = new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.BLUETOOTH_ADMIN,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE};

                String[] permissionsOS12 = new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.BLUETOOTH_ADVERTISE,
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_CONNECT};

                // Each branch goes straight to the dispatcher when permissions are held and
                // otherwise explains first.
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
            // Shows the tool popup anchored to the background view.
            case DrawAction.ACTION_DOWN_TOOL_COMPILE:
                mToolCompilePop.showPop(mBookDetail);
                break;
            // Sharing is refused while a picture is placed or anything records.
            case DrawAction.ACTION_DOWN_SHARE_NOTE:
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
            // Picture insertion is refused only while audio records; this case has no picture-mode
            // check.
            case DrawAction.ACTION_DOWN_PIC_SELECTED:
                if (mRecordMp3Util.isRecording()) {
                    ToastUtils.showToast(ApplicationUtils.getApp(), R.string.note_audio_processing1);
                    return;
                }
                // Read and write storage plus camera are checked before showing the picture source
                // popup.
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
            // Recognition is refused while a picture is placed or anything records.
            case DrawAction.ACTION_DOWN_RECOGNATION:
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
            // The drop menu is refused while a picture is being placed.
            case DrawAction.ACTION_DOWN_MORE:
                if (!isFinishedInsertPicture()) return;
                showDropMenu();
                break;
            case DrawAction.ACTION_VIDEO_LIST:
                showVideoList();
                break;
            case DrawAction.ACTION_VIDEO_SAVE:
                processSaveVideo(message);
                break;
            // Opens the template chooser with request code 1004, whose result onActivityResult
            // stores for the current page.
            case DrawAction.ACTION_TEMPLATE:
                if (mRecordMp3Util.isRecording()) {
                    ToastUtils.showToast(ApplicationUtils.getApp(), R.string.note_audio_processing1);
                    return;
                }

                IntentUtils.switchActivityForResult(this, TemplateActivity.class, 1004, null);
                break;
            // PDF export and the PDF list are reachable from the menu and from codes 80 and 81.
            case DrawAction.ACTION_PDF_EXPORT:
                showExportPdfDlg();
                break;
            case DrawAction.ACTION_PDF_MY:
                processShowMyPdf();
                break;
            // Saving to the album is refused while anything records.
            case DrawAction.ACTION_PHOTO_EXPORT:
                if (!isFinishedInsertPicture()) return;
                if (mRecordViewHelper != null && mRecordViewHelper.getIsRecording()) {
                    ToastUtils.showToast(ApplicationUtils.getApp(), "正在录制微视频，请进行保存后再进行其他操作");
                    return;
                }

                if (mRecordMp3Util != null && mRecordMp3Util.isRecording()) {
                    ToastUtils.showToast(ApplicationUtils.getApp(), "正在记录音频笔记，请进行保存后再进行其他操作");
                    return;
                }
                saveNoteShotToAlbum();
                break;
            //翻页
            case DrawAction.ACTION_DOWN_LEFT_PAGE:
                if (!isFinishedInsertPicture()) return;
                // Key types 1 and 2 move one page; the -1 argument is not used by them.
                processSwitchPage(1, -1);
                break;
            case DrawAction.ACTION_DOWN_RIGHT_PAGE:
                if (!isFinishedInsertPicture()) return;
                processSwitchPage(2, -1);
                break;
            case DrawAction.ACTION_DOWN_SUBMIT_PAGE:
                if (!isFinishedInsertPicture()) return;
                // Type 3 saves nothing and only reloads mPageId, for callers that already changed
                // it.
                processSwitchPage(3, -1);
                break;
            case DrawAction.ACTION_DOWN_CATEGORY_PAGE:
                if (!isFinishedInsertPicture()) return;
                // message is a 1-based page number; parseInt throws on non-numeric text.
                processSwitchPage(4, Integer.parseInt(message));
                break;
            // Events 210001 to 210003 come from the audio dialogs: stop, delete and resume.
            case 210001:
                onRecordStop();
                break;
            case 210002:
                onRecordDelete();
                break;
            case 210003:
                onRecordResume();
                break;
            // Pen and eraser items of the tool popup close it before opening their dialog.
            case DrawAction.ACTION_DOWN_COMPILE_PEN:
                mToolCompilePop.dismissPop();
                showPenSettingDlg();
                break;
            case DrawAction.ACTION_DOWN_COMPILE_ERASER:
                mToolCompilePop.dismissPop();
                showEarserDlg();
                break;
            default:
                break;
        }
    }

    /**
     * Reached through the permission dispatcher once camera and storage are granted.
     */
    public void showInitPop() {
        initPop();
    }

    /**
     * Called by the dispatcher when the picture permissions are denied.
     */
    public void showInitPopDenied() {
        ToastUtils.showToast(PregnantBookReadActivity.this.getApplicationContext(),"你拒绝示例应用使用“拍照或选择相片”，无法使用插入图片功能");
    }

    /**
     * Called by the dispatcher when the user chose never to be asked; confirming only shows a
     * toast pointing to system settings.
     */
    public void showInitPopNeverAsk() {
        AlertDialog.newBuilder(PregnantBookReadActivity.this)
                .setMessage("是否允许示例应用使用“拍照以及存储”用于插入图片")
                .setPositiveButton(R.string.permission_ok,
                        (di, i) ->
                                ToastUtils.showToast(ApplicationUtils.getApp(),
                                        "你拒绝了示例应用使用“相机、存储”进行拍照，如需使用请到应用管理中权限管理中手动开通"))
                .setNegativeButton(R.string.permission_cancel, (di, i) -> {})
                .show();
    }

    /**
     * Rationale step: proceeding repeats the system request, cancelling ends it.
     */
    void showInitPopRationale(final PermissionRequest request) {
        AlertDialog.newBuilder(PregnantBookReadActivity.this)
                .setMessage("是否允许示例应用使用“拍照以及存储”用于插入图片")
                .setPositiveButton(R.string.permission_next, (di, i) -> request.proceed())
                .setNegativeButton(R.string.permission_cancel, (di, i) -> request.cancel())
                .show();
    }

    /**
     * Closes the camera on the UI thread, then stores a micro-class row on a worker thread with
     * title, file, ids, time, default remark, duration and a preview image saved beside the mp4.
     */
    private void processSaveVideo(final String chName){
        closeCameraView();

        // Decoding duration and frames can be slow, so it runs off the UI thread.
        new Thread(){
            @Override
            public void run() {
                MicroClassInfo bookRealInfo = new MicroClassInfo();

                bookRealInfo.setTitle(chName);
                bookRealInfo.setVideoFileName(mRecordVideoFileName);
                bookRealInfo.setBookId(mMyBookBean.getBookid());
                bookRealInfo.setMyBookId(mMyBookBean.getMybookid());
                // Issue time is stored in seconds.
                bookRealInfo.setIssueTime(System.currentTimeMillis() / 1000);
                bookRealInfo.setRemark(getString(R.string.note_video_no_desc));
                bookRealInfo.setUid(UserInfoUtil.getUserInfo(PregnantBookReadActivity.this).getId());
                //get duration & preview img
                long duration = MediaDecoder.getInstance().decodeDuration(mRecordVideoFileName);
                bookRealInfo.setDuration(duration);

                // Frames at 1, 2 and 3 are decoded; the first non-null one is saved as the
                // preview, so later frames serve as fallbacks.
                Bitmap[] bitmaps = MediaDecoder.getInstance().decodeFrame(mRecordVideoFileName,new long[]{1, 2, 3});
                String previewFileName = mRecordVideoFileName.replace(".mp4", ".png");
                for(Bitmap btp : bitmaps){
                    if(btp != null){
                        saveBitmap(btp, previewFileName);
                        break;
                    }
                }
                // The preview name is stored even when no frame was saved.
                bookRealInfo.setLocalCoverFileName(previewFileName);
                MicroClassDao.insertMicroClass(bookRealInfo);

            }
        }.start();

    }

    /**
     * Opens the video list for this book; refused while a picture is placed or anything records.
     */
    private void showVideoList(){
        if(!isFinishedInsertPicture())return;

        if (mRecordViewHelper != null && mRecordViewHelper.getIsRecording()) {
            ToastUtils.showToast(ApplicationUtils.getApp(), R.string.note_video_processing1);
            return;
        }
        if(mRecordMp3Util!=null && mRecordMp3Util.isRecording()){
            ToastUtils.showToast(ApplicationUtils.getApp(), R.string.note_audio_processing1);
            return;
        }
        Map<String, String> data = new HashMap<>();
        data.put("bookId",mMyBookBean.getBookid());

        data.put("MY_BOOK_ID",mMyBookBean.getMybookid());
        IntentUtils.switchActivity(PregnantBookReadActivity.this, RecordVideoListActivity.class, data);
    }

    /**
     * Created on first use so every record method can call it first; the helper records mBook and
     * reports through the RecordNotify methods below.
     */
    private void initRecordViewHelper(){
        if(mRecordViewHelper == null){
            mRecordViewHelper = new RecordViewHelper(this, mBook);
            mRecordViewHelper.setRecordNotify(this);
        }
    }
    /**
     * Toggles: while recording it pauses and asks through RecordVideoDialog whether to stop,
     * resume or delete; otherwise it starts recording, restarts the timer from any paused time and
     * opens the camera when the configuration asks for it.
     */
    public void processRecordStart(){
        Log.d("PBookReadAct","processRecordStart");
        initRecordViewHelper();
        if (mRecordViewHelper.getIsRecording()) {
            processRecordPause();

            if (null != mVideoRecordAnim) {
                mVideoRecordAnim.stop();
            }

            RecordVideoDialog dialog = new RecordVideoDialog(this, R.style.confirmDialog);
            dialog.setWhiteBoardAction(this);
            dialog.show();
            dialog.setCanceledOnTouchOutside(false);
        } else {
            mRecordViewHelper.startRecord();

            // setBase(now - pauseTime) makes the chronometer show pauseTime as already elapsed;
            // e.g. pauseTime 12,000 ms starts the display at 00:12.
            mBottomToolBar.mVideoRecordTime.setBase(SystemClock.elapsedRealtime() - pauseTime);
            mBottomToolBar.mVideoRecordTime.setVisibility(View.VISIBLE);
            mBottomToolBar.mVideoRecordTime.setFormat("%s");
            mBottomToolBar.mVideoRecordTime.start();
            ImageView mVideoRecordView = mBottomToolBar.mVideoRecordView;
            mVideoRecordView.setImageResource(R.drawable.anim_video_record);
            mVideoRecordAnim = (AnimationDrawable) mVideoRecordView.getDrawable();
            mVideoRecordAnim.start();

            // The camera preview is added only when the record configuration asks for it.
            if(RecordConfigure.needOpenCamera(this)){
                openCameraView();
            }
        }

    }

    /**
     * Rationale step for the video permissions.
     */
    void showVideoSingleRationale(final PermissionRequest request) {
        AlertDialog.newBuilder(PregnantBookReadActivity.this)
                .setMessage(R.string.permission_video_confirm)
                .setPositiveButton(R.string.permission_next, (di, i) -> request.proceed())
                .setNegativeButton(R.string.permission_cancel, (di, i) -> request.cancel())
                .show();
    }

    /**
     * Called when the video permissions are denied.
     */
    public void multiVideoDenied() {
        ToastUtils.showToast(ApplicationUtils.getApp(), R.string.permission_video_denied);
    }

    /**
     * Called when the user chose never to be asked; confirming opens the app's permission
     * settings.
     */
    public void multiVideoNeverAsk() {
        AlertDialog.newBuilder(PregnantBookReadActivity.this)
                .setMessage(R.string.permission_video_confirm)
                .setPositiveButton(R.string.permission_ok,
                        (di, i) ->
                                new PermissionSetting().showAppPermiassionSetting(ApplicationUtils.getApp()))
                .setNegativeButton(R.string.permission_cancel, (di, i) -> {})
                .show();
    }

    /**
     * Used by code 107. Clears the repeat guard so the same code passes the repeat check again,
     * though the 1500 ms interval still applies.
     */
    private void recordVideoPauseOrResume(){
        initRecordViewHelper();
        if (mRecordViewHelper.getIsPaused()) {
            processRecordResume();
            ToastUtils.showToast(ApplicationUtils.getApp(),R.string.record_resume_tip);
        } else {
            processRecordPause();
            ToastUtils.showToast(ApplicationUtils.getApp(),R.string.record_pause_tip);
        }
        mPrevOIDCodeIndex = -1;

    }

    /**
     * pauseTime becomes the chronometer time elapsed at the pause, whether or not the helper was
     * recording.
     */
    private void processRecordPause() {

        Log.d("PBookReadAct", "processRecordPause");
        initRecordViewHelper();
        if (mRecordViewHelper.getIsRecording()){
            mRecordViewHelper.setIsPause(true, "pause the record");
        }

        mBottomToolBar.mVideoRecordTime.stop();
        pauseTime = SystemClock.elapsedRealtime() - mBottomToolBar.mVideoRecordTime.getBase();
    }

    /**
     * The timer resumes from pauseTime and the icon animation restarts.
     */
    private void processRecordResume() {
        Log.d("PBookReadAct", "processRecordResume");
        initRecordViewHelper();
        if (mRecordViewHelper.getIsPaused()){
            mRecordViewHelper.setIsPause(false, "continue the record");
        }
        mBottomToolBar.mVideoRecordTime.setBase(SystemClock.elapsedRealtime() - pauseTime);
        mBottomToolBar.mVideoRecordTime.start();
        if (null != mVideoRecordAnim) {
            mVideoRecordAnim.start();
        }
    }

    // 停止之前，先暂停
    private void processRecordStop(){
        Log.d("PBookReadAct", "processRecordStop");
        initRecordViewHelper();
        // The helper is paused before it is ended.
        if (mRecordViewHelper.getIsRecording()){
            mRecordViewHelper.setIsPause(true, getString(R.string.note_video_for_pause));
        }

        mBottomToolBar.mVideoRecordTime.stop();
        mBottomToolBar.mVideoRecordTime.setVisibility(View.GONE);
        // Resetting pauseTime makes the next recording start at 00:00.
        pauseTime = 0;
        if (null != mVideoRecordAnim) {
            mVideoRecordAnim.stop();
        }
        mBottomToolBar.mVideoRecordView.setImageResource(R.mipmap.ic_record_n);

        mRecordViewHelper.endRecord();
    }

    /**
     * Resets the timer and icon, closes the camera and discards the recording; mRecordViewHelper
     * must already exist because this method does not create it.
     */
    private void processRecordDelete(){
        mBottomToolBar.mVideoRecordTime.setVisibility(View.GONE);
        mBottomToolBar.mVideoRecordTime.stop();
        pauseTime = 0;
        if (null != mVideoRecordAnim) {
            mVideoRecordAnim.stop();
        }
        mBottomToolBar.mVideoRecordView.setImageResource(R.mipmap.ic_record_n);

        closeCameraView();

        mRecordViewHelper.stopAndDelete();
    }


    /**
     * Errors from the recorder are only logged.
     */
    @Override
    public void onRecordError(int errorCode) {
        Log.e("PBookReadAct","onRecordError :" + errorCode);
    }

    @Override
    public boolean onRecordState(RecordState state, String msg) {
        Log.e("PBookReadAct","onRecordState :" + msg);
        // While the helper merges its output, the merging text is shown.
        if (RecordState.SAVING == state){
            // 录制完成，正在保存
            setProgressNumber(getString(R.string.note_video_meraging));
        }
        return false;
    }

    /**
     * Time changes are only logged.
     */
    @Override
    public boolean onRecordTimeChange(Date recordDate) {
        String str = TimeUtils.DateToString(recordDate);
        Log.e("PBookReadAct","onRecordTimeChange :" + str);
        return false;
    }

    /**
     * The progress text from the stop action is closed here, and the name dialog then reports back
     * with ACTION_VIDEO_SAVE.
     */
    @Override
    public void onRecordFinished(String strVideoName) {
        Log.e("PBookReadAct","onRecordFinished strVideoName:" + strVideoName);
        // Kept for processSaveVideo, which runs when the save dialog returns ACTION_VIDEO_SAVE.
        mRecordVideoFileName = strVideoName;
        dismissProgressDialog();

        RecordVideoSaveDialog dialog = new RecordVideoSaveDialog(this, R.style.TransparentDialogStyle);
        dialog.setWhiteBoardAction(this);
        dialog.mSaveRecordName.setHint(R.string.note_input_video_name);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * The menu is built once and reused; item ids map to actions, with 1 and 2 posted as handler
     * messages so they run after the menu click returns.
     */
    private void showDropMenu(){
        if (mDropPopMenu == null) {
            mDropPopMenu = new DropPopMenu(this);
            mDropPopMenu.setOnItemClickListener(new DropPopMenu.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id, MenuItem menuItem) {
                    int action  = menuItem.getItemId();
                    // Ids match those set in getIconMenuList; 5 opens the video list and 8 the
                    // audio list.
                    if(action == 1){
                        mHandler.sendEmptyMessage(HandlerConfig.MSG_INSERT_PIC);
                    }else if(action == 2) {
                        mHandler.sendEmptyMessage(HandlerConfig.MSG_INSERT_TEMPLATE);
                    }else if(action == 3) {
                        onActionEvent(DrawAction.ACTION_DOWN_SHARE_NOTE, null);
                    }else if(action == 4) {
                        onActionEvent(DrawAction.ACTION_DOWN_RECOGNATION, null);
                    }
                    else if(action == 5) {
                        onActionEvent(DrawAction.ACTION_VIDEO_LIST, null);
                    }
                    else if(action == 6) {
                        onActionEvent(DrawAction.ACTION_PDF_EXPORT, null);
                    }
                    else if(action == 7) {
                        onActionEvent(DrawAction.ACTION_PHOTO_EXPORT, null);
                    }
                    else if(action == 8) {
                        onActionEvent(DrawAction.ACTION_DOWN_MY_VIDEO, null);
                    }
                }
            });
            mDropPopMenu.setTriangleIndicatorViewColor(Color.WHITE);
            mDropPopMenu.setBackgroundResource(R.drawable.bg_pop_menu);
            mDropPopMenu.setItemTextColor(Color.BLACK);
            mDropPopMenu.setIsShowIcon(true);
            mDropPopMenu.setMenuList(getIconMenuList());
        }
        mDropPopMenu.show(mTopToolBar.getMoreLayout());
    }


    /**
     * Items in display order; each id is handled by showDropMenu's listener.
     */
    private List<MenuItem> getIconMenuList() {
        List<MenuItem> list = new ArrayList<MenuItem>();
        list.add(new MenuItem(R.mipmap.ic_pregnant_photo,1, getResources().getString(R.string.menu_insert_picture)));
        // The template item is offered only when the book has neither a base layer nor a temporary
        // base layer.
        if (!BookSpecials.hasBaseLayer(mMyBookBean) && !BookSpecials.haseTempBaseLayer(mMyBookBean)) {
            list.add(new MenuItem(R.mipmap.ic_template,2, getResources().getString(R.string.menu_template)));
        }
        list.add(new MenuItem(R.mipmap.ic_share,3, getResources().getString(R.string.menu_share)));
        list.add(new MenuItem(R.mipmap.ic_recognition,4, getResources().getString(R.string.menu_ocr_handwritting)));
        list.add(new MenuItem(R.mipmap.icon_video_list,5, getResources().getString(R.string.menu_video_list)));
        list.add(new MenuItem(R.mipmap.ic_audio_play,8, getResources().getString(R.string.menu_audio_list)));
        list.add(new MenuItem(R.mipmap.ic_pdf_export,6, getResources().getString(R.string.menu_export_pdf)));
        list.add(new MenuItem(R.mipmap.ic_photo_export,7, getResources().getString(R.string.menu_save_photo)));
        return list;
    }

    // save the note image and open the recognition page
    private void switchRegnationAct(){
        // The note strokes on white are saved as a JPEG of at most about 200 KB, and its path is
        // handed to the recognition screen under OCR_PATH_KEY.
        String noteFIleName = PathCofig.getRecognitionFileName(this, Bitmap.CompressFormat.JPEG);
        Bitmap bitmap = mNoteDrawView.getNoteBitmapWithWhiteBG();

        saveBitmap(bitmap, noteFIleName);

        File file = new File(noteFIleName);
        if(file.exists()){
            long fileSize = file.length();
            Log.d("PBookReadAct", "pic length is:" + fileSize);
            Log.d("PBookReadAct","pic file lastmodified time:" + file.lastModified());
        }

        Map<String, String> data = new HashMap<>();
        data.put("OCR_PATH_KEY", noteFIleName);

        IntentUtils.switchActivity(PregnantBookReadActivity.this, ParseNoteActivity.class, data);
    }

    // swith the state after the page number change
    private void setPageNumberBackground(int pageNumber){
        // Page number changes reload the layers through setPageData.
        setPageData(pageNumber);
    }
    /**
     * Refreshes the note names before opening so the list shows names saved since it was last
     * opened.
     */
    public void openLeftLayout() {
        if(mMainDrawerLayout.isDrawerOpen(mLeftLayoutMenu)){
            mMainDrawerLayout.closeDrawer(mLeftLayoutMenu);
        }else {
            updateNoteName();
            mMainDrawerLayout.openDrawer(mLeftLayoutMenu);
        }


    }

    /**
     * Acquires only when none is held; releaseWakeLock clears the field so the next resume
     * acquires again.
     */
    public void acquireWakeLock(Context context) {

        //获取电源管理器对象
        PowerManager pm = (PowerManager) context.getSystemService(POWER_SERVICE);

        if(wakeLock==null){
            //获取PowerManager.WakeLock对象
            wakeLock=pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, context.getPackageName());

            // 保持屏幕亮着
            wakeLock.acquire();
        }
    }

    /**
     * Stores the current page index under the my-book id, lets the base class tear down, then
     * drops queued messages so no handler case runs against destroyed views.
     */
    @Override
    public void onDestroy() {
        if(mMyBookBean != null && !TextUtils.isEmpty(mMyBookBean.getMybookid())){
            SharedPreferencesUtils.setParam(this, mMyBookBean.getMybookid(), mPageId);
        }
        Log.d("PBookReadAct", "=====> onDestroy");
        super.onDestroy();

        // Removes every pending message and callback, including delayed offline queries.
        mHandler.removeCallbacksAndMessages(null);

        if (mRecordViewHelper != null ){
            mRecordViewHelper.dispose();
        }

        // Both layers release their resources; they must not be used afterwards.
        mNoteDrawView.destroy();
        mPictureDrawView.destroy();

        if (mTimeSleepThread != null){
            mTimeSleepThread.closeThread();
        }

        // Clears the grouped stored dots.
        dot_number.clear();
    }

    // 有离线点阵时询问是否接收
    private void showOfflineRequestDlg() {
        // The prompt is skipped when there is nothing to receive, when no pen address is stored,
        // or when the user chose to ignore offline data earlier in this process.
        if (mOfflineDotNum == 0) {
            Log.d("PBookReadAct", "there is no more offline dot now \uff01");
            return;
        }
        if (TextUtils.isEmpty((String) SharedPreferencesUtils.getParam(this, "blueToothPenAddress", ""))) {
            Log.d("PBookReadAct", "there is no valid pen any more\uff01");
            return;
        }
        if (mReceiveDotNextTime) {
            return;
        }
        String dlg_tip = getString(R.string.dlg_tip);
        String note_offline = getString(R.string.note_offline);
        String note_offline_ignore = getString(R.string.note_offline_ignore);
        String note_offline_deal = getString(R.string.note_offline_deal);
        mCustomAlertDialog = new CustomAlertDialog(this, dlg_tip, note_offline,
                note_offline_deal, note_offline_ignore, bConfirm -> {
            // Accepting needs a connected pen; ignoring sets the process-wide skip flag and clears
            // mOfflineDotReceived, so a later report is handled again while the prompt stays
            // suppressed.
            if (bConfirm) {
                checkRalsatoPen();
                if (!mRalsatoPen.isHasDeviceConnected()) {
                    ToastUtils.showToast(ApplicationUtils.getApp(), R.string.note_device_disconnected);
                    return;
                }
                receiveOfflineDots();
            } else {
                mReceiveDotNextTime = true;
                mOfflineDotReceived = false;
            }
        } );
        mCustomAlertDialog.show();
    }


    //左侧导航
    private void initLeftMenu() {
        // The drawer listener hides the left toolbar while the drawer is open and shows it on
        // close, but only while the toolbars are visible.
        ActionBarDrawerToggle mActionBarDrawerToggle = new ActionBarDrawerToggle(this, mMainDrawerLayout,
                R.drawable.ic_add_big, R.string.open, R.string.close){
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                if(isToolShow){
                    mLeftToolBar.show(false);
                }
            }
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                if(isToolShow){
                    mLeftToolBar.show(true);
                }
            }
        };

        // A transparent scrim keeps the page visible behind the drawer.
        mMainDrawerLayout.setDrawerListener(mActionBarDrawerToggle);
        mMainDrawerLayout.setScrimColor(Color.TRANSPARENT);

        View view = getLayoutInflater().inflate(R.layout.tool_bar_left_menu,null,false);
        // The view is inflated without a parent, so its layout params may be missing; either way
        // it is made to fill the drawer.
        if (view.getLayoutParams() == null){
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            view.setLayoutParams(layoutParams);
        }else{
            view.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        mLeftLayoutMenu.addView(view);

        //笔记名称列表
        mNoteNameRecycler = view.findViewById(R.id.recycler_notename);
        mllNoteNameEmpty  = view.findViewById(R.id.ll_empty);
        mbtnSwitchPage = view.findViewById(R.id.btn_page_switch);
        metPageText    = view.findViewById(R.id.et_page_number);
        mivOrder       = view.findViewById(R.id.iv_order);

        // Empty text does nothing; otherwise the drawer closes and the number goes to
        // processSwitchPage type 6, which checks its range. parseInt expects digits only.
        mbtnSwitchPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String szPageText = metPageText.getText().toString();
                if(TextUtils.isEmpty(szPageText)){
                    return;
                }

                openLeftLayout();
                processSwitchPage(6, Integer.parseInt(szPageText));
            }
        });

        // Each click reverses the order and reloads the list.
        mivOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOrderAsc = !mOrderAsc;
                updateNoteName();
                mivOrder.setBackgroundResource(mOrderAsc? R.mipmap.ic_order_positive : R.mipmap.ic_order_inverted);
            }
        });

        // Fills the list once at start so the drawer is ready on first open.
        updateNoteName();
    }

    /**
     * Reloads this my-book's note names from the database in mOrderAsc order and rebuilds the
     * adapter each time; an empty result shows the empty view instead of the list.
     */
    private void updateNoteName()
    {
        // The list object is kept and cleared rather than replaced, so any holder of it sees the
        // new rows.
        if ( mNoteNameList != null ){
            mNoteNameList.clear();
        }

        if (mNoteNameList == null) {
            mNoteNameList = new ArrayList<>();
        }

        // Rows are ordered by page index, ascending or descending.
        List<BookNoteNameInfo> listInfo = BookNoteNameOP.queryAllOrderByPageindex(mMyBookBean.getMybookid(), mOrderAsc);
        mNoteNameList.addAll(listInfo);
        if (mNoteNameList.size() == 0) {
            Log.d("PBookReadAct", "BookNoteName is empty!");
            mllNoteNameEmpty.setVisibility(View.VISIBLE);
            mNoteNameRecycler.setVisibility(View.GONE);
            return;
        }
        for (BookNoteNameInfo info : mNoteNameList) {
            Log.d("PBookReadAct", info.toString());
        }

        mllNoteNameEmpty.setVisibility(View.GONE);
        mNoteNameRecycler.setVisibility(View.VISIBLE);
        // A new adapter is created on every refresh.
        mNoteNameAdapter = new NoteNameAdapter(this, mNoteNameList);
        mNoteNameAdapter.openLoadAnimation(1);
        mNoteNameRecycler.setLayoutManager(new LinearLayoutManager(this));
        mNoteNameRecycler.setAdapter(mNoteNameAdapter);
        // Item and child clicks both close the drawer and jump to the note's 1-based page index.
        mNoteNameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openLeftLayout();
                processSwitchPage(6, mNoteNameList.get(position).getPageindex());
            }
        });
        mNoteNameAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                openLeftLayout();
                processSwitchPage(6, mNoteNameList.get(position).getPageindex());
            }
        });
        mNoteNameAdapter.notifyDataSetChanged();
    }

    //加载目录树数据
    private void getCatalogueData(String catalogueData) {
        // No tree is built when the list view or the outline JSON is missing.
        if (recycler_point == null) return;
        if (TextUtils.isEmpty(catalogueData)) return;
        // The outline JSON is parsed into tree rows by TreeUtils.
        mDatas = new TreeUtils().getDataList(catalogueData);
        try {
            mAdapter = new SimpleTreeAdapter<>(recycler_point,
                    ApplicationUtils.getApp(), mDatas, 10);
            recycler_point.setAdapter(mAdapter);
            // Only leaf nodes (icon -1) act. Clicking the checked leaf keeps it checked; another
            // leaf unchecks the old row, checks the new one, jumps to its page and records its
            // position.
            mAdapter.setOnTreeNodeClickListener((node, position, list) -> {
                if (node.getIcon() == -1) {
                    if (oldPosition == position) {
                        node.setChecked(true);
                    } else {
                        list.get(oldPosition).setChecked(false);
                        node.setChecked(true);
                        skipPage(node);
                        oldPosition = position;
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
            );
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    //目录跳转页
    private void skipPage(Node node) {
        // The node name holds fields separated by ';' with the 1-based page number second; e.g.
        // "Intro;15" jumps to index 14.
        String pageIndex = node.getName();
        String[] split = pageIndex.split(";");
        int pageNum = Integer.parseInt(split[1]);
        processSwitchPage(4, pageNum);
        if(mMainDrawerLayout.isDrawerOpen(mLeftLayoutMenu)) {
            mMainDrawerLayout.closeDrawer(mLeftLayoutMenu);
        }
    }

    // 启动线程，在指定时间之后发送消息
    private void delayTime() {
        // Sleeps five seconds on a new thread, then posts TOOL_AUTO_CLOSE; each call starts its
        // own thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(5 * 1000);
                    mHandler.sendEmptyMessage(HandlerConfig.TOOL_AUTO_CLOSE);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    // 添加图片层、笔记层
    private void addTopLayer(){

        // The book's code size decides the view size used by every layer.
        Log.d("PBookReadAct", mMyBookBean.toString());
        // Computes the page rectangle from the code width and height, and sets mPaperWidth,
        // mPaperHeight, mViewWidth and mViewHeight.
        ViewGroup.LayoutParams pageLayoutParams = getPaperLayoutParams(mMyBookBean.getCodesizewidth(), mMyBookBean.getCodesizeheight(), mMyBookBean.getOffsetSizeX(), mMyBookBean.getOffsetSizeY());

        // 添加图片层
        mPictureDrawView = new PictureDrawView(this, mViewWidth, mViewHeight);
        // The picture layer is added before the note layer, so it is drawn below the strokes.
        mPictureDrawView.setOnDrawChangedListener(new PictureDrawView.OnDrawChangedListener() {
            @Override
            public void onDrawChanged() {
                // While video records, each redraw is reported to the recorder.
                if (mRecordViewHelper != null && mRecordViewHelper.getIsRecording()) {
                    mRecordViewHelper.reportViewDrawChanged();
                }
            }

            @Override
            public void insertFinished() {
                Log.d("PBookReadAct", "insert finised!");
                // Confirming ends picture mode, saves the picture layer, uploads it as file type 2
                // and updates the mode; cancelling leaves the picture editable.
                String dlg_tip = getString(R.string.dlg_tip);
                String note_pic_insert_finish_confirm = getString(R.string.note_pic_insert_finish_confirm);
                String dlg_cancel = getString(R.string.dlg_cancel);
                String dlg_ok = getString(R.string.dlg_ok);
                CustomAlertDialog dialog = new CustomAlertDialog(PregnantBookReadActivity.this, dlg_tip, note_pic_insert_finish_confirm,
                        dlg_ok, dlg_cancel, bConfirm -> {
                    if (bConfirm) {
                        mMode = DrawView.Mode.DRAW;
                        mPictureDrawView.finishInsertPicture();
                        mIsInsertPictureOccured = true;
                        savePictureData(mPageId);

                        syncPutBookPage(mPageId, 2, false);

                        updateMode();
                    }
                } );
                dialog.show();
            }

            @Override
            public void insertDelete() {
                // Confirming removes the picture being placed and sets draw mode.
                String dlg_tip = getString(R.string.dlg_tip);
                String note_pic_delete_confirm = getString(R.string.note_pic_delete_confirm);
                String dlg_cancel = getString(R.string.dlg_cancel);
                String dlg_ok = getString(R.string.dlg_ok);
                CustomAlertDialog dialog = new CustomAlertDialog(PregnantBookReadActivity.this, dlg_tip, note_pic_delete_confirm,
                        dlg_ok, dlg_cancel, bConfirm -> {
                    if (bConfirm) {
                        mMode = DrawView.Mode.DRAW;
                        mPictureDrawView.deleteCurPic();
                    }
                } );
                dialog.show();
            }
        });
        // Both layers share the same LayoutParams object.
        mBook.addView(mPictureDrawView, pageLayoutParams);

        // 添加笔迹层
        mNoteDrawView = new NoteDrawView(this, mViewWidth, mViewHeight);
        // The note layer uses the same listener type; only its change report does anything.
        mNoteDrawView.setOnDrawChangedListener(new PictureDrawView.OnDrawChangedListener() {
            @Override
            public void onDrawChanged() {
                if (mRecordViewHelper != null && mRecordViewHelper.getIsRecording()) {
                    mRecordViewHelper.reportViewDrawChanged();
                }
            }

            @Override
            public void insertDelete() {}

            @Override
            public void insertFinished() {}
        });
        mBook.addView(mNoteDrawView, pageLayoutParams);

        // The container keeps references to both layers and the background view.
        mBook.setNoteDrawView(mNoteDrawView);
        mBook.setPictureDrawView(mPictureDrawView);
        mBook.setRootImageView(mBookDetail);

        // Screen height and page height are kept for the eraser's vertical shift in touchDown and
        // touchMove.
        mdmHeight = this.getResources().getDisplayMetrics().heightPixels;
        mbmHeight = mViewHeight;

        // All three layers get the same params object, so they stay the same size.
        mBookDetail.setLayoutParams(pageLayoutParams);
        mPictureDrawView.setLayoutParams(pageLayoutParams);
        mNoteDrawView.setLayoutParams(pageLayoutParams);
    }

    /**
     * Adds a camera preview over the page once; camera frames are reported to the recorder like
     * drawing changes, and a preview that closes itself is removed.
     */
    private void openCameraView(){

        // Only one preview at a time.
        if (mCameraView != null){
            return;
        }

        if (mCameraView == null) {
            mCameraView = new CameraView(this);
        }
        mBook.addView(mCameraView);
        mCameraView.setOnCameraChangeCallback(new OnCameraUpdateListener(){
            @Override
            public void reportCameraDataChanged(Bitmap bitmap) {

                if (mRecordViewHelper != null && mRecordViewHelper.getIsRecording()) {
                    mRecordViewHelper.reportViewDrawChanged();
                }
            }

            @Override
            public void reportCameraClosed() {
                closeCameraView();
            }
        });

        // The preview is sized relative to the page.
        mCameraView.setParentViewSize(mViewWidth, mViewHeight);

        // The container keeps a reference so touches can reach the preview.
        mCameraView.open();
        mBook.setCameraView(mCameraView);
    }

    /**
     * Closes and removes the preview and clears both references.
     */
    private void closeCameraView(){
        if (mCameraView == null){
            return;
        }

        mCameraView.close();
        mBook.removeView(mCameraView);
        mCameraView = null;
        mBook.setCameraView(null);
    }

    /**
     * Swaps cameras only while a preview exists.
     */
    private void switchCameraView(){
        if (mCameraView == null){
            return;
        }

        mCameraView.swapCamera();
    }

    /**
     * Reuses mBookDetail's params object, so the returned value is the same object every layer is
     * given. Also sets the paper size for the given paper index.
     */
    private ViewGroup.LayoutParams getPaperLayoutParams(int paperIndex){
        ViewGroup.LayoutParams lp = mBookDetail.getLayoutParams();
        Rect rc = PaperConvertUtil.getViewRect(this, paperIndex);
        mPaperWidth = PaperConvertUtil.getPaperWidth(paperIndex);
        mPaperHeight = PaperConvertUtil.getPaperHeight(paperIndex);

        lp.width = rc.width();
        lp.height = rc.height();

        mViewWidth = rc.width();
        mViewHeight = rc.height();

        return lp;
    }

    /**
     * Code width and height are parsed as floats; a non-numeric string throws.
     */
    private ViewGroup.LayoutParams getPaperLayoutParams(String codeWidth, String codeHeight, String offsetX, String offsetY){

        ViewGroup.LayoutParams lp = mBookDetail.getLayoutParams();
        Rect rc = PaperConvertUtil.getViewRect(this, codeWidth, codeHeight);
        // Paper size in code units, later divided by 1.524 for scaling.
        mPaperWidth = Float.parseFloat(codeWidth);
        mPaperHeight = Float.parseFloat(codeHeight);

        lp.width = rc.width();
        lp.height = rc.height();

        mViewWidth = rc.width();
        mViewHeight = rc.height();

        return lp;
    }

    /**
     * Only logs.
     */
    @Override
    protected void onStop() {
        super.onStop();
        Log.d("PBookReadAct", "=====> onStop");
    }

    /**
     * Releases the screen lock and phone receiver, saves and uploads the page if it changed, and
     * stores the page index.
     */
    @Override
    protected void onPause() {
        super.onPause();

        releaseWakeLock();

        // Unregistering assumes onResume registered the receiver earlier.
        if( mPhoneCallReceiver != null ){
            unregisterReceiver(mPhoneCallReceiver);
        }

        // Upload happens only when saveNoteData wrote something.
        if (saveNoteData(mPageId) != null) {
            Log.d("PBookReadAct", "update the page : bookId=" + mMyBookBean.getBookid() + "  pageIndex=" + mPageId);

            syncPutBookPage(mPageId, 1, false);
        }

        // 保存当前笔记本的前一次浏览页页码
        SharedPreferencesUtils.setParam(this,  mMyBookBean.getMybookid(), mPageId);
    }

    /**
     * Releases only a held lock and clears the field.
     */
    public void releaseWakeLock() {
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
            wakeLock = null;
        }
    }


    /**
     * Re-arms per-visit state: the screen lock, the phone receiver, the code repeat guards and the
     * once-per-cycle offline query; then passes the paper size to the pen and starts the time
     * thread when a pen is connected.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.d("PBookReadAct", "=====> PregnantBookReadActivity onResume");
        acquireWakeLock(PregnantBookReadActivity.this);

        registerReceiver(mPhoneCallReceiver, makePhoneCallIntentFilter());
        // Clearing these lets the same printed code and offline query work again after returning.
        mIsProcessedElementCode = false;
        mQueryOfflineDataFromDevice = false;

        mPrevOIDCodeIndex = -1;
        checkRalsatoPen();
        // The pen receives the paper size in code units.
        if (mRalsatoPen != null) {
            mRalsatoPen.setPaperSize((float) mPaperWidth, (float) mPaperHeight);
        }

        // The time thread is started here only when none exists.
        if (mRalsatoPen != null && mRalsatoPen.isHasDeviceConnected()
                && mTimeSleepThread == null) {
            mTimeSleepThread = new TimeSleepThread(mHandler.getHandler());
            mTimeSleepThread.start();
        }

        // A new consumer is created on each resume; offline dots for other pages are offered to
        // it, and MSG_OFFLINE_DISPOSE tells it to quit.
        mProductConsumerModel = new ProductConsumerModel(mHandler);
        mProductConsumerModel.startReceive();
        Log.d("PBookReadAct", "PregnantBookReadActivity onResume =====>");
    }




    /**
     * Pen callback for live dots. Drawing moves to the UI thread and the dot is dropped while a
     * picture is being placed or while offline or home dots replay. lastDot is drawn; currentDot
     * is only checked for a special area.
     */
    @Override
    public void processDot(RalsatoDot lastDot, RalsatoDot currentDot) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!isFinishedInsertPicture()) {
                        return;
                    }

                    if (mOfflineDotProcessing) {
                        return;
                    }
                    if (mHomeDotProcessing) {
                        return;
                    }
                    ProcessEachDot(lastDot, currentDot);
                } catch (Exception e) {
                    // Exceptions from drawing are logged so one bad dot does not stop the stream.
                    Log.e("OidActivity", e.toString());
                }
            }
        });
    }


    @Override
    public void processOfflineDot(RalsatoDot dot) {
        //其他笔记本或其他页的点放入离线队列，当前页的点直接绘制
        int bookId = dot.noteId;
        // Stored page ids include the book's page offset, so it is subtracted to get the page
        // index.
        int pageIndex = dot.pageId - mMyBookBean.getPageOffset();
        Log.e("PBookReadAct", "processOfflineDot RalsatoDot=" + dot);
        Log.e("PBookReadAct", "processOfflineDot pageId=" + pageIndex);
        Log.e("PBookReadAct", "processOfflineDot mPageId=" + mPageId);
        Log.e("PBookReadAct", "processOfflineDot bookId=" + bookId);
        Log.e("PBookReadAct", "processOfflineDot rawBookId=" + mMyBookBean.getRawbookId());
        // A dot is queued when its note id is neither this book's raw id nor 12, or when its page
        // differs from mPageId; otherwise it is drawn at once. E.g. with offset 4 and mPageId 2, a
        // dot of this book with pageId 6 is drawn and one with pageId 7 is stored.
        if ((bookId != mMyBookBean.getRawbookId() && bookId != 12)
                || dot.pageId - mMyBookBean.getPageOffset() != mPageId) {
            receivedDotCount++;

            // The receiving text is shown once per transfer.
            if (!showReceivingDlg) {
                Log.d("PBookReadAct", "========================> processOfflineDot dot start");
                showReceivingDlg = true;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setProgressNumber("正在接收离线数据中......");
                    }
                });
            }

            Log.e("PBookReadAct", "processOfflineDot RalsatoDot=" + dot);
            Log.e("PBookReadAct", "点数据：写入查询页索引 "+dot.pageId);
            OffLineDotInfo dotInfo = new OffLineDotInfo();
            dotInfo.setBookID(dot.noteId);
            dotInfo.setPageID(dot.pageId);
            dotInfo.setCounter(dot.counter);
            dotInfo.setSectionID(dot.sectionId);
            dotInfo.setOwnerID(dot.ownerId);
            dotInfo.setTimelong(dot.timelong);
            // x and y keep the integer part and fx and fy two decimal digits; e.g. 123.456 stores
            // x 123 and fx 45.
            dotInfo.setX((int) dot.fx);
            dotInfo.setY((int) dot.fy);
            dotInfo.setFx((int) (dot.fx * 100.0) % 100);
            dotInfo.setFy((int) (dot.fy * 100.0) % 100);
            dotInfo.setForce(dot.force);
            dotInfo.setAngle(0);
            // Pen down, move and up become type strings "1", "2" and "3", which queryDotList turns
            // back into Dot types.
            if (dot.dotType == Dot.DotType.PEN_DOWN.ordinal()) {
                dotInfo.setType("1");
            } else if (dot.dotType == Dot.DotType.PEN_MOVE.ordinal()) {
                dotInfo.setType("2");
            } else if (dot.dotType == Dot.DotType.PEN_UP.ordinal()) {
                dotInfo.setType("3");
            }

            // Queued dots go to the consumer only while it exists.
            if (mProductConsumerModel != null) {
                mProductConsumerModel.offer(dotInfo);
            }

            Log.e("PBookReadAct", dotInfo.toString());
        } else {
            // Dots for the shown page are drawn on the UI thread straight away.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        ProcessEachDot(dot, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }


    /**
     * Filters printed-code indexes before dispatch: values outside 1..4095 are dropped, a repeat
     * of the last index is dropped except for seven listed indexes, and an index seen less than
     * 1500 ms ago is dropped. The lock keeps the map and last index consistent across callers;
     * dispatch runs on the UI thread.
     */
    @Override
    public void processOIDFormat(final long index) {
        Log.i("OidActivity", "-------processOIDFormat index：" + index + "mPrevOIDCodeIndex:" + mPrevOIDCodeIndex);
        if (index < 1 || index > 0xFFF) {
            Log.e("OidActivity", "-------processOIDFormat index is wrong：" + index);
            return;
        }


        synchronized (this) {
            //忽略重复OID
            if (index == mPrevOIDCodeIndex && index != 0x6b && index != 0x70 && index != 0x6f && index != 0x33 && index != 0x34 && index != 0x3d && index != 0x3c) {
                Log.d("PBookReadAct", "processOIDFormat the pre index is the same to the current's index");
                return;
            }
            //同一OID在时间间隔内只处理一次
            Long l = mElementCodeMap.get(index);
            // E.g. a code seen at 0 ms is dropped at 1,000 ms and passes at 1,600 ms.
            if (l != null) {
                long preTime = l;
                long currentTime = System.currentTimeMillis();
                long difTime = currentTime - preTime;
                if (difTime < DEFAULT_TIME_INTERVAL) {
                    Log.d("PBookReadAct", "processOIDFormat the time interval is not arrival, need to wait...");
                    return;
                } else {
                    // Only a passing code refreshes its time, so taps within the interval do not
                    // extend it.
                    mElementCodeMap.put(index, currentTime);
                }
            } else {
                mElementCodeMap.put(index, System.currentTimeMillis());
            }

            // Stored before dispatch so an immediate repeat is dropped.
            mPrevOIDCodeIndex = index;
            Log.d("PBookReadAct", "processOIDFormat dispatch index :" + index);
            runOnUiThread(() -> dispatchOIDFormat(index));
        }
    }

    /**
     * Maps each code to a pen setting, page move, camera, list, recording or media action; several
     * cases act only while the screen is in front.
     */
    private void dispatchOIDFormat(long index) {
        Log.d("PBookReadAct", "dispatchOIDFormat :" + index);
        switch ((int) index) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                //线条宽度设置
                ToolBean widthSetToolBean = ToolBean.getToolBeanSetting(this);
                // Code n sets line width n; e.g. code 4 gives width 4.
                long lineWidth = index - 1 + 1;
                widthSetToolBean.setLineWidth(lineWidth);
                onSetPenColorCallback(widthSetToolBean);
                ToastUtils.showToast(ApplicationUtils.getApp(), String.format(getString(R.string.note_tag_line_width), widthSetToolBean.getLineWidth()));
                break;
            // 21 asks to clear the page through the eraser path; 22 switches to the eraser with
            // the saved width and shows a toast.
            case 21:
                ToolBean toolBean = ToolBean.getToolBeanSetting(this);
                toolBean.setClear(true);
                onSetEraserSizeCallback(toolBean);
                break;
            case 22:
                ToolBean eraserToolBean = ToolBean.getToolBeanSetting(this);
                eraserToolBean.setClear(false);
                onSetEraserSizeCallback(eraserToolBean);
                ToastUtils.showToast(ApplicationUtils.getApp(), R.string.note_tag_eraser);
                break;
            case 31://线条颜色 黑色
            case 32://线条颜色 天蓝色
            case 33://线条颜色 红色
            case 34://线条颜色 黄色
            case 35://线条颜色 蓝色
            case 36://线条颜色 绿色
            case 37://线条颜色 紫色
            case 38://线条颜色 橙色
            case 39://线条颜色 白色
            case 40://线条颜色 灰色
                // Each colour code picks a colour number and a toast; only the colour in the saved
                // tool settings changes.
                int colorNum = 0;
                int tipId = 0;
                switch ((int) index) {
                    case 31:
                        colorNum = 1005;
                        tipId = R.string.note_tag_color_black;
                        break;
                    case 32://天蓝色
                        colorNum = 1002;
                        tipId = R.string.note_tag_color_skyblue;
                        break;
                    case 33://红色
                        colorNum = 1006;
                        tipId = R.string.note_tag_color_red;
                        break;
                    case 34://黄色
                        colorNum = 1010;
                        tipId = R.string.note_tag_color_yellow;
                        break;
                    case 35://蓝色
                        colorNum = 1001;
                        tipId = R.string.note_tag_color_blue;
                        break;
                    case 36://绿色
                        colorNum = 1004;
                        tipId = R.string.note_tag_color_green;
                        break;
                    case 37://紫色
                        colorNum = 1008;
                        tipId = R.string.note_tag_color_puple;
                        break;
                    case 38://橙色
                        colorNum = 1007;
                        tipId = R.string.note_tag_color_orange;
                        break;
                    case 39://白色
                        colorNum = 1012;
                        tipId = R.string.note_tag_color_white;
                        break;
                    case 40://灰色
                        colorNum = 1002;
                        tipId = R.string.note_tag_color_gray;
                        break;
                }

                ToolBean colorSetToolBean = ToolBean.getToolBeanSetting(this);
                colorSetToolBean.setColorNum(colorNum);
                onSetPenColorCallback(colorSetToolBean);
                ToastUtils.showToast(ApplicationUtils.getApp(), tipId);
                break;
            // 51 and 52 step one page; 53 and 54 jump to the first and last page as 1-based
            // numbers.
            case 51:
                onActionEvent(DrawAction.ACTION_DOWN_LEFT_PAGE, null);
                break;
            case 52:
                onActionEvent(DrawAction.ACTION_DOWN_RIGHT_PAGE, null);
                break;
            case 53://查询第一页
                onActionEvent(DrawAction.ACTION_DOWN_CATEGORY_PAGE, "1");
                break;
            case 54://查询最后一页
                onActionEvent(DrawAction.ACTION_DOWN_CATEGORY_PAGE, String.valueOf(mMyBookBean.getPages()));
                break;

            // 60 swaps cameras and 61 opens or closes the preview.
            case 60://切换画面
                switchCameraView();
                break;
            case 61://打开或关闭画面
                if (mCameraView == null) {
                    openCameraView();
                } else {
                    closeCameraView();
                }
                break;
            // 75, 80 and 81 open the video list, PDF export and PDF list only while the screen is
            // in front.
            case 75:
                if (!mIsForeground) {
                    return;
                }
                onActionEvent(DrawAction.ACTION_VIDEO_LIST, null);
                break;
            case 80:
                if (!mIsForeground) {
                    return;
                }
                onActionEvent(DrawAction.ACTION_PDF_EXPORT, null);
                break;
            case 81:
                if (!mIsForeground) {
                    return;
                }
                onActionEvent(DrawAction.ACTION_PDF_MY, null);
                break;
            // 101 and 102 start and stop video recording.
            case 101:
                onActionEvent(DrawAction.ACTION_RECORD_START, null);
                break;
            case 102:
                onActionEvent(DrawAction.ACTION_RECORD_STOP, null);
                break;
            // 103 saves the note layer if changed and then shares the page.
            case 103:
                saveNoteData(mPageId);
                shareBookPage();
                break;
            // 104 inserts a picture through the handler.
            case 104:
                mHandler.sendEmptyMessage(HandlerConfig.MSG_INSERT_PIC);
                break;
            case 107://录像
                recordVideoPauseOrResume();
                break;
            // 111 to 113 zoom out, zoom in and reset, only while the screen is in front.
            case 111: //缩小
                if (!mIsForeground) {
                    return;
                }
                mBook.viewZoomOut();
                break;
            case 112: //放大
                if (!mIsForeground) {
                    return;
                }
                mBook.viewZoomIn();
                break;
            case 113: //复位
                if (!mIsForeground) {
                    return;
                }
                mBook.resetView();
                break;
            case 115: //圆珠笔
                ToastUtils.showToast(ApplicationUtils.getApp(), R.string.pen_is_ballpen);
                break;

            // 130 to 139 post the code for web playback and also open the template chooser.
            case 130:
            case 131:
            case 132:
            case 133:
            case 134:
            case 135:
            case 136:
            case 137:
            case 138:
            case 139:
                if (!mIsForeground) {
                    return;
                }
                mHandler.sendMessage(HandlerConfig.MSG_ELEMENT_WEB, index);
                onActionEvent(DrawAction.ACTION_TEMPLATE, null);
                break;

            // 140, 142, 143 and 4000 are accepted and do nothing.
            case 140:
                break;
            case 142:
            case 143:
                break;
            // 3000 to 3009 post the code for video playback.
            case 3000:
            case 3001:
            case 3002:
            case 3003:
            case 3004:
            case 3005:
            case 3006:
            case 3007:
            case 3008:
            case 3009:
                if (!mIsForeground) {
                    return;
                }
                mHandler.sendMessage(HandlerConfig.MSG_ELEMENT_PLAY_VIDEO, index);
                break;
            case 4000:
                break;
            // 600 opens the template chooser while in front.
            case 600:
                if (!mIsForeground) {
                    return;
                }
                onActionEvent(DrawAction.ACTION_TEMPLATE, null);
                break;

            default:
                Log.e("PBookReadAct", "the index has not come true");
                break;
        }
    }


    /**
     * Reflects connection state on the toolbar pen icon; a battery value below 20 shows the
     * low-power icon, e.g. 19 shows low power and 20 normal.
     */
    @Override
    public void updateView(boolean isConn) {
        Log.d("PBookReadAct", "update the view when received the connnect event and connected is " + isConn);
        if (isConn) {
            if (sTransmitMap.get("penBatteryNumber") != null && ((Integer) sTransmitMap.get("penBatteryNumber")).intValue() < 20) {
                mTopToolBar.mBluetoothPenImage.setImageResource(R.mipmap.ic_ble_pen_conn_nopower);
            } else {
                mTopToolBar.mBluetoothPenImage.setImageResource(R.mipmap.ic_ble_pen_conn);
            }

            // Starts the time thread only when none is running.
            if (mTimeSleepThread == null) {
                mTimeSleepThread = new TimeSleepThread(mHandler.getHandler());
                mTimeSleepThread.start();
            }

            // Offline data is requested only once per connection cycle. A known dot count is sent
            // right away; otherwise MSG_OFFLINE_DOT_QUERY is posted after 2 seconds.
            if (!mQueryOfflineDataFromDevice) {
                mQueryOfflineDataFromDevice = true;
                if (mOfflineDotNum > 0) {
                    mHandler.sendMessage(HandlerConfig.MSG_OFF_LINE_DOWNLOAD, mOfflineDotNum);
                } else {
                    mHandler.sendEmptyMessageDelayed(HandlerConfig.MSG_OFFLINE_DOT_QUERY, 2000);
                }
            }
        } else {
            // Disconnect restores the plain icon, stops the time thread and closes any offline
            // prompt.
            mTopToolBar.mBluetoothPenImage.setImageResource(R.mipmap.ic_ble_pen);
            if (mTimeSleepThread != null) {
                mTimeSleepThread.closeThread();
                mTimeSleepThread = null;
            }
            if (mCustomAlertDialog != null) mCustomAlertDialog.dismiss();
        }
    }

    /**
     * Low-power reports only change the icon.
     */
    @Override
    public void updateViewNoPower(int power) {
        mTopToolBar.mBluetoothPenImage.setImageResource(R.mipmap.ic_ble_pen_conn_nopower);
    }

    /**
     * Allows a new offline query on the next connection event.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e("PBookReadAct", "=====> onNewIntent");
        mQueryOfflineDataFromDevice = false;
    }

    /**
     * Reached through the permission dispatcher; both API paths end in processPenClick.
     */
    @Override
    public void penConnectClick(Class btClass, Class bleClass, Class likeClass) {
        processPenClick(btClass,bleClass,likeClass);

    }


    /**
     * Rationale step for the pen permissions.
     */
    void showSingleRationalePen(PermissionRequest request) {
        AlertDialog.newBuilder(this)
                .setMessage(R.string.permission_ble_confirm)
                .setPositiveButton(R.string.permission_next, (dialog, which) -> {
                    request.proceed();
                })
                .setNegativeButton(R.string.permission_cancel, (dialog, which) -> {
                    request.cancel();
                })
                .show();
    }

    /**
     * Called when the pen permissions are denied.
     */
    public void multiDeniedPen() {
        ToastUtils.showToast(ApplicationUtils.getApp(), R.string.permission_ble_denied);
    }

    /**
     * Never-ask case; confirming opens the app's permission settings.
     */
    public void multiNeverAskPen() {
        AlertDialog.newBuilder(this)
                .setMessage(R.string.permission_ble)
                .setPositiveButton(R.string.permission_ok, (dialog, which) -> {
                    new PermissionSetting().showAppPermiassionSetting(ApplicationUtils.getApp());
                })
                .setNegativeButton(R.string.permission_cancel, (dialog, which) -> {

                })
                .show();
    }

    /**
     * API 31 and later variant, reached the same way.
     */
    @Override
    public void penConnectClickOS12(Class cls, Class cls2, Class cls3) {
        processPenClick(cls, cls2, cls3);
    }

    /**
     * Rationale step for the API 31 pen permissions.
     */
    void showSingleRationalePenOS12(PermissionRequest request) {
        AlertDialog.newBuilder(this)
                .setMessage(R.string.permission_ble_confirm)
                .setPositiveButton(R.string.permission_next, (dialog, which) -> {
                    request.proceed();
                })
                .setNegativeButton(R.string.permission_cancel, (dialog, which) -> {
                    request.cancel();
                })
                .show();
    }

    /**
     * Denied case for the API 31 set.
     */
    public void multiDeniedPenOS12() {
        ToastUtils.showToast(ApplicationUtils.getApp(), R.string.permission_ble_denied);
    }

    /**
     * Never-ask case for the API 31 set.
     */
    public void multiNeverAskPenOS12() {
        AlertDialog.newBuilder(this)
                .setMessage(R.string.permission_ble)
                .setPositiveButton(R.string.permission_ok, (dialog, which) -> {
                    new PermissionSetting().showAppPermiassionSetting(ApplicationUtils.getApp());
                })
                .setNegativeButton(R.string.permission_cancel, (dialog, which) -> {

                })
                .show();
    }


    /**
     * Request 3003 handles the Bluetooth enable prompt: -1 (RESULT_OK) reloads the pen driver if
     * Bluetooth is on, anything else warns. Other codes act only on RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3003) {
            if (resultCode == -1) {
                if (!BLETools.isBleOpened(this)) {
                    return;
                }
                PregnantApplication.mCommonApplication.loadPenDriver();

            } else {
                ToastUtils.showToast(this, R.string.note_ble_not_open);
            }
            return;
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Stores the chosen template for this page; the background changes now only when
                // the book has no base layer.
                case 1004://模板
                    int templateId = data.getIntExtra("template_drawable_id", -1);
                    // -1 means no template id was returned.
                    if (templateId == -1) {
                        return;
                    }
                    UserInfo userInfo = UserInfoUtil.getUserInfo(this);
                    TemplateUtils.setBookPageTemplateResId(this, userInfo.getId(), mMyBookBean.getBookId(),
                            mMyBookBean.getMybookId(), mPageId, templateId);
                    if (!BookSpecials.hasBaseLayer(mMyBookBean)) {
                        setBookDetailImage(TemplateUtils.getTemplateResId(this, userInfo.getId(), mMyBookBean.getBookId(), mMyBookBean.getMybookId(), mPageId));
                    }
                    break;
                // A device chosen by hand is connected with Bluetooth checking off.
                case 1500: //手动点击连接笔
                    mConnectPenManual = true;
                    autoConnectPen((RalsatoBluetoothDevice) data.getSerializableExtra(BluetoothDevice.EXTRA_DEVICE), false);
                    break;
            }

        }
    }

    /**
     * Appends a dot to the audio track only while recording; each entry stores the time since the
     * previous entry, e.g. dots 1,000 ms and 1,035 ms after the start store gaps 1,000 and 35.
     */
    private void saveData(Integer pageId, float pointX, float pointY, int force, int ntype, long timelong) {
        if (mRecordMp3Util == null || !mRecordMp3Util.isRecording()) {
            return;
        }
        long current = System.currentTimeMillis();
        long timeElapse = current - mPrevRecordTime;
        mPrevRecordTime = current;
        Log.d("PBookReadAct", "time elapse:" + timeElapse);
        Log.d("PBookReadAct", "time mPrevRecordTime:" + mPrevRecordTime);
        // Each entry also keeps the current pen size and colour.
        PenDotBean db = new PenDotBean();
        db.setPageId(pageId);
        db.setPointX(pointX);
        db.setPointY(pointY);
        db.setForce(force);
        db.setnType(ntype);
        db.setPenWidth(mNoteDrawView.getPenSize());
        db.setColor(mNoteDrawView.getPenColor());
        db.setTimeLong(timeElapse);
        mList.add(db);
    }

    /**
     * Draws one pen dot: rejects pages outside the book and dots from another book when that is
     * checked, lets a special-area dot take over, scales the coordinates, switches page on a
     * pen-down elsewhere, and draws by dot type 0 down, 1 move, 2 up.
     */
    private void ProcessEachDot(RalsatoDot dot, RalsatoDot dot_rect) {
        // 调用从对象中画出点和线的相应函数

        pointZ = dot.force;

        // The page index is dot.pageId minus the book's page offset; e.g. offset 4 and pageId 6
        // give index 2.
        if (dot.pageId - mMyBookBean.getPageOffset() >= 0 && dot.pageId - mMyBookBean.getPageOffset() <= Integer.parseInt(mMyBookBean.getPages())) {

            // Vertical gap above the centred page, added to y for the pen cursor view.
            int ph = (mrlBookParent.getHeight() - mViewHeight) / 2;//上边距
            // isFastClick limits how often the wrong-book toast shows; the dot is dropped either
            // way.
            if (mMyBookBean.getNeedCheckRawBoodId() == 1 && dot.noteId != mMyBookBean.getRawbookId()) {
                if (!isFastClick()) {
                    ToastUtils.showToast(ApplicationUtils.getApp(), R.string.err_book);
                }
                return;
            }
            // A dot inside a special area triggers its action and is not drawn.
            if (processRectDot(dot_rect)) {
                return;
            }

            // Resets zoom so scaled points line up with the unzoomed page.
            resetBookView();
            // Subtracts the printed offset, clamping at 0, then scales from paper units to pixels
            // as value * viewSize / (paperSize / 1.524). E.g. paper width 152.4, view width 1000:
            // fx 50 with offset 10 gives 40 * 1000 / 100 = 400 px.
            pointX = (dot.fx - Float.parseFloat(mMyBookBean.getOffsetSizeX()) < 0 ? 0 : (dot.fx - Float.parseFloat(mMyBookBean.getOffsetSizeX())));
            pointY = (dot.fy - Float.parseFloat(mMyBookBean.getOffsetSizeY()) < 0 ? 0 : (dot.fy - Float.parseFloat(mMyBookBean.getOffsetSizeY())));
            pointX = pointX * mViewWidth / ((float) mPaperWidth / 1.524f);
            pointY = pointY * mViewHeight / ((float) mPaperHeight / 1.524f);

            // Any pen dot forces draw mode and clears the erase flag.
            mMode = DrawView.Mode.DRAW;
            updateMode();
            mIsEraseOccured = false;

            // Counts the dot toward the save threshold in dotNeedUpdate.
            dotReceive(dot);

            if (dot.dotType == 0) {
                // pen
                gPIndex = 0;
                Logger.e("DrawView SetBackgroundImage ProcessEachDot dot.PageID:" + dot.pageId + " mPageId  " + mPageId);
                // A pen-down on another page saves and uploads the old page, then switches mPageId
                // and loads the new page's layers before drawing.
                if (dot.pageId - mMyBookBean.getPageOffset() != mPageId) {
                    if (saveNoteData(mPageId) != null) {
                        Log.d("PBookReadAct", "update the page : bookId=" + mMyBookBean.getBookid() + "  pageIndex=" + mPageId);

                        syncPutBookPage(mPageId, 1, false);
                    }
                    DrawExistingStroke(dot.pageId - mMyBookBean.getPageOffset());
                    mPageId = dot.pageId - mMyBookBean.getPageOffset();
                    setPageNumberBackground(mPageId);
                }

                // The phase argument 0, 1 or 2 passed to DrawTools matches the dot type.
                mDrawTools.penDraw(mNoteDrawView, gPIndex, gScale, gOffsetX, gOffsetY, mNoteDrawView.getPenSize(), pointX, pointY, pointZ, 0, -1, dot.getLineWidth());

                Log.d("NotePenView", "drawHoverDot hoverMode is false");
                // Moves the pen cursor, shifted down by the top gap; false marks it as writing
                // rather than hovering.
                mBook.refreshNotePenView(pointX, pointY + ph, false);
                if (mRecordViewHelper != null && mRecordViewHelper.getIsRecording()) {
                    mRecordViewHelper.reportViewDrawChanged();
                }
                // Stored in the audio track only while recording.
                saveData(mPageId, pointX, pointY, pointZ, 0, dot.timelong);


                mov_x = pointX;
                mov_y = pointY;

            } else if (dot.dotType == 1) {
                // Move dots continue the stroke index.
                gPIndex++;

                mov_x = pointX;//记录起点坐标
                mov_y = pointY;
                mDrawTools.penDraw(mNoteDrawView, gPIndex, gScale, gOffsetX, gOffsetY, mNoteDrawView.getPenSize(), pointX, pointY, pointZ, 1, -1, dot.getLineWidth());
                // mov_x equals pointX here, so the invalidated area is the point padded by 100 px
                // each way; e.g. (300, 400) refreshes 200..400 by 300..500.
                mNoteDrawView.invalidate((int) Math.min(mov_x, pointX) - 100, (int) Math.min(mov_y, pointY) - 100, (int) Math.max(mov_x, pointX) + 100, (int) Math.max(mov_y, pointY) + 100);//刷新

                Log.d("NotePenView", "drawHoverDot hoverMode is false");
                mBook.refreshNotePenView(pointX, pointY + ph, false);
                if (mRecordViewHelper != null && mRecordViewHelper.getIsRecording()) {
                    mRecordViewHelper.reportViewDrawChanged();
                }

                saveData(mPageId, pointX, pointY, pointZ, 1, dot.timelong);
            } else if (dot.dotType == 2) {
                gPIndex++;

                // A pen-up with a zero coordinate reuses the last move position.
                if (dot.fx == 0 || dot.fy == 0) {
                    pointX = mov_x;
                    pointY = mov_y;
                }
                mDrawTools.penDraw(mNoteDrawView, gPIndex, gScale, gOffsetX, gOffsetY, mNoteDrawView.getPenSize(), pointX, pointY, pointZ, 2, -1, dot.getLineWidth());
                // The whole layer is redrawn when a stroke ends.
                mNoteDrawView.invalidate();//刷新
                saveData(mPageId, pointX, pointY, pointZ, 2, dot.timelong);

                Log.d("NotePenView", "drawHoverDot hoverMode is true");
                // true puts the cursor into hover mode after the pen lifts.
                mBook.refreshNotePenView(pointX, pointY + ph, true);

                // Resets the point and stroke index so the next stroke begins fresh.
                pointX = 0;//重置参数
                pointY = 0;
                gPIndex = -1;
            }

        } else {
            Log.e("OidActivity", "pageId==0  Cut!!!!!");
        }
    }


    // 画出离线的笔记
    private void DrawExistingStroke(int pageid) {
        Log.i("OidActivity", "======draw his==========");
        // Scans every key and draws only the dots stored under the requested page.
        for (int ke : dot_number.keySet()) {
            Log.i("OidActivity", "=========pageID=======" + pageid + "=====Key=====" + ke);
            if (ke == pageid) {
                for (Dots d : dot_number.get(ke)) {
                    Log.i("OidActivity", "=========pageID=======" + d.pointX + "====" + d.pointY + "===" + d.ntype);
                    mDrawTools.drawOfflineDot(mNoteDrawView, gScale, gOffsetX, gOffsetY, d.pointX, d.pointY, d.force, d.ntype);
                }
            }
        }
        // Ends any open stroke after the replay.
        gPIndex = -1;
    }

    private String getBaseLayerTemplate(int pageId) {
        // Picks a base layer for a page: with only layer 1 set it is used for every page; with
        // layer 2 set, pages alternate on pageId - 1, even giving layer 2. E.g. pageId 0 gives -1,
        // odd in Java, so layer 1; pageId 1 gives 0, so layer 2. Returns empty when neither is
        // set.
        pageId = pageId - 1;
        String baseLayer1 = mMyBookBean.getBookBaseLayer1();
        String baseLayer2 = mMyBookBean.getBookBaseLayer2();
        String fileName = "";
        if (!TextUtils.isEmpty(baseLayer1) || !TextUtils.isEmpty(baseLayer2)) {
            if (TextUtils.isEmpty(baseLayer2)) {
                fileName = baseLayer1;
                return fileName;
            }
            return pageId % 2 == 0 ? baseLayer2 : baseLayer1;
        }
        return fileName;
    }

    private void setBookDetailImage(int templateid) {
        // -1 falls back to the plain note background.
        if (templateid == -1) {
            templateid = R.drawable.bg_note;
        }

        Glide.with(ApplicationUtils.getApp())
                .load(templateid)
                .listener(new RequestListener() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        // The loaded bitmap is also handed to mBook as its root bitmap.
                        if (resource instanceof BitmapDrawable) {
                            Log.d("PBookReadAct", "the bitmap is avaiable");
                            Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                            if (bitmap != null) {
                                Log.d("PBookReadAct", "the bitmap is avaiable and not null");
                                mBook.setRootBitmap(bitmap);
                            }
                        }
                        return false;
                    }
                })
                .into(mBookDetail);
    }

    /**
     * Chooses the background in order: the downloaded page image for base-layer books, returning
     * if it is missing; otherwise the saved template URL, the base-layer template, or the book's
     * default template resource. The loaded bitmap is also passed to mBook.
     */
    private void setRootImage(int pageId) {
        Log.d("PBookReadAct", "============> enter setRootImage");
        String strFileName = "";
        int resId = -1;

        UserInfo userinfo = UserInfoUtil.getUserInfo(this);
        if (BookSpecials.hasBaseLayer(mMyBookBean)) {
            strFileName = PathCofig.getDownloadImageFileName(this, userinfo.getId(), mMyBookBean.getMybookid(), mMyBookBean.getBookId(), pageId);
            if (TextUtils.isEmpty(strFileName)) {
                Log.e("PBookReadAct", "the background imagefile is empty!");
                return;
            }

            File file = new File(strFileName);
            if (!file.exists()) {
                Log.e("PBookReadAct", "the background imagefile must not be empty!");
                return;
            }
        } else {
            // Template URL chosen for this user, book and page.
            strFileName = TemplateUtils.getTemplateURL(this, userinfo.getId(), mMyBookBean.getBookId(), mMyBookBean.getMybookId(), pageId);
            if (StringUtils.isEmpty(strFileName)) {
                strFileName = getBaseLayerTemplate(pageId);

                if (StringUtils.isEmpty(strFileName)) {
                    // The book id string is parsed as an int to pick the default template.
                    resId = TemplateUtils.getDefaultTemplate(Integer.parseInt(mMyBookBean.getBookid()));
                }
            }
        }

        // Shared listener for path and URL loads.
        RequestListener callBackListener = new RequestListener() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                Log.d("PBookReadAct", "setRootImage strFileName onLoadFailed" + e.getMessage());
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                if (resource instanceof BitmapDrawable) {
                    Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                    if (bitmap != null) {
                        Log.d("PBookReadAct", "the bitmap is avaiable ");
                        mBook.setRootBitmap(bitmap);
                    }
                }
                return false;
            }
        };

        // A non-empty string loads a file or URL; otherwise the resource id is loaded.
        if (!StringUtils.isEmpty(strFileName)) {
            Glide.with(ApplicationUtils.getApp())
                    .load(strFileName)
                    .listener(callBackListener)
                    .into(mBookDetail);
        } else {
            Glide.with(ApplicationUtils.getApp())
                    .load(resId)
                    .listener(new RequestListener() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                            Log.d("PBookReadAct", "setRootImage resId onLoadFailed" + e.getMessage());
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                            if (resource instanceof BitmapDrawable) {
                                Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                                if (bitmap != null) {
                                    Log.d("PBookReadAct", "the bitmap resId is avaiable");
                                    mBook.setRootBitmap(bitmap);
                                }
                            }
                            return false;
                        }
                    })
                    .into(mBookDetail);
        }
    }

    /**
     * Synchronous counterpart of setRootImage for composing images; returns null when a base-layer
     * file is missing. The caller owns the bitmap and recycles it.
     */
    private Bitmap getRootImage(int pageId) {
        Log.d("PBookReadAct", "============> enter setRootImage");

        Bitmap bgBitmap = null;
        String strFileName = "";
        // outWidth and outHeight are outputs of decoding, so the file decodes at its stored size.
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.outWidth = mViewWidth;
        opt.outHeight = mViewHeight;
        opt.inJustDecodeBounds = false;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        opt.inSampleSize = 1;
        opt.inPreferredConfig = Bitmap.Config.ARGB_8888;

        UserInfo userinfo = UserInfoUtil.getUserInfo(this);
        if (BookSpecials.hasBaseLayer(mMyBookBean)) {
            strFileName = PathCofig.getDownloadImageFileName(this, userinfo.getId(), mMyBookBean.getMybookid(), mMyBookBean.getBookId(), pageId);
            if (TextUtils.isEmpty(strFileName)) {
                Log.e("PBookReadAct", "the background imagefile is empty!");
                return bgBitmap;
            }
            File file = new File(strFileName);
            if (!file.exists()) {
                Log.e("PBookReadAct", "the background imagefile must not be empty!");
                return bgBitmap;
            }
            strFileName = PathCofig.getDownloadImageFileName(this, userinfo.getId(), mMyBookBean.getMybookid(), mMyBookBean.getBookId(), pageId);
            bgBitmap = BitmapFactory.decodeFile(strFileName, opt);
        } else {
            // Non-base-layer books try the saved template URL, then the base-layer template, then
            // the default resource.
            strFileName = TemplateUtils.getTemplateURL(this, userinfo.getId(), mMyBookBean.getBookId(), mMyBookBean.getMybookId(), pageId);
            if (StringUtils.isEmpty(strFileName)) { // 加载baselayer图片
                strFileName = getBaseLayerTemplate(pageId);
            }

            if (!StringUtils.isEmpty(strFileName)) {
                // URLs are fetched through the bitmap fetcher and returned directly.
                bgBitmap = GlideBitmapFetcher.fetchBitmapByUrl(ApplicationUtils.getApp(), strFileName);
            } else {
                bgBitmap = BitmapFactory.decodeResource(getResources(), TemplateUtils.getDefaultTemplate(mMyBookBean.getBookId()));
            }
        }

        return bgBitmap;
    }

    /**
     * Loads a page: clears both layers, sets the page label, shows the saved note name or the
     * default, loads the background, then restores the picture and note layers from their files
     * when present. pageId is 0-based; labels and note names use pageId + 1.
     */
    protected void setAllBackgroundImage(int bookId, int pageId) {
        Log.d("PBookReadAct", "DrawView SetBackgroundImage bookId:" + bookId + "  pageId: " + pageId);
        UserInfo userInfo = UserInfoUtil.getUserInfo(this);
        mNoteDrawView.clear();
        mPictureDrawView.clear();
        // The label shows the 1-based page number with the book's format and position.
        mNoteDrawView.setPadIndex(String.valueOf(pageId + 1), mMyBookBean.getPageFormat(),mMyBookBean.getPageFormatLocation(),1.0f);

        // Note names are stored by 1-based page.
        mCurBookNoteNameInfo = BookNoteNameOP.queryBookNoteName(mMyBookBean.getMybookid(), pageId + 1);
        if (mCurBookNoteNameInfo != null ){
            Log.d("PBookReadAct", "setAllBackgroundImage  " + mCurBookNoteNameInfo.toString());
        }else {
            Log.d("PBookReadAct", "setAllBackgroundImage  "  + "mCurBookNoteNameInfo == null");
        }
        // An empty saved name falls back to the toolbar's default.
        if (mCurBookNoteNameInfo != null && !TextUtils.isEmpty(mCurBookNoteNameInfo.getNotename())) {
            mTopToolBar.setNoteName(mCurBookNoteNameInfo.getNotename());
        }else {
            mTopToolBar.setNoteName();
        }
        //判断是否嵌入了模版，如果则获取对应的模版资源ID
        setRootImage(pageId);

        /*准备根图层*/
        //设置备注图层
        String noteDrawName = PathCofig.getPictureFileName(this, userInfo.getId(), mMyBookBean.getMybookid(), bookId, pageId);
        // The picture file exists only after a picture was inserted on this page.
        if (!TextUtils.isEmpty(noteDrawName)) {
            File pictureFile = new File(noteDrawName);
            if (pictureFile.exists()) {
                mPictureDrawView.setPicture(noteDrawName);
            }
        }

        //设置笔迹图层
        noteDrawName = PathCofig.getNoteFileName(this, userInfo.getId(), mMyBookBean.getMybookid(), bookId, pageId);
        // The note file exists only after strokes were saved on this page.
        if (!TextUtils.isEmpty(noteDrawName)) {
            File noteFile = new File(noteDrawName);
            if (noteFile.exists()) {
                mNoteDrawView.updateNoteFileName(noteDrawName);
            }
        }

        //处理离线笔记
        if (!mOfflineDotProcessed) {
            Log.d("PBookReadAct", "offlinedot to draw offline dots =========>" + mOfflineDotProcessed);
            // Offline dots are handled through the handler with message code MSG_OFFLINE_DRAW, and
            // the page index is boxed as Integer.
            mHandler.sendMessage(MsgConstant.MSG_OFFLINE_DRAW, Integer.valueOf(pageId));
        }
    }

    /**
     * Clears the layers, reloads the background and deletes the page's picture and note files, so
     * nothing is restored next time.
     */
    protected void setClearBackgroundImage(int bookId, int pageId) {
        Log.d("PBookReadAct", "DrawView SetBackgroundImage bookId:" + bookId + "  pageId: " + pageId);
        mNoteDrawView.clear();
        mPictureDrawView.clear();
        UserInfo userInfo = UserInfoUtil.getUserInfo(this);

        /*准备根图层*/
        //设置本地保存的根图片，判断是否配有模版
        setRootImage(pageId);

        //清除存在本地的备注图层
        String noteDrawName = PathCofig.getPictureFileName(this, userInfo.getId(), mMyBookBean.getMybookid(), bookId, pageId);
        // Deletes the saved picture layer.
        if (!TextUtils.isEmpty(noteDrawName)) {
            File pictureFile = new File(noteDrawName);
            if (pictureFile.exists()) {
                pictureFile.delete();
            }
        }

        //清除存在本地的笔迹图层
        noteDrawName = PathCofig.getNoteFileName(this, userInfo.getId(), mMyBookBean.getMybookid(), bookId, pageId);
        // Deletes the saved note layer.
        if (!TextUtils.isEmpty(noteDrawName)) {
            File noteFile = new File(noteDrawName);
            if (noteFile.exists()) {
                noteFile.delete();
            }
        }
    }

    /**
     * Writes the note layer of currentIndex to its file and updates the book status row when
     * dotNeedUpdate reports a change; returns the note bitmap as a signal, or null when nothing
     * changed or no bitmap was available. dotNeedUpdate clears the flag it reports, so each change
     * is saved once.
     */
    private Bitmap saveNoteData(int currentIndex) {
        UserInfo userInfo = UserInfoUtil.getUserInfo(this);

        // Nothing is written when no change is pending.
        if (!dotNeedUpdate()) {
            return null;
        }

        // This bitmap is only returned as a non-null signal to callers.
        Bitmap noteBitemap = mNoteDrawView.getNoteBitmap();
        if (noteBitemap == null) {
            Log.e("PBookReadAct", "get noteBitmap from view failed");
            return null;
        }

        // Note file keyed by user, my-book id, book id and page; the old file is deleted before
        // writing.
        String noteDrawName = PathCofig.getNoteFileName(this, userInfo.getId(), mMyBookBean.getMybookid(),mMyBookBean.getBookId(), currentIndex);
        File file = new File(noteDrawName);
        if (file.exists()) {
            file.delete();
        }

        // A second bitmap is written at quality 100 and then recycled.
        Bitmap saveNoteBitmap = mNoteDrawView.getNoteBitmap();
        if (saveNoteBitmap != null) {
            ImageUtil.saveBitmap(saveNoteBitmap, noteDrawName, 100);
            saveNoteBitmap.recycle();
        }
        // Restarts the dot count that drives batch saves.
        mTempDotsList.clear();

        //数据库记录保存
        BookStatus bookStatus = BookStatusOP.queryByMyBookId(userInfo.getId(), mMyBookBean.getBookid(), mMyBookBean.getMybookid());
        // The existing status row is updated when found, otherwise a new one is created.
        if (null == bookStatus) {
            bookStatus = new BookStatus();
        }
        bookStatus.setBookId((long) mMyBookBean.getBookId());
        bookStatus.setUid(userInfo.getId());
        bookStatus.setMyBookId(mMyBookBean.getMybookid());
        // The raw book id is zero-padded to four digits; e.g. 27 becomes "0027".
        bookStatus.setBookRawId(String.format("%04d", mMyBookBean.getRawbookId()));
        bookStatus.setBookName(mMyBookBean.getName());
        bookStatus.setCodebaseaddress(mMyBookBean.getCodebaseaddress());
        bookStatus.setCodesizewidth(mMyBookBean.getCodesizewidth());
        bookStatus.setCodesizeheight(mMyBookBean.getCodesizeheight());
        bookStatus.setOffsetSizeX(mMyBookBean.getOffsetSizeX());
        bookStatus.setOffsetSizeY(mMyBookBean.getOffsetSizeY());
        bookStatus.setBookSize(mMyBookBean.getSize());
        bookStatus.setIsOrdered(true);
        bookStatus.setLastEditTime(String.valueOf(System.currentTimeMillis() / 1000));
        // A result other than 1 is only logged.
        long result = BookStatusOP.update(bookStatus);
        if (result != 1) {
            Log.e("PBookReadAct", "insert bookstatus failed!");
        }
        return noteBitemap;
    }

    /**
     * Overwrites the picture layer file of currentIndex; there is no change check here, unlike
     * saveNoteData.
     */
    private void savePictureData(int currentIndex) {
        UserInfo userInfo = UserInfoUtil.getUserInfo(this);
        Bitmap saveNoteBitmap = mPictureDrawView.getPictureBitmap();
        if (saveNoteBitmap == null) {
            Log.e("PBookReadAct", "get noteBitmap from view failed");
            return;
        }

        // Deletes any old file first so the new image replaces it.
        String pictureDrawName = PathCofig.getPictureFileName(this, userInfo.getId(), mMyBookBean.getMybookid(), mMyBookBean.getBookId(), currentIndex);
        File file = new File(pictureDrawName);
        if (file.exists()) {
            file.delete();
        }

        ImageUtil.saveBitmap(saveNoteBitmap, pictureDrawName, 100);
    }

    /**
     * 删除服务器指定页面信息
     * @param bookId    书本id
     * @param pageId    页面id
     */
    private void syncDeleteBookPage(int bookId, int pageId) {
        UserInfo userInfo = UserInfoUtil.getUserInfo(this);
        ReqSyncPutBookPage req = new ReqSyncPutBookPage();
        req.setBookid(String.valueOf(bookId));
        // The page index is sent 0-based, as in syncPutBookPage.
        req.setPageindex(String.valueOf(pageId));
        req.setUid(userInfo.getId());
        req.setToken(userInfo.getToken());
        req.setMybookid(mMyBookBean.getMybookid());
        // Timestamp is in seconds.
        req.setTimestamp(String.valueOf(System.currentTimeMillis() / 1000));

        try {
            // Request code MSG_NET_SYNC_DELETE_BOOK_PAGE identifies this reply in the IHttpListen
            // callbacks. Exceptions are only printed and there is no retry; the local files are
            // already gone by then.
            NetWorkData.syncDeleteBookPage(this, req, NetWorkMsg.MSG_NET_SYNC_DELETE_BOOK_PAGE, this);
        } catch (CommonException e) {
            e.printStackTrace();
        } catch (NetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新至服务器
     * @param pageId            页面id
     * @param fileType          文件类型，1为笔迹，2为图片
     * @param quitAfterSave     是否保存完成后关闭当前页面
     */
    private void syncPutBookPage(int pageId, int fileType, boolean quitAfterSave) {
        // Stores the toolbar's note name locally first, then uploads the note or picture file of
        // the page; a missing file stops before sending.
        UserInfo userInfo = UserInfoUtil.getUserInfo(this);

        /*
         * 更新数据库笔记名称
         */
        String newNoteName = mTopToolBar.getNoteName();
        if (!TextUtils.isEmpty(newNoteName)) {
            // A new note-name row stores the 1-based page index.
            if (mCurBookNoteNameInfo == null) {
                mCurBookNoteNameInfo = new BookNoteNameInfo();
                mCurBookNoteNameInfo.setMybookid(mMyBookBean.getMybookid());
                mCurBookNoteNameInfo.setNotename(newNoteName);
                mCurBookNoteNameInfo.setBookid(mMyBookBean.getBookId() + "");
                mCurBookNoteNameInfo.setName(mMyBookBean.getName());
                mCurBookNoteNameInfo.setPageindex(pageId + 1);
                mCurBookNoteNameInfo.setUserId(userInfo.getId());
            } else {
                mCurBookNoteNameInfo.setNotename(newNoteName);
            }
            Logger.d("mCurBookNoteNameInfo====   " + mCurBookNoteNameInfo.toString());
            // Adds or updates the row.
            BookNoteNameOP.addOrUpdate(mCurBookNoteNameInfo);
        }

        String pictureDrawName = null;
        String noteDrawName = null;
        // File type 1 sends the note layer and 2 the picture layer; any other type sends neither
        // file.
        switch (fileType) {
            case 1:
                noteDrawName = PathCofig.getNoteFileName(this, userInfo.getId(), mMyBookBean.getMybookid(), mMyBookBean.getBookId(), pageId);
                break;
            case 2:
                pictureDrawName = PathCofig.getPictureFileName(this, userInfo.getId(), mMyBookBean.getMybookid(), mMyBookBean.getBookId(), pageId);
                break;
            default:
                Log.e("PBookReadAct", "the error file type!");
                break;
        }

        ReqSyncPutBookPage reqSyncPutBookPage = new ReqSyncPutBookPage();
        reqSyncPutBookPage.setBookid(mMyBookBean.getBookid());
        reqSyncPutBookPage.setPageindex(String.valueOf(pageId));
        reqSyncPutBookPage.setUid(userInfo.getId());
        reqSyncPutBookPage.setToken(userInfo.getToken());
        // The note name travels with the upload as well.
        reqSyncPutBookPage.setNotename(mTopToolBar.getNoteName());
        reqSyncPutBookPage.setMybookid(mMyBookBean.getMybookid());
        // A missing picture file stops before anything is sent.
        if (!TextUtils.isEmpty(pictureDrawName)) {
            if (!FileUtils.isFileExists(pictureDrawName)) {
                Log.e("PBookReadAct", "the pic file must be exist!");
                return;
            }
            reqSyncPutBookPage.setPicture_pic(new File(pictureDrawName));
        }
        if (!TextUtils.isEmpty(noteDrawName)) {
            if (!FileUtils.isFileExists(noteDrawName)) {
                Log.e("PBookReadAct", "the pic file must be exist!");
                return;
            }
            reqSyncPutBookPage.setNote_pic(new File(noteDrawName));
        }
        // Timestamp is in seconds.
        reqSyncPutBookPage.setTimestamp(String.valueOf(System.currentTimeMillis() / 1000));
        try {
            // Request code MSG_NET_SYNC_PUT_BOOK_PAGE identifies this reply. The quit flag and
            // progress text are set only when the call returns without an exception; otherwise the
            // flag keeps its previous value.
            NetWorkData.syncPutBookPage(this, reqSyncPutBookPage, NetWorkMsg.MSG_NET_SYNC_PUT_BOOK_PAGE, this);
            if (quitAfterSave) {
                mSaveNoteAndQuit = true;
                setProgressNumber("保存笔记中...");
            } else {
                mSaveNoteAndQuit = false;
            }
        } catch (CommonException e) {
            e.printStackTrace();
        } catch (NetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存图片到本地
     * @param pageId  页面id
     */
    private void screenData(int pageId) {
        // Like saveNoteData it consumes the change flag; with no pending change nothing is
        // written.
        if (!dotNeedUpdate()) {
            Log.d("PBookReadAct", "no more dot need to save and update to platfrom");
            return;
        }
        UserInfo userInfo = UserInfoUtil.getUserInfo(this);
        long beforeTime = System.currentTimeMillis();
        /*保存备注数据*/
        String noteDrawName = PathCofig.getNoteFileName(this, userInfo.getId(), mMyBookBean.getMybookid(), mMyBookBean.getBookId(), pageId);
        // Writes the note layer to the page's note file.
        Bitmap saveNoteBitmap = mNoteDrawView.getNoteBitmap();
        if (saveNoteBitmap != null) {
            ImageUtil.saveBitmap(saveNoteBitmap, noteDrawName, 100);
            saveNoteBitmap.recycle();
        }

        Log.d("PBookReadAct", "the save noteDraw time elasped file len:" + new File(noteDrawName).length());
        Log.d("PBookReadAct", "the save noteDraw time elasped is:" + (System.currentTimeMillis() - beforeTime));
        /*保存图片数据*/
        String pictureDrawName = PathCofig.getPictureFileName(this, userInfo.getId(), mMyBookBean.getMybookid(), mMyBookBean.getBookId(), pageId);
        // The picture layer is read back from disk to be merged.
        Bitmap sourceNoteBitmap = null;
        File file = new File(pictureDrawName);
        if (file.exists()) {
            sourceNoteBitmap = BitmapFactory.decodeFile(pictureDrawName);
        }

        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.outWidth = mViewWidth;
        opts.outHeight = mViewHeight;
        opts.inJustDecodeBounds = false;
        opts.inPurgeable = true;
        opts.inInputShareable = true;

        int sampleSize = 1;
        opts.inSampleSize = sampleSize;
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        /*合并置底图片和备注信息图片*/
        Bitmap sourceRootBitmap;
        // Books without a base layer use a bundled template resource. The rest use the page image
        // downloaded for this book.
        if (!BookSpecials.hasBaseLayer(mMyBookBean)) {
            // Template resources serve books without a base layer; the downloaded image serves the
            // rest.
            int rid = TemplateUtils.getTemplateResId(this, userInfo.getId(), mMyBookBean.getBookId(), mMyBookBean.getMybookId(), mPageId);
            sourceRootBitmap = BitmapFactory.decodeResource(this.getResources(), rid, opts);
        } else {
            String originImagePath = PathCofig.getDownloadImageFileName(this, userInfo.getId(), mMyBookBean.getMybookid(), mMyBookBean.getBookId(), mPageId);
            sourceRootBitmap = BitmapFactory.decodeFile(originImagePath, opts);
        }

        // Merges the picture layer and background with the strokes into the component file.
        Bitmap combineBitmap = mNoteDrawView.getCombineBitmap(sourceNoteBitmap, sourceRootBitmap);
        if (combineBitmap != null) {
            String componentName = PathCofig.getComponentFileName(this, userInfo.getId(), mMyBookBean.getMybookid(), mMyBookBean.getBookId(), mPageId);
            ImageUtil.saveBitmap(combineBitmap, componentName, 100);
            File file2 = new File(componentName);
            if (file2.exists()) {
                Log.e("PBookReadAct", "getCombineBitmap save bitmap sucess!");
            } else {
                Log.e("PBookReadAct", "getCombineBitmap save bitmap failed!");
            }
        } else {
            Log.e("PBookReadAct", "getCombineBitmap failed!");
        }

        // All three decoded bitmaps are recycled after writing.
        if (sourceRootBitmap != null && !sourceRootBitmap.isRecycled()) {
            sourceRootBitmap.recycle();
        }
        if (combineBitmap != null && !combineBitmap.isRecycled()) {
            combineBitmap.recycle();
        }
        if (sourceNoteBitmap != null && !sourceNoteBitmap.isRecycled()) {
            sourceNoteBitmap.recycle();
        }

        // Restarts the batch dot count.
        dotClear();

        /*数据库记录保存*/
        BookStatus bookStatus = new BookStatus();
        // A fresh status row is built here instead of reading the stored one first.
        bookStatus.setBookId((long) mMyBookBean.getBookId());
        bookStatus.setMyBookId(mMyBookBean.getMybookid());
        bookStatus.setBookRawId(String.format("%04d", mMyBookBean.getRawbookId()));
        bookStatus.setBookName(mMyBookBean.getName());
        bookStatus.setCodebaseaddress(mMyBookBean.getCodebaseaddress());
        bookStatus.setCodesizewidth(mMyBookBean.getCodesizewidth());
        bookStatus.setCodesizeheight(mMyBookBean.getCodesizeheight());
        bookStatus.setOffsetSizeX(mMyBookBean.getOffsetSizeX());
        bookStatus.setOffsetSizeY(mMyBookBean.getOffsetSizeY());
        bookStatus.setBookSize(mMyBookBean.getSize());
        bookStatus.setIsOrdered(true);
        bookStatus.setLastEditTime(String.valueOf(System.currentTimeMillis() / 1000));
        // A result other than 1 is only logged.
        long result = BookStatusOP.update(bookStatus);
        if (result != 1) {
            Log.e("PBookReadAct", "insert bookstatus failed!");
        }

        Log.d("PBookReadAct", "the all save time elasped is:" + (System.currentTimeMillis() - beforeTime));
    }

    /**
     * 获取分享的合并图片
     * @param pageId 当前页面id
     * @return 合并后的保存路径
     */
    private String getShareImage(int pageId) {
        // Requests a collection before decoding several full-size bitmaps.
        System.gc();
        //1.获取笔迹
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.outWidth = mViewWidth;
        opts.outHeight = mViewHeight;
        opts.inJustDecodeBounds = false;
        opts.inPurgeable = true;
        opts.inInputShareable = true;

        int sampleSize = 1;
        opts.inSampleSize = sampleSize;
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        UserInfo userInfo = UserInfoUtil.getUserInfo(this);
        // The picture layer decodes only when its file exists.
        String pictureFileName = PathCofig.getPictureFileName(this, userInfo.getId(), mMyBookBean.getMybookid(), mMyBookBean.getBookId(), pageId);
        Bitmap sourcePicBitmap = null;
        File file = new File(pictureFileName);
        if (file.exists()) {
            sourcePicBitmap = BitmapFactory.decodeFile(pictureFileName, opts);
        }

        //2.获取基底
        Bitmap sourceRootBitmap = getRootImage(pageId);

        //3.获取合成图片
        Bitmap combineBitmap = mNoteDrawView.getShareBitmap(sourcePicBitmap, sourceRootBitmap, null);
        // Stays empty when merging fails, which the caller treats as no image.
        String shareImagePath = "";
        if (combineBitmap != null) {
            // The share file name depends on book id and page.
            shareImagePath = PathCofig.getShareFileName(this, mMyBookBean.getBookId(), mPageId);
            ImageUtil.saveBitmap(combineBitmap, shareImagePath, 100);
            File file2 = new File(shareImagePath);
            if (file2.exists()) {
                Log.e("PBookReadAct", "getCombineBitmap save bitmap sucess!");
            } else {
                Log.e("PBookReadAct", "getCombineBitmap save bitmap failed!");
            }
        } else {
            Log.e("PBookReadAct", "getCombineBitmap failed!");
        }

        // Only the path is returned; all bitmaps are recycled here.
        if (sourceRootBitmap != null && !sourceRootBitmap.isRecycled()) {
            sourceRootBitmap.recycle();
        }
        if (combineBitmap != null && !combineBitmap.isRecycled()) {
            combineBitmap.recycle();
        }
        if (sourcePicBitmap != null && !sourcePicBitmap.isRecycled()) {
            sourcePicBitmap.recycle();
        }

        return shareImagePath;
    }

    //设置画笔回调
    @Override
    public void onSetPenColorCallback(ToolBean toolBean) {
        // Any pen change leaves eraser or picture mode and stores the tool settings for later
        // pen-only and code changes.
        mMode = DrawView.Mode.DRAW;
        updateMode();
        mIsEraseOccured = false;
        // The note layer takes the new colour and width.
        mNoteDrawView.updatePen(toolBean);
        Log.d("PBookReadAct", "ToolBean is " + toolBean.toString());
        ToolBean.updateToolBeanSetting(this, toolBean);
        mBottomToolBar.updatePenColorOrEraser(mMode);
    }

    /**
     * Runs on the UI thread because printed codes and dialogs may call it. A clear request asks
     * for confirmation, then deletes the page files and sends a server delete; a plain eraser
     * switches mode and width.
     */
    @Override
    public void onSetEraserSizeCallback(ToolBean toolBean) {
        runOnUiThread(() -> {
            // The clear flag comes from code 21 or the eraser dialog.
            if (toolBean.isClear()) {
                //清空笔迹
                String title = getString(R.string.dlg_tip);
                String message = getString(R.string.note_eraser_clear_all_confirm);
                String cancelBtnName = getString(R.string.dlg_cancel);
                String confirmBtnName = getString(R.string.dlg_ok);
                CustomAlertDialog customAlertDialog = new CustomAlertDialog(PregnantBookReadActivity.this, title, message, confirmBtnName, cancelBtnName, (confirm) -> {
                    if (confirm) {
                        // Clears both layers in the view before deleting their files.
                        mNoteDrawView.clear();
                        mPictureDrawView.clear();
                        resetBookView();
                        setClearBackgroundImage(mMyBookBean.getBookId(), mPageId);
                        // The server copy of the page is removed too; its reply removes the note
                        // name.
                        syncDeleteBookPage(mMyBookBean.getBookId(), mPageId);
                    } else {
                        // Cancelling the clear returns to draw mode.
                        mMode = DrawView.Mode.DRAW;
                        updateMode();
                    }
                });
                customAlertDialog.show();
            } else {
                //橡皮擦擦笔迹
                mMode = DrawView.Mode.ERASER;
                updateMode();
                resetBookView();
                // The eraser width is taken from the tool settings.
                mNoteDrawView.setEraserPenSize(toolBean.getEraserWidth());
            }
        });
    }

    /**
     * Resets zoom and position when the container exists.
     */
    public void resetBookView() {
        if (mBook != null) {
            mBook.resetView();
        }
    }

    /**
     * Clears mOfflineDotProcessed so the page's offline dots are queued again, then loads its
     * layers.
     */
    private void setPageData(int pageId) {
        Logger.e("DrawView SetBackgroundImage setPageData.....");
        mOfflineDotProcessed = false;
        setAllBackgroundImage(mMyBookBean.getBookId(), pageId);
    }

    /**
     * Requests 1-based pages startPage..endPage; the progress text stays until MSG_LOADING_STOP.
     */
    private void getBookPageDetail(int startPage, int endPage) {
        UserInfo userInfo = UserInfoUtil.getUserInfo(this);
        ReqBookPageDetailSupplement supplement = new ReqBookPageDetailSupplement();
        supplement.setBookid(mMyBookBean.getBookid());
        supplement.setPagestart(String.valueOf(startPage));
        supplement.setPageend(String.valueOf(endPage));
        supplement.setUid(userInfo.getId());
        supplement.setToken(userInfo.getToken());
        try {
            // The result arrives in onClassSucess under code MSG_NET_BOOK_PAGE_DETAIL.
            NetWorkData.queryBookPageDetail(this, NetWorkMsg.MSG_NET_BOOK_PAGE_DETAIL, supplement, this);
            // Progress shows only when the request was sent without an exception.
            setProgressNumber(getString(R.string.dlg_wait_processing));
        } catch (CommonException e) {
            e.printStackTrace();
        } catch (NetException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClassSucess(int reqCode, Object resultObj) {
        // Request codes match the calls shown: MSG_NET_GET_BOOK_LINE outline,
        // MSG_NET_BOOK_PAGE_REMARK page remark upload, MSG_NET_BOOK_PAGE_DETAIL page detail,
        // MSG_NET_QUERY_BOOK_DETAIL book detail.
        switch (reqCode) {
            case NetWorkMsg.MSG_NET_GET_BOOK_LINE:
                RespOutlineInfo respOutlineInfo = (RespOutlineInfo) resultObj;
                // A status other than "200" shows the server message.
                if (!respOutlineInfo.getStatus().equals("200")) {

                    // 代表失败
                    ToastUtils.showToast(ApplicationUtils.getApp(), respOutlineInfo.getMsg());
                    break;
                }
                if (respOutlineInfo.getData() == null || respOutlineInfo.getData().getOutlineinfo() == null) {

                    // 代表失败
                    ToastUtils.showToast(ApplicationUtils.getApp(), respOutlineInfo.getMsg());
                    break;
                }
                Gson outlineGson = new Gson();
                // The outline list is stored as JSON for the book and also fed to the catalogue
                // tree.
                String outlineListStr = outlineGson.toJson(respOutlineInfo.getData().getOutlineinfo().getOutlineInfolist());
                if (TextUtils.isEmpty(outlineListStr)) {
                    break;
                }
                BookOutlineInfo bookOutlineInfo = new BookOutlineInfo();
                bookOutlineInfo.setBookid(mMyBookBean.getBookId());
                bookOutlineInfo.setOutlineJson(outlineListStr);
                BookOutlineDao.insertBookOutline(bookOutlineInfo);
                getCatalogueData(outlineListStr);
                break;
            case NetWorkMsg.MSG_NET_BOOK_PAGE_REMARK:
                RespBase respBase = (RespBase) resultObj;
                if (!respBase.getStatus().equals("200")) {
                    ToastUtils.showToast(ApplicationUtils.getApp(), respBase.getMsg());
                    break;
                }
                break;
            case NetWorkMsg.MSG_NET_SYNC_PUT_BOOK_PAGE:
                // Closes the save progress. On success the sync time is updated and a pending
                // save-and-quit closes the screen; on failure the screen stays open.
                dismissProgressDialog();
                respBase = (RespBase) resultObj;
                if (!respBase.getStatus().equals("200")) {
                    Log.e("PBookReadAct", "upload the pic is failed");
                    break;
                }
                Log.d("PBookReadAct", "upload the pic is sucess!");
                // 设置同步时间 -- 是同步出去的时间
                PregnantApplication.updateBookSynTime(mMyBookBean.getBookid(), mMyBookBean.getMybookid());
                // Set by syncPutBookPage when called with quitAfterSave true.
                if (mSaveNoteAndQuit == true) {
                    // 保存退出
                    finish();
                }
                break;
            case NetWorkMsg.MSG_NET_SYNC_DELETE_BOOK_PAGE:
                respBase = (RespBase) resultObj;
                if (!respBase.getStatus().equals("200")) {
                    Log.e("PBookReadAct", "upload delete the pic is failed");
                    break;
                }
                Log.d("PBookReadAct", "upload delete the pic is sucess!");
                // After a server delete, the note-name row of the current page is removed and the
                // toolbar shows the default name.
                BookNoteNameInfo bookNoteNameInfo = new BookNoteNameInfo();
                bookNoteNameInfo.setMybookid(mMyBookBean.getMybookid());
                bookNoteNameInfo.setUserId(UserInfoUtil.getUserInfo(this).getId());
                bookNoteNameInfo.setPageindex(mPageId + 1);
                BookNoteNameOP.deleteWithObj(bookNoteNameInfo);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mTopToolBar.setNoteName();
                    }
                });
                // 设置同步时间
                PregnantApplication.updateBookSynTime(mMyBookBean.getBookid(), mMyBookBean.getMybookid());
                break;
            case NetWorkMsg.MSG_NET_BOOK_PAGE_DETAIL:
                RespBookPageInfo respBookPageInfo = (RespBookPageInfo) resultObj;
                if (!respBookPageInfo.getStatus().equals("200")) {
                    // MSG_LOADING_STOP is sent on every path that ends the page download: a failed
                    // status, an empty reply, or a last short batch. It is the single completion
                    // signal.
                    mHandler.sendEmptyMessage(HandlerConfig.MSG_LOADING_STOP);
                    break;
                }
                if (respBookPageInfo.getData() != null && respBookPageInfo.getData().getPageinfos() != null &&
                        respBookPageInfo.getData().getPageinfos().size() != 0) {
                    // Special areas of all pages in this batch are collected here.
                    List<SpecialAreaInfo> specialAreaInfoList = new ArrayList<>();
                    List<BookPageInfoJson> bookPageInfoJsonList = respBookPageInfo.getData().getPageinfos();
                    for (BookPageInfoJson bookPageInfoJson : bookPageInfoJsonList) {
                        BookPageInfo bookPageInfo = bookPageInfoJson.getBookPageInfo();
                        // Pages are appended to the list, and the loop below inserts every page
                        // held in it, earlier batches included.
                        mBookPageInfoList.add(bookPageInfo);
                        if (bookPageInfo.getSpecialAreaInfos() != null && bookPageInfo.getSpecialAreaInfos().size() > 0) {
                            specialAreaInfoList.addAll(bookPageInfo.getSpecialAreaInfos());
                        }
                    }
                    for (BookPageInfo bookPageInfo : mBookPageInfoList) {
                        bookPageInfo.setBookId(mMyBookBean.getBookid());
                        BookPageDao.insertBookPageInfo(bookPageInfo);
                    }
                    for (SpecialAreaInfo specialAreaInfo : specialAreaInfoList) {
                        SpecialAreaIDao.insertSpecialAreaInfo(specialAreaInfo);
                    }
                    // A full batch of exactly PAGE_OFFENT pages is taken to mean more may follow,
                    // so the next range is requested. With PAGE_OFFENT 50 the first call asks for
                    // 1 to 50, then mStartPage becomes 51 and the next call asks for 51 to 100.
                    // Any shorter batch ends the chain.
                    if (respBookPageInfo.getData().getPageinfos().size() == PAGE_OFFENT) {
                        mStartPage += PAGE_OFFENT;
                        getBookPageDetail(mStartPage, mStartPage + PAGE_OFFENT - 1);
                    } else {
                        mHandler.sendEmptyMessage(HandlerConfig.MSG_LOADING_STOP);
                    }
                } else {
                    Logger.e("no data return");
                    mHandler.sendEmptyMessage(HandlerConfig.MSG_LOADING_STOP);
                }
                break;
            // The template and micro-class codes are only logged and change no state.
            case NetWorkMsg.MSG_NET_TEMPLATE:
                // Template and micro-class replies are logged as JSON.
                RespBookTemplates bookTemplates = (RespBookTemplates) resultObj;
                Gson gson = JsonUtil.getGson();
                Logger.json(gson.toJson(bookTemplates));
                break;
            case NetWorkMsg.MSG_NET_MICRO_CLASS_LIST:
                RespMicroClassList microClassList = (RespMicroClassList) resultObj;
                Gson microClassListGson = JsonUtil.getGson();
                Logger.json( microClassListGson.toJson(microClassList));
                break;
            case NetWorkMsg.MSG_NET_MICRO_CLASS_DETAIL:
                RespMicroClassDetail microClassDetail = (RespMicroClassDetail) resultObj;
                Gson microClassDetailGson = JsonUtil.getGson();
                Logger.json( microClassDetailGson.toJson(microClassDetail));
                break;
            case NetWorkMsg.MSG_NET_MICRO_CLASS_UPLOAD:
                RespBase respClassIntro = (RespBase) resultObj;
                Gson gsonClassIntro = JsonUtil.getGson();
                Logger.json(gsonClassIntro.toJson(respClassIntro));
                break;
            default:
                break;
        }
    }

    /**
     * 处理开启录音的路由逻辑
     */
    public void processRecordAudio() {
        // While recording, pauses and opens RecordDialog to stop, resume or delete; otherwise
        // starts a new recording for the user, book and current page index.
        if (mRecordMp3Util == null || mRecordMp3Util.isRecording()) {
            onRecordPause();
            RecordDialog recordDialog = new RecordDialog(this, R.style.confirmDialog);
            recordDialog.setWhiteBoardAction(this);
            recordDialog.show();
            recordDialog.setCanceledOnTouchOutside(false);
        } else {
            // The start page is kept so onRecordSave stores it even if pages change during
            // recording.
            mRecordStartPage = mPageId;
            UserInfo userInfo = UserInfoUtil.getUserInfo(this);
            mRecordMp3Util.startRecording(userInfo.getId(), mMyBookBean.getBookid(), String.valueOf(mPageId));
            // The timer starts from any paused time.
            mBottomToolBar.mChronometerTime.setBase(SystemClock.elapsedRealtime() - pauseTime);
            mBottomToolBar.mChronometerTime.setVisibility(View.VISIBLE);
            mBottomToolBar.mChronometerTime.setFormat("%s");
            mBottomToolBar.mChronometerTime.start();
            ImageView recordView = mBottomToolBar.mAudioRecordView;
            recordView.setImageResource(R.drawable.anim_audio_record);
            mAudioRecordAnim = (AnimationDrawable) recordView.getDrawable();
            if (mAudioRecordAnim != null) {
                mAudioRecordAnim.start();
            }
            // Start time for the first gap stored by saveData.
            mPrevRecordTime = System.currentTimeMillis();
        }
    }

    // 录音提示的框框
    void showRecordSingleRationale(final PermissionRequest request) {
        // Rationale step for the microphone permission.
        AlertDialog.newBuilder(this).setMessage(R.string.permission_micphone_confirm)
                .setPositiveButton(R.string.permission_next, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 继续申请
                        request.proceed();
                    }
                }).setNegativeButton(R.string.permission_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 取消
                request.cancel();
            }
        }).show();
    }

    // 录音提示被拒绝
    public void multiRecordDenied() {
        // Called when the microphone permission is denied.
        ToastUtils.showToast(ApplicationUtils.getApp(), R.string.permission_micphone_denied);
    }

    // 录音提示不再提醒的弹框
    public void multiRecordNeverAsk() {
        // Never-ask case; confirming opens the app's permission settings.
        AlertDialog.newBuilder(this).setMessage(R.string.permission_micphone)
                .setPositiveButton(R.string.permission_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 跳转到系统设置权限页面
                        new PermissionSetting().showAppPermiassionSetting(ApplicationUtils.getApp());
                    }
                })
                .setNegativeButton(R.string.permission_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 取消授权
                    }
                })
                .show();
    }

    // 恢复录音状态
    public void onRecordResume() {
        // Continues the paused recording and timer.
        mRecordMp3Util.continueRecording();
        // The base offset keeps the display at the paused value.
        mBottomToolBar.mChronometerTime.setBase(SystemClock.elapsedRealtime() - pauseTime);
        mBottomToolBar.mChronometerTime.start();
        if (mAudioRecordAnim != null) {
            // 恢复录音动画
            mAudioRecordAnim.start();
        }
    }

    // 暂停录音状态
    public void onRecordPause() {
        // The recorder pauses first, then the timer stops and pauseTime keeps its elapsed value.
        mRecordMp3Util.pauseRecording();
        mBottomToolBar.mChronometerTime.stop();
        //保留暂停时间
        pauseTime = SystemClock.elapsedRealtime() - mBottomToolBar.mChronometerTime.getBase();
        if(mAudioRecordAnim != null) {
            // 暂停录音动画
            mAudioRecordAnim.stop();
        }
    }

    // 删除录音状态
    public void onRecordDelete() {
        // Delete releases the recorder right away and posts nothing. Stop keeps it unreleased and
        // posts MSG_AUDIO_RECORD_RELEASE. Both reset pauseTime so the next recording starts at
        // zero.
        pauseTime = 0;
        // Setting the base to now makes the hidden chronometer read zero.
        mBottomToolBar.mChronometerTime.setBase(SystemClock.elapsedRealtime());
        if(mAudioRecordAnim != null)
            mAudioRecordAnim.stop();
        mBottomToolBar.mAudioRecordView.setImageResource(R.mipmap.ic_audio_record);
        mBottomToolBar.mChronometerTime.setVisibility(View.GONE);
        // Delete stops and releases at once, with no save dialog.
        mRecordMp3Util.stopRecording();
        mRecordMp3Util.releaseRecording();
    }

    // 停止录音状态
    public void onRecordStop() {
        // Stop keeps the recorder unreleased until onRecordSave releases it after naming.
        pauseTime = 0;
        mBottomToolBar.mChronometerTime.setBase(SystemClock.elapsedRealtime());
        if(mAudioRecordAnim != null)
            mAudioRecordAnim.stop();
        mBottomToolBar.mAudioRecordView.setImageResource(R.mipmap.ic_audio_record);
        mBottomToolBar.mChronometerTime.setVisibility(View.GONE);
        mRecordMp3Util.stopRecording();
        // The save dialog opens from the handler message.
        if (mHandler != null) {
            mHandler.sendEmptyMessage(HandlerConfig.MSG_AUDIO_RECORD_RELEASE);
        }
    }

    // 保存录音状态
    private void onRecordSave(String audioFileName) {

        // 保存笔迹数据
        String pathData = mRecordMp3Util.getMp3FilePath() + "/" + audioFileName + ".txt";
        // The track file sits beside the mp3 as name.txt and is recreated on each save.
        FileUtils.createFileByDeleteOldFile(pathData);
        // An empty track still gets one entry holding the page index, so the file always records a
        // page.
        if (mList.size() == 0) {
            PenDotBean penDotBean = new PenDotBean();
            penDotBean.setPageId(mPageId);
            mList.add(penDotBean);
        }
        // The dot list is written as an object to the text file.
        FileHelper.saveObjToFile(mList, pathData);

        // 保存当前信息
        UserInfo userInfo = UserInfoUtil.getUserInfo(this);
        RecordBean recordBean = new RecordBean();
        recordBean.setBookId(mMyBookBean.getBookId());
        recordBean.setBookSize(String.valueOf(mMyBookBean.getSize()));
        recordBean.setCodebaseaddress(mMyBookBean.getCodebaseaddress());
        recordBean.setCodesizewidth(mMyBookBean.getCodesizewidth());
        recordBean.setCodesizeheight(mMyBookBean.getCodesizeheight());
        recordBean.setOffsetSizeX(mMyBookBean.getOffsetSizeX());
        recordBean.setOffsetSizeY(mMyBookBean.getOffsetSizeY());
        recordBean.setMyBookId(mMyBookBean.getMybookid());
        // The creation time field takes the recorder's file name.
        recordBean.setCreateTime(mRecordMp3Util.getMp3FileName());
        recordBean.setName(audioFileName);
        recordBean.setPenTrackName(pathData);
        recordBean.setPath(mRecordMp3Util.getMp3FullFileName());
        recordBean.setUserId(userInfo.getId());
        // The page where recording started, not the page shown now.
        recordBean.setPageId(mRecordStartPage);
        RecordDao.insertRecord(recordBean);
        // The track is emptied for the next recording and the recorder released.
        mList.clear();
        mRecordMp3Util.releaseRecording();
    }

    private boolean queryAllInfo() {
        mSpecialList = new ArrayList<>();
        // 初始化
        mBookPageInfo = new BookPageInfo();
        mBookPageInfoList = new ArrayList<>();
        // Missing extras or book info finish the activity and return false so initView stops.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            finish();
            return false;
        }
        mMyBookBean = (MyBookBean) bundle.getSerializable("bookInfo");
        Logger.json(JsonUtil.getGson().toJson(mMyBookBean));
        if (mMyBookBean == null) {
            finish();
            return false;
        }
        // 打开上次离开的页(默认 0 -- 封皮)
        mPageId = bundle.getInt("pageId");

        // mPageId now holds the page index passed by the launcher, 0 when absent.
        Log.d("PBookReadAct", "enter page id = " + mPageId);

        // Offline dot count handed over by the launching screen; updateView reports it on connect
        // instead of querying.
        mOfflineDotNum = bundle.getInt("offline_dot_num");

        // The outline is serialised only when the book carries one.
        if (mMyBookBean.getOutlineinfo() != null && mMyBookBean.getOutlineinfo().size() > 0) {
            Gson gson = new Gson();
            mOutlineJson = gson.toJson(mMyBookBean.getOutlineinfo());
        }
        // The first batch asks for pages 1 to PAGE_OFFENT, e.g. 1 to 50.
        getBookPageDetail(mStartPage, PAGE_OFFENT);
        return true;
    }

    /**
     * Uses cached page rows when they cover every page; otherwise requests the rest, e.g. 120
     * pages with 100 cached asks for 101 to 151. Returns true when a request was sent.
     */
    private boolean queryPageInfo() {
        mBookPageInfoList = BookPageDao.queryAllByBookId(mMyBookBean.getBookId());
        if (mBookPageInfoList == null || mBookPageInfoList.size() == 0) {
            getBookPageDetail(mStartPage, PAGE_OFFENT);
            return true;
        } else {
            if (Integer.parseInt(mMyBookBean.getPages()) > mBookPageInfoList.size()) {
                mStartPage = mBookPageInfoList.size() + 1;
                getBookPageDetail(mStartPage, mStartPage + PAGE_OFFENT);
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Asks the server for the book's details; the reply arrives under MSG_NET_QUERY_BOOK_DETAIL.
     */
    private void getBookDetail() {
        // 去获取封皮详情
        UserInfo userInfo = UserInfoUtil.getUserInfo(this);
        ReqBookDetailSupplement reqBookDetailSupplement = new ReqBookDetailSupplement();
        reqBookDetailSupplement.setBookid(mMyBookBean.getBookid());
        reqBookDetailSupplement.setToken(userInfo.getToken());
        reqBookDetailSupplement.setUid(userInfo.getId());
        try {
            NetWorkData.queryBookDetail(this, NetWorkMsg.MSG_NET_QUERY_BOOK_DETAIL, reqBookDetailSupplement, this);
        } catch (CommonException e) {
            e.printStackTrace();
        } catch (NetException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for the outline; onClassSucess stores it and builds the tree.
     */
    private void getBookOutLine() {
        // 去获取封皮对应的大纲
        UserInfo userInfo = UserInfoUtil.getUserInfo(this);
        ReqBookOutlineSupplement reqBookOutlineSupplement = new ReqBookOutlineSupplement();
        reqBookOutlineSupplement.setBookid(mMyBookBean.getBookid());
        reqBookOutlineSupplement.setToken(userInfo.getToken());
        reqBookOutlineSupplement.setUid(userInfo.getId());
        try {
            NetWorkData.queryBookOutLine(this, NetWorkMsg.MSG_NET_GET_BOOK_LINE, reqBookOutlineSupplement, this);
        } catch (CommonException e) {
            e.printStackTrace();
        } catch (NetException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads the note of mUploadPagedId, not of the page currently shown. The reply comes back as
     * code MSG_NET_BOOK_PAGE_REMARK.
     */
    private void uploadNote() {
        UserInfo userInfo = UserInfoUtil.getUserInfo(this);
        ReqBookPageRemarkSupplement reqBookPageRemarkSupplement = new ReqBookPageRemarkSupplement();
        reqBookPageRemarkSupplement.setBookid(mMyBookBean.getBookid());
        reqBookPageRemarkSupplement.setToken(userInfo.getToken());
        reqBookPageRemarkSupplement.setUid(userInfo.getId());

        // 获取笔记名
        String noteName = PathCofig.getNoteFileName(this, userInfo.getId(), mMyBookBean.getMybookid(),
                mMyBookBean.getBookId(), mUploadPagedId);

        // Nothing is sent when the note file is missing.
        if (!FileUtils.isFileExists(noteName)) {
            Log.d("PBookReadAct", "the note file is not exist!");
            return;
        }
        Map<String, File> fileMap = new HashMap<>();
        File file = new File(noteName);
        // The form field name carries the page index, e.g. page_remark_3.
        fileMap.put("page_remark_" + mUploadPagedId, file);
        try {
            NetWorkData.userUpLoadBookPageRemark(this, NetWorkMsg.MSG_NET_BOOK_PAGE_REMARK, reqBookPageRemarkSupplement, fileMap, this);
        } catch (CommonException e) {
            e.printStackTrace();
        } catch (NetException e) {
            e.printStackTrace();
        }
    }


    /**
     * Back is always consumed: recording blocks it, an open drawer closes, otherwise message 12004
     * saves and finishes. Home is consumed with a toast.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mRecordViewHelper != null && mRecordViewHelper.getIsRecording()) {
                ToastUtils.showToast(ApplicationUtils.getApp(), R.string.note_video_processing);
                return true;
            } else if (mRecordMp3Util != null && mRecordMp3Util.isRecording()) {
                ToastUtils.showToast(ApplicationUtils.getApp(), R.string.note_audio_processing);
                return true;
            } else if (mMainDrawerLayout.isDrawerOpen(mLeftLayoutMenu)) {
                openLeftLayout();
                return true;
            } else {
                // Finishing goes through the handler so the save runs there.
                MessageUtil.SendMSG(mHandler.getHandler(), 12004, null);
                return true;
            }
        } else if (KeyEvent.KEYCODE_HOME == keyCode) { // 屏蔽HOME键
            Toast.makeText(ApplicationUtils.getApp(), "HOME 键已被禁用...", Toast.LENGTH_SHORT).show();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


    /**
     * 加载书内页面
     *
     * @param obj  区域信息对象
     */
    private void switchBookPageImage(Object obj) {

        // The special area carries the page index and book id as strings.
        SpecialAreaInfo info = (SpecialAreaInfo) obj;
        // The area's page index is used as a 0-based page index.
        int newPageIndex = Integer.parseInt(info.getPageindex());
        // Re-selecting the current page does nothing. A new page clears mOfflineDotProcessed so
        // its offline dots are replayed, then raises event ACTION_DOWN_SUBMIT_PAGE.
        if (mPageId != newPageIndex) {
            Logger.e("DrawView SetBackgroundImage processWatchVideo.....");
            mOfflineDotProcessed = false;
            // Loads the layers for the current index first, then ACTION_DOWN_SUBMIT_PAGE reloads
            // for the new index.
            setAllBackgroundImage(Integer.parseInt(info.getBookid()), mPageId);
            mPageId = newPageIndex;
            onActionEvent(DrawAction.ACTION_DOWN_SUBMIT_PAGE, null);
        }
    }

    /**
     * Replays stored offline dots for one page on a worker thread, block by block with startIndex
     * as the block number; each dot is rebuilt as a Dot and drawn on the UI thread. An empty block
     * stops the progress, deletes the page's stored dots and starts home-dot drawing.
     */
    private synchronized void queryDotList(final int pageID) {

        Log.d("PBookReadAct", "offlinedot process offline dot queryDotList =====> pageID=" + pageID);
        Log.d("PBookReadAct", "offlinedot process offline dot queryDotList =====> getRawbookId=" + mMyBookBean.getRawbookId());
        new Thread(new Runnable() {
            @Override
            public void run() {

                int page = 0;
                int startIndex = 0;
                // Block size of 501 rows per query.
                int pageSize = 501;
                long dotSize = 0L;

             //首先分块读点库的点数据
                while (true) {

                    // 查询离线点表中的点数据，处理如果存储点的页码信息和书籍存储时的切割图片的页码差一个偏移量的处理
                    int mDBStoreDotPageID = pageID + mMyBookBean.getPageOffset();
                    Log.e("PBookReadAct", "点数据：查询页索引 " + mDBStoreDotPageID);
                    // Stored page ids include the book's page offset; e.g. index 2 with offset 4
                    // reads page 6.
                    final List<OffLineDotInfo> listDotInfos = OffLineDotDao.queryCynorelOffLineDotInfoByIdPageSize(mMyBookBean.getRawbookId(), mDBStoreDotPageID, startIndex, pageSize);
                    if (CollectionUtils.isEmpty(listDotInfos)) {

                        MessageUtil.SendMSG(mHandler.getHandler(), HandlerConfig.MSG_LOADING_STOP, null);

                        Log.d("PBookReadAct", "==============================> dotCount点数据读出总数据: " + dotSize);

                        //点库读完，则开始删除点库中的数据
                        OffLineDotDao.deleteDotByPageAndBookId(mMyBookBean.getRawbookId(), pageID + mMyBookBean.getPageOffset());

                        // Clears the replay flag that makes processDot drop live dots.
                        mOfflineDotProcessing = false;
                        // Home dots are drawn after offline ones.
                        mHandler.sendMessage(MsgConstant.MSG_HOME_DOT_DRAW, null);
                        return;
                    }

                    dotSize += listDotInfos.size();
                    Log.d("PBookReadAct", "==============================> dotCount点数据读出块: " + listDotInfos.size());
                    //把读出来的块中的数据显示到图像中去
                    if (page == 0) {

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setProgressNumber(getString(R.string.note_draw_offline_dot));
                            }
                        });
                        page = 1;
                    }

                    // Counts down as the UI thread draws each dot of the block.
                    mDotIndex = listDotInfos.size();

                    //显示每个点的处理
                    for (final OffLineDotInfo offLineDotInfo : listDotInfos) {
                        try {
                            // A 1 ms pause per dot spaces out the posts to the UI thread.
                            Thread.sleep(1);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        Dot dot = null;
                        // Type strings "1", "2" and "3" map back to pen down, move and up.
                        if (offLineDotInfo.getType().equals("1")) {
                            dot = new Dot(offLineDotInfo.getCounter(), offLineDotInfo.getSectionID(), offLineDotInfo.getOwnerID(), offLineDotInfo.getBookID(), offLineDotInfo.getPageID(), offLineDotInfo.getTimelong(), offLineDotInfo.getX(), offLineDotInfo.getY(), offLineDotInfo.getFx(), offLineDotInfo.getFy(), offLineDotInfo.getForce(), offLineDotInfo.getAngle(), Dot.DotType.PEN_DOWN);

                        } else if (offLineDotInfo.getType().equals("2")) {
                            dot = new Dot(offLineDotInfo.getCounter(), offLineDotInfo.getSectionID(), offLineDotInfo.getOwnerID(), offLineDotInfo.getBookID(), offLineDotInfo.getPageID(), offLineDotInfo.getTimelong(), offLineDotInfo.getX(), offLineDotInfo.getY(), offLineDotInfo.getFx(), offLineDotInfo.getFy(), offLineDotInfo.getForce(), offLineDotInfo.getAngle(), Dot.DotType.PEN_MOVE);

                        } else if (offLineDotInfo.getType().equals("3")) {
                            dot = new Dot(offLineDotInfo.getCounter(), offLineDotInfo.getSectionID(), offLineDotInfo.getOwnerID(), offLineDotInfo.getBookID(), offLineDotInfo.getPageID(), offLineDotInfo.getTimelong(), offLineDotInfo.getX(), offLineDotInfo.getY(), offLineDotInfo.getFx(), offLineDotInfo.getFy(), offLineDotInfo.getForce(), offLineDotInfo.getAngle(), Dot.DotType.PEN_UP);
                        }

                        // The stored line width goes into the converted dot.
                        final RalsatoDot finalDot = RalsatoDot.convertDot(dot, offLineDotInfo.getLineWidth());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Log.d("PBookReadAct", "offlinedot the pen offlinedot indraw " + finalDot.toString());
                                    ProcessEachDot(finalDot, null);

                                } catch (Exception e) {
                                    Log.e("OidActivity", e.toString());
                                }
                                --mDotIndex;
                            }
                        });
                    }
                    // Moves to the next block number.
                    startIndex++;
                }
            }
        }).start();
    }

    /**
     * 处理主页批注的数据信息
     */
    private synchronized void drawHomeDotList() {

        Log.d("PBookReadAct", "process Home dot drawHomeDotList =====> mMyBookBean.getBookId()=" + mMyBookBean.getBookId() + "  mPageId" + mPageId);

        // Logs every home-dot key held by the application.
        Iterator iter = PregnantApplication.getAllHomeDots().entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            Log.d("PBookReadAct", "process Home dot key=" + (String) entry.getKey());
        }

        // Home dots for this book and page are drawn one per UI post; the last draw clears the
        // flag and empties the stored list.
        final List<RalsatoDot> homeDotList = PregnantApplication.getHomeDots(mMyBookBean.getBookId(), mPageId);
        if (homeDotList != null && homeDotList.size() > 0) {
            // Set before the thread starts so live dots are dropped from now on.
            mHomeDotProcessing = true;
            Thread drawThread = new Thread(() -> {

                mHomeDotCount = homeDotList.size();
                Log.d("PBookReadAct", "process Home dot mHomeDotCount=" + mHomeDotCount);

                for (final RalsatoDot dot : homeDotList) {
                    try {
                        Thread.sleep(1);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    runOnUiThread(() -> {
                        try {
                            Log.d("PBookReadAct", "process Home dot " + mHomeDotCount);
                            ProcessEachDot(dot, null);

                        } catch (Exception e) {
                            Log.e("OidActivity", e.toString());
                        }
                        // Decremented on the UI thread after each draw, so the final post sees 0.
                        --mHomeDotCount;
                        if (mHomeDotCount == 0) {
                            mHomeDotProcessing = false;
                            PregnantApplication.getHomeDots(mMyBookBean.getBookId(), mPageId).clear();
                            Log.d("PBookReadAct", "process Home dot finished");
                        }
                    });
                }
            });
            drawThread.start();
        } else {
            Log.d("PBookReadAct", "process Home dot query by rawbookid and pageid is empty!");
        }
    }

    /**
     * 隐藏虚拟软件盘
     */
    private void hintKeyboard() {

        // Hides the keyboard only when a focused window exists.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Combines whole and hundredths parts and scales to view pixels; raw values over 1100 return
     * 0. (int)(fx / 100.0) keeps only whole units, so x 100 with fx 50 gives raw 100.
     */
    private float getPointX(int x, int fx) {
        int pointx = (int) (fx / 100.0) + x;
        Log.d("OidActivity", "Raw point :::::::::::::" + pointx);
        if (pointx > 1100) {
            // 考虑到丢点，或触摸白板外的位置，丢弃
            return 0;
        } else {

            // 根据实际原始的宽度与View显示的宽度，进行坐标换算
            //原始的寬-->View的寬
            return ((int) (pointx * mViewWidth / ((float) mPaperWidth / 1.524f)));
        }
    }

    /**
     * Keeps the fraction as a float: y 100 with fy 50 gives 100.5; raw values over 1540 return 0.
     */
    private float getPointY(int y, int fy) {
        float pointy = (float) ((float) fy / 100.0) + y;
        if (pointy > 1540.0f) {
            return 0;
        } else {
            //原始的高-->View的高
            return (pointy * mViewHeight / ((float) mPaperHeight / 1.524f));
        }
    }

    /**
     * Draw mode ignores finger touches, picture mode forwards them, and the eraser starts at the
     * touch shifted up by heightBad when it lies above the layer bottom.
     */
    private void touchDown(MotionEvent event) {

        Log.d("PBookReadAct", "touchDown: moviex" + event.getX() + "  moveY:" + event.getY());

        switch (mMode) {
            case DRAW:
                break;

            case PICTURE:
                mPictureDrawView.onFakeTouchEvent(event);
                break;

            case ERASER:

                // heightBad is half of the screen height left over by the page, with a further 40
                // px removed on screens taller than 2030 px; e.g. screen 2400 and page 1800 give
                // (2400 - 1800 - 80) / 2 = 260.
                if (mdmHeight > 2030) {
                    heightBad = (mdmHeight - mbmHeight - 80) / 2;
                } else {
                    heightBad = (mdmHeight - mbmHeight) / 2;
                }
                imageBottom = mNoteDrawView.getBottom();
                // Touches below the note layer are ignored.
                if (event.getY() < imageBottom) {
                    mNoteDrawView.touch_start(event.getX(), event.getY() - heightBad);
                    // 报告视图变化
                    if (mRecordViewHelper != null && mRecordViewHelper.getIsRecording()) {
                        mRecordViewHelper.reportViewDrawChanged();
                    }
                }
                break;

            default:
                break;
        }

    }

    /**
     * Same modes as touchDown, driven by scroll events.
     */
    private void touchMove(MotionEvent event) {
        Log.d("PBookReadAct", "touchMove: moviex" + event.getX() + "  moveY:" + event.getY());
        switch (mMode) {
            case DRAW:
                Log.d("PBookReadAct", "the more two finger is touched!");
                break;

            case PICTURE:
                mPictureDrawView.onFakeTouchEvent(event);
                break;

            case ERASER:
                // Erasing marks the page as changed for the next save.
                mIsEraseOccured = true;

                if (mdmHeight > 2030) {
                    heightBad = (mdmHeight - mbmHeight - 80) / 2;
                } else {
                    heightBad = (mdmHeight - mbmHeight) / 2;
                }
                imageBottom = mNoteDrawView.getBottom();
                if (event.getY() < imageBottom) {
                    mNoteDrawView.touch_move(event.getX(), event.getY() - heightBad);
                    // 报告视图变化
                    if (mRecordViewHelper != null && mRecordViewHelper.getIsRecording()) {
                        mRecordViewHelper.reportViewDrawChanged();
                    }
                }
                break;

            default:
                break;
        }

    }

    /**
     * Non-draw modes finish their gesture; in draw mode a tap fades all three toolbars in or out
     * over 500 ms.
     */
    private void touchUp(MotionEvent event) {

        if(mMode != DrawView.Mode.DRAW){

            switch (mMode) {

                case PICTURE:
                    mPictureDrawView.onFakeTouchEvent(event);
                    break;

                case ERASER:
                    mNoteDrawView.touch_up();
                    break;

                default:
                    break;
            }
            return ;
        }

        if (!isToolShow) {

            // Starts transparent and visible, then fades to full.
            mTopBar.setAlpha(0f);
            mTopBar.setVisibility(View.VISIBLE);
            mTopBar.animate()
                    .alpha(1f)
                    .setDuration(500)
                    .setListener(null);
            mBottomToolBar.setAlpha(0f);
            mBottomToolBar.setVisibility(View.VISIBLE);
            mBottomToolBar.animate()
                    .alpha(1f)
                    .setDuration(500)
                    .setListener(null);

            mLeftToolBar.setAlpha(0f);
            mLeftToolBar.setVisibility(View.VISIBLE);
            mLeftToolBar.show(true);
            mLeftToolBar.animate()
                    .alpha(1f)
                    .setDuration(500)
                    .setListener(null);
            isToolShow = true;

        } else {

            // Views are hidden only when the fade ends, while isToolShow flips at once.
            mTopBar.animate()
                    .alpha(0f)
                    .setDuration(500)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (mTopBar != null) {
                                mTopBar.setVisibility(View.GONE);
                            }
                        }
                    });

            mBottomToolBar.animate()
                    .alpha(0f)
                    .setDuration(500)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (mBottomToolBar != null) {
                                mBottomToolBar.setVisibility(View.GONE);
                            }
                        }
                    });
            mLeftToolBar.animate()
                    .alpha(0f)
                    .setDuration(500)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (mLeftToolBar != null) {
                                mLeftToolBar.setVisibility(View.GONE);
                                mLeftToolBar.show(false);
                            }
                        }
                    });
            isToolShow = false;
        }
    }

    /**
     * 获取2点间的距离
     */
    public float spacing(MotionEvent event) {
        // Distance between the first two pointers; the event must hold at least two.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Picture mode receives raw events; other modes go through the gesture detector to the touch
     * handlers.
     */
    @Override
    public void onTouchEventCallback(MotionEvent event) {

        if (mMode == DrawView.Mode.PICTURE) {
            mPictureDrawView.onFakeTouchEvent(event);
        } else {
            mGestureDetector.onTouchEvent(event);
        }
    }

    private void gesture() {
        // The container needs its parent and this callback before touches arrive.
        mBook.setParent(mrlBookParent);
        mBook.setTouchEventCallBack(this);
        mGestureDetector = new GestureDetector(this, new GestureDetector.OnGestureListener() {

            @Override
            public boolean onDown(MotionEvent event) {
                Log.d("PBookReadAct", "onDown: moviex" + event.getX() + "  moveY:" + event.getY());
                // onDown returns false after starting a touch.
                touchDown(event);
                return false;
            }

            @Override
            public void onShowPress(MotionEvent event) {
                Log.i("GestureTrace", "======>onShowPress");
            }

            @Override
            public boolean onSingleTapUp(MotionEvent event) {
                Log.i("GestureTrace", "======>onSingleTapUp");

                // A single tap ends through touchUp, which toggles the toolbars in draw mode.
                touchUp(event);
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                Log.d("PBookReadAct", "onScroll: moviex" + e1.getX() + "  moveY:" + e1.getY());
                Log.d("PBookReadAct", "onScroll: moviex" + e2.getX() + "  moveY:" + e2.getY());
                Log.i("GestureTrace", "======>onScroll" + distanceX + "   " + distanceY);
                // Scroll moves feed the eraser or picture gestures.
                touchMove(e2);
                return false;
            }

            @Override
            public void onLongPress(MotionEvent event) {
                Log.i("GestureTrace", "======>onLongPress");
            }

            @Override
            public boolean onFling(MotionEvent startEvent, MotionEvent endEvent, float velocityX, float velocityY) {
                // Flings turn pages only in draw mode; horizontal travel under 100 px is ignored,
                // and a positive travel calls flingPage(true).
                if (mMode == DrawView.Mode.DRAW) {
                    float effectFX = endEvent.getX() - startEvent.getX();
                    if (Math.abs(effectFX) < 100) {
                        return true;
                    }
                    flingPage(effectFX > 0);
                }
                return true;
            }
        });
    }

    /**
     * Allows one page turn per 600 ms; true moves to the previous page and false to the next.
     */
    private void flingPage(boolean nextPage) {

        long currentTime = System.currentTimeMillis();
        boolean canSwitch = false;

        // The first fling after start always passes because firstTime begins at 0.
        if ((currentTime - firstTime) > 600) {
            firstTime = currentTime;
            canSwitch = true;
        }
        Log.d("PBookReadAct", "Interval time is :" + (currentTime - firstTime));
        if (!canSwitch) {
            return;
        }

        if (nextPage) {
            processSwitchPage(1, -1);
        } else {
            processSwitchPage(2, -1);
        }
    }

    /**
     * Exposes the WeakHandler's Handler to the base class and dialogs.
     */
    @Override
    public Handler getHandler() {
        return mHandler.getHandler();
    }

    @Override
    public void onError(int requestCode, String error) {

        // Every failure first sends MSG_LOADING_STOP, the same message sent when the offline dot
        // replay ends. The outline, page remark, book detail and page detail codes show the error,
        // and the others are only logged.
        mHandler.sendEmptyMessage(HandlerConfig.MSG_LOADING_STOP);

        switch (requestCode) {

            case NetWorkMsg.MSG_NET_GET_BOOK_LINE:
                ToastUtils.showToast(ApplicationUtils.getApp(), error);
                break;

            case NetWorkMsg.MSG_NET_BOOK_PAGE_REMARK:
                ToastUtils.showToast(ApplicationUtils.getApp(), error);
                break;

            case NetWorkMsg.MSG_NET_QUERY_BOOK_DETAIL:
                ToastUtils.showToast(ApplicationUtils.getApp(), error);
                break;

            case NetWorkMsg.MSG_NET_BOOK_PAGE_DETAIL:
                ToastUtils.showToast(ApplicationUtils.getApp(), error);
                break;

            // Sync errors are only logged, so a failed save-and-quit leaves the screen open.
            case NetWorkMsg.MSG_NET_SYNC_PUT_BOOK_PAGE:
                Log.e("PBookReadAct", "upload failed:" + error);
                break;

            case NetWorkMsg.MSG_NET_SYNC_DELETE_BOOK_PAGE:
                Log.e("PBookReadAct", "upload delete failed:" + error);
                break;

            case NetWorkMsg.MSG_NET_MICRO_CLASS_DETAIL:
                Log.e("PBookReadAct", "query microClass detail failed:" + error);
                break;

            case NetWorkMsg.MSG_NET_MICRO_CLASS_LIST:
                Log.e("PBookReadAct", "query microClass list failed:" + error);
                break;

            case NetWorkMsg.MSG_NET_MICRO_CLASS_UPLOAD:
                Log.e("PBookReadAct", "upload microClass failed:" + error);
                break;

            default:
                break;
        }
    }

    /**
     * Posts message 4 with the path after checking it exists; the handler inserts the image and
     * deletes the file.
     */
    @Override
    protected void setCropImageToView(String path) {
        if (path == null) {
            Log.e(getPageName(), "uriFile is empty...");
            return;
        }
        if (!FileUtils.isFileExists(path)) {
            Log.e(getPageName(), "uriFile is not exist...");
            return;
        }
        Log.d(getPageName(), "path is ====== " + path);
        MessageUtil.SendMSG(mHandler.getHandler(), 4, path);
    }

    /**
     * Decodes the file near view size, then lowers JPEG quality by 10 from 100 until under 400 KB,
     * last trying 10. Size is bytes / 1024 rounded down, so up to 410,623 bytes passes.
     */
    public void saveBitmap(String path, String savepath) {
        if (!FileUtils.isFileExists(path)) {
            Log.e(getPageName(), "the file is not exist!");
            ToastUtils.showToast(ApplicationUtils.getApp(), R.string.note_file_not_exist);
            return;
        }
        // Downsamples so the re-encoded image is close to the view size.
        Bitmap bt = decodeSampledBitmapFromPath(path, mViewWidth, mViewHeight);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        int quality = 100;
        bt.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        while (stream.toByteArray().length / 1024 > 400) {    //循环判断如果压缩后图片是否大于400kb,大于继续压缩
            stream.reset();//重置baos即清空baos
            quality -= 10;
            // Quality 10 is the final step; the loop ends whatever the size.
            if (quality < 11) {
                bt.compress(Bitmap.CompressFormat.JPEG, quality, stream);
                break;
            }
            bt.compress(Bitmap.CompressFormat.JPEG, quality, stream);//这里压缩quality%，把压缩后的数据存放到stream中
        }
        File fn = new File(savepath);
        try {
            FileOutputStream fos = new FileOutputStream(fn);
            fos.write(stream.toByteArray());
            fos.flush();
            fos.close();
        } catch (IOException e) {

            e.printStackTrace();
        }
    }

    /**
     * Same loop with a 200 KB limit and no downsampling; used for recognition images and video
     * previews.
     */
    public static void saveBitmap(Bitmap bitmap, String savepath) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        while (stream.toByteArray().length / 1024 > 200) {    //循环判断如果压缩后图片是否大于200kb,大于继续压缩
            stream.reset();//重置baos即清空baos
            quality -= 10;
            if (quality < 11) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
                break;
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);//这里压缩quality%，把压缩后的数据存放到stream中
        }
        File fn = new File(savepath);
        try {
            FileOutputStream fos = new FileOutputStream(fn);
            fos.write(stream.toByteArray());
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Two passes: bounds only, then a decode with the computed sample size.
     */
    private Bitmap decodeSampledBitmapFromPath(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        //获取图片宽和高等信息
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        //计算缩放的值
        options.inSampleSize = caculateInSampleSize(options, reqWidth, reqHeight);
        //获取bitmap
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        return bitmap;
    }

    /**
     * Returns 1 when both sides are already smaller than requested; otherwise the larger rounded
     * ratio. E.g. 3000x2000 for 1000x1000 gives ratios 3 and 2, so 3.
     */
    private int caculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int width = options.outWidth;
        int height = options.outHeight;
        int sampleSize = 1;
        if (width < reqWidth && height < reqHeight) {
            return sampleSize;
        }
        int minRatio = Math.round(width * 1.0f / reqWidth);
        int maxRatio = Math.round(height * 1.0f / reqHeight);
        sampleSize = Math.max(minRatio, maxRatio);
        return sampleSize;
    }

    /**
     * Posts message 3 with the Uri; the handler inserts it and deletes the source.
     */
    protected void setCropImageToView(Uri path) {
        if (path == null) {
            Log.e(getPageName(), "uriFile is empty...");
            return;
        }
        Log.d(getPageName(), "path is ====== " + path.getPath());
        MessageUtil.SendMSG(mHandler.getHandler(), 3, path);
    }

    /**
     * Adds dots until 11 are held; later dots are logged but not counted.
     */
    public void dotReceive(RalsatoDot dot) {
        Log.d(getPageName(), String.valueOf(dot));
        if (dot != null && mTempDotsList.size() <= 10) {
            mTempDotsList.add(dot);
        }
    }

    /**
     * Empties the batch counter.
     */
    public void dotClear() {
        mTempDotsList.clear();
    }

    /**
     * Reports one pending change and clears it: erase, picture insert and share flags are checked
     * in that order and only the first one found is cleared; then a renamed note, then more than
     * 10 recent dots. Two calls in a row can give different answers.
     */
    public boolean dotNeedUpdate() {
        if (mIsEraseOccured) {
            mIsEraseOccured = false;
            return true;
        }
        if (mIsInsertPictureOccured) {
            mIsInsertPictureOccured = false;
            return true;
        }
        if (mIsSharedOccured) {
            mIsSharedOccured = false;
            return true;
        }
        if (mTopToolBar.isNoteNameChanged()) {
            mIsNoteNameChanged = true;
            Log.d(getPageName(), "dotNeedUpdate is true");
            return true;
        }
        // E.g. 11 held dots report a change and 10 do not.
        return mTempDotsList.size() > 10;//批量更新
    }


    /**
     * Both phone-state and outgoing-call actions reach mPhoneCallReceiver, which acts only on
     * ringing.
     */
    protected static IntentFilter makePhoneCallIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        intentFilter.addAction(Intent.ACTION_NEW_OUTGOING_CALL);
        return intentFilter;
    }

    /**
     * Forwards results to the dispatcher, which calls the matching granted, denied or never-ask
     * methods here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PregnantBookReadActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * The dialog is limited to the book's page count and calls back onExportPage or
     * onExportPageCancel.
     */
    private void showExportPdfDlg() {
        ExportPdfDlg exportPdfDlg = new ExportPdfDlg(this);
        exportPdfDlg.setMaxPage(Integer.parseInt(mMyBookBean.getPages()));
        exportPdfDlg.setExportPageCallBack(this);
        exportPdfDlg.show();
        exportPdfDlg.setCanceledOnTouchOutside(false);
    }

    /**
     * Type 1 exports the current page, 2 all pages, 3 a list such as "1,3-5" of 1-based numbers
     * where reversed ranges are allowed. Pages are marked in a byte array, each gets its
     * background, note and picture files, and the PDF is written to a timestamped path and
     * recorded in the database.
     */
    private void processExportPdf(int type, String pages, String pdfName) {
        if (type < 1 || type > 3) {
            ToastUtils.showToast(ApplicationUtils.getApp(), R.string.note_export_pdf_type);
            return;
        }
        setProgressNumber(getString(R.string.note_export_pdf_processing));
        // The export runs off the UI thread, and success is reported back through handler message
        // MSG_LOADING_STOP.
        new Thread(new Runnable() {
            @Override
            public void run() {

                //获取当前笔记
                saveNoteData(mPageId);
                // The current note layer is saved first so its file is included.
                int size = Integer.parseInt(mMyBookBean.getPages());
                byte[] isSelectdBook = new byte[size];
                for (int i = 0; i < size; i++) {
                    isSelectdBook[i] = 0;
                }
                if (type == 1) {
                    isSelectdBook[mPageId] = 1;
                } else if (type == 2) {
                    for (int i = 0; i < size; i++) {
                        isSelectdBook[i] = 1;
                    }
                } else if (type == 3) {
                    String[] str1 = pages.split(",");
                    for (String s : str1) {
                        String[] str2 = s.split("-");
                        if (str2.length == 1) {
                            isSelectdBook[Integer.parseInt(s) - 1] = 1;
                        } else {
                            int start = Integer.parseInt(str2[0]);
                            int end = Integer.parseInt(str2[1]);
                            // Swaps start and end without a temporary: e.g. "5-3" gives end 8,
                            // start 3, end 5.
                            if (start > end) {
                                end += start;
                                start = end - start;
                                end -= start;
                            }
                            for (int i = start; i <= end; i++) {
                                isSelectdBook[i - 1] = 1;
                            }
                        }
                    }
                }
                UserInfo userInfo = UserInfoUtil.getUserInfo(PregnantBookReadActivity.this);
                List<PdfElement> elementList = new ArrayList<PdfElement>();
                for (int i = 0; i < size; i++) {
                    if (isSelectdBook[i] == 1) {
                        PdfElement element = new PdfElement();
                        // Base-layer books use the downloaded page image; others fall back from
                        // template URL to base-layer template to default resource, as on screen.
                        if (BookSpecials.hasBaseLayer(mMyBookBean)) {
                            String baseLayerTemplate = PathCofig.getDownloadImageFileName(PregnantBookReadActivity.this, userInfo.getId(), mMyBookBean.getMybookid(), mMyBookBean.getBookId(), i);
                            element.setTemplateFileName(baseLayerTemplate);


                        } else {
                            String templateUrl = TemplateUtils.getTemplateURL(PregnantBookReadActivity.this, userInfo.getId(), mMyBookBean.getBookId(), mMyBookBean.getMybookId(), i);
                            if (StringUtils.isEmpty(templateUrl)) {
                                String baseLayerTemplateUrl = getBaseLayerTemplate(i);
                                if (!StringUtils.isEmpty(baseLayerTemplateUrl)) {
                                    element.setTemplateURL(baseLayerTemplateUrl);
                                } else {
                                    int id = TemplateUtils.getDefaultTemplate(mMyBookBean.getBookId());
                                    element.setTemplateResId(id);
                                }
                            } else {
                                element.setTemplateURL(templateUrl);
                            }
                        }
                        // Note and picture files are added only when they exist.
                        String noteFileName = PathCofig.getNoteFileName(PregnantBookReadActivity.this, userInfo.getId(), mMyBookBean.getMybookid(), mMyBookBean.getBookId(), i);
                        if (FileUtils.isFileExists(noteFileName)) {
                            element.setNoteFileName(noteFileName);
                        }
                        String picFileName = PathCofig.getPictureFileName(PregnantBookReadActivity.this, userInfo.getId(), mMyBookBean.getMybookid(), mMyBookBean.getBookId(), i);
                        if (FileUtils.isFileExists(picFileName)) {
                            element.setPicFileName(picFileName);
                        }
                        elementList.add(element);
                    }
                }
                String pdfPathName = PathCofig.getPdfPath(PregnantBookReadActivity.this, userInfo.getId(), mMyBookBean.getBookId());
                // The file name is the PDF directory plus a yyyyMMddHHmmss timestamp, so exports
                // in the same second share a path.
                String curDateTime = TimeUtils.getCurDateTime("yyyyMMddHHmmss");
                pdfPathName += curDateTime;
                pdfPathName += ".pdf";
                // Removes any file already at that path.
                FileUtils.deleteFile(pdfPathName);
                PdfCreate create = new PdfCreate(PregnantBookReadActivity.this);
                try {
                    // The scene type comes from the book's size.
                    create.createPdf(pdfPathName, AppUtils.getAppName(PregnantBookReadActivity.this, getPackageName()), elementList, PaperConvertUtil.getSceneType(mMyBookBean.getSizeInt()));
                    Log.d(getPageName(), "the pdf is finished");
                    PdfFileInfo pdfFileInfo = new PdfFileInfo();
                    pdfFileInfo.setPdfFileName(pdfName);
                    pdfFileInfo.setFileFullPath(pdfPathName);
                    pdfFileInfo.setBookId(String.valueOf(mMyBookBean.getBookId()));
                    pdfFileInfo.setMyBookId(mMyBookBean.getMybookid());
                    pdfFileInfo.setUid(userInfo.getId());
                    pdfFileInfo.setCreateTime(System.currentTimeMillis() / 1000);
                    pdfFileInfo.setFileSize(FileUtils.getFileSize(pdfPathName));
                    // pages keeps the user's range text, and the file page count is the number of
                    // exported pages.
                    pdfFileInfo.setPages(pages);
                    pdfFileInfo.setFilePages(String.valueOf(elementList.size()));
                    PdfFileDao.insertData(pdfFileInfo);
                    // Success and failure both end through MSG_LOADING_STOP with a toast text.
                    MessageUtil.SendMSG(mHandler.getHandler(), HandlerConfig.MSG_LOADING_STOP, getString(R.string.note_export_pdf_sucess));
                } catch (IOException | DocumentException | PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    MessageUtil.SendMSG(mHandler.getHandler(), HandlerConfig.MSG_LOADING_STOP, "导出PDF失败，请重试!");
                }
            }
        }).start();
    }

    /**
     * Opens the PDF list for this my-book.
     */
    private void processShowMyPdf() {
        HashMap<String, String> params = new HashMap<>();
        params.put("MY_BOOK_ID", mMyBookBean.getMybookid());
        IntentUtils.switchActivity(PregnantBookReadActivity.this, PdfFileListActivity.class, params);
    }


    /**
     * Both export callbacks reset the code guards so the export code can be used again at once.
     */
    @Override
    public void onExportPage(int type, String pages, String pdfName) {
        processExportPdf(type, pages, pdfName);
        mIsProcessedElementCode = false;
        mPrevOIDCodeIndex = -1;
    }

    @Override
    public void onExportPageCancel() {
        mIsProcessedElementCode = false;
        mPrevOIDCodeIndex = -1;
    }


    /**
     * Returns whether the dot hit a special area; only action type "8" acts, posting its url as a
     * code, and fast repeats are ignored.
     */
    private boolean processRectDot(RalsatoDot mCurDot) {
        if (null == mCurDot) {
            return false;
        }
        return SpecialAreaAction.playRectDot(PregnantBookReadActivity.this, mBookPageInfoList, mCurDot, mMyBookBean.getBookId(), mPageId, new SpecialAreaAction.SpecialAreaActionCallBack() {
            @Override
            public void onSpecailAreaAction(SpecialAreaInfo action) {
                Logger.json(JsonUtil.getGson().toJson(action));
                if (isFastClick()) return;
                if (action.getActiontype().equals("8")) {
                    mHandler.sendMessage(HandlerConfig.MSG_SPECIAL_AREA_RECT, Long.parseLong(action.getUrl()));
                }
            }
        });
    }


    /**
     * Hover dots are handled on the UI thread, with errors logged.
     */
    @Override
    public void processHoverDot(RalsatoDot hoverDot) {
        PregnantBookReadActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {//处理悬停点显示
                    drawHoverDot(hoverDot);
                } catch (Exception e) {
                    Log.e(getPageName(), e.toString());
                }
            }
        });
    }

    /**
     * Scales the hover position like ProcessEachDot, overwriting the shared pointX, pointY and
     * pointZ; dots of another type stop after scaling, and a hover dot only reports a change to
     * the video recorder.
     */
    private void drawHoverDot(RalsatoDot hoverDot) {
        // Half of the screen height not used by the page.
        int titleheight = (ScreenUtils.getScreenHeight(ApplicationUtils.getApp()) - mViewHeight) / 2;
        pointZ = hoverDot.force;
        pointX = hoverDot.fx - Float.parseFloat(mMyBookBean.getOffsetSizeX()) < 0 ? 0 : (hoverDot.fx - Float.parseFloat(mMyBookBean.getOffsetSizeX()));
        pointY = (hoverDot.fy - Float.parseFloat(mMyBookBean.getOffsetSizeY()) < 0 ? 0 : (hoverDot.fy - Float.parseFloat(mMyBookBean.getOffsetSizeY())));
        Log.d(getPageName(), "Raw point :::::::::::::" + pointX + "--" + pointY);
        pointX = pointX * mViewWidth / ((float) mPaperWidth / 1.524f);
        pointY = pointY * mViewHeight / ((float) mPaperHeight / 1.524f);
        Log.d(getPageName(), "draqw point :::::::::::::" + pointX + "--" + pointY);
        // 3 is the hover dot type
        if (hoverDot.dotType != 3) {
            Log.e(getPageName(), "hoverDot is invalid");
            return;
        }
        Log.d("NotePenView", "drawHoverDot hoverMode is true");
        if (mRecordViewHelper != null) {
            if (mRecordViewHelper.getIsRecording()) {
                mRecordViewHelper.reportViewDrawChanged();
            }
        }
    }



    /**
     * Progress callbacks of the interface do nothing here.
     */
    @Override
    public void onPrcess(int progress, int total) {
    }

    @Override
    public void onProcessStart(int total) {
    }

    @Override
    public void onFinished(int process) {
    }

    @Override
    public void onSucess(int process, String message) {
    }

    /**
     * Connects only when BLE is supported and switched on and the permission set for the API level
     * is already granted; it never asks for permissions and only logs when they are missing.
     */
    @Override
    public void autoConnectPen(RalsatoBluetoothDevice device, boolean isCheckBlue) {
        String[] needPermissionsSDK30 =
                {
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.BLUETOOTH_ADMIN,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                };
        String[] needPermissionsSDK31 =
                {
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.BLUETOOTH_ADVERTISE,
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_CONNECT,
                };
        if (!BLETools.isSupportBLE(this)) {

            Log.e(this.getPageName(), "不支持蓝牙ble模式");

        } else {
            if (!BLETools.isBleOpened(this)) {
                Log.e(this.getPageName(), "请打开蓝牙后进行智能笔的连接");
            } else {
                // API 31 and later need the new Bluetooth permissions.
                if (android.os.Build.VERSION.SDK_INT >= 31) {
                    if (!PermissionUtils.hasSelfPermissions(this, needPermissionsSDK31)) {
                        Log.d(this.getPageName(), "权限变化后导致权限不足，不能自动连接");
                        return;
                    }
                } else {
                    if (!PermissionUtils.hasSelfPermissions(this, needPermissionsSDK30)) {
                        Log.d(this.getPageName(), "权限变化后导致权限不足，不能自动连接");
                        return;
                    }
                }
                // All checks passed, so the connection is started with the given Bluetooth-check
                // flag.
                initSmartConnectPen(device, isCheckBlue);
            }
        }
    }

    /**
     * Screen type 2 reported to the base class.
     */
    @Override
    public int getType() {
        return 2;
    }

    /**
     * Layout inflated for this screen.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_pregnant_book_read;
    }

    @Override
    public String getPageName() {
        return "PBookReadAct";
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Both scale view sizes are reported as 0.
     */
    @Override
    public int getScalViewWidth() {
        return 0;
    }

    @Override
    public int getScalViewHeight() {
        return 0;
    }

    private void LayoutListener() {

    }
}
