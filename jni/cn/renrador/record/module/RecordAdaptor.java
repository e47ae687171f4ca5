/*
 * Exposes a native recording library to Java through native methods that take frame and audio byte
 * arrays, with the FFmpeg shared libraries loaded once when the class initializes. All the work is
 * done in native code.
 */
package cn.renrador.record.module;

public class RecordAdaptor {
    static {
        // The FFmpeg libraries load first and RecordImageUtil loads last, so the libraries it
        // links against are already in the process.
        System.loadLibrary("avutil-55");
        System.loadLibrary("postproc-54");
        System.loadLibrary("swscale-4");
        System.loadLibrary("swresample-2");
        System.loadLibrary("avresample-3");
        System.loadLibrary("avfilter-6");

        System.loadLibrary("avcodec-57");
        System.loadLibrary("avformat-57");
        System.loadLibrary("RecordImageUtil");
    }

    public native void setVideoFormat(int width, int heigth, int rotate, int vbit, int frame);

    public native int start(String path);

    public native int appendBGR24(byte[] data);

    public native int appendAudio(byte[] data);

    public native int end();

    public native float getTimeDifference();

    public native int appendYUV(byte[] y);

    public native byte[] rgb2yuv(byte[] data);

    /**
     * Unlike rgb2yuv, this returns an Object array whose element types and count are decided by
     * the native code.
     */
    public native Object[] rgba2yuv(byte[] data);

    public native int appendRGBA(byte[] data);

    public native void setIsContinue(int isContinue);

    public native float getAudioTime();

    public native float getVideoTime();

}
