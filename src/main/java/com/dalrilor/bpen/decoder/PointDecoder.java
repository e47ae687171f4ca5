/*
 * Decodes fixed-size point records, each starting at offset start in a byte array, into
 * BasePointData by switching on a function id read from byte 0 (plus bit 0 of byte 5 in the wider
 * formats). Ids in a pressure range give a pen point with scaled X/Y and a new-stroke flag. Other
 * ids update static state: paper type, a 64-bit page number built from a low-half and a high-half
 * record, a timestamp, and a batch package id. That state is stamped on every later result.
 * decodeBasic and decodeExtended share one set of static fields, decodeWide and decodeBigPressure
 * share the *Ext set, and reset restores both sets. All state is static, so it is shared by every
 * caller in the process.
 */
package com.dalrilor.bpen.decoder;

import com.dalrilor.bpen.common.ByteUtil;
import com.dalrilor.bpen.common.Constants;
import com.dalrilor.bpen.model.BasePointData;

public class PointDecoder {

	/**
	 * Returns the id stored by the last batch package record seen by decodeExtended, or -1 before
	 * any such record or after reset.
	 */
	public static int getBatchPackageId() {
		return batchPackageId;
	}

	static int papertype;
	static long pageNumber;
	/**
	 * -1 never equals a masked stroke counter (0..3), so the next point after this value always
	 * starts a new stroke.
	 */
	static int flag = -1;
	static boolean isNewPageNum;
	static double time;
	static int papertypeExt;
	static long pageNumberExt;
	static int flagExt = -1;
	static boolean isNewPageNumExt;
	/**
	 * Time state for the *Ext decoders, kept apart from time so the two families do not advance
	 * each other's clocks.
	 */
	static double timeExt;
	static int batchPackageId = -1;
	
