/*
 * start builds one unbounded queue shared by two threads: the recording thread puts PCM buffers
 * in, and the encode thread takes them out and appends MP3 bytes to the file. stop ends recording,
 * waits for the recorder, then tells the encoder to finish and waits while it drains the queue,
 * flushes and closes the file. pause and resumeStart only forward to the recording thread and do
 * nothing before start or after stop.
 */
package com.ralsato.mp3lame;

import android.media.AudioFormat;
import android.os.Handler;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import de.sciss.jump3r.mp3.BitStream;
import de.sciss.jump3r.mp3.GainAnalysis;
import de.sciss.jump3r.mp3.ID3Tag;
import de.sciss.jump3r.mp3.Lame;
import de.sciss.jump3r.mp3.LameGlobalFlags;
import de.sciss.jump3r.mp3.MPEGMode;
import de.sciss.jump3r.mp3.Presets;
import de.sciss.jump3r.mp3.Quantize;
import de.sciss.jump3r.mp3.QuantizePVT;
import de.sciss.jump3r.mp3.Reservoir;
import de.sciss.jump3r.mp3.Takehiro;
import de.sciss.jump3r.mp3.VBRTag;
import de.sciss.jump3r.mp3.Version;
import de.sciss.jump3r.mpg.Common;
import de.sciss.jump3r.mpg.Interface;
import de.sciss.jump3r.mpg.MPGLib;

/**
 * Records the microphone into an MP3 file: RecordingThread queues the PCM of Settings' format, and an
 * encoder thread encodes it with LAME (jump3r, the pure-Java port of LAME) into Settings.getMp3FileName()
 * at Settings' bit rate. Progress goes to the handler as Settings.MSG_*: MSG_FILE_EXCEPTION when the file
 * cannot be written, MSG_DRAW_ENDING once the file is complete.
 */
public class Mp3EncodeClient {
    private static final String TAG = "Mp3EncodeClient";

    private Settings mSettings;
    private Handler mHandler;
    private RecordingThread mRecordingThread;
    private EncodeThread mEncodeThread;

    public Mp3EncodeClient(Settings settings, Handler handler) {
        this.mSettings = settings;
        this.mHandler = handler;
    }

    public void start() {
        BlockingQueue<short[]> queue = new LinkedBlockingQueue<>();
        mEncodeThread = new EncodeThread(queue, mSettings.getMp3FileName());
        mRecordingThread = new RecordingThread(mHandler, queue, mSettings);
        mEncodeThread.start();
        mRecordingThread.start();
    }

