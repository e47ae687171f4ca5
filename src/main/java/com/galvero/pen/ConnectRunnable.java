/*
 * Runnable that, when run, has the controller's connection connect to the device stored under the
 * given key.
 */
package com.galvero.pen;

class ConnectRunnable implements Runnable
{

    final DPenCtrl ctrl;
    final String address;

    ConnectRunnable(DPenCtrl ctrl, String address){
        this.ctrl = ctrl;
        this.address = address;
    }

    @Override
    public void run()
    {
        ctrl.connection.connect(ctrl.devices.get(address));
    }
}