	/**
	 * Decodes a point record in the basic format.
	 */
	public static BasePointData decodeBasic(byte data[], int start){
		BasePointData retData = new BasePointData();
		// The id is the whole of byte 0 here (0..255), with no bit from byte 5.
		int functionId = ByteUtil.toUnsigned(data[0 + start]);
		retData.setPressure(functionId);

		// Only a lower bound is checked in this format, so every id at or above MIN_PRESSURE_VALUE
		// is taken as a point.
		if(functionId >= Constants.MIN_PRESSURE_VALUE) {
			// scale the raw coordinates
			retData.setX(((ByteUtil.toUnsigned(data[3 + start]) & 0x1) << 14 |
					ByteUtil.toUnsigned(data[2 + start]) << 6 |
					ByteUtil.toUnsigned(data[1 + start]) >> 2) * 0.021167f);
			// X is 15 bits: bit 0 of byte 3 is bit 14, byte 2 fills bits 6..13, and the top six
			// bits of byte 1 fill bits 0..5. Y is 15 bits: byte 4 fills bits 7..14 and bits 1..7
			// of byte 3 fill bits 0..6. For example, a raw Y of 100 becomes 100 * 0.021167 =
			// 2.1167.
			retData.setY((ByteUtil.toUnsigned(data[4 + start]) << 7 |
					(ByteUtil.toUnsigned(data[3 + start]) & 0xfe) >> 1) * 0.021167f);
			retData.setPressure(functionId);

			// a changed stroke counter or a new page starts a new stroke
			if ((data[1 + start] & 0x03) == flag && !isNewPageNum) {
				retData.setNewStroke(false);
			}else {
				retData.setNewStroke(true);
			}
			// The low two bits of byte 1 are a stroke counter. A point continues the stroke only
			// if they match the previous point's bits and no page change is pending.
			flag = ByteUtil.toUnsigned(data[1 + start]) & 0x03;
			// Clearing the page flag here means only the first point after a page change is forced
			// to start a stroke.
			isNewPageNum = false;
		}else if(functionId >= Constants.FUNC_PAPER_TYPE_MIN && functionId <= Constants.FUNC_PAPER_TYPE_MAX) {
			// Bytes 1..4 are read little-endian as an unsigned 32-bit value. For example, 01 00 00
			// 00 gives 1.
			papertype = functionId;
			
			// low 32 bits of the page number
			long thisPageNum = (((long) (data[4 + start] & 0xFF) << 24) | (((long) (data[3 + start] & 0xFF) << 16) | (((long) (data[2 + start] & 0xFF) << 8) | (((long) (data[1 + start] & 0xFF) << 0)))));
			// If the low half differs, the whole page number is replaced, which zeroes the high
			// half until a high-half record arrives.
			if ((pageNumber & 0xFFFFFFFFl) != thisPageNum) {
				pageNumber = thisPageNum;
				isNewPageNum = true;
			}else {
				isNewPageNum = false;
			}
		}else if(Constants.FUNC_PAGE_NUM_HIGH_32BITS == functionId) {
			// high 32 bits of the page number
			long thisPageNum = (((long) (data[4 + start] & 0xFF) << 24) | (((long) (data[3 + start] & 0xFF) << 16) | (((long) (data[2 + start] & 0xFF) << 8) | (((long) (data[1 + start] & 0xFF) << 0)))));
			thisPageNum = thisPageNum << 32;
			// After a low-half change the high half is zero, so OR-ing is enough. Otherwise the
			// stored low half is kept and only the high half is compared and replaced.
			if (isNewPageNum) {
				pageNumber = (thisPageNum | pageNumber);
			}else {
				if (thisPageNum != (pageNumber & 0xFFFFFFFF00000000l)) {
					pageNumber = (thisPageNum | (pageNumber & 0xFFFFFFFFl));
					isNewPageNum = true;
				}else {
					isNewPageNum = false;
				}
			}
			// convertPageNumber runs on every high-half record, so later low-half comparisons are
			// made against its result.
			pageNumber = ByteUtil.convertPageNumber(pageNumber);
		}else if(Constants.FUNC_TIME_STAMEP == functionId) {
			// A raw value of 28800 yields 0 after the offset below.
			time = ByteUtil.toInt(data[4 + start], data[3 + start], data[2 + start], data[1 + start]);
			// device timestamps are offset by eight hours
			time -= (60 * 60 * 8);
			retData.setTime(time);
			isNewPageNum = false;
		}else {
			// An unknown id resets the stroke counter, so the next valid point starts a new
			// stroke. The record is still stamped with the current page and time.
			flag = -1;
			retData.setInvalid(true);
		}
		// This overwrites any time set above with whole seconds of the last timestamp. Points in
		// this format all share that value and are not advanced per point.
		retData.setTime((double) (int) time);
		retData.setPaperType(papertype);
		retData.setPageNumber(pageNumber);
		return retData;
	}
	