    /**
     * Returns once the queued audio is encoded and the file is closed.
     */
    public void stop() {
        // Null before start and after a completed stop, so extra stop calls return at once.
        if (mRecordingThread == null) {
            return;
        }
        mRecordingThread.stopRecording();
        try {
            // Order matters: joining the recorder first means every buffer is queued before finish
            // is set, and the encoder loop only ends once it is finished and the queue is empty,
            // so no audio is dropped.
            mRecordingThread.join();
            mEncodeThread.finish();
            mEncodeThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        mRecordingThread = null;
        mEncodeThread = null;
    }

    public void pause() {
        if (mRecordingThread != null) {
            mRecordingThread.pauseRecording();
        }
    }

    public void resumeStart() {
        if (mRecordingThread != null) {
            mRecordingThread.resumeRecording();
        }
    }

    private class EncodeThread extends Thread {
        private final BlockingQueue<short[]> mQueue;
        private final String mFileName;
        private final int mChannels;
        /**
         * Written by the thread calling stop and read by the encode loop, hence volatile.
         */
        private volatile boolean mFinished = false;

        EncodeThread(BlockingQueue<short[]> queue, String fileName) {
            this.mQueue = queue;
            this.mFileName = fileName;
            // CHANNEL_IN_STEREO gives 2 channels; any other setting is treated as mono, 1.
            this.mChannels = mSettings.getCHANNEL() == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
        }

        void finish() {
            mFinished = true;
        }

        @Override
        public void run() {
            Lame lame = new Lame();
            LameGlobalFlags flags = initLame(lame);
            try (FileOutputStream out = new FileOutputStream(mFileName)) {
                // Keeps polling after finish until the queue is empty, so buffers queued before
                // stop are still encoded.
                while (!mFinished || !mQueue.isEmpty()) {
                    // A timed poll rather than take, so an idle queue still lets the loop recheck
                    // mFinished every 100 ms.
                    short[] pcm = mQueue.poll(100, TimeUnit.MILLISECONDS);
                    if (pcm != null) {
                        encode(lame, flags, pcm, out);
                    }
                }
                byte[] mp3 = new byte[7200];
                // Flush emits the frames LAME still holds internally; without it the end of the
                // recording would be cut off.
                int size = lame.lame_encode_flush(flags, mp3, 0, mp3.length);
                out.write(mp3, 0, size);
                // Sent only after every write succeeded; an IOException above sends
                // MSG_FILE_EXCEPTION instead.
                mHandler.sendEmptyMessage(Settings.MSG_DRAW_ENDING);
            } catch (IOException e) {
                Log.e(TAG, "write " + mFileName + " failed", e);
                mHandler.sendEmptyMessage(Settings.MSG_FILE_EXCEPTION);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } finally {
                lame.lame_close(flags);
            }
        }

        /**
         * The jump3r modules are plain objects wired to each other by hand through setModules. The
         * flags are filled in after lame_init, and lame_init_params comes last so the channel,
         * rate, bit rate and mode take effect.
         */
        private LameGlobalFlags initLame(Lame lame) {
            GainAnalysis ga = new GainAnalysis();
            BitStream bs = new BitStream();
            Presets p = new Presets();
            QuantizePVT qupvt = new QuantizePVT();
            Quantize qu = new Quantize();
            VBRTag vbr = new VBRTag();
            Version ver = new Version();
            ID3Tag id3 = new ID3Tag();
            Reservoir rv = new Reservoir();
            Takehiro tak = new Takehiro();
            MPGLib mpg = new MPGLib();
            Interface intf = new Interface();
            Common common = new Common();
            lame.setModules(ga, bs, p, qupvt, qu, vbr, ver, id3, mpg);
            bs.setModules(ga, mpg, ver, vbr);
            id3.setModules(bs, ver);
            p.setModules(lame);
            qu.setModules(bs, rv, qupvt, tak);
            qupvt.setModules(tak, rv, lame.enc.psy);
            rv.setModules(bs);
            tak.setModules(qupvt);
            vbr.setModules(lame, bs, ver);
            mpg.setModules(intf, common);
            intf.setModules(vbr, common);

            LameGlobalFlags flags = lame.lame_init();
            flags.num_channels = mChannels;
            flags.in_samplerate = mSettings.getFREQUENCY();
            flags.brate = mSettings.getBITRATES();
            flags.mode = mChannels == 1 ? MPEGMode.MONO : MPEGMode.JOINT_STEREO;
            // LAME's quality scale runs from 0, best and slowest, to 9, fastest; 5 sits in the
            // middle.
            flags.quality = 5;
            // The file is written as a stream, so no header frame is left to fill in afterwards.
            flags.bWriteVbrTag = false;
            id3.id3tag_init(flags);
            lame.lame_init_params(flags);
            return flags;
        }

        /**
         * LAME takes 32-bit samples per channel, so each 16-bit sample moves to the high half.
         */
        private void encode(Lame lame, LameGlobalFlags flags, short[] pcm, FileOutputStream out) throws IOException {
            // The PCM is interleaved, so the per-channel count is length / channels: 2048 shorts
            // in stereo give 1024 samples.
            int samples = pcm.length / mChannels;
            int[] left = new int[samples];
            int[] right = new int[samples];
            for (int i = 0; i < samples; i++) {
                // Shifting left by 16 keeps the sign: 1000 becomes 65,536,000 and -1 becomes
                // -65,536. With one channel both indexes equal i, so left and right carry the same
                // sample; with two they read i*2 and i*2+1.
                left[i] = pcm[i * mChannels] << 16;
                right[i] = pcm[i * mChannels + mChannels - 1] << 16;
            }
            // Room for what one call can emit: for 1024 samples, (int)(1.25*1024)+7200 = 8480
            // bytes.
            byte[] mp3 = new byte[(int) (1.25 * samples) + 7200];
            int size = lame.lame_encode_buffer_int(flags, left, right, samples, mp3, 0, mp3.length);
            // 0 means LAME kept the input without emitting a frame yet; negative sizes are error
            // codes, and nothing is written for them.
            if (size > 0) {
                out.write(mp3, 0, size);
            }
        }
    }
}
