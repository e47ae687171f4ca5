/*
 * Source-retained int codes for the stages of a firmware update, from the start of the transfer
 * through the block writes to flashing progress or failure.
 */
package com.galvero.pen;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AFOTAUpdaterStatus {
    final int FileSizeIllegal = 1;
    final int Start = 2;
    final int Transfering = 3;
    final int BlocksWriteDone = 5;
    final int StartUpdateFW = 6;
    final int StartUpdateFWFailed = 7;
    final int StartUpdateFWProgress = 8;
}
