package utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * SharedPreferences 存储: single strings, and whole beans.
 * A bean is kept in its own preferences file named after its class, one entry per field:
 * strings and primitives as themselves, any other field type (lists, nested beans) as Gson JSON.
 * Reading fills the bean passed in and returns that same bean, so both
 * {@code MySharedData.getAllDate(ctx, bean);} and {@code bean = MySharedData.getAllDate(ctx, bean);}
 * work. A String field with nothing stored reads as "", never null, so a bean read before any
 * login answers {@code getUid().isEmpty()} with true.
 */
public class MySharedData {

    /** file of the single strings (city, first-run flag, login type) */
    private static final String SHARED_STRING = "sharedata";
    /** prefix of the per-class bean files */
    private static final String SHARED_BEAN = "sharedata_";
    /** key used when the "bean" is a plain value such as a String */
    private static final String KEY_VALUE = "value";

    private static final Gson gson = new Gson();

    public static void sharedata_WriteString(Context context, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences(SHARED_STRING, Context.MODE_PRIVATE);
        sp.edit().putString(key, value).apply();
    }

    /**
     * Returns "" when the key was never written.
     */
    public static String sharedata_ReadString(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(SHARED_STRING, Context.MODE_PRIVATE);
        return sp.getString(key, "");
    }

    private static SharedPreferences beanShared(Context context, Class cla) {
        return context.getSharedPreferences(SHARED_BEAN + cla.getName(), Context.MODE_PRIVATE);
    }

    private static boolean isPlainValue(Class cla) {
        return cla == String.class || Number.class.isAssignableFrom(cla) || cla == Boolean.class
                || cla == Character.class;
    }

    /**
     * Instance fields of the class and its superclasses, static, transient and synthetic ones left
     * out.
     */
    private static List<Field> fieldsOf(Class cla) {
        List<Field> list = new ArrayList<>();
        for (Class c = cla; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                list.add(field);
            }
        }
        return list;
    }

    /**
     * 保存: replaces everything stored for the bean's class by the bean's current fields. A null
     * field is removed, so it reads back as "" (String) or the type's default.
     */
    public static <T> void putAllDate(Context context, T bean) {
        if (context == null || bean == null) {
            return;
        }
        Class cla = bean.getClass();
        SharedPreferences.Editor editor = beanShared(context, cla).edit();
        editor.clear();
        if (isPlainValue(cla)) {
            editor.putString(KEY_VALUE, String.valueOf(bean));
            editor.apply();
            return;
        }
        for (Field field : fieldsOf(cla)) {
            try {
                Object value = field.get(bean);
                if (value == null) {
                    continue;
                }
                String name = field.getName();
                Class type = field.getType();
                if (type == String.class) {
                    editor.putString(name, (String) value);
                } else if (type == int.class || type == Integer.class
                        || type == short.class || type == Short.class
                        || type == byte.class || type == Byte.class) {
                    editor.putInt(name, ((Number) value).intValue());
                } else if (type == long.class || type == Long.class) {
                    editor.putLong(name, (Long) value);
                } else if (type == float.class || type == Float.class) {
                    editor.putFloat(name, (Float) value);
                } else if (type == double.class || type == Double.class) {
                    // SharedPreferences has no double, the text keeps every digit
                    editor.putString(name, String.valueOf(value));
                } else if (type == boolean.class || type == Boolean.class) {
                    editor.putBoolean(name, (Boolean) value);
                } else if (type == char.class || type == Character.class) {
                    editor.putString(name, String.valueOf(value));
                } else {
                    editor.putString(name, gson.toJson(value, field.getGenericType()));
                }
            } catch (Exception e) {
                // a field Gson cannot write (e.g. a Drawable) is simply not stored
                LogUtil.e("putAllDate skip " + field.getName() + ": " + e, MySharedData.class);
            }
        }
        editor.apply();
    }

    /**
     * 读取: fills the given bean from what is stored for its class and returns it. Stored fields
     * overwrite the bean's values; a String field with nothing stored becomes "", a primitive
     * field its default (0 / false); other fields without a stored value keep what the bean holds.
     * For a plain value (String, number) the stored value is returned, or the argument if none.
     * A null bean returns null, as there is no class to read.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getAllDate(Context context, T bean) {
        if (context == null || bean == null) {
            return bean;
        }
        Class cla = bean.getClass();
        Map<String, ?> all = beanShared(context, cla).getAll();
        if (isPlainValue(cla)) {
            Object stored = all.get(KEY_VALUE);
            if (stored == null) {
                return bean;
            }
            try {
                return (T) gson.fromJson(gson.toJson(String.valueOf(stored)), cla);
            } catch (Exception e) {
                return bean;
            }
        }
        for (Field field : fieldsOf(cla)) {
            String name = field.getName();
            Class type = field.getType();
            Object stored = all.get(name);
            try {
                if (stored == null) {
                    if (type == String.class) {
                        field.set(bean, "");
                    } else if (type.isPrimitive()) {
                        setDefault(bean, field, type);
                    }
                    continue;
                }
                if (type == String.class) {
                    field.set(bean, String.valueOf(stored));
                } else if (type == int.class || type == Integer.class) {
                    field.set(bean, toNumber(stored).intValue());
                } else if (type == short.class || type == Short.class) {
                    field.set(bean, toNumber(stored).shortValue());
                } else if (type == byte.class || type == Byte.class) {
                    field.set(bean, toNumber(stored).byteValue());
                } else if (type == long.class || type == Long.class) {
                    field.set(bean, toNumber(stored).longValue());
                } else if (type == float.class || type == Float.class) {
                    field.set(bean, toNumber(stored).floatValue());
                } else if (type == double.class || type == Double.class) {
                    field.set(bean, toNumber(stored).doubleValue());
                } else if (type == boolean.class || type == Boolean.class) {
                    field.set(bean, stored instanceof Boolean ? stored : Boolean.valueOf(String.valueOf(stored)));
                } else if (type == char.class || type == Character.class) {
                    String s = String.valueOf(stored);
                    if (s.length() > 0) {
                        field.set(bean, s.charAt(0));
                    }
                } else {
                    field.set(bean, gson.fromJson(String.valueOf(stored), field.getGenericType()));
                }
            } catch (Exception e) {
                LogUtil.e("getAllDate skip " + name + ": " + e, MySharedData.class);
            }
        }
        return bean;
    }

    /**
     * 清除: removes everything stored for the bean's class. The bean itself is left as it is.
     */
    public static <T> void cleanDate(Context context, T bean) {
        if (context == null || bean == null) {
            return;
        }
        beanShared(context, bean.getClass()).edit().clear().apply();
    }

    private static Number toNumber(Object stored) {
        if (stored instanceof Number) {
            return (Number) stored;
        }
        String s = String.valueOf(stored).trim();
        if (s.isEmpty()) {
            return 0;
        }
        return Double.valueOf(s);
    }

    private static void setDefault(Object bean, Field field, Class type) throws IllegalAccessException {
        if (type == boolean.class) {
            field.setBoolean(bean, false);
        } else if (type == char.class) {
            field.setChar(bean, '\0');
        } else if (type == int.class) {
            field.setInt(bean, 0);
        } else if (type == long.class) {
            field.setLong(bean, 0L);
        } else if (type == float.class) {
            field.setFloat(bean, 0f);
        } else if (type == double.class) {
            field.setDouble(bean, 0d);
        } else if (type == short.class) {
            field.setShort(bean, (short) 0);
        } else if (type == byte.class) {
            field.setByte(bean, (byte) 0);
        }
    }
}
