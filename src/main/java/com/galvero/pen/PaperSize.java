package com.galvero.pen;

import java.io.Serializable;

/**
 * A paper the pen writes on: its size in pen units and the book and pages it covers.
 */
public class PaperSize implements Serializable {
    public int width;
    public int height;
    public int pageFrom;
    public int pageTo;
    public int bookNum;
}
