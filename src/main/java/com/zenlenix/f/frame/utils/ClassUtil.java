/*
 * Builds an instance of a type argument that an object's class passes to its generic superclass.
 * It reads that superclass's type arguments and calls the chosen argument's no-argument
 * constructor, and every failure gives null rather than an exception.
 */
package com.zenlenix.f.frame.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 泛型反射
 */
public class ClassUtil {

    /**
     * 创建 o 的父类第 i 个泛型参数的实例（需有无参构造）；父类没有泛型参数或创建失败时返回 null
     */
    @SuppressWarnings("unchecked")
    public static <T> T getT(Object o, int i) {
        try {
            Type superclass = o.getClass().getGenericSuperclass();
            // Only the direct superclass is read: for class A extends B<X>, getT(new A(), 0)
            // builds an X, but a subclass of A sees the plain superclass A and gets null.
            if (!(superclass instanceof ParameterizedType)) {
                return null;
            }
            Type[] types = ((ParameterizedType) superclass).getActualTypeArguments();
            if (i < 0 || i >= types.length) {
                return null;
            }
            Type type = types[i];
            if (type instanceof ParameterizedType) {
                // A parameterized argument such as Foo<String> is reduced to its raw class Foo; a
                // type variable or wildcard is not a Class and gives null.
                type = ((ParameterizedType) type).getRawType();
            }
            return type instanceof Class ? ((Class<T>) type).newInstance() : null;
        } catch (Exception e) {
            LogUtil.e("getT: " + e);
            return null;
        }
    }
}
