/*
 * Mutable pair of integer x and y positions.
 */
package com.galvero.pen;

class PenPoint
{
    public int xPos;
    public int yPos;
}
