/*
 * Holds the image sources for one PDF page: a note image, a pen-trace image and one template
 * source (file path, Android resource id or URL).
 */
package com.ralsato.pdf;

public class PdfElement {
	//笔记
	private String noteFileName;
	//迹点图
	private String picFileName;
	//模板
	private String templateFileName;
	/**
	 * With -1 and an empty URL as defaults, createPdf falls through to templateFileName unless a
	 * resource id or URL is set.
	 */
	private int templateResId = -1;
	private String templateURL = "";

	public String getNoteFileName() {
		return noteFileName;
	}
	public void setNoteFileName(String noteFileName) {
		this.noteFileName = noteFileName;
	}
	public String getPicFileName() {
		return picFileName;
	}
	public void setPicFileName(String picFileName) {
		this.picFileName = picFileName;
	}
	public String getTemplateFileName() {
		return templateFileName;
	}
	public void setTemplateFileName(String templateFileName) {
		this.templateFileName = templateFileName;
	}
	public int getTemplateResId() {
		return templateResId;
	}
	public void setTemplateResId(int templateResId) {
		this.templateResId = templateResId;
	}
	public String getTemplateURL() {
		return templateURL;
	}
	public void setTemplateURL(String templateURL) {
		this.templateURL = templateURL;
	}
}