	/**
	 * Decodes a point record in the extended format, which also carries
	 * batch package ids and ID-card paper types.
	 */
	public static BasePointData decodeExtended(byte[] data, int start) {
		BasePointData retData = new BasePointData();
		// The id is 9 bits: bit 0 of byte 5 becomes bit 8. For example, byte 5 = 0x01 and byte 0 =
		// 0x10 give 0x110 = 272.
		int functionId = ByteUtil.toUnsigned((byte) (data[5 + start] & 1)) << 8 | ByteUtil.toUnsigned(data[0 + start]);
		retData.setPressure(functionId);
		retData.setInvalid(false);

		// Unlike decodeBasic, pressure here has both a lower and an upper bound.
		if(functionId >= Constants.MIN_PRESSURE_VALUE && functionId <= Constants.MAN_PRESSURE_VALUE) {
			// scale the raw coordinates
			retData.setX(((ByteUtil.toUnsigned(data[3 + start]) & 0x7) << 14 |
					ByteUtil.toUnsigned(data[2 + start]) << 6 |
					ByteUtil.toUnsigned(data[1 + start]) >> 2) * 0.021167f);
			
			// X widens to 17 bits, with the low three bits of byte 3 as bits 14..16. Y is 17 bits:
			// the top five bits of byte 3 fill bits 0..4, byte 4 fills bits 5..12, and the top
			// nibble of byte 5 fills bits 13..16.
			retData.setY((ByteUtil.toUnsigned(data[4 + start]) << 5 |
					ByteUtil.toUnsigned(data[5 + start]) >> 4 << 13 |
					ByteUtil.toUnsigned(data[3 + start]) >> 3) * 0.021167f);
			
			retData.setPressure(functionId);

			// a changed stroke counter or a new page starts a new stroke
			if ((data[1 + start] & 0x03) != flag || isNewPageNum) {
				retData.setNewStroke(true);
			}else {
				retData.setNewStroke(false);
			}
			flag = ByteUtil.toUnsigned(data[1 + start]) & 0x03;
			isNewPageNum = false;

			// Bit 1 of byte 5 is reported as the extended flag.
			retData.setExtendedFlag((ByteUtil.toUnsigned(data[5 + start]) & 0x2) == 0x2);
			
			retData.setTime(time);
			// Each point takes the current time and then moves it on by one float 0.008, about 8
			// ms, until the next timestamp record resets it.
			time += ((double)0.008f);
		}else if(functionId >= Constants.FUNC_PAPER_TYPE_MIN && functionId <= Constants.FUNC_PAPER_TYPE_MAX || functionId == Constants.FUNC_ID_PAPERTYPE) {
			papertype = functionId;
			if(functionId == Constants.FUNC_ID_PAPERTYPE) {
				// The ID-card paper id is stored as paper type 0x1b and otherwise follows the same
				// page-number path.
				papertype = 0x1b;
			}else{
				papertype = functionId;
			}
			// low 32 bits of the page number
			long thisPageNum = (((long) (data[4 + start] & 0xFF) << 24) | (((long) (data[3 + start] & 0xFF) << 16) | (((long) (data[2 + start] & 0xFF) << 8) | (((long) (data[1 + start] & 0xFF) << 0)))));
			if ((pageNumber & 0xFFFFFFFFl) != thisPageNum) {
				pageNumber = thisPageNum;
				isNewPageNum = true;
			}else {
				isNewPageNum = false;
			}
		}else if(Constants.FUNC_PAGE_NUM_HIGH_32BITS == functionId) {
			// high 32 bits of the page number
			long thisPageNum = (((long) (data[4 + start] & 0xFF) << 24) | (((long) (data[3 + start] & 0xFF) << 16) | (((long) (data[2 + start] & 0xFF) << 8) | (((long) (data[1 + start] & 0xFF) << 0)))));
			thisPageNum = thisPageNum << 32;
			if (isNewPageNum) {
				pageNumber = (thisPageNum | pageNumber);
			}else {
				if (thisPageNum != (pageNumber & 0xFFFFFFFF00000000l)) {
					pageNumber = (thisPageNum | (pageNumber & 0xFFFFFFFFl));
					isNewPageNum = true;
				}else {
					isNewPageNum = false;
				}
			}
			pageNumber = ByteUtil.convertPageNumber(pageNumber);
		}else if(Constants.FUNC_TIME_STAMEP == functionId) {
			// Whole seconds come from bytes 1..4, and the top seven bits of byte 5 add hundredths.
			// For example, byte 5 = 0x64 gives 50, which adds 0.5 s.
			double secondTimestamp = ByteUtil.toInt(data[4 + start], data[3 + start], data[2 + start], data[1 + start]);

			// device timestamps are offset by eight hours
			secondTimestamp -= (60 * 60 * 8);
			// hundredths of a second
			secondTimestamp += (ByteUtil.toUnsigned(data[5  + start]) >> 1) / 100.0;
			time = secondTimestamp;
			retData.setTime(time);
			isNewPageNum = false;
		}else if(Constants.FUNC_BATCHDATA_PACKAGEID == functionId) {
			// Only this method stores the batch id; the returned record stays valid and carries
			// the current page and time.
			batchPackageId = ByteUtil.toInt(data[4 + start], data[3 + start], data[2 + start], data[1 + start]);
		}else {
			flag = -1;
			retData.setInvalid(true);
		}
		// Time is kept with its fraction here, unlike the truncation in decodeBasic.
		retData.setTime(time);
		retData.setPaperType(papertype);
		retData.setPageNumber(pageNumber);
		return retData;
	}
	
