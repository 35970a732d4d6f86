/*
 * Maps between JSON text and dto objects by reflection over public instance fields, inherited
 * public ones included. parseObject creates the dto with its public no-argument constructor and
 * fills only the fields whose names appear in the JSON, leaving the rest at their defaults. toJSON
 * writes every public instance field.
 */
package com.selvinix.challengecar.base.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dto与json互转,按类的public字段名读写
 */
public class JsonUtil {

	public static <T> T parseObject(String json, Class<T> clazz) throws JSONException {
		JSONObject object = new JSONObject(json);
		try {
			T dto = clazz.getConstructor().newInstance();
			for (Field field : clazz.getFields()) {
				String name = field.getName();
				// Static fields are never touched, and keys missing from the JSON leave the field
				// at its default.
				if (Modifier.isStatic(field.getModifiers()) || !object.has(name))
					continue;
				Class<?> type = field.getType();
				// Only int, byte and float get numeric conversion, and every other field type is
				// filled from getString. A byte is narrowed from an int, so 300 becomes 44, and a
				// float from a double, losing digits beyond float precision.
				if (type == int.class)
					field.setInt(dto, object.getInt(name));
				else if (type == byte.class)
					field.setByte(dto, (byte) object.getInt(name));
				else if (type == float.class)
					field.setFloat(dto, (float) object.getDouble(name));
				else
					field.set(dto, object.getString(name));
			}
			return dto;
		} catch (ReflectiveOperationException e) {
			// Reflection failures, such as a missing no-argument constructor, surface as
			// JSONException, so callers catch one type.
			throw new JSONException(e.toString());
		}
	}

	public static String toJSON(Object dto) {
		JSONObject object = new JSONObject();
		try {
			for (Field field : dto.getClass().getFields()) {
				// field.get boxes primitive fields, and a null field leaves its key out, because
				// put with null removes the key.
				if (!Modifier.isStatic(field.getModifiers()))
					object.put(field.getName(), field.get(dto));
			}
		} catch (Exception e) {
			// Failures are rethrown unchecked, so toJSON declares no exception.
			throw new IllegalStateException(e);
		}
		return object.toString();
	}
}
