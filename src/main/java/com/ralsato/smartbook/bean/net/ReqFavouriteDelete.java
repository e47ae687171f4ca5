/*
 * Request for deleting favourites. It carries uid, token and a data wrapper holding a list of
 * PlatformId. toMapParam flattens any object's own declared fields into a map by reflection. It
 * skips null values, serialVersionUID and File-typed fields, and turns a field whose type's simple
 * name is FavouriteInfoBeans into a JSON string.
 */
package com.ralsato.smartbook.bean.net;

import com.ralsato.commonlibrary.utils.JsonUtil;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReqFavouriteDelete implements Serializable {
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


    /**
     * Reads only the fields declared on the runtime class, not inherited ones, and passes
     * IllegalAccessException on to the caller.
     */
    public static Map<String, Object> toMapParam(Object object) throws IllegalAccessException {
        Map<String, Object> result = new HashMap<>();
        Class tempClass = object.getClass();
        Field[] fields = tempClass.getDeclaredFields();
        for (Field field : fields) {

            // Needed because all the fields are private.
            field.setAccessible(true);
            // Null fields are left out entirely, so an unset token becomes a missing key rather
            // than a null entry.
            if (field.get(object) == null ||
                    field.getName().equals("serialVersionUID") ||
                    ( field.getType().getSimpleName().equals("File"))
            ) {
                continue;
            }
            // Matching is by simple name only, followed by a cast to this class's nested type. For
            // example, a list holding PlatformId("7") becomes
            // {"favouriteIds":[{"Id_platfrom":"7"}]}.
            if (field.getType().getSimpleName().equals("FavouriteInfoBeans")) {
                result.put(field.getName(), FavouriteInfoBeans.toJson((FavouriteInfoBeans) field.get(object)));
            } else {
                result.put(field.getName(), field.get(object));
            }
        }

        return result;
    }

    /**
     * Wrapper that Gson serialises as an object with a single favouriteIds array.
     */
    public static class FavouriteInfoBeans {
        private List<PlatformId> favouriteIds;

        public List<PlatformId> getFavouriteIds() {
            return favouriteIds;
        }

        public void setFavouriteIds(List<PlatformId> favouriteIds) {
            this.favouriteIds = favouriteIds;
        }

        public static String toJson(FavouriteInfoBeans favouriteInfoBeans) {
            return JsonUtil.getGson().toJson(favouriteInfoBeans);
        }
    }

    public static class PlatformId {
        /**
         * Gson uses the field name as the JSON key, so the key is spelled exactly Id_platfrom.
         */
        private String Id_platfrom;

        public PlatformId(String id) {
            Id_platfrom = id;
        }

        public String getId_platfrom() {
            return Id_platfrom;
        }

        public void setId_platfrom(String id_platfrom) {
            Id_platfrom = id_platfrom;
        }
    }
}
