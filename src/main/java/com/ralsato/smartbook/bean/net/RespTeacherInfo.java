/*
 * Response type that extends RespBase and carries one TeacherCommentInfo as its data payload.
 */
package com.ralsato.smartbook.bean.net;

import com.ralsato.commonlibrary.net.javaBean.RespBase;
import com.ralsato.smartbook.bean.TeacherCommentInfo;

public class RespTeacherInfo extends RespBase{
    TeacherCommentInfo data;



    public TeacherCommentInfo getData() {
        return data;
    }

    public void setData(TeacherCommentInfo data) {
        this.data = data;
    }

}