	/**
	 * Decodes a point record in the extended format, keeping its own
	 * page, stroke and time state.
	 */
	public static BasePointData decodeWide(byte[] data, int start) {
		BasePointData retData = new BasePointData();
		// This method decodes the same layout as decodeExtended but reads and writes only the *Ext
		// state. It has no FUNC_ID_PAPERTYPE case.
		int functionId = ByteUtil.toUnsigned((byte) (data[5 + start] & 1)) << 8 | ByteUtil.toUnsigned(data[0 + start]);
		retData.setPressure(functionId);
		retData.setInvalid(false);

		if(functionId >= Constants.MIN_PRESSURE_VALUE && functionId <= Constants.MAN_PRESSURE_VALUE) {
			// scale the raw coordinates
			retData.setX(((ByteUtil.toUnsigned(data[3 + start]) & 0x7) << 14 |
					ByteUtil.toUnsigned(data[2 + start]) << 6 |
					ByteUtil.toUnsigned(data[1 + start]) >> 2) * 0.021167f);

			// Bit 1 of byte 5 is reported as the extended flag, read before Y, which uses the top
			// nibble of the same byte.
			retData.setExtendedFlag((ByteUtil.toUnsigned(data[5 + start]) & 0x2) == 0x2);

			retData.setY((ByteUtil.toUnsigned(data[4 + start]) << 5 |
					ByteUtil.toUnsigned(data[5 + start]) >> 4 << 13 |
					ByteUtil.toUnsigned(data[3 + start]) >> 3) * 0.021167f);

			retData.setPressure(functionId);

			// a changed stroke counter or a new page starts a new stroke
			if ((data[1 + start] & 0x03) != flagExt || isNewPageNumExt) {
				retData.setNewStroke(true);
			}else {
				retData.setNewStroke(false);
			}
			flagExt = ByteUtil.toUnsigned(data[1 + start]) & 0x03;
			isNewPageNumExt = false;
			
			retData.setTime(timeExt);
			// The 8 ms step advances timeExt only, leaving time for the other family.
			timeExt += ((double)0.008f);
		}else if(functionId >= Constants.FUNC_PAPER_TYPE_MIN && functionId <= Constants.FUNC_PAPER_TYPE_MAX) {
			papertypeExt = functionId;
			// low 32 bits of the page number
			long thisPageNum = (((long) (data[4 + start] & 0xFF) << 24) | (((long) (data[3 + start] & 0xFF) << 16) | (((long) (data[2 + start] & 0xFF) << 8) | (((long) (data[1 + start] & 0xFF) << 0)))));
			if ((pageNumberExt & 0xFFFFFFFFl) != thisPageNum) {
				pageNumberExt = thisPageNum;
				isNewPageNumExt = true;
			}else {
				isNewPageNumExt = false;
			}
		}else if(Constants.FUNC_PAGE_NUM_HIGH_32BITS == functionId) {
			// high 32 bits of the page number
			long thisPageNum = (((long) (data[4 + start] & 0xFF) << 24) | (((long) (data[3 + start] & 0xFF) << 16) | (((long) (data[2 + start] & 0xFF) << 8) | (((long) (data[1 + start] & 0xFF) << 0)))));
			thisPageNum = thisPageNum << 32;
			if (isNewPageNumExt) {
				pageNumberExt = (thisPageNum | pageNumberExt);
			}else {
				if (thisPageNum != (pageNumberExt & 0xFFFFFFFF00000000l)) {
					pageNumberExt = (thisPageNum | (pageNumberExt & 0xFFFFFFFFl));
					isNewPageNumExt = true;
				}else {
					isNewPageNumExt = false;
				}
			}
			// As in decodeBasic, the converted value becomes the base for later low-half
			// comparisons.
			pageNumberExt = ByteUtil.convertPageNumber(pageNumberExt);
		}else if(Constants.FUNC_TIME_STAMEP == functionId) {
			double secondTimestamp = ByteUtil.toInt(data[4 + start], data[3 + start], data[2 + start], data[1 + start]);

			// device timestamps are offset by eight hours
			secondTimestamp -= (60 * 60 * 8);
			// hundredths of a second
			secondTimestamp += (ByteUtil.toUnsigned(data[5  + start]) >> 1) / 100.0;
			timeExt = secondTimestamp;
			retData.setTime(timeExt);
			isNewPageNumExt = false;
		}else if(Constants.FUNC_BATCHDATA_PACKAGEID == functionId) {
			// batch package ids are not tracked here
		}else {
			flagExt = -1;
			// An unknown id resets flagExt, so the next point starts a new stroke.
			retData.setInvalid(true);
		}
		retData.setTime(timeExt);
		retData.setPaperType(papertypeExt);
		retData.setPageNumber(pageNumberExt);
		return retData;
	}
	
