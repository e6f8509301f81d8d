/*
 * Deep-copies an object by writing it into an in-memory Java serialization stream and reading it
 * back, so every object in the graph must be Serializable.
 */
package com.xs.lib_base.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class SerializableUtils {
    /**
     * 深拷贝
     */
    public static Object copy(Object object) {
        Object obj2 = null;
        try {
            ByteArrayOutputStream bout = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bout);
            oos.writeObject(object);
            ByteArrayInputStream bin = new ByteArrayInputStream(bout.toByteArray());
            ObjectInputStream ois = new ObjectInputStream(bin);
            obj2 = ois.readObject();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // Returns null when writing or reading fails, for example when the graph holds a
        // non-Serializable object. The stack trace is printed instead of thrown.
        return obj2;
    }
}
