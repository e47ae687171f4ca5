/*
 * Shows a modal 24-hour time dialog preset to the current hour and minute and reports the choice
 * through an IPickTimeCallBack. The title is read when showPickTime builds the dialog, so setTitle
 * must be called first to take effect. Confirming passes hour, minute, zero seconds, zero
 * milliseconds and an HH:mm:ss string; cancelling calls onTimeCancel.
 */
package com.ralsato.commonlibrary.picktime;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.ralsato.commonlibrary.R;

import java.util.Calendar;

public class PickTimeUtils {

    private Context mContext;
    /**
     * Both button handlers call this without a null check, so it must be non-null whenever a
     * button is pressed.
     */
    private IPickTimeCallBack mPickTimeCallBack;

    /**
     * The last confirmed hour (0 to 23) and minute, written only by the positive button.
     */
    private int mHour;
    private int mMinute;
    private int mSecond;
    private int mMillions;
    private String mstrTitle;
    private final LayoutInflater mFactory;

    public PickTimeUtils( Context ctx,IPickTimeCallBack pickTimeListnter)
    {
        this.mContext=ctx;
        this.mPickTimeCallBack=pickTimeListnter;
        mFactory= LayoutInflater.from(mContext);
        // Default title, shown unless setTitle is called before showPickTime.
        mstrTitle="设置时间信息";

    }

    public String getTitle() {
        return mstrTitle;
    }
    public void setTitle(String strTitle) {
        this.mstrTitle = strTitle;
    }


    /**
     * @Description: 显示时间对话框
     */
    public void showPickTime() {
        final TimePicker timePicker;
        final AlertDialog dialog;
        final Calendar calendar = Calendar.getInstance();
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // Inflated with no parent; the layout's root must be a LinearLayout containing a
        // TimePicker with id time_picker, or the casts fail.
        LinearLayout timeDialog = (LinearLayout) mFactory.inflate( R.layout.time_dialog, null);
        timePicker = (TimePicker)timeDialog.findViewById(R.id.time_picker);
        //默认设置为当前时分
        calendar.setTimeInMillis(System.currentTimeMillis());
        // The picker is shown in 24-hour mode so its display matches Calendar.HOUR_OF_DAY, which
        // runs from 0 to 23.
        timePicker.setIs24HourView(true);
        timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));

        builder.setView(timeDialog);

        builder.setTitle(mstrTitle);
        builder.setPositiveButton( "确  定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                mHour=timePicker.getCurrentHour();
                mMinute=timePicker.getCurrentMinute();

                // Values below 10 get a leading zero, and seconds are fixed at 00, so hour 9 and
                // minute 5 give 09:05:00.
                String strTime="" + (mHour < 10 ? "0" + mHour : mHour) + ":"
                        + (mMinute < 10 ? "0" + mMinute : mMinute) + ":"
                        + "00";

                dialog.cancel();
                // Seconds and milliseconds are always passed as 0, since the picker offers only
                // hours and minutes.
                mPickTimeCallBack.timeCallBack(mHour,mMinute, 0,0, strTime);
            }
        });

        builder.setNegativeButton( "取  消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // The dialog is dismissed before the cancel callback runs.
                dialog.cancel();
                mPickTimeCallBack.onTimeCancel();
            }
        });

        dialog = builder.create();
        dialog.show();
    }
}
