/*
 * A plain mutable holder of share fields. Each field starts as null, and the getters return the
 * stored reference as is, with no checks, defaults or conversions.
 */
package com.ralsato.sharesdk;

/**
 * Description: 分享的内容（标题、文字、图片、链接、文件等），由 ShareSDKUtils 交给分享面板
 */
public class ShareInfo {

    private String title;

    private String titleURL;

    private String shareText;

    private String imageURL;

    private String url;

    private String comment;

    private String site;

    private String siteUrl;

    private String videoUrl;

    /**
     * 本地文件路径（分享图片时使用）
     */
    private String filePath;

    private String musicUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleURL() {
        return titleURL;
    }

    public void setTitleURL(String titleURL) {
        this.titleURL = titleURL;
    }

    public String getShareText() {
        return shareText;
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public String getSiteUrl() {
        return siteUrl;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getFilePath() {
        return filePath;
    }

    /**
     * Stored as given, with no check that the file exists.
     */
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getMusicUrl() {
        return musicUrl;
    }
}
