/*
 * Reads an mp4 video's duration and the frames at chosen millisecond times through one
 * MediaMetadataRetriever shared by a lazily created singleton. Both methods reject empty paths and
 * names not ending in .mp4, then call setDataSource again, so the retriever holds the file from
 * the latest call.
 */
package com.ralsato.record.tools;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.util.Log;

public class MediaDecoder {

    private static final String TAG = "MediaDecoder";
    /**
     * Volatile so that the double-checked creation in getInstance publishes a fully built
     * instance.
     */
    private static volatile MediaDecoder mInstance;
    private static MediaMetadataRetriever mMediaMetadataRetriever;

    public static MediaDecoder getInstance(){
        if(mInstance == null){
            synchronized (MediaDecoder.class){
                if(mInstance == null){
                    // The retriever is built before the instance is assigned, so any caller that
                    // gets the instance finds the retriever set.
                    mMediaMetadataRetriever = new MediaMetadataRetriever();
                    mInstance = new MediaDecoder();
                }
            }
        }
        return mInstance;
    }

    /**
     * 获取指定时间的视频帧
     */
    public Bitmap[] decodeFrame(String file, long[] times){
        if(TextUtils.isEmpty(file)){
            Log.e(TAG,"file must be exist!");
            return null;
        }
        if(!file.endsWith(".mp4")){
            Log.e(TAG,"only support the mp4 file!");
            return null;
        }
        mMediaMetadataRetriever.setDataSource(file);
        String duration = mMediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        if(TextUtils.isEmpty(duration)){
            Log.e(TAG,"not find the key_duration!");
            return null;
        }
        // The duration metadata is in milliseconds, but getFrameAtTime takes microseconds, hence
        // times[i] * 1000: 2500 ms becomes 2500000.
        long du = Long.parseLong(duration);
        int len = times.length;
        Bitmap[] bitmaps = new Bitmap[len];
        for(int i = 0 ; i < len ; i++){
            // Times at or past the end leave a null slot, so the result keeps the length and order
            // of times. OPTION_CLOSEST_SYNC returns the nearest sync frame, not always the exact
            // instant.
            if(times[i] < du){
                bitmaps[i] = mMediaMetadataRetriever.getFrameAtTime(times[i] * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            }
        }
        return bitmaps;
    }

    /**
     * 获取视频时长
     */
    public long decodeDuration(String file){
        if(TextUtils.isEmpty(file)){
            Log.e(TAG,"file must be exist!");
            return 0;
        }
        if(!file.endsWith(".mp4")){
            Log.e(TAG,"only support the mp4 file!");
            return 0;
        }
        mMediaMetadataRetriever.setDataSource(file);
        String duration = mMediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        if(TextUtils.isEmpty(duration)){
            Log.e(TAG,"not find the key_duration!");
            return 0;
        }
        return Long.parseLong(duration);
    }
}
