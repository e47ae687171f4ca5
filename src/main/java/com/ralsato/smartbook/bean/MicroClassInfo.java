/*
 * Describes one micro-lesson video: its metadata, its local video and cover paths, and its upload
 * state. The video is either a local recording not yet uploaded or an item known to the server.
 * The class is Serializable, so it can be passed or stored whole. convertReqMicroClassUpload turns
 * an entry into a ReqMicroClassUpload, taking identity and author from the stored user info and
 * the files from the local paths. Per the field comments, a null id and an uploadNewStatus equal
 * to LOCAL both mark local data; the no-arg constructor sets the latter.
 */
package com.ralsato.smartbook.bean;

import com.ralsato.commonlibrary.utils.ApplicationUtils;
import com.ralsato.commonlibrary.utils.FileUtils;
import com.ralsato.smartbook.bean.net.ReqMicroClassUpload;
import com.ralsato.smartbook.config.ChannelConfig;
import com.ralsato.smartbook.util.UserInfoUtil;

import java.io.Serializable;

/**
 * 说明： 微课
 */
public class MicroClassInfo implements Serializable{
    /**
     * This is the fixed version id for Java serialization. Changing it makes previously serialized
     * instances fail to deserialize.
     */
    static final long serialVersionUID = 42008976L;
    /**
     * This is the value of uploadNewStatus for a video that exists only locally. It is an int that
     * is widened to long when assigned.
     */
    public static final int LOCAL = -1;

    /**
     * A boxed Long is used so that null can mean there is no server id.
     */
    private Long id;//id为空就认为是本地数据
    private String uid;//创建人ID
    private String videoFileName;//视频文件本地路径
    private String courseId;//微课ID
    private String title;//微课标题
    private String remark;//微课简介
    private String grade;//年级id
    private String subject;//科目id
    private String kid;//知识点id
    private String coverUrl;//前面图对应的网络路径
    private String localCoverFileName;//封面本地路径
    private String channel;//渠道ID
    /**
     * convertReqMicroClassUpload sends duration as its decimal string. No unit is fixed here.
     */
    private long duration;//时长
    /**
     * Size is text and is not used for uploads, since the request size is recomputed from the
     * video file's length.
     */
    private String size;//大小
    private String courseContent;//视频url路径
    private String bookId;//教材ID
    private String myBookId;//我的书籍id
    private String bookName;//教材名称
    private String status;//状态
    private String authorName;//创建人名称

    /**
     * This is the UI selection flag. The full constructor does not take it, so it starts false.
     */
    private boolean isChecked;

    private long issueTime;//发布时间
    private long uploadNewStatus;//状态  -1代表本地视频文件

    /**
     * New instances count as local: uploadNewStatus starts at LOCAL (-1) while id stays null.
     */
    public MicroClassInfo() {
        uploadNewStatus = LOCAL;
    }

