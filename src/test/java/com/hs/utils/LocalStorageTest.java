/*
 * Robolectric tests of LocalStorage's set, get, remove and clear on the application context,
 * including values given a lifetime.
 */
package com.hs.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalStorageTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void valueIsReturnedWithinItsLifetimeAndMissingAfterIt() {
        // "kept" is set without a lifetime and is expected to stay. "gone" gets lifetime 0, so it
        // is expected to be expired already when read.
        LocalStorage.set(context, "kept", 7);
        LocalStorage.set(context, "gone", "x", 0);

        assertEquals(7, LocalStorage.get(context, "kept", 0));
        assertNull(LocalStorage.get(context, "gone"));
        // For a key whose value has expired, the three-argument get falls back to its default.
        assertEquals("default", LocalStorage.get(context, "gone", "default"));
    }

    @Test
    public void removeAndClearDropValues() {
        LocalStorage.set(context, "a", "1");
        LocalStorage.set(context, "b", "2");
        LocalStorage.remove(context, "a");
        assertNull(LocalStorage.get(context, "a"));
        assertEquals("2", LocalStorage.get(context, "b"));

        // clear is expected to drop every key, so "b", which survived the remove, is gone as well.
        LocalStorage.clear(context);
        assertNull(LocalStorage.get(context, "b"));
    }
}
