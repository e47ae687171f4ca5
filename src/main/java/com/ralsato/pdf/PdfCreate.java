/*
 * Turns a list of PdfElement into a PDF file with one page per element. createPdf picks the page
 * size, registers the background and header/footer events, then lays each element's template,
 * pen-trace and note images centred over one another on the page. Images come from a URL, an
 * Android resource or a file path. A failed run closes the stream and deletes the partial file.
 */
package com.ralsato.pdf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import com.ralsato.commonlibrary.time.TimeUtils;
import com.ralsato.commonlibrary.utils.FileUtils;
import com.ralsato.commonlibrary.utils.StringUtils;
import com.ralsato.smartbook.bean.SceneType;
import com.ralsato.smartbook.util.GlideBitmapFetcher;
import com.itextpdf.text.BadElementException;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class PdfCreate
{
	private final static String TAG = "PdfCreate";
	private Context mContext;
    public PdfCreate(Context context){
        mContext = context;
    }
	/**
	 * Horizontal scene types use the rotated page, so docAWidth and docAHeight are swapped to
	 * match the rotated page's width and height.
	 */
	public void createPdf(String pdfPath, String pdfName, List<PdfElement> pictures, SceneType sceneType) throws IOException,
	DocumentException {
		float docAWidth = PageSize.A4.getWidth();
		float docAHeight = PageSize.A4.getHeight();
		Document document = null;
		switch (sceneType) {
			case A4:
                docAWidth = PageSize.A4.getWidth();
                docAHeight = PageSize.A4.getHeight();
				document = new Document();
				break;
			case A4_horizontal:
                docAWidth = PageSize.A4.getHeight();
                docAHeight = PageSize.A4.getWidth();
				document = new Document(PageSize.A4.rotate());
				break;
			case A5:
                docAWidth = PageSize.A5.getWidth();
                docAHeight = PageSize.A5.getHeight();
				document = new Document(PageSize.A5);
				break;
			case A5_horizontal:
                docAWidth = PageSize.A5.getHeight();
                docAHeight = PageSize.A5.getWidth();
				document = new Document(PageSize.A5.rotate());
				break;
			case B5:
                docAWidth = PageSize.B5.getWidth();
                docAHeight = PageSize.B5.getHeight();
				document = new Document(PageSize.B5);
				break;
			case B5_horizontal:
                docAWidth = PageSize.B5.getHeight();
                docAHeight = PageSize.B5.getWidth();
				document = new Document(PageSize.B5.rotate());
				break;
			// Any unlisted scene type falls back to portrait A4.
			default:
                docAWidth = PageSize.A4.getWidth();
                docAHeight = PageSize.A4.getHeight();
				document = new Document();
				break;
		}

		FileOutputStream fos = new FileOutputStream(pdfPath);
		boolean created = false;
		// If anything throws before document.close() returns, created stays false and the finally
		// block closes the stream and deletes the file. On success, closing is left to
		// document.close().
		try {

		PdfWriter writer = PdfWriter.getInstance(document, fos);
		BaseFont baseFont = getBaseFont();
		PdfBackground paperBorder = new PdfBackground();
		// PdfBackground is registered before the header/footer event, so on each page its
		// onEndPage runs first.
		writer.setPageEvent(paperBorder);

		// 页眉
		HeadFootInfoPdfPageEvent headerPage = new HeadFootInfoPdfPageEvent(pdfName,

                TimeUtils.getStringDate("yyyy-MM-dd"),
                baseFont
				);
		writer.setPageEvent(headerPage);

		document.open();
		boolean boTag = false;
		for(int i = 0; i < pictures.size(); i++)
		{
			boTag = false;
            Log.d(TAG, "createPdf the i page:" + i);
			// newPage is called before each element's images, so the images of element i all land
			// on one page.
			document.newPage();

			String templateURL = pictures.get(i).getTemplateURL();
			int templateResId = pictures.get(i).getTemplateResId();
			// Only one template source is used per element, in priority: a non-empty URL, then a
			// resource id other than -1, then an existing template file.
			if (!StringUtils.isEmpty(templateURL)) {
				Image imgTemp = getImageFromURL(mContext, templateURL);
				if (null != imgTemp) {
					// scaleToFit keeps the aspect ratio within a box 80 points smaller than the
					// page, leaving 40 points per side, the same as PdfBackground.BORDER_WIDTH.
					// Example on A4 (595 by 842): a square image scales to 515 by 515 and is
					// placed at x 40, y (842 - 515) / 2 = 163.5.
					imgTemp.scaleToFit(docAWidth - 80, docAHeight - 80);//大小
					imgTemp.setAbsolutePosition(

                            (docAWidth - imgTemp.getScaledWidth())
                                    / 2,
							(docAHeight - imgTemp.getScaledHeight())
									/ 2);
					document.add(imgTemp);
					boTag = true;
				}
			}else if (templateResId != -1) {
                Image imgTemp = getImageFromResId(mContext, templateResId);
                if (null != imgTemp) {
                    imgTemp.scaleToFit(docAWidth - 80, docAHeight - 80);//大小
                    imgTemp.setAbsolutePosition(

                            (docAWidth - imgTemp.getScaledWidth())
                                    / 2,
                            (docAHeight - imgTemp.getScaledHeight())
                                    / 2);
                    document.add(imgTemp);
                    boTag = true;
                }
            } else {
                String templateFileName = pictures.get(i).getTemplateFileName();
                if (!TextUtils.isEmpty(templateFileName)) {
                    if (FileUtils.isFileExists(templateFileName)) {
                        Image imgTemplate = Image.getInstance(
                                templateFileName);
                        imgTemplate.scaleToFit(docAWidth - 80, docAHeight - 80);
                        imgTemplate
                                .setAbsolutePosition(

                                        (docAWidth - imgTemplate.getScaledWidth())
                                                / 2,
                                        (docAHeight - imgTemplate.getScaledHeight())
                                                / 2);
                        document.add(imgTemplate);
                        boTag = true;
                    }
                }
            }

			// The pen-trace and note layers are independent of the template choice and are added
			// after it, in that order, with the same centring.
			String picFileName = pictures.get(i).getPicFileName();
			if (!TextUtils.isEmpty(picFileName)) {
				if (FileUtils.isFileExists(picFileName)) {
					Image imgPenTrace = Image
							.getInstance(picFileName);
					imgPenTrace.scaleToFit(docAWidth - 80, docAHeight - 80);
					imgPenTrace
							.setAbsolutePosition(

                                    (docAWidth - imgPenTrace
											.getScaledWidth()) / 2,
                                    (docAHeight - imgPenTrace
											.getScaledHeight()) / 2);
					document.add(imgPenTrace);
					boTag = true;
				}
			}
			String noteFileName = pictures.get(i).getNoteFileName();
			if (!TextUtils.isEmpty(noteFileName)) {
				if (FileUtils.isFileExists(noteFileName)) {
					Image imgNote = Image.getInstance(
                            noteFileName);
					imgNote.scaleToFit(docAWidth - 80, docAHeight - 80);
					imgNote.setAbsolutePosition(

                            (docAWidth - imgNote.getScaledWidth())
                                    / 2,
							(docAHeight - imgNote.getScaledHeight())
									/ 2);
					document.add(imgNote);
					boTag = true;
				}
			}

			// An element with no drawable layer is only logged; no placeholder is added for it.
			if (!boTag) {
				Log.d(TAG, "createPdf the i page boTag is failed: ==>" + i);
			}
		}

		document.close();
		created = true;
		} finally {
			if (!created) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
				new File(pdfPath).delete();
			}
		}
	}
	/**
	 * Android ignores the quality value for lossless PNG, so the 100 has no effect.
	 */
	public static byte[] bitmap2Bytes(Bitmap bm) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
		return baos.toByteArray();
	}

	/**
	 * The bitmap is decoded and then re-encoded as PNG bytes, because iText's Image takes encoded
	 * image data rather than an Android Bitmap.
	 */
	private Image getImageFromResId(Context context, int resId)
			throws IOException, BadElementException {
		Bitmap bitmap = BitmapFactory.decodeResource(
				context.getResources(), resId);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
		byte[] bitmapData = baos.toByteArray();
		return Image.getInstance(bitmapData);
	}

	/**
	 * Uses the same PNG round trip as getImageFromResId, applied to the bitmap fetched for the
	 * URL.
	 */
	private Image getImageFromURL(Context context, String pictureURL)
			throws IOException, BadElementException {
		Bitmap bitmap = GlideBitmapFetcher.fetchBitmapByUrl(context, pictureURL);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
		byte[] bitmapData = baos.toByteArray();
		return Image.getInstance(bitmapData);
	}

	/**
	 * Draws one line of text centred on offsetX, offsetY and rotated by ratotion degrees. It loads
	 * a fresh base font on each call.
	 */
	private void writeText(String text, int fontSize, int offsetX, int offsetY,
			int ratotion, PdfWriter writer) {
		PdfContentByte cb = writer.getDirectContent();
		
		BaseFont bf = getBaseFont();
		cb.beginText();
		cb.setFontAndSize(bf, fontSize);
		cb.showTextAligned(Element.ALIGN_CENTER, text, offsetX, offsetY,
				ratotion);
		cb.endText();

	}

	/**
	 * Adds a flowing paragraph, bold when hasBlank is true, with 112 points between lines and the
	 * given left and right indents.
	 */
	private void writeText(String text, int fontSize, boolean hasBlank,
			float y1, float y2, float indentationLeft,
			float indentationRight, Document document)
			throws DocumentException {
		Font font = hasBlank ? new Font(getBaseFont(), fontSize,
				Font.BOLD) : new Font(getBaseFont(), fontSize);

		Paragraph p = new Paragraph(text, font);
		p.setLeading(112);
		p.setIndentationLeft(indentationLeft);
		p.setIndentationRight(indentationRight);

		document.add(p);
	}

	/**
	 * Loads the STSong-Light CJK font with the UniGB-UCS2-H encoding, not embedded. It returns
	 * null if loading fails, and callers pass that result on unchecked.
	 */
	public BaseFont getBaseFont() {
		try {
			return BaseFont.createFont("STSong-Light",
					"UniGB-UCS2-H", BaseFont.NOT_EMBEDDED);
		} catch (DocumentException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Wraps the same CJK font as a 12-point normal Font, or returns null on failure.
	 */
	public Font setChineseFont() {
		try {
			BaseFont bfChinese = BaseFont.createFont("STSong-Light",
					"UniGB-UCS2-H", BaseFont.NOT_EMBEDDED);
			Font FontChinese = new Font(bfChinese, 12, Font.NORMAL);
			return FontChinese;
		} catch (DocumentException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}
}
