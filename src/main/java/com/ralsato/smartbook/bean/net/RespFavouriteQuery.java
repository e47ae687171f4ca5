/*
 * Favourites query response: Data carries one batch of FavouriteInfoBean items together with a
 * total.
 */
package com.ralsato.smartbook.bean.net;

import com.ralsato.commonlibrary.net.javaBean.RespBase;
import com.ralsato.smartbook.pregnant_bean.FavouriteInfoBean;

import java.io.Serializable;
import java.util.List;

/**
 * 收藏夹查询（favourite_query）的返回
 */
public class RespFavouriteQuery extends RespBase implements Serializable {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        private List<FavouriteInfoBean> favouriteInfoBeans;
        /**
         * total is a primitive int, so it is 0 when never set, and it is held apart from the list
         * rather than derived from it.
         */
        private int total;

        public List<FavouriteInfoBean> getFavouriteInfoBeans() {
            return favouriteInfoBeans;
        }

        public int getTotal() {
            return total;
        }
    }
}
