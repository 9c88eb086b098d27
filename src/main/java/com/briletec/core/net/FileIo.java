/*
 * Reads text assets through the singleton activity's asset manager and wraps simple file system
 * calls: an existence check, deletion through FileOps, and the external storage path. An asset
 * read either returns the decoded text or ends in a CoreException.
 */
package com.briletec.core.net;

import android.os.Environment;

import com.briletec.core.android.S5dActivity;
import com.briletec.core.error.CoreException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * 文件IO — 读取资源文件、判断文件/目录是否存在等。
 */
public final class FileIo {

    /**
     * 读入资源文件。
     *
     * @param fileName 文件名
     * @param coding   编码格式
     * @return 文件内容
     */
    public static String readAsset(String fileName, String coding) {
        try {
            InputStream is = S5dActivity.getInstance().getAssets().open(fileName);
            if (is == null) return "";
            // The buffer is sized by available() and filled by one read, then decoded with the
            // given charset name.
            int len = is.available();
            byte[] buf = new byte[len];
            is.read(buf);
            String res = new String(buf, 0, len, coding);
            is.close();
            return res;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only after an IOException, such as a missing asset name or an unknown charset;
        // it is printed and then turned into a CoreException that names the file.
        throw new CoreException("读入资源文件( 未找到文件: " + fileName);
    }

    /**
     * 读入资源文件(UTF8格式)。
     *
     * @param fileName 文件名
     * @return 文件内容
     */
    public static String readAssetUtf8(String fileName) {
        return readAsset(fileName, "utf-8");
    }

    /**
     * 根据路径删除文件或目录。
     *
     * @param filePath 文件或者目录路径
     */
    public static boolean deleteFile(String filePath) {
        return FileOps.delete(new File(filePath));
    }

    /**
     * 判断文件或目录是否存在。
     *
     * @param filePath 文件路径
     */
    public static boolean fileExists(String filePath) {
        return new File(filePath).exists();
    }

    /**
     * 取存储卡路径。
     *
     * @return 外部存储目录的绝对路径
     */
    public static String getSdCardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
