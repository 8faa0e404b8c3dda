package com.hs.utils;

import android.content.Context;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A key-value cache in files under the app's cache folder, one file a key holding the time the
 * value expires and the value, so values outlive the process until their lifetime ends.
 */
public class ACache {
    private final File mCacheDir;

    private ACache(File cacheDir) {
        mCacheDir = cacheDir;
        mCacheDir.mkdirs();
    }

    public static ACache get(Context context) {
        return new ACache(new File(context.getCacheDir(), "ACache"));
    }

    /**
     * saveTime is the lifetime in seconds.
     */
    public void put(String key, String value, int saveTime) {
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file(key)))) {
            out.writeLong(System.currentTimeMillis() + saveTime * 1000L);
            out.writeUTF(value);
        } catch (IOException e) {
            remove(key);
        }
    }

    /**
     * Null when the key is missing or its lifetime is over; an expired entry is removed.
     */
    public String getAsString(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            if (System.currentTimeMillis() < in.readLong()) {
                return in.readUTF();
            }
        } catch (IOException e) {
            return null;
        }
        file.delete();
        return null;
    }

    public void remove(String key) {
        file(key).delete();
    }

    public void clear() {
        File[] files = mCacheDir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    private File file(String key) {
        return new File(mCacheDir, String.valueOf(key.hashCode()));
    }
}
