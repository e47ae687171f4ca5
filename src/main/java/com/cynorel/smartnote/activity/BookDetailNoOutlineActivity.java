/*
 * Shows a book's details from the MyBookBean passed in the launching intent, lets the user rename
 * it, and returns any successful change to the caller. initView reads the bean and wires the title
 * bar, and initData fills the views. The rename dialog sends a modify request, and each network
 * reply arrives through the IHttpListen callbacks under the request code it was sent with. A
 * successful modify sets a flag; the title bar's left button and the back key then finish with
 * RESULT_OK and the new name or cover path as extras.
 */
package com.cynorel.smartnote.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.ralsato.commonlibrary.Exception.CommonException;
import com.ralsato.commonlibrary.UI.Title.OnTitleBarListener;
import com.ralsato.commonlibrary.UI.Title.TitleBar;
import com.ralsato.commonlibrary.UI.Title.style.TitleBarLightStyle;
import com.ralsato.commonlibrary.UI.statusBar.StatusBarHelper;
import com.ralsato.commonlibrary.net.core.IHttpListen;
import com.ralsato.commonlibrary.net.core.NetException;
import com.ralsato.commonlibrary.net.javaBean.RespBase;
import com.ralsato.commonlibrary.system.ToastUtils;
import com.ralsato.commonlibrary.time.TimeUtils;
import com.ralsato.smartbook.activity.Base.UmengFBaseActivity;
import com.ralsato.smartbook.bean.BookInfoNew;
import com.ralsato.smartbook.bean.MyBookBean;
import com.ralsato.smartbook.bean.UserInfo;
import com.ralsato.smartbook.bean.net.ReqBookDetailSupplement;
import com.ralsato.smartbook.bean.net.ReqModifyBook;
import com.ralsato.smartbook.bean.net.RespBookInfoNew;
import com.ralsato.smartbook.config.BookType;
import com.ralsato.smartbook.dialog.NameDialog;
import com.ralsato.smartbook.network.NetWorkData;
import com.ralsato.smartbook.util.PaperConvertUtil;
import com.ralsato.smartbook.util.UserInfoUtil;
import com.cynorel.smartnote.R;

import java.io.File;

public class BookDetailNoOutlineActivity extends UmengFBaseActivity implements IHttpListen   {
    private static final String TAG = "BookDetailActivity";

    @BindView(R.id.iv_book_cover)
    ImageView mBookCover;

    @BindView(R.id.tv_book_name)
    TextView mBookName;

    @BindView(R.id.tv_book_author_name)
    TextView mBookAuthorName;

    @BindView(R.id.tv_book_publish_date)
    TextView mBookPublishDate;

    @BindView(R.id.tv_book_page_number)
    TextView mBookPageNumber;

    @BindView(R.id.tv_book_price_money)
    TextView mBookPriceMoney;

    @BindView(R.id.tv_introduce_detail)
    TextView mtvIntroduceDetail;

    private MyBookBean mBookInfo;
    private BookInfoNew mBookInfoNew;
    private boolean  mIsModifyOccured = false;
    private String mNewName,mNewCoverFile;


