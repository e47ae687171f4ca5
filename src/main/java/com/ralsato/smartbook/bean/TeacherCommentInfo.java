package com.ralsato.smartbook.bean;

import java.io.Serializable;

/**
 * 老师批注（queryBookPageComment 返回的 data）
 */
public class TeacherCommentInfo implements Serializable {
}
