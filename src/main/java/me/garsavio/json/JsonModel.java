package me.garsavio.json;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import me.garsavio.json.annotation.JsonField;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the app's JSON models. Each field marked @JsonField(key = ...) is read from and written
 * to that key: strings, numbers, booleans, nested models and lists of them. A key that is missing
 * or null keeps the field's value. Models are Serializable, so that screens hand them on as extras.
 */
public class JsonModel implements Serializable {

    /**
     * Fills the annotated fields from the object and returns this model.
     */
    public Object fromJSONObject(JSONObject json) {
        for (Class<?> c = getClass(); c != JsonModel.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                JsonField annotation = field.getAnnotation(JsonField.class);
                if (annotation == null || Modifier.isStatic(field.getModifiers())
                        || json.isNull(annotation.key())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(this, readValue(json.get(annotation.key()), field.getType(),
                            field.getGenericType()));
                } catch (Exception e) {
                    // a value of the wrong type keeps the field as it was
                }
            }
        }
        return this;
    }

    /**
     * Parses the text as a JSON object into this model; returns null when the text is no JSON
     * object.
     */
    public Object fromJSONString(String text) {
        try {
            return fromJSONObject(new JSONObject(text));
        } catch (JSONException e) {
            return null;
        }
    }

    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        for (Class<?> c = getClass(); c != JsonModel.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                JsonField annotation = field.getAnnotation(JsonField.class);
                if (annotation == null || Modifier.isStatic(field.getModifiers())
                        || json.has(annotation.key())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    json.putOpt(annotation.key(), writeValue(field.get(this)));
                } catch (Exception e) {
                    // a field that can't be read is left out
                }
            }
        }
        return json;
    }

    /**
     * The model as JSON text, which fromJSONString reads back.
     */
    @Override
    public String toString() {
        return toJSONObject().toString();
    }

    private static Object readValue(Object value, Class<?> type, Type genericType) throws Exception {
        if (type == String.class) {
            return value.toString();
        } else if (type == int.class || type == Integer.class) {
            return value instanceof Number ? ((Number) value).intValue() : Integer.valueOf(value.toString());
        } else if (type == long.class || type == Long.class) {
            return value instanceof Number ? ((Number) value).longValue() : Long.valueOf(value.toString());
        } else if (type == double.class || type == Double.class) {
            return value instanceof Number ? ((Number) value).doubleValue() : Double.valueOf(value.toString());
        } else if (type == boolean.class || type == Boolean.class) {
            return value instanceof Boolean ? value : Boolean.valueOf(value.toString());
        } else if (JsonModel.class.isAssignableFrom(type)) {
            return ((JsonModel) type.newInstance()).fromJSONObject((JSONObject) value);
        } else if (List.class.isAssignableFrom(type)) {
            Type itemType = ((ParameterizedType) genericType).getActualTypeArguments()[0];
            Class<?> itemClass = itemType instanceof Class ? (Class<?>) itemType : Object.class;
            JSONArray array = (JSONArray) value;
            ArrayList<Object> list = new ArrayList<Object>();
            for (int i = 0; i < array.length(); i++) {
                list.add(itemClass == Object.class ? array.get(i) : readValue(array.get(i), itemClass, itemType));
            }
            return list;
        }
        return value;
    }

    private static Object writeValue(Object value) {
        if (value instanceof JsonModel) {
            return ((JsonModel) value).toJSONObject();
        } else if (value instanceof List) {
            JSONArray array = new JSONArray();
            for (Object item : (List<?>) value) {
                array.put(writeValue(item));
            }
            return array;
        }
        return value;
    }
}
