// Stand-in for the Telink OTA library (com.telink.ota, shipped obfuscated), which no registry serves: OTA settings (protocol, file path, check flag,
// service and characteristic UUIDs, read interval, packet size, PDU flag, version bytes, timeout, MTU flag,
// reset flag, reset code).
package com.telink.ota.foundation;

import java.util.UUID;

public class OtaSetting {
    public OtaProtocol a;
    public String b;
    public boolean c;
    public UUID d;
    public UUID e;
    public int f;
    public int g;
    public boolean h;
    public byte[] i;
    public int j;
    public boolean k;
    public boolean l;
    public int m;
}
