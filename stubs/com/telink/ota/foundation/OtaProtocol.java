// Stand-in for the Telink OTA library (com.telink.ota, shipped obfuscated), which no registry serves: the OTA protocol kinds.
package com.telink.ota.foundation;

public enum OtaProtocol {Legacy, Extend}