    @Override
    public void initView(Bundle savedInstanceState) {
        // The bean must be in the extras under "bookInfo"; without it the screen closes at once.
        mBookInfo = (MyBookBean) getIntent().getExtras().getSerializable("bookInfo");
        if(null == mBookInfo){
            finish();
            return;
        }

        StatusBarHelper.setStatusBarLightMode(this, Color.WHITE);

        // Books of BOOK_TYPE_BOOK_2 keep their original name, so the right-hand rename button is
        // hidden for them, and setData likewise ignores the user name for this type.
        if(mBookInfo.getRawBookType() == BookType.BOOK_TYPE_BOOK_2.getBookType()) {
            mTitleBar.getRightView().setVisibility(View.GONE);
        }
        mTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                returnWithNameAndPic();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {
                modifyName();
            }
        });
    }

    private void modifyName() {
        NameDialog dialog = new NameDialog(this);
        dialog.setDefaultName(mBookInfo.getBooknameforuser());
        dialog.setINameCallBack(new NameDialog.INameCallBack() {
            @Override
            public void notifyName(String name) {
                // The bean and view take the new name at once, before the server answers, so a
                // failed request still leaves the new name shown on this screen.
                mBookInfo.setBooknameforuser(name);
                mBookName.setText(name);
                // No cover file is passed, so only mNewName changes and mNewCoverFile keeps any
                // earlier value.
                modifyBookInfo(name,null);
            }
        });

        dialog.show();
    }

    /**
     * Extras are added only when the matching value is non-empty. When no modify has succeeded,
     * finish() runs without setResult, so the caller gets the default cancelled result.
     */
    private void returnWithNameAndPic() {
        if(mIsModifyOccured){
            Intent intent = new Intent();
            if(!TextUtils.isEmpty(mNewName))
                intent.putExtra("bookNewName",mNewName);
            if(!TextUtils.isEmpty(mNewCoverFile))
                intent.putExtra("bookNewCoverFileName",mNewCoverFile);

            setResult(Activity.RESULT_OK,intent);


        }
        finish();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setData(mBookInfo);
    }

    @Override
    protected void preSetContentView() {
        TitleBar.initStyle(new TitleBarLightStyle());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_no_outline_detail;
    }

    @Override
    public String getPageName() {
        return null;
    }

    /**
     * Sends the detail query under code 5012 with the stored user's token and id. The progress
     * dialog is shown only if sending did not throw.
     */
    private void getBookDetail(String bookId) {
        UserInfo userInfo = UserInfoUtil.getUserInfo(this);
        ReqBookDetailSupplement reqBookDetail = new ReqBookDetailSupplement();
        reqBookDetail.setBookid(bookId);
        reqBookDetail.setToken(userInfo.getToken());
        reqBookDetail.setUid(userInfo.getId());
        try {
            NetWorkData.queryBookDetailNew(this, 5012, reqBookDetail,this);
            showProgressDialog();
        } catch (CommonException e) {
            e.printStackTrace();
        } catch (NetException e) {
            e.printStackTrace();
        }
    }

    private void modifyBookInfo(String bookNewName,File bookNewPic){
        UserInfo userInfo = UserInfoUtil.getUserInfo(this);
        ReqModifyBook reqModifyBook = new ReqModifyBook();
        reqModifyBook.setBookId(mBookInfo.getId());
        reqModifyBook.setMybookId(mBookInfo.getMybookid());
        reqModifyBook.setToken(userInfo.getToken());
        reqModifyBook.setUid(userInfo.getId());
        reqModifyBook.setCoverUrlForusercoverUrlForuser(bookNewPic);
        reqModifyBook.setBooknameForUser(bookNewName);

        // Recorded before sending, so on return the latest attempted name and cover are reported
        // whenever any modify in this visit has succeeded.
        mNewName = bookNewName;
        if(null != bookNewPic)
            mNewCoverFile = bookNewPic.getAbsolutePath();

        // Each of the three failures only logs and shows a failure toast; mIsModifyOccured stays
        // as it was.
        try {
            NetWorkData.modifiyBookInfo(this, 5034, reqModifyBook,this);
            showProgressDialog();
        } catch (CommonException e) {
            e.printStackTrace();
            ToastUtils.showToast(this, "修改失败");
        } catch (NetException e) {
            e.printStackTrace();
            ToastUtils.showToast(this, "修改失败");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            ToastUtils.showToast(this, "修改失败");
        }

    }


    private void setData(MyBookBean bookInfo) {
        Glide.with(this).load(bookInfo.getPicture()).into(mBookCover);
        // Name choice: the BOOK_2 type always shows getName. Other types show the user's name if
        // it is non-empty; for example, an empty booknameforuser falls back to getName.
        if(mBookInfo.getRawBookType() == BookType.BOOK_TYPE_BOOK_2.getBookType()){
          mBookName.setText(bookInfo.getName());  //无需修改名字
        }else{
            if(TextUtils.isEmpty(bookInfo.getBooknameforuser())){
                mBookName.setText(bookInfo.getName());
            }else{
                mBookName.setText(bookInfo.getBooknameforuser());
            }
        }

        mBookAuthorName.setText(bookInfo.getAuthor());
        // Appending "000" multiplies the activetime text by 1000, for example "1600000000" becomes
        // "1600000000000", before it is formatted as yyyy-MM-dd HH:mm.
        mBookPublishDate.setText(TimeUtils.getDateTime(bookInfo.getActivetime() + "000","yyyy-MM-dd HH:mm"));
        mBookPageNumber.setText(bookInfo.getPages() + "页");

        // getSize must be a decimal integer string, or parseInt throws NumberFormatException.
        mBookPriceMoney.setText(PaperConvertUtil.getSceneTypeDesc(Integer.parseInt(bookInfo.getSize())));
        if(TextUtils.isEmpty(bookInfo.getRemark())){
            mtvIntroduceDetail.setText("暂无简介");
        }else{ //"###"替换为换行
            String desc = bookInfo.getRemark().replaceAll("###", "\n");
            mtvIntroduceDetail.setText(desc);
        }

    }

    @Override
    public void onProcessStart(int requestCode) {

    }

    @Override
    public void onSucess(int requestCode, String result) {

    }

    /**
     * Both branches dismiss the progress dialog before checking the status, which must be the
     * string "200". Any other status shows the server message and leaves state unchanged.
     */
    @Override
    public void onClassSucess(int requestCode, Object result) {
        switch (requestCode){
            case 5012:
                dismissProgressDialog();
                RespBookInfoNew respBookDetail = (RespBookInfoNew) result;
                if(!respBookDetail.getStatus().equals("200")){
                    ToastUtils.showToast(this,respBookDetail.getMsg());
                    return;
                }
                mBookInfoNew = respBookDetail.getData();
                break;

            case 5034:
                dismissProgressDialog();
                RespBase respBase = (RespBase)result;
                if(!respBase.getStatus().equals("200")){
                    ToastUtils.showToast(this,respBase.getMsg());
                    return;
                }
                // Set only on a "200" reply; returnWithNameAndPic reads it to decide whether to
                // send a result.
                mIsModifyOccured = true;
                break;
        }
    }

    @Override
    public void onError(int requestCode, String errorMsg) {
        // Only dismisses the progress dialog; a network error brings no toast and no state change.
        switch (requestCode){
            case 5012:
                dismissProgressDialog();
                break;

            case 5018:
                dismissProgressDialog();
                break;
            case 5034:
                dismissProgressDialog();
                break;
        }
    }

    @Override
    public void onFinished(int requestCode) {

    }

    @Override
    public void onPrcess(int requestCode, int process) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here so the activity closes through returnWithNameAndPic and
        // can hand the change back, instead of through the default back handling.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            returnWithNameAndPic();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
