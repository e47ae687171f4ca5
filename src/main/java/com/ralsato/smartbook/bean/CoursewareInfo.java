/*
 * Carries one courseware item's metadata (owner, name, creation time, file and PDF locations,
 * cover, page count, size, audit state, suffix and host) plus a UI selection flag. It implements
 * Parcelable so it can pass between Android components. writeToParcel and the Parcel constructor
 * must list the fields in the same order and with the same types, because a Parcel is read back by
 * position. The AUDIT_* constants are the meaningful values for status, but nothing here checks
 * that status holds one of them.
 */
package com.ralsato.smartbook.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 说明：课件信息
 */
public class CoursewareInfo implements Parcelable {
    /**
     * These are the audit codes for the status field. The int default 0 is none of them, so an
     * object built with the no-arg constructor starts outside all three states.
     */
    public static final int AUDIT_PASS = 1;            //已审核通过状态
    public static final int AUDIT_DENIED = 2;          //审核不通过
    public static final int AUDIT_DELETED = 3;         //课件已删除
    private String id;//课件id
    private String uid;//创建人
    private String coursewarename;//课件名称
    private long createTime;//课件创建时间
    private String courseFileUrl;//课件文件路径
    private String coursePdfUrl;//课件pdf路径
    private String coursewarenameurl;//封面路径
    private int totalpages;//总页数
    /**
     * Width and height are kept as text, so any arithmetic on them needs parsing first.
     */
    private String width;//宽度
    private String height;//高度
    private int status;
    private String auditDesc;//审核不通过的原因
    private String suffix;//后缀 例（.ppt）
    private String host;
    /**
     * This is the selection state for list views. Neither constructor takes it, so it starts
     * false, yet it is still parcelled and printed.
     */
    private boolean checked;//是否被选中


    /**
     * Sets every field except checked, which stays false. The many String parameters are
     * positional, so swapping two of them still compiles.
     */
    public CoursewareInfo(String id, String uid, String coursewarename, long createTime, String courseFileUrl, String coursePdfUrl, String coursewarenameurl, int totalpages, String width, String height, int status, String auditDesc, String suffix, String host) {
        this.id = id;
        this.uid = uid;
        this.coursewarename = coursewarename;
        this.createTime = createTime;
        this.courseFileUrl = courseFileUrl;
        this.coursePdfUrl = coursePdfUrl;
        this.coursewarenameurl = coursewarenameurl;
        this.totalpages = totalpages;
        this.width = width;
        this.height = height;
        this.status = status;
        this.auditDesc = auditDesc;
        this.suffix = suffix;
        this.host = host;
    }

    /**
     * Leaves every field at its default (null, 0 or false) so it can be filled through the
     * setters.
     */
    public CoursewareInfo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCoursewarename() {
        return coursewarename;
    }

    public void setCoursewarename(String coursewarename) {
        this.coursewarename = coursewarename;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getCourseFileUrl() {
        return courseFileUrl;
    }

    public void setCourseFileUrl(String courseFileUrl) {
        this.courseFileUrl = courseFileUrl;
    }

    public String getCoursePdfUrl() {
        return coursePdfUrl;
    }

    public void setCoursePdfUrl(String coursePdfUrl) {
        this.coursePdfUrl = coursePdfUrl;
    }

    public String getCoursewarenameurl() {
        return coursewarenameurl;
    }

    public void setCoursewarenameurl(String coursewarenameurl) {
        this.coursewarenameurl = coursewarenameurl;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAuditDesc() {
        return auditDesc;
    }

    public void setAuditDesc(String auditDesc) {
        this.auditDesc = auditDesc;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    /**
     * Prints every field in declaration order, including checked and the URLs as they are.
     */
    @Override
    public String toString() {
        return "CoursewareInfo{" +
                "id='" + id + '\'' +
                ", uid='" + uid + '\'' +
                ", coursewarename='" + coursewarename + '\'' +
                ", createTime=" + createTime +
                ", courseFileUrl='" + courseFileUrl + '\'' +
                ", coursePdfUrl='" + coursePdfUrl + '\'' +
                ", coursewarenameurl='" + coursewarenameurl + '\'' +
                ", totalpages=" + totalpages +
                ", width='" + width + '\'' +
                ", height='" + height + '\'' +
                ", status=" + status +
                ", auditDesc='" + auditDesc + '\'' +
                ", suffix='" + suffix + '\'' +
                ", host='" + host + '\'' +
                ", checked=" + checked +
                '}';
    }

    public int getTotalpages() {
        return totalpages;
    }

    public void setTotalpages(int totalpages) {
        this.totalpages = totalpages;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * This is Android's unparcelling entry point. createFromParcel hands off to the protected
     * Parcel constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<CoursewareInfo> CREATOR = new Creator<CoursewareInfo>() {
        @Override
        public CoursewareInfo createFromParcel(Parcel in) {
            return new CoursewareInfo(in);
        }

        @Override
        public CoursewareInfo[] newArray(int size) {
            return new CoursewareInfo[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes: three strings, a long, three strings, an
     * int, two strings, an int, three strings and a byte. Adding or reordering a field on only one
     * side shifts every later read onto the wrong data.
     */
    protected CoursewareInfo(Parcel in) {
        id = in.readString();
        uid = in.readString();
        coursewarename = in.readString();
        createTime = in.readLong();
        courseFileUrl = in.readString();
        coursePdfUrl = in.readString();
        coursewarenameurl = in.readString();
        totalpages = in.readInt();
        width = in.readString();
        height = in.readString();
        status = in.readInt();
        auditDesc = in.readString();
        suffix = in.readString();
        host = in.readString();
        // Any nonzero byte reads back as true, and writeToParcel only ever emits 1 or 0.
        checked = in.readByte() != 0;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(uid);
        dest.writeString(coursewarename);
        dest.writeLong(createTime);
        dest.writeString(courseFileUrl);
        dest.writeString(coursePdfUrl);
        dest.writeString(coursewarenameurl);
        dest.writeInt(totalpages);
        dest.writeString(width);
        dest.writeString(height);
        dest.writeInt(status);
        dest.writeString(auditDesc);
        dest.writeString(suffix);
        dest.writeString(host);
        // The boolean travels as a single byte, 1 for true and 0 for false, which matches the
        // readByte check in the Parcel constructor.
        dest.writeByte((byte) (checked ? 1 : 0));
    }
}