	/**
	 * Decodes a point record in the extended format whose pressure may also
	 * lie in the big pressure range.
	 */
	public static BasePointData decodeBigPressure(byte[] data, int start) {
		BasePointData retData = new BasePointData();
		int functionId = ByteUtil.toUnsigned((byte) (data[5 + start] & 1)) << 8 | ByteUtil.toUnsigned(data[0 + start]);
		retData.setPressure(functionId);
		retData.setInvalid(false);

		// A point is accepted in either the normal or the big pressure range; the remaining
		// branches mirror decodeWide.
		if(functionId >= Constants.MIN_PRESSURE_VALUE && functionId <= Constants.MAN_PRESSURE_VALUE
			|| functionId >= Constants.MIN_BIG_PRESSURE_VALUE && functionId <= Constants.MAN_BIG_PRESSURE_VALUE) {
			// scale the raw coordinates
			retData.setX(((ByteUtil.toUnsigned(data[3 + start]) & 0x7) << 14 |
					ByteUtil.toUnsigned(data[2 + start]) << 6 |
					ByteUtil.toUnsigned(data[1 + start]) >> 2) * 0.021167f);

			retData.setExtendedFlag((ByteUtil.toUnsigned(data[5 + start]) & 0x2) == 0x2);

			retData.setY((ByteUtil.toUnsigned(data[4 + start]) << 5 |
					ByteUtil.toUnsigned(data[5 + start]) >> 4 << 13 |
					ByteUtil.toUnsigned(data[3 + start]) >> 3) * 0.021167f);

			retData.setPressure(functionId);

			// bits 2 and 3 of byte 5 extend the big pressure value
			int PRESS_EXTPEN_VALUE_INC = ByteUtil.toUnsigned((byte) ((data[5 + start] & 0xC) >> 2));
			if (functionId >= Constants.MIN_BIG_PRESSURE_VALUE && functionId <= Constants.MAN_BIG_PRESSURE_VALUE) {
				// The big range is shifted to start at 224, raised by 256 per step of bits 2..3 of
				// byte 5, then divided by 1024. For example, id = MIN_BIG_PRESSURE_VALUE with step
				// 1 gives (256 + 223) / 1024 ≈ 0.468.
				retData.setPressureRatio((PRESS_EXTPEN_VALUE_INC * 256 + (functionId + 224 - Constants.MIN_BIG_PRESSURE_VALUE) - 1) / 1024f);
			}else {
				// Normal pressure maps as (id - 31) / 1024. For example, id 287 gives 256 / 1024 =
				// 0.25.
				retData.setPressureRatio((functionId - 31) / 1024f);
			}

			// a changed stroke counter or a new page starts a new stroke
			if ((data[1 + start] & 0x03) != flagExt || isNewPageNumExt) {
				retData.setNewStroke(true);
			}else {
				retData.setNewStroke(false);
			}
			flagExt = ByteUtil.toUnsigned(data[1 + start]) & 0x03;
			isNewPageNumExt = false;
			
			retData.setTime(timeExt);
			// Point timing advances timeExt by about 8 ms, as in decodeWide.
			timeExt += ((double)0.008f);
		}else if(functionId >= Constants.FUNC_PAPER_TYPE_MIN && functionId <= Constants.FUNC_PAPER_TYPE_MAX) {
			papertypeExt = functionId;
			// low 32 bits of the page number
			long thisPageNum = (((long) (data[4 + start] & 0xFF) << 24) | (((long) (data[3 + start] & 0xFF) << 16) | (((long) (data[2 + start] & 0xFF) << 8) | (((long) (data[1 + start] & 0xFF) << 0)))));
			if ((pageNumberExt & 0xFFFFFFFFl) != thisPageNum) {
				pageNumberExt = thisPageNum;
				isNewPageNumExt = true;
			}else {
				isNewPageNumExt = false;
			}
		}else if(Constants.FUNC_PAGE_NUM_HIGH_32BITS == functionId) {
			// high 32 bits of the page number
			long thisPageNum = (((long) (data[4 + start] & 0xFF) << 24) | (((long) (data[3 + start] & 0xFF) << 16) | (((long) (data[2 + start] & 0xFF) << 8) | (((long) (data[1 + start] & 0xFF) << 0)))));
			thisPageNum = thisPageNum << 32;
			if (isNewPageNumExt) {
				pageNumberExt = (thisPageNum | pageNumberExt);
			}else {
				if (thisPageNum != (pageNumberExt & 0xFFFFFFFF00000000l)) {
					pageNumberExt = (thisPageNum | (pageNumberExt & 0xFFFFFFFFl));
					isNewPageNumExt = true;
				}else {
					isNewPageNumExt = false;
				}
			}
			pageNumberExt = ByteUtil.convertPageNumber(pageNumberExt);
		}else if(Constants.FUNC_TIME_STAMEP == functionId) {
			double secondTimestamp = ByteUtil.toInt(data[4 + start], data[3 + start], data[2 + start], data[1 + start]);

			// device timestamps are offset by eight hours
			secondTimestamp -= (60 * 60 * 8);
			// hundredths of a second
			secondTimestamp += (ByteUtil.toUnsigned(data[5  + start]) >> 1) / 100.0;
			timeExt = secondTimestamp;
			retData.setTime(timeExt);
			isNewPageNumExt = false;
		}else if(Constants.FUNC_BATCHDATA_PACKAGEID == functionId) {
			// batch package ids are not tracked here
		}else {
			flagExt = -1;
			retData.setInvalid(true);
		}
		retData.setTime(timeExt);
		retData.setPaperType(papertypeExt);
		retData.setPageNumber(pageNumberExt);
		return retData;
	}
	
	/**
	 * Restores the page, paper, stroke and batch state of both families to their initial values.
	 * time and timeExt keep their last values until the next timestamp record.
	 */
	public static void reset() {
		papertype = 0;
		pageNumber = 0;
		flag = -1;
		isNewPageNum = false;
		papertypeExt = 0;
		pageNumberExt = 0;
		flagExt = -1;
		isNewPageNumExt = false;
		batchPackageId = -1;
	}
}
