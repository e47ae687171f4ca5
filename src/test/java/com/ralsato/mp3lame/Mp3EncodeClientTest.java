/*
 * Drives Mp3EncodeClient on a simulated microphone. feedTone installs a ShadowAudioRecord source
 * that produces a sine tone at real-time pace and counts every sample it hands out. The client
 * reports its states as messages to a Handler on the main looper, and the test sees them only
 * after idling that looper. One test records with a pause, then checks the file's first frame
 * header and its length against the samples read. The other gives a path whose folders do not
 * exist and expects a file error instead of an ending.
 */
package com.ralsato.mp3lame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Mp3EncodeClient records the microphone (here a 440 Hz tone fed in real time) and encodes it to the
 * MP3 file named in Settings.
 */
@RunWith(RobolectricTestRunner.class)
public class Mp3EncodeClientTest {
    /**
     * Counts the samples handed to the recorder. The recording thread writes it and the test reads
     * it, so it is atomic.
     */
    private final AtomicLong samplesRead = new AtomicLong();
    private final List<Integer> messages = new ArrayList<>();
    /**
     * Keeps only each message's what; the callback returns add's result, which is true, so the
     * message counts as handled.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), msg -> messages.add(msg.what));

    @After
    public void clearSource() {
        // Removes the tone source so later tests do not read it.
        ShadowAudioRecord.clearSource();
    }

    private void feedTone() {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
                for (int i = 0; i < sizeInShorts; i++) {
                    long n = samplesRead.getAndIncrement();
                    // A 440 Hz sine sampled at 16 kHz, with amplitude 8000 around an offset of
                    // 100. Each sample is numbered by the running count, so the wave stays
                    // continuous across reads.
                    audioData[offsetInShorts + i] = (short) (100 + 8000 * Math.sin(2 * Math.PI * 440 * n / 16000.0));
                }
                try {
                    // Sleeps as long as the samples would take to record, pacing reads like a real
                    // microphone: 1600 shorts at 16 kHz is 100 ms.
                    Thread.sleep(sizeInShorts * 1000L / 16000);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag so the reading thread can still see it.
                    Thread.currentThread().interrupt();
                }
                return sizeInShorts;
            }
        });
    }

    @Test
    public void recordingWithPauseIsEncodedToMp3OfTheRecordedLength() throws Exception {
        feedTone();
        Context context = RuntimeEnvironment.getApplication();
        File mp3 = new File(context.getFilesDir(), "page1.mp3");
        Mp3EncodeClient client = new Mp3EncodeClient(new Settings().setMp3FileName(mp3.getPath()), handler);

        client.start();
        Thread.sleep(600);
        client.pause();
        Thread.sleep(300);
        long beforeResume = samplesRead.get();
        Thread.sleep(300);
        // At 16 kHz, 300 ms of recording would be 4800 samples; the bound of 2048 leaves room for
        // one read still in progress when the pause came.
        assertTrue("nothing is read while paused", samplesRead.get() - beforeResume < 2048);
        client.resumeStart();
        Thread.sleep(600);
        client.stop();
        // Delivers the handler messages posted during the run.
        shadowOf(Looper.getMainLooper()).idle();

        byte[] data = Files.readAllBytes(mp3.toPath());
        // First frame header: MPEG-2 layer III without CRC, 128 kbps, 16 kHz (Settings' defaults).
        assertEquals(0xFF, data[0] & 0xFF);
        assertEquals(0xF3, data[1] & 0xFF);
        // The mask drops the padding and private bits and keeps the bitrate and sample-rate
        // fields.
        assertEquals(0xC8, data[2] & 0xFC);
        // 128 kbps is 16000 bytes a second, one byte per 16 kHz sample, plus the encoder's delay and
        // padding (a few 576-byte frames).
        long samples = samplesRead.get();
        // About 1.2 s was recorded, so well over one second of samples.
        assertTrue(samples > 16000);
        // For example, 19,200 samples must give between 19,200 and 21,504 bytes.
        assertTrue("bytes " + data.length + " for " + samples + " samples",
                data.length >= samples && data.length <= samples + 4 * 576);
        assertTrue(messages.contains(Settings.MSG_RECORDING_START));
        assertTrue(messages.contains(Settings.MSG_RECORDING_PAUSE));
        assertTrue(messages.contains(Settings.MSG_RECORDING_RESUME));
        assertTrue(messages.contains(Settings.MSG_DRAW_ENDING));
    }

    @Test
    public void unwritableFileIsReported() throws Exception {
        feedTone();
        // The folders missing/dir are never created, so the file cannot be opened.
        File mp3 = new File(RuntimeEnvironment.getApplication().getFilesDir(), "missing/dir/page1.mp3");
        Mp3EncodeClient client = new Mp3EncodeClient(new Settings().setMp3FileName(mp3.getPath()), handler);

        client.start();
        Thread.sleep(200);
        client.stop();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(messages.contains(Settings.MSG_FILE_EXCEPTION));
        // A failed file must not be reported as finished, nor leave a file behind.
        assertTrue(!messages.contains(Settings.MSG_DRAW_ENDING));
        assertTrue(!mp3.exists());
    }
}
