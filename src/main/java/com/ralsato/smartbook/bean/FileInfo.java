/*
 * Serializable holder for one file part of an upload.
 */
package com.ralsato.smartbook.bean;

import java.io.Serializable;

/**
 * 上传的文件部分：表单名 fileKey、文件、文件名与媒体类型
 */
public class FileInfo implements Serializable {

    private String fileKey;
    private java.io.File file;
    /**
     * fileName and fileMediaType have getters only, so a bean filled through the setters leaves
     * them null.
     */
    private String fileName;
    private String fileMediaType;

    public String getFileKey() {
        return fileKey;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    public java.io.File getFile() {
        return file;
    }

    public void setFile(java.io.File file) {
        this.file = file;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileMediaType() {
        return fileMediaType;
    }
}
