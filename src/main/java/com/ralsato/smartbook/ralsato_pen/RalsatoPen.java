package com.ralsato.smartbook.ralsato_pen;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

/*笔对象抽象类*/
public abstract class RalsatoPen {

    /**
     * 主动传输离线笔记
     */
    abstract public void reqTransformOfflineDot();


    public abstract void reqTransformOfflineDot(String name, String mac, String section);


    /**
     * 清除笔中离线笔记,当离线笔记转换完成之后再调用，否则丢失数据
     */
    abstract public void clearMemoryCache();

    /**
     * The same rule applies here: call this only after the offline dots for these sections have
     * been transferred, or they are lost.
     */
    public abstract void clearMemoryCache(String name, String mac, String[] sections);

    /**
     * 修改笔名称
     */
    abstract public void modifyPenName(String name);

    /**
     * 查询笔中缓存信息
     */
    abstract public void getPenInfo();


    /**
     * Status codes are plain ints numbered 0 to 15. A new code needs an unused number, since
     * receivers can only tell them apart by value.
     */
    public final static int STATUS_CONNECTION_PREPAIR = 0;//连接准备开始

    public final static int STATUS_CONNECT_SUCESS = 1;//连接成功

    public final static int STATUS_CONNECTION_FAILURE = 2;//连接失败

    public final static int STATUS_DISCONNECTED = 3;//连接断开

    public final static int STATUS_AUTHORIZED = 4;//加密连接笔

    public final static int STATUS_ALREADY_CONNECTED = 5;//已连接

    public final static int STATUS_PEN_FW_VERSION = 6;//获取笔固件信息

    public final static int STATUS_PEN_INFO = 7;//获取笔缓存信息

    public final static int STATUS_PASSWORD_REQUEST = 8;//需要输入密码

    public final static int STATUS_PASSWORD_SETUP_SUCCESS = 9;//密码设置成功

    /**
     * Uses the PEN_ prefix but shares the STATUS_ numbering, so its value must not collide with
     * any STATUS_ code.
     */
    public final static int PEN_ILLEGAL_PASSWORD_0000 = 10;//不允许设置密码0000

    public final static int STATUS_PASSWORD_SETUP_FAILURE = 11;//密码设置失败

    /**
     * Also a PEN_ name inside the same numbering.
     */
    public final static int PEN_CONNECTION_FAILURE_BTDUPLICATE = 12;//连接失败可能蓝牙式重复的

    public final static int STATUS_CONNECTION_TIMEOUT = 13;//连接超时

    /**
     * These two report flash sizes rather than connection state, yet share the same value range.
     */
    public final static int PEN_FLASH_CAPACTITY = 14; //笔的flash总容量

    public final static int PEN_FLASH_USED = 15;//笔的flash已用容量


    //初始化
    public abstract boolean init(Context context);

    //反初始化
    public abstract void uninit();

    //修改输出日志
    public abstract void enableLog(boolean enable);

    //是否支持修改笔名
    public abstract boolean isChangePenNameSupported();

    //是否支持修改密码
    public abstract boolean isChangePwdSupported();

    //修改笔密码
    public abstract void changePenPwd(String mac, String oldPwd, String newPwd);

    /**
     * 检查蓝牙及定位信息，为什么要检查定位信息呢?
     * android平台扫描BLE需要位置信息的权限。
     *
     * @return
     */
    public abstract boolean checkBLE(Context context) throws LocationException;

    /**
     * 检查是否初始化成功
     *
     * @return
     */
    public abstract boolean checkPenService(Context context);

    /**
     * 根据名称连接笔(从扫描笔方法获得设备name)
     *
     * @param name                 笔名
     * @param mac                  蓝牙mac地址
     * @param autoConnectedLastPen 是否自动连接最近连接的笔
     * @param callback             回调类
     */
    public abstract void connect(String name, String mac, boolean autoConnectedLastPen, IPenConnectCallBack callback);

    /**
     * 根据蓝牙设备连接笔
     *
     * @param device               蓝牙设备
     * @param autoConnectedLastPen 是否自动连接最近连接的笔
     * @param callback             回调类
     */
    public abstract void connect(BluetoothDevice device, boolean autoConnectedLastPen, final IPenConnectCallBack callback);

    /**
     * 判断蓝牙连接是否已建立
     *
     * @param name 笔名或mac，以您实际业务中连接笔时为准
     * @return
     */
    public abstract boolean isConnected(String name);

    public abstract boolean isHasDeviceConnected();


    /**
     * 判断蓝牙连接是否已建立
     *
     * @param device 蓝牙设备
     * @return
     */
    public abstract boolean isConnected(BluetoothDevice device);


    /**
     * 根据笔名或mac断开对应的连接。
     *
     * @param name 笔名或蓝牙mac地址，对应connect方法的参数
     */
    public abstract void disconnect(String name);


    /**
     * 根据蓝牙设备断开对应的连接。
     *
     * @param device 蓝牙设备
     */
    public abstract void disconnect(BluetoothDevice device);

    /**
     * 断开所有蓝牙连接
     */
    public abstract void disconnectAll();

    public abstract void inputPwd(String name, String pwd);

    /**
     * 扫描笔，
     * @param callBack
     */
    public abstract void scanBLEPen(IPenScanCallBack callBack);

    //取消扫描
    public abstract void cancelScanBLEPen();

    /**
     * 设置笔纸规格
     *
     * @param width  纸张宽度，单位毫米
     * @param height 纸张高度，单位毫米
     */
    public abstract void setPaperSize(float width, float height);

    /**
     * 设置点回调类
     *
     * @param device
     * @param ralsatoPenDataLisenter
     */
    public abstract void setPenDataLisenter(BluetoothDevice device, IRalsatoPenDataLisenter ralsatoPenDataLisenter);

    public abstract void setPenDataLisenter1(String name, IRalsatoPenDataLisenter ralsatoPenDataLisenter);

    //取消设置点回调
    public abstract boolean closePenDataLisenter();

    //设置笔RTC时间
    public abstract void setPenRTC(long utcMS);

    //获取笔RTC时间
    public abstract void getPenRTC();

    //开启悬浮功能
    public abstract void setHoverMode();

    //关闭悬浮功能
    public abstract void setStandMode();

    public abstract void queryOfflineDot();

    /**
     * 获取协议版本
     */
    public abstract String getProtocolVersion();

    /**
     * 获取笔信息
     */
    public abstract PenInfo getPenInfoEx();


    public abstract String getPenType();

}
