/*
 * Names the action strings used for pen broadcasts and sends them. broadcastUpdate builds an
 * Intent for one action, copies each non-null map entry as an extra whose type follows the value's
 * runtime class, and hands it to context.sendBroadcast. A receiver has to read each extra with the
 * getter for that same type, or it gets the default value.
 */
package com.ralsato.smartbook.ralsato_pen;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;
import java.util.Map;

public class RalsatoPenBroadcast {

    /**
     * Each action string equals its constant name and has no package prefix, so a receiver must
     * filter on exactly this string.
     */
    public static final String RECEVICE_DOT = "RECEVICE_DOT";

    public static final String RECEVICE_OFFLINE_DOT = "RECEVICE_OFFLINE_DOT";

    public static final String RECEVICE_OFFLINE_DOT_FINISHED = "RECEVICE_OFFLINE_DOT_FINISHED";

    public static final String ACTION_DATA_AVAILABLE = "ACTION_DATA_AVAILABLE";

    public static final String ACTION_PEN_MEMORY = "ACTION_PEN_MEMORY";

    public static final String ACTION_PEN_STATUS = "ACTION_PEN_STATUS";

    public static final String ACTION_PEN_STATUS_CHANGE = "ACTION_PEN_STATUS_CHANGE";

    public static final String ACTION_PEN_SELECTED = "ACTION_PEN_SELECTED";

    public static final String ACTION_GATT_CONNECTED_TIMEOUT = "ACTION_GATT_CONNECTED_TIMEOUT";//蓝牙连接超时

    public static final String ACTION_PEN_SELECTED_LAND = "ACTION_PEN_SELECTED_LAND";

    public static final String ACTION_PEN_SELECTED_HOME = "ACTION_PEN_SELECTED_HOME";

    public static final String ACTION_SWITCH_PEN = "ACTION_SWITCH_PEN";

    public static final String ACTION_GATT_CONNECTED = "ACTION_GATT_CONNECTED";

    public static final String ACTION_GATT_DISCONNECTED = "ACTION_GATT_DISCONNECTED";

    public static final String ACTION_GATT_SERVICES_DISCOVERED = "ACTION_GATT_SERVICES_DISCOVERED";

    public static final String ACTION_PEN_FW_VERSION = "ACTION_PEN_FW_VERSION";//固件版本

    public static final String ACTION_GATT_CONNECTED_BY_OTHER = "ACTION_GATT_CONNECTED_BY_OTHER";

    public static final String ACTION_GATT_CONNECT_PREPAIR = "ACTION_GATT_CONNECT_PREPAIR";

    public static final String ACTION_GATT_CONNECT_FAILED = "ACTION_GATT_CONNECT_FAILED";

    public static final String ACTION_PEN_AUTHED = "ACTION_PEN_AUTHED";

    public static final String ACTION_PEN_POWER = "ACTION_PEN_POWER";

    public static final String ACTION_PEN_REQ_PWD = "ACTION_PEN_REQ_PWD";

    public static final String ACTION_PEN_PASS_PWD = "ACTION_PEN_PASS_PWD";

    public static final String ACTION_PEN_FLASH_CAPACITY = "ACTION_PEN_FLASH_CAPACITY";

    public static final String ACTION_PEN_FLASH_USED = "ACTION_PEN_FLASH_USED";

    public static final String ACTION_PEN_NAME = "ACTION_PEN_NAME";

    public static final String ACTION_PEN_MAC = "ACTION_PEN_MAC";

    public static final String ACTION_PEN_WRONG_PWD = "ACTION_PEN_WRONG_PWD";

    public static final String ACTION_PEN_ILLEGAL_PWD = "ACTION_PEN_ILLEGAL_PWD";

    public static final String ACTION_SCAN_RESUME = "ACTION_SCAN_RESUME";

    public static final String ACTION_SCAN_WAIT = "ACTION_SCAN_WAIT";

    public static final String ACTION_PEN_INVALID = "ACTION_PEN_INVALID";

    /**
     * 发送广播
     *
     * @param broadcastActionId 发广播的action id
     * @param exParamsToIntent 传递至intent的额外参数键值对，存入intent中
     * */
    public static void broadcastUpdate(Context context,final String broadcastActionId, final Map<String,Object> exParamsToIntent) {

        // Only an action is set, with no component or package, so the Intent is implicit.
        final Intent intent = new Intent(broadcastActionId);

        // A null map sends the bare action with no extras.
        if(exParamsToIntent!=null){
            for(Map.Entry<String, Object> enty:exParamsToIntent.entrySet()){
                Object obValue = enty.getValue();
                // Null values are dropped, since there is no type to store them as.
                if(obValue==null)continue;
                // The exact runtime class picks the putExtra overload, so boxed values land as
                // primitives.
                if(obValue.getClass().equals(Long.class)){
                    // Example: a map entry ("power", 80) autoboxes to Integer and is stored as an
                    // int, so a receiver calling getLongExtra("power", -1) gets -1.
                    intent.putExtra(enty.getKey(), (long) enty.getValue());
                }else if(obValue.getClass().equals(Integer.class)){
                    intent.putExtra(enty.getKey(), (int) enty.getValue());
                }else if(obValue.getClass().equals(String.class)){
                    intent.putExtra(enty.getKey(),(String)enty.getValue());
                }else if(obValue.getClass().equals(Boolean.class)){
                    intent.putExtra(enty.getKey(),(boolean)enty.getValue());
                }else if(obValue.getClass().equals(Float.class)){
                    intent.putExtra(enty.getKey(),(float) enty.getValue());
                }else if(obValue.getClass().equals(Double.class)){
                    intent.putExtra(enty.getKey(),(double) enty.getValue());
                }else {
                    // Every other class, Byte, Short and Character included, is stored as
                    // Serializable; a value that does not implement it throws ClassCastException
                    // here and nothing is broadcast.
                    intent.putExtra(enty.getKey(), (Serializable) enty.getValue());
                }
            }
        }

        context.sendBroadcast(intent);
    }
}
