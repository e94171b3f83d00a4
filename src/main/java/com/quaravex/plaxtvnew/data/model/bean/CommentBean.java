/*
 * Holds one comment: the author's id, name and photo, the name of the user it replies to, the
 * text, a like flag and a like count. Only the like flag and the like count have setters, so they
 * are the only fields that can change after the object is built.
 */
package com.quaravex.plaxtvnew.data.model.bean;

/**
 * 评论
 */
public class CommentBean {

    private int id;

    private int userId;

    private String userName;

    private String userPhoto;

    private String toUserName;

    private String contentText;

    private int isLike;

    private int likeCount;

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public String getToUserName() {
        return toUserName;
    }

    public String getContentText() {
        return contentText;
    }

    /**
     * Returns the like flag as an int, not a boolean.
     */
    public int isLike() {
        return isLike;
    }

    public void setLike(int isLike) {
        this.isLike = isLike;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }
}
