/*
 * Holds one favourite entry: a local id, a remote id, a page URL, a name, a time, a description
 * and up to three image URLs, plus a selection flag for the list UI. Values are stored as given,
 * and nothing is checked or derived. toString renders the content fields but leaves out both the
 * selection flag and the remote id.
 */
package com.ralsato.smartbook.pregnant_bean;

import com.google.gson.annotations.Expose;

public class FavouriteInfoBean {
    @Expose(deserialize = false,serialize = false)
    private boolean isChecked;

    private Long favouriteId;//收藏条目的ID
    private String favouriteURL;//纯网页收藏了此网页
    private String favouriteName;//收藏名字
    private String favouriteTime;//收藏时间
    private String favouriteDesc;//收藏描述
    private String imageFirstURL;//第一张收藏
    private String imageSecondURL;//第二张收藏
    private String imageThirdURL;//第三张收藏

    /**
     * isChecked and setChecked read and write the same field as getIsChecked and setIsChecked, so
     * either pair can be used.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * This constructor leaves isChecked false and Id_platfrom null, so those must be set
     * afterwards if needed.
     */
    public FavouriteInfoBean(Long favouriteId, String favouriteURL, String favouriteName, String favouriteTime, String favouriteDesc, String imageFirstURL, String imageSecondURL, String imageThirdURL) {
        this.favouriteId = favouriteId;
        this.favouriteURL = favouriteURL;
        this.favouriteName = favouriteName;
        this.favouriteTime = favouriteTime;
        this.favouriteDesc = favouriteDesc;
        this.imageFirstURL = imageFirstURL;
        this.imageSecondURL = imageSecondURL;
        this.imageThirdURL = imageThirdURL;
    }

    public FavouriteInfoBean() {
    }

    public String getFavouriteName() {
        return favouriteName;
    }

    public void setFavouriteName(String favouriteName) {
        this.favouriteName = favouriteName;
    }

    public String getFavouriteTime() {
        return favouriteTime;
    }

    public void setFavouriteTime(String favouriteTime) {
        this.favouriteTime = favouriteTime;
    }

    public String getFavouriteDesc() {
        return favouriteDesc;
    }

    public void setFavouriteDesc(String favouriteDesc) {
        this.favouriteDesc = favouriteDesc;
    }

    public String getImageFirstURL() {
        return imageFirstURL;
    }

    public void setImageFirstURL(String imageFirstURL) {
        this.imageFirstURL = imageFirstURL;
    }

    public String getImageSecondURL() {
        return imageSecondURL;
    }

    public void setImageSecondURL(String imageSecondURL) {
        this.imageSecondURL = imageSecondURL;
    }

    public String getImageThirdURL() {
        return imageThirdURL;
    }

    public void setImageThirdURL(String imageThirdURL) {
        this.imageThirdURL = imageThirdURL;
    }

    public String getFavouriteURL() {
        return favouriteURL;
    }

    public void setFavouriteURL(String favouriteURL) {
        this.favouriteURL = favouriteURL;
    }

    @Override
    public String toString() {
        return "FavouriteInfoBean{" +
                "id=" + favouriteId +
                ", favouriteURL='" + favouriteURL + '\'' +
                ", favouriteName='" + favouriteName + '\'' +
                ", favouriteTime='" + favouriteTime + '\'' +
                ", favouriteDesc='" + favouriteDesc + '\'' +
                ", imageFirstURL='" + imageFirstURL + '\'' +
                ", imageSecondURL='" + imageSecondURL + '\'' +
                ", imageThirdURL='" + imageThirdURL + '\'' +
                '}';

    }

    public void setFavouriteId(Long favouriteId) {
        this.favouriteId = favouriteId;
    }

    public Long getFavouriteId() {
        return this.favouriteId;
    }

    public boolean getIsChecked() {
        return this.isChecked;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public String getId_platfrom() {
        return Id_platfrom;
    }

    public void setId_platfrom(String id_platfrom) {
        Id_platfrom = id_platfrom;
    }

    /**
     * It is declared after the methods but is still an ordinary instance field, and it stays null
     * until setId_platfrom is called.
     */
    private String Id_platfrom;//收藏id 远端
}
