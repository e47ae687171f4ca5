package com.galvero.pen;

import java.util.List;

/**
 * GATT profile of the pens whose name starts with prefix.
 */
class PenProfile {
    public String prefix;
    public List<String> serviceUuids;
    public List<String> notifyUuids;
    public List<String> writeUuids;
}
