/*
 * Mutable holder for a pen's name, MAC, remaining memory and battery, all kept as Strings. No
 * setter validates or converts its input.
 */
package com.ralsato.smartbook.ralsato_pen;

public class PenInfo {

    private String penName;
    private String penMac;
    /**
     * Kept as text, not a number, so callers must parse it before doing any arithmetic.
     */
    private String penLeftMemory;
    private String penLeftPower; //电量

    public PenInfo() {
    }

    public String getPenName() {
        return penName;
    }

    public void setPenName(String penName) {
        this.penName = penName;
    }

    public String getPenMac() {
        return penMac;
    }

    public void setPenMac(String penMac) {
        this.penMac = penMac;
    }

    public String getPenLeftMemory() {
        return penLeftMemory;
    }

    public void setPenLeftMemory(String penLeftMemory) {
        this.penLeftMemory = penLeftMemory;
    }

    public String getPenLeftPower() {
        return penLeftPower;
    }

    public void setPenLeftPower(String penLeftPower) {
        this.penLeftPower = penLeftPower;
    }
}
