/*
 * Copies byte streams and bundled assets into files, and builds the per-plugin directory tree
 * under the app's private files area. Both copy methods print an IOException and swallow it, so
 * callers get no signal of a partial or failed write. The directory helpers share one lazily set
 * base directory. They create each level in turn and throw if a level cannot be made.
 */
package com.dalnezo.common.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件相关的功能函数
 */
public final class FileUtil {

    /**
     * Copies the whole stream into file in 8 KB chunks, replacing any earlier content, then closes
     * both streams, so the caller gives up ownership of ins. A read or write error stops the copy
     * and keeps whatever was already written.
     */
    public static void inputStreamtTofile(InputStream ins, File file) {
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            int bytesRead;
            byte[] buffer = new byte[8192];
            while ((bytesRead = ins.read(buffer, 0, 8192)) != -1) {
                os.write(buffer, 0, bytesRead);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
                if (ins != null) {
                    ins.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Copies assets/dalnezo/plugin1/<fileName> into the app's private files dir under the same
     * name, overwriting any earlier copy. A missing asset is only logged.
     */
    public static void extractAssets(Context context, String fileName) {
        AssetManager am = context.getAssets();

        InputStream is = null;
        FileOutputStream fos = null;
        try {
            is = am.open("dalnezo/plugin1/" + fileName);
            // Create the output stream where we are going to copy our asset
            File outputFile = context.getFileStreamPath(fileName);
            fos = new FileOutputStream(outputFile);

            byte[] buffer = new byte[1024];
            int length = 0;
            while ((length = is.read(buffer)) > 0) {
                fos.write(buffer, 0, length);
            }
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeSilently(is);
            closeSilently(fos);
        }
    }

    /**
     * Swallows every Throwable from close, so a failure closing the input in extractAssets cannot
     * stop the output from being closed.
     */
    private static void closeSilently(Closeable c) {
        if(c == null)  {
            return;
        }
        try {
            c.close();
        } catch (Throwable thr) {
            // do nothing
        }
    }


    /**
     * The "plugin" directory in the files area, set on first use and shared by every plugin name.
     */
    private static File sBaseDir;

    /**
     * 获取插件文件binary code的ODEX文件存放目录
     */
    public static File getPluginOptDexDir(Context context, String pluginName) {
        // For plugin "foo" this yields <files>/plugin/foo/odex, creating whichever of those three
        // levels is missing.
        File dir = new File(FileUtil.getPluginBaseDir(context, pluginName), "odex");
        return enforceDirExists(dir);
    }

    /**
     * 获取插件的缓存文件存放目录
     */
    private static File getPluginBaseDir(Context context, String pluginName) {
        // enforceDirExists makes only one level, so the base has to exist before the per-plugin
        // child is created under it.
        if (sBaseDir == null) {
            sBaseDir = context.getFileStreamPath("plugin");
            enforceDirExists(sBaseDir);
        }
        return enforceDirExists(new File(sBaseDir, pluginName));
    }

    /**
     * Uses mkdir, which creates only the last path element, so callers must create parents first;
     * an existing path is returned unchanged.
     */
    private static synchronized File enforceDirExists(File dir) {
        if(!dir.exists() && !dir.mkdir()) {
            throw new RuntimeException("create dir " + dir + "failed");
        }
        return dir;
    }
}
