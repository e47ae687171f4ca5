// Stand-in for the TQL pen SDK (com.tqltech.tqlpencomm), which no registry serves: a printed element code.
package com.tqltech.tqlpencomm;

public class ElementCode {
    public long index;

    public ElementCode(long index) {
        this.index = index;
    }
}
