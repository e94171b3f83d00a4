/*
 * Wraps one shared Gson instance for JSON conversion. It is built in the static initializer and
 * can be replaced through setGson. Every method reads the static gson field at call time, so a
 * replacement affects all later calls. Methods differ on bad input. fromJsonClass returns null for
 * null or empty text. The Type and TypeToken variants catch parse errors, log them and return
 * null. The remaining parsers let Gson's exceptions reach the caller.
 */
package com.quaravex.libbase.util;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GsonUtils {
   @NotNull
   public static final GsonUtils INSTANCE = new GsonUtils();
   @NotNull
   public static Gson gson;

   @NotNull
   public final Gson getGsonInstance() {
      return gson;
   }

   public final void setGson(@NotNull Gson value) {
      gson = value;
   }

   @NotNull
   public final Gson getGson() {
      return gson;
   }

   @NotNull
   public final String toJsonString(@Nullable Object bean) {
      String json;
      if (bean != null) {
         String serialized = gson.toJson(bean);
         json = serialized;
      } else {
         // A null bean gives the empty string, not the JSON text "null".
         json = "";
      }

      return json;
   }

   public final <T> List<T> fromJsonList(String json, Class<T> classOfT) {
      // Builds the generic type List<classOfT> at runtime, e.g. List<User> for User.class, so
      // elements are parsed as that class rather than as maps.
      Object result = INSTANCE.getGson().fromJson(json, TypeToken.getParameterized(List.class, classOfT).getType());
      return (List)result;
   }

   @Nullable
   public final <T> T fromJsonClass(@Nullable String json, @Nullable Class<T> classOfT) {
      Object result;
      // A null classOfT also returns null, so Gson is never called without a target class.
      if (json != null && json.length() != 0 && classOfT != null) {
         result = gson.fromJson(json, classOfT);
      } else {
         result = null;
      }

      return (T)result;
   }

   @Nullable
   public final <T> T fromJsonWithType(@Nullable String json, @Nullable Type type) {
      Object result;
      try {
         result = gson.fromJson(json, type);
      } catch (Exception e) {
         e.printStackTrace();
         String message = e.getMessage();
         Log.e("getBean Exception", message);
         result = null;
      }

      return (T)result;
   }

   @Nullable
   public final <T> T fromJsonWithToken(@Nullable String json, @NotNull TypeToken<T> type) {
      Object result;
      try {
         result = gson.fromJson(json, type.getType());
      } catch (Exception e) {
         e.printStackTrace();
         String message = e.getMessage();
         Log.e("getBean Exception", message);
         result = null;
      }

      return (T)result;
   }

   @NotNull
   public final <T> Map<String, T> gsonToMaps(@NotNull String gsonString, @NotNull Class<T> classOfT) {
      Object result = gson.fromJson(gsonString, TypeToken.getParameterized(Map.class, String.class, classOfT).getType());
      return (Map)result;
   }

   @Nullable
   public final <T> List<Map<String, T>> gsonToListMaps(@Nullable String gsonString, @NotNull Class<T> classOfT) {
      return (List)gson.fromJson(gsonString, TypeToken.getParameterized(List.class, TypeToken.getParameterized(Map.class, String.class, classOfT).getType()).getType());
   }

   static {
      // Skip static, transient and volatile fields.
      Gson built = (new GsonBuilder()).excludeFieldsWithModifiers(new int[]{8, 128, 64}).create();
      gson = built;
   }
}
