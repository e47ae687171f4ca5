package com.ralsato.audio;

/**
 * Description: 一首待下载的音乐：下载地址与保存的目录、文件名
 */
public class SongBean {

    private String url;

    private String saveFilePath;

    private String saveFileName;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSaveFilePath() {
        return saveFilePath;
    }

    public void setSaveFilePath(String saveFilePath) {
        this.saveFilePath = saveFilePath;
    }

    public String getSaveFileName() {
        return saveFileName;
    }

    public void setSaveFileName(String saveFileName) {
        this.saveFileName = saveFileName;
    }
}
