/*
 * Buffers offline dot records in a lock-free queue and writes them to the database in batches from
 * a background thread. Callers `offer()` dots and call `startReceive()` to launch the consumer.
 * The consumer moves each polled dot into `mData` and passes the list to
 * `OffLineDotDao.setSQLiteData` once it holds `MAX_DOT_ONT_TIME` entries. It sleeps 10 ms whenever
 * the queue is empty. `setQuit(true)` makes the loop write whatever is left in one last batch and
 * then return.
 */
package com.ralsato.smartbook.util;

import android.util.Log;

import com.ralsato.commonlibrary.UI.handler.WeakHandler;
import com.ralsato.smartbook.DB.OffLineDotDao;
import com.ralsato.smartbook.bean.OffLineDotInfo;

import java.util.AbstractQueue;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;

/***
 * 从java设计模式我们了解到，生产者-消费者模式有两个对象:生产者(Producer)，消费者(Consumer)，两者操作同一个队列Queue(),
 * 队列的工作方式则基于先进先出(FIFO原则),不过队列一般都会加一个容量(capacity)的限制(如阻塞队列),超出队列容量的操作被视为非法的。
 */

public class ProductConsumerModel {
    public static final int MSG_DOT = 1001;
    private static final String TAG = "ProductConsumerModel";
    /**
     * Volatile so that the polling thread sees a value set from another thread on its next loop
     * pass.
     */
    private volatile boolean mQuit = false;
    /**
     * Batch size for the database write. The buffer grows one dot at a time, so a full batch holds
     * exactly 501 dots.
     */
    private int MAX_DOT_ONT_TIME = 501;
    /**
     * Partial batch, used only inside the consumer loop.
     */
    private ArrayList<OffLineDotInfo> mData = new ArrayList<OffLineDotInfo>();
    private AbstractQueue<OffLineDotInfo> mQueue = new ConcurrentLinkedQueue<OffLineDotInfo>();
    private WeakHandler mHandler;
    /**
     * Running total of dots written, reset each time a consumer run starts.
     */
    long dotCount = 0;
    Thread mReceiveThread = null;

    public ProductConsumerModel(WeakHandler handler) {
        mHandler = handler;
    }

    public void offer(OffLineDotInfo dot) {
        //往队列中加入点数据
        Log.d(TAG, "offer:" + dot.toString());
        mQueue.offer(dot);
    }

    public void setQuit(boolean quit) {
        Log.d(TAG, "setQuit:" + quit);
        mQuit = quit;
    }

    public void startReceive() {
        mReceiveThread = new Thread(new PollRunable());
        mReceiveThread.start();
    }

    class PollRunable implements Runnable {

        @Override
        public void run() {
            OffLineDotInfo obj = null;
            dotCount = 0;
            while (true) {
                // 千万不要用queue.isEmpty()来监测后台线程的结束
                // 可能造成有些消息未处理便结束线程了
                if (mQuit) {
                    //要先让队列空
                    Log.d(TAG, "offlinedot add left dot to DB last block is : 点数据写入 最后一块的处理" + mQueue.size());
                    // The quit check comes before polling, so this copies every dot still queued
                    // into the partial batch, and one final write covers both.
                    mData.addAll(mQueue);
                    if (mData.size() > 0) {
                        // Example: 120 dots buffered plus 30 still queued gives a final write of
                        // 150 and raises the total by 150.
                        dotCount += mData.size();
                        Log.d(TAG, "offlinedot add left dot to DB last block is : 点数据写入 " + mData.size());
                        OffLineDotDao.setSQLiteData(mData);
                        mData.clear();
                    } else {
                        Log.d(TAG, "offlinedot add left dot to DB last block is : 点数据写入 最后一块的处理 长度为0 ？ " + mQueue.size());
                    }

                    Log.d(TAG, "==========> offlinedot all finished to DB and count：点数据写入总数： " + dotCount);
                    return;
                }
                // Returns null instead of blocking when the queue is empty, which leads to the 10
                // ms sleep below.
                obj = mQueue.poll();
                try {
                    if (obj != null) {
                        mData.add(obj);
                        if (mData.size() >= MAX_DOT_ONT_TIME) {
                            // Adding the constant equals `mData.size()` here, because the check
                            // fires as soon as the size reaches 501.
                            dotCount += MAX_DOT_ONT_TIME;
                            Log.d(TAG, "offlinedot add MAX_DOT_ONT_TIME to DB blockSize:点数据写入 " + MAX_DOT_ONT_TIME);
                            // The same list is written and then cleared, so the DAO call finishes
                            // with its contents before they are discarded.
                            OffLineDotDao.setSQLiteData(mData);
                            mData.clear();
                        }
                    } else
                        Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
