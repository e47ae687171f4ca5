/*
 * Request for uploading favourites. It carries uid, token and a data wrapper listing
 * FavouriteInfoBean items. toMapParam uses the same reflection flattening as
 * ReqFavouriteDelete.toMapParam: it drops null, serialVersionUID and File fields and replaces the
 * data wrapper with its JSON text.
 */
package com.ralsato.smartbook.bean.net;

import com.ralsato.commonlibrary.utils.JsonUtil;
import com.ralsato.smartbook.pregnant_bean.FavouriteInfoBean;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReqFavouriteUpload implements Serializable {

    private String uid;
    private String token;
    private FavouriteInfoBeans data;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public FavouriteInfoBeans getData() {
        return data;
    }

    public void setData(FavouriteInfoBeans data) {
        this.data = data;
    }

    public static Map<String, Object> toMapParam(Object object) throws IllegalAccessException {
        Map<String, Object> result = new HashMap<>();
        Class tempClass = object.getClass();
        // getDeclaredFields gives no guaranteed order, so the map's content matters, not the order
        // of its entries.
        Field[] fields = tempClass.getDeclaredFields();

        for (Field field : fields) {
            field.setAccessible(true);
            if (field.get(object) == null ||
                    field.getName().equals("serialVersionUID") ||
                    ( field.getType().getSimpleName().equals("File"))
            ) {
                continue;
            }
            // The simple-name test picks this class's nested FavouriteInfoBeans, which then
            // serialises through its own toJson.
            if (field.getType().getSimpleName().equals("FavouriteInfoBeans")) {
                result.put(field.getName(), FavouriteInfoBeans.toJson((FavouriteInfoBeans) field.get(object)));
            } else {
                result.put(field.getName(), field.get(object));
            }
        }
        return result;
    }

    public static class FavouriteInfoBeans {
        /**
         * The field shares its enclosing class's name, so the JSON comes out as
         * {"FavouriteInfoBeans":[...]} with that capitalised key.
         */
        private List<FavouriteInfoBean> FavouriteInfoBeans;

        public List<FavouriteInfoBean> getFavouriteInfoBeans() {
            return FavouriteInfoBeans;
        }

        public void setFavouriteInfoBeans(List<FavouriteInfoBean> favouriteInfoBeans) {
            FavouriteInfoBeans = favouriteInfoBeans;
        }

        public static String toJson(FavouriteInfoBeans favouriteInfoBeans) {
            return JsonUtil.getGson().toJson(favouriteInfoBeans);
        }
    }
}
