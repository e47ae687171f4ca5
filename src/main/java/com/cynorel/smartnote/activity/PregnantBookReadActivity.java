package com.cynorel.smartnote.activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.GestureDetector;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.ralsato.commonlibrary.UI.popmenu.DropPopMenu;
import com.ralsato.commonlibrary.UI.statusBar.StatusBarUtils;
import com.ralsato.commonlibrary.net.core.IHttpListen;
import com.ralsato.record.RecordNotify;
import com.ralsato.record.RecordViewHelper;
import com.ralsato.record.camera.CameraView;
import com.ralsato.smartbook.activity.Base.SmartPenActivityNew;
import com.ralsato.smartbook.adapter.SimpleTreeAdapter;
import com.ralsato.smartbook.bean.BookNoteNameInfo;
import com.ralsato.smartbook.bean.BookPageInfo;
import com.ralsato.smartbook.bean.Dots;
import com.ralsato.smartbook.bean.MyBookBean;
import com.ralsato.smartbook.bean.OutlineInfo;
import com.ralsato.smartbook.bean.PenDotBean;
import com.ralsato.smartbook.bean.SpecialAreaInfo;
import com.ralsato.smartbook.bluetooth_pen.BookView;
import com.ralsato.smartbook.bluetooth_pen.DrawTools;
import com.ralsato.smartbook.bluetooth_pen.DrawView;
import com.ralsato.smartbook.bluetooth_pen.NoteDrawView;
import com.ralsato.smartbook.bluetooth_pen.PictureDrawView;
import com.ralsato.smartbook.bluetooth_pen.TimeSleepThread;
import com.ralsato.smartbook.dialog.EraserDialog;
import com.ralsato.smartbook.fragment.toolbar.IWhiteBoardAction;
import com.ralsato.smartbook.ralsato_pen.RalsatoDot;
import com.ralsato.smartbook.ralsato_pen.entity.DotCopyright;
import com.ralsato.smartbook.pop.ToolCompilePop;
import com.ralsato.smartbook.util.ProductConsumerModel;
import com.ralsato.smartbook.util.RecordMp3Util;
import com.ralsato.smartbook.widget.CustomAlertDialog;
import com.google.common.collect.ArrayListMultimap;
import com.cynorel.smartnote.R;
import com.cynorel.smartnote.adapter.NoteNameAdapter;
import com.cynorel.smartnote.dialog.ExportPdfDlg;
import com.cynorel.smartnote.dialog.PenSettingDialog;
import com.cynorel.smartnote.fragment.toolbar.BottomToolBar;
import com.cynorel.smartnote.fragment.toolbar.PregnantLeftToolBar;
import com.cynorel.smartnote.fragment.toolbar.TopToolBar;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PregnantBookReadActivity extends SmartPenActivityNew implements View.OnClickListener, IWhiteBoardAction, PenSettingDialog.SetPenColor, EraserDialog.SetEraserSize, IHttpListen, BookView.TouchEventCallBack, RecordNotify, ExportPdfDlg.IExportPage {
    private static final String TAG = "PBookReadAct";
    /**
     * Request codes for the picture flow; the five values must stay distinct so each result can be
     * matched to its request.
     */
    protected static final int CHOOSE_PICTURE = 0;
    protected static final int TAKE_PICTURE = 1;
    private static final int CROP_SMALL_PICTURE = 2;
    private static final int FINISH_PICTURE = 3;
    private static final int FINISH_PICTURE_FILE = 4;
    private float mov_x;
    private float mov_y;
    @BindView(R.id.rl_top_bar)
    LinearLayout mTopBar;

    @BindView(R.id.leftToolBar)
    PregnantLeftToolBar mLeftToolBar;
    @BindView(R.id.topToolBar)
    TopToolBar mTopToolBar;
    @BindView(R.id.bottomToolBar)
    BottomToolBar mBottomToolBar;
    @BindView(R.id.main_drawer_layout)
    DrawerLayout mMainDrawerLayout;
    @BindView(R.id.left_layout_menu)
    LinearLayout mLeftLayoutMenu;
    @BindView(R.id.rl_book)
    BookView mBook;
    @BindView(R.id.rl_book_parent)
    RelativeLayout mrlBookParent;
    @BindView(R.id.book_detail)
    ImageView mBookDetail;
    private MyBookBean mMyBookBean;
    private ToolCompilePop mToolCompilePop;
    private DropPopMenu mDropPopMenu;
    public Button mbtnSwitchPage;
    private CameraView mCameraView;
    private AnimationDrawable mAudioRecordAnim;
    private AnimationDrawable mVideoRecordAnim;
    /**
     * 标记笔触是橡皮擦或是画笔,默认为画笔模式
     */
    private DrawView.Mode mMode = DrawView.Mode.DRAW;
    private RecordMp3Util mRecordMp3Util;
    private RecordViewHelper mRecordViewHelper;
    private long mPrevRecordTime;
    private String mRecordVideoFileName;
    private int mUploadPagedId;
    private NoteDrawView mNoteDrawView;
    private PictureDrawView mPictureDrawView;
    private boolean mIsEraseOccured = false;
    private boolean mIsInsertPictureOccured = false;
    private boolean mIsSharedOccured = false;
    private boolean mIsNoteNameChanged = false;
    /**
     * 是否是升序排列 默认为升序
     */
    public boolean mOrderAsc = true;
    public ImageView mivOrder;
    private SimpleTreeAdapter mAdapter;
    /**
     * Null until outline data is loaded.
     */
    private List<OutlineInfo> mDatas = null;
    private String mOutlineJson;
    public LinearLayout mllNoteNameEmpty;
    private NoteNameAdapter mNoteNameAdapter;
    private List<BookNoteNameInfo> mNoteNameList;
    public RecyclerView mNoteNameRecycler;

    private String mShareFileName;
    private String mShareFileNameTemp;
    private boolean isToolShow = false;

    private List<SpecialAreaInfo> mSpecialList;
    private String mstrPhotoFileName;
    String mHeadImageFile;
    Bitmap photo;
    PopupWindow window;
    private TextView tvCancel;
    private TextView tvGallery;
    private TextView tvTakePhoto;
    public EditText metPageText;
    private BookNoteNameInfo mCurBookNoteNameInfo;
    private boolean mSaveNoteAndQuit = false;
    private int mRecordStartPage = -1;
    private boolean mOfflineDotReceived = false;    // 是否收到离线点数据
    private boolean mOfflineDotProcessed = false;   // 是否离线点数据处理过
    private boolean mOfflineDotProcessing = false;
    private boolean mHomeDotProcessing = false;
    private ArrayList<PenDotBean> mList = new ArrayList<>();
    private int mPageId = 0;
    private boolean mConnectPenManual = false;
    private ProductConsumerModel mProductConsumerModel;

    /**
     * Page kinds; the three values must stay distinct.
     */
    public static final int PAGE_TYPE_NOTE = 1;
    public static final int PAGE_TYPE_PIC = 2;
    public static final int PAGE_TYPE_BOOKPAGE = 3;
    /**
     * Static, so the value is shared by every instance and persists when the activity is
     * recreated.
     */
    private static boolean mReceiveDotNextTime = false;

    public float gScale = 1.0f;

    private int mStartPage = 1;   //首页

    private int PAGE_OFFENT = 50; //书本页码偏移量

    /**
     * Keeps every Dots value added under a key, duplicates included, in the order added.
     */
    ArrayListMultimap<Integer, Dots> dot_number = com.google.common.collect.ArrayListMultimap.create();
    ArrayList<RalsatoDot> mTempDotsList = new ArrayList<RalsatoDot>();

    private int pointZ = 0;

    private double mPaperWidth = 0;
    private double mPaperHeight = 0;
    private int mViewWidth = 0;
    private int mViewHeight = 0;
    private boolean mIsProcessedElementCode = false;
    private float pointX;

    private float pointY;

    private ListView recycler_point;

    private int oldPosition;

    GestureDetector mGestureDetector;

    private List<SpecialAreaInfo> specialAreaInfos;

    /**
     * Page-switch reasons; the six values must stay distinct.
     */
    public static final int SWITCH_LEFT = 1;
    public static final int SWITCH_RIGHT = 2;
    public static final int SWITCH_JUMP = 3;
    public static final int SWITCH_CATEGORY_JUMP = 4;
    public static final int SWITCH_DOT_JUMP = 5;
    public static final int SWITCH_LEFT_BAR = 6;

    public static final int MIN_DOT_LEN = 10;

    private BookPageInfo mBookPageInfo;

    List<BookPageInfo> mBookPageInfoList;

    int mbmHeight;
    int mdmHeight;

    private final double XDIST_PERUNIT = 1.524;
    private final double YDIST_PERUNIT = 1.524;
    private int gPIndex = -1;
    private float gOffsetX = 0.0f;
    private float gOffsetY = 0.0f;
    private long firstTime = 0;
    private int imageBottom = 0;
    private int heightBad = 0;
    /**
     * Null until a wake lock is obtained.
     */
    private PowerManager.WakeLock wakeLock = null;
    private List<DotCopyright> mBookOwerIds = new ArrayList<>();
    private int mBookOwerIdsPosition = 0;
    CustomAlertDialog mCustomAlertDialog = null;
    private boolean showReceivingDlg = false;
    private long receivedDotCount = 0;
    private long mPrevOIDCodeIndex = -1;
    private int DEFAULT_TIME_INTERVAL = 1500;
    private HashMap<Long, Long> mElementCodeMap = new HashMap<>();
    TimeSleepThread mTimeSleepThread = null;
    private boolean mQueryOfflineDataFromDevice = false;
    long oldTime = 0;
    DrawTools mDrawTools = new DrawTools();
    private long pauseTime = 0;
    int mDotIndex = 0;
    int mHomeDotCount = 0;
    private float mDistance = 0.0f;
    private float mPreDistance = 0.0f;
    private int mode = 0;

    /**
     * Reads mPageId when it runs, not when it is posted, so a delayed run shows the latest page.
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
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager.getCallState() == TelephonyManager.CALL_STATE_RINGING) {
                Log.v(TAG, "incoming call");
                if (mRecordMp3Util != null && mRecordMp3Util.isRecording()) {
                    onActionEvent(170004, null);
                }
            }
        }
    };

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarLightMode(this, true);
        setTAG(TAG);
        Log.d(TAG, "=====> initView");
        // If the query fails, every later setup step is skipped, so no toolbar is given this
        // activity as its action handler.
        if (!queryAllInfo()) return;
        initDialog();
        initLeftMenu();
        addTopLayer();
        gesture();
        // Replaces the list made at field initialisation, so each setup starts with no stored pen
        // dots.
        mList = new ArrayList<>();
        // mToolCompilePop is not assigned in this method, so an earlier step must set it; a null
        // value here throws before any toolbar is wired.
        mToolCompilePop.setWhiteBoardAction(this);
        mTopToolBar.setWhiteBoardAction(this);
        mBottomToolBar.setWhiteBoardAction(this);
        mLeftToolBar.setWhiteBoardAction(this);
        // Shows the drawing pen as selected, in line with the default of mMode.
        mBottomToolBar.updatePenColorOrEraser(DrawView.Mode.DRAW);
    }

}
