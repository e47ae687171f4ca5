package com.dalrilor.bpen.model;

/**
 * The connected pen: its name, its address and whether it runs its firmware-update boot loader.
 */
public class Pen {
    private final String name;
    private final String address;
    private final boolean indfu;

    public Pen(String name, String address, boolean indfu) {
        this.name = name;
        this.address = address;
        this.indfu = indfu;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public boolean isIndfu() {
        return indfu;
    }
}
