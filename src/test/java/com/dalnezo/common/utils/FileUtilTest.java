/*
 * Robolectric tests of FileUtil covering four cases: copying an asset into the app's files,
 * writing a stream to a file, creating a plugin's odex directory, and asking for an asset that
 * does not exist.
 */
package com.dalnezo.common.utils;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FileUtilTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void extractsAssetsCopiesStreamsAndMakesPluginDirs() throws Exception {
        FileUtil.extractAssets(context, "plugin.dat");
        // The asset must land under the same name in the files dir with its content unchanged.
        assertEquals("plugin\n", read(context.getFileStreamPath("plugin.dat")));

        File copy = new File(context.getFilesDir(), "copy.dat");
        // Chinese text checks that multi-byte UTF-8 passes through unchanged.
        FileUtil.inputStreamtTofile(new ByteArrayInputStream("游戏".getBytes(StandardCharsets.UTF_8)), copy);
        assertEquals("游戏", read(copy));

        File odex = FileUtil.getPluginOptDexDir(context, "plugin1");
        assertEquals(new File(context.getFilesDir(), "plugin/plugin1/odex"), odex);
        // The call must create the directory, not just return its path.
        assertTrue(odex.isDirectory());
    }

    @Test
    public void aMissingAssetIsOnlyLogged() {
        FileUtil.extractAssets(context, "missing.dat");
        // Passing means extractAssets threw nothing and left no file behind.
        assertFalse(context.getFileStreamPath("missing.dat").exists());
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
