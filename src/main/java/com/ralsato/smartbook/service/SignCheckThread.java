/*
 * Checks the app's signing data on a background thread: it reads the data through PackageSign,
 * parses it, and compares four byte positions against fixed values. A missing signature, a null
 * parse result or any mismatch sends empty message 12008 to the handler and ends the thread. A
 * full match sends nothing.
 */
package com.ralsato.smartbook.service;

import android.content.Context;

import com.ralsato.commonlibrary.UI.handler.WeakHandler;
import com.ralsato.smartbook.util.PackageSign;

public class SignCheckThread extends Thread {


    private WeakHandler mHandler;
    private Context mContext;

    public SignCheckThread(Context context,WeakHandler weakHandler) {
        mContext=context;
        mHandler = weakHandler;

    }

    @Override
    public void run() {
        super.run();
        //检查签名
        byte[] sig = PackageSign.getSign(mContext);
        if(sig!=null){
            byte[]sig_part=PackageSign.parseSign(sig);
            //比较
            if(sig_part==null){
                mHandler.sendEmptyMessage(12008);
                return;
            }
            // Java bytes are signed, so 0xcf and 0xa9 need the (byte) cast to be compared as
            // bytes, while 0x2c and 0x5d fit unchanged. Index 15 requires sig_part to hold at
            // least 16 bytes.
            if(sig_part[0]!=0x2c){
                mHandler.sendEmptyMessage(12008);
                return;
            }
            if(sig_part[3]!=(byte)0xcf){
                mHandler.sendEmptyMessage(12008);
                return;
            }
            if(sig_part[11]!=0x5d){
                mHandler.sendEmptyMessage(12008);
                return;
            }
            if(sig_part[15]!=(byte)0xa9){
                mHandler.sendEmptyMessage(12008);
                return;
            }
        }else{
            mHandler.sendEmptyMessage(12008);
        }
    }
}
