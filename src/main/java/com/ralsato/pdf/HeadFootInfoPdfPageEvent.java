/*
 * Draws a header, a rule and a page-number footer on each page as an iText page event.
 * onOpenDocument creates a template that every page's footer shows, and onCloseDocument writes the
 * total page count into it, so all pages show the final total. onOpenDocument must therefore run
 * before any page ends.
 */
package com.ralsato.pdf;

import android.util.Log;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfTemplate;
import com.itextpdf.text.pdf.PdfWriter;

public class HeadFootInfoPdfPageEvent extends PdfPageEventHelper {
    private static final String TAG = "HeadFootInfoPdf";
    public String type;
    public String code;

    //页眉
    public String pdfName;
    public String date;
    BaseFont mFontChinese;
    //页脚
    public PdfTemplate tpl;

    public HeadFootInfoPdfPageEvent() {
    }

    public HeadFootInfoPdfPageEvent(String pdfName, String date, BaseFont baseFont) {
        this.pdfName = pdfName;
        this.date = date;
        mFontChinese = baseFont;
    }

    /**
     * The 100 by 20 point template is created once and only filled at close.
     */
    @Override
    public void onOpenDocument(PdfWriter writer, Document document) {
        // 初始化模板位置
        tpl = writer.getDirectContent().createTemplate(100, 20);
    }

    @Override
    public void onEndPage(PdfWriter writer, Document document) {
        try {
            int pageN = writer.getCurrentPageNumber();
            Log.d(TAG, "HeadFootInfoPdfPageEvent curPageNumber:" + pageN);
            // 获取文本和背景层
            PdfContentByte cb = writer.getDirectContent();
            // 保存当前图形状态
            cb.saveState();
            // 开始文字输出
            cb.beginText();
            // 设置字体和大小
            cb.setFontAndSize(mFontChinese, 12);

            // Despite its name, x is a vertical position: top(-5) is 5 points above the top margin
            // line, where the header baseline goes.
            float x = document.top(-5);
            // top(5) is 5 points below the top margin line, where the rule under the header is
            // drawn.
            float y = document.top(5);


            // *页眉
            cb.showTextAligned(Element.ALIGN_RIGHT, pdfName, document.right() - 40, x, 0);

            // *页脚
            float len = document.bottom(-20);
            cb.showTextAligned(Element.ALIGN_CENTER, "第   " + document.getPageNumber(), (document.right() + document.left()) / 2, len, 0);
            // Stamps the still-empty total-pages template 15 points right of the page centre, on
            // the footer baseline 20 points below the bottom margin.
            cb.addTemplate(tpl, (document.right() + document.left()) / 2 + 15, len);
            // 结束文字输出
            cb.endText();
            cb.setLineWidth(1f);
            cb.setColorStroke(BaseColor.BLACK);
            cb.moveTo(40, y);
            cb.lineTo(document.right(), y);
            cb.stroke();

            // 恢复图形状态
            cb.restoreState();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * At close the writer's page counter stands one past the last page, so subtracting one gives
     * the total.
     */
    @Override
    public void onCloseDocument(PdfWriter writer, Document document) {
        // 关闭documet前获取总页数
        tpl.beginText();
        tpl.setFontAndSize(mFontChinese, 12);
        // 总页数
        tpl.showText("页,共   " + Integer.toString(writer.getPageNumber() - 1) + "   页");
        tpl.endText();
        tpl.closePath();
    }
}
