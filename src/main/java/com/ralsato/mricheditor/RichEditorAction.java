/*
 * Each method builds a JavaScript call as a string and hands it to load, which runs it in the
 * WebView on the view's thread; results come back only through refreshHtml's callback. String
 * arguments go through JSONObject.quote, which makes them quoted, escaped literals, so quotes or
 * newlines in user text can't break the script.
 */
package com.ralsato.mricheditor;

import android.webkit.WebView;

import org.json.JSONObject;

/**
 * 在编辑页面（assets/richEditor.html）上执行编辑命令，命令都是页面中 RE 对象的函数
 */
public class RichEditorAction {

    private WebView mWebView;

    public RichEditorAction(WebView webView) {
        mWebView = webView;
    }

    /**
     * 取出页面内容，经 callback 交给 listener
     */
    public void refreshHtml(RichEditorCallback callback, RichEditorCallback.OnGetHtmlListener listener) {
        // The listener has to be set before the script runs, because the page answers
        // asynchronously through MRichEditor.returnHtml.
        callback.setOnGetHtmlListener(listener);
        load("MRichEditor.returnHtml(RE.getHtml())");
    }

    public void insertText(String text) {
        load("RE.insertText(" + JSONObject.quote(text) + ")");
    }

    public void insertImageUrl(String url) {
        load("RE.insertImageUrl(" + JSONObject.quote(url) + ")");
    }

    public void insertHtml(String html) {
        load("RE.insertHtml(" + JSONObject.quote(html) + ")");
    }

    /**
     * 用 html 替换页面的全部内容
     */
    public void pasteHTML(String html) {
        load("RE.setHtml(" + JSONObject.quote(html) + ")");
    }

    public void focus() {
        load("RE.focus()");
    }

    public void undo() {
        load("RE.exec('undo')");
    }

    public void redo() {
        load("RE.exec('redo')");
    }

    public void foreColor(String color) {
        load("RE.exec('foreColor'," + JSONObject.quote(color) + ")");
    }

    public void backColor(String color) {
        load("RE.exec('hiliteColor'," + JSONObject.quote(color) + ")");
    }

    public void lineHeight(double lineHeight) {
        load("RE.lineHeight(" + lineHeight + ")");
    }

    public void fontSize(double size) {
        load("RE.fontSize(" + size + ")");
    }

    public void fontName(String name) {
        load("RE.exec('fontName'," + JSONObject.quote(name) + ")");
    }

    /**
     * 切换样式类的操作（粗体、斜体、对齐、列表、标题等）
     */
    public void command(ActionType actionType) {
        load("RE.action(" + JSONObject.quote(actionType.name()) + ")");
    }

    private void load(final String js) {
        // Posting moves loadUrl onto the view's thread, so these methods can be called from any
        // thread.
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                // javascript: URLs are percent-decoded before they run, so a literal % is escaped
                // as %25; the trailing void(0) keeps the page from being replaced by the script's
                // result.
                mWebView.loadUrl("javascript:" + js.replace("%", "%25") + ";void(0)");
            }
        });
    }
}