    /**
     * A positional constructor over every field except isChecked. The many adjacent String
     * parameters mean a swapped argument compiles without error, so the order must match the
     * declarations exactly; for example, coverUrl comes before localCoverFileName.
     */
    public MicroClassInfo(Long id, String uid, String videoFileName, String courseId, String title, String remark, String grade, String subject, String kid,  String coverUrl,String localCoverFileName, String channel, long duration, String size, String courseContent, String bookId, String myBookId, String bookName, String status, String authorName, long issueTime, long uploadNewStatus) {
        this.id = id;
        this.uid = uid;
        this.videoFileName = videoFileName;
        this.courseId = courseId;
        this.title = title;
        this.remark = remark;
        this.grade = grade;
        this.subject = subject;
        this.kid = kid;
        this.coverUrl = coverUrl;
        this.localCoverFileName = localCoverFileName;
        this.channel = channel;
        this.duration = duration;
        this.size = size;
        this.courseContent = courseContent;
        this.bookId = bookId;
        this.myBookId = myBookId;
        this.bookName = bookName;
        this.status = status;
        this.authorName = authorName;
        this.issueTime = issueTime;
        this.uploadNewStatus = uploadNewStatus;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getKid() {
        return kid;
    }

    public void setKid(String kid) {
        this.kid = kid;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getCourseContent() {
        return courseContent;
    }

    public void setCourseContent(String courseContent) {
        this.courseContent = courseContent;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getVideoFileName() {
        return videoFileName;
    }

    public void setVideoFileName(String videoFileName) {
        this.videoFileName = videoFileName;
    }

    public String getLocalCoverFileName() {
        return localCoverFileName;
    }

    public void setLocalCoverFileName(String localCoverFileName) {
        this.localCoverFileName = localCoverFileName;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getIssueTime() {
        return issueTime;
    }

    public void setIssueTime(long issueTime) {
        this.issueTime = issueTime;
    }

    public String getMyBookId() {
        return myBookId;
    }

    public void setMyBookId(String myBookId) {
        this.myBookId = myBookId;
    }

    /**
     * @param YourInfo
     * @return 转换上传信息
     */
    public static ReqMicroClassUpload convertReqMicroClassUpload(MicroClassInfo YourInfo){
        // Identity comes from the stored user info, not from the argument's uid or authorName
        // fields.
        UserInfo userInfo = UserInfoUtil.getUserInfo(ApplicationUtils.getApp());
        final ReqMicroClassUpload mlReqInfo = new ReqMicroClassUpload();
        mlReqInfo.setUid(userInfo.getId());
        mlReqInfo.setToken(userInfo.getToken());
        // Channel is always CHANNEL_RALSATO. YourInfo's channel field is not read.
        mlReqInfo.setChannelid(ChannelConfig.CHANNEL_RALSATO.getChannel());
        mlReqInfo.setAuthorname(userInfo.getRealname());
        // Only the argument's duration, remark, title, issue time, video path and cover path are
        // read. Grade, subject, kid, the book fields and the size field are not sent.
        mlReqInfo.setDuration(String.valueOf(YourInfo.getDuration()));
        mlReqInfo.setRemark(YourInfo.getRemark());
        // Size is the current byte length of the local video file as a decimal string; for
        // example, a 1048576-byte file gives "1048576".
        mlReqInfo.setSize(String.valueOf(FileUtils.getFileLength(YourInfo.getVideoFileName())));
        // Status is always sent as the constant "1", whatever the argument's status field holds.
        mlReqInfo.setStatus("1");
        mlReqInfo.setTitle(YourInfo.getTitle());
        mlReqInfo.setIssueTime(YourInfo.getIssueTime());
        // The video and cover go out as File objects built from the local paths rather than as
        // URLs, so coverUrl and courseContent are ignored here.
        mlReqInfo.setCoursecontent(FileUtils.getFileByPath(YourInfo.getVideoFileName()));
        mlReqInfo.setCover(FileUtils.getFileByPath(YourInfo.getLocalCoverFileName()));
        return mlReqInfo;
    }

    /**
     * Upload state is kept as a long. LOCAL marks a local-only file; other values are not
     * interpreted in this class.
     */
    public long getUploadNewStatus() {
        return uploadNewStatus;
    }

    public void setUploadNewStatus(long uploadNewStatus) {
        this.uploadNewStatus = uploadNewStatus;
    }

    /**
     * Lists every field, with isChecked placed third rather than in declaration order.
     */
    @Override
    public String toString() {
        return "MicroClassInfo{" +
                "id=" + id +
                ", uid='" + uid + '\'' +
                ", isChecked=" + isChecked +
                ", videoFileName='" + videoFileName + '\'' +
                ", courseId='" + courseId + '\'' +
                ", title='" + title + '\'' +
                ", remark='" + remark + '\'' +
                ", grade='" + grade + '\'' +
                ", subject='" + subject + '\'' +
                ", kid='" + kid + '\'' +
                ", coverUrl='" + coverUrl + '\'' +
                ", localCoverFileName='" + localCoverFileName + '\'' +
                ", channel='" + channel + '\'' +
                ", duration=" + duration +
                ", size='" + size + '\'' +
                ", courseContent='" + courseContent + '\'' +
                ", bookId='" + bookId + '\'' +
                ", myBookId='" + myBookId + '\'' +
                ", bookName='" + bookName + '\'' +
                ", status='" + status + '\'' +
                ", authorName='" + authorName + '\'' +
                ", issueTime=" + issueTime +
                ", uploadNewStatus=" + uploadNewStatus +
                '}';
    }
}
