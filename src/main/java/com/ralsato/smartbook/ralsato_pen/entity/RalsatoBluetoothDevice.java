package com.ralsato.smartbook.ralsato_pen.entity;

import java.io.Serializable;

/**
 * A pen found by a scan: its name, its BLE address, its SPP address, whether it is a BLE pen, the
 * AF driver's own key for it and its list status ("1" connected, "0" not).
 */
public class RalsatoBluetoothDevice implements Serializable {
    private String name;
    private String address;
    private String sppMac;
    private boolean ble;
    private String afpen_address;
    private String status;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setSppMac(String sppMac) {
        this.sppMac = sppMac;
    }

    public void setBle(boolean ble) {
        this.ble = ble;
    }

    public String getAfpen_address() {
        return afpen_address;
    }

    public void setAfpen_address(String afpen_address) {
        this.afpen_address = afpen_address;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "RalsatoBluetoothDevice{name=" + name + ", address=" + address + ", sppMac=" + sppMac
                + ", ble=" + ble + ", afpen_address=" + afpen_address + ", status=" + status + "}";
    }
}
