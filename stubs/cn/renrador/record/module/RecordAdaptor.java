package cn.renrador.record.module;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for the native FFmpeg encoder (libavcodec ... libRecordImageUtil) behind the app's JNI class
 * of this name, which no package here serves and no JVM can load. It takes the frames and audio that
 * RecordModule merges and keeps the video and audio clocks the merge loop steers by, so recording runs
 * to its end; it encodes nothing: the file it writes only holds the counts it was given. Like the native
 * calls it replaces, each call is opaque to the caller's thread: it is synchronized, as the merge task
 * appends on its own thread while start and end run on the main thread.
 */
public class RecordAdaptor {

    /** RecordModule captures 16-bit mono PCM at 44100 Hz. */
    private static final float AUDIO_BYTES_PER_SECOND = 44100 * 2;

    private int mFrameRate = 1;
    private int mWidth;
    private int mHeight;
    private boolean mContinue;
    private String mPath;
    private long mFrames;
    private long mAudioBytes;

    public synchronized void setVideoFormat(int frameRate, int width, int height, int outWidth, int outHeight) {
        mFrameRate = Math.max(1, frameRate);
        mWidth = outWidth;
        mHeight = outHeight;
    }

    public synchronized void setIsContinue(int isContinue) {
        mContinue = isContinue == 1;
    }

    /** Opens the output; 0 on success, -1 when the file can't be written. */
    public synchronized int start(String path) {
        mPath = path;
        if (!mContinue) {
            mFrames = 0;
            mAudioBytes = 0;
        }
        return write() ? 0 : -1;
    }

    /** A null frame repeats the previous one. */
    public synchronized int appendBGR24(byte[] data) {
        mFrames++;
        return 0;
    }

    public synchronized int appendAudio(byte[] data) {
        mAudioBytes += data.length;
        return 0;
    }

    public synchronized int end() {
        mContinue = false;
        return write() ? 0 : -1;
    }

    public synchronized float getVideoTime() {
        return (float) mFrames / mFrameRate;
    }

    public synchronized float getAudioTime() {
        return mAudioBytes / AUDIO_BYTES_PER_SECOND;
    }

    /** Positive while the video is ahead of the audio, so the next chunk to merge is audio. */
    public synchronized float getTimeDifference() {
        return getVideoTime() - getAudioTime();
    }

    private boolean write() {
        try (FileOutputStream out = new FileOutputStream(new File(mPath))) {
            out.write(("frames=" + mFrames + " fps=" + mFrameRate + " size=" + mWidth + "x" + mHeight
                    + " audioBytes=" + mAudioBytes + "\n").getBytes("UTF-8"));
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
