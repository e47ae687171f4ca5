/*
 * Paints each finished page with a white background under its content, then a white box border
 * BORDER_WIDTH points wide over the content around the page rectangle.
 */
package com.ralsato.pdf;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;

public class PdfBackground extends PdfPageEventHelper {
    public static final int BORDER_WIDTH = 40;

    @Override
    public void onEndPage(PdfWriter writer, Document document) {
        // The under-content layer is drawn beneath everything else, so this white fill acts as the
        // page background.
        PdfContentByte cbUnder = writer.getDirectContentUnder();
        Rectangle rect = document.getPageSize();
        cbUnder.setColorFill(BaseColor.WHITE);
        cbUnder.rectangle(rect.getLeft(), rect.getBottom(), rect.getWidth(),rect.getHeight());
        cbUnder.fill();

        PdfContentByte cb = writer.getDirectContent();
        Rectangle rect2 = document.getPageSize();
        rect2.setBorder(Rectangle.BOX);
        rect2.setBorderWidth(BORDER_WIDTH);
        rect2.setBorderColor(BaseColor.WHITE);
        rect2.setUseVariableBorders(true);
        cb.rectangle(rect2);
    }
}
