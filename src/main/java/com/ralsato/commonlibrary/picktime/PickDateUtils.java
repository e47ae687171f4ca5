/*
 * Shows a modal date dialog preset to today's date and reports the choice through an
 * IPickDateCallBack. The constructor stores the context and callback and builds an inflater. The
 * title is read each time showPickDate builds the dialog, so setTitle must come first to take
 * effect. Confirming passes year, zero-based month, day and a yyyy-MM-dd string; cancelling calls
 * onDateCancel.
 */
package com.ralsato.commonlibrary.picktime;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.ralsato.commonlibrary.R;

import java.util.Calendar;

public class PickDateUtils {
    private Context mContext;
    /**
     * May be null; both button handlers check it before calling.
     */
    private IPickDateCallBack mPickDateCallBack;

    /**
     * The last confirmed date, written only when the positive button is pressed; mMonth keeps the
     * picker's zero-based month.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    private String mstrTitle;
    /**
     * Built once from mContext and used to inflate the dialog layout on every showPickDate call.
     */
    private final LayoutInflater mFactory;

    public PickDateUtils( Context ctx,IPickDateCallBack pickTimeListnter)
    {
        this.mContext=ctx;
        this.mPickDateCallBack=pickTimeListnter;
        mFactory= LayoutInflater.from(mContext);
        mstrTitle="设置日期信息";
    }

    public String getTitle() {
        return mstrTitle;
    }
    public void setTitle(String strTitle) {
        this.mstrTitle = strTitle;
    }


    /**
     * @Description: 显示日期对话框
     */
    public void showPickDate() {
        final DatePicker datePicker;
        final AlertDialog dialog;
        final Calendar calendar = Calendar.getInstance();
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // Inflated with no parent; the layout's root must be a LinearLayout containing a
        // DatePicker with id date_picker, or the casts fail.
        LinearLayout dateDialog = (LinearLayout) mFactory.inflate( R.layout.date_dialog, null);
        datePicker = (DatePicker)dateDialog.findViewById(R.id.date_picker);
        //年月日选择器
        datePicker.setCalendarViewShown(false);
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Calendar.MONTH is zero-based like DatePicker, so it passes straight through. The null
        // listener means the picker is read only when the user confirms.
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), null);

        builder.setView(dateDialog);
        builder.setTitle(mstrTitle);

        builder.setPositiveButton( "确  定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                StringBuffer sb = new StringBuffer();
                // Adds one to the zero-based month and zero-pads month and day, so month index 2
                // with day 5 gives a string ending in -03-05.
                sb.append(String.format("%d-%02d-%02d", datePicker.getYear(),
                        datePicker.getMonth() + 1, datePicker.getDayOfMonth()));

                mYear=datePicker.getYear();
                mMonth=datePicker.getMonth();
                mDay=datePicker.getDayOfMonth();

                // The dialog is dismissed before the callback runs.
                dialog.cancel();

                if (mPickDateCallBack!=null) {
                    // The month argument is still zero-based, unlike the month in the string.
                    mPickDateCallBack.dateCallBack(mYear, mMonth, mDay, sb.toString());
                }
            }
        });

        builder.setNegativeButton( "取  消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.cancel();

                if (mPickDateCallBack!=null) {
                    mPickDateCallBack.onDateCancel();
                }
            }
        });

        dialog = builder.create();
        dialog.show();
    }
}
