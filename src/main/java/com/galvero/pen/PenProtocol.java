/*
 * Abstract base for event handling by code and timestamp, with handler, state and reset.
 */
package com.galvero.pen;

abstract class PenProtocol
{
    public int state;
    public abstract PenEventHandler getHandler();
    public abstract boolean handleEvent(int eventType, long timestamp);
    public abstract void reset();

}
