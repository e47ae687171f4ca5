/*
 * Entry for one pen, found by scanning or named by the caller, whose key joins the matched model
 * prefix and its address.
 */
package com.galvero.pen;

class PenDevice
{
    public String address;
    public String key;
    public String name;
    public int state;
    public String prefix;

    PenDevice(String address, String name, String prefix){
        this.address = address;
        this.name = name;
        this.key = prefix + address;
        this.prefix = prefix;
    }
}
