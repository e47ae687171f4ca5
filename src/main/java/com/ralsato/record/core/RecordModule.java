/*
 * Records frames pulled from an ImageRecordInterface, together with microphone audio, into a video
 * file written through a RecordAdaptor. startRecord resets the buffers, opens the output file and
 * then starts three workers: an audio thread, a fixed-rate timer task and a background merge task.
 * Each timer tick converts one frame to BGR bytes and queues a flag for it, and the audio thread
 * appends PCM blocks to its own buffer. The merge task feeds audio or frames to the adaptor until
 * recording has ended and the queued data is drained, then closes the file. All of these threads
 * share isRecording, isPause, mTimerNum, mImageWaitFlags and the two buffers.
 */
package com.ralsato.record.core;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import cn.renrador.record.module.RecordAdaptor;

import com.ralsato.commonlibrary.time.TimeTools;
import com.ralsato.commonlibrary.utils.FileUtils;
import com.ralsato.record.config.RecordLevel;
import com.ralsato.record.config.RecordState;
import com.ralsato.smartbook.util.PathCofig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class RecordModule {
    public static final String TAG = "RecordModule";
    public static final String TAG1 = "RecordModule_PAUSE";
    ///失败
    public static final int STATE_RECORD_START_ERROR = 0;
    //成功
    public static final int STATE_RECORD_START_SUCCESS = 1;
    ///正在录制
    public static final int STATE_RECORD_RECORDING = 2;
    ///保存路径为空
    public static final int STATE_RECORD_DIR_NULL = 3;
    ///保存路径不存在
    public static final int STATE_RECORD_DIR_ERROR = 4;
    ///内存不足，无法录制
    public static final int STATE_RECORD_MEMORY_LOW = 5;

    private String mSaveVideoDir = PathCofig.FILE_VIDEO_PATH;  //视频文件保存目录
    private int mRecordLevel = 23;//录制质量
    private String mVideoSuffix = ".mp4"; //视频文件后缀名
    private String mVideoName = null; //视频文件名称
    private int mVideoWidth; //视频宽度， 长边
    private int mVideoHeight; //视频高度， 短边
    private int mTimerNum = 0; //定时器数
    /**
     * Holds one entry per unpaused timer tick, in tick order, set to true when that tick's frame
     * was stored in mImageBuffers; the merge task removes entries from the head.
     */
    private List<Boolean> mImageWaitFlags = Collections.synchronizedList(new ArrayList<Boolean>());

    private ScheduledExecutorService mTimerThreadExecutor; //定时器

    private GetAudioRunnable mGetAudioRunnable;
    /**
     * Filled by the audio thread and read by the merge task in AUDIO_BUFFER_LENGTH blocks.
     */
    private BufferOutputStream mAudioBuffers;
    /**
     * Filled by the timer task and read by the merge task, one frame-sized block at a time.
     */
    private ImageBufferOutputStream mImageBuffers;
    private boolean isPause = false;
    private boolean isRecording = false;
    private boolean isStopped = true;
    private boolean isCanceled = false;
    /**
     * Milliseconds between timer ticks, computed as 1000 divided by the frame rate using integer
     * division.
     */
    private long mRecordRefIntervals; //定时器间隔
    private AudioRecord mAudioRecord;
    private RecordAdaptor mRecordImageUtil;
    private String mOutFile;
    private boolean mShowLog = false;
    private static final int AUDIO_SOURCE = MediaRecorder.AudioSource.MIC;
    private static final int AUDIO_RATE_HZ = 44100;
    private static final int AUDIO_CHANNEL = AudioFormat.CHANNEL_IN_MONO;
    private static final int AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;
    private static final int AUDIO_BUFFER_LENGTH = 2048;
    private static final int MSG_RECORD_SECONDS = 1001;
    private static final int MSG_RECORD_RESISTANCE = 1002;
    //回调接口
    private ImageRecordInterface mGetImageInterface;
    /**
     * Created with the no-argument constructor, so messages are handled on the thread that built
     * this module, and the callbacks run there rather than on the timer thread.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_RECORD_SECONDS:
                    if (mShowLog) {
                        Log.d(TAG, "handleMessage run seconds=" + msg.arg1);
                    }
                    mGetImageInterface.onRecordTimeChange(msg.arg1);
                    break;
                case MSG_RECORD_RESISTANCE:
                    mGetImageInterface.onRecordWarning(RecordState.RESISTANCE);
                    break;

            }
        }
    };
    /**
     * Runs on the single scheduled thread once per interval and captures at most one frame per
     * tick.
     */
    private TimerTask mRecordTimerTask = new TimerTask() {
        @Override
        public void run() {
            boolean writed = false;
            long nowTime = System.currentTimeMillis();
            if (mShowLog) {
                Log.d(TAG, "========>  mRecordTimerTask time start is:" + nowTime);
                Log.d(TAG1, "mRecordTimerTask mTimerNum:" + getTimerNum());
            }
            // Elapsed seconds come from the tick count, so 75 ticks at 25 fps give 3. While
            // paused, the same value is posted again because mTimerNum stays unchanged.
            int seconds = mTimerNum / RecordLevel.getFrameRate(mRecordLevel);
            if (mShowLog) {
                Log.d(TAG, "RecordTimerTask run seconds=" + seconds);
            }
            Message msg = Message.obtain(mHandler, MSG_RECORD_SECONDS);
            msg.arg1 = seconds;
            msg.sendToTarget();
            //录屏时，暂停不操作
            if (!isPause) {
                if (mShowLog) {
                    Log.d(TAG, "RecordTimerTask num:" + mTimerNum + ",mImageWaitCount:" + mImageWaitFlags.size());
                }
                int[] bgr24Color = mGetImageInterface.getRecordByteBuffer();
                if (bgr24Color != null) {
                    if (mShowLog) {
                        Log.d(TAG, "color writeBuffer start");
                    }
                    // A frame is stored only while the buffer holds fewer than max_length bytes;
                    // otherwise the tick is recorded with a false flag.
                    writed = mImageBuffers.size() < mImageBuffers.max_length
                            && mImageBuffers.writeBuffer(bgr24Color);
                    if (mShowLog) {
                        Log.d(TAG, "color writeBuffer end");
                    }
                }
                // A flag is queued even when no frame was stored, so the merge task still handles
                // one slot for each tick.
                mImageWaitFlags.add(writed);
                mTimerNum++;
                if (mShowLog) {
                    Log.d(TAG, "RecordTimerTask end");
                    Log.d(TAG, "<========  mRecordTimerTask time elapsed is:" + (System.currentTimeMillis() - nowTime));
                }
            }
        }
    };

    public RecordModule(ImageRecordInterface mGetImageInterface) {
        this.mGetImageInterface = mGetImageInterface;
    }

    public void setShowLog(boolean isShow) {
        this.mShowLog = isShow;
    }

    public void setIsCanceled(boolean isCanceled) {
        this.isCanceled = isCanceled;
    }

    /**
     * Reuses the executor unless endRecord has shut it down. The image block size is fixed from
     * width*height*3 when the buffer is first created, so initVideoSize must run before the first
     * start.
     */
    private void initImageRecord() {
        isPause = false;
        //定时器
        if ((mTimerThreadExecutor == null || mTimerThreadExecutor.isShutdown())) {
            mTimerThreadExecutor = Executors.newScheduledThreadPool(1);
        }
        //图片录制
        if (mRecordImageUtil == null) {
            mRecordImageUtil = new RecordAdaptor();
        }
        //图片缓存
        if (mImageBuffers == null) {
            mImageBuffers = new ImageBufferOutputStream();
            mImageBuffers.initBlock(mVideoWidth * mVideoHeight * 3);
        }

    }

    /**
     * Builds the AudioRecord only once, with the platform minimum buffer size for 44.1 kHz mono
     * 16-bit input. The audio buffer compacts itself after 2 MiB have been read.
     */
    private void initAudioRecord() {
        //录音
        int audioBufSize = AudioRecord.getMinBufferSize(AUDIO_RATE_HZ, AUDIO_CHANNEL, AUDIO_FORMAT);
        if (mShowLog) {
            Log.v(TAG, "initAudioRecord minbuffer size:" + audioBufSize);
        }
        if (mAudioRecord == null) {
            mAudioRecord = new AudioRecord(AUDIO_SOURCE, AUDIO_RATE_HZ, AUDIO_CHANNEL, AUDIO_FORMAT, audioBufSize);
        }
        //音频缓存
        if (mAudioBuffers == null) {
            mAudioBuffers = new BufferOutputStream();
            mAudioBuffers.reset_length = 2 * 1024 * 1024;
        }
    }

    /**
     * Drops all buffered audio and image bytes and all pending flags; it does not touch the
     * AudioRecord or the executor.
     */
    public void release() {
        if (mAudioBuffers != null) {
            mAudioBuffers.reset();
        }
        if (mImageBuffers != null) {
            mImageBuffers.reset();
        }
        mImageWaitFlags.clear();

    }

    public String getSaveVideoDir() {
        return mSaveVideoDir;
    }

    public void setSaveVideoDir(String mSaveVideoDir) {
        this.mSaveVideoDir = mSaveVideoDir;
    }

    public void setRecordLevel(int recordLevel) {
        this.mRecordLevel = recordLevel;
    }

    public boolean getIsRecording() {
        return isRecording;
    }

    public boolean getIsStopped() {
        return isStopped;
    }

    public boolean getIsPause() {
        return isPause;
    }

    public void setIsPause(boolean pause) {
        if (mShowLog) {
            Log.d(TAG1, "setIsPause :" + pause);
        }
        isPause = pause;
    }

    public int getTimerNum() {
        return mTimerNum;
    }

    public void setTimerNum(int mTimerNum) {
        this.mTimerNum = mTimerNum;
    }

    public long getRecordRefIntervals() {
        return mRecordRefIntervals;
    }

    /**
     * Scales the frame so that its short edge does not exceed the level's limit, keeps the aspect
     * ratio, and then rounds both sides down to even numbers. With a limit of 720, an input of
     * 1920x1080 gives a height of 720 and a width of 720/1080*1920, which is 1280. An input of
     * 721x1280 gives a width of 720 and a height of 1278.
     */
    public void initVideoSize(int width, int height) {
        int frameWidth = RecordLevel.getFrameProgressive(this.mRecordLevel);
        this.mVideoWidth = width;
        this.mVideoHeight = height;
        if (mVideoWidth > mVideoHeight) {
            //长边为width，视频宽度
            if (mVideoHeight > frameWidth) {
                mVideoHeight = frameWidth;
                mVideoWidth = (int) (((float) frameWidth / (float) height) * width);
            }
        } else {
            if (mVideoWidth > frameWidth) {
                mVideoWidth = frameWidth;
                mVideoHeight = (int) (((float) frameWidth / (float) width) * height);
            }
        }
        //宽高取偶数
        if (mVideoWidth % 2 != 0) {
            mVideoWidth--;
        }
        if (mVideoHeight % 2 != 0) {
            mVideoHeight--;
        }
        if (mShowLog) {
            Log.v(TAG, "VideoWidth:" + mVideoWidth + ",VideoHeight:" + mVideoHeight);
        }
    }

    public int getVideoWidth() {
        return mVideoWidth;
    }

    public int getVideoHeight() {
        return mVideoHeight;
    }

    public String getVideoName() {
        return mVideoName;
    }

    public void setVideoName(String mVideoName) {
        this.mVideoName = mVideoName;
    }

    public String getVideoSuffix() {
        return mVideoSuffix;
    }

    /**
     * Returns false once the image buffer holds max_length bytes (ten frame blocks), counting
     * bytes that have been read but not yet compacted away.
     */
    public boolean isRefreshImage() {
        if (mImageBuffers != null && mImageBuffers.size() >= mImageBuffers.max_length) {
            //不刷新图片，不写入到缓存
            if (mShowLog) {
                Log.d(TAG, "isRefreshImage false");
            }
            return false;
        }
        return true;
    }

    /**
     * A new session starts only when no session is recording and mTimerNum is 0. mTimerNum returns
     * to 0 only in stopRecordHandler, so a start attempt made while the previous session is still
     * draining returns STATE_RECORD_RECORDING.
     */
    public int startRecord() {

        int state = STATE_RECORD_START_SUCCESS;
        if (!isRecording && mTimerNum <= 0) {
            release();
            initImageRecord();
            initAudioRecord();
            int ret = startRecordHnadler();
            // The result of startRecordHnadler maps as follows: 0 means started, -1 means no
            // directory, -2 means the path is not a directory, and any other adaptor result means
            // a start error.
            if (ret == 0) {
                // The flags are set before the workers start so that the audio loop and the merge
                // loop see isRecording as true on their first check.
                isStopped = false;
                isRecording = true;
                // Shares the lock with stopIfEnded. A runnable that is still running is kept and
                // not started again; otherwise a new thread is started with a fresh runnable.
                synchronized (this) {
                    if (mGetAudioRunnable == null || !mGetAudioRunnable.mIsAudioRunning) {
                        mGetAudioRunnable = new GetAudioRunnable();
                    }
                    if (!mGetAudioRunnable.mIsAudioRunning) {
                        new Thread(mGetAudioRunnable).start();
                    }
                }
                mRecordRefIntervals = 1000 / RecordLevel.getFrameRate(this.mRecordLevel);
                mTimerThreadExecutor.scheduleAtFixedRate(mRecordTimerTask,
                        0,
                        mRecordRefIntervals,
                        TimeUnit.MILLISECONDS
                );
                // Runs on the shared thread pool so that the merge loop does not block the serial
                // AsyncTask executor.
                new MergeVideoTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else if (ret == -1) {
                state = STATE_RECORD_DIR_NULL;
            } else if (ret == -2) {
                state = STATE_RECORD_DIR_ERROR;
            } else {
                state = STATE_RECORD_START_ERROR;
            }


        } else {
            state = STATE_RECORD_RECORDING;
        }

        return state;
    }

    /**
     * Stops new ticks but does not close the file. The merge task notices that isRecording is
     * false, drains the remaining data and then calls stopRecordHandler.
     */
    public void endRecord() {
        isRecording = false;
        isPause = false;
        if (!mTimerThreadExecutor.isShutdown()) {
            mTimerThreadExecutor.shutdownNow();
        }

    }

    /**
     * Appends "/" to the directory if it is missing and creates the directory. When mVideoName
     * names an existing file, the adaptor resumes that file in continue mode. Otherwise the file
     * is named from the current milliseconds plus the suffix.
     */
    private int startRecordHnadler() {
        if (mShowLog) {
            Log.d(TAG, "startRecordHnadler");
        }
        int ret = -1;
        if (mSaveVideoDir == null || mSaveVideoDir.isEmpty()) {
            return ret;
        }
        if (!mSaveVideoDir.endsWith("/")) {
            mSaveVideoDir += "/";
        }
        File fileDir = new File(mSaveVideoDir);
        fileDir.mkdirs();
        if (fileDir.isDirectory()) {
            //设置图片适配器
            mRecordImageUtil.setVideoFormat(
                    RecordLevel.getFrameRate(this.mRecordLevel),
                    getVideoWidth(),
                    getVideoHeight(),
                    getVideoWidth(),
                    getVideoHeight()
            );
            if (!TextUtils.isEmpty(mVideoName)) {
                mOutFile = mSaveVideoDir + mVideoName;
                File fileOutput = new File(mOutFile);
                if (fileOutput.exists()) {
                    mRecordImageUtil.setIsContinue(1);
                    ret = mRecordImageUtil.start(mOutFile);
                    return ret;
                }
            }
            mVideoName = TimeTools.getNowMills() + this.mVideoSuffix;
            mOutFile = mSaveVideoDir + mVideoName;
            ret = mRecordImageUtil.start(mOutFile);

        } else {
            ret = -2;
        }
        return ret;

    }

    /**
     * Runs on the main thread after the merge task ends. It resets mTimerNum so that startRecord
     * is allowed again, and it reports 101, which lies outside the 0–100 progress range sent
     * during draining.
     */
    private void stopRecordHandler() {
        mRecordImageUtil.end();
        mTimerNum = 0;
        release();
        mGetImageInterface.onVideoCodeState(101);
        mVideoName = null;
        isStopped = true;
    }


    private class MergeVideoTask extends AsyncTask<Void, Integer, Integer> {
        /**
         * A zero-filled block that is appended whenever less than one full audio block is waiting.
         */
        private byte[] emptyData;
        /**
         * Keeps the loop alive after isRecording turns false, until all queued frames and audio
         * have been consumed.
         */
        private boolean isContinue;

        MergeVideoTask() {
            isContinue = true;
            emptyData = new byte[AUDIO_BUFFER_LENGTH];
        }

        private byte[] getAudioData() {
            byte[] audio_data = emptyData;
            // A real block is read only when at least 2048 unread bytes exist beyond start.
            if (mAudioBuffers != null && mAudioBuffers.size() >= mAudioBuffers.start + AUDIO_BUFFER_LENGTH) {
                audio_data = mAudioBuffers.readBuffer(AUDIO_BUFFER_LENGTH);
            }
            return audio_data;
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            int progress = 0;
            boolean first = true;
            while (isRecording || isContinue) {
                // When the adaptor reports a positive time difference, audio is appended;
                // otherwise the next frame slot is processed.
                if (mRecordImageUtil.getTimeDifference() > 0) {
                    byte[] audio_data = getAudioData();
                    if (audio_data != null) {
                        mRecordImageUtil.appendAudio(audio_data);
                    }
                } else {
                    if (mImageWaitFlags.size() > 0 && mImageWaitFlags.get(0) != null) {
                        byte[] data = null;
                        // Removing the head entry both dequeues the slot and returns whether a
                        // frame was stored for that tick.
                        if (mImageWaitFlags.remove(0)) {
                            if (mImageBuffers.block_length > 0 && mImageBuffers.start + mImageBuffers.block_length <= mImageBuffers.size()) {
                                data = mImageBuffers.readBuffer();
                            }
                        }
                        // Slots that arrive before the first real frame are dropped. After that, a
                        // missing frame is passed to the adaptor as null so that each tick keeps
                        // its place.
                        if (!first) {
                            mRecordImageUtil.appendBGR24(data);
                        } else if (data != null) {
                            first = false;
                            mRecordImageUtil.appendBGR24(data);
                        }
                    } else {
                        // Once recording has ended and no slots are left, null frames are pushed
                        // while a full audio block is still unread, and the loop ends as soon as
                        // less than one block remains.
                        if (!isRecording) {
                            if (mAudioBuffers.start + AUDIO_BUFFER_LENGTH <= mAudioBuffers.size()) {
                                mRecordImageUtil.appendBGR24(null);
                            } else {
                                isContinue = false;
                            }
                        }
                    }
                }
                if (!isRecording) {
                    // Progress is the share of ticks already consumed: with 200 ticks and 50 slots
                    // left, it is (150/200)*100 = 75. If there were 0 ticks, the float division
                    // gives NaN, which casts to 0.
                    progress = (int) (((float) (mTimerNum - mImageWaitFlags.size()) / mTimerNum) * 100);
                    publishProgress(progress < 100 ? progress : 100);
                }
            }
            if (mShowLog) {
                Log.v(TAG, "record end mImageBuffers size:" + mImageBuffers.size());
                Log.v(TAG, "record end mAudioBuffers size:" + mAudioBuffers.size());
                Log.v(TAG, "MergeVideoTask end");
            }
            // A cancelled session deletes the output file only after the adaptor has finished
            // writing to it, then clears the flag for the next session.
            if (isCanceled) {
                boolean ret = FileUtils.deleteFile(mOutFile);
                if (mShowLog) {
                    Log.v(TAG, "MergeVideoTask user canceled record and delfile ret : " + ret);
                }
                isCanceled = false;
            }
            return progress;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            mGetImageInterface.onVideoCodeState(values[0]);
        }

        @Override
        protected void onPostExecute(Integer progress) {
            // The returned progress is ignored here; ending the adaptor and resetting the state
            // happen on the main thread.
            stopRecordHandler();
        }


    }

    /**
     * Stores frames as fixed-size BGR blocks of width*height*3 bytes each.
     */
    private class ImageBufferOutputStream extends BufferOutputStream {
        int block_length = 0;
        byte[] bgr24;

        void initBlock(int length) {
            block_length = length;
            // The buffer compacts after eight blocks have been read, and further writes are
            // dropped once ten blocks' worth of bytes are held.
            reset_length = block_length * 8;
            max_length = block_length * 10;
            bgr24 = new byte[block_length];
        }

        /**
         * Accepts only a pixel array whose length times 3 equals the block size. Each int is
         * unpacked low byte first, so 0x00112233 becomes the bytes 0x33, 0x22, 0x11. The scratch
         * array is reused and its contents are copied into the stream by write.
         */
        boolean writeBuffer(int[] pixels) {
            if (pixels != null && pixels.length * 3 == block_length) {
                for (int i = 0; i < pixels.length; i++) {
                    int pindex = i * 3;
                    bgr24[pindex] = (byte) (pixels[i] & 0xFF);
                    bgr24[pindex + 1] = (byte) ((pixels[i] >> 8) & 0xFF);
                    bgr24[pindex + 2] = (byte) ((pixels[i] >> 16) & 0xFF);
                }
                writeBuffer(bgr24);
                return true;
            }
            return false;
        }

        byte[] readBuffer() {
            return readBuffer(block_length);
        }


    }

    /**
     * A FIFO over a ByteArrayOutputStream: writes append at count, reads copy bytes from start and
     * advance it, and bytes before start are discarded once start reaches reset_length.
     */
    class BufferOutputStream extends ByteArrayOutputStream {
        int start = 0;
        int reset_length = Integer.MAX_VALUE;
        int max_length = Integer.MAX_VALUE;


        /**
         * Routed through the combined method with non-null data, which makes it an append; it
         * returns the input length even when the write was skipped.
         */
        int writeBuffer(byte[] data) {
            readBuffer(data, 0);
            return data.length;
        }

        byte[] readBuffer(int len) {
            return readBuffer(null, len);
        }


        synchronized byte[] readBuffer(byte[] data, int len) {
            return readBuffer(data, start, len, true);
        }

        /**
         * A single synchronized entry point for both directions. Non-null data is appended unless
         * count has reached max_length, while null data with len > 0 copies len bytes from start.
         * Callers must check that enough bytes exist first.
         */
        synchronized byte[] readBuffer(byte[] data, int start, int len, boolean move_start) {
            if (data != null) {
                if (count < max_length) {
                    try {
                        write(data);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else if (len > 0) {
                if (mShowLog) {
                    Log.d(TAG, "readBuffer count:" + count + ",start:" + start + ",len:" + len);
                }
                data = Arrays.copyOfRange(this.buf, start, start + len);
                if (move_start) {
                    this.start += len;
                    if (this.start >= reset_length) {
                        reset(this.start);
                    }
                }
            }
            return data;
        }

        @Override
        public synchronized void reset() {
            super.reset();
            start = 0;
        }


        /**
         * Keeps only the bytes after the given offset. For example, with count at 2,101,248 and
         * 2,097,152 bytes read, buf becomes the last 4096 bytes and start becomes 0.
         */
        private synchronized int reset(int bytes) {
            if (mShowLog) {
                Log.d(TAG, "audio buffer reset:" + bytes);
            }
            if (bytes >= count) {
                reset();
                start = 0;
            } else {
                // The new array is exactly the size of the unread bytes, so the next write makes
                // the stream grow its array again.
                this.buf = Arrays.copyOfRange(this.buf, bytes, count);
                this.count = this.buf.length;
                start -= bytes;
            }
            return count;
        }


    }

    /**
     * Reads the microphone in 2048-byte chunks until recording ends.
     */
    private class GetAudioRunnable implements Runnable {
        boolean mIsAudioRunning = false;

        /**
         * Holding the module lock here stops startRecord from reusing this runnable while it is
         * stopping the AudioRecord.
         */
        private boolean stopIfEnded() {
            synchronized (RecordModule.this) {
                if (isRecording) {
                    return false;
                }
                mAudioRecord.stop();
                mIsAudioRunning = false;
                return true;
            }
        }

        @Override
        public void run() {
            if (mAudioRecord != null) {
                mAudioRecord.startRecording();
                mIsAudioRunning = true;
                byte[] temp_buffer = new byte[AUDIO_BUFFER_LENGTH];
                while (isRecording || !stopIfEnded()) {
                    // Reading waits while paused and before the first tick, so captured audio
                    // starts together with the frames and skips paused time.
                    if (isPause || mTimerNum <= 0) {
                        try {
                            Thread.sleep(1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        continue;
                    }
                    if (mAudioRecord.read(temp_buffer, 0, temp_buffer.length) > 0) {
                        // isRecording is checked again because endRecord may have cleared it
                        // during the blocking read.
                        if (isRecording) {
                            try {
                                mAudioBuffers.writeBuffer(temp_buffer);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }
    }
}
